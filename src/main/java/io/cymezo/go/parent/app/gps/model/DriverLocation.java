package io.cymezo.go.parent.app.gps.model;

/**
 * One entry of a trip's location_updates in the realtime database, as LiveLocationTracker reads
 * it through DataSnapshot.getValue: the keys are "lat" and "lng", in degrees.
 */
public class DriverLocation {

	public double lat;
	public double lng;

	public double getLat() {
		return lat;
	}

	public double getLng() {
		return lng;
	}
}
