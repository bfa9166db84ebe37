/*
 * Profile screen that binds its views and sets the toolbar as the action bar with an up arrow. It
 * shows the guardian's name and phone from a SessionViewModel whenever that data emits. The
 * sign-out button, wired by the binding class, calls signOut, which uses a SessionResetViewModel
 * to clear the session.
 */
package io.cymezo.go.parent.app.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import app.viewmodel.guardian.SessionResetViewModel;
import app.viewmodel.session.SessionViewModel;

import io.cymezo.go.parent.app.login.LoginActivity;
import io.cymezo.go.parent.bakhita.R;

import java.util.Objects;

public class ProfileActivity extends AppCompatActivity {

    public Button mBtnSignOut;
    public TextView mTxtName;
    public TextView mTxtPhone;
    public Toolbar mToolbar;

    public SessionViewModel profileViewModel;

    public SessionResetViewModel sessionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Binding must follow setContentView so the views exist, and must precede
        // setSupportActionBar, which needs mToolbar.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        // requireNonNull turns a missing action bar into an immediate exception instead of a later
        // null dereference.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        profileViewModel = ViewModelProviders.of(this).get(SessionViewModel.class);
        sessionManager = ViewModelProviders.of(this).get(SessionResetViewModel.class);
        // Observing with this activity as owner ties updates to its lifecycle. A null emission
        // leaves the previously shown name and phone in place.
        profileViewModel.getGuardianData().data.observe(this, userWithGuardian -> {
            if (userWithGuardian != null) {
                mTxtName.setText(userWithGuardian.getName());
                mTxtPhone.setText(userWithGuardian.getPhone());
            }
        });
    }

    /**
     * Runs from the bound sign-out button. The login screen starts in a new task with CLEAR_TOP,
     * and CLEAR_TASK drops the signed-in screens under it,
     * then the session is cleared, then this screen closes.
     */
    public void signOut() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        sessionManager.clearSession();
        finish();
    }
}
