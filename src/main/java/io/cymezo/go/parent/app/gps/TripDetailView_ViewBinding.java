/*
 * Assigns the seven view fields of TripDetailView from a view hierarchy by id, throwing if an id
 * is missing or has another type. Several field names differ from their ids: tvDirection reads
 * txtDirection and tvRouteName reads txtRouteName. Renaming either side means updating the pair
 * here.
 */
package io.cymezo.go.parent.app.gps;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.cymezo.go.parent.bakhita.R;

public class TripDetailView_ViewBinding implements Unbinder {
  public TripDetailView_ViewBinding(TripDetailView target, View source) {
    target.tvDirection = Utils.findRequiredViewAsType(source, R.id.txtDirection, "field 'tvDirection'", TextView.class);
    target.tvScheduleName = Utils.findRequiredViewAsType(source, R.id.txtScheduleName, "field 'tvScheduleName'", TextView.class);
    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.txtRouteName, "field 'tvRouteName'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.txtDriverName, "field 'tvDriverName'", TextView.class);
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.txtAgentName, "field 'tvAgentName'", TextView.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btnCall, "field 'btnCall'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
