/*
 * Runs the dashboard: a drawer with the guardian's name, phone and a student list, a tabbed pager,
 * and a toolbar whose title, subtitle and notification badge follow view-model data. onCreate
 * binds the views, wires the drawer, then registers observers. Picking a student or a date in the
 * menus writes to homeViewModel, whose observers retitle the toolbar and call bookAppointment. The
 * appointment count is kept in notificationCount and redrawn as a badge bitmap whenever the
 * options menu is rebuilt. Logout clears the session and preferences and returns to AuthActivity,
 * while sharing starts an invitation flow whose result comes back under request code 2552.
 */
package io.cymezo.go.parent.app.dash;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.iid.FirebaseInstanceId;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import app.data.model.Student;
import app.ui.selection.SelectionCurtainView;
import app.ui.tabs.TabsPagerAdapter;
import app.util.NotificationLabels;
import app.util.prefs.PreferenceStore;
import app.viewmodel.appointment.AppointmentsViewModel;
import app.viewmodel.guardian.SessionResetViewModel;
import app.viewmodel.session.SessionViewModel;

import io.cymezo.go.parent.app.auth.AuthActivity;
import io.cymezo.go.parent.app.home.ProfileActivity;
import io.cymezo.go.parent.app.notifications.NotificationsActivity;
import io.cymezo.go.parent.app.trips.fragments.BottomSheetFragment;
import io.cymezo.go.parent.bakhita.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class DashActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Number shown on the toolbar badge; it is set from the size of the appointments list and read
     * only when the options menu is rebuilt.
     */
    public int notificationCount=0;

    public Toolbar toolbar;
    public DrawerLayout drawer;
    public NavigationView navigationView;
    public TabLayout mTabLayout;
    public ViewPager mViewPager;


    /**
     * Header views of the drawer, bound in onCreate from header index 0.
     */
    public NavView navView;

    public NotificationCounter notificationCounter;

    public SessionResetViewModel sessionViewModel;

    public AppointmentsViewModel homeViewModel;
    public SessionViewModel profileViewModel;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 2552 is the request code that shareInvitation passes to startActivityForResult.
        // RESULT_OK gives "Invitation(s) has been sent."; any other result inserts "not " before
        // "been".
        if (requestCode == 2552) {
            String infoText="Invitation(s) has "+(resultCode==RESULT_OK?"":"not ")+"been sent.";
            Snackbar.make(drawer, infoText, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first, so the activity only closes once the drawer
        // is shut.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash);
        // Binding fills toolbar, drawer, navigationView, mTabLayout and mViewPager, so it must run
        // before any of them is used below.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // requireNonNull throws if getSupportActionBar() returns null here, so the toolbar must be set on the line
        // above first.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        androidx.appcompat.app.ActionBarDrawerToggle toggle = new androidx.appcompat.app.ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        );
        drawer.addDrawerListener(toggle);
        // syncState matches the toolbar's drawer icon to the drawer's current open or closed
        // state.
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);
        // The header fields are bound from the view that navigationView.getHeaderView returns for index 0.
        navView=new NavView(navigationView.getHeaderView(0));

        // Setup Drawer Header Component
        navView.mLayoutHeader.setOnClickListener(view -> {
            // Tapping the drawer header opens the profile screen.
            Intent intent = new Intent(this, ProfileActivity.class);
            startActivity(intent);
        });
        navView.mImgClose.setOnClickListener(view -> drawer.closeDrawer(Gravity.START));

        // Setup ViewPager
        mViewPager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager()));
        mTabLayout.setupWithViewPager(mViewPager);

        sessionViewModel = ViewModelProviders
                .of(this)
                .get(SessionResetViewModel.class);

        homeViewModel = ViewModelProviders
                .of(this)
                .get(AppointmentsViewModel.class);
        // This observer and the one on profileViewModel below do the same work on the student menu
        // and the header, so whichever emits later sets what is shown.
        homeViewModel.getGuardianData().observe(this,
                profile -> {
                    if (profile != null) {
                        populateStudentMenu(profile.getStudents());
                        navView.mTxtName.setText(profile.getName());
                        navView.mTxtEmail.setText(profile.getPhone());
                    }
                }
        );

        homeViewModel.getSelectedSlot();

        homeViewModel.getSelectedSlot().observe(this, student -> {
            // For each newly selected student, the slot list is reset to empty before
            // bookAppointment runs again.
            homeViewModel.slotsLiveData.data.setValue(new ArrayList<>());
            // A split limit of 2 keeps the first word apart from the rest: "A B C" gives ["A", "B
            // C"], so the title becomes "A".
            String[] names = student.getName().split(" ",2);
            toolbar.setTitle(names[0]);
            homeViewModel.bookAppointment();
        });

        // A launch carrying NOTIFICATION_PAYLOAD opens that value at once as a trip sheet; without
        // the extra, no sheet is shown.
        String message = getIntent().getStringExtra("NOTIFICATION_PAYLOAD");
        if(message!=null)
        {
            showTripSheet(message);
        }

        homeViewModel.getAppointments().data.observe(this, appointments -> {
            // Each new list sets the badge count (3 appointments give 3), and
            // invalidateOptionsMenu makes onCreateOptionsMenu redraw the badge.
            notificationCount=appointments.size();
            invalidateOptionsMenu();
        });


       profileViewModel = ViewModelProviders
                .of(this)
                .get(SessionViewModel.class);

        profileViewModel.getGuardianData().data.observe(this,
                profile -> {
                    if (profile != null) {
                        populateStudentMenu(profile.getStudents());
                        navView.mTxtName.setText(profile.getName());
                        navView.mTxtEmail.setText(profile.getPhone());
                    }
                }
        );

        homeViewModel.getSelectedDate().observe(this, date -> {
            // The subtitle shows the abbreviated weekday and month, a two-digit day and a
            // four-digit year in the default locale; each date change also reruns bookAppointment.
            SimpleDateFormat df = new SimpleDateFormat("EEE, MMM dd yyyy");
            toolbar.setSubtitle(df.format(date));
            homeViewModel.bookAppointment();
        });

        // Once the Firebase instance id is available, its token is registered through
        // slotRepository; the listener is tied to this activity.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, result->this.homeViewModel.slotRepository.registerDevice(result.getToken()));

    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.dash, menu);
        // The badge icon is rebuilt from notificationCount each time the menu is created, so a new
        // count only appears after invalidateOptionsMenu.
        menu.findItem(R.id.notification).setIcon(createNotificationBadge(notificationCount));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_available: {
                // The toolbar title, which holds the selected student's first word, is shown in
                // the sheet with the switch turned on.
                this.showAvailabilitySheet((String) toolbar.getTitle(),true);
                break;
            }
            case R.id.calendar: { // Pick a date.
                SelectionCurtainView calendarPicker = new SelectionCurtainView();
                calendarPicker.setOnDateChooseListener((year, month, dayOfMonth) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, year);
                    // The picker's month is treated as one-based while Calendar.MONTH is
                    // zero-based, so month 3 becomes 2; the time of day keeps its current value.
                    calendar.set(Calendar.MONTH, month-1);
                    calendar.set(Calendar.DATE, dayOfMonth);
                    this.homeViewModel.setSelectedDate(calendar.getTime());
                });
                calendarPicker.show(getSupportFragmentManager(), "DatePickerDialogFragment");
                break;
            }
            case R.id.action_exit: {
                System.exit(0);
                break;
            }
            case R.id.notification: {
                Intent intent = new Intent(this, NotificationsActivity.class);
                startActivity(intent);
                break;
            }
            // Any id not matched above toggles the drawer open or closed.
            default: {
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }
            }
        }
        return true;
    }

    public final void shareInvitation() {
        com.google.android.gms.appinvite.AppInviteInvitation.IntentBuilder invitationIntent = new com.google.android.gms.appinvite.AppInviteInvitation.IntentBuilder(getString(R.string.invitation_title));
        invitationIntent.setMessage(getString(R.string.invitation_message));
        invitationIntent.setCallToActionText(getString(R.string.invitation_cta));

        // 2552 ties this result to the check in onActivityResult.
        startActivityForResult(invitationIntent.build(), 2552);
    }

    public final void logout() {
        Intent intent = new Intent(this, AuthActivity.class);
        // The session and the stored preferences are cleared before AuthActivity starts, and
        // finish() then removes this dashboard.
        sessionViewModel.clearSession();
        PreferenceStore.getInstance(DashActivity.this).clear();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public final void populateStudentMenu(List<Student> students) {
        // Clearing and reinflating first means repeated profile emissions rebuild the menu rather
        // than append duplicate student entries.
        navigationView.getMenu().clear();
        navigationView.inflateMenu(R.menu.activity_dashboard_drawer);
        // Add Students
        SubMenu studentsMenu =
                navigationView.getMenu().addSubMenu(R.id.nav_students,0,0,"My Students");
        for (Student student : students) {
            // Each label is getAdm() and getName() joined by " - " and passed through
            // NotificationLabels.format. A click selects that student, and returning false lets
            // normal item selection continue, which closes the drawer.
            studentsMenu.add(R.id.nav_students, 0, 0, NotificationLabels.format(student.getAdm() + " - " + student.getName()))
                    .setOnMenuItemClickListener(
                            menuItem -> {
                                homeViewModel.selectSlot(student);
                                return false;
                            })
                    .setCheckable(true);
        }
    }

    /**
     * Shows a bottom sheet titled with the given student, with its switch set from isAbsent.
     */
    public final void showAvailabilitySheet(String student, Boolean isAbsent) {
        com.google.android.material.bottomsheet.BottomSheetDialog mBottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.ly_bottomsheet_availability, null);
        TextView txtTitle = sheetView.findViewById(R.id.txtStudentName);
        Switch swtAvailable = sheetView.findViewById(R.id.swtAvailable);
        swtAvailable.setChecked(isAbsent);
        String title = "Availability of "+student+" for trip";
        txtTitle.setText(title);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
    }

    public void showTripSheet(String tripId)
    {
        // The string is handed to the sheet as its trip id.
        BottomSheetFragment sheet = BottomSheetFragment.newInstance(tripId);
        sheet.show(getSupportFragmentManager(), sheet.getTag());
    }

    /**
     * Holds the drawer header views; the constructor binds them from the given header view through
     * DashActivity$NavView_ViewBinding.
     */
    public class NavView {
        public LinearLayout mLayoutHeader;
        public TextView mTxtName;
        public TextView mTxtEmail;

        public AppCompatImageView mImgClose;

        public NavView(View view) {
            ButterKnife.bind(this, view);
        }
    }
	
	/**
	 * Holds the views of the badge layout, bound the same way from each newly inflated badge view.
	 */
	public class NotificationCounter {

        public RelativeLayout counterTextPanel;
        public TextView textView;
        public ImageView imageView;
        public FrameLayout mText;

        public NotificationCounter(View view) {
            ButterKnife.bind(this, view);
        }
    }
	
    /**
     * Draws the badge layout into a bitmap. A count of zero hides the count text and its holder;
     * any other value shows the holder and writes the number, so 5 shows "5".
     */
    public final Drawable createNotificationBadge(Integer notificationCount) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_notification_counter, null);
        notificationCounter=new NotificationCounter(view);
        // Setup Notification Count
        if (notificationCount == 0) {
            notificationCounter.mText.setVisibility(View.GONE);
            notificationCounter.textView.setVisibility(View.GONE);
        } else {
            notificationCounter.mText.setVisibility(View.VISIBLE);
            notificationCounter.textView.setText(String.valueOf(notificationCount));
        }

        view.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        // Unspecified specs let the view take its natural size, and laying it out at that size is
        // needed before the drawing cache has anything to capture.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // The snapshot is taken from the drawing cache before the cache is turned off again on the
        // next line.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        return new BitmapDrawable(getResources(), bitmap);
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem menuItem) {
        // Only share and logout do extra work; every item, including student entries, ends with
        // the drawer closed.
        switch (menuItem.getItemId()) {
            case R.id.nav_share: {
                shareInvitation();
                break;
            }
            case R.id.nav_logout: {
                logout();
                break;
            }
        }
        drawer.closeDrawer(Gravity.START);
        return true;
    }
}
