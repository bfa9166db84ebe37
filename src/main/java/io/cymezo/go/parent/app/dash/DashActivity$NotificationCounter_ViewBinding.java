/*
 * Fills a NotificationCounter's four fields from the badge layout by id and type, and throws if
 * any view is missing or has another type. textView is the count label, and mText is the holder
 * that the badge hides when the count is zero.
 */
package io.cymezo.go.parent.app.dash;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import io.cymezo.go.parent.bakhita.R;

public class DashActivity$NotificationCounter_ViewBinding implements Unbinder {
  public DashActivity$NotificationCounter_ViewBinding(DashActivity.NotificationCounter target,
      View source) {
    target.counterTextPanel = Utils.findRequiredViewAsType(source, R.id.counterValuePanel, "field 'counterTextPanel'", RelativeLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.count, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.counterBackground, "field 'imageView'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.textHolder, "field 'mText'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
