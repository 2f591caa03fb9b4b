package com.torvilor.netgearup.core.service.routersoap.wlanconfiguration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import standin.StandInRouter;

/**
 * The radio service's reply names the radio that was asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GetRadioSoapServiceTest {

    @Test
    public void radioReplyCarriesTheRadioIdAskedFor() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        StandInRouter router = new StandInRouter(0, "password");
        try {
            RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
            RouterFlow.Screen screen = RouterFlow.injected(app);
            RouterFlow.login(app, screen, "password");

            screen.deviceAPIController.getRadio(1, false);
            // The looper is paused, so the queued service work only runs when RouterFlow.run
            // drives it.
            RouterFlow.run(app);
            Intent reply = null;
            // The loop keeps the last matching broadcast, so an earlier reply cannot hide the
            // latest one.
            for (Intent sent : shadowOf(app).getBroadcastIntents()) {
                if (GetRadioSoapService.RESPONSE_GET_RADIO.equals(sent.getAction())) {
                    reply = sent;
                }
            }
            assertEquals(1, reply.getIntExtra(GetRadioSoapService.PARAM_RADIO_ID, -1));
        } finally {
            RouterBaseSoapService.setMockWebServerUrl("");
            router.stop();
        }
    }
}
