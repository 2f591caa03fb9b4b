/*
 * Runs a full-screen educational slider whose pages, title, progress bar, button text and
 * auto-scroll come from a serialized content model in the launching intent. onCreate applies the
 * product theme, inflates the layout and checks the model; a bad model ends in an error dialog,
 * and a good one sets up the pager, tabs and timers through SliderHelper. The current page is
 * saved to local storage on each tab change and read back during setup to resume past it.
 * SliderHelper's static showing flag and CTA state are shared with other code: onResume sets the
 * flag and registers with the nav controller, while the CTA path and onDestroy reset the state to
 * NONE.
 */
package com.torvilor.netgearup.core.view.educationalslider.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.vo.educationalslider.SliderClassContentModel;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.SliderHelper;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.educationalslider.adapter.SliderViewPagerAdapter;
import com.torvilor.netgearup.databinding.ActivityAbstractSliderBinding;

import java.util.Observable;

/**
 * Hosts the educational slider pages described by the SliderClassContentModel passed in the intent.
 * The view pager uses the fixed number of fragments given by the content model.
 * The slider closes on exit wizard or on the primary CTA.
 */

public class AbstractSliderActivity extends BaseActivity implements TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>, View.OnClickListener {

    private static final String LOG_TAG = "AbstractSliderActivity";
    /**
     * Intent extra key for the SliderClassContentModel that initViews reads.
     */
    public static final String SLIDER_CLASS_CONTENT_MODEL = "SliderClassContentModel";
    public static final String SLIDER_FRAGMENT_CONTENT_MODEL = "SliderFragmentContentModel";
    private ActivityAbstractSliderBinding activityAbstractSliderBinding;
    private SliderClassContentModel sliderClassContent;
    /**
     * Set by onUserInteraction and by the public setter; onClick uses it to choose between running
     * the CTA action and simply finishing the slider.
     */
    private boolean isUserInteraction = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Apply orbi or nighthawk theme on this activity based on the product
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        // The theme is set before setContentView so that the inflated layout picks up its styles.
        activityAbstractSliderBinding = DataBindingUtil.setContentView(this, R.layout.activity_abstract_slider);
        // Keeps the screen awake while the slider is open, including while its timed progress and
        // auto-scroll run.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initViews();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on create, so the flag and the nav controller
        // registration are restored whenever the activity returns to the foreground; onDestroy
        // clears the flag.
        SliderHelper.isSliderShowing = true;
        navController.registerAbstractSliderActivity(this);
    }

    @Override
    public void update(Observable o, Object arg) {
    }

    /**
     * init all views used as part of AbstractSliderActivity
     */
    private void initViews() {
        NtgrLogger.ntgrLog(LOG_TAG, "initViews called");
        // Both header buttons are hidden, so the slider can only be left through onBackPressed and
        // its exit-wizard dialog, or through the continue button.
        activityAbstractSliderBinding.sliderHeader.backBtn.setVisibility(View.INVISIBLE);
        activityAbstractSliderBinding.sliderHeader.crossBtn.setVisibility(View.INVISIBLE);

        activityAbstractSliderBinding.btnContinue.setOnClickListener(this);
        setUpUI();
        //set the SliderClassContentModel from the intent passed
        SliderClassContentModel intentSliderModel = (SliderClassContentModel) getIntent().getSerializableExtra(SLIDER_CLASS_CONTENT_MODEL);

        sliderClassContent = intentSliderModel;
        // Example: a model that declares 3 fragments but holds 2 page models fails the size check
        // and shows the generic error, so the pager is never built with a count that does not
        // match its page list.
        if (sliderClassContent == null || sliderClassContent.getSliderFragmentContentModels() == null || sliderClassContent.getSliderFragmentContentModels().isEmpty() || sliderClassContent.getNumFragments() != sliderClassContent.getSliderFragmentContentModels().size()) {
            //any null or mismatch in expected data exit the slider flow
            navController.showAlertAndDismissActivity(this, getResources().getString(R.string.generic_error_desc));
        } else {
            updateSlidersDetails();
        }
    }

    private void setUpUI() {
        activityAbstractSliderBinding.sliderHeader.rootHeaderLayout.setBackgroundColor(ProductTypeUtils.isOrbi() ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.netgear_black));
    }

    /**
     * set the slider content, progress bar, button and auto scroll from sliderClassContent
     */

    private void updateSlidersDetails() {
        activityAbstractSliderBinding.sliderHeader.title.setText(sliderClassContent.getTitle());
        // The adapter receives both the declared count and the page list, and the check in
        // initViews has made them equal.
        activityAbstractSliderBinding.educationalViewPager.setAdapter(new SliderViewPagerAdapter(getSupportFragmentManager(), sliderClassContent.getNumFragments(), sliderClassContent.getSliderFragmentContentModels()));
        activityAbstractSliderBinding.tabLayout.setupWithViewPager(activityAbstractSliderBinding.educationalViewPager);
        // The bar and its subtitle have separate visibility flags, and the subtitle text is set
        // even when the subtitle is hidden.
        activityAbstractSliderBinding.pbEducationalSlider.setVisibility(sliderClassContent.isProgressBarVisible() ? View.VISIBLE : View.GONE);
        activityAbstractSliderBinding.tvProgressMsg.setVisibility(sliderClassContent.isProgressBarRunningSubtitleVisible() ? View.VISIBLE : View.GONE);
        activityAbstractSliderBinding.tvProgressMsg.setText(sliderClassContent.getProgressBarRunningSubtitle());
        if (sliderClassContent.isProgressBarVisible()) {
            // The timed fill runs only when the bar is shown; updateProgressBar below stops this
            // timer and fills the bar at once.
            SliderHelper.updateProgressBar(activityAbstractSliderBinding.pbEducationalSlider, sliderClassContent.getProgressBarTime(), sliderClassContent.getProgressBarIncrement(), navController);
        }
        activityAbstractSliderBinding.tabLayout.addOnTabSelectedListener(this);
        // Index last stored by onTabSelected.
        int savedSlider = localStorageModel.getSavedSlider();
        NtgrLogger.ntgrLog(LOG_TAG, "updateSlidersDetails : savedSlider = " + savedSlider);

        activityAbstractSliderBinding.btnContinue.setText(!TextUtils.isEmpty(sliderClassContent.getButtonText()) ? sliderClassContent.getButtonText() : getString(R.string.continue_label));
        // Resumes on the page after the saved one, unless the saved index is 0 or is the last page
        // or beyond. Example: with 5 pages, a saved 2 opens page 3, while a saved 0 or 4 leaves
        // the pager on page 0.
        if(savedSlider != 0 && savedSlider < sliderClassContent.getNumFragments()-1){
            activityAbstractSliderBinding.educationalViewPager.setCurrentItem(savedSlider + 1);
        }
        // INVISIBLE rather than GONE keeps the button's space in the layout when the button is not
        // static.
        activityAbstractSliderBinding.btnContinue.setVisibility(sliderClassContent.isButtonStatic() ? View.VISIBLE : View.INVISIBLE);
        if (sliderClassContent.isAutoScrollEnabled()) {
            SliderHelper.autoAdvanceSlider(activityAbstractSliderBinding.educationalViewPager, sliderClassContent.getNumFragments(), sliderClassContent.getAutoScrollInterval(), sliderClassContent.getAutoScrollInterval());
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        NtgrLogger.ntgrLog(LOG_TAG, "onTabSelected " + tab.getPosition());
        // Stores the pager's current item rather than the tab position; each selection overwrites
        // the index that updateSlidersDetails reads on the next setup.
        int currentSlider = activityAbstractSliderBinding.educationalViewPager.getCurrentItem();
        localStorageModel.saveCurrentSlider(currentSlider);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        NtgrLogger.ntgrLog(LOG_TAG, "onTabUnselected " + tab.getPosition());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        NtgrLogger.ntgrLog(LOG_TAG, "onTabReselected " + tab.getPosition());
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back never closes the activity directly and shows
        // the exit-wizard dialog instead.
        navController.showExitWizardAlertDialog(AbstractSliderActivity.this);
    }


    public void updateProgressBar() {
        // Stops the SliderHelper timer first, then sets the bar to the configured progress-bar
        // time, the same value updateSlidersDetails passes to the timer.
        SliderHelper.killTimer();
        activityAbstractSliderBinding.pbEducationalSlider.setProgress(sliderClassContent.getProgressBarTime());
    }

    /**
     * enable the primary CTA button and make it fully visible.
     */
    public void updateButtonDisplay() {
        activityAbstractSliderBinding.btnContinue.setEnabled(true);
        activityAbstractSliderBinding.btnContinue.setAlpha(1f);
    }

    @Override
    public void onClick(View v) {
        NtgrLogger.ntgrLog(LOG_TAG, "onClick");
        // The analytics event is sent for every click, before the view id is checked.
        NtgrEventManager.sendOnBoardingScreenEvent("Screen_SearchingNetwork", "cta_continue");
        switch (v.getId()) {
            case R.id.btn_continue:
                // Android calls onUserInteraction for touch and key events before they reach the
                // button, which sets this flag, so a tapped button runs the CTA action. The
                // finish-only path applies to clicks that arrive with no prior interaction.
                if (isUserInteraction) {
                    performActionOnCTA();
                } else {
                    navController.finishAbstractSliderActivity();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown resets the shared SliderHelper state however the activity ends, even when
        // performActionOnCTA has already set it to NONE.
        super.onDestroy();
        SliderHelper.isSliderShowing = false;
        // The completion event is tracked on every destroy, whether the user finished the slider
        // or left it.
        OptimizelyHelper.trackEvent("EVENT_EducationalSliders_Completed");
        SliderHelper.setSliderHelperCTAState(SliderHelper.SliderHelperCTAState.NONE);
    }

    @Override
    protected void showDetectionIndicatorForResume() {
    }

    private void performActionOnCTA() {
        // Dispatches on the CTA state held statically in SliderHelper; each case hands the
        // continue action to the controller for the current setup flow.
        switch (SliderHelper.getSliderHelperCTAState()) {
            case WIFI_SETTINGS_UPDATE:
                wifiHandler.handleSliderContinueCTA();
                break;
            case ORBI_ONBOARDING_PERSONALISE:
                orbiWizardController.checkOrbiWizardProgress();
                break;
            case NH_ONBOARDING_PERSONALISE:
                routerWizardController.checkWizardProgress();
                break;
            case WAIT_SCREEN:
                navController.callPlaceSatelliteNextStep();
                break;
            case WAIT_SCREEN_NH:
                routerWizardController.nextStepAfterRouterPowerUp();
                break;
            case NH_ROUTER_NOT_FOUND:
                navController.showRouterNotFoundDialog(navController.routerWizardActivityInstance());
                break;
            case ORBI_ROUTER_NOT_FOUND:
                navController.showRouterNotFoundDialog(navController.currentOrbiWizardActivity);
            default:
                NtgrLogger.ntgrLog(LOG_TAG, "performActionOnCTA : No action required");
                break;

        }
        // After dispatching, the state is reset, the activity finishes and it unregisters from the
        // nav controller, in that order.
        SliderHelper.setSliderHelperCTAState(SliderHelper.SliderHelperCTAState.NONE);
        finish();
        navController.unRegisterAbstractSliderActivity();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        NtgrLogger.ntgrLog(LOG_TAG, "onUserInteraction");
        // Every interaction sets the flag and passes the content model and the binding to
        // SliderHelper to update auto-advance together with the primary CTA.
        isUserInteraction = true;
        SliderHelper.updateAutoAdvanceSliderWithPrimaryCTA(sliderClassContent, activityAbstractSliderBinding);
    }


    public boolean isUserInteraction() {
        return isUserInteraction;
    }

    public void setUserInteraction(boolean userInteraction) {
        isUserInteraction = userInteraction;
    }
}
