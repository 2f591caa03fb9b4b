/*
 * Presents the location-permission prompt with a data-bound layout whose texts come from
 * LocationExp. onCreate first runs the parent setup, then sets the theme and the new layout. It
 * then calls initViews, which reads the auto-connect flag, builds LocationExp and wires the two
 * buttons, and setLocationPromptContents, which copies the texts into the views. Button clicks go
 * to the inherited allowPermission and denyPermission, and the parent's permission-result handling
 * finishes the flow.
 */
package com.torvilor.netgearup.core.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.databinding.ActivityLocationPermissionUpdatedBinding;

/**
 * LocationPermissionUpdatedActivity
 *
 * <p>LocationPermissionUpdatedActivity extends LocationPermissionActivity to ask the user for the
 * location permission with texts that can be changed by an Optimizely experiment.
 */
public class LocationPermissionUpdatedActivity extends LocationPermissionActivity implements View.OnClickListener {

    /** Class name for logging */
    public static final String CLASS_NAME = "LocationPermissionUpdatedActivity";
    public ActivityLocationPermissionUpdatedBinding activityLocationPermissionUpdatedBinding;
    /** isOrbi ProductType boolean */
    protected boolean isOrbi;

    public LocationExp locationExp;

    public LocationPermissionUpdatedActivity() {
    }

    /**
     * onCreate
     *
     * @param savedInstanceState The Activity Bundle. Method runs on Activity Creation.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The parent onCreate runs in full, including its own theme, layout and screen-started
        // event; the binding set below replaces that layout.
        super.onCreate(savedInstanceState);

        // isOrbi must be set before LocationExp is constructed, because its constructor reads the
        // flag to choose the Orbi or Nighthawk strings.
        if (ProductTypeUtils.isOrbi()) {
            isOrbi = true;
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            isOrbi = false;
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }

        // This sets the layout and returns the binding that every later view access goes through.
        activityLocationPermissionUpdatedBinding = DataBindingUtil.setContentView(LocationPermissionUpdatedActivity.this, R.layout.activity_location_permission_updated);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initViews();
        setLocationPromptContents();
    }

    private void initViews() {
        NtgrLogger.ntgrLog(CLASS_NAME, "initViews called");
        // The flag is read from the intent again, so complete in the parent takes the auto-connect
        // path when the extra is true.
        autoConnect = getIntent().getBooleanExtra(AUTO_CONNECT, false);
        locationExp = new LocationExp("app_locationprompt");

        // Only the title is shown in the header; the back and cross buttons keep their space but
        // are hidden.
        activityLocationPermissionUpdatedBinding.permissionHeader.backBtn.setVisibility(View.INVISIBLE);
        activityLocationPermissionUpdatedBinding.permissionHeader.crossBtn.setVisibility(View.INVISIBLE);
        activityLocationPermissionUpdatedBinding.permissionHeader.title.setVisibility(View.VISIBLE);

        activityLocationPermissionUpdatedBinding.btnPrimary.setOnClickListener(this);
        activityLocationPermissionUpdatedBinding.btnSecondary.setOnClickListener(this);

        setUpUI();
    }

    public final void setUpUI() {
        // The header colour follows the product type: colorPrimary for Orbi, netgear_black
        // otherwise.
        activityLocationPermissionUpdatedBinding.permissionHeader.rootHeaderLayout.setBackgroundColor(isOrbi ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.netgear_black));
        activityLocationPermissionUpdatedBinding.imageLocation.setImageResource(R.drawable.location_permission);
    }

    public final void setLocationPromptContents() {
        NtgrLogger.ntgrLog(CLASS_NAME, "setLocationPromptContents : locationModel = " + getLocationExp().toString());
        activityLocationPermissionUpdatedBinding.tvLocationTitle.setText(getLocationExp().header);
        activityLocationPermissionUpdatedBinding.tvBody.setText(getLocationExp().body);
        activityLocationPermissionUpdatedBinding.btnPrimary.setText(getLocationExp().primaryCTA);
        activityLocationPermissionUpdatedBinding.btnSecondary.setText(getLocationExp().secondaryCTA);
        activityLocationPermissionUpdatedBinding.permissionHeader.title.setText(getLocationExp().headerBarTitle);
    }

    /**
     * If locationExp is still null, it is created here with the same key, so callers always get a
     * populated prompt model.
     */
    public final LocationExp getLocationExp() {
        if (locationExp == null) {
            locationExp = new LocationExp("app_locationprompt");
        }
        return locationExp;
    }

    /**
     * Overridden with an empty body, so nothing extra happens for this screen on resume.
     */
    @Override
    public void showDetectionIndicatorForResume() {

    }

    /**
     * Provide an interface for responding to click events
     *
     * @param view The view being clicked
     */
    @Override
    public void onClick(@NonNull View view) {
        int buttonId = view.getId();
        // This layout uses btn_primary and btn_secondary instead of the parent's allow and deny
        // ids, so clicks are routed here.
        if (buttonId == R.id.btn_primary) {
            allowPermission();
        } else if (buttonId == R.id.btn_secondary) {
            denyPermission();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "onClick: default case called, no action available.");
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Back opens the exit dialog instead of leaving the screen directly.
        navController.showExitAlertDialog(LocationPermissionUpdatedActivity.this);
    }

    /** Location prompt texts, replaced by the Optimizely feature variables when enabled. */
    public class LocationExp extends OptimizelyExp {

        public boolean isFeatureEnabled = false;
        public String header;
        public String body;
        public String primaryCTA;
        public String secondaryCTA;
        public String headerBarTitle;

        /**
         * Every text starts from a string resource. When the prompt feature is enabled, each of
         * the five texts is passed through updateValue, with its feature variable first and the
         * current text second.
         */
        public LocationExp(String expKey) {
            super(expKey);
            header = LocationPermissionUpdatedActivity.this.getString(LocationPermissionUpdatedActivity.this.isOrbi ? R.string.location_header_orbi : R.string.location_header_nh);
            body = LocationPermissionUpdatedActivity.this.getString(LocationPermissionUpdatedActivity.this.isOrbi ? R.string.location_description_orbi : R.string.location_description_nh);
            primaryCTA = LocationPermissionUpdatedActivity.this.getString(R.string.allow);
            secondaryCTA = LocationPermissionUpdatedActivity.this.getString(R.string.set_up_later);
            headerBarTitle = LocationPermissionUpdatedActivity.this.getString(R.string.location_header_bar_title);
            // This flag alone decides whether the Optimizely variables are consulted.
            isFeatureEnabled = OptimizelyHelper.isAppLocationPromptEnabled();
            if (isFeatureEnabled) {
                header = updateValue(getFeatureVariableString("Header"), header);
                body = updateValue(getFeatureVariableString("Body"), body);
                primaryCTA = updateValue(getFeatureVariableString("PrimaryCTA"), primaryCTA);
                secondaryCTA = updateValue(getFeatureVariableString("SecondaryCTA"), secondaryCTA);
                headerBarTitle = updateValue(getFeatureVariableString("HeaderBarTitle"), headerBarTitle);
            }
        }
    }
}
