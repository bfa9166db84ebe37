/*
 * Entry screen that routes on login state: without a login it opens AuthActivity, otherwise
 * DashActivity. When the launch intent carries extras with a "type" string, every extra is copied
 * into a string map and converted through JSON into a Notification. That Notification is handed to
 * NotificationHandler, and its payload is attached to the dashboard intent under
 * NOTIFICATION_PAYLOAD. In both paths this screen finishes after starting the next one.
 */
package io.cymezo.go.parent.app.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import app.data.model.Notification;
import app.data.repository.AuthRepository;
import core.app.parent.shared.notification.NotificationHandler;

import io.cymezo.go.parent.app.auth.AuthActivity;
import io.cymezo.go.parent.app.dash.DashActivity;
import io.cymezo.go.parent.bakhita.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SplashActivity extends AppCompatActivity {

    public Bundle extras;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AuthRepository authRepository = new AuthRepository(getApplication());
        // Check if the user is logged in, if not redirect to the auth screen
        boolean isLoggedIn = authRepository.isLoggedIn();
        extras = getIntent().getExtras();

        if (!isLoggedIn) {
            goToAuth();
        }
        else {

            Intent intent = new Intent(this, DashActivity.class);
            if (extras != null) {
                Log.e(SplashActivity.class.getName(), "Get Extras");
                /**
                 * Extract Notification from extra bundle and put it in the intent
                 * pass it to DashActivity to process the navigation
                 */
                if (extras.getString("type")  != null) {
                    Map<String, String> m = new HashMap<>();
                    Set<String> keys = extras.keySet();
                    for (String key : keys) {
                        // Bundle.getString yields null for an extra that is not a String, so such
                        // keys map to null in the map.
                        String type = extras.getString(key);
                        m.put(key, type);
                    }
                    Gson gson = new Gson();
                    // Round-tripping the map through JSON lets Gson fill Notification's fields
                    // from keys with matching names. Keys without a matching field are ignored.
                    Notification notification = gson.fromJson(gson.toJson(m), Notification.class);
                    Log.e(SplashActivity.class.getName(), gson.toJson(notification, Notification.class));
                    if (notification != null) {

                        NotificationHandler notificationHandler = new NotificationHandler(getApplication());
                        // The notification is handled here, before the dashboard starts, and its
                        // payload is also forwarded in the intent for DashActivity.
                        notificationHandler.handle(notification, false);

                        intent.putExtra("NOTIFICATION_PAYLOAD", notification.getPayload());
                    }
                }
            }
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            // Finishing after starting the dashboard removes the splash from the back stack, so
            // Back does not return to it.
            finish();
        }
    }

    public final void goToAuth() {
        Intent intent = new Intent(this, AuthActivity.class);
        startActivity(intent);
        finish();
    }
}
