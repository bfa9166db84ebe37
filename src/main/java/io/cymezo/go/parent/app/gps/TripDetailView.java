/*
 * Fills a trip detail panel from one TripRecord. The constructor binds the view fields, and
 * setupViews then builds a timeline of TripEvent entries for the adapter, sets the text labels and
 * wires the call button. Timeline entries follow the order start, boarding, alighting, end. The
 * start, boarding and alighting entries each appear only when their timestamp is set. The
 * direction text decides whether the school or the trip's station names the boarding and alighting
 * points.
 */
package io.cymezo.go.parent.app.gps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.data.model.TripEvent;
import app.data.model.TripRecord;
import app.status.TaskState;

import io.cymezo.go.parent.app.trips.adapter.TimelineAdapter;
import io.cymezo.go.parent.utils.extras.WrapLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class TripDetailView {

    public TextView tvDirection;
    public TextView tvScheduleName;
    public TextView tvRouteName;
    public TextView tvDriverName;
    public TextView tvAgentName;
    public Button btnCall;
    public RecyclerView recyclerView;
    public Context context;
    public List<TripEvent> timelineItems = new ArrayList<>();
    public TripRecord trip;
    public TimelineAdapter adapter;

    public TripDetailView(View view, Context context, TripRecord trip) {
        this.trip = trip;
        // Binding comes before setupViews, which uses every bound view field. The context is also
        // set before that call, because the layout manager and the dial intent both read it.
        ButterKnife.bind(this, view);
        this.context = context;
        setupViews();
    }


    public final void setupViews() {
        adapter = new TimelineAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new WrapLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        if (trip.getStartedAt() != null) {
            timelineItems.add(new TripEvent("Trip Started", trip.getStartedAt(), TaskState.ACTIVE));
        }
        if (trip.getBoardedAt() != null) {
            // A direction containing "To School" boards at the station and alights at school. Any
            // other direction swaps the two, so a direction without that text shows "Boarded at
            // school" and alights at the station.
            if (!trip.getDirection().contains("To School")) {
                timelineItems.add(new TripEvent("Boarded at school ", trip.getBoardedAt(), TaskState.ACTIVE));
            }
            else {
                timelineItems.add(new TripEvent("Boarded at " + trip.getStation(), trip.getBoardedAt(), TaskState.ACTIVE));
            }
        }
        if (trip.getAlightedAt() != null) {
            if (trip.getDirection().contains("To School")) {
                timelineItems.add(new TripEvent("Alighted at school", trip.getAlightedAt(), TaskState.ACTIVE));
            }
            else {
                timelineItems.add(new TripEvent("Alighted at " + trip.getStation(), trip.getAlightedAt(), TaskState.ACTIVE));
            }
            // The end entry is added only inside the alighting branch, and it is the only entry
            // marked COMPLETED.
            timelineItems.add(new TripEvent("Trip Ended", trip.getEndedAt(), TaskState.COMPLETED));
        }
        // The adapter receives the list after all entries have been added.
        adapter.items = timelineItems;
        tvDirection.setText(trip.getDirection());
        tvScheduleName.setText(trip.getScheduleName());
        tvRouteName.setText(trip.getStation());
        tvDriverName.setText(trip.getDriverName());
        tvAgentName.setText(trip.getAgent());

        // The phone number is read from trip when the button is tapped. ACTION_DIAL opens the
        // dialer with the number filled in from a tel: URI but does not place the call.
        btnCall.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",trip.getAgentPhone(), null));
            context.startActivity(intent);
        });
    }
}
