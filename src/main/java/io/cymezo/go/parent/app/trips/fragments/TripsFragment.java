/*
 * Lists the trips for one tab, either ongoing or completed, as chosen by the mode argument. The
 * fragment watches an AppointmentsViewModel shared across the activity. Each new trip list is
 * filtered by mode in onTripsChanged and handed to a TripsAdapter, and the loading flag drives the
 * swipe-refresh spinner. A pull to refresh calls bookAppointment on the view model. The mode is
 * read in onCreate, before any data can arrive.
 */
package io.cymezo.go.parent.app.trips.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import app.viewmodel.appointment.AppointmentsViewModel;
import app.data.model.TripRecord;

import io.cymezo.go.parent.app.trips.adapter.TripsAdapter;
import io.cymezo.go.parent.bakhita.R;
import io.cymezo.go.parent.utils.extras.WrapLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class TripsFragment extends Fragment
{
    public RecyclerView recyclerView;

    public SwipeRefreshLayout swipRefresh;

    public LinearLayout lyNoData;

    public TextView txtNoData;


    public AppointmentsViewModel viewModel;
    public TripsAdapter adapter;
    /**
     * Mode 0 selects trips without an alight time and mode 1 selects trips with one. Any other
     * value selects nothing.
     */
    public int mode;

    public static TripsFragment newInstance( int mode )
    {
        TripsFragment fragment = new TripsFragment();

        Bundle args = new Bundle();
        args.putInt( "MODE", mode );

        fragment.setArguments( args );

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate( R.layout.fragment_active, container, false );
        ButterKnife.bind( this, v );

        adapter = new TripsAdapter();
        recyclerView.setAdapter( adapter );
        recyclerView.setLayoutManager( new WrapLinearLayoutManager( getContext(), RecyclerView.VERTICAL, false) );

        // The view model is scoped to the activity, so tabs in both modes share one view model and
        // receive the same trip list. Each tab filters out its own part.
        viewModel = ViewModelProviders.of(getActivity()).get( AppointmentsViewModel.class );
        // Observers are tied to this view's lifecycle, so updates stop when the view is destroyed.
        viewModel.slotsLiveData.data.observe( getViewLifecycleOwner(), this::onTripsChanged );

        swipRefresh.setOnRefreshListener(() -> {
            viewModel.bookAppointment();
        });

        viewModel.slotsLiveData.loading.observe( getViewLifecycleOwner(), swipRefresh::setRefreshing );

        return v;
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState )
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);

        // getArguments() is non-null only when the fragment was built through newInstance.
        this.mode = getArguments().getInt( "MODE" );
    }

    public void onTripsChanged( List<TripRecord> trips )
    {
        List<TripRecord> selectedTrips = new ArrayList<>();

        // mode 0 lists ongoing trips, mode 1 completed ones
        for (TripRecord t : trips)
        {
            // For example, alight times [null, set, null] give two rows in mode 0 and one row in
            // mode 1.
            if (this.mode == 0 && t.getAlightedAt() == null)
            {
                selectedTrips.add( t );
            }
            else if (this.mode == 1 && t.getAlightedAt() != null)
            {
                selectedTrips.add(t);
            }
        }


        // Modes other than 0 and 1 leave the placeholder text unchanged but still show the empty
        // panel.
        if (this.mode == 0)
        {
            txtNoData.setText( "Oops! \n\nNo ongoing trip(s) for current date" );
        }
        else if (this.mode == 1)
        {
            txtNoData.setText( "Oops! \n\nNo completed trip(s) for current date" );
        }
        // The empty panel shows only when the filter kept no trip.
        lyNoData.setVisibility( selectedTrips.size() == 0 ? View.VISIBLE : View.GONE);

        // The adapter's whole list is replaced and every row is redrawn, with no row-by-row diff.
        this.adapter.trips = selectedTrips;
        this.adapter.notifyDataSetChanged();
    }
}
