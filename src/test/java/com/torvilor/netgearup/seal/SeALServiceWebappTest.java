/*
 * Robolectric tests that drive SeALServiceWebappActivity through the JavaScript interface it
 * registers on its web view, then check the script the web view evaluates in reply. One
 * StandInCloud server is started for the whole class and shared by every test: it serves billing
 * plans, product registration and the registration endpoint. open() builds the activity for a
 * service id, bridge() fetches the registered interface, and reply()/data() drain the paused main
 * looper until an answer carrying the call id shows up, then cut out its JSON payload. The
 * remaining tests cover the loading screen's timeout fallback, the index URL of a downloaded web
 * app and unzipping an archive with nested folders.
 */
package com.torvilor.netgearup.seal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvilor.commonaccount.Controller.OAuthAccessTokenProvider;
import com.torvilor.commonaccount.Model.hybridevents.UserInfo;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.utils.ShadowValHelper;
import com.torvilor.netgearup.seal.bridge.SeALBridgeJS;
import com.torvilor.netgearup.seal.package_manager.util.FileUtility;
import com.torvilor.netgearup.seal.services.model.AppInfo;
import com.torvilor.netgearup.seal.services.model.DiscoveryResult;
import com.torvilor.netgearup.seal.services.model.ServiceInfo;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.startup.StandInHosts;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.StandInCloud;

