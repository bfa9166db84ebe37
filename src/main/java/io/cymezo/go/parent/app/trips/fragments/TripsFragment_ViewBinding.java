/*
 * Fills TripsFragment's list, swipe-refresh container, empty panel and its message text by id from
 * the fragment layout, casting each to its field type. It runs during ButterKnife.bind in
 * onCreateView, so these fields stay null until then. A missing id throws, and the message names
 * the field.
 */
package io.cymezo.go.parent.app.trips.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.cymezo.go.parent.bakhita.R;

public class TripsFragment_ViewBinding implements Unbinder
{
    public TripsFragment_ViewBinding(TripsFragment fragment, View source)
    {

        fragment.recyclerView = Utils.findRequiredViewAsType( source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class );

        fragment.swipRefresh = Utils.findRequiredViewAsType( source, R.id.swipeRefresh, "field 'swipRefresh'", SwipeRefreshLayout.class );

        fragment.lyNoData = Utils.findRequiredViewAsType( source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class );

        fragment.txtNoData = Utils.findRequiredViewAsType( source, R.id.txtNoData, "field 'txtNoData'", TextView.class );

    }

    @Override
    public void unbind()
    {

    }

}
