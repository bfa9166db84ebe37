/*
 * Read-only Gson model for one trip row returned by TripRepository.getTrips, which calls
 * getStudentTrips, with capitalised JSON keys. Only TripId is numeric. Every time and date field
 * stays as the raw string from the server and is never parsed here, so callers must format or
 * compare these strings themselves. No setters exist, so these objects are only filled by parsing.
 * StartedAt/EndedAt, StartTime/EndTime and BoardedAt/AlightedAt are separate JSON keys, each kept
 * in its own field.
 */
package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripRecord {

	@Expose
	@SerializedName("Name")
	public String name;
	/**
	 * Boxed Integer, so it reads as null when the JSON has no TripId.
	 */
	@Expose
	@SerializedName("TripId")
	public Integer tripId;
	@Expose
	@SerializedName("StartedAt")
	public String startedAt;
	@Expose
	@SerializedName("EndedAt")
	public String endedAt;
	@Expose
	@SerializedName("Direction")
	public String direction;
	@Expose
	@SerializedName("Route")
	public String route;
	@Expose
	@SerializedName("Station")
	public String station;
	@Expose
	@SerializedName("DriverName")
	public String driverName;
	@Expose
	@SerializedName("Agent")
	public String agent;
	@Expose
	@SerializedName("StartTime")
	public String startTime;
	@Expose
	@SerializedName("EndTime")
	public String endTime;
	@Expose
	@SerializedName("BoardedAt")
	public String boardedAt;
	@Expose
	@SerializedName("AlightedAt")
	public String alightedAt;
	@Expose
	@SerializedName("ScheduleName")
	public String scheduleName;
	@Expose
	@SerializedName("AgentPhone")
	public String agentPhone;
	/**
	 * A string, unlike tripId, so it carries whatever text the server sends.
	 */
	@Expose
	@SerializedName("TrackerId")
	public String trackerId;

	public String getAgent() {
		return agent;
	}

	public String getAgentPhone() {
		return agentPhone;
	}

	public String getAlightedAt() {
		return alightedAt;
	}

	public String getBoardedAt() {
		return boardedAt;
	}

	public String getDirection() {
		return direction;
	}

	public String getDriverName() {
		return driverName;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getEndedAt() {
		return endedAt;
	}

	public String getName() {
		return name;
	}

	public String getRoute() {
		return route;
	}

	public String getScheduleName() {
		return scheduleName;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getStartedAt() {
		return startedAt;
	}

	public String getStation() {
		return station;
	}

	public String getTrackerId() {
		return trackerId;
	}

	public Integer getTripId() {
		return tripId;
	}
}
