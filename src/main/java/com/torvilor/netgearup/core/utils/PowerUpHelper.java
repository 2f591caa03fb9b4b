/*
 * Runs the wait while a router powers up during onboarding and then moves the setup wizard to its
 * next step. The wait length comes from getDelay and is shown in one of two ways. The slider path
 * (handlePowerUp, showEducationalSliders) shows a slider screen and posts its finish to the main
 * looper. The pop-up path (showPopUpDialog) shows a dialog whose progress bar a Timer advances
 * once per second. A sign-in started during the wait (startSsoFlow) runs a CountDownTimer that
 * records the remaining milliseconds, and the account SDK callbacks then resume the wait or finish
 * it through showWaitScreenOrFollowNextStep. Both paths end in powerUpComplete, which picks the
 * next step by activity type, and the activity, flags and pending time are static and so shared by
 * every instance.
 */
package com.torvilor.netgearup.core.utils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.torvilor.commonaccount.CamSdkEvents;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.educationalslider.SliderClassContentModel;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.ConnectRouterActivity;
import com.torvilor.netgearup.core.view.educationalslider.activity.EducationalSliderActivity;
import com.torvilor.netgearup.orbi.view.CableOrbiWizardActivity;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;
import com.torvilor.netgearup.router.view.CableRouterWizardActivity;
import com.torvilor.netgearup.router.view.RouterWizardActivity;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.core.TransitionTracker;
import com.torvilor.nhora.glassbox.GlassboxWrapper;
import com.torvilor.nhora.instabug.InstabugWrapper;

import java.util.HashSet;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements CamSdkEvents so that startSsoFlow can register the instance as the account SDK
 * listener; its login, registration and error callbacks resume the power-up flow.
 */
public class PowerUpHelper implements CamSdkEvents {

    public static final String CLASS_NAME = "PowerUpHelper";
    /**
     * Gates the one-time analytics events: sendDetectEvent and setEventsDoneFailure set it,
     * resetPowerUpExpState clears it, and sendCSEvent only reads it.
     */
    public static boolean eventsDone = false;
    /**
     * Milliseconds elapsed in the pop-up dialog; each timer tick adds 1000 and the total is
     * compared with the progress bar maximum, and showPopUpDialog sets it back to 0.
     */
    public float progress = 0; // achieve progress
    /**
     * Drives progressHandler; java.util.Timer runs its tasks on a background thread, which is why
     * the finishing work is posted with runOnUiThread.
     */
    public Timer timer; // Time instance
    /**
     * Set only by the BaseActivity overload of handlePowerUp; the sign-in callbacks and the
     * showWaitScreen methods read it, so that overload has to run before them.
     */
    public static BaseActivity activity;
    // Time of remaining timer in ms
    protected static float routerPowerUpPendingTime;
    // True while the sign-in flow was started during router power up.
    public static boolean isSSOFlowStartedDuringPowerUp = false;
    /**
     * Started by startPowerUpWaitTimer; cancelPowerUpWaitTimer cancels it, sets it to null and
     * zeroes the pending time.
     */
    @Nullable
    public static CountDownTimer ssoFlowCountDownTimer;
    public static final int ONE_SECOND_MS = 1000;
    /**
     * Threshold in milliseconds for handlePowerUpWaitTime: a remaining value of at least 10,000
     * shows the slider screens again, and a smaller one shows the pop-up dialog.
     */
    public static final int ROUTER_POWER_UP_REMAINING_TIME = 10 * ONE_SECOND_MS;
    /**
     * Top margins in pixels for the activation snackbar, picked by whether it appears over the
     * slider activity.
     */
    public static final int SNACKBAR_OTHER_SCREEN_TOP_MARGIN = 200;
    public static final int SNACKBAR_SLIDER_SCREEN_TOP_MARGIN = 100;
    /**
     * Milliseconds to wait before showing the activation snackbar.
     */
    public static final int SNACKBAR_SHORT_DELAY = 50;

    /**
     * Tracks the success event only when the source equals the QR code onboarding source and
     * eventsDone is still false. A null source returns false. The method does not set eventsDone,
     * so repeated calls keep sending until sendDetectEvent or setEventsDoneFailure runs.
     */
    public static boolean sendCSEvent(@Nullable ConnectivityController.AutoConnectSource source) {
        NtgrLog.log(CLASS_NAME, "sendCSEvent: AutoConnectSource -> " + source);
        if (source != null
                && source.equals(ConnectivityController.AutoConnectSource.ONBOARDING_QR_CODE)
                && !eventsDone) {
            NtgrLog.log(CLASS_NAME, "sendCSEvent: sent!");
            OptimizelyHelper.trackEvent("EVENT_CurrentSetting_Success");
            return true;
        }
        return false;
    }

