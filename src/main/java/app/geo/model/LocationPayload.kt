/*
 * Maps a Gson location message whose coordinates arrive as strings and are read back as doubles.
 */
package app.geo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LocationPayload {

    @Expose @SerializedName("latitude")
    private var latitude: String? = null

    @Expose @SerializedName("longitude")
    private var longitude: String? = null

    @Expose @SerializedName("message")
    private  var message: String? = null

    fun getLatitude() : Double{
        // A missing latitude becomes an empty string, which does not parse and so yields 0.0;
        // getLongitude does the same.
        return parseCoordinate(this.latitude ?: "")
    }

    fun getLongitude() : Double {
        return parseCoordinate(this.longitude ?: "")
    }
    fun getMessage(): String? = message

    fun parseCoordinate(input:String?) : Double{
        // Plain text replacement of the literal "[^\d.]", not a regex
        val filteredString = input?.replace("[^\\d.]", "")
        return filteredString?.toDoubleOrNull() ?: 0.0
    }
}
