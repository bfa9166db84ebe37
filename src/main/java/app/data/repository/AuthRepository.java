/*
 * Sign-in, session check and local wipe for the account. login sends a password-grant form to
 * requestToken and saves the token reply as JSON under AUTH_KEY in the config table. It then
 * requests an OTP with a freshly built authenticated service and ends with true. getCurrentUser
 * and isLoggedIn read that AUTH_KEY entry back, and clearLocalData empties the config, student and
 * notification tables. Several calls block on the io scheduler, so the caller waits for the
 * database work to finish.
 */
package app.data.repository;

import android.app.Application;

import com.google.gson.Gson;

import app.network.ApiProvider;
import app.network.ApiService;
import app.database.DatabaseProvider;
import app.data.model.KeyValueEntry;
import app.data.model.OtpResponse;
import app.data.model.User;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Single;

import io.cymezo.go.parent.infrastructure.database.AppDatabase;

import java.util.HashMap;
import java.util.Map;

public class AuthRepository {

    public ApiService apiService;
    public AppDatabase database;
    public Application context;

    public AuthRepository(Application context) {
        apiService = ApiProvider.createAuthenticatedApiService(context);
        database = DatabaseProvider.getInstance(context).getDatabase();
        this.context = context;
    }

    /**
     * Completes with a single true only after the token is saved and the OTP call succeeds. A
     * failure in either step ends the stream with that error, and a token already saved stays
     * stored.
     */
    public Observable<Boolean> login(String username, String password) {

        // Raw Map holding the OAuth password-grant form fields sent to the token endpoint.
        Map map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        map.put("grant_type", "password");
        map.put("client_id", "YOUR_CLIENT_ID");
        map.put("client_secret", "YOUR_CLIENT_SECRET");
        map.put("scope", "*");

        return apiService.requestToken(map)
                .flatMap(accessToken -> {

                    KeyValueEntry entry = new KeyValueEntry();
                    entry.setKey("AUTH_KEY");
                    // The whole token object is serialized, not just the token string, so readers
                    // must parse JSON to get the token.
                    entry.setValue(new Gson().toJson(accessToken));
                    database.configDao().insertAll(new KeyValueEntry[]{entry});

                    return Observable.just(true);
                })
                .flatMap(saved -> ApiProvider.createAuthenticatedApiService(context).requestOtp())
                .flatMap(x -> Observable.just(true));
    }

    /**
     * True whenever an AUTH_KEY entry exists and its JSON parses to an object; User has no fields,
     * so its content is never checked.
     */
    public boolean isLoggedIn() {
        return getCurrentUser() != null;
    }

    /**
     * blockingGet makes the caller wait until all three tables are emptied. Calling this on the
     * main thread stalls it for that time.
     */
    public void clearLocalData() {
        Single.fromCallable(() -> {
            database.configDao().deleteAll();
            database.studentDao().deleteAll();
            database.notificationDao().deleteAll();
            return true;
        })
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    public final User getCurrentUser() {
        // Runs the lookup on io but blocks the calling thread for the result; a null entry means
        // nothing was stored.
        KeyValueEntry entry = database.configDao().findConfigOnce("AUTH_KEY").subscribeOn(Schedulers.io()).blockingGet();
        if (entry != null) {
            return new Gson().fromJson(entry.getValue(), User.class);
        }
        return null;
    }

    /**
     * Sends the phone under the key "phone" and calls verifyOtp.
     */
    public Observable<OtpResponse> requestOtp(String phone) {
        Map<String,String> data = new HashMap<>();
        data.put("phone", phone);
        return apiService.verifyOtp(data);
    }
}
