package androidx.databinding;

import android.view.View;

import app.databinding.LoadingFragmentBinding;
import app.databinding.OtpInputBindingImpl;
import app.databinding.PhoneInputBindingImpl;

import io.cymezo.go.parent.bakhita.R;

/**
 * Makes the binding for a data-bound layout. DataBindingUtil creates this class by its name; the
 * Android build plugin normally writes it, and the plugin is not used here. Each layout's root
 * carries the tag "layout/NAME_0", which is checked before its binding is made.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.activity_auth) {
            if ("layout/activity_auth_0".equals(tag)) {
                return new LoadingFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_login) {
            if ("layout/fragment_login_0".equals(tag)) {
                return new PhoneInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_otp) {
            if ("layout/fragment_otp_0".equals(tag)) {
                return new OtpInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of the three layouts has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_auth_0".equals(tag)) {
            return R.layout.activity_auth;
        }
        if ("layout/fragment_login_0".equals(tag)) {
            return R.layout.fragment_login;
        }
        if ("layout/fragment_otp_0".equals(tag)) {
            return R.layout.fragment_otp;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // 1 is the presenter variable that the input bindings notify.
        switch (id) {
            case 0:
                return "_all";
            case 1:
                return "presenter";
            default:
                return null;
        }
    }
}
