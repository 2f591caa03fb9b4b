package com.torvilor.netgearup.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.IntentService;
import android.content.Intent;
import android.os.Looper;

import androidx.startup.AppInitializer;

import com.torvilor.netgearup.config.ConfigRepository;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.handler.RebootHandler;
import com.torvilor.netgearup.core.handler.TrafficMeterDataHandler;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.lte.controller.LteWizardController;
import com.torvilor.netgearup.router.control.RouterWizardController;
import com.urbanairship.AirshipInitializer;

import org.robolectric.Robolectric;

import java.lang.reflect.Method;

/**
 * Test helper for the router jobs: the app's own controllers and handlers as a screen gets them,
 * the admin login, and the intent services that the app started, run one after another as their
 * worker thread would (each on the calling thread) while the main looper delivers their broadcasts.
 */
public final class RouterFlow {

    private RouterFlow() {
    }

    /** Runs every started service, including those that the results start in turn; returns how many ran. */
    public static int run(Application app) throws Exception {
        Method handle = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        int ran = 0;
        Intent intent;
        shadowOf(Looper.getMainLooper()).idle();
        while (ran < 40 && (intent = shadowOf(app).getNextStartedService()) != null) {
            Class<?> type = Class.forName(intent.getComponent().getClassName());
            if (IntentService.class.isAssignableFrom(type)) {
                IntentService service = (IntentService) Robolectric.buildService(type.asSubclass(IntentService.class), intent).create().get();
                handle.invoke(service, intent);
                ran++;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ran;
    }

    /** The next screen of that class that the app started (passing the others it started on the way), or null. */
    public static Intent started(Application app, Class<?> screen) {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null && !screen.getName().equals(intent.getComponent().getClassName())) {
            // screens opened on the way
        }
        return intent;
    }

    /** Logs the app in to the router with the admin password, as the controllers do once the router is found. */
    public static void login(Application app, BaseActivity screen, String password) throws Exception {
        screen.deviceAPIController.login("admin", password, screen.routerSsoHandler, 1);
        run(app);
    }

    /** Finds the router on the LAN, as the app's start does, and logs in to it with the admin password. */
    public static Screen foundAndLoggedIn(Application app, String password) throws Exception {
        Screen screen = injected(app);
        screen.detectionController.checkLocalConnection();
        run(app);
        login(app, screen, password);
        return screen;
    }

    /**
     * A screen's injected controllers and handlers, the app's own instances, without starting the
     * screen; the app holds the bundled configuration, as the first screen loads it at start.
     */
    public static Screen injected(Application app) {
        ((NetgearUpApp) app).setConfigModel(new ConfigRepository(app).loadDefaultConfig());
        AppInitializer.getInstance(app).initializeComponent(AirshipInitializer.class); // the start-up provider's Airship take-off
        Screen screen = new Screen();
        ((NetgearUpApp) app).getComponent().inject(screen);
        return screen;
    }

    /** Opens the handlers that BaseActivity keeps for its subclasses. */
    public static class Screen extends BaseActivity {
        public RebootHandler rebootHandler() {
            return rebootHandler;
        }

        public TrafficMeterDataHandler trafficMeterDataHandler() {
            return trafficMeterDataHandler;
        }

        public LteWizardController lteWizardController() {
            return lteWizardController;
        }

        public RouterWizardController routerWizardController() {
            return routerWizardController;
        }
    }
}
