/*
 * Tests how Sp_Utility.parseApiResult sends a reply's meta to one of three
 * Sp_OcApi_responseHandler callbacks. route parses the meta from JSON with Gson and records the
 * callback that fired as text: "success:" or "error:" followed by the tag, or "token". The single
 * test covers a 200 code, a 401 with error 9025, and a 400 with error 9012.
 */
package netgear.support.com.support_sdk.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import netgear.support.com.support_sdk.beans.Sp_Meta;
import netgear.support.com.support_sdk.interfaces.Sp_OcApi_responseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** How the support screens route a cloud reply by its meta (cases, RMA, registration all do). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // NetgearUpApp is not in the build yet
public class Sp_UtilityTest {

    private String route(String metaJson) {
        Context context = ApplicationProvider.getApplicationContext();
        // Gson fills Sp_Meta from the JSON fields, so each case needs only the fields it tests.
        Sp_Meta meta = new Gson().fromJson(metaJson, Sp_Meta.class);
        StringBuilder result = new StringBuilder();
        Sp_Utility.parseApiResult(context, meta, new Sp_OcApi_responseHandler() {
            @Override
            public void onSuccess(String tag) {
                result.append("success:").append(tag);
            }

            @Override
            public void onError(String tag) {
                result.append("error:").append(tag);
            }

            @Override
            public void onTokenExpire(String tag) {
                result.append("token");
            }
        });
        return result.toString();
    }

    @Test
    public void replyMetaIsRoutedBySuccessTokenErrorAndOtherErrors() {
        // With code 200 the handler's tag is the meta's message.
        assertEquals("success:Case created", route("{\"code\":200,\"message\":\"Case created\"}"));
        // This case routes to onTokenExpire, which records no tag.
        assertEquals("token", route("{\"code\":401,\"error\":9025,\"message\":\"Token expired\"}"));
        // With code 400 and error 9012 the message becomes the error tag.
        assertEquals("error:Invalid serial number", route("{\"code\":400,\"error\":9012,\"message\":\"Invalid serial number\"}"));
    }
}
