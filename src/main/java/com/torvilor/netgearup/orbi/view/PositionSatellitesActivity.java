/*
 * Shows the wizard screen where the user places and powers on one or two satellite units, drawing
 * them as images that bounce into view and pulse with ripples. onCreate inflates a one- or
 * two-satellite layout from the count the nav controller reports and stores the unit views in
 * fields. onResume then loads the bounce animations and starts a self-reposting runnable that
 * replays the sequence until onPause clears both handlers. The bottom button opens the educational
 * slider with a timed progress bar and posts a main-looper task that, when that time runs out, may
 * open the sync-button step and then closes the slider.
 */
package com.torvilor.netgearup.orbi.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.educationalslider.SliderClassContentModel;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.SliderHelper;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.components.MyBounceInterpolator;
import com.torvilor.netgearup.core.view.components.OrbiBlurView;
import com.torvilor.netgearup.core.view.components.RippleBackground;
import com.torvilor.netgearup.core.view.components.RouterBlurView;

import java.util.Timer;

public class PositionSatellitesActivity extends BaseActivity {

    /**
     * Bounce animations for the first, second and third unit, reloaded on every onResume; the
     * third is loaded only when the two-satellite layout supplied a third ripple view.
     */
    @Nullable
    protected Animation myAnim, myAnim2, myAnim3;
    @Nullable
    protected AlertDialog alertDialog;
    @Nullable
    protected RelativeLayout orbi1, orbi2, orbi3, rlSatellite;
    /**
     * handler carries the timed reveal steps and is created lazily on first use; customHandler
     * carries the 20 s repeat and is replaced on each resume. onPause empties both, and that is
     * what stops the loop.
     */
    @Nullable
    protected Handler handler, customHandler;
    @Nullable
    protected RippleBackground rippleBackground;
    @Nullable
    protected RippleBackground rippleBackground2;
    /**
     * Stays null in the one-satellite layout; run(), startOrbiAnimation and
     * setPositionSatelliteAnimation all test this null to skip the third unit.
     */
    @Nullable
    protected RippleBackground rippleBackground3;
    public AppCompatButton placeAndPowerBottomBtn;
    protected float progress = 0;
    @NonNull
    protected Timer timer = new Timer();
    public static final String CLASS_NAME = "PositionSatellitesActivity";

