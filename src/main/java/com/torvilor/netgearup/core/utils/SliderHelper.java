/*
 * Builds the ordered lists of slide content models for the educational slider screens and drives
 * their timing. A CountDownTimer fills a determinate progress bar, a self-reposting Handler
 * runnable cycles an indeterminate one, and a java.util.Timer advances a ViewPager. All timing
 * state sits in static fields, so there is one countdown timer, one auto-slide timer and one
 * indeterminate loop at a time; the start methods replace the old ones, and cancelTimer,
 * cancelAutoSlideTimer and stopIndeterminateProgress clear them. Slide builders read resource
 * arrays, choose text variants by an isOrbi flag and pass every slide through
 * updateEducationalFragmentContent. Static enums and setters record title, call-to-action and
 * product choices, which getEducationalSliderTitle and the onboarding list builder read back.
 */
package com.torvilor.netgearup.core.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.educationalslider.SliderClassContentModel;
import com.torvilor.netgearup.core.model.vo.educationalslider.SliderFragmentContentModel;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.components.ProgressActivity;
import com.torvilor.netgearup.databinding.ActivityAbstractSliderBinding;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;
import com.torvilor.netgearup.router.view.RouterWizardActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.text.WordUtils;

/**
 * This is {@code SliderHelper}
 * <P> This util class helps to perform necessary operations like creating list of slides to be shown,
 * auto sliding using timer, updating progress using count down timer etc related to education sliders.
 **/
public final class SliderHelper {
    /**
     * Log tag passed to every NtgrLog call in this class.
     */
    public static final String TAG = "SliderHelper";

    public static final long PROGRESS_DEFAULT_INCREMENT_TIME = 1000L;
    public static final long DELAY_TO_SHOW_PROGRESS_COMPLETE = 500;

    /**
     * The indeterminate loop cycles progress through 1..100, advancing one step every 1000 ms, so
     * one full sweep of the bar takes about 100 seconds.
     */
    public static final long INDETERMINATE_PROGRESS_BAR_MAX_VALUE = 100;
    public static final long INDETERMINATE_PROGRESS_UPDATE_INTERVAL = 1000;

    /**
     * Returned by getEducationalSliderTitle when no Context is available to load localized
     * strings; SATELLITES_POWER_UP is also returned when the satellite case has no router model.
     */
    public static final String PERSONALIZATION_NH = "Personalizing Router";
    public static final String PERSONALIZATION_ORBI = "Personalizing Orbi";
    public static final String SATELLITES_POWER_UP = "Satellites Starting Up";

    /**
     * Default countdown length in milliseconds: 300000 ms at a 1000 ms interval gives about 300
     * progress updates.
     */
    public static final int AUTO_CONNECT_DEFAULT_TIME_OUT = 300000; // 5 minutes.
    /**
     * Default pause between auto-advanced slides, in milliseconds.
     */
    public static final long AUTO_SCROLL_INTERVAL_DEFAULT_TIME = 10000L;

    /**
     * Stays null until the first getAppIot6GhzExp call creates it, so read it through that getter
     * rather than directly.
     */
    public static AppIot6GhzExp appIot6GhzExp;

    /**
     * Chooses which title getEducationalSliderTitle returns; PERSONALIZATION is the starting value
     * and also the switch's fallback branch.
     */
    public enum SliderHelperSliderTitleState {REBOOT_OF_ROUTER, ROUTER_POWER_UP, SATELLITE_POWER_UP
            , CONNECTING_TO_ROUTER, PERSONALIZATION, FIRMWARE_UPDATE, SATELLITE_DETECTION}



    /**
     * Stored and returned by the CTA getter and setter below; nothing in this class branches on
     * its value.
     */
    public enum SliderHelperCTAState {NONE, WIFI_SETTINGS_UPDATE, ORBI_ONBOARDING_PERSONALISE, NH_ONBOARDING_PERSONALISE
            , WAIT_SCREEN, WAIT_SCREEN_NH, NH_ROUTER_NOT_FOUND, ORBI_ROUTER_NOT_FOUND, SATELLITE_POWER_UP}

    /**
     * Set by both updateProgressBar overloads and cleared by cancelTimer, which also runs through
     * killTimer when a countdown reaches onFinish.
     */
    @Nullable
    public static CountDownTimer timer;
    /**
     * Background Timer created by autoAdvanceSlider after cancelAutoSlideTimer has stopped and
     * cleared the previous one.
     */
    @Nullable
    public static Timer autoSlideTimer;
    /**
     * Starts as NONE so the getter never returns null before a setter call.
     */
    @NonNull
    public static SliderHelperCTAState sliderHelperCTAState = SliderHelperCTAState.NONE;
    public static SliderHelperSliderTitleState sliderHelperSliderTitleState = SliderHelperSliderTitleState.PERSONALIZATION;
    /**
     * Set through setSliderShowing; it is one of the six conditions that trigger the suspended
     * event in checkAndSendBackgroundEventsWhileAutoConnect.
     */
    public static boolean isSliderShowing;
    /**
     * Current step of the indeterminate loop, kept in 1..100. startIndeterminateProgress resets it
     * to 1 only when no loop was running, so restarting a running loop continues from the current
     * value.
     */
    public static int progress = 1;
    /**
     * 20000 ms; added to the 10000 ms default interval it keeps the first slide on screen for
     * 30000 ms before the regular interval applies.
     */
    public static final long AUTO_SCROLL_INTERVAL_INCREMENT_WITH_DEFAULT_TIME = 2 * AUTO_SCROLL_INTERVAL_DEFAULT_TIME;

