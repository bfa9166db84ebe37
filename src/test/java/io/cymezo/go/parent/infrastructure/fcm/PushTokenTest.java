/*
 * Robolectric test of push-token registration. A new token passed to
 * FcmInstanceIdService.onNewToken should send an authorized GET to /api/m/devices. That request
 * carries the token, the device model, the platform and a uuid as query parameters. The server's
 * reply is then kept as JSON in the config row DEVICE_KEY.
 */
package io.cymezo.go.parent.infrastructure.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Build;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.LinkedBlockingQueue;

import app.data.model.DeviceInfo;
import app.data.model.KeyValueEntry;
import io.cymezo.go.parent.testing.AppTestSupport;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class PushTokenTest extends AppTestSupport {

    /**
     * Reads the DEVICE_KEY config row off the main thread; it is null until registration has
     * stored it.
     */
    private KeyValueEntry storedDevice() {
        KeyValueEntry[] entry = new KeyValueEntry[1];
        inBackground(() -> entry[0] = database().configDao().findConfig("DEVICE_KEY"));
        return entry[0];
    }

    @Test
    public void newTokenRegistersDeviceAndStoresServerAnswer() throws Exception {
        // The server's dispatcher runs on its own thread, so requests go to a blocking queue that
        // the test takes from later.
        LinkedBlockingQueue<RecordedRequest> requests = new LinkedBlockingQueue<>();
        serveApi(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // Only a GET on the devices path is answered; any other request gets 404.
                if (request.getRequestUrl().encodedPath().equals("/api/m/devices") && request.getMethod().equals("GET")) {
                    return json(200, "{\"uuid\":\"server-uuid\",\"fcm_token\":\"push-token\",\"platform\":\"Android\"}");
                }
                return json(404, "{}");
            }
        });
        // The stored token "secret" should come back as the Bearer header on the registration
        // request.
        signIn("secret");

        FcmInstanceIdService service = Robolectric.setupService(FcmInstanceIdService.class);
        service.onNewToken("push-token");
        // Waits until the reply is stored, which also means the request has already been recorded.
        waitUntil(() -> storedDevice() != null);

        RecordedRequest request = requests.take();
        assertEquals("Bearer secret", request.getHeader("Authorization"));
        HttpUrl url = request.getRequestUrl();
        assertEquals("push-token", url.queryParameter("fcm_token"));
        assertEquals(Build.MODEL, url.queryParameter("model"));
        assertEquals("Android", url.queryParameter("platform"));
        // The uuid the device sends is only checked to be present, while the stored uuid must be
        // the server's "server-uuid".
        assertNotNull(url.queryParameter("uuid"));
        DeviceInfo stored = new Gson().fromJson(storedDevice().getValue(), DeviceInfo.class);
        assertEquals("server-uuid", stored.getUuid());
        assertEquals("push-token", stored.getFcmToken());
    }
}
