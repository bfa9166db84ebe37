/*
 * Shows a list of TripEvent rows as a vertical timeline. Each row gets the event date, its
 * location text and a marker picked from the event status. The row's view type comes from its
 * position among all rows and tells the TimelineView how to draw the line at its ends. Other code
 * replaces the list through the public items field.
 */
package io.cymezo.go.parent.app.trips.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.vipulasri.timelineview.TimelineView;

import app.data.model.TripEvent;

import io.cymezo.go.parent.bakhita.R;

import java.util.ArrayList;
import java.util.List;

public class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.ViewHolder>
{
    /**
     * Callers replace this list directly, and the adapter reads it again on every bind.
     */
    public List<TripEvent> items = new ArrayList<>();
    /**
     * Taken from the parent in onCreateViewHolder, which runs before any bind, so onBindViewHolder
     * can load drawables.
     */
    public Context context;

    @Override
    public void onBindViewHolder( ViewHolder h, int position )
    {
        TripEvent itemData = items.get( position );

        h.txtDate.setText( itemData.getDate() );
        h.txtTimelineTitle.setText( itemData.getLocation());

        // The status is compared as text. "ACTIVE" and "INACTIVE" get their own markers, any other
        // value gets the plain marker, and a null status throws.
        if ( itemData.getStatus().equals( "ACTIVE" ) )
        {
            h.timelineView.setMarker( context.getResources().getDrawable( R.drawable.ic_marker_active ) );
        }
        else if ( itemData.getStatus().equals( "INACTIVE" ) )
        {
            h.timelineView.setMarker( context.getResources().getDrawable( R.drawable.ic_marker_inactive ) );
        }
        else
        {
            h.timelineView.setMarker( context.getResources().getDrawable( R.drawable.ic_marker ) );
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType )
    {
        context = parent.getContext();
        View view = LayoutInflater.from( context ).inflate( R.layout.item_timeline, parent, false );

        return new ViewHolder( view, viewType );
    }

    @Override
    public int getItemViewType(int position )
    {
        // The type depends on the position and the total count. The first, middle and last rows
        // get different types, and a list of one row gets its own type.
        return TimelineView.getTimeLineViewType( position, getItemCount() );
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public TextView txtDate;

        public TextView txtTimelineTitle;

        public TimelineView timelineView;

        public ViewHolder(View itemView, int viewType )
        {
            super( itemView );

            ButterKnife.bind( this, itemView);

            // initLine uses the view type to draw the line segments that fit the row's place in
            // the list.
            timelineView.initLine( viewType );
        }
    }
}
