/*
 * Clears locally stored session data through the auth repository when clearSession is called; the
 * repository is created once, with the application.
 */
package app.viewmodel.guardian;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.data.repository.AuthRepository;

public class SessionResetViewModel extends AndroidViewModel {
    public AuthRepository repository;

    public SessionResetViewModel(Application application) {
        super(application);
        repository = new AuthRepository(application);
    }

    public void clearSession() {
        repository.clearLocalData();
    }
}
