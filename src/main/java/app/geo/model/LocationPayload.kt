package app.geo.model

import f.e.c.x.a
import f.e.c.x.c_2

class LocationPayload {

    @a @c_2("latitude")
    private var latitude: String? = null

    @a @c_2("longitude")
    private var longitude: String? = null

    @a @c_2("message")
    private  var message: String? = null

    fun getLatitude() : Double{
        return parseCoordinate(this.latitude ?: "")
    }

    fun getLongitude() : Double {
        return parseCoordinate(this.longitude ?: "")
    }
    fun getMessage(): String? = message

    fun parseCoordinate(input:String?) : Double{
        // Plain text replacement of the literal "[^\d.]", not a regex
        val filteredString = input?.replace("[^\\d.]", "")
        // Missing, empty or unparseable input yields 0.0 instead of throwing, so a bad coordinate
        // reads as zero.
        return filteredString?.toDoubleOrNull() ?: 0.0
    }
}
