/*
 * Sign-in screen that saves the guardian's phone through GuardianSaveViewModel and then moves to
 * the dashboard. A save starts from the sign-in button, or at creation when the intent carries
 * LOGIN_PHONE. A true save result stores the phone under "LOGIN" in PreferenceStore and opens
 * DashActivity. Loading and error emissions drive the loading panel and the error messages, and
 * the sign-up button opens SignUpActivity.
 */
package io.cymezo.go.parent.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import app.util.prefs.PreferenceStore;
import app.callback.ScreenCallback;
import app.viewmodel.guardian.GuardianSaveViewModel;

import io.cymezo.go.parent.app.dash.DashActivity;
import io.cymezo.go.parent.app.signup.SignUpActivity;
import io.cymezo.go.parent.bakhita.R;

public class LoginActivity extends AppCompatActivity implements ScreenCallback {

    public TextInputLayout mTxiPhoneNo;
    public TextInputLayout mTxiPassword;
    public RelativeLayout mLoadingLayout;
    public Button mBtnSignUp;
    public Button btnSignIn;
    /**
     * Phone passed to the latest save. The save-result observer writes this value to the stored
     * "LOGIN", so it must be set before each save starts.
     */
    public String phoneNo;


    public GuardianSaveViewModel loginViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        loginViewModel = ViewModelProviders.of(this).get(GuardianSaveViewModel.class);
        btnSignIn.setOnClickListener((view)->{
            phoneNo = mTxiPhoneNo.getEditText().getText().toString();
            loginViewModel.saveGuardianData(phoneNo);
        });

        if (getIntent().getExtras() != null) {
            phoneNo = getIntent().getExtras().getString("LOGIN_PHONE");
            loginViewModel.saveGuardianData(phoneNo);

        }
        // navigateToDashboard calls finish before the preference write, but the write still runs
        // because finish only schedules teardown. A false result leaves the screen as it is.
        loginViewModel.getSaveResult().data.observe(this, aBoolean -> {
            if (aBoolean) {
                navigateToDashboard();
                PreferenceStore.getInstance(this).putString("LOGIN", phoneNo);
            }
        });
        // Each loading emission shows or hides the overlay. showError and navigateToDashboard also
        // hide it, so it is not left visible after a result.
        loginViewModel.getSaveResult().loading.observe(this, this::showLoading);

        // A non-empty stored "LOGIN" skips this screen entirely. getString must not return null here. A
        // save from the extras branch may already have started.
        if (!PreferenceStore.getInstance(this).getString("LOGIN").isEmpty()) {
            navigateToDashboard();
        }

        loginViewModel.getSaveResult().error.observe(this, msg -> {
            String errorMessage = msg.first;
            // When msg.second.code() equals 406, the fixed text "Incorrect phone" is shown. Otherwise
            // msg.first is shown, which may be null.
            boolean errorType = msg.second != null && msg.second.code() == 406;
            showError(errorType ? "Incorrect phone": errorMessage);
        });

        mBtnSignUp.setOnClickListener(v -> {
            Intent intent = new Intent(this, SignUpActivity.class);
            startActivity(intent);
        });

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Helper method used to redirect the signed in parent to the dashboard.
     */
    public void navigateToDashboard() {
        mLoadingLayout.setVisibility(View.GONE);
        Intent intent = new Intent(this, DashActivity.class);
        startActivity(intent);
        finish();
        // Called right after finish, which is where the platform applies this custom slide
        // animation to the screen switch.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }


    public void showLoading(boolean toggle) {
        mLoadingLayout.setVisibility(toggle ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the loading panel, then shows the same message as a long Toast and as a Snackbar
     * anchored on the sign-in button.
     */
    public void showError(String message) {
        mLoadingLayout.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        Snackbar.make(btnSignIn, message, Snackbar.LENGTH_LONG).show();
    }
}
