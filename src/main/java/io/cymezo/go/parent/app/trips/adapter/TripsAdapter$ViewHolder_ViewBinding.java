/*
 * Fills a TripsAdapter card holder by id from the row layout: three text views, the status image
 * and the card itself, each cast and stored on the holder. A missing id makes
 * Utils.findRequiredViewAsType throw, with the field named in the message. The layout ids and
 * these lookups must therefore change together.
 */
package io.cymezo.go.parent.app.trips.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.cymezo.go.parent.bakhita.R;

public class TripsAdapter$ViewHolder_ViewBinding implements Unbinder
{
    public TripsAdapter$ViewHolder_ViewBinding(TripsAdapter.ViewHolder holder, View view)
    {

        holder.txtStartTime = Utils.findRequiredViewAsType( view, R.id.txtStartTime, "field 'txtStartTime'", TextView.class );

        holder.txtDirection = Utils.findRequiredViewAsType( view, R.id.txtDirection, "field 'txtDirection'", TextView.class );

        holder.txtRouteName = Utils.findRequiredViewAsType( view, R.id.txtRouteName, "field 'txtRouteName'", TextView.class );

        holder.imgPlaceHolder = Utils.findRequiredViewAsType(view, R.id.imgPlace, "field 'imgPlaceHolder'", ImageView.class);

        holder.tripCard = Utils.findRequiredViewAsType(view, R.id.tripCard, "field 'tripCard'", CardView.class);

    }

    @Override
    public void unbind()
    {

    }

}
