/*
 * Lists TripRecord entries as cards that can be tapped. Each bound card shows the direction, route
 * and start time, plus an icon that tells running trips from finished ones. A tap sends the whole
 * trip as JSON to GpsActivity. Other code replaces the trip list through the public trips field.
 * The context used for drawables and intents is captured when a holder is created.
 */
package io.cymezo.go.parent.app.trips.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import app.data.model.TripRecord;

import io.cymezo.go.parent.app.gps.GpsActivity;
import io.cymezo.go.parent.bakhita.R;

import java.util.ArrayList;
import java.util.List;

public class TripsAdapter extends RecyclerView.Adapter<TripsAdapter.ViewHolder>
{

    public List<TripRecord> trips = new ArrayList<>();
    public Context context;

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position)
    {
        // Holders are recycled, so the click listener is set again on every bind. This makes it
        // capture this position's trip rather than an earlier one.
        final TripRecord trip = this.trips.get( position );

        holder.txtDirection.setText( trip.getDirection() );
        holder.txtRouteName.setText( trip.getRoute() );
        holder.txtStartTime.setText( trip.getStartTime() );

        holder.tripCard.setOnClickListener( v -> {
            Gson gson = new Gson();
            // Gson turns the trip into a JSON string so it can travel in the Intent as a plain
            // String extra. GpsActivity must read it under the same "TRIP_DATA" key.
            String data = gson.toJson( trip );
            Intent gpsIntent = new Intent( context, GpsActivity.class );
            gpsIntent.putExtra("TRIP_DATA", data);
            context.startActivity( gpsIntent );
        } );

        // A null end time means the trip is still running and gets the progress icon. Any end time
        // that is set gets the done icon.
        if (trip.getEndTime() == null)
        {
            holder.imgPlaceHolder.setImageDrawable( context.getResources().getDrawable( R.drawable.ic_progress ) );
        }
        else
        {
            holder.imgPlaceHolder.setImageDrawable( context.getResources().getDrawable( R.drawable.ic_done_all ) );
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType)
    {
        // Saved for onBindViewHolder and the click handler, which both need a Context.
        context = parent.getContext();
        final View view = LayoutInflater.from( context ).inflate( R.layout.trip_active_item, parent, false );
        return new ViewHolder( view );
    }

    @Override
    public int getItemCount()
    {
        return this.trips.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public TextView txtStartTime;

        public TextView txtDirection;

        public TextView txtRouteName;

        public ImageView imgPlaceHolder;

        public CardView tripCard;

        public ViewHolder(View itemView)
        {
            super( itemView );
            ButterKnife.bind( this, itemView );
        }
    }
}
