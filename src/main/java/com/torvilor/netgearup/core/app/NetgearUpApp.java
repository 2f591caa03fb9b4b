/*
 * Sets up the Android application process. Once Hilt has filled the injected controllers, onCreate
 * runs a fixed startup sequence: logger choice, WebView directory, Optimizely, the router
 * listener, analytics providers, network configuration, Joda-Time, tracking, shake-to-report,
 * lifecycle callbacks, CAM, the Armor SDK, feature-config overrides and screen routing. The static
 * context captured at the start is shared with later steps and other code through getContext().
 * Datadog monitoring starts last and only for non-debug runs without an attached debugger.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;
import android.os.Build;
import android.os.Debug;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;
import androidx.preference.PreferenceManager;

import com.lantavia.csdklib.InitClass;
import com.datadog.android.Datadog;
import com.datadog.android.DatadogSite;
import com.datadog.android.core.configuration.Configuration;
import com.datadog.android.ndk.NdkCrashReports;
import com.datadog.android.privacy.TrackingConsent;
import com.datadog.android.rum.Rum;
import com.datadog.android.rum.RumConfiguration;
import com.datadog.android.rum.tracking.ActivityViewTrackingStrategy;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.instabug.bug.BugReporting;
import com.instabug.library.Instabug;
import com.torvilor.logging.ExternalLogger;
import com.torvilor.logging.InternalLogger;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.RouterConnectedListener;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.handler.LantaViaHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.ShakeEventListener;
import com.torvilor.netgearup.core.utils.ValHelper;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyViewModelHelper;
import com.torvilor.nhora.analytics.AirshipAnalyticsProvider;
import com.torvilor.nhora.analytics.AnalyticsImpl;
import com.torvilor.nhora.analytics.CHPAnalyticsProvider;
import com.torvilor.nhora.analytics.DebugAnalyticsProvider;
import com.torvilor.nhora.analytics.FirebaseAnalyticsProvider;
import com.torvilor.nhora.analytics.GlassboxAnalyticsProvider;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.config.FeatureConfigDebugOverride;
import com.torvilor.nhora.config.FeatureConfigImpl;
import com.torvilor.nhora.core.utils.WebViewDirectoryUtil;
import com.torvilor.nhora.instabug.InstabugWrapper;
import com.torvilor.nhora.screenrouting.ScreenRouterService;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.HiltAndroidApp;

import javax.inject.Inject;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import lombok.Getter;

import net.danlew.android.joda.JodaTimeAndroid;

@HiltAndroidApp
public class NetgearUpApp extends Hilt_NetgearUpApp {
    /**
     * Assigned from getApplicationContext() in onCreate and exposed by Lombok as the static
     * getContext(); it stays unset until onCreate reaches that assignment.
     */
    @NonNull
    @Getter
    protected static Context context;
    /**
     * Tag passed to NtgrLog for the messages logged from this class.
     */
    public static final String CLASS_NAME = "NetgearUpApp";

    /**
     * Filled by Hilt field injection during super.onCreate(); onCreate also copies it into
     * ScreenRouterService's static field.
     */
    @Inject
    public UpController upController;

    @Inject
    public TrackingController trackingController;

    /**
     * One instance is registered both for component callbacks and for activity lifecycle callbacks
     * in onCreate.
     */
    @Inject
    public ApplicationLifecycleHandler applicationLifecycleHandler;

    @Inject
    public RouterConnectedListener routerConnectedListener;

    @Inject
    public ConnectivityController connectivityController;

    @Inject
    public LocalStorageModel localStorageModel;

    @Inject
    public LantaViaHandler lantaViaHandler;

    /**
     * Kotlin's MainScope pairs a SupervisorJob with Dispatchers.Main, so a failing child coroutine
     * does not cancel its siblings.
     */
    @NonNull
    public CoroutineScope applicationScope = CoroutineScopeKt.MainScope();

    /**
     * Starts as an empty ConfigModel so the getter has a value before any setter call;
     * setConfigModel replaces the whole object.
     */
    public @Getter @NonNull ConfigModel configModel = new ConfigModel();

    public void setConfigModel(@NonNull ConfigModel configModel) {
        this.configModel = configModel;
    }

    public @NonNull LocalStorageModel getLocalStorageModel(){
        return localStorageModel;
    }

    @Override
    public void onCreate() {
        // Hilt performs field injection inside super.onCreate(), so every injected field is still
        // null before this call and each step below that uses one depends on it.
        super.onCreate();

        // Stored first so later steps, such as initShakeListener, can read it through
        // getContext().
        context = getApplicationContext();

        // Chosen early so every NtgrLog call made during the rest of startup, such as those in
        // initNativeArmorSdk, goes to the selected logger.
        selectNtgrLogger();

        WebViewDirectoryUtil.getUtil(Build.VERSION.SDK_INT).updateDir(getPackageName());

        OptimizelyViewModelHelper.init(this);

        OptimizelyHelper.init(getApplicationContext());

        initDagger();

        initAnalytics();

        configureNetworkForWifiBackhaul();

        JodaTimeAndroid.init(this);

        initTrackingController();

        initShakeListener();

        registerComponentCallbacks(applicationLifecycleHandler);
        registerActivityLifecycleCallbacks(applicationLifecycleHandler);

        // CAM is initialised here because getCAM() is used further down for the RTL setting.
        CamWrapper.get().initCam(this);
        initNativeArmorSdk();
        FeatureConfigImpl.get().addProvider(
                0,
                new FeatureConfigDebugOverride(PreferenceManager.getDefaultSharedPreferences(this))
        );

        // Hands the injected controller to the routing service's static field before its
        // repository is provided.
        ScreenRouterService.upController = upController;
        ScreenRouterService.provideScreenRouterRepository(this);

        CamWrapper.get().getCAM().setRTLSupport(false);

        // Both conditions must hold; for example, a release build running under a debugger sends
        // no Datadog data.
        if(!Debug.isDebuggerConnected() && !ProductTypeUtils.isDebug()) {
            initializeDatadog();
        }
    }

    /**
     * Sets up the Datadog core for the US1 site with the client token, environment and a fixed
     * service name, and grants tracking consent up front. Datadog.initialize must run before NDK
     * crash reports and RUM are enabled.
     */
    public final void initializeDatadog() {
        Configuration configuration =
                new Configuration.Builder(ValHelper.getInstance()
                        .valGetDatadogClientToken(), ProductTypeUtils.getDatadogAppEnv(), "NHORA Android")
                        .useSite(DatadogSite.US1)
                        .build();

        Datadog.initialize(this, configuration, TrackingConsent.GRANTED);
        NdkCrashReports.enable();

        // Passing true makes the strategy also record Intent extras as view attributes.
        final ActivityViewTrackingStrategy trackingStrategy = new ActivityViewTrackingStrategy(true);
        // Long tasks are reported when the main thread is blocked for more than 3000 ms, and user
        // interactions are tracked as actions.
        RumConfiguration rumConfig = new RumConfiguration.Builder(ValHelper.getInstance()
                .valGetDatadogAppId())
                .trackUserInteractions()
                .trackLongTasks(3000)
                .useViewTrackingStrategy(trackingStrategy)
                .build();
        Rum.enable(rumConfig);
    }

    @NonNull
    public AggregatorEntryPoint getComponent() {
        // Looks up the aggregated entry point from the singleton component attached to this
        // application.
        return EntryPoints.get(this, AggregatorEntryPoint.class);
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        // MultiDex.install runs right after the base context is attached, so classes in secondary
        // dex files can load before onCreate.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Only registers the injected router listener; field injection has already happened by the
     * time onCreate calls this.
     */
    public void initDagger() {
        routerConnectedListener.registerListener();
    }

    public void initTrackingController() {
        // Failures are logged and swallowed so the rest of onCreate still runs.
        try {
            trackingController.initialize(this);
        } catch (Exception ex) {
            NtgrLog.log(CLASS_NAME, "Error in initializing tracking Controller", ex);
        }
    }

    /**
     * Non-production builds use the BETA stage and production builds use RELEASE; the other
     * arguments are identical.
     */
    public void initNativeArmorSdk() {
        NtgrLog.log(CLASS_NAME, "Start initNativeArmorSdk()");

        // Initiate Armor related SDK
        if (!ProductTypeUtils.isProd()) {
            InitClass.init(this, "com.torvilor", "connect_mgmt",
                    InitClass.STAGETYPE.BETA);
        } else {
            InitClass.init(this, "com.torvilor", "connect_mgmt",
                    InitClass.STAGETYPE.RELEASE);
        }
        NtgrLog.log(CLASS_NAME, "End initNativeArmorSdk()");
    }

    public void configureNetworkForWifiBackhaul() {
        connectivityController.configureNetworkForWifiBackhaul();
    }

    /**
     * Registers five providers on the shared AnalyticsImpl singleton; the Firebase provider wraps
     * the FirebaseAnalytics instance for this context.
     */
    public final void initAnalytics() {
        AnalyticsImpl.getInstance().addProvider(new DebugAnalyticsProvider());
        AnalyticsImpl.getInstance().addProvider(new GlassboxAnalyticsProvider());
        AnalyticsImpl.getInstance().addProvider(new AirshipAnalyticsProvider());
        AnalyticsImpl.getInstance().addProvider(new CHPAnalyticsProvider());
        AnalyticsImpl.getInstance().addProvider(new FirebaseAnalyticsProvider(FirebaseAnalytics.getInstance(this)));
    }

    /**
     * Builds a shake detector on the stored application context; each shake opens the bug reporter
     * unless a submission is already marked in progress.
     */
    public final void initShakeListener() {
        new ShakeEventListener(getContext(), () -> {
            if (InstabugWrapper.Companion.getInstabugSubmitInProgress()) return;
            // The flag is set before the reporter is initialised and shown, so further shakes
            // during the same report return at the check above.
            InstabugWrapper.Companion.setInstabugSubmitInProgress(true);

            InstabugWrapper.init(this);
            BugReporting.setReportTypes(0, 1, 2);
            Instabug.show();
        });
    }

    /**
     * Debug builds log through InternalLogger and all other builds through ExternalLogger, both
     * bound to the application context.
     */
    public final void selectNtgrLogger() {
        NtgrLog.selectLogger(ProductTypeUtils.isDebug()
                ? new InternalLogger(getApplicationContext())
                : new ExternalLogger(getApplicationContext()));
    }
}
