/*
 * Sends app telemetry to several services: screen views and SOAP API call outcomes go to a Google
 * Analytics tracker, a user id goes to Firebase Crashlytics, and CAM login failures go to Instabug
 * as critical non-fatal reports, while other events are only written to NtgrLog. The tracker is
 * built lazily in getTracker, and only trackScreenView calls it, so the call-outcome methods send
 * nothing until a screen view has been tracked on the same instance. Screen hits carry router
 * model, firmware and serial number read from the shared RouterStatusModel at the time of each
 * call.
 */
package com.torvilor.netgearup.core.control;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.instabug.crash.CrashReporting;
import com.instabug.crash.models.IBGNonFatalException;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.cam.CamWrapper;

import javax.inject.Inject;

/**
 * Track the behavior of users navigation and send data to GA and Firebase
 */
public class TrackingController {
    private static final String CLASS_NAME = "TrackingController";
    /**
     * Base message for the Instabug report; when an email is known it is appended after an
     * underscore.
     */
    private static final String CAM_SDK_LOGIN_ERROR_MESSAGE = "CAMLoginError";
    private final Context appContext;
    //custom dimensions
    private final RouterStatusModel routerStatusModel;
    /**
     * Stays null until getTracker first builds it, and is then reused by every send in this class.
     */
    @SuppressLint("VisibleForTests")
    private Tracker gaTracker;

    @Inject
    public TrackingController(@NonNull Context appContext, @NonNull RouterStatusModel routerStatusModel) {
        this.appContext = appContext;
        this.routerStatusModel = routerStatusModel;
    }

    public static void sendInstabugCAMLoginError() {
        String exceptionMsg = CAM_SDK_LOGIN_ERROR_MESSAGE;
        // The email is used only when user info is non-null and its email is non-empty: an email x
        // gives "CAMLoginError_x", otherwise the message is plain "CAMLoginError".
        if (CamWrapper.get().getCAM().getUserInfo() != null && !TextUtils.isEmpty(CamWrapper.get().getCAM().getUserInfo().getEmail())) {
            exceptionMsg = CAM_SDK_LOGIN_ERROR_MESSAGE + "_" + CamWrapper.get().getCAM().getUserInfo().getEmail();
        }

        NtgrLog.log(CLASS_NAME, "sendInstabugCAMLoginError exceptionMsg = " + exceptionMsg);
        // Create exception
        Exception exception = new Exception(exceptionMsg);
        // Create Instabug Exception object
        IBGNonFatalException myException = new IBGNonFatalException.Builder(exception).setLevel(IBGNonFatalException.Level.CRITICAL).build();
        // Report the exception to Instabug
        CrashReporting.report(myException);
    }

    /**
     * Static, so it can be called without an instance; it tags later Crashlytics reports with the
     * given id.
     */
    public static void setUserIDForFirebase(@NonNull String value) {
        FirebaseCrashlytics.getInstance().setUserId(value);
    }

    public void initialize(@NonNull Application application) {
        NtgrLog.log(CLASS_NAME, "initialize");
        // Both getInstance calls are made only to create the instances early; their return values
        // are discarded.
        FirebaseAnalytics.getInstance(application);
        FirebaseCrashlytics.getInstance();
    }

    @SuppressLint("VisibleForTests")
    public void trackScreenView(@Nullable String screenName) {
        Tracker t = getTracker();

        // No hit is sent when the name is null or empty, or when no tracker could be built.
        if ((screenName != null) && (!"".equals(screenName)) && (t != null)) {
            // The screen name is set on the tracker itself, so it also stays on later hits from
            // this tracker, including the SOAP_API events.
            t.setScreenName(screenName);

            HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
            // Each field is added only when non-null, so a hit can carry any subset of model,
            // firmware and serial number.
            if (routerStatusModel.model != null) {
                builder.set("router_model", routerStatusModel.model);
            }
            if (routerStatusModel.firmware != null) {
                builder.set("firmware_version", routerStatusModel.firmware);
            }
            if (routerStatusModel.serialNumber != null) {
                builder.set("serial_number", routerStatusModel.serialNumber);
            }

            t.send(builder.build());
        }
    }

    public void trackServiceCallStarted(@NonNull String event) {
        NtgrLog.log(CLASS_NAME, "Log Service Started: " + event);
    }

    public void trackServiceCallCompleted(@NonNull String event) {
        NtgrLog.log(CLASS_NAME, "Log Service Completed: " + event);
        // Reads the field directly instead of calling getTracker, so nothing is sent before
        // trackScreenView has created the tracker.
        if (gaTracker != null) {
            gaTracker.send(new HitBuilders.EventBuilder().setCategory("SOAP_API").setAction(event).setLabel("Success").build());
        }
    }

    public void trackServiceCallFailed(@NonNull String event) {
        NtgrLog.log(CLASS_NAME, "Log Service Failed: " + event);
        // Same category and action as a completed call; only the label differs, Failed instead of
        // Success, so both outcomes can be counted per action.
        if (gaTracker != null) {
            gaTracker.send(new HitBuilders.EventBuilder().setCategory("SOAP_API").setAction(event).setLabel("Failed").build());
        }
    }

    public void trackWizardProgress(@NonNull String event) {

        // Logged locally only; nothing is sent to any analytics service.
        NtgrLog.log(CLASS_NAME, event);
    }

    @SuppressLint("VisibleForTests")
    private Tracker getTracker() {
        // Built once on first use and kept for the life of this controller.
        if (gaTracker == null) {
            if (appContext != null) {
                GoogleAnalytics analytics = GoogleAnalytics.getInstance(appContext);
                gaTracker = analytics.newTracker("UA-00000000-0");
            }
        }

        return gaTracker;
    }

    public void logForDebug(@NonNull String event) {
        NtgrLog.log(CLASS_NAME, event);
    }
}
