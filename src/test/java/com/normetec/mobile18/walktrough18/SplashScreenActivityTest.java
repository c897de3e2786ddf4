/*
 * Tests the splash screen against a MockWebServer that serves the backend on the app's configured
 * host and port. The dispatcher answers by the request's action parameter, so one server handles
 * both the admob and the content request. The failing field picks which of the two gets a 500. The
 * tests cover the success path into MainTabActivity, a refused connection, and an error status on
 * each request, each followed by a retry.
 */
package com.normetec.mobile18.walktrough18;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.normetec.mobile18.walktrough18.ui.display.MainTabActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    /**
     * Holds two ad-setting rows. The first test expects the second row's APP_ID and INTERSTITIAL
     * in the preferences, so the values from the last row are the ones that remain.
     */
    static final String ADMOB = "[{\"APP_ID\":\"app-1\",\"BANNER\":\"b\",\"INTERSTITIAL\":\"i-1\",\"VID\":\"v\",\"NATIVE\":\"n\"},"
            + "{\"APP_ID\":\"app-2\",\"BANNER\":\"b\",\"INTERSTITIAL\":\"i-2\",\"VID\":\"v\",\"NATIVE\":\"n\"}]";
    /**
     * Returned for every action other than admob, and expected back byte for byte in
     * post_item_json.json.
     */
    static final String POSTS = "[{\"judul_content_apk\":\"First\"}]";

    private final MockWebServer server = new MockWebServer();
    /** The action that the backend answers with 500. */
    private volatile String failing = "";

    /** Serves the backend on the address that the app's strings name. */
    private void startBackend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Removing every slash must leave exactly host:port, because the line that starts the
        // server splits on the colon. A scheme or a path left in the string breaks that parse.
        String hostPort = app.getString(R.string.baseurl).replace("/", "");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String action = request.getRequestUrl().queryParameter("action");
                // An error status still carries the normal body, so only the status code tells the
                // app that the request failed.
                return new MockResponse().setResponseCode(action.equals(failing) ? 500 : 200)
                        .setBody(action.equals("admob") ? ADMOB : POSTS);
            }
        });
        // Binds the address the app already uses, so the app needs no change. The test throws if
        // that port is taken.
        server.start(InetAddress.getByName(hostPort.split(":")[0]), Integer.parseInt(hostPort.split(":")[1]));
    }

    @After
    public void stopBackend() throws Exception {
        // Frees the port so the next test can bind it again.
        server.shutdown();
    }

    @Test
    public void storesAdSettingsAndPostsThenOpensTheWalkthrough() throws Exception {
        startBackend();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        // The requests run on OkHttp's threads, so the main looper is driven until the splash
        // starts its next screen, for at most 20 s.
        assertTrue(MainLooper.runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // takeRequest blocks until a request is recorded and returns requests in arrival order, so
        // this also checks that admob is asked before content.
        assertEquals("/api?action=admob&keyword_id_user=1", server.takeRequest().getPath());
        assertEquals("/api?action=content&keyword_id_user=1&keyword_id_apk=1", server.takeRequest().getPath());
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences prefs = splash.getSharedPreferences("file_admob", 0);
        assertEquals("app-2", prefs.getString("APP_ID", null));
        assertEquals("i-2", prefs.getString("INTERSTITIAL", null));
        try (FileInputStream in = splash.openFileInput("post_item_json.json")) {
            assertEquals(POSTS, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void failedRequestShowsRetryWhichAsksAgain() throws Exception {
        // No server is listening yet, so the first attempt cannot connect and the failure path
        // runs.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        View retry = splash.findViewById(R.id.btnRetry);
        assertTrue(MainLooper.runUntil(() -> retry.getVisibility() == View.VISIBLE, 20000));
        assertEquals("Connection failed ... !!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, splash.findViewById(R.id.progressBar1).getVisibility());

        startBackend();
        // With the backend now up, the click must issue new requests for the retry to succeed.
        retry.performClick();
        // The button and progress bar change inside the click itself, before any response comes
        // back.
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progressBar1).getVisibility());
        // The refused attempt reached no server, so a count of 2 means the retry sent both admob
        // and content.
        assertTrue(MainLooper.runUntil(() -> server.getRequestCount() == 2, 20000));
    }

    @Test
    public void errorStatusFromEitherRequestShowsRetry() throws Exception {
        // admob is the first request, so its failure alone shows the retry button.
        failing = "admob";
        startBackend();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        View retry = splash.findViewById(R.id.btnRetry);
        assertTrue(MainLooper.runUntil(() -> retry.getVisibility() == View.VISIBLE, 20000));
        assertEquals(View.GONE, splash.findViewById(R.id.progressBar1).getVisibility());

        failing = "content";
        retry.performClick();
        assertTrue(MainLooper.runUntil(() -> retry.getVisibility() == View.VISIBLE, 20000));
        // 3 is the failed admob on the first try plus admob and the failed content on the retry.
        // content is sent only after a successful admob, and its failure also shows the retry
        // button.
        assertEquals(3, server.getRequestCount());
        assertEquals(View.GONE, splash.findViewById(R.id.progressBar1).getVisibility());
        // Neither failure started a next screen.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
    }
}