/** Job 27: the SeAL web app of a router service talks to the app through its JS bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SeALServiceWebappTest {

    /**
     * Static, so plans added once and products registered by any test build up over the class run
     * until stopCloud stops the server.
     */
    private static StandInCloud cloud;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = StandInHosts.cloudForTheAppStart();
        cloud.addPlan("dumaos", "Trial", 30, "0.00"); // the plans that the billing offers: guardian's has no trial
        // The guardian test below expects empty entitlements, since this plan is paid only and no
        // trial is ever started for it.
        cloud.addPlan("guardian", "Paid", 365, "99.99");
    }

    @AfterClass
    public static void stopCloud() {
        // The setting is cleared before the server stops, so later test classes in the same JVM
        // are not pointed at this class's server.
        System.clearProperty(ShadowValHelper.CLOUD_URL_SETTING);
        cloud.stop();
    }

    private SeALServiceWebappActivity open() {
        // The default id "sardine" matches the external folder names that the download and unzip
        // tests use.
        return open("sardine");
    }

    private SeALServiceWebappActivity open(String service) {
        // The EXTRA_SERVICE extra picks which service's web app the activity opens, and setup()
        // runs the lifecycle up to resume, so the web view and its bridge exist before bridge() is
        // called.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SeALServiceWebappActivity.class)
                .putExtra(SeALServiceWebappActivity.EXTRA_SERVICE, service);
        return Robolectric.buildActivity(SeALServiceWebappActivity.class, intent).setup().get();
    }

    private static SeALBridgeJS bridge(SeALServiceWebappActivity activity) {
        WebView webView = activity.findViewById(R.id.seal_webview);
        // The lookup is by JS_BRIDGE_NAME, the same name under which the page reaches the bridge,
        // and the result is cast to the bridge class so tests can call its methods as the page
        // would.
        return (SeALBridgeJS) shadowOf(webView).getJavascriptInterface(SeALServiceWebappActivity.JS_BRIDGE_NAME);
    }

    @Test
    public void serviceStatusOfTheRouterIsRepliedToTheWebApp() throws Exception {
        SeALServiceWebappActivity activity = open();
        // One discovered service for "sardine". The reply checked below must echo this entry's
        // version "1.2" and an enabled flag of false.
        activity.routerStatusModel.setDiscoveredServices(Collections.singletonList(new DiscoveryResult("sardine", "Sardine",
                new ServiceInfo(true, "1.2", true, true, false), new AppInfo("web", "1.0", true, null))));

        // "42" is the call id; the bridge puts it back in its reply so the page can match the
        // answer to its request.
        bridge(activity).getServiceStatus("42");
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.seal_webview));
        // Up to 50 rounds of 50 ms, about 2.5 s. Each round idles the paused main looper, so the
        // evaluateJavascript call posted from the background work actually runs.
        for (int i = 0; i < 50 && web.getLastEvaluatedJavascript() == null; i++) {
            Thread.sleep(50); // the bridge answers from a background coroutine
            shadowOf(Looper.getMainLooper()).idle();
        }
        String js = web.getLastEvaluatedJavascript();
        // Substring checks look for the id and each field separately, so the order of keys in the
        // reply JSON does not matter.
        assertTrue(js, js.contains("42") && js.contains("\"version\":\"1.2\"") && js.contains("\"enabled\":false"));
    }

    @Test
    public void dumaosTrialOfARegisteredRouterGetsASuccessReply() throws Exception {
        SeALServiceWebappActivity activity = open("dumaos");
        // The trial request for this serial only succeeds once the serial is also registered on
        // the cloud below.
        activity.routerStatusModel.setSerialNumber("SN-SEAL-1");
        cloud.registerProduct("SN-SEAL-1", "RAX50");

        // The request has the shape the page sends: the service, one trial offering with its sku
        // and duration, and no entitlements.
        bridge(activity).startTrial("43", "{\"service\":\"dumaos\",\"offerings\":[{\"service\":\"dumaos\",\"sku\":\"DUMA-TRIAL\","
                + "\"type\":\"trial\",\"duration\":30}],\"entitlements\":[]}");
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.seal_webview));
        // Up to 200 rounds of 50 ms, about 10 s. Matching the quoted id "43" means only the reply
        // to this call ends the wait, not some other script.
        for (int i = 0; i < 200 && !String.valueOf(web.getLastEvaluatedJavascript()).contains("\"43\""); i++) {
            Thread.sleep(50); // the billing answer may come back on another thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        String js = web.getLastEvaluatedJavascript();
        // The test takes a null error string in the reply script as the sign that the trial
        // succeeded.
        assertTrue(js, js.contains("receiveFromNative(\"43\"") && js.contains("let errStr = null;"));
    }

    @Test
    public void subscriptionInfoOfTwoRegisteredRoutersReportsTheDumaosTrialThatThePageStarts() throws Exception {
        // signed in: the hybrid page hands over the user and its code, which the account exchanges for its tokens
        CamWrapper.get().getCAM().saveTokensOnLoginSuccess(new UserInfo("u1", "page-token", "page-refresh",
                "a@b.example", "US", null, null, null, null, null, cloud.issueCode()));
        // getOAuthToken is a suspend function, and runBlocking calls it from Java and blocks until
        // the code exchange finishes, so the access token can be read on the next line.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> OAuthAccessTokenProvider.INSTANCE.getOAuthToken(continuation));
        String token = CamWrapper.get().getAccessToken();
        // Matches an entitlements array holding exactly one object with service dumaos and type
        // trial. Each [^}]* keeps the match inside that single object.
        String dumaosTrial = "\\[\\{\"service\":\"dumaos\",[^}]*\"type\":\"trial\"[^}]*}]";
        try {
            // Both serials go through the same steps. The second router must start with no
            // entitlements even though the first already has its trial.
            for (String serial : new String[] {"SN-SEAL-2", "SN-SEAL-3"}) {
                // the router registered on the account and on CHP, as its onboarding leaves it, with the device id it got
                cloud.registerProduct(serial, "RAX50");
                // Registers the serial with the account's SSO token; the response's
                // deviceInfo.deviceId is what links this router to the subscription calls.
                HttpURLConnection post = (HttpURLConnection) new URL(cloud.url() + "v1/registration").openConnection();
                post.setDoOutput(true);
                post.setRequestProperty("X-DreamFactoryAPIKey", "key");
                post.getOutputStream().write(("{\"serialNo\":\"" + serial + "\",\"ssoToken\":\"" + token + "\",\"deviceName\":\"RAX50\"}")
                        .getBytes(StandardCharsets.UTF_8));
                // Reading the input stream sends the request and blocks until the response
                // arrives.
                String deviceId = JsonParser.parseString(new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonObject("deviceInfo").get("deviceId").getAsString();

                // the page reads the subscription info, starts the trial that it offers and reads the info again
                SeALServiceWebappActivity dumaos = open("dumaos");
                dumaos.routerStatusModel.clear(); // the switch to this router, as the remote device list makes it
                dumaos.routerStatusModel.setSerialNumber(serial);
                // Stores the device id from the registration together with this serial and token
                // in the local storage model, ready for the bridge calls that follow.
                dumaos.localStorageModel.setDeviceId(deviceId, serial, token);
                // Call ids include the serial and the step, so reply() waits for this exact answer
                // and never mistakes an earlier one for it.
                bridge(dumaos).getSubscriptionInfo(serial + " info");
                JsonObject info = data(dumaos, serial + " info").getAsJsonObject();
                assertEquals(info.toString(), "[]", String.valueOf(info.get("entitlements"))); // none of the router before
                // Built from the dumaos plan added at class start: name and sku "dumaos Trial", 30
                // days, price "0.00", currency USD.
                assertEquals(info.toString(), "[{\"service\":\"dumaos\",\"name\":\"dumaos Trial\",\"sku\":\"dumaos Trial\",\"type\":\"trial\","
                        + "\"duration\":30,\"price\":\"0.00\",\"currency\":\"USD\"}]", String.valueOf(info.get("offerings")));
                // The whole subscription info just returned is handed back as the trial request,
                // offerings included.
                bridge(dumaos).startTrial(serial + " trial", info.toString());
                String trial = String.valueOf(data(dumaos, serial + " trial").getAsJsonObject().get("entitlements"));
                assertTrue(trial, trial.matches(dumaosTrial));
                bridge(dumaos).getSubscriptionInfo(serial + " later");
                String later = String.valueOf(data(dumaos, serial + " later").getAsJsonObject().get("entitlements"));
                assertTrue(later, later.matches(dumaosTrial));
            }

            // guardian has only a paid plan and nothing was started for it, so its entitlements
            // are expected to be empty.
            SeALServiceWebappActivity guardian = open("guardian");
            bridge(guardian).getSubscriptionInfo("guardian info");
            JsonObject none = data(guardian, "guardian info").getAsJsonObject();
            assertEquals(none.toString(), "[]", String.valueOf(none.get("entitlements")));
        } finally {
            // Deleting every preference signs the account out, so the tokens saved above don't
            // carry over into other tests.
            PreferenceManager.getInstance(ApplicationProvider.getApplicationContext()).deleteAllPreferences(); // signed out
        }
    }

    /** The data of the bridge's reply to the call with this id, as the page's receiveFromNative gets it. */
    private static JsonElement data(SeALServiceWebappActivity activity, String id) throws InterruptedException {
        String js = reply(activity, id);
        String call = "receiveFromNative(\"" + id + "\", ";
        // For a script like receiveFromNative("42", {"a":1}, error); the payload is the text
        // between the prefix and the last ", error);", here {"a":1}. lastIndexOf is used so that
        // commas inside the data don't end it early.
        return JsonParser.parseString(js.substring(js.indexOf(call) + call.length(), js.lastIndexOf(", error);")));
    }

    /** The last script that the web view ran once the bridge has replied to the call with this id. */
    private static String reply(SeALServiceWebappActivity activity, String id) throws InterruptedException {
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.seal_webview));
        // Up to 200 rounds of 50 ms. String.valueOf turns a missing script into "null", so the
        // contains check works before the first script has run.
        for (int i = 0; i < 200 && !String.valueOf(web.getLastEvaluatedJavascript()).contains("\"" + id + "\""); i++) {
            Thread.sleep(50); // the bridge answers from a background coroutine
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the 10 s run out, this can be an older script, and the caller's parsing or assertions
        // then fail.
        return web.getLastEvaluatedJavascript();
    }

    @Test
    public void loadingScreenFallsBackToItsPageOnTimeOut() {
        SeALServiceWebappActivity activity = open();
        View loader = activity.findViewById(R.id.seal_loader);

        // The timeout is taken as seconds. Idling 6 s, one second past it, must hide the loader
        // and load the fallback URL.
        bridge(activity).showLoadingScreen(5, "file:///android_asset/fallback.html");
        // The loader is shown through the paused main looper, so the looper has to idle before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, loader.getVisibility());

        // idleFor moves Robolectric's clock forward, so the 5-second timer fires without the test
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, loader.getVisibility());
        assertEquals("file:///android_asset/fallback.html",
                shadowOf((WebView) activity.findViewById(R.id.seal_webview)).getLastLoadedUrl());
    }

    @Test
    public void downloadedWebAppOpensFromItsIndexFile() throws Exception {
        File dir = ApplicationProvider.getApplicationContext().getExternalFilesDir("sardine");
        dir.mkdirs(); // the web app's folder, as its extraction leaves it
        SeALServiceWebappActivity activity = open();
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.seal_webview));
        // Up to 50 rounds of 50 ms for the background path lookup to post the load.
        for (int i = 0; i < 50 && web.getLastLoadedUrl() == null; i++) {
            Thread.sleep(50); // the path is looked up on a background coroutine
            shadowOf(Looper.getMainLooper()).idle();
        }
        // No index.html is written, so the expected URL comes from the folder alone: its absolute
        // path plus "/index.html".
        assertEquals("file://" + dir.getAbsolutePath() + "/index.html", web.getLastLoadedUrl());
    }

    @Test
    public void webAppArchiveIsExtractedWithItsNestedFolders() throws Exception {
        File zip = new File(ApplicationProvider.getApplicationContext().getExternalFilesDir("tmp"), "sardine.zip");
        // try-with-resources closes the stream, which writes the archive's central directory
        // before unzip reads the file.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("js/lib/app.js")); // no entries of its own for the folders
            out.write("var app;".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        File dest = ApplicationProvider.getApplicationContext().getExternalFilesDir("sardine");
        // The only entry is js/lib/app.js. The test passes only if unzip creates the js and lib
        // parent folders itself.
        FileUtility.unzip("sardine", zip.getPath(), dest.getPath());
        assertTrue(new File(dest, "js/lib/app.js").isFile());
    }
}
