/*
 * Shows one trip's details in a bottom sheet: header texts, a button to call the agent, and a
 * timeline of the trip's events. The caller passes the trip as a JSON string through newInstance.
 * onCreate parses it into trip before onCreateView reads it, so the fragment must be built with
 * newInstance. onCreateView turns the trip's timestamps into TripEvent rows for a TimelineAdapter,
 * fills the texts and makes the dialog open fully expanded.
 */
package io.cymezo.go.parent.app.trips.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.google.gson.Gson;

import app.status.TaskState;
import app.data.model.TripEvent;
import app.data.model.TripRecord;

import io.cymezo.go.parent.app.trips.adapter.TimelineAdapter;
import io.cymezo.go.parent.bakhita.R;
import io.cymezo.go.parent.utils.extras.WrapLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetFragment extends BottomSheetDialogFragment
{
    public RecyclerView recyclerView;

    public Button btnCall;

    public TextView tvDirection;

    public TextView tvScheduleName;

    public TextView tvRouteName;

    public TextView tvDriverName;

    public TextView tvAgentName;

    /**
     * Set in onCreate from the "DATA" argument and read throughout onCreateView.
     */
    public TripRecord trip;
    public TimelineAdapter timelineAdapter;
    public List<TripEvent> timelineItems = new ArrayList<>();

    public static BottomSheetFragment newInstance( String data )
    {
        BottomSheetFragment fragment = new BottomSheetFragment();

        Bundle args = new Bundle();
        // The trip is stored as a String in the arguments bundle, so it comes back with the
        // fragment when the fragment is recreated.
        args.putString( "DATA", data );

        fragment.setArguments( args );

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate( R.layout.bottomsheet_tripdetails, container, false );

        ButterKnife.bind( this, v );

        timelineAdapter = new TimelineAdapter();
        recyclerView.setAdapter( timelineAdapter );
        recyclerView.setLayoutManager( new WrapLinearLayoutManager( getContext(), RecyclerView.VERTICAL, false) );


        // Each timestamp that is set adds one event, in the fixed order start, board, alight, end.
        // Timestamps that are not set are skipped, not shown as empty rows.
        if (trip.getStartedAt() != null)
        {
            timelineItems.add( new TripEvent( "Trip Started", trip.getStartedAt(), TaskState.ACTIVE ) );
        }

        if (trip.getBoardedAt() != null)
        {
            // The direction text decides where boarding happened. On a trip whose direction
            // contains "To School", the child boards at the trip's station. On any other trip, the
            // child boards at school.
            if (!trip.getDirection().contains( "To School" ))
            {
                timelineItems.add( new TripEvent( "Boarded at school ", trip.getBoardedAt(), TaskState.ACTIVE ) );
            }
            else
            {
                timelineItems.add( new TripEvent( "Boarded at " + trip.getStation(), trip.getBoardedAt(), TaskState.ACTIVE ) );
            }
        }

        if (trip.getAlightedAt() != null)
        {
            // Alighting mirrors boarding: a "To School" trip ends at school, and any other trip
            // ends at the station.
            if (trip.getDirection().contains( "To School" ))
            {
                timelineItems.add( new TripEvent( "Alighted at school", trip.getAlightedAt(), TaskState.ACTIVE ) );
            }
            else
            {
                timelineItems.add( new TripEvent( "Alighted at " + trip.getStation(), trip.getAlightedAt(), TaskState.ACTIVE ) );
            }
            // The end event is only added inside the alighted branch. A trip that has an end time
            // but no alight time therefore shows no end row.
            if (trip.getEndedAt() != null)
                timelineItems.add( new TripEvent( "Trip Ended", trip.getEndedAt(), TaskState.COMPLETED ) );
        }

        // The list is handed over before the view is returned, so the adapter already has it when
        // the RecyclerView first lays out.
        this.timelineAdapter.items = timelineItems;

        tvDirection.setText( trip.getDirection() );
        tvScheduleName.setText( trip.getScheduleName() );
        // tvRouteName is filled with the station, not the route.
        tvRouteName.setText( trip.getStation() );
        tvDriverName.setText( trip.getDriverName() );
        tvAgentName.setText( trip.getAgent() );


        btnCall.setOnClickListener( v1 -> {
            makeCall(trip.getAgentPhone());
        } );

        // open the sheet fully expanded
        getDialog().setOnShowListener( dialog -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            View bottomSheet = bottomSheetDialog.findViewById( R.id.design_bottom_sheet);
            BottomSheetBehavior behaviour = BottomSheetBehavior.from( bottomSheet );
            behaviour.setState( BottomSheetBehavior.STATE_EXPANDED);
        });

        return v;
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    public final void makeCall(String phoneNumber)
    {
        // ACTION_DIAL only opens the dialer with the number filled in and needs no call
        // permission. The sheet closes right after.
        Intent in = new Intent(Intent.ACTION_DIAL);

        in.setData(Uri.parse("tel:"+phoneNumber));
        startActivity(in);

        dismiss();
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        String data = getArguments().getString( "DATA" );
        Gson gson = new Gson();
        this.trip = gson.fromJson(data, TripRecord.class);
    }
}
