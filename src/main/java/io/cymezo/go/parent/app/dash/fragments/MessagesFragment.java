/*
 * Shows a messages screen whose empty-state panel is made visible with a fixed "no messages" text
 * each time its view is created. newInstance stores a mode in the arguments. onCreateView inflates
 * the layout and binds the two view fields, and onActivityCreated then obtains a BaseViewModel
 * scoped to this fragment.
 */
package io.cymezo.go.parent.app.dash.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import app.viewmodel.session.BaseViewModel;

import io.cymezo.go.parent.bakhita.R;

public class MessagesFragment extends Fragment {

    public LinearLayout lyNoData;
    public TextView txtNoData;

    /**
     * Factory that stores mode under the key "MODE" in the arguments bundle, so the value is kept
     * when the system recreates the fragment.
     */
    public static MessagesFragment newInstance(int mode) {
        MessagesFragment fragment = new MessagesFragment();
        Bundle args = new Bundle();
        args.putInt("MODE", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messages, container, false);
        // Binding must run before the next two lines, because it assigns lyNoData and txtNoData
        // from the inflated view; until then both fields are null.
        ButterKnife.bind(this, view);
        lyNoData.setVisibility(View.VISIBLE);
        txtNoData.setText("Oops! \n\nNo message(s) for current date");
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        BaseViewModel mViewModel = ViewModelProviders.of(this).get( BaseViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
