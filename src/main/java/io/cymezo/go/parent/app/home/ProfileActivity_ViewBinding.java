/*
 * Binds the ProfileActivity views by id and routes clicks on the sign-out button to its signOut
 * method. Each lookup throws when an id is missing or the view type differs.
 */
package io.cymezo.go.parent.app.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.cymezo.go.parent.bakhita.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.btn_sign_out, "field 'mBtnSignOut' and method 'signOut'");
    target.mBtnSignOut = Utils.castView(view, R.id.btn_sign_out, "field 'mBtnSignOut'", Button.class);
    // The debouncing listener ignores further clicks until the main thread has processed the
    // current one, so a double tap does not run signOut twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signOut();
      }
    });
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtName'", TextView.class);
    target.mTxtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'mTxtPhone'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
  }
}
