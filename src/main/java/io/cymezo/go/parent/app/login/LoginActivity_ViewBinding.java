/*
 * Binds the input layouts, loading panel and two buttons of LoginActivity by id. No click handling
 * is set here; LoginActivity attaches its own listeners to the bound buttons after binding.
 */
package io.cymezo.go.parent.app.login;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import io.cymezo.go.parent.bakhita.R;

public class LoginActivity_ViewBinding implements Unbinder {

  /**
   * Maps five fields of LoginActivity to ids in activity_login. Each lookup throws if its id is
   * absent or has another view type.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    target.mTxiPhoneNo = Utils.findRequiredViewAsType(source, R.id.txi_phone_no, "field 'mTxiPhoneNo'", TextInputLayout.class);
    target.mTxiPassword = Utils.findRequiredViewAsType(source, R.id.txi_password, "field 'mTxiPassword'", TextInputLayout.class);
    // The field name differs from the id loadingRelativeLayout, so a change to that layout id must
    // be made here too.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingRelativeLayout, "field 'mLoadingLayout'", RelativeLayout.class);
    target.mBtnSignUp = Utils.findRequiredViewAsType(source, R.id.btn_sign_up, "field 'mBtnSignUp'", Button.class);
    target.btnSignIn = Utils.findRequiredViewAsType(source, R.id.btn_sign_in, "field 'btnSignIn'", Button.class);
  }

  @Override
  public void unbind() {
  }
}
