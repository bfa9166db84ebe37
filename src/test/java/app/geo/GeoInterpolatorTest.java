package app.geo;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;

import app.geo.listener.GeoInterpolator;

public class GeoInterpolatorTest {

    private static final double EPS = 1e-9;

    private static void assertAt(double lat, double lng, LatLng actual) {
        assertEquals(lat, actual.latitude, EPS);
        assertEquals(lng, actual.longitude, EPS);
    }

    @Test
    public void sphericalPathRunsAlongTheGreatCircle() {
        GeoInterpolator path = new GeoInterpolator.SphericalInterpolator();
        LatLng from = new LatLng(60, 0);
        LatLng to = new LatLng(60, 90);

        assertAt(60, 0, path.interpolate(0f, from, to));
        assertAt(60, 90, path.interpolate(1f, from, to));
        // Midway the great circle bends towards the pole, above the parallel a flat blend would follow.
        assertAt(Math.toDegrees(Math.atan(Math.sqrt(6))), 45, path.interpolate(0.5f, from, to));
        // A quarter of the way along the equator is a quarter of the angle.
        assertAt(0, 22.5, path.interpolate(0.25f, new LatLng(0, 0), new LatLng(0, 90)));
        // Across the date line the short way round, not back through Greenwich.
        assertEquals(180, Math.abs(path.interpolate(0.5f, new LatLng(0, 170), new LatLng(0, -170)).longitude), EPS);
        // Equal ends give the start.
        assertAt(10, 20, path.interpolate(0.5f, new LatLng(10, 20), new LatLng(10, 20)));
    }
}
