/*
 * Binds the toolbar, both password inputs and the update button of UpdatePasswordActivity by id,
 * and sends clicks on that button to its update method. Each lookup throws if the id is absent or
 * the view has another type.
 */
package io.cymezo.go.parent.app.login;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import io.cymezo.go.parent.bakhita.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTxiPassword = Utils.findRequiredViewAsType(source, R.id.txi_password, "field 'mTxiPassword'", TextInputLayout.class);
    target.mTxiConfirmPassword = Utils.findRequiredViewAsType(source, R.id.txi_confirm_password, "field 'mTxiConfirmPassword'", TextInputLayout.class);
    // The button is found as a plain view first, so the same reference can be cast into the field
    // and also receive the click listener. The debouncing listener ignores repeat taps until the
    // current click has been processed.
    view = Utils.findRequiredView(source, R.id.btn_update_password, "field 'mButtonUpdatePassword' and method 'update'");
    target.mButtonUpdatePassword = Utils.castView(view, R.id.btn_update_password, "field 'mButtonUpdatePassword'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
