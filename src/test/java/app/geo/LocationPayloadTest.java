package app.geo;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

import app.geo.model.LocationPayload;

public class LocationPayloadTest {

    private static LocationPayload payload(String json) {
        return new Gson().fromJson(json, LocationPayload.class);
    }

    @Test
    public void coordinatesParseAsTextAndBadTextReadsAsZero() {
        // As the location stream and api/location send them: numbers as text, south and west negative.
        LocationPayload point = payload("{\"latitude\":\"-1.2921\",\"longitude\":\"36.8219\"}");
        assertEquals(-1.2921, point.getLatitude(), 0);
        assertEquals(36.8219, point.getLongitude(), 0);

        // The replace is of the literal text "[^\d.]", not a pattern: only that text is taken out.
        assertEquals(-3.5, point.parseCoordinate("-3.5[^\\d.]"), 0);
        assertEquals(0.0, point.parseCoordinate("3.5 E"), 0);

        // Missing, empty and non-numeric values read as zero.
        LocationPayload missing = payload("{\"latitude\":\"north\"}");
        assertEquals(0.0, missing.getLatitude(), 0);
        assertEquals(0.0, missing.getLongitude(), 0);
        assertEquals(0.0, missing.parseCoordinate(""), 0);
        assertEquals(0.0, missing.parseCoordinate(null), 0);
    }
}
