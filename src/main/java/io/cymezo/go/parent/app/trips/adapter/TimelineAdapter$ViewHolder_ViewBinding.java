/*
 * Fills a TimelineAdapter row holder with its two text views and its TimelineView, found by id in
 * the row layout and cast to their types. A missing id throws while the holder is being built.
 * TimelineAdapter.ViewHolder must call ButterKnife.bind before it touches timelineView.
 */
package io.cymezo.go.parent.app.trips.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.vipulasri.timelineview.TimelineView;

import io.cymezo.go.parent.bakhita.R;

public class TimelineAdapter$ViewHolder_ViewBinding implements Unbinder
{
    public TimelineAdapter$ViewHolder_ViewBinding(TimelineAdapter.ViewHolder target, View source)
    {

        target.txtDate = Utils.findRequiredViewAsType( source, R.id.txtTimelineDate, "field 'txtDate'", TextView.class );

        target.txtTimelineTitle = Utils.findRequiredViewAsType(source, R.id.txtTimelineTitle, "field 'txtTimelineTitle'", TextView.class);

        target.timelineView = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'timelineView'", TimelineView.class);
    }

    @Override
    public void unbind()
    {

    }
}
