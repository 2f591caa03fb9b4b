/*
 * Tests a satellite's voice language list and the voice sign-in offer on a device's info screen,
 * under Robolectric with a paused main looper. The two language tests share pickGerman, which puts
 * a satellite into the component's router status model, opens the list for its MAC address and
 * taps the second row; each test then broadcasts the SOAP service's answer itself and idles the
 * looper to deliver it. The sign-in test instead points detection and SOAP at a local
 * StandInRouter, runs detection and login through RouterFlow and compares the code challenge in
 * the model with the router's own answer.
 */
package com.torvilor.netgearup.orbi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.model.vo.TriggerLanguage;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.service.routersoap.voice_orbi.VoiceOrbiSoapService;
import com.torvilor.netgearup.orbi.view.AlexaLanguageActivity;
import com.torvilor.netgearup.orbi.view.SatelliteInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.StandInRouter;

/**
 * Job 34: a voice Orbi found on the LAN offers Login with Amazon on its screen and hands the device's code
 * challenge to the sign-in; the Alexa language of a voice Orbi satellite is changed on the satellite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AlexaLanguageTest {

    /**
     * Builds a TriggerLanguage from a shown name and its language and region designators; the
     * tests tell the current language apart by its region.
     */
    private static TriggerLanguage language(String name, String language, String region) {
        TriggerLanguage trigger = new TriggerLanguage();
        trigger.setDisplayLanguage(name);
        trigger.setLanguageDesignator(language);
        trigger.setRegionDesignator(region);
        return trigger;
    }

    /**
     * Set by pickGerman so each test can read the satellite's current trigger language after the
     * answer.
     */
    private Satellite satellite;
    private AlexaLanguageActivity screen;

    /** Opens the language list of a voice satellite speaking English and taps Deutsch. */
    private void pickGerman(Application app) {
        TriggerLanguage english = language("English (US)", "en", "US");
        TriggerLanguage german = language("Deutsch", "de", "DE");
        satellite = new Satellite();
        // The screen finds the satellite by this MAC address, which is passed again as the start
        // intent's mac extra.
        satellite.setMacAddress("A0:40:A0:00:00:01");
        // English is first and German second in the supported list, so the tap on child 1 picks
        // German, while English stays current for the refusal test to keep.
        satellite.getVoiceControl().setSupportLanguageTableArrayList(Arrays.asList(english, german));
        satellite.getVoiceControl().setCurrentTriggerLanguage(english);
        ((NetgearUpApp) app).getComponent().getRouterStatusModel().currentSatellites.add(satellite);

        Intent start = new Intent(app, AlexaLanguageActivity.class)
                .putExtra("mac", satellite.getMacAddress()).putExtra("from", "voice_detail");
        // setup() lays the list out, so its rows exist as child views before one is clicked.
        screen = Robolectric.buildActivity(AlexaLanguageActivity.class, start).setup().get();
        RecyclerView languages = screen.findViewById(R.id.rv_alexa_language);
        // The count is checked first so that the tap on child 1 is known to land on an existing
        // row.
        assertEquals(2, languages.getAdapter().getItemCount());
        languages.getChildAt(1).performClick();
    }

    @Test
    public void pickedLanguageIsSetOnTheSatellite() {
        Application app = ApplicationProvider.getApplicationContext();
        pickGerman(app);
        Intent call = shadowOf(app).getNextStartedService();
        // Other services may start along with the screen, so intents are skipped until the one for
        // VoiceOrbiSoapService appears.
        while (!VoiceOrbiSoapService.class.getName().equals(call.getComponent().getClassName())) {
            call = shadowOf(app).getNextStartedService();
        }
        assertEquals(VoiceOrbiSoapService.ACTION_SET_VOICE_CONTROL_TRIGGER_LANG, call.getAction());

        // the satellite's answer as the SOAP service broadcasts it
        app.sendBroadcast(new Intent(VoiceOrbiSoapService.RESPONSE_ACTION_SET_VOICE_CONTROL_TRIGGER_LANG)
                .putExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_SUCCESS", true));
        // The broadcast reaches the screen's receiver only once the paused main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        // The satellite object itself now reports region DE, so the screen writes the picked
        // language into that object on success.
        assertEquals("DE", satellite.getVoiceControl().getCurrentTriggerLanguage().getRegionDesignator());
    }

    @Test
    public void refusedLanguageLeavesTheSatellitesOwn() {
        Application app = ApplicationProvider.getApplicationContext();
        pickGerman(app);
        app.sendBroadcast(new Intent(VoiceOrbiSoapService.RESPONSE_ACTION_SET_VOICE_CONTROL_TRIGGER_LANG)
                .putExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_SUCCESS", false));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        // A refusal keeps the screen open and shows the generic error text as a toast.
        assertEquals(screen.getString(R.string.generic_error_desc), ShadowToast.getTextOfLatestToast());
        // The region is still US, so the picked language is applied only after the satellite
        // accepts it.
        assertEquals("US", satellite.getVoiceControl().getCurrentTriggerLanguage().getRegionDesignator());
    }

    @Test
    public void voiceOrbiFoundOnTheLanAsksAmazonWithItsCodeChallenge() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        StandInRouter router = new StandInRouter(0, "password", "RBS40V", true);
        RouterDetectionService.setMockWebServerAddress(router.address());
        RouterBaseSoapService.setMockWebServerUrl("http://" + router.address() + "/soap/server_sa/");
        ActivityController<SatelliteInfoActivity> device = null;
        try {
            RouterFlow.Screen screen = RouterFlow.injected(app);
            // checkLocalConnection starts detection, and RouterFlow.run lets it finish so the
            // model name can be checked before logging in.
            screen.detectionController.checkLocalConnection();
            RouterFlow.run(app);
            assertEquals("RBS40V", screen.routerStatusModel.model);
            RouterFlow.login(app, screen, "password");

            // its own screen, as the network map opens the extender that the app is talking to
            screen.navController.openSatelliteDetailActivity("", 0, "fromTopologyActivity", false);
            // The info screen is built from the intent that openSatelliteDetailActivity started.
            device = Robolectric.buildActivity(SatelliteInfoActivity.class, RouterFlow.started(app, SatelliteInfoActivity.class)).setup();
            // Polling is bounded at 200 rounds of 50 ms, about 10 seconds; the loop ends early
            // once the status reads 0, and the assertion after it fails if it never does.
            for (int i = 0; i < 200 && screen.routerStatusModel.getVoiceControl().getAvsRegStatus() != 0; i++) {
                Thread.sleep(50); // the screen polls the voice status on a timer of its own
                RouterFlow.run(app);
            }
            assertEquals("the device is not signed in to Amazon", 0, screen.routerStatusModel.getVoiceControl().getAvsRegStatus());

            // the Alexa banner, and Login with Amazon on its dialog
            device.get().findViewById(R.id.ll_alexa_connection_status).performClick();
            // The dialog is reached through the activity's field after the banner click above, so
            // that click must come first.
            device.get().alertDialogAlexaNotConnected.findViewById(R.id.tv_call_provider).performClick();
            RouterFlow.run(app);
            // The expected challenge is read from the router's own GetAvsCodeChallenge answer, so
            // the test does not depend on its value.
            assertEquals(router.value("urn:NETGEAR-ROUTER:service:VoiceControl:1#GetAvsCodeChallenge", "AvsCodeChallenge"),
                    screen.routerStatusModel.getVoiceControl().getAvsCodeChallenge());
            // the Login with Amazon stand-in signs nobody in: the language step does not follow
            assertNull(RouterFlow.started(app, AlexaLanguageActivity.class));
        } finally {
            // The screen is paused, stopped and destroyed in the finally block so its polling
            // timer ends before the router is stopped.
            if (device != null) {
                device.pause().stop().destroy();
            }
            RouterDetectionService.setMockWebServerAddress("");
            RouterBaseSoapService.setMockWebServerUrl("");
            router.stop();
        }
    }
}
