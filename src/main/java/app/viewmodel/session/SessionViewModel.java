/*
 * Loads session profile data through the user repository. refreshStatus runs at construction and
 * reloads statusLiveData on each later call. The stored profile loads into guardianData on the
 * first getGuardianData call and is reused after that.
 */
package app.viewmodel.session;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.data.model.Profile;
import app.data.repository.RequestViewModel;
import app.data.repository.UserRepository;

public class SessionViewModel extends AndroidViewModel {
    /**
     * Field initializers run after super(application) returns, so getApplication() is called only then.
     */
    public UserRepository repository = new UserRepository(getApplication());
    public RequestViewModel<Boolean> statusLiveData = new RequestViewModel<>();
    public RequestViewModel<Profile> guardianData;

    public SessionViewModel(Application application) {
        super(application);
        refreshStatus();
    }

    public RequestViewModel<Profile> getGuardianData() {
        // Later calls return the same holder without starting a new load.
        if (guardianData == null) {
            guardianData = new RequestViewModel<>();
            guardianData.load(repository.loadProfile());
        }
        return guardianData;
    }

    public void refreshStatus() {
        statusLiveData.load(repository.refreshProfile());
    }
}
