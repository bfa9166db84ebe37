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

import d.b.k.e_2;
import d.o.z;

import app.data.model.Student;
import app.ui.selection.SelectionCurtainView;
import app.ui.tabs.TabsPagerAdapter;
import app.util.NotificationLabels;
import app.util.SessionManager;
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

/**
 * Main screen with a drawer listing students, a tabbed pager, a toolbar titled with the selected
 * student's first word, and a badge for the appointment count.
 */
public class DashActivity extends e_2 implements NavigationView.b {
    /**
     * Last received appointment count. It is read only when the options menu is rebuilt.
     */
    public int notificationCount=0;

    public Toolbar toolbar;
    public DrawerLayout drawer;
    public NavigationView navigationView;
    public TabLayout mTabLayout;
    public ViewPager mViewPager;


    public NavView navView;

    public NotificationCounter notificationCounter;

    public SessionResetViewModel sessionViewModel;

    public AppointmentsViewModel homeViewModel;
    public SessionViewModel profileViewModel;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 2552 must match the request code that shareInvitation passes to startActivityForResult.
        if (requestCode == 2552) {
            // RESULT_OK gives "Invitation(s) has been sent."; any other result code inserts "not
            // ".
            String infoText="Invitation(s) has "+(resultCode==RESULT_OK?"":"not ")+"been sent.";
            Snackbar.a(drawer, infoText, Snackbar.LENGTH_LONG).m();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only a closed drawer lets back leave the activity.
        if (drawer.e(Gravity.START)) {
            drawer.a(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash);
        ButterKnife.a(this);

        a(toolbar);
        // requireNonNull throws if n() returns null here, so the toolbar must be set on the line
        // above first.
        Objects.requireNonNull(n()).d(true);

        d.b.k.b toggle = new d.b.k.b(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        );
        drawer.a(toggle);
        toggle.b();

        navigationView.setNavigationItemSelectedListener(this);
        // The header fields are bound from the view that navigationView.b returns for index 0.
        navView=new NavView(navigationView.b(0));

        // Setup Drawer Header Component
        navView.mLayoutHeader.setOnClickListener(view -> {
            Intent intent = new Intent(this, ProfileActivity.class);
            startActivity(intent);
        });
        navView.mImgClose.setOnClickListener(view -> drawer.a(Gravity.START));

        // Setup ViewPager
        mViewPager.setAdapter(new TabsPagerAdapter(i()));
        mTabLayout.setupWithViewPager(mViewPager);

        sessionViewModel = z
                .a(this)
                .a(SessionResetViewModel.class);

        homeViewModel = z
                .a(this)
                .a(AppointmentsViewModel.class);
        // Guardian data from both view models rebuilds the same drawer menu and header, so the
        // later emission wins.
        homeViewModel.getGuardianData().a(this,
                profile -> {
                    if (profile != null) {
                        populateStudentMenu(profile.getStudents());
                        navView.mTxtName.setText(profile.getName());
                        navView.mTxtEmail.setText(profile.getEmail());
                    }
                }
        );

        homeViewModel.getSelectedSlot();

        homeViewModel.getSelectedSlot().a(this, student -> {
            // Slot data is emptied before bookAppointment runs for the newly selected student.
            homeViewModel.slotsLiveData.data.a(new ArrayList<>());
            // A limit of 2 splits only at the first space: "ab cd ef" gives ["ab", "cd ef"]. A
            // name with no space stays whole.
            String[] names = student.getName().split(" ",2);
            toolbar.setTitle(names[0]);
            homeViewModel.bookAppointment();
        });

        // The trip sheet opens only when the launch intent carries NOTIFICATION_PAYLOAD.
        String message = getIntent().getStringExtra("NOTIFICATION_PAYLOAD");
        if(message!=null)
        {
            showTripSheet(message);
        }

        homeViewModel.getAppointments().data.a(this, appointments -> {
            // The badge shows the list size. invalidateOptionsMenu leads to onCreateOptionsMenu,
            // which redraws the badge.
            notificationCount=appointments.size();
            invalidateOptionsMenu();
        });


       profileViewModel = z
                .a(this)
                .a(SessionViewModel.class);

        profileViewModel.getGuardianData().data.a(this,
                profile -> {
                    if (profile != null) {
                        populateStudentMenu(profile.getStudents());
                        navView.mTxtName.setText(profile.getName());
                        navView.mTxtEmail.setText(profile.getEmail());
                    }
                }
        );

        homeViewModel.getSelectedDate().a(this, date -> {
            // The pattern gives an abbreviated weekday and month, a two-digit day and a four-digit
            // year, in the default locale.
            SimpleDateFormat df = new SimpleDateFormat("EEE, MMM dd yyyy");
            toolbar.setSubtitle(df.format(date));
            homeViewModel.bookAppointment();
        });

        FirebaseInstanceId.k().b().a(this, m_stringErrorResponsePair->this.homeViewModel.slotRepository.updateToken(m_stringErrorResponsePair.a()));

    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.dash, menu);
        // The menu is inflated again on every rebuild, and the badge bitmap is made from the
        // current notificationCount.
        menu.findItem(R.id.notification).setIcon(createNotificationBadge(notificationCount));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_available: {
                // The cast relies on the title having been set from a String. Passing true starts
                // the switch checked.
                this.showAvailabilitySheet((String) toolbar.getTitle(),true);
                break;
            }
            case R.id.calendar: { // Pick a date.
                SelectionCurtainView calendarPicker = new SelectionCurtainView();
                calendarPicker.setOnDateSetListener((year, month, dayOfMonth) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, year);
                    // Subtracting one treats the picker's month as 1 to 12, while Calendar.MONTH
                    // is 0-based: 3 becomes 2, which is Calendar.MARCH.
                    calendar.set(Calendar.MONTH, month-1);
                    calendar.set(Calendar.DATE, dayOfMonth);
                    // Only the year, month and day are set, so the time of day stays at the moment
                    // the date was picked.
                    this.homeViewModel.setSelectedDate(calendar.getTime());
                });
                calendarPicker.a(i(), "DatePickerDialogFragment");
                break;
            }
            case R.id.action_exit: {
                // This ends the whole process, not just this activity.
                System.exit(0);
                break;
            }
            case R.id.notification: {
                Intent intent = new Intent(this, NotificationsActivity.class);
                startActivity(intent);
                break;
            }
            default: {
                if (drawer.e(Gravity.START)) {
                    drawer.a(Gravity.START);
                } else {
                    drawer.e(Gravity.START);
                }
            }
        }
        return true;
    }

    public final void shareInvitation() {
        f.e.a.a.b.a invitationIntent = new f.e.a.a.b.a(getString(R.string.invitation_title));
        invitationIntent.b(getString(R.string.invitation_message));
        invitationIntent.a(getString(R.string.invitation_cta));

        // The result of this request arrives in onActivityResult under 2552.
        startActivityForResult(invitationIntent.a(), 2552);
    }

    public final void logout() {
        Intent intent = new Intent(this, AuthActivity.class);
        // The session is cleared before the auth screen starts. finish() then removes this screen,
        // so back from the auth screen does not return here.
        sessionViewModel.clearSession();
        SessionManager.getInstance(DashActivity.this).clear();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public final void populateStudentMenu(List<Student> students) {
        // The menu is cleared and re-inflated on every call, so repeated guardian emissions do not
        // pile up duplicate student entries.
        navigationView.getMenu().clear();
        navigationView.d(R.menu.activity_dashboard_drawer);
        // Add Students
        SubMenu studentsMenu =
                navigationView.getMenu().addSubMenu(R.id.nav_students,0,0,"My Students");
        for (Student student : students) {
            // The label is "code - name", passed through NotificationLabels.format. Returning
            // false lets normal item handling continue, so the drawer listener also runs and
            // closes the drawer.
            studentsMenu.add(R.id.nav_students, 0, 0, NotificationLabels.format(student.getCode() + " - " + student.getName()))
                    .setOnMenuItemClickListener(
                            menuItem -> {
                                homeViewModel.selectSlot(student);
                                return false;
                            })
                    .setCheckable(true);
        }
    }

    public final void showAvailabilitySheet(String student, Boolean isAbsent) {
        f.e.a.b.p.a mBottomSheetDialog = new f.e.a.b.p.a(this);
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
        BottomSheetFragment sheet = BottomSheetFragment.newInstance(tripId);
        sheet.a(i(), sheet.H());
    }

    /**
     * Holds the drawer header views, which ButterKnife fills from the header view passed in.
     */
    public class NavView {
        public LinearLayout mLayoutHeader;
        public TextView mTxtName;
        public TextView mTxtEmail;

        public AppCompatImageView mImgClose;

        public NavView(View view) {
            ButterKnife.a(this, view);
        }
    }
	
	/**
	 * Views of the badge layout, bound again from a freshly inflated layout each time a badge is
	 * drawn.
	 */
	public class NotificationCounter {

        public RelativeLayout counterTextPanel;
        public TextView textView;
        public ImageView imageView;
        public FrameLayout mText;

        public NotificationCounter(View view) {
            ButterKnife.a(this, view);
        }
    }
	
    /**
     * Renders the badge layout off-screen into a bitmap that serves as a menu icon. A count of 3
     * shows "3"; a count of 0 shows no number.
     */
    public final Drawable createNotificationBadge(Integer notificationCount) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_notification_counter, null);
        notificationCounter=new NotificationCounter(view);
        // Setup Notification Count
        if (notificationCount == 0) {
            // At zero, both the text holder and the text are hidden.
            notificationCounter.mText.setVisibility(View.GONE);
            notificationCounter.textView.setVisibility(View.GONE);
        } else {
            notificationCounter.mText.setVisibility(View.VISIBLE);
            notificationCounter.textView.setText(String.valueOf(notificationCount));
        }

        view.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        // The view is never attached, so it must be measured with UNSPECIFIED specs and laid out
        // at its natural size before it can be drawn.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // The bitmap is copied before the cache is disabled, because disabling the cache discards
        // its bitmap.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        return new BitmapDrawable(getResources(), bitmap);
    }

    @Override
    public boolean a(final MenuItem menuItem) {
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
        drawer.a(Gravity.START);
        return true;
    }
}
