/*
 * Fills BottomSheetFragment's header texts, call button and timeline RecyclerView by id from the
 * inflated sheet layout, casting each to its field type. It runs inside ButterKnife.bind in
 * onCreateView, which must come before the fragment sets the adapter or any text. A missing id
 * throws, and the message names the field.
 */
package io.cymezo.go.parent.app.trips.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.cymezo.go.parent.bakhita.R;

public class BottomSheetFragment_ViewBinding implements Unbinder
{
    public BottomSheetFragment_ViewBinding(BottomSheetFragment fragment, View source)
    {
        fragment.tvDirection = Utils.findRequiredViewAsType( source, R.id.txtDirection, "field 'tvDirection'", TextView.class );

        fragment.tvScheduleName = Utils.findRequiredViewAsType( source, R.id.txtScheduleName, "field 'tvScheduleName'", TextView.class );

        // Ids are looked up only inside this sheet's view, so txtRouteName here has nothing to do
        // with the card view that uses the same id.
        fragment.tvRouteName = Utils.findRequiredViewAsType( source, R.id.txtRouteName, "field 'tvRouteName'", TextView.class );

        fragment.tvDriverName = Utils.findRequiredViewAsType( source, R.id.txtDriverName, "field 'tvDriverName'", TextView.class );

        fragment.tvAgentName = Utils.findRequiredViewAsType( source, R.id.txtAgentName, "field 'tvAgentName'", TextView.class );

        fragment.btnCall = Utils.findRequiredViewAsType( source, R.id.btnCall, "field 'btnCall'", Button.class );

        fragment.recyclerView = Utils.findRequiredViewAsType( source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class );

    }

    @Override
    public void unbind()
    {

    }

}
