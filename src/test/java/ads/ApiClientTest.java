/*
 * Tests ApiClient against a MockWebServer on a free loopback port. AdConfigs.BASE_URL points at
 * that server, so the relative path "ads/slot" arrives as "/ads/slot". post sends through
 * requestAsync, then pumps the main looper until a callback writes to results: a slot name, an
 * off-thread marker or a failure message. Each test queues a canned reply before posting.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zh.pocket.api.RequestCallback;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private final MockWebServer server = new MockWebServer();
    private final List<Object> results = new ArrayList<>();

    /**
     * Target type for the reply's data field: {"name":"home"} becomes a Slot whose name the
     * success callback records.
     */
    static class Slot {
        String name;
    }

    @Before
    public void setUp() throws Exception {
        // The posted body is expected to carry this application's package name as
        // app_package_name.
        AppContext.init(RuntimeEnvironment.getApplication());
        server.start(InetAddress.getLoopbackAddress(), 0);
        AdConfigs.BASE_URL = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void post(String url, Object body) {
        ApiClient.getInstance().requestAsync(url, body, new RequestCallback<Slot>() {
            @Override
            public void onSuccess(Slot slot) {
                // Recording the name only on the main looper makes a success delivered on another
                // thread fail the equality checks.
                results.add(Looper.myLooper() == Looper.getMainLooper() ? slot.name : "off the main thread");
            }

            @Override
            public void onFailure(Throwable throwable) {
                results.add(throwable.getMessage());
            }
        });
        // Waits at most 250 rounds of 20 ms, about 5 s, and stops as soon as a callback has fired.
        // Idling runs whatever was posted to Robolectric's main looper, where delivered callbacks
        // would otherwise stay queued.
        for (int i = 0; i < 250 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void postsTheBodyWithThePackageAndDeliversDataOnTheMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":1,\"message\":\"ok\",\"data\":{\"name\":\"home\"}}"));
        post("ads/slot", Map.of("page", "main"));
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST /ads/slot", request.getMethod() + " " + request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("main", body.getString("page"));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), body.getString("app_package_name"));
        assertEquals(List.of("home"), results);
    }

    @Test
    public void otherCodesFailWithTheServersMessage() {
        // Code 0 must reach onFailure with the server's message text as the throwable's message.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"message\":\"denied\"}"));
        post("ads/slot", null);
        assertEquals(List.of("denied"), results);
    }

    @Test
    public void unparsableRepliesReachOnFailure() {
        // Covers a body that is not JSON and a data field that is an array rather than an object.
        // Only the fact that exactly one callback fired is checked, not its message.
        for (String reply : List.of("not json", "{\"code\":1,\"data\":[1]}")) {
            results.clear();
            server.enqueue(new MockResponse().setBody(reply));
            post("ads/slot", null);
            assertEquals(1, results.size());
        }
    }

    @Test
    public void badArgumentsThrowBeforeSending() {
        // Both calls throw synchronously from requestAsync, so post's waiting loop is never
        // reached and no request goes out.
        assertThrows(IllegalArgumentException.class, () -> post("", null));
        assertThrows(IllegalArgumentException.class,
                () -> ApiClient.getInstance().requestAsync("ads/slot", null, null));
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void fetchUrlReturnsTheBodyOfAGet() throws Exception {
        server.enqueue(new MockResponse().setBody("plain"));
        // fetchUrl takes an absolute URL and returns the body directly, with no callback.
        assertEquals("plain", ApiClient.getInstance().fetchUrl(server.url("/file").toString()));
        assertEquals("GET", server.takeRequest().getMethod());
    }
}