    /**
     * Sends the event at most once per reset: the first call with eventsDone false returns true,
     * and every call leaves eventsDone true, so later calls return false until
     * resetPowerUpExpState runs.
     */
    public static boolean sendDetectEvent() {
        boolean eventSent = false;

        if (!eventsDone) {
            NtgrLog.log(CLASS_NAME, "sendDetectEvent: sent!");
            OptimizelyHelper.trackEvent("EVENT_Screen_NetworkDetected_Started");
            eventSent = true;
        }

        eventsDone = true;
        return eventSent;
    }

    public static void setEventsDoneFailure() {
        NtgrLog.log(CLASS_NAME, "setEventsDoneFailure");
        eventsDone = true;
    }

    public static void resetPowerUpExpState() {
        NtgrLog.log(CLASS_NAME, "resetPowerUpExpState");
        eventsDone = false;
    }

    public void handlePowerUp(@NonNull BaseActivity activity, @NonNull LocalStorageModel localStorageModel, @NonNull RouterStatusModel routerStatusModel) {
        NtgrLog.log(CLASS_NAME, "handlePowerUp: activity -> " + activity.getClass().getSimpleName());
        // Stored before delegating so that the static callbacks later reach this activity.
        PowerUpHelper.activity = activity;
        handlePowerUp(activity, routerStatusModel, activity.connectivityController, activity.navController, activity.getConfigModel());
    }

    public void handlePowerUp(@NonNull Context activity, @NonNull RouterStatusModel routerStatusModel, @NonNull ConnectivityController connectivityController,
                              @NonNull NavController navController, @NonNull ConfigModel configModel) {
        NtgrLog.log(CLASS_NAME, "handlePowerUp");
        // The title state is set from the satellite count before the slider content is built.
        SliderHelper.setSliderHelperSliderTitleState(getSliderState(routerStatusModel));
        showEducationalSliders(activity, connectivityController, routerStatusModel, navController, configModel);
    }

    public int getDelay(@NonNull BaseActivity activity, @NonNull ConfigModel configModel) {
        return getDelay(activity.routerStatusModel, configModel);
    }

    /**
     * Returns milliseconds: both sources give seconds, which are multiplied by 1000. If the scan
     * did not succeed and no model is known, the default is used; otherwise getPowerUpDuration
     * decides. Example: an unmatched SKU with a skipped scan gives 120 * 1000 = 120000. Every call
     * also sends a power-up delay event, including the calls made from createDialog and
     * startPowerUpWaitTimer.
     */
    public int getDelay(@NonNull RouterStatusModel routerStatusModel, @NonNull ConfigModel configModel) {
        NtgrLog.log(CLASS_NAME, "Calling Optimizely for QR Code case: " + routerStatusModel.scanSuccesful);
        int delay;
        if (!routerStatusModel.scanSuccesful && TextUtils.isEmpty(routerStatusModel.getModel())) {
            delay = getDefaultDelay(routerStatusModel.getNullSafeScannedSKU()) * 1000; // Return default power up time delay if QR code scanning skipped.
        } else {
            delay = getPowerUpDuration(routerStatusModel.getNullSafeScannedSKU(), routerStatusModel, configModel) * 1000;
        }
        NtgrLog.log(CLASS_NAME, "getDelay() delay: " + delay);
        NtgrEventManager.sendPowerUpDelay(String.valueOf(delay));
        return delay;
    }

    // RBK76 takes longer to power up
    public static int getDefaultDelay(@NonNull String scannedSKU) {
        // Seconds: 300 when the SKU starts with the special-cased prefix, otherwise 120.
        return scannedSKU.startsWith("RBK76") ? 300 : 120;
    }

    /**
     * Seconds, checked in order: the special prefix gives 300, then a non-empty scanned model
     * gives that model's duration from the config, and otherwise the default applies. The prefix
     * was already ruled out by then, so the default here is always 120.
     */
    public static int getPowerUpDuration(@NonNull String scannedSKU, @NonNull RouterStatusModel routerStatusModel, @NonNull ConfigModel configModel) {
        if (scannedSKU.startsWith("RBK76")) {
            return 300;
        } else if (!TextUtils.isEmpty(routerStatusModel.getScannedModel())) {
            String deviceModel = routerStatusModel.getScannedModel();
            return routerStatusModel.getDevicePowerUpDuration(configModel, deviceModel);
        } else {
            return getDefaultDelay(scannedSKU);
        }
    }

