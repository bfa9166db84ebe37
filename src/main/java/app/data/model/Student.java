/*
 * Gson model for one student linked to a guardian profile. Most JSON names are capitalised, but
 * id, station and route are lowercase, so each name must match the server exactly. UserRepository
 * compares adm ignoring case to tell whether the saved current student is still in the profile. It
 * also stores the chosen student as JSON under its current-student key.
 */
package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Student {

	@Expose
	@SerializedName("id")
	public Integer id;
	@Expose
	@SerializedName("Adm")
	public String adm;
	@Expose
	@SerializedName("Name")
	public String name;
	/**
	 * Held as an Integer, so the number keeps no leading zeros. A value outside the int range
	 * makes Gson parsing fail.
	 */
	@Expose
	@SerializedName("Phone")
	public Integer phone;
	@Expose
	@SerializedName("Stream")
	public String stream;
	@Expose
	@SerializedName("StationId")
	public Integer stationId;
	@Expose
	@SerializedName("RouteId")
	public Integer routeId;
	@Expose
	@SerializedName("station")
	public String station;
	@Expose
	@SerializedName("route")
	public String route;

	/**
	 * Acts as the student's identity in UserRepository.loadProfile: a saved adm of "a12" matches a
	 * listed "A12".
	 */
	public String getAdm() {
		return adm;
	}

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Integer getPhone() {
		return phone;
	}

	public String getRoute() {
		return route;
	}

	public Integer getRouteId() {
		return routeId;
	}

	public String getStation() {
		return station;
	}

	public Integer getStationId() {
		return stationId;
	}

	public String getStream() {
		return stream;
	}
}
