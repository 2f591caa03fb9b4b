/*
 * Checks how BillingUtils.handleResponseError routes a billing reply, and that
 * AccessTokenInterceptor lets an empty 200 reply through. The JSON is decoded with Gson into
 * PurchaseStatus, as a Retrofit converter would decode it. A recording listener then shows whether
 * onSuccess or onFailure ran.
 */
package com.torvilor.commonbillingsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.torvilor.commonbillingsdk.billingcommonutils.BillingUtils;
import com.torvilor.commonbillingsdk.billinginterface.HandleResponseParsingListener;
import com.torvilor.commonbillingsdk.model.PurchaseStatus;
import com.torvilor.commonbillingsdk.restcontroller.AccessTokenInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A billing reply, parsed as Retrofit parses it, is routed to success or failure by its meta block. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // NetgearUpApp is not in the build yet
public class BillingResponseRulesTest {

    /**
     * The Robolectric application context supplies the expected error string and is passed to
     * handleResponseError.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Records which callback ran. success stays false and failure stays null unless the matching
     * callback is called, so a test can check that the other one was not called.
     */
    private static class Outcome implements HandleResponseParsingListener {
        boolean success;
        String failure;

        @Override
        public void onSuccess() {
            success = true;
        }

        @Override
        public void onFailure(String billingErrorText) {
            failure = billingErrorText;
        }
    }

    /**
     * Builds a fresh Outcome on each call. Fields absent from the JSON stay null after decoding,
     * so "{}" yields a PurchaseStatus without a meta block.
     */
    private Outcome route(String json) {
        Outcome outcome = new Outcome();
        BillingUtils.handleResponseError(context, new Gson().fromJson(json, PurchaseStatus.class), outcome);
        return outcome;
    }

    @Test
    public void successCodeIsSuccess() {
        Outcome outcome = route("{\"meta\":{\"code\":200}}");
        assertEquals(true, outcome.success);
        assertEquals(null, outcome.failure);
    }

    @Test
    public void serverErrorAndMissingMetaFailWithTheCommonMessage() {
        String common = context.getString(R.string.bil_common_error);
        Outcome serverError = route("{\"meta\":{\"code\":500,\"error\":\"9001\"}}");
        assertFalse(serverError.success);
        assertEquals(common, serverError.failure);
        Outcome noMeta = route("{}");
        assertFalse(noMeta.success);
        assertEquals(common, noMeta.failure);
    }

    @Test
    public void anEmptyReplyPassesTheTokenRefreshUnchanged() throws Exception {
        // Interceptors run in the order they are added. AccessTokenInterceptor, whose provider
        // always returns "token", sees the request first. The second interceptor returns a 200
        // with an empty body without calling proceed, so nothing is sent to 127.0.0.1.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AccessTokenInterceptor(continuation -> "token"))
                .addInterceptor(chain -> new Response.Builder().request(chain.request())
                        .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create("", null)).build())
                .build();
        Response reply = client.newCall(new Request.Builder().url("http://127.0.0.1/").build()).execute();
        assertEquals(200, reply.code());
    }
}
