/*
 * Shows a full-screen guide that walks the user through joining the router's Wi-Fi by hand, with
 * text chosen by device family and Android release. onCreate picks the theme, inflates the
 * data-bound layout and calls initViews. initViews fills every header, step and button from one
 * AutoConnectPromptExp instance and then attaches the three click handlers. That inner class first
 * builds default strings from resources plus the pending SSID and passphrase in routerStatusModel,
 * then, when the experiment is enabled, feeds experiment variables keyed by getJSONKey through
 * updateValue. Back presses are ignored; the primary button reports suggestionComplete and opens
 * system Wi-Fi settings, and the secondary one reports suggestionContinue and finishes.
 */
package com.torvilor.netgearup.core.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.databinding.ActivityManualConnectWifiBinding;

import java.util.Observable;

public class WifiSuggestEducationActivity extends BaseActivity {

    /**
     * Set in onCreate before initViews runs, because initViews and every click handler reach the
     * header, body and step4 views through it.
     */
    private ActivityManualConnectWifiBinding activityManualConnectWifiBinding;
    /**
     * Experiment text holder; initViews assigns it directly, and getAutoConnectPromptExp returns
     * it afterwards.
     */
    private AutoConnectPromptExp autoConnectPromptExp;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        activityManualConnectWifiBinding = DataBindingUtil.setContentView(this, R.layout.activity_manual_connect_wifi);
        // Keeps the display awake while the user switches between this guide and the system Wi-Fi
        // screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initViews();
        // Every analytics event here uses the "Screen_WiFiAutoJoin" name; the second argument
        // separates the start from each button tap.
        NtgrEventManager.sendOnBoardingScreenEvent("Screen_WiFiAutoJoin", "started");
    }

    /**
     * Creates the holder only when the field is still null; since initViews assigns the field
     * first, every later call returns that same instance.
     */
    private AutoConnectPromptExp getAutoConnectPromptExp() {
        if (autoConnectPromptExp == null) {
            autoConnectPromptExp = new AutoConnectPromptExp("app_androidautoconnectprompt_v2");
        }
        return autoConnectPromptExp;
    }

    /**
     * Initialize all views
     */
    private void initViews() {
        NtgrLogger.ntgrLog("WifiSuggestEducationActivity", "initViews called");
        // Built before any setView call, so all texts come from one reading of the experiment and
        // of routerStatusModel.
        autoConnectPromptExp = new AutoConnectPromptExp("app_androidautoconnectprompt_v2");
        activityManualConnectWifiBinding.manualConnectWifiHeader.rootHeaderLayout.setBackgroundColor(ProductTypeUtils.isOrbi() ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.netgear_black));
        // INVISIBLE hides the button but keeps its layout space; going back is also blocked by
        // onBackPressed.
        activityManualConnectWifiBinding.manualConnectWifiHeader.backBtn.setVisibility(View.INVISIBLE);

        // The header and the four step blocks are shown through makeViewVisible before they are
        // filled.
        makeViewVisible(activityManualConnectWifiBinding.manualConnectWifiHeader.rootHeaderLayout);
        makeViewVisible(activityManualConnectWifiBinding.body.rlBody1);
        makeViewVisible(activityManualConnectWifiBinding.body.rlBody2);
        makeViewVisible(activityManualConnectWifiBinding.body.rlBody3);
        makeViewVisible(activityManualConnectWifiBinding.body.step4.rlBody);

        setView(activityManualConnectWifiBinding.manualConnectWifiHeader.title,
                getAutoConnectPromptExp().headerBarTitle);

        setView(activityManualConnectWifiBinding.body.tvIntro,
                getAutoConnectPromptExp().header);


        // Step icons alternate: steps 1 and 3 use app_agenda_screen_Icon1, steps 2 and 4 use
        // Icon2, and these icon texts never come from the experiment.
        setView(activityManualConnectWifiBinding.body.tvIcon1,
                getString(R.string.app_agenda_screen_Icon1));


        // When the experiment is enabled, subtitle1 holds its "Header1" variable.
        setView(activityManualConnectWifiBinding.body.tvSubtitle1,
                getAutoConnectPromptExp().subtitle1);

        setView(activityManualConnectWifiBinding.body.tvDescription1,
                getAutoConnectPromptExp().body1);


        setView(activityManualConnectWifiBinding.body.tvIcon2,
                getString(R.string.app_agenda_screen_Icon2));

        setView(activityManualConnectWifiBinding.body.tvDescription2,
                getAutoConnectPromptExp().body2);


        setView(activityManualConnectWifiBinding.body.tvIcon3,
                getString(R.string.app_agenda_screen_Icon1));

        // subtitle3 is taken from the experiment's "Header2" variable, not "Header3".
        setView(activityManualConnectWifiBinding.body.tvSubtitle3,
                getAutoConnectPromptExp().subtitle3);

        setView(activityManualConnectWifiBinding.body.tvDescription3,
                getAutoConnectPromptExp().body3);

        setView(activityManualConnectWifiBinding.body.step4.tvIcon,
                getString(R.string.app_agenda_screen_Icon2));

        // body4 defaults to a resource string formatted with the pending passphrase.
        setView(activityManualConnectWifiBinding.body.step4.tvDescription,
                getAutoConnectPromptExp().body4);

        // Tapping this label copies the passphrase; copyPwdToClipBrd attaches that listener.
        setView(activityManualConnectWifiBinding.body.step4.cta,
                getString(R.string.tap_to_copy_pwd));

        setView(activityManualConnectWifiBinding.btnPrimary,
                getAutoConnectPromptExp().primaryCTA);

        setView(activityManualConnectWifiBinding.btnSecondary,
                getAutoConnectPromptExp().secondaryCTA);

        primaryCTAHandler();
        secondaryCTAHandler();
        copyPwdToClipBrd();
    }

    private void primaryCTAHandler() {
        activityManualConnectWifiBinding.btnPrimary.setOnClickListener(view -> {
            NtgrEventManager.sendOnBoardingScreenEvent("Screen_WiFiAutoJoin", "cta_settings");
            // suggestionComplete is reported before Settings opens; this activity is not finished,
            // so it is still there when the user returns.
            connectivityController.suggestionComplete();
            // FLAG_ACTIVITY_NEW_TASK is required because the intent is started from the
            // application context rather than from this activity.
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getAppContext().startActivity(intent);
        });
    }

    private void secondaryCTAHandler() {
        activityManualConnectWifiBinding.btnSecondary.setOnClickListener(view -> {
            NtgrEventManager.sendOnBoardingScreenEvent("Screen_WiFiAutoJoin", "cta_continue");
            // This is the only path in this class that finishes the activity, since back presses
            // are ignored.
            connectivityController.suggestionContinue();
            finish();
        });
    }

    private void copyPwdToClipBrd() {
        activityManualConnectWifiBinding.body.step4.cta.setOnClickListener(view -> {
            NtgrEventManager.sendOnBoardingScreenEvent("Screen_WiFiAutoJoin", "cta_clipboard");
            ClipboardManager clipboard = (ClipboardManager) getSystemService(
                    Context.CLIPBOARD_SERVICE);
            // getPwd runs at tap time, so the clip holds the current pending passphrase, which may
            // be an empty string.
            ClipData clip = ClipData.newPlainText("passphrase", getPwd());
            // If the clipboard service is unavailable, nothing is copied and no toast is shown.
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getAppContext(), getString(R.string.pwd_copied), Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * No extra handling on resume beyond the default.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /*
    Pending passphrase of the 5 GHz band for extenders, otherwise of the 2.4 GHz band.
    * */
    private String getPwd() {
        // Extenders read the 5 GHz band, other devices the 2.4 GHz band; for example, a
        // non-extender with a null 2.4 GHz status returns "".
        return ProductTypeUtils.isExtender(routerStatusModel) ?
                routerStatusModel.getBand5GStatus() != null ?
                        routerStatusModel.getBand5GStatus().getPendingNewPassPhrase() : "" :
                routerStatusModel.getBand2GStatus() != null ?
                        routerStatusModel.getBand2GStatus().getPendingNewPassPhrase() : "";

    }

    /**
     * Model notifications are ignored, so the texts stay as computed once in initViews.
     */
    @Override
    public void update(Observable observable, Object data) {
        /*Not needed here
         */
    }

    @Override
    public void onBackPressed() {
        //Back press is ignored on this screen
    }


    @Override
    protected void showDetectionIndicatorForResume() {
        //Do nothing here
    }

    /**
     * This is a class used here only for optimizely experiment
     */
    private class AutoConnectPromptExp extends OptimizelyExp {

        /**
         * Java runs the field initializers below after super(expKey) returns and before the rest
         * of this body, so all defaults, including SSID and passphrase, exist before experiment
         * values are applied, and isFeatureEnabled's false is replaced here.
         */
        public AutoConnectPromptExp(final String expKey) {
            super(expKey);
            isFeatureEnabled = OptimizelyHelper.isAutoConnectExpEnabled();
            if (isFeatureEnabled) {
                // Each updateValue call gets the experiment variable and the current default;
                // Body2, Body3 and Body4 are read with getFeatureVariableJSON, the rest as
                // strings, all under the same getJSONKey value.
                header = updateValue(getFeatureVariableString("Header", getJSONKey()), header);
                secondaryCTA = updateValue(getFeatureVariableString("SecondaryCTA", getJSONKey()), secondaryCTA);
                primaryCTA = updateValue(getFeatureVariableString("PrimaryCTA", getJSONKey()), primaryCTA);
                headerBarTitle = updateValue(getFeatureVariableString("HeaderBarTitle", getJSONKey()), headerBarTitle);
                subtitle1 = updateValue(getFeatureVariableString("Header1", getJSONKey()), subtitle1);
                body1 = updateValue(getFeatureVariableString("Body1", getJSONKey()), body1);
                body2 = updateValue(getFeatureVariableJSON("Body2", getJSONKey()), body2);
                subtitle3 = updateValue(getFeatureVariableString("Header2", getJSONKey()), subtitle3);
                body3 = updateValue(getFormattedInstruction(), body3);
                body4 = updateValue(getFeatureVariableJSON("Body4", getJSONKey()), body4);
            }
        }

        private boolean isFeatureEnabled = false;
        /**
         * With no experiment "Header" value, the intro text stays empty.
         */
        private String header = "";
        private String primaryCTA = getString(R.string.wifisuggest_primary_cta);
        private String secondaryCTA = getString(R.string.wifisuggest_secondary_cta);
        private String headerBarTitle = getString(R.string.wifisuggest_header_bar_title);
        private String subtitle1 = getString(R.string.wifisuggest_header_follow);
        /**
         * Despite its name, getDefaultBody2String supplies the default for body1.
         */
        private String body1 = getDefaultBody2String();
        /**
         * body2 and body3 are formatted with the pending SSID, body4 with the pending passphrase.
         */
        private String body2 = getString(R.string.wifisuggest_body2, getSSID());
        private String subtitle3 = getSubtitleString();
        private String body3 = getString(R.string.wifisuggest_body3, getSSID());
        private String body4 = getString(R.string.wifisuggest_body4, getPwd());

        /**
         * Builds the experiment key from family and release, for example Orbi on API 29 gives
         * "orbi_Android10", a non-Orbi on API 30 gives "nh_Android11", and API 28 or lower gives
         * plain "orbi" or "nh".
         */
        private String getJSONKey() {
            String modelName = ProductTypeUtils.isOrbi() ? "orbi" : "nh";
            String androidVersion =
                    Build.VERSION.SDK_INT == Build.VERSION_CODES.Q ?
                            "_Android10" :
                            Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ?
                                    "_Android11" : "";
            // At API 28 or lower the key has no suffix; this branch only logs.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                NtgrLogger.ntgrLog("WifiSuggestEducationActivity", "No action required");
            }
            return modelName + androidVersion;
        }

        private String getDefaultBody2String() {
            // API 29 uses wifisuggest_body1_10, API 30 and up uses wifisuggest_body1_11, anything
            // older gets an empty string.
            return Build.VERSION.SDK_INT == Build.VERSION_CODES.Q ?
                    getString(R.string.wifisuggest_body1_10) :
                    Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ?
                            getString(R.string.wifisuggest_body1_11) : "";
        }

        private String getSubtitleString() {
            // Same release split as body1: API 29 and API 30-plus get different subtitle strings,
            // older releases an empty one.
            return Build.VERSION.SDK_INT == Build.VERSION_CODES.Q ?
                    getString(R.string.wifisuggest_header_dont_see) :
                    Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ?
                            getString(R.string.wifisuggest_header_dont_see_prompt) : "";
        }

        private String getFormattedInstruction() {
            // The experiment's Body3 value is the format string; the pending SSID is passed first
            // and the passphrase second.
            return String.format(getFeatureVariableJSON("Body3", getJSONKey()), getSSID(), getPwd());
        }

        private String getSSID() {
            // Same band choice as getPwd, returning the pending SSID, or "" when that band's
            // status is null.
            return ProductTypeUtils.isExtender(routerStatusModel) ?
                    routerStatusModel.getBand5GStatus() != null ?
                            routerStatusModel.getBand5GStatus().getPendingNewSsid() : "" :
                    routerStatusModel.getBand2GStatus() != null ? routerStatusModel.getBand2GStatus().getPendingNewSsid() : "";
        }
    }
}