    /**
     * The MESH value lets the onboarding list include the mesh satellite slides and the final mesh
     * slide even when ProductTypeUtils does not report a mesh router.
     */
    public enum SliderHelperProductSelected {NONE, ROUTER, EXTENDER, CABLE_ROUTER, MESH, LTE_ROUTER, ORBI, CABLE_ORBI, LTE_ORBI}
    public static SliderHelperProductSelected sliderHelperProductSelected = SliderHelperProductSelected.NONE;


    /**
     * The self-reposting indeterminate-progress task. Non-null means a loop is scheduled on
     * handler; stopIndeterminateProgress removes it and sets this back to null.
     */
    @Nullable
    public static Runnable runnable;
    /**
     * The no-argument Handler binds to the looper of the thread that initializes this class, and
     * the indeterminate loop runs on that looper.
     */
    @NonNull
    public static Handler handler = new Handler();

    /**
     * Task scheduled on autoSlideTimer; cancelAutoSlideTimer cancels and clears it together with
     * the timer.
     */
    @Nullable
    public static TimerTask timerTask;

    public static final long DELAY_TO_EXECUTE_NEXT_STEP_AFTER_QR_CODE_SCAN = 1000L;

    /**
     * Experiment holder whose flags gate the optional slides built by getIot6GzSlider. Both slide
     * flags start false and are read from the experiment only when the overall feature check
     * passes, so a disabled feature leaves them false. updateValue receives the current false
     * value as its second argument alongside the fetched variable.
     */
    public static class AppIot6GhzExp extends OptimizelyExp {
        public boolean isEduSlidersIotEnabled = false;
        public boolean isEduSliders6GhzEnabled = false;
        /**
         * Gates whether getSliderFragmentsListOnboarding calls getIot6GzSlider at all.
         */
        public boolean isFeatureEnabled;

        /**
         * The feature switch and both variables are read once in this constructor; because
         * getAppIot6GhzExp caches the instance, this class does not read them again later.
         */
        public AppIot6GhzExp(String appKey) {
            super(appKey);
            isFeatureEnabled = OptimizelyHelper.isIot6GhzEducationalSlidersFeatureEnabled();
            if (isFeatureEnabled) {
                isEduSlidersIotEnabled = updateValue(getFeatureVariableBoolean("App_EducationalSliders_IoT")
                        , isEduSlidersIotEnabled);
                isEduSliders6GhzEnabled = updateValue(getFeatureVariableBoolean("App_EducationalSliders_6GHz")
                        , isEduSliders6GhzEnabled);
            }
        }
    }


    /**
     * Returns exactly the result of isRouterSupportEducationalSliders.
     */
    public static boolean isEducationalSliderEnabled(@NonNull RouterStatusModel routerStatusModel) {
        return isRouterSupportEducationalSliders(routerStatusModel);
    }


    /**
     * False when deviceClass is a cable router or an extender, true for any other device class.
     */
    public static boolean isRouterSupportEducationalSliders(@NonNull RouterStatusModel routerStatusModel) {
        return !(ProductTypeUtils.isCableRouter(routerStatusModel.deviceClass) || ProductTypeUtils.isExtender(routerStatusModel.deviceClass));
    }

    /**
     * This method updates the progress bar every {@code updateTimeMilliSeconds}.
     * When total timer completes, it should call the navController and finish the slider.
     *
     * @param progressBar                     to show the progress for auto connect (5 minutes by default)
     * @param totalTimeMilliSeconds           total time of the countdown timer.
     * @param updateTimeMilliSeconds          update interval of the timer.
     * @param educationalSliderNavController navigation controller for slider, this will be used to kill the slider after countdown timer completes.
     */
    public static void updateProgressBar(@Nullable final ProgressBar progressBar,
                                         int totalTimeMilliSeconds,
                                         final long updateTimeMilliSeconds,
                                         @NonNull final NavController educationalSliderNavController) {

        NtgrLog.log(TAG, "updateProgressBar : totalTimeMilliSeconds = " + totalTimeMilliSeconds + " updateTimeMilliSeconds = " + updateTimeMilliSeconds);
        // CountDownTimer calls onTick every updateTimeMilliSeconds and onFinish once after
        // totalTimeMilliSeconds; keeping it in the static timer lets cancelTimer stop it from
        // elsewhere.
        timer = new CountDownTimer(totalTimeMilliSeconds, updateTimeMilliSeconds) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (progressBar != null) {
                    // Max is set on every tick and progress is the elapsed time: with total 300000
                    // and millisUntilFinished 299000 the bar shows 1000 of 300000.
                    progressBar.setMax(totalTimeMilliSeconds);
                    progressBar.setProgress((int) (totalTimeMilliSeconds - millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
                NtgrLog.log(TAG, "updateProgressBar : onFinish");
                // Sets the bar to full here, since the final onTick can arrive before the whole
                // duration has elapsed.
                if (progressBar != null) {
                    progressBar.setMax(totalTimeMilliSeconds);
                    progressBar.setProgress(totalTimeMilliSeconds);
                }
                // killTimer clears this countdown and also cancels the auto-slide timer, so the
                // pager stops advancing before the nav controller closes the slider activity.
                killTimer();
                // finishing the slider
                educationalSliderNavController.finishEducationalSliderActivity();
            }
        }.start();
    }

    /**
     * Animating background of progress bar for indeterminate time
     *
     * @param progressBar to show the progress for installation time
     */
    public static void startIndeterminateProgress(@Nullable final ProgressBar progressBar) {

        // A running loop is removed first so only one runnable keeps reposting; progress is kept
        // so the bar carries on, while a fresh start resets it to 1.
        if (runnable != null) {
            NtgrLog.log(TAG, "startIndeterminateProgress : runnable is not null");
            stopIndeterminateProgress();
        } else {
            NtgrLog.log(TAG, "startIndeterminateProgress starts from 1");
            progress = 1;
        }

        runnable = new Runnable() {
            @Override
            public void run() {
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                    // Wraps after the max: at 100 the next value 101 exceeds 100, so progress
                    // returns to 1. Progress only advances while a bar is attached.
                    progress = (progress + 1) > INDETERMINATE_PROGRESS_BAR_MAX_VALUE ? 1 : progress + 1;
                }

                // Reposts even without a bar, so the loop runs until stopIndeterminateProgress
                // removes this callback.
                handler.postDelayed(this, INDETERMINATE_PROGRESS_UPDATE_INTERVAL);
            }
        };

        // The first run happens as soon as the handler's looper reaches it, then once every 1000
        // ms.
        handler.post(runnable);
    }

