/*
 * Checks how RetrofitManagers.doRequest hands a reply to an RxObserverListener, with MockWebServer
 * acting as the API through the huaka.api property. The request helper sends one getSuijiCi call
 * for user 7, adds the observer to an RxManager and appends each callback to calls. The tests then
 * compare the exact order: status 1001 gives onSuccess then onStatus, status 1002 gives onStatus
 * alone, and a dead connection gives onError. The last test checks that the call reaches this
 * machine with the base URL's path and is sent only once.
 */
package com.draravex.huaka.utils.netutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reply rules every request of the app rests on, through RetrofitManagers.doRequest and RxManager. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitManagersTest {
    private final MockWebServer server = new MockWebServer();
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The property sends requests to the mock server whatever base URL a test sets.
        System.setProperty("huaka.api", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("huaka.api");
        server.shutdown();
    }

    private void request(String baseUrl) throws InterruptedException {
        Map<String, String> map = new HashMap<>();
        map.put("id_user", "7");
        RetrofitManagers r = RetrofitManagers.getInstance();
        r.setHEADER_URL(baseUrl);
        new RxManager().addObserver(r.doRequest(r.getRequestService().getSuijiCi(map), new RxObserverListener<String>() {
            @Override
            public void onSuccess(String response) {
                calls.add("success:" + response);
            }

            @Override
            public void onStatus(ErrorBean status) {
                calls.add("status:" + status.getStatus() + ":" + status.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                // The listener's base onError runs before the call is recorded.
                super.onError(e);
                calls.add("error");
            }
        }));
        // Keeps idling the main looper for up to about 5 seconds while nothing has arrived or the
        // last entry is a success, since a success is followed by its status.
        for (int i = 0; i < 500 && (calls.isEmpty() || calls.get(calls.size() - 1).startsWith("success")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void successReachesOnSuccessThenOnStatus() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"1001\",\"message\":\"\",\"data\":\"a red cat\"}"));
        request("https://api.example/draw/");
        assertEquals("[success:a red cat, status:1001:]", calls.toString());
    }

    @Test
    public void failureReachesOnlyOnStatusWithMessage() throws Exception {
        // The message reported with the status comes from the reply's msg field.
        server.enqueue(new MockResponse().setBody("{\"status\":\"1002\",\"msg\":\"余额不足\",\"data\":null}"));
        request("https://api.example/draw/");
        assertEquals("[status:1002:余额不足]", calls.toString());
    }

    @Test
    public void failedConnectionReachesOnError() throws Exception {
        // Shutting the server down first makes the connection fail.
        server.shutdown();
        request("https://api.example/draw/");
        assertEquals("[error]", calls.toString());
    }

    @Test
    public void settingSendsTheCallToThisMachineKeepingThePath() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"1001\",\"data\":\"x\"}"));
        request("https://api.example/draw/");
        RecordedRequest recorded = server.takeRequest();
        // The host is replaced, but /draw/ from the base stays in front of the endpoint path, and
        // the map is sent in the body as id_user=7.
        assertEquals("/draw/api_aidraw/get_random_text", recorded.getPath());
        assertTrue(recorded.getBody().readUtf8().contains("id_user=7"));
        // A zero-wait takeRequest returning null shows that no second request, such as a retry,
        // was made.
        assertNull(server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS));
    }
}
