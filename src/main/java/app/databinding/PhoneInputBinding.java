/*
 * Holds the phone-entry screen's view references and presenter slot for its concrete binding. It
 * keeps the confirm button and the phone field layout passed in by the subclass constructor, and
 * the subclass supplies setPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.viewmodel.TripViewModel;

public abstract class PhoneInputBinding extends ViewDataBinding {

    public TripViewModel presenter;

    public final Button confirmButton;

    public final TextInputLayout phoneLayout;

    public PhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button confirmButton, TextInputLayout phoneLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.phoneLayout = phoneLayout;
    }

    public abstract void setPresenter(TripViewModel presenter);

}
