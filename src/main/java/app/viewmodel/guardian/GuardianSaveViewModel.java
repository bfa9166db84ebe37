package app.viewmodel.guardian;

import android.app.Application;

import d.o.a;

import f.e.c.f_2;

import app.network.ApiProvider;
import app.network.ApiService;
import app.data.repository.RequestViewModel;
import app.util.prefs.PreferenceStore;

import g.c.m;

public class GuardianSaveViewModel extends a {
    public RequestViewModel<Boolean> saveResult = new RequestViewModel<>();
    public ApiService guardianRepository;

    public GuardianSaveViewModel(Application application) {
        super(application);
        guardianRepository = ApiProvider.createAuthenticatedApiService(application);
    }

    public void saveGuardianData(String selectedName) {
        // Fetches the guardian and caches it as JSON in the preferences
        m<Boolean> newData = guardianRepository.getGuardian().a(guardianResponse -> {
            String json = new f_2().a(guardianResponse);
            // Key must match the one AppointmentsViewModel.loadGuardianCache reads.
            PreferenceStore.getInstance(c()).putString("GUARDIAN_DATA", json);
            // The cache write happens inside the handler, before the true result is built.
            return m.a(true);
        });
        // Each call starts a new load on the same saveResult holder.
        saveResult.load(newData);
    }

    public RequestViewModel<Boolean> getSaveResult() {
        return saveResult;
    }
}
