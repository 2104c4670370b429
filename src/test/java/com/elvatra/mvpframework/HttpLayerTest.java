/*
 * Checks the annotation-driven HTTP layer against a local MockWebServer. YHttp.create builds
 * DemoApi, relative paths resolve against the server's saved address, and the logged-in user's
 * token is expected in every request. Each step enqueues one canned JSON envelope, blocks on the
 * returned Observable, then takes the recorded request to check its method, path, query and body.
 * Every takeRequest pairs with the single response enqueued just before it, so the order of steps
 * matters. A registered IHttpStateError collects failures in errors, so the last test can count
 * and inspect refusals, parse failures and network errors.
 */
package com.elvatra.mvpframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elvatra.mvpframework.http.HttpException;
import com.elvatra.mvpframework.http.IHttpStateError;
import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.http.ifs.Field;
import com.elvatra.mvpframework.http.ifs.GET;
import com.elvatra.mvpframework.http.ifs.POST;
import com.elvatra.mvpframework.http.ifs.Path;
import com.elvatra.mvpframework.http.ifs.Query;
import com.elvatra.mvpframework.http.ifs.Url;
import com.elvatra.mvpframework.http.ifs.returnType.AsResponse;
import com.elvatra.mvpframework.model.CommonEntity;
import com.elvatra.mvpframework.model.UserInfoEntity;
import com.elvatra.mvpframework.utils.XUriUtil;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {

    /**
     * YHttp.create implements this interface from its annotations. The tests use it to show how
     * each annotation shapes the request that is sent and the value that is emitted.
     */
    public interface DemoApi {
        @GET("api/item/${id}")
        Observable<Item> item(@Path("id") String id, @Query("q") String q);

        @POST("api/save")
        Observable<String> save(@Field("name") String name);

        @AsResponse
        @GET("api/raw")
        Observable<CommonEntity<Item>> raw();

        @GET
        Observable<Item> at(@Url String url);

        @POST
        Observable<String> saveAt(@Url String url, @Field("name") String name);

        /**
         * With the JSON type, fields travel as a JSON body, unencoded, rather than as a form.
         */
        @POST(value = "api/save", type = POST.TYPE.JSON)
        Observable<String> saveJson(@Field("name") String name);
    }

    /**
     * Target type for the envelope's data object; name is the only field the tests read.
     */
    public static class Item {
        public String name;
    }

    /**
     * JUnit 4 creates a new instance for each test method, so each test gets its own server and
     * errors list.
     */
    private final MockWebServer server = new MockWebServer();
    private final List<Throwable> errors = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; the URL saved on the next line includes that
        // port.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        XUriUtil.saveHost(server.url("/").toString());
        UserInfoEntity user = new UserInfoEntity();
        user.setUid("7");
        user.setToken("tk7");
        // Logging in as a user with token tk7 is what the tests rely on to find token=tk7 in query
        // strings and form bodies.
        X.user().setUserInfo(user);
        X.setHttpStateError(new IHttpStateError() {
            public boolean isSuccessful(HttpUrl url, Headers headers, int code) {
                // Success is judged here by HTTP status alone. A 200 reply whose envelope carries
                // code 0 is still expected to arrive as an HttpException, as the last test shows.
                return code == 200;
            }

            // Both overloads append to the same list, so failures are kept in arrival order
            // whatever their kind.
            public void stateHandling(HttpException exception) {
                errors.add(exception);
            }

            public void stateHandling(Throwable throwable) {
                errors.add(throwable);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void declarativeCallsSendTheirParametersAndTokenAndUnwrapTheEnvelope() throws Exception {
        DemoApi api = YHttp.create(DemoApi.class);
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":{\"name\":\"lamp\"}}"));
        // The envelope's data object {"name":"lamp"} is expected to be unwrapped into an Item.
        assertEquals("lamp", api.item("5", "red").blockingFirst().name);
        RecordedRequest get = server.takeRequest();
        assertEquals("GET", get.getMethod());
        assertEquals("/api/item/5", get.getRequestUrl().encodedPath());
        assertEquals("red", get.getRequestUrl().queryParameter("q"));
        // The token is expected in the query string even though item() declares no token
        // parameter.
        assertEquals("tk7", get.getRequestUrl().queryParameter("token"));

        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"saved\",\"data\":null}"));
        // When data is null, the String call is expected to emit the envelope's msg text.
        assertEquals("saved", api.save("Li Lei").blockingFirst());
        RecordedRequest post = server.takeRequest();
        assertEquals("POST", post.getMethod());
        String form = post.getBody().readUtf8();
        // The check uses contains because field order is not fixed. The space in "Li Lei" must be
        // encoded as %20, not +.
        assertTrue(form, form.contains("name=Li%20Lei") && form.contains("token=tk7"));

        // This envelope names its text "message" instead of "msg"; getMessage() is still expected
        // to return it.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"message\":\"whole\",\"data\":{\"name\":\"desk\"}}"));
        CommonEntity<Item> whole = api.raw().blockingFirst();
        assertEquals(200, whole.getCode());
        assertEquals("whole", whole.getMessage());
        assertEquals("desk", whole.getData().name);
    }

    @Test
    public void aUrlArgumentIsTheAddressAndFieldValuesReachFormAndJsonBodiesAsGiven() throws Exception {
        DemoApi api = YHttp.create(DemoApi.class);
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":{\"name\":\"lamp\"}}"));
        api.at(server.url("/api/other").toString()).blockingFirst();
        assertEquals("/api/other", server.takeRequest().getRequestUrl().encodedPath());

        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"saved\",\"data\":null}"));
        api.saveAt(server.url("/api/other").toString(), "C++ & co").blockingFirst();
        RecordedRequest form = server.takeRequest();
        assertEquals("/api/other", form.getRequestUrl().encodedPath());
        String body = form.getBody().readUtf8();
        // "C++ & co" must arrive with + as %2B, the space as %20 and & as %26, so the value cannot
        // split into extra fields.
        assertTrue(body, body.contains("name=C%2B%2B%20%26%20co"));

        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"saved\",\"data\":null}"));
        api.saveJson("C++").blockingFirst();
        RecordedRequest json = server.takeRequest();
        // The path comes from the annotation value api/save.
        assertEquals("/api/save", json.getRequestUrl().encodedPath());
        body = json.getBody().readUtf8();
        // The JSON body keeps "C++" literally, unlike the form body above.
        assertTrue(body, body.contains("\"name\":\"C++\""));
    }

    @Test
    public void refusalsAndNetworkFailuresReachTheRegisteredStateHandler() throws Exception {
        DemoApi api = YHttp.create(DemoApi.class);
        // HTTP 200 with envelope code 0: expected as an HttpException carrying code 0 and msg as
        // its message.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"token invalid\",\"data\":null}"));
        fail(api.item("1", "x"));
        // A body that is not JSON is expected to reach the handler as a JsonProcessingException.
        server.enqueue(new MockResponse().setBody("<html>gateway busy</html>"));
        fail(api.item("1", "x"));
        // With the server stopped the third call cannot connect; the test expects an HttpException
        // with code 451.
        server.shutdown();
        fail(api.item("1", "x"));
        // Exactly three entries means each failed call is reported once.
        assertEquals(3, errors.size());
        assertEquals(0, ((HttpException) errors.get(0)).getCode());
        assertEquals("token invalid", errors.get(0).getMessage());
        assertTrue(String.valueOf(errors.get(1)), errors.get(1) instanceof JsonProcessingException);
        assertEquals(451, ((HttpException) errors.get(2)).getCode());
    }

    /**
     * blockingFirst rethrows the stream's error as a RuntimeException, which is caught here. The
     * AssertionError thrown on success is an Error, so it escapes the catch and fails the test.
     */
    private static void fail(Observable<?> call) {
        try {
            call.blockingFirst();
            throw new AssertionError("the call succeeded");
        } catch (RuntimeException expected) {
            // the error reaches the subscriber too
        }
    }
}
