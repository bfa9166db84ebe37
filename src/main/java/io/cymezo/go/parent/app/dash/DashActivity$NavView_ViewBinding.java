/*
 * Fills a NavView's four fields by finding each id in the given header view and casting it to the
 * expected type. findRequiredViewAsType throws if an id is missing or the view has another type.
 * mTxtEmail is bound to R.id.txt_phone.
 */
package io.cymezo.go.parent.app.dash;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import io.cymezo.go.parent.bakhita.R;

public class DashActivity$NavView_ViewBinding implements Unbinder {
  public DashActivity$NavView_ViewBinding(DashActivity.NavView target, View source) {
    target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.layoutProfile, "field 'mLayoutHeader'", LinearLayout.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtName'", TextView.class);
    target.mTxtEmail = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'mTxtEmail'", TextView.class);
    target.mImgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'mImgClose'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
  }
}