    /** Restarts the satellite bounce and ripple animation sequence every 20 seconds */
    public final Runnable updateTimerThread = new Runnable() {

        @Override
        public void run()
        {
            // Cancelling the bounces and hiding the ripples resets the units, so each cycle
            // replays from the same start state instead of stacking on a running animation.
            if (myAnim != null)
                myAnim.cancel();
            if (myAnim2 != null)
                myAnim2.cancel();
            if (myAnim3 != null)
                myAnim3.cancel();

            rippleBackground.setVisibility(View.INVISIBLE);
            rippleBackground2.setVisibility(View.INVISIBLE);
            if (rippleBackground3 != null)
                rippleBackground3.setVisibility(View.INVISIBLE);
            startOrbiAnimation();
            // Reposting itself is what makes the loop; the first run is posted with no delay, so
            // cycles start at 0 s, 20 s, 40 s and so on until onPause removes the pending post.
            customHandler.postDelayed(this, 20 * 1000);
        }

        // All steps post on the one Handler held in the field, so onPause can clear them. Delays
        // are measured from the start of the cycle: first unit 1 s, second 2 s, third 3 s, then
        // ripples at 3.5 s, 4.8 s and 5.4 s. The whole sequence ends well inside the 20 s repeat
        // period.
        private void startOrbiAnimation()
        {
            if (handler == null) handler = new Handler();
            handler.postDelayed(()-> {
                // Each reveal starts the bounce and then shows the unit, which onCreate set
                // INVISIBLE; run() never re-hides the units, so after the first cycle they stay
                // visible and only bounce again.
                myAnim.start();
                orbi1.startAnimation(myAnim);
                orbi1.setVisibility(View.VISIBLE);
            }
                    , 1000);

            handler.postDelayed(() -> {
                myAnim2.start();
                orbi2.startAnimation(myAnim2);
                orbi2.setVisibility(View.VISIBLE);
            }, 2000);


            handler.postDelayed(() -> {
                rippleBackground.setVisibility(View.VISIBLE);
                rippleBackground.startRippleAnimation();
            }, 3500);

            handler.postDelayed(() -> {
                rippleBackground2.setVisibility(View.VISIBLE);
                rippleBackground2.startRippleAnimation();
            }, 4800);


            // The third unit and its ripple are scheduled only when rippleBackground3 exists;
            // myAnim3 is loaded under the same condition, so this check covers it too.
            if (rippleBackground3 != null)
            {
                handler.postDelayed(() -> {
                    myAnim3.start();
                    orbi3.startAnimation(myAnim3);
                    orbi3.setVisibility(View.VISIBLE);
                }, 3000);

                handler.postDelayed(() -> {
                    rippleBackground3.setVisibility(View.VISIBLE);
                    rippleBackground3.startRippleAnimation();
                }, 5400);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        if (ProductTypeUtils.isNighthawk()) {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }

        setContentView(R.layout.activity_placeand_power_on_satellites);

        // A count of exactly 1 picks the one-satellite layout; any other value, including 0, takes
        // the two-satellite branch.
        final int NO_OF_ADD_SATELLITE = navController.getNoOfAddSatellite();

        placeAndPowerBottomBtn = findViewById(R.id.place_and_power_bottom_btn);
        initToolbar();

        ImageView iv_orbi3 = null;

        RelativeLayout pos_satellite_layout = findViewById(R.id.pos_satellite_1);
        View create_layout;
        LayoutInflater inflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if(NO_OF_ADD_SATELLITE == 1) {
            create_layout = inflater.inflate(R.layout.layout_satellite_1_1, null);
            // Clearing the container first leaves the freshly inflated layout as its only child.
            pos_satellite_layout.removeAllViews();
            pos_satellite_layout.addView(create_layout);
            TextView device_info_text_view = create_layout.findViewById(R.id.orbi_wizard_status_desc);
            device_info_text_view.setText(R.string.orbi_place_satellites1_info);
        }
        else {
            create_layout = inflater.inflate(R.layout.layout_satellite_2_2, null);
            pos_satellite_layout.removeAllViews();
            pos_satellite_layout.addView(create_layout);

            rippleBackground3 = create_layout.findViewById(R.id.satellite3);
            orbi3 = create_layout.findViewById(R.id.rl_orbi3);
            iv_orbi3 = create_layout.findViewById(R.id.iv_orbi_3);

            // Units and ripples start hidden so the first timed bounce is what reveals them.
            if (orbi3 != null)
                orbi3.setVisibility(View.INVISIBLE);
            if (rippleBackground3 != null) {
                rippleBackground3.setVisibility(View.INVISIBLE);
            }

            TextView device_info_text_view = create_layout.findViewById(R.id.orbi_wizard_status_desc);
            device_info_text_view.setText(R.string.orbi_place_satellites2_info);
            if(ProductTypeUtils.isNighthawk())
            {
                // Nighthawk builds show the router hero image on the third unit and tint its
                // ripple purple, matching what is done for the first two units below.
                iv_orbi3.setImageResource(routerStatusModel.getRouterHeroImage());
                rippleBackground3.setRippleColor(getResources().getColor(R.color.transparent_purple));
            }
        }
        rippleBackground = create_layout.findViewById(R.id.satellite1);
        rippleBackground2 = create_layout.findViewById(R.id.satellite2);
        orbi1 = create_layout.findViewById(R.id.rl_orbi1);
        orbi2 = create_layout.findViewById(R.id.rl_orbi2);
        ImageView iv_orbi_1 = create_layout.findViewById(R.id.iv_orbi_1);
        ImageView iv_orbi_2 = create_layout.findViewById(R.id.iv_orbi_2);
        if (orbi1 != null)
            orbi1.setVisibility(View.INVISIBLE);
        if (orbi2 != null)
            orbi2.setVisibility(View.INVISIBLE);
        if (rippleBackground != null) {
            rippleBackground.setVisibility(View.INVISIBLE);
        }
        if (rippleBackground2 != null) {
            rippleBackground2.setVisibility(View.INVISIBLE);
        }


        if(ProductTypeUtils.isNighthawk())
        {
            iv_orbi_1.setImageResource(routerStatusModel.getRouterHeroImage());
            iv_orbi_2.setImageResource(routerStatusModel.getRouterHeroImage());
            rippleBackground.setRippleColor(getResources().getColor(R.color.transparent_purple));
            rippleBackground2.setRippleColor(getResources().getColor(R.color.transparent_purple));
        }
        else {
            // In the one-satellite layout iv_orbi3 is still null here, so the helper receives a
            // null third image in that case.
            UtilityMethods.setCorrectRouterImages(iv_orbi_1, iv_orbi_2, iv_orbi3, routerStatusModel);
        }

        // The button leads straight to the educational slider; the animation loop keeps its
        // handlers until onPause.
        placeAndPowerBottomBtn.setOnClickListener(view -> showEducationalSliders());

        // Must run after placeAndPowerBottomBtn is found, because it recolours that button.
        setNighthawkTheme();
    }

    private void setNighthawkTheme() {
        if (ProductTypeUtils.isNighthawk()) {
            findViewById(R.id.root_layout).setBackgroundResource(R.drawable.router_wizard_bg);
            placeAndPowerBottomBtn.setBackgroundResource(R.drawable.purple_button_bg);
            placeAndPowerBottomBtn.setTextColor(getResources().getColor(R.color.white));
        }
    }

    private void initToolbar(){

        TextView text_view_title = findViewById(R.id.title);
        // The toolbar shows the image title in place of the text title.
        text_view_title.setVisibility(View.GONE);

        TextView back_btn = findViewById(R.id.back_btn);
        TextView right_btn = findViewById(R.id.right_btn);
        ImageView imageView_title = findViewById(R.id.image_title);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
         imageView_title.setVisibility(View.VISIBLE);

        // The icon-font typeface makes the help_icon string draw as a glyph rather than as text.
        right_btn.setTypeface(StringUtils.getIcomoonTtfTypeface(this));
        right_btn.setText(R.string.help_icon);
        right_btn.setVisibility(View.VISIBLE);

        back_btn.setOnClickListener(view -> onBackPressed());
        right_btn.setOnClickListener(view -> showWizardHelpDialog());

    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        NtgrLogger.ntgrLog(CLASS_NAME , "onBackPressed method called");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The wizard controller is registered on each resume, before the animation loop restarts.
        applicationLifecycleHandler.registerWizardController(upController);
        setPositionSatelliteAnimation();
    }

    public final void setPositionSatelliteAnimation()
    {
        // Fresh animation objects are loaded on each resume, so the cancel calls in run() act on
        // the current ones; a single interpolator instance is shared by all three.
        myAnim = AnimationUtils.loadAnimation(PositionSatellitesActivity.this, R.anim.bounce);
        myAnim2 = AnimationUtils.loadAnimation(PositionSatellitesActivity.this, R.anim.bounce);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 15);
        if (myAnim != null)
            myAnim.setInterpolator(interpolator);
        if (myAnim2 != null)
            myAnim2.setInterpolator(interpolator);
        if (rippleBackground3 != null) {
            myAnim3 = AnimationUtils.loadAnimation(PositionSatellitesActivity.this, R.anim.bounce);
            myAnim3.setInterpolator(interpolator);
        }
        // A new main-thread Handler replaces the previous one, whose pending posts were removed in
        // onPause.
        customHandler = new Handler();
        customHandler.post(updateTimerThread);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(handler != null ) {
            // Passing null removes every pending post; without this the reveal lambdas and the 20
            // s repost would keep running while the screen is hidden.
            handler.removeCallbacksAndMessages(null);
        }
        if(customHandler != null ) {
            customHandler.removeCallbacksAndMessages(null);
        }
    }

    public void showWizardHelpDialog()
    {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        dialog.setContentView(R.layout.dialog_wizard_help);
        Drawable d = new ColorDrawable(getResources().getColor(R.color.transparent_dark_blue));
        // Alpha 200 of 255 makes the dark-blue backdrop about 78 percent opaque.
        d.setAlpha(200);

        TextView textView_cancel = dialog.findViewById(R.id.textView_close);
        RouterBlurView routerBlurView = dialog.findViewById(R.id.router_blur_view);
        OrbiBlurView orbiBlurView = dialog.findViewById(R.id.orbi_blur_view);

        textView_cancel.setOnClickListener(v -> dialog.dismiss());
        TextView text1;
        TextView text2;

        text1 = dialog.findViewById(R.id.orbi_wizard_help_headline1);
        text2 = dialog.findViewById(R.id.orbi_wizard_help_text1);
        text1.setText(R.string.orbi_place_satellites_help_heading);
        text2.setText(R.string.orbi_place_satellites_text);

        LinearLayout linearLayout = dialog.findViewById(R.id.orbi_wizard_help_block1);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)linearLayout.getLayoutParams();
        // Changes the block's existing layout params to a 40 pixel top margin before show lays the
        // dialog out.
        layoutParams.setMargins(0,40,0,0);
        dialog.show();
        // The window background is set after show, and only when the dialog has a window.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(d);
        }
        // Exactly one blur view is visible: the Orbi one on Orbi products, the router one
        // otherwise.
        if (ProductTypeUtils.isOrbi()) {
            routerBlurView.setVisibility(View.GONE);
            orbiBlurView.setVisibility(View.VISIBLE);
        } else {
            orbiBlurView.setVisibility(View.GONE);
            routerBlurView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDetectionIndicatorForResume() {

    }

    /** displays educational slider for place and power satellite on router wizard flow */
    public final void showEducationalSliders() {
        NtgrLogger.ntgrLog(CLASS_NAME, "showEducationalSliders : starting Educational slider");
        // The title and CTA states are static SliderHelper settings, set before the model is built
        // and the slider screen is shown.
        SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.SATELLITE_POWER_UP);
        SliderHelper.setSliderHelperCTAState(SliderHelper.SliderHelperCTAState.SATELLITE_POWER_UP);
        SliderClassContentModel slidingModel = new SliderClassContentModel();
        slidingModel.setTitle(getString(R.string.wait_screen_power_up_satellite));
        slidingModel.setProgressBarVisible(true);
        // The power-up duration arrives in seconds and is scaled to milliseconds; for example, 120
        // gives 120000. The same value drives both the progress bar and the finish timer, so the
        // slider closes as the bar fills.
        final int PROGRESS_BAR_TIME = routerStatusModel.getDevicePowerUpDuration(getConfigModel(), routerStatusModel.getModel()) * 1000;//millis
        slidingModel.setProgressBarTime(PROGRESS_BAR_TIME);
        slidingModel.setProgressBarRunningSubtitleVisible(true);
        slidingModel.setProgressBarRunningSubtitle(getString(ProductTypeUtils.isOrbi()? R.string.popup_delay_message : R.string.popup_delay_message_mesh));
        slidingModel.setAutoScrollEnabled(true);
        slidingModel.setSliderFragmentContentModels(SliderHelper.getSliderFragmentsListOnboarding(this,routerStatusModel, true));
        // The fragment count is taken from the list just set, so the two always agree.
        slidingModel.setNumFragments(slidingModel.getSliderFragmentContentModels().size());
        slidingModel.setButtonVisibility(true);
        slidingModel.setButtonText(getString(R.string.continue_label));
        navController.showSliderScreen(slidingModel);
        finishSliderAfterDelay(PROGRESS_BAR_TIME);
    }

