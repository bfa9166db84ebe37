/*
 * Connects the two public view fields of MessagesFragment to views in an inflated layout by id.
 * Each lookup throws if the id is missing or the view has a different type.
 */
package io.cymezo.go.parent.app.dash.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.cymezo.go.parent.bakhita.R;

public class MessagesFragment_ViewBinding implements Unbinder {
  public MessagesFragment_ViewBinding(MessagesFragment target, View source) {
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
