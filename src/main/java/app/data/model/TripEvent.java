/*
 * Gson model for one trip event, with capitalised JSON keys. Its status is text taken from a
 * TaskState value.
 */
package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.status.TaskState;

public class TripEvent {
    @Expose
    @SerializedName("Location")
    public String location;
    @Expose
    @SerializedName("Date")
    public String date;
    @Expose
    @SerializedName("Status")
    public String status;

    /**
     * Status is the enum constant's name, so a state named ARRIVED becomes "ARRIVED". A null state
     * throws NullPointerException here.
     */
    public TripEvent(String location, String date, TaskState state) {
        this.location = location;
        this.date = date;
        this.status = state.name();
    }

    public String getDate() {
        return date;
    }

    public String getLocation() {
        return location;
    }

    public String getStatus() {
        return status;
    }
}
