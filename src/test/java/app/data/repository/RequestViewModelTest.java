/*
 * Checks how RequestViewModel sorts a failing Observable into its error pair; each case loads one
 * error, waits for the error value, and confirms that loading has ended and that no data was set.
 */
package app.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.util.Pair;

import org.junit.Test;

import java.io.IOException;

import io.cymezo.go.parent.testing.AppTestSupport;
import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public class RequestViewModelTest extends AppTestSupport {

    /**
     * Each call builds a fresh RequestViewModel, so the three cases share no state; waitUntil
     * polls because the error arrives asynchronously after load.
     */
    private static Pair<String, HttpException> fail(Throwable cause) {
        RequestViewModel<String> request = new RequestViewModel<>();
        request.load(Observable.<String>error(cause));
        waitUntil(() -> request.error.getValue() != null);
        assertFalse(request.loading.getValue());
        assertNull(request.data.getValue());
        return request.error.getValue();
    }

    @Test
    public void errorsAreSortedIntoTheirThreeKinds() {
        // An IOException counts as offline: fixed text and no HttpException.
        Pair<String, HttpException> offline = fail(new IOException("timeout"));
        assertEquals("No internet connection.", offline.first);
        assertNull(offline.second);

        // For an HTTP 417 response the text is the exception's own message and the same exception
        // is kept, so a caller can read its code.
        HttpException refused = new HttpException(Response.error(417, ResponseBody.create(null, "{}")));
        Pair<String, HttpException> http = fail(refused);
        assertEquals(refused.message(), http.first);
        assertSame(refused, http.second);

        // Any other throwable gets the generic text and no exception.
        Pair<String, HttpException> other = fail(new IllegalStateException("boom"));
        assertEquals("An internal error has occurred.", other.first);
        assertNull(other.second);
    }
}