    /**
     * Stop the background animation of progress bar for indeterminate time
     */
    public static void stopIndeterminateProgress() {
        NtgrLog.log(TAG, "stopIndeterminateProgress");

        // removeCallbacks drops only the pending post; setting runnable to null makes the next
        // start reset progress to 1.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
        }

    }

    /**
     * Variant that offsets progress by initialUpdatedProgress so the bar continues from an earlier
     * value. On completion it logs an event and stops timers but does not close any activity.
     */
    public static void updateProgressBar(@Nullable final ProgressBar progressBar,
                                         final int initialUpdatedProgress,
                                         int totalTimeMilliSeconds,
                                         final long updateTimeMilliSeconds) {

        NtgrLog.log(TAG, "updateProgressBar : totalTimeMilliSeconds = " + totalTimeMilliSeconds + " updateTimeMilliSeconds = " + updateTimeMilliSeconds);
        timer = new CountDownTimer(totalTimeMilliSeconds, updateTimeMilliSeconds) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (progressBar != null) {
                    progressBar.setMax(totalTimeMilliSeconds);
                    // Elapsed time plus the offset: total 300000, initialUpdatedProgress 5000 and
                    // millisUntilFinished 299000 give 6000 of 300000.
                    progressBar.setProgress((int) (totalTimeMilliSeconds + initialUpdatedProgress - millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
                NtgrLog.log(TAG, "updateProgressBar : onFinish");
                // send background event.
                NtgrEventManager.sendOnBoardingScreenEvent("Screen_SearchingNetwork",
                        "educational_slider_progress_completed");
                if (progressBar != null) {
                    progressBar.setMax(totalTimeMilliSeconds);
                    progressBar.setProgress(totalTimeMilliSeconds);
                }
                // Also cancels the auto-slide timer, as in the other overload.
                killTimer();
            }
        }.start();
    }

    /**
     * Does nothing when no countdown is set; clearing the field lets a later call see that no
     * timer is running.
     */
    public static void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Stops the countdown and the auto-slide timer; the indeterminate runnable on handler keeps
     * running.
     */
    public static void killTimer() {
        cancelTimer();
        cancelAutoSlideTimer();
    }

    /**
     * This method updates the Sliders in infinite loop with given time delay.
     *
     * @param viewPager            {@code ViewPager} instance.
     * @param totalSliders         Total sliders. This will be used to go to first slide again once we land on last slider.
     * @param autoAdvancedDuration First slide will be displayed for {@code autoAdvancedDuration} milliseconds.
     *                            After that, rest of the sliders will be displayed every {@code autoAdvancedDurationDefault} milliseconds.
     * @param autoAdvancedDurationDefault Time delay in between all the sliders except first slider.
     */
    public static void autoAdvanceSlider(@Nullable final ViewPager viewPager, final int totalSliders,
                                         final long autoAdvancedDuration, final long autoAdvancedDurationDefault) {

        NtgrLog.log(TAG, "autoAdvanceSlider : totalSliders = " + totalSliders
                + " autoAdvancedDuration = " + autoAdvancedDuration + " autoAdvancedDurationDefault = " + autoAdvancedDurationDefault);
        // Keeps at most one auto-slide timer. This method is also reached from
        // handleAutoAdvanceSlider, where this call cancels the timer that just fired.
        cancelAutoSlideTimer();
        autoSlideTimer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the ViewPager update is
                // posted to the main looper.
                Handler uiHandler = new Handler(Looper.getMainLooper()); // UiThread

                uiHandler.post(() -> handleAutoAdvanceSlider(viewPager, totalSliders, autoAdvancedDuration, autoAdvancedDurationDefault));
            }
        };

        // Both the first delay and the period are autoAdvancedDuration. When it differs from the
        // default, the first handled tick reschedules at the default, so 30000 applies only to the
        // first slide and 10000 to each slide after it.
        autoSlideTimer.schedule(timerTask, autoAdvancedDuration, autoAdvancedDuration);
    }

    /**
     * This method handles the slider and post on main thread.
     *
     * @param viewPager                {@code ViewPager} instance.
     * @param totalSliders             Total sliders. This will be used to go to first slide again once we land on last slider.
     * @param autoAdvancedDuration Current delay of the running timer.
     * @param autoAdvancedDurationDefault Default delay time in between the slides. This is used to recursively call
     *                                {@code autoAdvanceSlider} which starts timer task.
     */
    public static void handleAutoAdvanceSlider(@Nullable ViewPager viewPager, int totalSliders, long autoAdvancedDuration,
                                                long autoAdvancedDurationDefault) {
        if (viewPager != null) {
            int currentPage = viewPager.getCurrentItem();
            // Wraps from the last index to the first: with totalSliders 5 and current page 4 the
            // next page is 0; otherwise the index moves up by one.
            if (currentPage == totalSliders - 1) {
                currentPage = 0;
            } else {
                ++currentPage;
            }
            viewPager.setCurrentItem(currentPage, true);
            NtgrLog.log(TAG, "autoAdvanceSlider : run currentPage = " + currentPage);
            // True only on the first advance after a longer initial delay; the recursive call
            // replaces the timer with one at the default interval, after which both values match
            // and no more rescheduling happens.
            if (autoAdvancedDuration != autoAdvancedDurationDefault) {
                autoAdvanceSlider(viewPager, totalSliders, autoAdvancedDurationDefault, autoAdvancedDurationDefault);
            }
        } else {
            NtgrLog.log(TAG, "autoAdvanceSlider : run : viewPager is null");
            // With no pager to advance, the timer is stopped instead of firing on every period.
            cancelAutoSlideTimer();
        }
    }

    /**
     * Checks the timer and the task separately, so a state where only one of them is set is still
     * cleared.
     */
    public static void cancelAutoSlideTimer() {
        if (autoSlideTimer != null) {
            autoSlideTimer.cancel();
            autoSlideTimer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }


    /**
     * Assembles the onboarding slides in a fixed order, and each block appends only when its
     * condition holds, so the final count varies. Several blocks depend on the FeatureListHelper
     * plus-support check being false. The two satellite slides need hasSatellites together with
     * isOrbi, a mesh router model, or the MESH product selection.
     */
    @NonNull
    public static List<SliderFragmentContentModel> getSliderFragmentsListOnboarding(@NonNull final Context context,
                                                                               @NonNull final RouterStatusModel routerStatusModel,
                                                                               final boolean hasSatellites) {
        final boolean isOrbi = ProductTypeUtils.isOrbi();
        List<SliderFragmentContentModel> sliderFragmentContentModelList;
        boolean isSatellitesAvailable = routerStatusModel.getNumSatellites() > 0 || routerStatusModel.getAllSatellites().size() > 0;

        sliderFragmentContentModelList = new ArrayList<>();

        // The AAA slide leads the list only when the plus-support check is false.
        if(!FeatureListHelper.isNetgearPlusSupported()) {
            sliderFragmentContentModelList.add(getAAASlider(context));
        }

        // getIot6GzSlider may still return an empty list when both of the experiment's slide flags
        // are false.
        if (getAppIot6GhzExp().isFeatureEnabled) {
            sliderFragmentContentModelList.addAll(getIot6GzSlider(context));
        }
        // The two default slides are always added; isOrbi only picks the first slide's text array.
        sliderFragmentContentModelList.addAll(getDefaultOnboardingSliders(context, isOrbi));
        if(isOrbi && hasSatellites) {
            // Color slide added only for isOrbi with satellites, right after the default slides.
            sliderFragmentContentModelList.add(getOrbiSatelliteColorSlider(context));
        }

        if(hasSatellites && (isOrbi || ProductTypeUtils.isMeshRouter(routerStatusModel)
                || (getSliderHelperProductSelected().equals(SliderHelperProductSelected.MESH)))) {
            // Placement slide; the same condition appears again below for the coverage slide,
            // which comes after the security slides.
            sliderFragmentContentModelList.add(getOrbiMeshSatelliteDecsSlider(context, isOrbi));
        }
        if(!FeatureListHelper.isNetgearPlusSupported()
                && (FeatureListHelper.isCircleSupported(routerStatusModel.getFeatureList().getCircle())
                || FeatureListHelper.checkSPCSupportedOnlyFromFeatureList(routerStatusModel))) {
            // First SPC slide; the identical condition below adds the second SPC set after the
            // connection slides.
            sliderFragmentContentModelList.add(getSPCSlider(context, isOrbi));
        }
        // Both security slides are always added.
        sliderFragmentContentModelList.addAll(getSecuritySlidersList(context));

        if(hasSatellites && (isOrbi || ProductTypeUtils.isMeshRouter(routerStatusModel)
                || (getSliderHelperProductSelected().equals(SliderHelperProductSelected.MESH)))) {
            sliderFragmentContentModelList.add(getOrbiMeshSatelliteCoverageSlider(context, isOrbi));
        }
        // All five connection slides are always added, with text varied by isOrbi.
        sliderFragmentContentModelList.addAll(getConnectionSlidersList(context, isOrbi));
        if ((!FeatureListHelper.isNetgearPlusSupported() && (FeatureListHelper.isCircleSupported(routerStatusModel.getFeatureList().getCircle()) ||
                FeatureListHelper.checkSPCSupportedOnlyFromFeatureList(routerStatusModel)))) {
            sliderFragmentContentModelList.addAll(getSPCSlidersSecondSet(context, isOrbi));
        }
        // Doing armor and support after all of these
        if (!FeatureListHelper.isNetgearPlusSupported() && ArmorUtils.isArmorEnabled(routerStatusModel.getBaseResponseModel())) {
            // Added after all the teaching slides when the plus-support check is false and
            // ArmorUtils reports the feature enabled for this router's base response.
            sliderFragmentContentModelList.add(getArmorSlider(context, isOrbi));
        }

        if(!FeatureListHelper.isNetgearPlusSupported()) {
            // Same plus-support gate as the AAA slide at the top of the list.
            sliderFragmentContentModelList.add(getProSupportSlider(context));
        }

        // Mesh Slider
        if (ProductTypeUtils.isMeshRouter(routerStatusModel) || (getSliderHelperProductSelected().equals(SliderHelperProductSelected.MESH))) {
            // Last slide; unlike the two satellite slides it does not need hasSatellites.
            sliderFragmentContentModelList.add(getMeshSlider(context,  isOrbi));
        }

        return sliderFragmentContentModelList;
    }

    @NonNull
    public static SliderFragmentContentModel getAAASlider(@NonNull final Context context) {
        // Uses IMAGE with a drawable id, as the experiment slides and the SPC list do; the other
        // builders pass a TTF_ICON glyph string.
        String[] discAAA = context.getResources().getStringArray(R.array.slider_aaa_descriptions);
        return updateEducationalFragmentContent( context
                .getString(R.string.slider_aaa_header)
                , SliderFragmentContentModel.ImageType.IMAGE
                , R.drawable.aaa_awareness
                , getEducationalSliderFragmentContentList(discAAA));
    }

    @NonNull
    public static List<SliderFragmentContentModel> getIot6GzSlider(@NonNull final Context context) {
        // Returns zero, one or two slides, IoT first and then 6G, according to the experiment's
        // two slide flags.
        List<SliderFragmentContentModel> sliderFragmentContentModelList = new ArrayList<>();

        if (getAppIot6GhzExp().isEduSlidersIotEnabled) {
            String[] discSlideIot = context.getResources().getStringArray(R.array.slider_iot_descriptions);
            sliderFragmentContentModelList.add(updateEducationalFragmentContent( context
                    .getString(R.string.slider_iot_header)
                    , SliderFragmentContentModel.ImageType.IMAGE
                    , R.drawable.il_image_iot
                    , getEducationalSliderFragmentContentList(discSlideIot)));
        }

        if (getAppIot6GhzExp().isEduSliders6GhzEnabled) {
            String[] discSlide6Ghz = context.getResources().getStringArray(R.array.slider_6g_descriptions);
            sliderFragmentContentModelList.add(updateEducationalFragmentContent( context
                    .getString(R.string.slider_6g_header)
                    , SliderFragmentContentModel.ImageType.IMAGE
                    , R.drawable.il_image_6g
                    , getEducationalSliderFragmentContentList(discSlide6Ghz)));
        }

        return sliderFragmentContentModelList;
    }

    @NonNull
    public static List<SliderFragmentContentModel> getDefaultOnboardingSliders(@NonNull final Context context, boolean isOrbi) {
        // Two slides; only the first one's text array depends on isOrbi.
        List<SliderFragmentContentModel> sliderFragmentContentModelList = new ArrayList<>();
        String[] discSliderDoingMore = context.getResources().getStringArray(isOrbi ? R.array.slider_wifi_network_desc_orbi : R.array.slider_wifi_network_desc_nh);
        sliderFragmentContentModelList.add(updateEducationalFragmentContent( context
                .getString(R.string.slider_doing_more_header)
                , SliderFragmentContentModel.ImageType.TTF_ICON
                , context.getString(R.string.list_icon_thin)
                , getEducationalSliderFragmentContentList(discSliderDoingMore)));


        String[] discSliderStayingSecure = context.getResources().getStringArray(R.array.slider_guest_network_desc);
        sliderFragmentContentModelList.add(updateEducationalFragmentContent( context
                .getString(R.string.slider_staying_secure_header)
                , SliderFragmentContentModel.ImageType.TTF_ICON
                , context.getString(R.string.lock_icon_thin)
                , getEducationalSliderFragmentContentList(discSliderStayingSecure)));
        return sliderFragmentContentModelList;
    }


    @NonNull
    public static SliderFragmentContentModel getOrbiSatelliteColorSlider(@NonNull final Context context) {
        // Reuses the doing-more header and list icon of the default slides; only the text array
        // differs.
        String[] discSlider = context.getResources().getStringArray(R.array.slider_router_ring_desc_orbi);
        return updateEducationalFragmentContent( context
                .getString(R.string.slider_doing_more_header)
                , SliderFragmentContentModel.ImageType.TTF_ICON
                , context.getString(R.string.list_icon_thin)
                , getEducationalSliderFragmentContentList(discSlider));
    }

    @NonNull
    public static SliderFragmentContentModel getOrbiMeshSatelliteDecsSlider(@NonNull final Context context, final boolean isOrbi) {
        // isOrbi chooses between the orbi and mesh placement texts; header and speed icon are
        // shared with the speed-test slide.
        String[] discSlide = context.getResources().getStringArray(isOrbi ? R.array.slider_orbi_satellite_placement_desc : R.array.slider_mesh_satellite_placement_desc);
        return updateEducationalFragmentContent( context
                .getString(R.string.slider_tuning_up_header)
                , SliderFragmentContentModel.ImageType.TTF_ICON
                , context.getString(R.string.speed_limit_icon)
                , getEducationalSliderFragmentContentList(discSlide));
    }


    @NonNull
    public static SliderFragmentContentModel getSPCSlider(@NonNull final Context context, boolean isOrbi) {
        // isOrbi false selects the nh text array and true selects the orbi array, the same mapping
        // as the other builders in reversed form.
        String[] discSlide = context.getResources().getStringArray(!isOrbi ? R.array.slider_circle_set_limit_desc_nh: R.array.slider_circle_set_limit_desc_orbi);
        return updateEducationalFragmentContent( context
                .getString(R.string.slider_planning_ahead_header)
                , SliderFragmentContentModel.ImageType.TTF_ICON
                , context.getString(R.string.schedule_icon)
                , getEducationalSliderFragmentContentList(discSlide));
    }


    @NonNull
    public static List<SliderFragmentContentModel> getSecuritySlidersList(@NonNull final Context context) {
        // Two slides sharing the staying-secure header and lock icon, password text first and then
        // ndn text.
        List<SliderFragmentContentModel> sliderFragmentContentModelList = new ArrayList<>();
        String[] discCreateSlide = context.getResources().getStringArray(R.array.slider_create_pwd_desc);
        sliderFragmentContentModelList.add(updateEducationalFragmentContent( context
                .getString(R.string.slider_staying_secure_header)
                , SliderFragmentContentModel.ImageType.TTF_ICON
                , context.getString(R.string.lock_icon_thin)
                , getEducationalSliderFragmentContentList(discCreateSlide)));

        String[] discNdnSlide = context.getResources().getStringArray(R.array.slider_ndn_desc);
        sliderFragmentContentModelList.add(updateEducationalFragmentContent( context
                .getString(R.string.slider_staying_secure_header)
                , SliderFragmentContentModel.ImageType.TTF_ICON
                , context.getString(R.string.lock_icon_thin)
                , getEducationalSliderFragmentContentList(discNdnSlide)));
        return sliderFragmentContentModelList;
    }

    @NonNull
    public static SliderFragmentContentModel getOrbiMeshSatelliteCoverageSlider(@NonNull final Context context, final boolean isOrbi) {
        // Coverage slide; isOrbi picks the text array, while header and icon are the doing-more
        // ones.
        String[] discSliderDoingMore = context.getResources().getStringArray(isOrbi ? R.array.slider_satellite_desc_orbi : R.array.slider_satellite_desc_nh);
        return updateEducationalFragmentContent( context
                .getString(R.string.slider_doing_more_header)
                , SliderFragmentContentModel.ImageType.TTF_ICON
                , context.getString(R.string.list_icon_thin)
                , getEducationalSliderFragmentContentList(discSliderDoingMore));
    }

    @NonNull
    public static List<SliderFragmentContentModel> getConnectionSlidersList(@NonNull final Context context, final boolean isOrbi) {
        // Five slides in a fixed order: smart devices, modem, speed test, anywhere access, device
        // manager. Only the first and third vary by isOrbi.
        List<SliderFragmentContentModel> sliderFragmentContentModelList = new ArrayList<>();
        String[] discSmartSlide = context.getResources().getStringArray(isOrbi ? R.array.slider_smart_devices_desc_orbi : R.array.slider_smart_devices_desc_nh);
        sliderFragmentContentModelList.add(updateEducationalFragmentContent( context
                .getString(R.string.slider_doing_more_header)
                , SliderFragmentContentModel.ImageType.TTF_ICON
                , context.getString(R.string.list_icon_thin)
                , getEducationalSliderFragmentContentList(discSmartSlide)));

        String[] discModemSlide = context.getResources().getStringArray(R.array.slider_modem_desc);
        sliderFragmentContentModelList.add(updateEducationalFragmentContent( context
                .getString(R.string.slider_doing_more_header)
                , SliderFragmentContentModel.ImageType.TTF_ICON
                , context.getString(R.string.list_icon_thin)
                , getEducationalSliderFragmentContentList(discModemSlide)));

        String[] discSpeedSlide = context.getResources().getStringArray(isOrbi ? R.array.slider_speed_test_desc_orbi : R.array.slider_speed_test_desc_nh);
        sliderFragmentContentModelList.add(updateEducationalFragmentContent( context
                .getString(R.string.slider_tuning_up_header)
                , SliderFragmentContentModel.ImageType.TTF_ICON
                , context.getString(R.string.speed_limit_icon)
                , getEducationalSliderFragmentContentList(discSpeedSlide)));

        // Same header, icon and content pattern as its neighbours, only assembled through local
        // variables first.
        String anywhereAccess = context.getString(R.string.slider_taking_charge_header);
        SliderFragmentContentModel.ImageType imageType = SliderFragmentContentModel.ImageType.TTF_ICON;
        String icon = context.getString(R.string.wrench_setting_thin);
        String[] discAnywhereAccess = context.getResources().getStringArray(R.array.slider_anywhere_access_desc);

        sliderFragmentContentModelList.add(updateEducationalFragmentContent(  anywhereAccess, imageType , icon , getEducationalSliderFragmentContentList(discAnywhereAccess)));

        String[] discDeviceManager = context.getResources().getStringArray(R.array.slider_device_manager_desc);
        sliderFragmentContentModelList.add(updateEducationalFragmentContent( context
                .getString(R.string.slider_taking_charge_header)
                , SliderFragmentContentModel.ImageType.TTF_ICON
                , context.getString(R.string.wrench_setting_thin)
                , getEducationalSliderFragmentContentList(discDeviceManager)));
        return sliderFragmentContentModelList;
    }

    @NonNull
    public static List<SliderFragmentContentModel> getSPCSlidersSecondSet(@NonNull final Context context, final boolean isOrbi) {
        // Two slides with the taking-charge header and wrench icon; only the first one's text
        // depends on isOrbi.
        List<SliderFragmentContentModel> sliderFragmentContentModelList = new ArrayList<>();
        String[] discSliderTaking = context.getResources().getStringArray(isOrbi ? R.array.slider_parental_controls_desc_orbi : R.array.slider_parental_controls_desc_nh);
        sliderFragmentContentModelList.add(updateEducationalFragmentContent( context
                .getString(R.string.slider_taking_charge_header)
                , SliderFragmentContentModel.ImageType.TTF_ICON
                , context.getString(R.string.wrench_setting_thin)
                , getEducationalSliderFragmentContentList(discSliderTaking)));

        String[] discSliderPc = context.getResources().getStringArray(R.array.slider_pc_pause_wifi_desc);
        sliderFragmentContentModelList.add(updateEducationalFragmentContent( context
                .getString(R.string.slider_taking_charge_header)
                , SliderFragmentContentModel.ImageType.TTF_ICON
                , context.getString(R.string.wrench_setting_thin)
                , getEducationalSliderFragmentContentList(discSliderPc)));
        return sliderFragmentContentModelList;
    }

    @NonNull
    public static SliderFragmentContentModel getArmorSlider(@NonNull final Context context, boolean isOrbi) {
        // Shares the planning-ahead header and schedule icon with the pro-support, mesh and first
        // SPC slides.
        String[] discSliderUnstated = context.getResources().getStringArray(isOrbi ? R.array.slider_armor_desc_orbi : R.array.slider_armor_desc_nh);
        return updateEducationalFragmentContent(  context.getString(R.string.slider_planning_ahead_header)
                , SliderFragmentContentModel.ImageType.TTF_ICON
                , context.getString(R.string.schedule_icon)
                , getEducationalSliderFragmentContentList(discSliderUnstated)
        );
    }


    @NonNull
    public static SliderFragmentContentModel getProSupportSlider(@NonNull final Context context) {
        // Text array is the same for every product variant.
        String[] discSliderUnstated = context.getResources().getStringArray(R.array.slider_pro_support_desc);
        return updateEducationalFragmentContent(  context.getString(R.string.slider_planning_ahead_header)
                , SliderFragmentContentModel.ImageType.TTF_ICON
                , context.getString(R.string.schedule_icon)
                , getEducationalSliderFragmentContentList(discSliderUnstated));
    }



    @NonNull
    public static SliderFragmentContentModel getMeshSlider(@NonNull final Context context, final boolean isOrbi) {
        // isOrbi picks between the two add-satellite text arrays.
        String[] descriptionArray = context.getResources().getStringArray(isOrbi ? R.array.slider_add_satellite_desc_orbi : R.array.slider_add_satellite_desc_nh);
        return updateEducationalFragmentContent(  context.getString(R.string.slider_planning_ahead_header)
                , SliderFragmentContentModel.ImageType.TTF_ICON
                , context.getString(R.string.schedule_icon)
                , getEducationalSliderFragmentContentList(descriptionArray));
    }


    @NonNull
    public static List<SliderFragmentContentModel> getSliderFragmentsListSPC(@NonNull final Context context) {
        // Separate four-slide list that getSliderFragmentsListOnboarding does not use; every slide
        // has its own title and an IMAGE drawable, in the order set limit, usage, filter, my time.
        List<SliderFragmentContentModel> sliderFragmentContentModelList = new ArrayList<>();
        String[] discSliderSet = context.getResources().getStringArray(R.array.circle_activation_set_limit_msg);
        sliderFragmentContentModelList.add(updateEducationalFragmentContent( context
                .getString(R.string.circle_activation_set_limit_title)
                , SliderFragmentContentModel.ImageType.IMAGE
                , R.drawable.il_image_timelimit
                , getEducationalSliderFragmentContentList(discSliderSet)));

        String[] discSliderUsage = context.getResources().getStringArray(R.array.circle_activation_usage_history_msg);
        sliderFragmentContentModelList.add(updateEducationalFragmentContent( context
                .getString(R.string.circle_activation_usage_title)
                , SliderFragmentContentModel.ImageType.IMAGE
                , R.drawable.il_image_usage
                , getEducationalSliderFragmentContentList(discSliderUsage)));

        String[] discSliderFilter = context.getResources().getStringArray(R.array.circle_activation_filter_content_msg);
        sliderFragmentContentModelList.add(updateEducationalFragmentContent( context
                .getString(R.string.circle_activation_filter_title)
                , SliderFragmentContentModel.ImageType.IMAGE
                , R.drawable.il_image_cont_filter
                , getEducationalSliderFragmentContentList(discSliderFilter)));


        String[] discSliderMyTime = context.getResources().getStringArray(R.array.circle_activation_my_time_msg);
        sliderFragmentContentModelList.add(updateEducationalFragmentContent( context
                .getString(R.string.circle_activation_my_time_title)
                , SliderFragmentContentModel.ImageType.IMAGE
                , R.drawable.il_image_mytime
                , getEducationalSliderFragmentContentList(discSliderMyTime)));

        return sliderFragmentContentModelList;
    }


    @NonNull
    public static SliderFragmentContentModel updateEducationalFragmentContent(final String headerText, final SliderFragmentContentModel.ImageType imageType
            , final Object imageResource
            , final List<String> educationalSliderFragmentContentList)  {

        // Every slide in this class is built here. imageResource is an Object so it can carry a
        // drawable id for IMAGE or an icon string for TTF_ICON, and callers must pass an imageType
        // that matches the value.
        final SliderFragmentContentModel sliderFragmentContentModel = new SliderFragmentContentModel();
        sliderFragmentContentModel.setHeaderText(headerText);
        sliderFragmentContentModel.setImageType(imageType);
        sliderFragmentContentModel.setImageResource(imageResource);
        sliderFragmentContentModel.setTextContentList(educationalSliderFragmentContentList);

        return sliderFragmentContentModel;
    }

    /**
     * Method that gets an array of strings and returns an arraylist of string.
     *
     * @param educationalSliderFragmentContents array of strings.
     * @return arraylist of string
     */
    @NonNull
    public static List<String> getEducationalSliderFragmentContentList(@NonNull final String[] educationalSliderFragmentContents) {
        // Copied into a new ArrayList because Arrays.asList returns a fixed-size list backed by
        // the array, which rejects add and remove.
        return new ArrayList<>(Arrays.asList(educationalSliderFragmentContents));
    }


    @NonNull
    public static String getSliderProgressBarSubTitle(@NonNull final Context context, @NonNull final RouterStatusModel selectedRouterStatusModel) {
        String searchingWiFiMsg;
        BandStatus band2GStatus = selectedRouterStatusModel.band2GStatus;

        // The pending SSID is used only when band2GStatus exists and its pending SSID is non-null
        // and non-empty.
        if (band2GStatus != null && band2GStatus.getPendingNewSsid() != null
                && !selectedRouterStatusModel.band2GStatus.getPendingNewSsid().isEmpty()) {
                searchingWiFiMsg = context.getString(R.string.connecting_wifi_delay_message_updated, selectedRouterStatusModel.band2GStatus.getPendingNewSsid());
        } else {
            // Otherwise the message is formatted with the network string passed through
            // WordUtils.uncapitalize, which lowercases the first letter of each word, so "Network"
            // becomes "network".
            searchingWiFiMsg = context.getString(R.string.connecting_wifi_delay_message_updated, WordUtils.uncapitalize(
                    context.getString(R.string.network)));
        }
        NtgrLog.log(TAG, "getSliderProgressBarSubTitle searchingWiFiMsg = " + searchingWiFiMsg);
        return searchingWiFiMsg;
    }



    @NonNull
    public static SliderHelperCTAState getSliderHelperCTAState() {
        return sliderHelperCTAState;
    }

    public static void setSliderHelperCTAState(@NonNull final SliderHelperCTAState sliderHelperCTAState) {
        SliderHelper.sliderHelperCTAState = sliderHelperCTAState;
    }

    public static void setSliderHelperSliderTitleState(@NonNull SliderHelperSliderTitleState sliderHelperSliderTitleState) {
        SliderHelper.sliderHelperSliderTitleState = sliderHelperSliderTitleState;
    }

    /**
     * Sends the suspended experiment event when the slider is showing or when any of the wizard
     * search, satellite power, Wi-Fi search or power-up dialog checks is true; otherwise nothing
     * is sent.
     */
    public static void checkAndSendBackgroundEventsWhileAutoConnect() {
        NtgrLog.log(TAG, "checkAndSendBackgroundEventsWhileAutoConnect : isSliderShowing = " + isSliderShowing);
        if (isSliderShowing || OrbiWizardActivity.isSearchingOrbi() || RouterWizardActivity.isSearchingRouter()
                || ProgressActivity.isSearchingWiFi() || OrbiWizardActivity.isSatellitePowerOn() || NavController.isRouterPowerUpDialogShowing()) {
            OptimizelyHelper.trackEvent("EVENT_EducationalSliders_Suspended");
        }
    }

    @NonNull
    public static SliderHelperProductSelected getSliderHelperProductSelected() {
        return sliderHelperProductSelected;
    }

    public static void setSliderHelperProductSelected(@NonNull final SliderHelperProductSelected sliderHelperProductSelected) {
        SliderHelper.sliderHelperProductSelected = sliderHelperProductSelected;
    }


    @NonNull
    public static String getEducationalSliderTitle(@Nullable Context context, @Nullable final RouterStatusModel routerStatusModel) {
        NtgrLog.log(TAG, "getEducationalSliderTitle : sliderHelperSliderTitleState = " + sliderHelperSliderTitleState);
        // Without a Context no string resource can load, so the constant for the current product
        // type is returned instead.
        if (context == null) {
            return ProductTypeUtils.isOrbi() ? PERSONALIZATION_ORBI : PERSONALIZATION_NH;
        }
        switch (sliderHelperSliderTitleState) {

            case REBOOT_OF_ROUTER:
                return context.getString(ProductTypeUtils.isOrbi() ? R.string.reboot_of_orbi : R.string.reboot_of_nh);
            case ROUTER_POWER_UP:
                return context.getString(ProductTypeUtils.isOrbi() ? R.string.router_power_up_orbi : R.string.router_power_up_nh);
            case SATELLITE_POWER_UP:
                // A null model returns the constant; more than one satellite picks the plural
                // string, and 0 or 1 picks the singular.
                return routerStatusModel == null ? SATELLITES_POWER_UP : context.getString(routerStatusModel.getNumSatellites() > 1 ? R.string.wait_screen_power_up_satellites : R.string.wait_screen_power_up_satellite);
            case CONNECTING_TO_ROUTER:
                return context.getString(ProductTypeUtils.isOrbi() ? R.string.connecting_to_orbi : R.string.connecting_to_nh);
            case FIRMWARE_UPDATE:
                return context.getString(R.string.updating_firmware);
            case SATELLITE_DETECTION:
                return context.getString(R.string.detecting_satellites);
            // PERSONALIZATION and any unmatched state share the personalization title.
            case PERSONALIZATION:
            default:
                return context.getString(ProductTypeUtils.isOrbi() ? R.string.personalization_orbi : R.string.personalization_nh);
        }
    }


    public static void updateAutoAdvanceSliderWithPrimaryCTA(@NonNull final SliderClassContentModel sliderClassContentModel
            , @NonNull final ActivityAbstractSliderBinding activityAbstractSliderBinding) {

        NtgrLog.log(TAG, "updateAutoAdvanceSliderWithPrimaryCTA", 2);
        // Restarts auto-advance only when the model enables it and the bar has not reached the
        // model's progressBarTime. The first delay is increment plus interval, for example 20000 +
        // 10000 = 30000 ms, and then the interval alone.
        if (sliderClassContentModel.isAutoScrollEnabled() &&
                (activityAbstractSliderBinding.pbEducationalSlider.getProgress() != sliderClassContentModel.getProgressBarTime())) {
            autoAdvanceSlider(activityAbstractSliderBinding.educationalViewPager, sliderClassContentModel.getNumFragments(),
                    sliderClassContentModel.getAutoScrollIntervalIncrementWith() + sliderClassContentModel.getAutoScrollInterval(),
                    sliderClassContentModel.getAutoScrollInterval());
        }
    }

    @NonNull
    public static List<SliderFragmentContentModel> addListOfSlidersToAnotherList(@NonNull final List<SliderFragmentContentModel> sliderFragmentContentModelList
            , @NonNull final List<SliderFragmentContentModel> listAdded) {

        // Appends in place: listAdded is changed and returned as the same object, while the first
        // list is left as it was.
        for (SliderFragmentContentModel sliderFragmentContentModel : sliderFragmentContentModelList) {
            listAdded.add(sliderFragmentContentModel);
        }
        return listAdded;
    }

    public static AppIot6GhzExp getAppIot6GhzExp() {
        // Created on the first call with the experiment key shown here and cached in the static
        // field for all later calls.
        if (appIot6GhzExp == null) {
            appIot6GhzExp = new AppIot6GhzExp("app_educationalsliders_iot_and_6ghz");
        }
        return appIot6GhzExp;
    }

    public static void setSliderShowing(boolean isSliderShowing) {
        // Read by checkAndSendBackgroundEventsWhileAutoConnect as one of its trigger conditions.
        SliderHelper.isSliderShowing = isSliderShowing;
    }
}
