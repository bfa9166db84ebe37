/*
 * Checks that the dashboard's Messages tab falls back to its empty panel when the API has nothing
 * to give. Every request answers 404, the tab at index 2 is selected, and the test waits for the
 * fragment and its view before reading its widgets.
 */
package io.cymezo.go.parent.app.dash;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;


import org.junit.Test;

import io.cymezo.go.parent.app.dash.fragments.MessagesFragment;
import io.cymezo.go.parent.testing.AppTestSupport;

public class MessagesTabTest extends AppTestSupport {

    @Test
    public void messagesTabShowsItsEmptyPanel() throws Exception {
        serveApi(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                return json(404, "{}");
            }
        });
        DashActivity dash = launchDashboard(null);

        dash.mTabLayout.getTabAt(2).select();
        waitUntil(() -> messages(dash) != null && messages(dash).getView() != null);

        MessagesFragment tab = messages(dash);
        assertEquals("Messages", dash.mTabLayout.getTabAt(2).getText().toString());
        assertEquals(View.VISIBLE, tab.lyNoData.getVisibility());
        assertEquals("Oops! \n\nNo message(s) for current date", tab.txtNoData.getText().toString());
    }

    /**
     * Returns the first MessagesFragment among the activity's attached fragments, or null while
     * none is attached yet, which the wait above treats as not ready.
     */
    private static MessagesFragment messages(DashActivity dash) {
        for (Fragment fragment : dash.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessagesFragment) {
                return (MessagesFragment) fragment;
            }
        }
        return null;
    }
}
