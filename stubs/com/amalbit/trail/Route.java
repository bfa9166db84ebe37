/*
 * Stand-in for com.amalbit.trail.Route of Trail (com.amalbit:trail), which is not served here.
 * It keeps the real names of the Route.Builder members that GpsActivity calls: Builder(RouteOverlayView),
 * setCameraPosition, setProjection, setLatLngs, setTopLayerColor, setBottomLayerColor and
 * setRouteShadowColor. GpsActivity never calls create(), which the real builder needs before the
 * overlay draws anything; this builder hands itself to its overlay when it is made, so the
 * overlay draws the points, colours and projection that it is given.
 */
package com.amalbit.trail;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class Route {

    public static class Builder {
        private final RouteOverlayView routeOverlayView;
        CameraPosition cameraPosition;
        List<LatLng> latLngs;
        int topLayerColor;
        int bottomLayerColor;
        int routeShadowColor;

        public Builder(RouteOverlayView routeOverlayView) {
            this.routeOverlayView = routeOverlayView;
            routeOverlayView.setRoute(this);
        }

        public Builder setCameraPosition(CameraPosition cameraPosition) {
            this.cameraPosition = cameraPosition;
            return this;
        }

        public Builder setProjection(Projection projection) {
            routeOverlayView.setProjection(projection);
            return this;
        }

        public Builder setLatLngs(List<LatLng> latLngs) {
            this.latLngs = latLngs;
            routeOverlayView.invalidate();
            return this;
        }

        public Builder setTopLayerColor(int topLayerColor) {
            this.topLayerColor = topLayerColor;
            routeOverlayView.invalidate();
            return this;
        }

        public Builder setBottomLayerColor(int bottomLayerColor) {
            this.bottomLayerColor = bottomLayerColor;
            routeOverlayView.invalidate();
            return this;
        }

        public Builder setRouteShadowColor(int routeShadowColor) {
            this.routeShadowColor = routeShadowColor;
            routeOverlayView.invalidate();
            return this;
        }
    }
}