    /** finish the abstract slider flow after the progress duration */
    public final void finishSliderAfterDelay(long PROGRESS_BAR_TIME) {
        NtgrLogger.ntgrLog(CLASS_NAME, "finishSliderAfterDelay: delay = " + PROGRESS_BAR_TIME);
        // Posted on a new main-looper Handler rather than the fields, so onPause does not cancel
        // it and it still fires after the slider screen covers this activity.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Only a visible slider the user has not touched advances to the sync-button step; the
            // slider is finished in every case, including after user interaction.
            if (navController.isAbstractSliderActivityVisible() && navController.getAbstractSliderActivity() != null  && !navController.getAbstractSliderActivity().isUserInteraction()) {
                    navController.getAbstractSliderActivity().updateProgressBar();
                    navController.openPressSatelliteSyncButtonActivity();
            }
             navController.finishEducationalSliderActivity();
        }, PROGRESS_BAR_TIME);
    }


    @Override
    public void onDestroy() {
        // The alert dialog is dismissed only while it is showing and the activity is not
        // finishing.
        if (alertDialog != null && alertDialog.isShowing() && !isFinishing()) {
            alertDialog.dismiss();
        }
        // cancel stops the timer, and purge then clears any cancelled tasks from its queue before
        // the activity is torn down.
        timer.cancel();
        timer.purge();
        super.onDestroy();
    }
}
