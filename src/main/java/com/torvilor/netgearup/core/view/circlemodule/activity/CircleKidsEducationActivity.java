/*
 * Runs a three-screen walkthrough on the shared value-prop layout for linking a child's device,
 * with the `currentStep` field deciding what the primary button and back navigation do. The
 * primary button moves from the setup screen to the add-device screen. There it asks for camera
 * permission and opens a QR scan screen, and an authorized scan result moves to the
 * congratulations screen. Each screen's text comes from an inner `OptimizelyExp` subclass: it
 * fills defaults from string resources and overrides them from remote feature variables when its
 * flag is on. The matching `set...Content` method then writes those values into the inherited
 * `activityValuePropBaseBinding`. Analytics events are sent on every screen start and button
 * action.
 */
package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.valuepropmodule.activity.ValuePropBaseActivity;
import com.torvilor.netgearup.databinding.ActivityValuePropBaseBinding;

import org.apache.commons.lang3.StringUtils;

public class CircleKidsEducationActivity extends ValuePropBaseActivity implements View.OnClickListener {

    /**
     * Tag passed to every `NtgrLogger` call in this class, including the feature-flag logs inside
     * the inner experiment classes.
     */
    public static final String CLASS_NAME = "CircleKidsEducationActivity";
    /**
     * Filled from the launching intent in `onCreate` and read through `getMACAddress()` by the
     * experiment constructors to find the attached device, and by the QR scan navigation.
     */
    protected @NonNull
    String mMACAddress = "";
    /**
     * Declared in forward order; `onClick` advances through it and `onBackPressed` steps back,
     * except from the last step, which has no way back.
     */
    public enum EducationStep {
        SETUP_MY_TIME,  ADD_SPC_DEVICE, CONGRATULATION
    };
    /**
     * Request code for the runtime camera permission dialog, matched in
     * `onRequestPermissionsResult`.
     */
    public static final int CODE_PERMISSION_CAMERA = 7;
    /**
     * Request code passed when opening the QR scan screen, matched in `onActivityResult` to detect
     * the scan outcome.
     */
    public static final int CIRCE_QR_CODE_ACTIVITY = 8;
    /**
     * Starts at the first step to agree with the `initViews("app_setupmytime")` call in
     * `onCreate`; every transition updates this field before calling `initViews` so later clicks
     * branch on the screen actually shown.
     */
    public EducationStep currentStep = EducationStep.SETUP_MY_TIME;
    /**
     * Each of these three is replaced with a fresh instance by `initViews`, and otherwise lazily
     * created by its getter.
     */
    public KidsMyTimeSetupExp kidsMyTimeSetupExp;
    public KidsAddSpcExp kidsAddSpcExp;
    public KidsCongratulatiosExp kidsCongratulatiosExp;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MAC address must be read before `initViews`, because the experiment constructor run
        // there looks up the device by `getMACAddress()` and builds the displayed device name from
        // it.
        Intent receivedIntent = getIntent();
        if (receivedIntent != null) {
            mMACAddress = receivedIntent.getStringExtra("connected_device_mac");
        }
        // Reported only when the wizard is in profile MyTime mode; the matching "Quit" is sent
        // when the user backs out of the first step.
        sendKidsAppInstallGBEvent("Started");
        initViews("app_setupmytime");
        // Listeners are attached once here; later screen changes reuse the same buttons, so they
        // need no rebinding.
        setOnClickListener();
    }

    public final void setOnClickListener() {
        if(activityValuePropBaseBinding != null) {
            activityValuePropBaseBinding.primaryBtn.setOnClickListener(this);
            activityValuePropBaseBinding.rootHeaderLayout.backBtn.setOnClickListener(this);
        }
    }

    /**
     * Maps a screen key to its start event, a newly built experiment object and the content method
     * that renders it. A new experiment on every call means revisiting a screen re-reads the flag
     * and device name. The same strings are the experiment keys passed to `OptimizelyExp`. An
     * unknown key only logs and leaves the current screen unchanged.
     */
    public void initViews(@NonNull final String intentKey) {
        NtgrLogger.ntgrLog(CLASS_NAME,"initViews-> intentkey is: "+intentKey);
        switch (intentKey) {
            case "app_setupmytime":
                NtgrEventManager.sendSPCKidsAndAlwaysOnEvent("Screen_KidsSetup", "started");
                kidsMyTimeSetupExp = new KidsMyTimeSetupExp(intentKey);
                setKidsMyTimeSetupContent();
                break;
            case "app_addspc":
                NtgrEventManager.sendSPCKidsAndAlwaysOnEvent("Screen_KidsSetupPg2", "started");
                kidsAddSpcExp = new KidsAddSpcExp(intentKey);
                setKidsAddsSpcContent();
                break;
            case "app_kidscongratulations":
                NtgrEventManager.sendSPCKidsAndAlwaysOnEvent("Screen_KidsSetupCongrats", "started");
                kidsCongratulatiosExp = new KidsCongratulatiosExp(intentKey);
                setKidsCongratsContent();
                break;
            default:
                NtgrLogger.ntgrLog(CLASS_NAME,"initViews: default case called, no action available.");
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the step, not the view, to decide: the first step leaves the activity, the second
        // re-renders the first, and congratulations ignores back entirely.
        switch (currentStep) {
            case SETUP_MY_TIME:
                // The quit event must come before `super.onBackPressed()`, which finishes the
                // activity.
                sendKidsAppInstallGBEvent("Quit");
                NtgrEventManager.sendSPCKidsAndAlwaysOnEvent("Screen_KidsSetup", "cta_back");
                super.onBackPressed();
                break;
            case ADD_SPC_DEVICE:
                NtgrEventManager.sendSPCKidsAndAlwaysOnEvent("Screen_KidsSetupPg2", "cta_back");
                // The step is reset before `initViews` so the next primary click is treated as
                // "continue" again.
                currentStep = EducationStep.SETUP_MY_TIME;
                initViews("app_setupmytime");
                break;
            case CONGRATULATION:
                // Back is deliberately swallowed here; the header back button is also hidden on
                // this screen by `setKidsCongratsContent`.
                break;
            default:
                NtgrLogger.ntgrLog(CLASS_NAME,"onBackPressed: default case called, no action available.");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turns off polling and stops the device update task from the base class on every resume,
        // so no background device refresh runs while this walkthrough is shown.
        UtilityMethods.setNeedToStartPooling(false);
        deviceAPIController.stopUpdateTask();
    }
    @Override
    public void onClick(@NonNull final View view) {
        // Only the primary and header back buttons are registered with this listener in
        // `setOnClickListener`; any other id just logs.
        int id = view.getId();
        if (id == R.id.primary_btn) {
            switch (currentStep) {
                case SETUP_MY_TIME:
                    NtgrEventManager.sendSPCKidsAndAlwaysOnEvent("Screen_KidsSetup", "cta_continue");
                    // Step is advanced before rendering so that the same button now triggers the
                    // camera permission branch.
                    currentStep = EducationStep.ADD_SPC_DEVICE;
                    initViews("app_addspc");
                    break;
                case ADD_SPC_DEVICE:
                    NtgrEventManager.sendSPCKidsAndAlwaysOnEvent("Screen_KidsSetupPg2", "cta_add");
                    // Stays on this step; the move to congratulations happens only after a
                    // successful scan result in `onActivityResult`.
                    requestCameraAppPermission();
                    break;
                case CONGRATULATION:
                    NtgrEventManager.sendSPCKidsAndAlwaysOnEvent("Screen_KidsSetupCongrats", "cta_continue");
                    // Closes the promo activity through the navigation controller and then
                    // finishes this one, ending the flow.
                    navController.closeCircleMyTimePromoActivity();
                    finish();
                    break;
            }
        } else if (id == R.id.back_btn) {
            // The header back button shares the hardware-back handling, so both follow the same
            // step rules.
            onBackPressed();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME,"onClick: default case called, no action available.");
        }
    }

    /**
     * Lazily builds the experiment with the fixed setup key when `initViews` has not created one
     * yet, so the content method never sees null.
     */
    public final KidsMyTimeSetupExp getKidsMyTimeSetupExp() {
        if(kidsMyTimeSetupExp == null) {
            kidsMyTimeSetupExp = new KidsMyTimeSetupExp("app_setupmytime");
        }
        return kidsMyTimeSetupExp;
    }

    /**
     * Same lazy creation for the add-device screen, using the key `initViews` uses for that step.
     */
    public final KidsAddSpcExp getKidsAddSpcExp() {
        if(kidsAddSpcExp == null) {
            kidsAddSpcExp = new KidsAddSpcExp("app_addspc");
        }
        return kidsAddSpcExp;
    }

    /**
     * Same lazy creation for the congratulations screen.
     */
    public final KidsCongratulatiosExp getKidsCongratulatiosExp() {
        if(kidsCongratulatiosExp == null) {
            kidsCongratulatiosExp = new KidsCongratulatiosExp("app_kidscongratulations");
        }
        return kidsCongratulatiosExp;
    }

    /**
     * Holds the text and icons for the setup screen. It is an inner class, so its constructor can
     * use the activity's `getString`, `getMACAddress()` and `routerStatusModel`. Defaults are
     * computed first, so they stand when the flag is off. When the flag is on, each field is
     * passed through `updateValue` with its remote variable and current default. Each icon is also
     * converted by `UtilityMethods.getUniCode`, and when that returns null the previous icon is
     * kept.
     */
    public class KidsMyTimeSetupExp extends OptimizelyExp {
        //default values, use in case feature is turned off.
        //$NON-NLS-StartVariables$
        public AttachedDevice attachedDevice;
        public String kidDeviceName;
        public boolean isFeatureEnabled;
        public String pageHeader;
        public String icon1;
        public String description1;
        public String icon2;
        public String description2;
        public String icon3;
        public String description3;
        public String primaryCTA;
        //$NON-NLS-StopVariables$

        public KidsMyTimeSetupExp(@NonNull final String expKey) {
            super(expKey);

            // The device found for the MAC address supplies the name inserted into two
            // descriptions; a missing device or an empty name gives an empty string, so formatting
            // still succeeds.
            attachedDevice = CDManagmentHelper.getAttachDeviceFromMACAddress(getMACAddress(), routerStatusModel);
            kidDeviceName = (attachedDevice != null && !TextUtils.isEmpty(attachedDevice.getName())) ? attachedDevice.getName() : "";
            isFeatureEnabled = false;
            pageHeader =getString(R.string.setup_mytime_screen_header);
            icon1 = getString(R.string.application_icon);
            // This string is later parsed as HTML, and its last 15 characters become the share
            // link in `getFormattedMessage`, so the text must end with the link wording.
            description1 =getString(R.string.setup_mytime_screen_value_prop_desc1, kidDeviceName);
            icon2 =getString(R.string.devices_icon);
            description2 =getString(R.string.setup_mytime_screen_value_prop_desc2);
            icon3 =getString(R.string.scan_icon);
            description3 =getString(R.string.setup_mytime_screen_value_prop_desc3, kidDeviceName);
            primaryCTA = getString(R.string.continue_label);

            // The flag is read after the defaults are set, so the defaults are what `updateValue`
            // receives as fallbacks.
            isFeatureEnabled = OptimizelyHelper.isKidsSetUpMyTimeFeatureEnabled();
            NtgrLogger.ntgrLog(CLASS_NAME,"for "+expKey+" optimizely feature enabled is: "+ isFeatureEnabled);
            if (isFeatureEnabled) {
                //$NON-NLS-StartOptimizelyVariables$
                pageHeader = updateValue(getFeatureVariableString("PageHeader"),pageHeader);
                icon1 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon1"), icon1)) != null ? UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon1"), icon1)) : icon1;
                description1 = updateValue(getFeatureVariableString("Description1"),description1);
                icon2 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon2"), icon2)) != null ? UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon2"), icon2)) : icon2;
                description2 = updateValue(getFeatureVariableString("Description2"),description2);
                icon3 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon3"), icon3)) != null ? UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon3"), icon3)) : icon3;
                description3 = updateValue(getFeatureVariableString("Description3"),description3);
                primaryCTA = updateValue(getFeatureVariableString("PrimaryCTA"),primaryCTA);
                pageHeader = updateValue(getFeatureVariableString("PageHeader"),pageHeader);
                //$NON-NLS-StopOptimizelyVariables$
            }
        }
    }

    /**
     * Holds the content for the add-device screen: two icon and description rows instead of three.
     * It follows the same default-then-override order as the setup screen, using its own feature
     * flag.
     */
    public class KidsAddSpcExp extends OptimizelyExp {
        //default values, use in case feature is turned off.
        //$NON-NLS-StartVariables$
        public AttachedDevice attachedDevice;
        public String kidDeviceName;
        public boolean isFeatureEnabled;
        public String pageHeader;
        public String icon1;
        public String description1;
        public String icon2;
        public String description2;
        public String primaryCTA;
        //$NON-NLS-StopVariables$

        public KidsAddSpcExp(@NonNull final String expKey) {
            super(expKey);

            // Same device lookup as the setup screen, so the screen shows the current device name
            // for the same MAC address.
            attachedDevice = CDManagmentHelper.getAttachDeviceFromMACAddress(getMACAddress(), routerStatusModel);
            kidDeviceName = (attachedDevice != null && !TextUtils.isEmpty(attachedDevice.getName())) ? attachedDevice.getName() : "";
            isFeatureEnabled = false;
            pageHeader =getString(R.string.add_spc_screen_header);
            icon1 = getString(R.string.scan_icon);
            description1 = getString(R.string.add_spc_screen_value_prop_desc1, kidDeviceName);
            icon2 = getString(R.string.camera_icon);
            description2 = getString(R.string.add_spc_screen_value_prop_desc2);
            // This label is the button that triggers the camera permission and QR scan path.
            primaryCTA = getString(R.string.add_spc_screen_prmy_btn_cta);

            isFeatureEnabled = OptimizelyHelper.isKidsAddSpcFeatureEnabled();
            NtgrLogger.ntgrLog(CLASS_NAME,"for "+expKey+" optimizely feature enabled is: "+ isFeatureEnabled);
            if (isFeatureEnabled) {
                //$NON-NLS-StartOptimizelyVariables$
                pageHeader = updateValue(getFeatureVariableString("PageHeader"),pageHeader);
                icon1 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon1"), icon1)) != null ? UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon1"), icon1)) : icon1;
                description1 = updateValue(getFeatureVariableString("Description1"),description1);
                icon2 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon2"), icon2)) != null ? UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon2"), icon2)) : icon2;
                description2 = updateValue(getFeatureVariableString("Description2"),description2);
                primaryCTA = updateValue(getFeatureVariableString("PrimaryCTA"),primaryCTA);
                pageHeader = updateValue(getFeatureVariableString("PageHeader"),pageHeader);
                //$NON-NLS-StopOptimizelyVariables$
            }
        }
    }

    /**
     * Holds the congratulations content, including an intro line. It needs no device, so its
     * defaults are plain field initializers, which run after `super(expKey)` and before the flag
     * check below.
     */
    public class KidsCongratulatiosExp extends OptimizelyExp {
        //default values, use in case feature is turned off.
        //$NON-NLS-StartVariables$
        public boolean isFeatureEnabled = false;
        public String pageHeader =getString(R.string.kids_congrats_screen_header);
        public String intro =getString(R.string.kids_congrats_screen_intro);
        public String icon1 =getString(R.string.service_contract_icon);
        public String description1 =getString(R.string.kids_congrats_screen_value_prop_desc1);
        public String icon2 = getString(R.string.devices_icon);
        public String description2 = getString(R.string.kids_congrats_screen_value_prop_desc2);
        public String icon3 = getString(R.string.clients_icon);
        public String description3 = getString(R.string.kids_congrats_screen_value_prop_desc3);
        public String primaryCTA = getString(R.string.continue_label);
        //$NON-NLS-StopVariables$

        public KidsCongratulatiosExp(@NonNull final String expKey){
            super(expKey);

            // With the flag off, all fields keep the resource defaults set by the initializers.
            isFeatureEnabled = OptimizelyHelper.isKidsCongratulationsFeatureEnabled();
            NtgrLogger.ntgrLog(CLASS_NAME,"for "+expKey+" optimizely feature enabled is: "+ isFeatureEnabled);
            if (isFeatureEnabled) {
                //$NON-NLS-StartOptimizelyVariables$
                pageHeader = updateValue(getFeatureVariableString("PageHeader"),pageHeader);
                intro = updateValue(getFeatureVariableString("Intro"),intro);
                icon1 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon1"), icon1)) != null ? UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon1"), icon1)) : icon1;
                description1 = updateValue(getFeatureVariableString("Description1"),description1);
                icon2 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon2"), icon2)) != null ? UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon2"), icon2)) : icon2;
                description2 = updateValue(getFeatureVariableString("Description2"),description2);
                icon3 = UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon3"), icon3)) != null ? UtilityMethods.getUniCode(updateValue(getFeatureVariableString("Icon3"), icon3)) : icon3;
                primaryCTA = updateValue(getFeatureVariableString("PrimaryCTA"),primaryCTA);
                // This reads the "Description3" variable. When the flag is on,
                // description3 gets whatever value Description3 carries.
                description3 = updateValue(getFeatureVariableString("Description3"),description3);
                pageHeader = updateValue(getFeatureVariableString("PageHeader"),pageHeader);
                //$NON-NLS-StopOptimizelyVariables$
            }
        }
    }

    /**
     * Renders the setup screen with all three rows and no row headers. The header colour call is
     * guarded by the null check, but the rest writes to the binding directly.
     */
    public final void setKidsMyTimeSetupContent() {
        if(activityValuePropBaseBinding != null) {
            CircleUIHelper.updateHeaderBGColorWithText(CircleKidsEducationActivity.this, activityValuePropBaseBinding.rootHeaderLayout, "");
        }

        //setup UI.
        makeViewVisible(activityValuePropBaseBinding.body.ivLogo);
        setImageView(activityValuePropBaseBinding.body.ivLogo, R.drawable.setup_mytime);
        makeViewVisible(activityValuePropBaseBinding.body.rlBody1);
        makeViewVisible(activityValuePropBaseBinding.body.rlBody2);
        makeViewVisible(activityValuePropBaseBinding.body.rlBody3);
        makeViewGone(activityValuePropBaseBinding.body.tvHeader1);
        makeViewGone(activityValuePropBaseBinding.body.tvHeader2);
        makeViewGone(activityValuePropBaseBinding.body.tvHeader3);
        // Each getter call returns the same cached experiment, so all fields here come from one
        // instance.
        setView(activityValuePropBaseBinding.rootHeaderLayout.title, getKidsMyTimeSetupExp().pageHeader);
        setView(activityValuePropBaseBinding.body.tvIcon1, getKidsMyTimeSetupExp().icon1);

        //first description is HTML and ends with a clickable share link.
        makeViewVisible(activityValuePropBaseBinding.body.tvDescription1);
        String description1 = getKidsMyTimeSetupExp().description1;
        Spannable descriptionFrom;
        // API 24 and above use the overload that takes a mode flag; older versions use the
        // single-argument form, and both yield a `Spanned` copied into a mutable
        // `SpannableString`.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            descriptionFrom = new SpannableString(Html.fromHtml(description1, Html.FROM_HTML_MODE_LEGACY));
        } else {
            descriptionFrom = new SpannableString(Html.fromHtml(description1));
        }
        // Spans are added in place to `descriptionFrom`; for non-empty text the returned object is
        // that same spannable.
        Spannable addCircleMemberLink = getFormattedMessage(descriptionFrom);
        activityValuePropBaseBinding.body.tvDescription1.setText(addCircleMemberLink, TextView.BufferType.SPANNABLE);
        // Without `LinkMovementMethod` the `TextView` would not pass taps to the `ClickableSpan`,
        // so the share link would do nothing.
        activityValuePropBaseBinding.body.tvDescription1.setMovementMethod(LinkMovementMethod.getInstance());
        setView(activityValuePropBaseBinding.body.tvIcon2, getKidsMyTimeSetupExp().icon2);
        setView(activityValuePropBaseBinding.body.tvDescription2, getKidsMyTimeSetupExp().description2);
        setView(activityValuePropBaseBinding.body.tvIcon3, getKidsMyTimeSetupExp().icon3);
        setView(activityValuePropBaseBinding.body.tvDescription3, getKidsMyTimeSetupExp().description3);
        setView(activityValuePropBaseBinding.primaryBtn, getKidsMyTimeSetupExp().primaryCTA);
    }

    /**
     * Renders the add-device screen: the third row is hidden because this step has only two rows,
     * and the setup image is reused.
     */
    public final void setKidsAddsSpcContent() {
        if(activityValuePropBaseBinding != null) {
            makeViewVisible(activityValuePropBaseBinding.body.ivLogo);
        }
        setImageView(activityValuePropBaseBinding.body.ivLogo, R.drawable.setup_mytime);
        makeViewVisible(activityValuePropBaseBinding.body.rlBody1);
        makeViewVisible(activityValuePropBaseBinding.body.rlBody2);
        makeViewGone(activityValuePropBaseBinding.body.rlBody3);
        makeViewGone(activityValuePropBaseBinding.body.tvHeader1);
        makeViewGone(activityValuePropBaseBinding.body.tvHeader2);
        setView(activityValuePropBaseBinding.rootHeaderLayout.title, getKidsAddSpcExp().pageHeader);
        setView(activityValuePropBaseBinding.body.tvIcon1, getKidsAddSpcExp().icon1);
        setView(activityValuePropBaseBinding.body.tvDescription1, getKidsAddSpcExp().description1);
        setView(activityValuePropBaseBinding.body.tvIcon2, getKidsAddSpcExp().icon2);
        setView(activityValuePropBaseBinding.body.tvDescription2, getKidsAddSpcExp().description2);
        setView(activityValuePropBaseBinding.primaryBtn, getKidsAddSpcExp().primaryCTA);
    }

    /**
     * Renders the final screen with a different image and an intro line. The back button is made
     * invisible rather than gone, so the header keeps its layout while back is disabled.
     */
    public final void setKidsCongratsContent() {
        if(activityValuePropBaseBinding != null) {
            makeViewInvisible(activityValuePropBaseBinding.rootHeaderLayout.backBtn);
        }
        makeViewVisible(activityValuePropBaseBinding.body.ivLogo);
        setImageView(activityValuePropBaseBinding.body.ivLogo, R.drawable.il_image_mytime);
        makeViewVisible(activityValuePropBaseBinding.body.rlBody1);
        makeViewVisible(activityValuePropBaseBinding.body.rlBody2);
        makeViewVisible(activityValuePropBaseBinding.body.rlBody3);
        makeViewGone(activityValuePropBaseBinding.body.tvHeader1);
        makeViewGone(activityValuePropBaseBinding.body.tvHeader2);
        makeViewGone(activityValuePropBaseBinding.body.tvHeader3);
        setView(activityValuePropBaseBinding.rootHeaderLayout.title, getKidsCongratulatiosExp().pageHeader);
        setView(activityValuePropBaseBinding.body.tvIntro, getKidsCongratulatiosExp().intro);
        // The intro text is recoloured after setting it, so it always shows in `gray4` whatever
        // the layout default is.
        activityValuePropBaseBinding.body.tvIntro.setTextColor(getResources().getColor(R.color.gray4));
        setView(activityValuePropBaseBinding.body.tvIcon1, getKidsCongratulatiosExp().icon1);
        setView(activityValuePropBaseBinding.body.tvDescription1, getKidsCongratulatiosExp().description1);
        setView(activityValuePropBaseBinding.body.tvIcon2, getKidsCongratulatiosExp().icon2);
        setView(activityValuePropBaseBinding.body.tvDescription2, getKidsCongratulatiosExp().description2);
        setView(activityValuePropBaseBinding.body.tvIcon3, getKidsCongratulatiosExp().icon3);
        setView(activityValuePropBaseBinding.body.tvDescription3, getKidsCongratulatiosExp().description3);
        setView(activityValuePropBaseBinding.primaryBtn, getKidsCongratulatiosExp().primaryCTA);
    }

    /**
     * Returns the value stored in `onCreate`; before that it is the empty string from the field
     * initializer.
     */
    public @NonNull String getMACAddress() {
        return mMACAddress;
    }

    /**
     * Turns the last 15 characters of the message into an underlined, bold, coloured link that
     * opens the share flow. The spans are added to the passed spannable itself, and that same
     * object is returned. Empty input returns a new empty spannable instead. For example, a
     * 120-character message gets spans over characters 105 to 120.
     */
    public final Spannable getFormattedMessage(Spannable circleMessage) {
        Spannable spannableString = new SpannableString("");
        if (!StringUtils.isEmpty(circleMessage)) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint textPaint) {
                    // Keeps the underline that marks the text as a link while still letting the
                    // foreground color span choose its colour.
                    textPaint.setUnderlineText(true);
                }

                @Override
                public void onClick(@NonNull View view) {
                    //share the app download link.
                    String applicationDownloadLink = getString(R.string.install_my_time_app_url);
                    String shareMessage = getString(R.string.download_and_install_my_app_sharing_message,applicationDownloadLink);
                    // Builds the share text by inserting the install URL into the sharing message,
                    // then hands it to the navigation controller with this activity as context.
                    navController.shareCircleKidApp(CircleKidsEducationActivity.this, shareMessage);
                    NtgrEventManager.sendSPCKidsAndAlwaysOnEvent("Screen_KidsSetup", "cta_share");
                }
            };
            int end = circleMessage.length();
            int start = end -15;
            // `SPAN_EXCLUSIVE_EXCLUSIVE` keeps the span from growing if text is inserted at either
            // boundary.
            circleMessage.setSpan(clickableSpan, start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            circleMessage.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //set foreground color.
            int linkColor;
            // The link colour depends on the product type: primary colour for Orbi, dark colour
            // otherwise.
            if (ProductTypeUtils.isOrbi()) {
                linkColor = getResources().getColor(R.color.colorPrimary);
            } else {
                linkColor = getResources().getColor(R.color.colorDark);
            }
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(linkColor);
            circleMessage.setSpan(foregroundColorSpan, start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString = circleMessage;
        }
        return spannableString;
    }

    /**
     * If the camera is already allowed, the scan screen opens at once; otherwise the permission
     * dialog opens, and its answer resumes in `onRequestPermissionsResult` with the same request
     * code.
     */
    private void requestCameraAppPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //request camera permission
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    CODE_PERMISSION_CAMERA);
        } else {
            //move to scan QR page, if permission is already granted.
            navController.openQrCodeScanScreen(CircleKidsEducationActivity.this,CIRCE_QR_CODE_ACTIVITY,getMACAddress());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request is handled, and only the first permission and result are
        // examined, since just one permission is requested.
        if (requestCode == CODE_PERMISSION_CAMERA) {
            // An empty result array, which Android can return when the request is interrupted, is
            // ignored, so nothing happens and the user can tap again.
            if (grantResults.length > 0 && permissions.length > 0) {
                int permissionResult = grantResults[0];
                if (permissionResult == PackageManager.PERMISSION_GRANTED) {
                    //user access granted, move to scan QR page.
                    navController.openQrCodeScanScreen(this,CIRCE_QR_CODE_ACTIVITY,getMACAddress());
                } else if (permissionResult == PackageManager.PERMISSION_DENIED && !shouldShowRequestPermissionRationale(permissions[0])) {
                    // Already selected never ask when requesting for permission, show alert to allow app camera permission.
                    String permissionMessage = getString(R.string.allow_camera_permission_from_settings);
                    String permissionTitle = getString(R.string.camera_permission_profile_pic_title);
                    navController.showApplicationCameraSettingAlert(this, permissionMessage, permissionTitle);
                } else {
                    // Reached when the user denies but may still be asked again; the screen stays
                    // so the button can trigger another request.
                    NtgrLogger.ntgrLog(CLASS_NAME,"No action required");
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only `RESULT_OK` with the authorization extra set to true moves to the
            // congratulations step. Missing data counts as false, and any other outcome leaves the
            // user on the add-device screen.
            case CIRCE_QR_CODE_ACTIVITY:
                if (resultCode == RESULT_OK) {
                    boolean isDeviceAuthenticated = data != null ? data.getBooleanExtra("kid_app_authorization_state", false) : false;
                    if (isDeviceAuthenticated) {
                        // The step is set before rendering so the primary button now finishes the
                        // flow and back is ignored.
                        currentStep = EducationStep.CONGRATULATION;
                        initViews("app_kidscongratulations");
                    }
                }
                break;
            default:
        }
    }

    /**
     * Install-progress events are sent only when the circle wizard reports profile MyTime mode;
     * otherwise this call does nothing.
     */
    private void sendKidsAppInstallGBEvent(String event) {
        if (circleWizardController.isProfileMyTimeMode()) {
            NtgrEventManager.sendSPCKidsAndAlwaysOnEvent("SPCKidsAppInstall", event);
        }
    }
}
