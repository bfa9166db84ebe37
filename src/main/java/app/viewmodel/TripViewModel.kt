package app.viewmodel

import android.app.Application
import app.data.model.OtpResponse
import app.data.repository.AuthRepository
import app.data.repository.RequestViewModel

class TripViewModel(app: Application) : androidx.lifecycle.AndroidViewModel(app) {
    private val application = app
    val locationLiveData = RequestViewModel<OtpResponse>()
    val loadingLiveData = RequestViewModel<Boolean>()
    var tripId = ""
    var busId = ""
    private val locationRepository = AuthRepository(application)
    var pendingRefresh = false

    /**
     * tripId and busId must be set first; otherwise the empty defaults are sent.
     */
    fun fetchLocation() {
        loadingLiveData.load(locationRepository.login(tripId, busId))
    }

    /**
     * The flag is cleared before the request, so a refresh can be queued again.
     */
    fun resetTrip() {
        pendingRefresh = false
        locationLiveData.load(locationRepository.requestOtp(tripId))
    }
}
