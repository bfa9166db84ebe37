/*
 * Fetches the guardian from the authenticated API and stores it as JSON in preferences under
 * GUARDIAN_DATA, then reports success through saveResult. AppointmentsViewModel reads the profile
 * back from that same key.
 */
package app.viewmodel.guardian;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;

import app.network.ApiProvider;
import app.network.ApiService;
import app.data.repository.RequestViewModel;
import app.util.prefs.PreferenceStore;

import io.reactivex.Observable;

public class GuardianSaveViewModel extends AndroidViewModel {
    public RequestViewModel<Boolean> saveResult = new RequestViewModel<>();
    public ApiService guardianRepository;

    public GuardianSaveViewModel(Application application) {
        super(application);
        guardianRepository = ApiProvider.createAuthenticatedApiService(application);
    }

    public void saveGuardianData(String selectedName) {
        // Fetches the guardian and caches it as JSON in the preferences
        Observable<Boolean> newData = guardianRepository.getGuardian().flatMap(guardianResponse -> {
            String json = new Gson().toJson(guardianResponse);
            // The preference is written before true is emitted, so observers of saveResult see the
            // cache already stored.
            PreferenceStore.getInstance(getApplication()).putString("GUARDIAN_DATA", json);
            return Observable.just(true);
        });
        saveResult.load(newData);
    }

    public RequestViewModel<Boolean> getSaveResult() {
        return saveResult;
    }
}
