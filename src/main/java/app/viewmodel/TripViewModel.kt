/*
 * Holds tripId and busId and forwards them to AuthRepository, publishing results through two
 * RequestViewModel holders. tripId and busId start as empty strings and are sent as they are, so
 * set them before calling login or requestOtp.
 */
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
    private val authRepository = AuthRepository(application)
    var pendingRefresh = false

    fun login() {
        loadingLiveData.load(authRepository.login(tripId, busId))
    }

    fun requestOtp() {
        // Reset before the OTP request, so a later refresh flag has to be set again by the caller.
        pendingRefresh = false
        locationLiveData.load(authRepository.requestOtp(tripId))
    }
}
