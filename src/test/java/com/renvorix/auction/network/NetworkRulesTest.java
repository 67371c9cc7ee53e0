/*
 * Checks three parts of the request pipeline in isolation. ExceptionHandler turns any Throwable
 * into an ApiException with a code and a message. ResponseUnwrapper turns a BaseResponse into its
 * data or a ServerException. ApiObserver sends an error to one of three hooks by its code. The
 * tests share no state: each builds its inputs directly, using the response helper to fill a
 * BaseResponse and assertServerException to require that apply throws.
 */
package com.renvorix.auction.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.network.error.ErrorCodes;
import com.renvorix.auction.network.error.ExceptionHandler;
import com.renvorix.auction.network.error.ServerException;
import com.renvorix.auction.network.rx.ResponseUnwrapper;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

/** The error mapping, unwrapping and routing that every request of the app goes through. */
public class NetworkRulesTest {

    @Test
    public void exceptionHandlerMapsEachKindOfFailure() {
        // Server code 2 keeps its code, but the server's text is replaced by a fixed message of
        // the handler's own, whereas code 7 below passes the server text through unchanged.
        ApiException expired = ExceptionHandler.toApiException(new ServerException(2, "token bad"));
        assertEquals(2, expired.getCode());
        assertEquals("请重新登录", expired.getMessage());

        ApiException refused = ExceptionHandler.toApiException(new ServerException(7, "出价过低"));
        assertEquals(7, refused.getCode());
        assertEquals("出价过低", refused.getMessage());

        // A Retrofit HttpException for a 502 maps to code 5000 and a generic network message; the
        // response body plays no part in the expected result.
        HttpException http = new HttpException(Response.error(502,
                ResponseBody.create(MediaType.parse("text/plain"), "bad gateway")));
        ApiException network = ExceptionHandler.toApiException(http);
        assertEquals(5000, network.getCode());
        assertEquals("网络错误请检查网络！", network.getMessage());

        // An UnknownHostException gets the same network message as the HTTP failure but code 6000
        // instead of 5000.
        ApiException host = ExceptionHandler.toApiException(new UnknownHostException("no host"));
        assertEquals(6000, host.getCode());
        assertEquals("网络错误请检查网络！", host.getMessage());

        // An ApiException is handed back as the same instance rather than wrapped again, so its
        // code 42 survives.
        ApiException already = new ApiException(new RuntimeException(), 42);
        assertSame(already, ExceptionHandler.toApiException(already));

        // Any other throwable falls to code 6000 and keeps its own message.
        ApiException other = ExceptionHandler.toApiException(new IllegalStateException("boom"));
        assertEquals(6000, other.getCode());
        assertEquals("boom", other.getMessage());
    }

    @Test
    public void responseUnwrapperReturnsDataOrThrowsTheServersCode() {
        ResponseUnwrapper<String> unwrapper = new ResponseUnwrapper<>();
        // Only code 0 with non-null data yields the data; code 0 with null data still throws,
        // carrying code 0 and the server message.
        assertEquals("payload", unwrapper.apply(response(0, "payload", "ok")));
        assertServerException(unwrapper, response(0, null, "empty"), 0, "empty");
        // A non-zero code throws even when data is present.
        assertServerException(unwrapper, response(2, "payload", "login expired"), 2, "login expired");
        assertServerException(unwrapper, response(9, null, "sold out"), 9, "sold out");
    }

    @Test
    public void apiObserverRoutesByCode() {
        List<String> calls = new ArrayList<>();
        // Each hook appends a tagged entry, so the list order mirrors the order of the onError
        // calls below.
        ApiObserver<String> observer = new ApiObserver<String>() {
            @Override
            protected void onApiError(ApiException e) {
                calls.add("api:" + e.getCode());
            }

            @Override
            protected void onErrorMessage(String message) {
                calls.add("message:" + message);
            }

            @Override
            protected void onLoginExpired() {
                calls.add("expired");
            }
        };
        // Trace: code 0 reaches onErrorMessage with the server text, 2 reaches onLoginExpired, and
        // 3 reaches onApiError. The plain exception, never passed through ExceptionHandler here,
        // still arrives at onApiError with ErrorCodes.UNKNOWN_ERROR.
        observer.onError(ExceptionHandler.toApiException(new ServerException(0, "no data")));
        observer.onError(ExceptionHandler.toApiException(new ServerException(2, "x")));
        observer.onError(ExceptionHandler.toApiException(new ServerException(3, "x")));
        observer.onError(new IllegalStateException("not an ApiException"));
        assertEquals(List.of("message:no data", "expired", "api:3", "api:" + ErrorCodes.UNKNOWN_ERROR), calls);
    }

    /**
     * Fills a BaseResponse through its setters; data may be null to exercise the empty case.
     */
    private static BaseResponse<String> response(int code, String data, String message) {
        BaseResponse<String> response = new BaseResponse<>();
        response.setCode(code);
        response.setData(data);
        response.setMessage(message);
        return response;
    }

    private static void assertServerException(ResponseUnwrapper<String> unwrapper, BaseResponse<String> response,
                                              int code, String message) {
        try {
            unwrapper.apply(response);
            // Reached only if apply returns normally. A ServerException is caught and its code and
            // message are checked; any other exception type propagates and errors the test.
            fail("expected a ServerException");
        } catch (ServerException e) {
            assertEquals(code, e.getCode());
            assertEquals(message, e.getMessage());
        }
    }
}
