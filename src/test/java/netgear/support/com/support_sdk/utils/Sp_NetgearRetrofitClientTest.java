/*
 * Tests the support SDK's Retrofit client against a StandInCloud server that each test starts and
 * stops. setUp clears the client's static retrofit field and then initializes Sp_SupportSDKInit
 * with the server's URL, so the next getClient builds a client aimed at that server. The test
 * registers a product, lists it back, sends an empty registration and a contracts call with no
 * token. Each reply's meta goes through route, which records which Sp_Utility.parseApiResult
 * callback fired.
 */
package netgear.support.com.support_sdk.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;

import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.TransitionTrackerSupport;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_Meta;
import netgear.support.com.support_sdk.interfaces.SP_APIInterface;
import netgear.support.com.support_sdk.interfaces.Sp_OcApi_responseHandler;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInCloud;

/** The support screens' cloud calls, through the SDK's own Retrofit client, against the stand-in cloud. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // NetgearUpApp is not in the build yet
public class Sp_NetgearRetrofitClientTest {

    private StandInCloud cloud;

    @Before
    public void setUp() throws Exception {
        cloud = new StandInCloud(0);
        // the client is built once per process with the base URL of that moment: start as a fresh process
        Field client = Sp_NetgearRetrofitClient.class.getDeclaredField("retrofit");
        // setAccessible lets the reflective write go through whatever the field's visibility, and
        // set(null, null) only works because the field is static.
        client.setAccessible(true);
        client.set(null, null);
        Context context = ApplicationProvider.getApplicationContext();
        // Every tracker method is answered by a handler that returns null, so the SDK's tracking
        // calls do nothing here.
        TransitionTrackerSupport tracker = (TransitionTrackerSupport) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{TransitionTrackerSupport.class}, (p, m, a) -> null);
        // The cloud's URL is passed as the base URL, which the cleared client reads when getClient
        // next builds it.
        Sp_SupportSDKInit.getInstance().initSupportSDK(context, cloud.url(), "abcdefgh", "Up", null, tracker);
        Sp_SupportSDKInit.getInstance().setAppVersion("1.0");
        Sp_SupportSDKInit.getInstance().setOcToken(null); // the token goes in each call's query here
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    /**
     * The builder is read right after the call, so this relies on parseApiResult calling the
     * handler before it returns; if no callback runs, the result is the empty string. Unlike
     * Sp_UtilityTest, success drops the tag.
     */
    private String route(Sp_Meta meta) {
        StringBuilder result = new StringBuilder();
        Sp_Utility.parseApiResult(ApplicationProvider.getApplicationContext(), meta, new Sp_OcApi_responseHandler() {
            @Override
            public void onSuccess(String tag) {
                result.append("success");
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
    public void registeredProductIsListedAndACallWithoutTokenExpires() throws Exception {
        // This is the first getClient since setUp cleared the field, so the client is built here
        // with the current cloud's base URL.
        SP_APIInterface api = Sp_NetgearRetrofitClient.getClient().create(SP_APIInterface.class);
        JsonObject product = new JsonObject();
        product.addProperty("serialNumber", "5TX1234567");
        product.addProperty("dateOfPurchase", "2026-01-02T00:00:00");

        // A registration with a serial number and a purchase date must come back with a meta that
        // routes to success.
        assertEquals("success", route(api.registerProduct(product, "token").execute().body().getMeta()));

        JSONObject query = new JSONObject();
        query.put("xCloudId", "cloud-1");
        // The list is expected to hold exactly the product registered just above, so these steps
        // depend on their order and on a fresh cloud for each test.
        List<Sp_CustomerGetProductModel> listed = api.getProductList(query, "token").execute().body().getData();
        assertEquals(1, listed.size());
        assertEquals("5TX1234567", listed.get(0).getSerial_Number());

        // An empty body fails registration, and the error tag is the meta's message.
        assertEquals("error:Invalid serial number",
                route(api.registerProduct(new JsonObject(), "token").execute().body().getMeta()));
        // The call carries a null token and the SDK token was set to null in setUp, so the reply's
        // meta routes to onTokenExpire.
        assertEquals("token", route(api.getContractsList(null).execute().body().getMeta()));
    }
}
