/*
 * Sets up the location API service at construction and hands it out through a getter. It first
 * calls ApiProvider.createApiService and reaches DatabaseProvider's database, keeping neither
 * result, then stores the authenticated service.
 */
package app.data.repository

import android.app.Application
import app.network.ApiService
import app.network.ApiProvider
import app.database.DatabaseProvider

class LocationRepository(private val application: Application) {

    private val locationService: ApiService;

    init {
        ApiProvider.createApiService(this.application)
        val databaseProvider = DatabaseProvider.getInstance(this.application)
        databaseProvider.database;
        this.locationService = ApiProvider.createAuthenticatedApiService(this.application)
    }

    fun getLocationService() = this.locationService;


}
