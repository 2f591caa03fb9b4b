package com.torvilor.netgearup.core.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.core.TransitionTracker;

import java.util.Objects;

/**
 * LocationPermissionActivity
 *
 * <p>LocationPermissionActivity extends BaseActivity to ask the user for the location
 * permission.
 */
public class LocationPermissionActivity extends BaseActivity implements View.OnClickListener {

    /** Class name for logging */
    public static final String CLASS_NAME = "LocationPermissionActivity";

    /*
     * Permission int required for a result
     */
    public static final int CODE_PERMISSION_ACCESS_FINE_LOCATION = 1011;

    /** To understand whether request coming from auto-connect. */
    public static final String AUTO_CONNECT = "AUTO_CONNECT";

    /** Boolean for autoConnect state */
    protected boolean autoConnect = false;

    public LocationPermissionActivity() {
    }

    /**
     * onCreate
     *
     * @param savedInstanceState The Activity Bundle. Method runs on Activity Creation.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.Theme_Netgear_Dark_NoActionBar);
        // Read before anything else; it decides which path complete() takes.
        autoConnect = getIntent().getBooleanExtra(AUTO_CONNECT, false);
        setContentView(R.layout.activity_location_permission);
        // Keeps the screen on while the prompt is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        NtgrEventManager.sendOnBoardingScreenEvent("Screen_PermissionLocation", "started");

        Button allowPermission = findViewById(R.id.allow);
        Button denyPermission = findViewById(R.id.deny);

        TextView textPrompt = findViewById(R.id.query);
        String promptText =
                getString(
                        R.string.location_body, getResources().getString(R.string.app_name));
        textPrompt.setText(promptText);
        allowPermission.setOnClickListener(this);
        denyPermission.setOnClickListener(this);
    }

    /** onResume */
    @Override
    public void onResume() {
        super.onResume();
        TransitionTracker.get().end("Screen_PermissionLocation");
    }

    /**
     * onRequestPermissionsResult called when the user responds to the request for location
     * permissions
     *
     * @param requestCode - The request code passed in ActivityCompat.requestPermissions(int, String
     *                    [], int)
     * @param permissions - The requested permissions.
     * @param grantResults - The grant results for the corresponding permissions which is either
     *                     PERMISSION_GRANTED or PERMISSION_DENIED. Never null
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Continue the flow once the location permission request has returned
        if (requestCode == CODE_PERMISSION_ACCESS_FINE_LOCATION) {
            complete();
        }
    }

    /** complete */
    public void complete() {
        // Auto-connect hands control back to the connectivity controller. Clearing the flag sends
        // a later complete() down the normal path.
        if (autoConnect) {
            connectivityController.permissionComplete();
            autoConnect = false;
        } else {
            // Skips the token check when the router is blank, there is no access token, or there
            // is no internet. The access token must not be null here.
            if (routerStatusModel.getBlankState().equals(RouterStatusModel.ConfigStatus.BLANK)
                    || CamWrapper.get().getCAM().getAccessToken().isEmpty()
                    || !routerStatusModel.internetAvailable) {
                upController.locationPermissionsComplete();
                finish();
            } else {
                // The dialog stays up during the asynchronous token check and is dismissed in the
                // callback before routing.
                navController.showProgressDialog(this, getString(R.string.please_wait));
                NtgrLogger.ntgrLog(CLASS_NAME, "handleSSO():: isTokenValid Call");
                CamWrapper.get().getCAM().isTokenValid(CamWrapper.get().getAccessToken(),
                        (isTokenValid, responseCode) -> {
                            // Logged with the result and response code the check returns.
                            deviceAPIController.logOneCloudApiEvent("ocAccessTokenValidate_MFA",
                                    isTokenValid, Objects.toString(responseCode, "-1"));
                            NtgrLogger.ntgrLog(CLASS_NAME, " handleSSO():: isTokenValid: " + isTokenValid);
                            navController.cancelProgressDialog(LocationPermissionActivity.this);
                            if (!isTokenValid) {
                                // In this branch the argument is always true.
                                upController.locationPermissionsCompleteWithInvalidToken(!isTokenValid);
                            } else {
                                upController.locationPermissionsComplete();
                            }
                            // Finishes after either outcome of the token check.
                            finish();
                        });
            }
        }
    }

    /** showDetectionIndicatorForResume */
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
        if (buttonId == R.id.allow) {
            allowPermission();
        } else if (buttonId == R.id.deny) {
            denyPermission();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "onClick: default case called, no action available.");
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Back asks for exit confirmation instead of leaving this screen.
        navController.showExitAlertDialog(LocationPermissionActivity.this);
    }

    /** allowPermission */
    public void allowPermission() {
        // Fine location and Wi-Fi state are requested together under one code; the answer
        // continues the flow in onRequestPermissionsResult.
        NtgrEventManager.sendOnBoardingScreenEvent("Screen_PermissionLocation", "cta_allow");
        OptimizelyHelper.trackEvent("CTA_LocationPermission_Accept");

        // Request user to grant location permissions.
        ActivityCompat.requestPermissions(
                this,
                new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_WIFI_STATE
                },
                CODE_PERMISSION_ACCESS_FINE_LOCATION);
    }

    /** denyPermission */
    public void denyPermission() {
        NtgrEventManager.sendOnBoardingScreenEvent("Screen_PermissionLocation", "cta_dontallow");
        OptimizelyHelper.trackEvent("CTA_LocationPermission_Decline");
        // Declining skips the system request, but the flow continues exactly as after a request.
        complete();
    }
}
