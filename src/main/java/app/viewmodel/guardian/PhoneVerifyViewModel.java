/*
 * Sends a new password through the user repository and exposes the returned profile through
 * phoneResult. Each updatePassword call reloads that same holder.
 */
package app.viewmodel.guardian;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.data.model.Profile;
import app.data.repository.RequestViewModel;
import app.data.repository.UserRepository;

public class PhoneVerifyViewModel extends AndroidViewModel {
    public RequestViewModel<Profile> phoneResult = new RequestViewModel<>();
    public UserRepository repository;

    public PhoneVerifyViewModel(Application application) {
        super(application);
        repository = new UserRepository(application);
    }

    public void updatePassword(String password) {
        phoneResult.load(repository.updatePassword(password));
    }

    public RequestViewModel<Profile> getPhoneResult() {
        return phoneResult;
    }
}
