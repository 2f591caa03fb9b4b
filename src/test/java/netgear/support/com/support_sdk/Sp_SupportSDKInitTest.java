package netgear.support.com.support_sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Proxy;

import netgear.support.com.support_sdk.activities.Sp_LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The account screens start support through the SDK, which opens its landing screen: products and topics. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // NetgearUpApp is not in the build yet
public class Sp_SupportSDKInitTest {

    @Test
    public void startingSupportOpensTheLandingScreenWithTheSession() {
        Application app = ApplicationProvider.getApplicationContext();
        TransitionTrackerSupport tracker = (TransitionTrackerSupport) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{TransitionTrackerSupport.class}, (p, m, a) -> null);
        Sp_SupportSDKInit sdk = Sp_SupportSDKInit.getInstance();

        sdk.initSupportSDK(app, "http://127.0.0.1:8081/", "api-key", "NightHawk", null, tracker);
        sdk.startSupportSDK("oc-token", "cloud-id", "US", "user@example.com");

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Sp_LandingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8081/", started.getStringExtra("baseUrl"));
        assertEquals("oc-token", started.getStringExtra("ocToken"));
        assertEquals("Up", sdk.getIntegratingAppName());

        Sp_LandingActivity landing = Robolectric.buildActivity(Sp_LandingActivity.class, started).setup().get();
        TabLayout tabs = landing.findViewById(R.id.sp_landing_tabs);
        assertEquals(2, tabs.getTabCount());
    }
}
