/*
 * Password update screen whose bound button calls update, which checks the new password locally
 * and then asks PhoneVerifyViewModel to update it. The view model's loading state drives a modal
 * progress dialog. Each data emission from its phone result opens DashActivity and closes this
 * screen.
 */
package io.cymezo.go.parent.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;

import app.viewmodel.guardian.PhoneVerifyViewModel;

import io.cymezo.go.parent.app.dash.DashActivity;
import io.cymezo.go.parent.bakhita.R;

public class UpdatePasswordActivity extends AppCompatActivity {


    public Toolbar mToolbar;
    public TextInputLayout mTxiPassword;
    public TextInputLayout mTxiConfirmPassword;
    public Button mButtonUpdatePassword;
    public PhoneVerifyViewModel updatePasswordViewModel;
    public MaterialDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        updatePasswordViewModel = ViewModelProviders.of(this).get(PhoneVerifyViewModel.class);
        updatePasswordViewModel.getPhoneResult().loading.observe(this, this::showProgress);
        // The emitted value is not read, so each emission leads to the dashboard. NEW_TASK with
        // CLEAR_TOP brings an existing DashActivity forward by clearing the screens above it.
        updatePasswordViewModel.getPhoneResult().data.observe(this, success->{
            Intent intent = new Intent(this, DashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        });
    }

    public void update() {
         String password = mTxiPassword.getEditText().getText().toString();
        // Passwords shorter than six characters stop here. For example, "abc12" (5 characters)
        // sets the error and sends nothing, while six or more pass on to the match check.
        if (password.length() < 6) {
            mTxiPassword.setError("Password should be at-least 6 letters long");
            return;
        }
        // contentEquals compares the characters of the confirm field's text with the password. On
        // a mismatch both fields show the error.
        if (!password.contentEquals(mTxiConfirmPassword.getEditText().getText().toString())) {
            mTxiPassword.setError("Passwords do not match");
            mTxiConfirmPassword.setError("Passwords do not match");
            return;
        }
        // Errors are cleared only after both checks pass, so a field keeps its old message until a
        // fully valid submit.
        mTxiConfirmPassword.setErrorEnabled(false);
        mTxiPassword.setErrorEnabled(false);
        updatePasswordViewModel.updatePassword(password);

    }

    public void showProgress(boolean show) {
        // The dialog is built on first use and reused afterwards. Because cancelable(false) stops
        // Back and outside taps from closing it, only a false loading emission dismisses it.
        if (progressDialog == null) {
            progressDialog = new MaterialDialog.Builder(this)
                    .content(R.string.please_wait)
                    .cancelable(false)
                    .progress(true, 0).build();
        }
        if (show) {
            progressDialog.show();
        }
        else {
            progressDialog.dismiss();
        }
    }
}
