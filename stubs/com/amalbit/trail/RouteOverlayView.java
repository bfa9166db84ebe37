/*
 * Stand-in for com.amalbit.trail.RouteOverlayView of Trail (com.amalbit:trail), which is not
 * served here. It keeps the real names of what GpsActivity uses: the view itself, made from a
 * layout through (Context, AttributeSet), and onCameraMove(Projection, CameraPosition). It draws
 * the route of the last Route.Builder made for it: each point goes to the screen through the
 * map's latest projection (projection.toScreenLocation), the bottom layer drawn wide and the top
 * layer narrow over it, on a shadow a little wider still.
 */
package com.amalbit.trail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class RouteOverlayView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Route.Builder route;
    private Projection projection;

    public RouteOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Redraws the route where the map now puts its points. */
    public void onCameraMove(Projection projection, CameraPosition cameraPosition) {
        this.projection = projection;
        invalidate();
    }

    void setRoute(Route.Builder route) {
        this.route = route;
        invalidate();
    }

    void setProjection(Projection projection) {
        this.projection = projection;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<LatLng> latLngs = route == null ? null : route.latLngs;
        if (latLngs == null || latLngs.size() < 2 || projection == null) {
            return;
        }
        path.rewind();
        for (int i = 0; i < latLngs.size(); i++) {
            Point point = projection.toScreenLocation(latLngs.get(i));
            if (i == 0) {
                path.moveTo(point.x, point.y);
            } else {
                path.lineTo(point.x, point.y);
            }
        }
        float width = 3 * getResources().getDisplayMetrics().density;
        drawLayer(canvas, route.routeShadowColor, 3 * width);
        drawLayer(canvas, route.bottomLayerColor, 2 * width);
        drawLayer(canvas, route.topLayerColor, width);
    }

    private void drawLayer(Canvas canvas, int color, float width) {
        if (color == 0) {
            return;
        }
        paint.setColor(color);
        paint.setStrokeWidth(width);
        canvas.drawPath(path, paint);
    }
}
