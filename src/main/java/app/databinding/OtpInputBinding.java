/*
 * Holds the OTP screen's view references and presenter slot, which its concrete binding shares.
 * The constructor receives views already mapped from the layout and keeps the done button, the
 * resend button and the OTP field layout. The back button and resend text arguments are accepted
 * but not kept here. Subclasses supply the presenter and countdown setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.viewmodel.TripViewModel;

public abstract class OtpInputBinding extends ViewDataBinding {

    /**
     * Read by the implementation's text watcher and executeBindings, both of which tolerate null.
     */
    public TripViewModel presenter;

    public final MaterialButton doneButton;

    public final MaterialButton resendButton;

    public final TextInputLayout otpLayout;

    public OtpInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout backButton, MaterialButton doneButton, MaterialButton resendButton,
            TextInputLayout otpLayout, TextView resendText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButton = doneButton;
        this.resendButton = resendButton;
        this.otpLayout = otpLayout;
    }

    public abstract void setCountdown(Integer countdown);
    public abstract void setPresenter(TripViewModel presenter);

}
