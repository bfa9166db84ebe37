package io.cymezo.go.parent.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.function.BooleanSupplier;

import app.data.model.AccessToken;
import app.data.model.KeyValueEntry;
import app.database.DatabaseProvider;
import app.network.ApiProvider;
import io.cymezo.go.parent.infrastructure.database.AppDatabase;
import io.cymezo.go.parent.app.dash.DashActivity;
import io.cymezo.go.parent.bakhita.R;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Base of the app's Robolectric tests: a fresh database and token per test, an in-test HTTP server
 * on the address that R.string.base_url names, and waits for background work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    protected Application app;
    protected MockWebServer server;

    @Before
    public void resetApp() throws ReflectiveOperationException {
        DatabaseProvider.database = null;
        ApiProvider.authToken = null;
        // AndroidViewModelFactory keeps the first test's Application; view models must get this test's.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() throws IOException {
        if (server != null) {
            server.shutdown();
        }
        if (DatabaseProvider.database != null) {
            DatabaseProvider.database.close();
        }
    }

    /** Serves the API at the address that R.string.base_url names, through the dispatcher. */
    protected void serveApi(Dispatcher dispatcher) throws IOException {
        HttpUrl baseUrl = HttpUrl.get(app.getString(R.string.base_url));
        server = new MockWebServer();
        server.setDispatcher(dispatcher);
        server.start(InetAddress.getByName(baseUrl.host()), baseUrl.port());
    }

    protected static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code).setBody(body instanceof String ? (String) body : new Gson().toJson(body));
    }

    protected AppDatabase database() {
        return DatabaseProvider.getInstance(app).getDatabase();
    }

    /** Stores a session token as the code step does. */
    protected void signIn(String accessToken) {
        AccessToken token = new Gson().fromJson("{\"access_token\":\"" + accessToken + "\"}", AccessToken.class);
        KeyValueEntry entry = new KeyValueEntry();
        entry.setKey("AUTH_KEY");
        entry.setValue(new Gson().toJson(token));
        inBackground(() -> database().configDao().insertAll(entry));
    }

    /** Runs database work off the main thread, as Room requires, and waits for it. */
    protected static void inBackground(Runnable work) {
        Throwable[] failure = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                work.run();
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (failure[0] != null) {
            throw new AssertionError(failure[0]);
        }
    }

    /** Starts the dashboard. Play services are absent here, so its push-token request is left unanswered. */
    protected static DashActivity launchDashboard(Intent intent) {
        try (MockedStatic<FirebaseInstanceId> noPlayServices = Mockito.mockStatic(FirebaseInstanceId.class, Mockito.RETURNS_DEEP_STUBS)) {
            return Robolectric.buildActivity(DashActivity.class, intent).setup().get();
        }
    }

    /** Runs the main looper until the condition holds, letting background threads finish. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
