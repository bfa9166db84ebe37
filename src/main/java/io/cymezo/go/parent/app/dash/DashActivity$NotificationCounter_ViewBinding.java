package io.cymezo.go.parent.app.dash;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import e.b.c_2;

import io.cymezo.go.parent.bakhita.R;

public class DashActivity$NotificationCounter_ViewBinding implements Unbinder {
  /**
   * Binds the badge views by id from the inflated counter layout. The count text comes from
   * R.id.count, and the holder hidden at zero comes from R.id.textHolder.
   */
  public DashActivity$NotificationCounter_ViewBinding(DashActivity.NotificationCounter target,
      View source) {
    target.counterTextPanel = c_2.b(source, R.id.counterValuePanel, "field 'counterTextPanel'", RelativeLayout.class);
    target.textView = c_2.b(source, R.id.count, "field 'textView'", TextView.class);
    target.imageView = c_2.b(source, R.id.counterBackground, "field 'imageView'", ImageView.class);
    target.mText = c_2.b(source, R.id.textHolder, "field 'mText'", FrameLayout.class);
  }
}
