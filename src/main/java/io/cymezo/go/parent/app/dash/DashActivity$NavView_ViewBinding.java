package io.cymezo.go.parent.app.dash;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import e.b.c_2;

import io.cymezo.go.parent.bakhita.R;

public class DashActivity$NavView_ViewBinding implements Unbinder {
  /**
   * Looks up each header view by id inside source. Note that mTxtEmail is bound to R.id.txt_phone,
   * and both views must exist in the header layout.
   */
  public DashActivity$NavView_ViewBinding(DashActivity.NavView target, View source) {
    target.mLayoutHeader = c_2.b(source, R.id.layoutProfile, "field 'mLayoutHeader'", LinearLayout.class);
    target.mTxtName = c_2.b(source, R.id.txt_name, "field 'mTxtName'", TextView.class);
    target.mTxtEmail = c_2.b(source, R.id.txt_phone, "field 'mTxtEmail'", TextView.class);
    target.mImgClose = c_2.b(source, R.id.img_close, "field 'mImgClose'", AppCompatImageView.class);
  }
}