    public final void showEducationalSliders(@NonNull Context activity, @NonNull ConnectivityController connectivityController,
                                        @NonNull RouterStatusModel routerStatusModel, @NonNull NavController navController, @NonNull ConfigModel configModel) {
        NtgrLog.log(CLASS_NAME, "showEducationalSliders");
        // This one millisecond value feeds three places: the connectivity controller, the progress
        // bar duration and the finish timer, so all three end together. With 120000 the slider
        // closes after two minutes.
        int delay = getDelay(routerStatusModel, configModel);
        connectivityController.setDelayTime(delay);
        SliderClassContentModel sliderClassContentModel = new SliderClassContentModel();
        // Initializing mandatory fields
        sliderClassContentModel.setTitle(SliderHelper.getEducationalSliderTitle(activity, routerStatusModel));
        sliderClassContentModel.setProgressBarVisible(true);
        sliderClassContentModel.setProgressBarTime(delay);
        sliderClassContentModel.setProgressBarRunningSubtitleVisible(true);
        sliderClassContentModel.setProgressBarRunningSubtitle(getProgressBarSubTitle(activity, routerStatusModel));
        sliderClassContentModel.setAutoScrollEnabled(true);
        sliderClassContentModel.setSliderFragmentContentModels(SliderHelper.getSliderFragmentsListOnboarding(activity, routerStatusModel, routerStatusModel.getNumSatellites() > 0));
        // A null fragment list gives a count of 0 instead of failing on size().
        sliderClassContentModel.setNumFragments(sliderClassContentModel.getSliderFragmentContentModels() != null ? sliderClassContentModel.getSliderFragmentContentModels().size() : 0);
        sliderClassContentModel.setButtonVisibility(true);
        sliderClassContentModel.setButtonText(activity.getString(R.string.continue_label));

        navController.showSliderScreen(sliderClassContentModel);
        // Scheduled right after the slider screen is requested; the delay counts from this call.
        finishSliderAfterDelay(activity, routerStatusModel, navController, delay);
    }

