package app.data.repository

import android.app.Application
import app.network.ApiService
import app.data.ServiceBuilder
import app.data.database.DatabaseBuilder

class LocationRepository(private val application: Application) {

    private val locationService: ApiService;

    /**
     * Builds the Rx service and the database instance before the location service; their results
     * are discarded.
     */
    init {
        ServiceBuilder.getRxService(this.application)
        val databaseProvider = DatabaseBuilder.getInstance(this.application)
        databaseProvider.database;
        this.locationService = ServiceBuilder.getLocationRxService(this.application)
    }

    fun getLocationService() = this.locationService;


}
