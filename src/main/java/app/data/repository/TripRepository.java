/*
 * Fetches a student's trips straight from the server through getStudentTrips, with no local
 * caching.
 */
package app.data.repository;

import android.app.Application;

import app.network.ApiProvider;
import app.network.ApiService;
import app.database.DatabaseProvider;
import app.data.model.TripRecord;

import io.reactivex.Observable;

import java.util.List;

public class TripRepository {

	public ApiService apiService;

	public TripRepository(Application application) {
		this.apiService = ApiProvider.createAuthenticatedApiService(application);
		DatabaseProvider.getInstance(application).getDatabase();
	}

	/**
	 * Passes both arguments through unchanged; idDate is sent as given with no formatting or
	 * checks.
	 */
	public Observable<List<TripRecord>> getTrips(int studentId, String idDate) {
		return apiService.getStudentTrips(studentId, idDate);
	}
}