    public final void finishSliderAfterDelay(@NonNull Context activity, @NonNull RouterStatusModel routerStatusModel, @NonNull NavController navController, long delay) {
        NtgrLog.log(CLASS_NAME, "finishSliderAfterDelay: delay -> " + delay);
        // Posting to the main looper makes the finish run on the UI thread whatever thread called
        // this. The Handler is local, so no reference to the posted task is kept here.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            // Dismiss launcher slider screen
            TransitionTracker.get().begin("Screen_SearchingNetwork");
            handleFinishSlider(activity, routerStatusModel, navController);
        }, delay);
    }

    public final void handleFinishSlider(@NonNull Context activity, @NonNull RouterStatusModel routerStatusModel, @NonNull NavController navController) {
        // The slider activity is closed first. If sliders are enabled and the slider activity is
        // still visible after a user interaction, only a wait-screen CTA state is set and
        // powerUpComplete is not called. Otherwise the flow moves straight to the next step.
        navController.finishEducationalSliderActivity();

        // Dont follow up with wait screen relevant as there is no slider now.
        if (SliderHelper.isEducationalSliderEnabled(routerStatusModel) && navController.isAbstractSliderActivityVisible()
                && navController.getAbstractSliderActivity() != null
                && navController.getAbstractSliderActivity().isUserInteraction()) {

            // The two Orbi-named wizards get WAIT_SCREEN, the two router wizards get
            // WAIT_SCREEN_NH, and ConnectRouterActivity decides by product.
            if (activity instanceof OrbiWizardActivity) {
                SliderHelper.setSliderHelperCTAState(SliderHelper.SliderHelperCTAState.WAIT_SCREEN);
            } else if (activity instanceof CableOrbiWizardActivity) {
                SliderHelper.setSliderHelperCTAState(SliderHelper.SliderHelperCTAState.WAIT_SCREEN);
            } else if (activity instanceof RouterWizardActivity) {
                SliderHelper.setSliderHelperCTAState(SliderHelper.SliderHelperCTAState.WAIT_SCREEN_NH);
            } else if (activity instanceof CableRouterWizardActivity) {
                SliderHelper.setSliderHelperCTAState(SliderHelper.SliderHelperCTAState.WAIT_SCREEN_NH);
            } else if (activity instanceof ConnectRouterActivity) {
                // WAIT_SCREEN_NH only when isOrbi() is false and the selected product is not MESH.
                // For example, isOrbi() false with MESH selected gives WAIT_SCREEN.
                SliderHelper.setSliderHelperCTAState(!ProductTypeUtils.isOrbi() && !SliderHelper.getSliderHelperProductSelected().equals(SliderHelper.SliderHelperProductSelected.MESH) ?
                        SliderHelper.SliderHelperCTAState.WAIT_SCREEN_NH : SliderHelper.SliderHelperCTAState.WAIT_SCREEN);
            } else {
                // Any other context type sets no CTA state and only logs.
                NtgrLog.log(CLASS_NAME, "powerUpComplete: Unexpected activity found");
            }
        } else {
            powerUpComplete(activity);
        }
    }

    /**
     * Branches in order: non-isOrbi with no satellites gets the single-router text, then more than
     * one satellite gets the plural text, exactly one gets the singular text, and the rest are
     * isOrbi() with no satellites. Example: isOrbi() true with 2 satellites gives
     * popup_delay_messages.
     */
    public final String getProgressBarSubTitle(@NonNull Context activity, @NonNull RouterStatusModel routerStatusModel) {
        NtgrLog.log(CLASS_NAME, "getProgressBarSubTitle");
        String message;
        if (!ProductTypeUtils.isOrbi() && routerStatusModel.getNumSatellites() <= 0) {
            message = activity.getString(R.string.scanQrCode_timedelay_popup_msg_nighthawk);
        } else if (routerStatusModel.getNumSatellites() > 1) {
            message = activity.getString(ProductTypeUtils.isOrbi() ? R.string.popup_delay_messages : R.string.popup_delay_messages_mesh);
        } else if (routerStatusModel.getNumSatellites() == 1) {
            message = activity.getString(ProductTypeUtils.isOrbi() ? R.string.popup_delay_message : R.string.popup_delay_message_mesh);
        } else {
            message = activity.getString(ProductTypeUtils.isOrbi() ? R.string.popup_delay_message_no_satellite : R.string.popup_delay_message_no_satellite_mesh);
        }
        return message;
    }

    @NonNull
    public final SliderHelper.SliderHelperSliderTitleState getSliderState(@NonNull RouterStatusModel routerStatusModel) {
        NtgrLog.log(CLASS_NAME, "getSliderState");
        // Any satellite count above zero gives the satellite title; zero or less gives the router
        // title.
        return routerStatusModel.getNumSatellites() > 0 ? SliderHelper.SliderHelperSliderTitleState.SATELLITE_POWER_UP : SliderHelper.SliderHelperSliderTitleState.ROUTER_POWER_UP;
    }

    @Nullable
    public final ProgressBar createDialog(@NonNull final BaseActivity activity, @NonNull RouterStatusModel routerStatusModel, int delay) {
        NtgrLog.log(CLASS_NAME, "createDialog: activity -> " + activity.getClass().getSimpleName() + " delay = " + delay);
        if (activity.getmAlertDialog() != null && (activity.getmAlertDialog() == null || activity.getmAlertDialog().isShowing())) {
            NtgrLog.log(CLASS_NAME, "createDialog: Error returning null");
            return null;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final LayoutInflater factory = activity.getLayoutInflater();

        builder.setTitle("");
        builder.setCancelable(false);
        activity.setFinishOnTouchOutside(false);
        final View textEntryView = factory.inflate(R.layout.dialog_check_voice_orbi_status, null);
        builder.setView(textEntryView);
        final TextView textView = textEntryView.findViewById(R.id.tv_checking_orbi_status_message);
        textView.setText(getProgressBarSubTitle(activity, routerStatusModel));

        // The dialog is stored on the activity so that progressHandler can later find and dismiss
        // it through getmAlertDialog.
        activity.setmAlertDialog(builder.create());

        final ProgressBar progressBar = textEntryView.findViewById(R.id.pb_horizontal);
        final ImageView imgView = textEntryView.findViewById(R.id.pb_circle);
        // Spins the circle image through full turns with RESTART, so each turn starts again at 0
        // degrees.
        ObjectAnimator anim = ObjectAnimator.ofFloat(imgView, "rotation", 0.0f, 360.0f);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.RESTART);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.start();

        // Both the indeterminate and the progress drawables get the same SRC_IN tint, so the bar
        // shows one product color in either mode.
        if (ProductTypeUtils.isNighthawk()) {
            progressBar.getIndeterminateDrawable().setColorFilter(activity.getResources().
                            getColor(R.color.insight),
                    PorterDuff.Mode.SRC_IN);
            progressBar.getProgressDrawable().setColorFilter(activity.getResources().
                            getColor(R.color.insight),
                    PorterDuff.Mode.SRC_IN);
        } else {
            progressBar.getIndeterminateDrawable().setColorFilter(activity.getResources().
                    getColor(R.color.orbi_bg_color), PorterDuff.Mode.SRC_IN);
            progressBar.getProgressDrawable().setColorFilter(activity.getResources().
                    getColor(R.color.orbi_bg_color), PorterDuff.Mode.SRC_IN);
        }

        // Not shown again if already showing or if the activity is finishing, because showing a
        // dialog on a finishing activity's window can throw.
        if (!activity.getmAlertDialog().isShowing() && !activity.isFinishing()) {
            activity.getmAlertDialog().show();
            activity.navController.doKeepDialog(activity.getmAlertDialog());
        }
        // The maximum is in the same milliseconds that progressHandler adds per tick.
        progressBar.setMax(delay);
        // The connectivity delay comes from a fresh getDelay call, the full duration rather than
        // the delay passed in, and that call sends one more power-up delay event.
        activity.connectivityController.setDelayTime(getDelay(activity, activity.getConfigModel()));
        return progressBar;
    }

    public final void showPopUpDialog(@NonNull final BaseActivity activity, int delay) {
        NtgrLog.log(CLASS_NAME, "showPopUpDialog: activity -> " + activity.getClass().getSimpleName() + " delay = " + delay);
        final ProgressBar progressBar = createDialog(activity, activity.routerStatusModel, delay);
        if (progressBar == null) {
            NtgrLog.log(CLASS_NAME, "showPopUpDialog: ProgressBar is null");
        } else {
            // Reset so a new dialog counts from zero; the Timer's first run is immediate and then
            // repeats every second.
            progress = 0;
            //Setting timer for checking power up time
            timer = new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {

                @Override
                public void run() {
                    progressHandler(progressBar, activity);
                }
            }, 0, ONE_SECOND_MS);
        }
    }

    public void progressHandler(@NonNull ProgressBar progressBar, @NonNull BaseActivity activity) {
        // Trace with a maximum of 120000: the first tick sets 1000, tick 120 sets 120000 (not
        // above the maximum, so the bar fills), and tick 121 reaches 121000, which finishes the
        // wait about 120 seconds after the start.
        progress = progress + ONE_SECOND_MS;
        if (progress > progressBar.getMax()) {
            // Dismissing the dialog and moving to the next step touch views, so they run on the UI
            // thread rather than on the Timer thread.
            activity.runOnUiThread(() -> {
                sendSliderOptimizelyEvents(activity);

                //Stopping Timer
                if ((activity.getmAlertDialog() != null) && activity.getmAlertDialog().isShowing() && !activity.isFinishing()) {
                    activity.getmAlertDialog().dismiss();
                    powerUpComplete(activity);
                }
                killTimer();
            });
        } else {
            progressBar.setProgress((int) progress);
        }
    }

    public final void sendSliderOptimizelyEvents(@NonNull BaseActivity activity) {
        // Tracked only when sliders are not enabled but the router supports them, meaning the
        // pop-up wait took the sliders' place.
        if (!SliderHelper.isEducationalSliderEnabled(activity.routerStatusModel) && SliderHelper.isRouterSupportEducationalSliders(activity.routerStatusModel)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "sendSliderOptimizelyEvents: activity -> " + activity.getClass().getSimpleName());
            OptimizelyHelper.trackEvent("EVENT_EducationalSliders_Completed");
        }
    }

    private void killTimer() {
        NtgrLog.log(CLASS_NAME, "killTimer");
        // cancel stops future ticks and purge removes cancelled tasks from the queue; a null timer
        // is skipped.
        if (timer != null) {
            NtgrLog.log(CLASS_NAME, "killTimer: Timer killed");
            timer.cancel();
            timer.purge();
        }
    }

    public final void powerUpComplete(@NonNull final Context activity) {
        NtgrLog.log(CLASS_NAME, "powerUpComplete " + activity.getClass().getSimpleName());
        // Picks the next step by concrete activity type. Only the OrbiWizardActivity branch begins
        // a transition trace first, and RouterWizardActivity gets its callback with false.
        if (activity instanceof ConnectRouterActivity) {
            ((ConnectRouterActivity) activity).afterRouterBootUpSlider();
        } else if (activity instanceof CableOrbiWizardActivity) {
            ((CableOrbiWizardActivity) activity).afterRouterBootUpSlider();
        } else if (activity instanceof OrbiWizardActivity) {
            TransitionTracker.get().begin();
            ((OrbiWizardActivity) activity).placeSatelliteNextStep();
        } else if (activity instanceof RouterWizardActivity) {
            ((RouterWizardActivity) activity).onScanTimeDelayPopupCallback(false);
        } else if (activity instanceof CableRouterWizardActivity) {
            ((CableRouterWizardActivity) activity).onEducationSliderFinishCallback();
        } else {
            NtgrLog.log(CLASS_NAME, "powerUpComplete: Unexpected activity found");
        }
    }

    public boolean isSSOFlowStartedDuringPowerUp() {
        NtgrLog.log(CLASS_NAME, "isSSOFlowStartedDuringPowerUp : isSSOFlowStartedDuringPowerUp = " + isSSOFlowStartedDuringPowerUp);
        // Set by startSsoFlow and cleared by showWaitScreenOrFollowNextStep.
        return isSSOFlowStartedDuringPowerUp;
    }

    public final void startPowerUpWaitTimer(@NonNull BaseActivity activity) {
        NtgrLog.log(CLASS_NAME, "startPowerUpWaitTimer");
        // Counts down the full getDelay duration in one-second steps. Each tick stores the
        // remaining milliseconds, for example about 119000 after the first second of 120000. The
        // finish cancels the timer, which resets the pending time to 0.
        ssoFlowCountDownTimer = new CountDownTimer(getDelay(activity, activity.getConfigModel()),
                ONE_SECOND_MS) {
            @Override
            public void onTick(long millisUntilFinished) {
                PowerUpHelper.routerPowerUpPendingTime = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                NtgrLog.log(CLASS_NAME, "startPowerUpWaitTimer : onFinish");
                cancelPowerUpWaitTimer();
            }
        }.start();
    }

    public void cancelPowerUpWaitTimer() {
        NtgrLog.log(CLASS_NAME, "cancelPowerUpWaitTimer");
        if (ssoFlowCountDownTimer != null) {
            ssoFlowCountDownTimer.cancel();
            ssoFlowCountDownTimer = null;
        }
        // Zeroed even when no timer exists, so isRouterPowerUpTimerInProgress reports false
        // afterwards.
        routerPowerUpPendingTime = 0;
    }

    public void startSsoFlow() {
        NtgrLog.log(CLASS_NAME, "startSsoFlow");
        // The flag and the listener are set before the login UI opens, so the SDK callbacks from
        // that screen reach this instance.
        isSSOFlowStartedDuringPowerUp = true;

        CamWrapper.get().getCAM().setCamSDKEvents(this);
        NtgrEventManager.ssoPromptEvent("appstart", "tokenBlank");

        CamWrapper.get().getCAM().newShowLoginUI();
    }

    public void handlePowerUpWaitTime(@NonNull BaseActivity activity, int remainingTimeInSec) {
        NtgrLog.log(CLASS_NAME, "handlePowerUpWaitTime : Remaining time in sec = " + remainingTimeInSec);
        // The value is compared with a millisecond threshold and becomes the dialog maximum that
        // counts in milliseconds; getRouterPowerUpPendingTime supplies milliseconds. Example:
        // 45000 with sliders enabled restarts the sliders, which use the full getDelay duration
        // rather than the 45000. A value of 8000 shows the dialog, which finishes on about the
        // ninth tick.
        if (remainingTimeInSec >= ROUTER_POWER_UP_REMAINING_TIME && SliderHelper.isEducationalSliderEnabled(activity.routerStatusModel)) {
            SliderHelper.setSliderHelperSliderTitleState(getSliderState(activity.routerStatusModel));
            showEducationalSliders(activity, activity.connectivityController, activity.routerStatusModel, activity.navController, activity.getConfigModel());
        } else {
            showPopUpDialog(activity, remainingTimeInSec);
        }
    }

    public int getRouterPowerUpPendingTime() {
        NtgrLog.log(CLASS_NAME, "getRouterPowerUpPendingTime : routerPowerUpPendingTime = " + routerPowerUpPendingTime);
        // The float holds whole milliseconds from onTick, so the ceiling leaves the value
        // unchanged before the int cast.
        return (int) Math.ceil(routerPowerUpPendingTime);
    }

    public boolean isRouterPowerUpTimerInProgress() {
        NtgrLog.log(CLASS_NAME, "isRouterPowerUpTimerInProgress : routerPowerUpPendingTime = " + routerPowerUpPendingTime);
        return (routerPowerUpPendingTime > 0);
    }

    /**
     * Show wait screen or follow next step after sign-in successful
     */
    public final void showWaitScreenOrFollowNextStep() {
        NtgrLog.log(CLASS_NAME, "showWaitScreenOrFollowNextStep");
        // Uses the static activity, so the BaseActivity overload of handlePowerUp must have run
        // first.
        if (isRouterPowerUpTimerInProgress()) {
            handlePowerUpWaitTime(activity, getRouterPowerUpPendingTime());
        } else {
            powerUpComplete(activity);
        }
        activity.localStorageModel.saveRouterPowerOnSSOSkip(false);
        CamWrapper.get().getCAM().setCamSDKEvents(null);
        // Runs after the branch above because it zeroes the pending time; called earlier, it would
        // make every call go straight to powerUpComplete.
        cancelPowerUpWaitTimer();
        isSSOFlowStartedDuringPowerUp = false;
    }

    /**
     * Chooses the next step the same way as showWaitScreenOrFollowNextStep but leaves the SDK
     * listener, the skip flag and the SSO flag unchanged, and it adds the activation snackbar.
     */
    public void showWaitScreenOrNextStepQuestionnaire() {
        NtgrLog.log(CLASS_NAME, "showWaitScreenOrNextStepQuestionnaire");
        //Sign-in complete, while router power timer is not finished.
        if (isRouterPowerUpTimerInProgress()) {
            handlePowerUpWaitTime(activity, getRouterPowerUpPendingTime());
        } else {
            powerUpComplete(activity);
        }
        Handler handler = new Handler(Looper.getMainLooper());
        // After 50 ms the snackbar goes on the current slider activity when sliders are showing,
        // so it appears above the slider, and otherwise on the saved activity.
        handler.postDelayed(() -> {
            if (SliderHelper.isSliderShowing && activity.navController.currentEducationalSliderActivity != null) {
                showSPCActivationToast(activity.navController.currentEducationalSliderActivity);
            } else {
                showSPCActivationToast(activity);
            }
        }, SNACKBAR_SHORT_DELAY);
        cancelPowerUpWaitTimer();
    }

    public final void showSPCActivationToast(@NonNull BaseActivity activity) {
        // Shown only when the stored SPC activation response equals 1 and a questionnaire model
        // exists; an empty toast text falls back to the string resource.
        if (activity.localStorageModel.getServiceActivateResponse("SPC") == 1
                && ServicesQuestionnaireHelper.getServicesQuestionnaireModel() != null) {
            String message = ServicesQuestionnaireHelper.getServicesQuestionnaireModel().getSpcActivationToast();
            if (TextUtils.isEmpty(message)) {
                message = activity.getString(R.string.spc_survey_activation_toast);
            }
            if (message == null) {
                return;
            }
            //Creating and showing snackbar message at the top of the screen
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
            Snackbar.SnackbarLayout snackbarView = (Snackbar.SnackbarLayout) snackbar.getView();
            // The cast expects FrameLayout parameters from the content view parent; TOP gravity
            // moves the snackbar from the bottom to the top.
            FrameLayout.LayoutParams params =(FrameLayout.LayoutParams) snackbarView.getLayoutParams();
            params.gravity = Gravity.TOP;
            // The slider screen uses a smaller top margin than other screens
            if (activity instanceof EducationalSliderActivity) {
                params.topMargin = SNACKBAR_SLIDER_SCREEN_TOP_MARGIN;
            } else {
                params.topMargin = SNACKBAR_OTHER_SCREEN_TOP_MARGIN;
            }
            snackbarView.setLayoutParams(params);
            snackbar.show();
        }
    }

    @Override
    public void onCAMExit2FAScreen() {
        NtgrLog.log(CLASS_NAME, "onCAMExit2FAScreen");
    }

    @Override
    public void onBillingWebviewGlassboxCallback(@Nullable WebView webView) {
        GlassboxWrapper.get().onBillingWebviewGlassboxCallbackDef(webView);
    }

    /**
     * Clears the stored SOAP access token and the session data, then reopens login, relying on the
     * static activity having been set.
     */
    @Override
    public void onSessionTokenExpired() {
        NtgrLog.log(CLASS_NAME, " CAM onSessionTokenExpired");
        activity.routerSsoHandler.clearSoapAccessToken();
        CAMGetterHelper.resetDataOnSessionTokenExpire(activity.routerStatusModel);
        CamWrapper.get().openLoginScreen();
    }

    @Override
    public void onNetDUMARemindMeLater(@Nullable String remindMeLaterText, @Nullable String skipText) {
        NtgrLog.log(CLASS_NAME, "onNetDUMARemindMeLater");
    }

    @Override
    public void onLoginSuccess() {
        NtgrLog.log(CLASS_NAME, "onLoginSuccess");
        // Login and registration success differ only in the label passed to the engine start
        // ("cam_login" or "cam_signup"); both continue the power-up flow and mark terms accepted.
        OptimizelyHelper.trackEventDeviceId("CAM_ProcessCompleted_DevID");

        // The engine steps are skipped when no activity was saved, but the flow below still
        // continues.
        if (activity != null) {
            activity.navController.setAppseeUserIdToXCloudId();
            activity.cifEngine.setPushRegistrationFromOnboarding(true);
            activity.cifEngine.startCIFEngine("cam_login", "CIF");
        }
        showWaitScreenOrFollowNextStep();
        NtgrEventManager.termsAccepted();
    }

    @Override
    public void onRegistrationSuccess() {
        NtgrLog.log(CLASS_NAME, "onRegistrationSuccess");
        OptimizelyHelper.trackEventDeviceId("CAM_ProcessCompleted_DevID");

        if (activity != null) {
            activity.navController.setAppseeUserIdToXCloudId();
            activity.cifEngine.setPushRegistrationFromOnboarding(true);
            activity.cifEngine.startCIFEngine("cam_signup", "CIF");
        }

        showWaitScreenOrFollowNextStep();
        NtgrEventManager.termsAccepted();
    }


    @Override
    public void onErrorOccurred() {
        NtgrLog.log(CLASS_NAME, "onErrorOccurred()");
    }

    @Override
    public void onLogout() {
        NtgrLog.log(CLASS_NAME, "onLogout");
        InstabugWrapper.logoutInstabug();
    }

    @Override
    public void onNetworkError(@NonNull Throwable t) {
        // A network error still continues the power-up flow, so setup goes on without sign-in; the
        // API event is logged only when an activity is saved.
        NtgrLog.log(CLASS_NAME, "onNetworkError: " + t.getMessage());
        OptimizelyHelper.trackEventDeviceId("CAM_ProcessNotCompleted_DevID");

        if (activity != null) {
            activity.deviceAPIController.logOneCloudApiEvent("Cam_OnNetworkError", false, "-1");
        }

        NtgrEventManager.setInternetCheckForSSO("Cam_No");
        showWaitScreenOrFollowNextStep();
    }

    @Override
    public void onChangeEmailSuccess() {
        NtgrLog.log(CLASS_NAME, "onChangeEmailSuccess");
    }

    @Override
    public void onChangePasswordSuccess() {
        NtgrLog.log(CLASS_NAME, "onChangePasswordSuccess");
    }

    @Override
    public void onProductDeregisterSuccess() {
        NtgrLog.log(CLASS_NAME, "onProductDeregisterSuccess");
    }

    @Override
    public void showCAMExitAlertDialog(@NonNull Activity mContext) {
        NtgrLog.log(CLASS_NAME, "showCAMExitAlertDialog()");
    }

    @Override
    public void onCAMExitCallback() {
        NtgrLog.log(CLASS_NAME, "onCAMExitCallback");
    }

    @Override
    public void onCAMLoginErrorCallback() {
        NtgrLog.log(CLASS_NAME, "onCAMLoginErrorCallback");
        // A login error is tracked and reported, then the flow continues just as it does after
        // success.
        OptimizelyHelper.trackEventDeviceId("CAM_ProcessNotCompleted_DevID");
        TrackingController.sendInstabugCAMLoginError();
        showWaitScreenOrFollowNextStep();
    }

    @Override
    public void onFinishBillingScreen(@Nullable String billingStatus, @Nullable String orderNumber, @Nullable HashSet<String> servicesToUpgrade, @Nullable String accessToken) {
        NtgrLog.log(CLASS_NAME, "onFinishBillingScreen");
    }

    @Override
    public void onCAMGlassBoxEventCallback(@Nullable String stepName, @Nullable Map<String, Object> eventAttributes) {
        NtgrEventManager.sendCamGlassBoxEvent(stepName, eventAttributes);
    }

    @Override
    public void onNetworkErrorSkipHandle() {
        NtgrLog.log(CLASS_NAME, "onNetworkErrorSkipHandle");
        // All account screens are closed before continuing, so the wizard screen is uncovered.
        CamWrapper.get().closeAllCamScreens();
        showWaitScreenOrFollowNextStep();
    }

    @Override
    public void onShouldShowARNewFlow() {
        NtgrLog.log(CLASS_NAME, "onShouldShowARNewFlow");
    }

}
