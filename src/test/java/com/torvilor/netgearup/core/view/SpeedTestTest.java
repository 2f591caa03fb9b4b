package com.torvilor.netgearup.core.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.service.routersoap.advanced_qos.RouterAdvancedQoS;
import com.torvilor.netgearup.core.service.routersoap.device_config.RouterDeviceConfigSoapService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 20: a speed test started on the screen opens a configuration session and has the router run it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SpeedTestTest {

    private static Intent nextService(Application app, Class<?> service) {
        Intent call = shadowOf(app).getNextStartedService();
        while (call != null && !service.getName().equals(call.getComponent().getClassName())) {
            call = shadowOf(app).getNextStartedService();
        }
        return call;
    }

    @Test
    public void startedTestIsHandedToTheRouter() {
        Application app = ApplicationProvider.getApplicationContext();
        SpeedTestActivity activity = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();

        activity.findViewById(R.id.button_speed_test).performClick();
        assertEquals(RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_STARTED,
                nextService(app, RouterDeviceConfigSoapService.class).getAction());

        // the router opens the configuration session, as the SOAP service broadcasts it
        app.sendBroadcast(new Intent(RouterDeviceConfigSoapService.RESPONSE_ACTION_DEVICE_CONFIG_STARTED)
                .putExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_DEVICE_CONFIG_SUCCESS", true));
        shadowOf(Looper.getMainLooper()).idle();
        Intent run = nextService(app, RouterAdvancedQoS.class);
        assertEquals(RouterAdvancedQoS.ACTION_ACTION_ROUTER_SET_SPEED_TEST_RESULT, run.getAction());
        assertEquals(true, run.getBooleanExtra(RouterAdvancedQoS.EXTRA_IS_START_SPEED_TEST, false));
    }
}
