/*
 * Shows a screen asking for camera access before QR scanning, with a manual path as the
 * alternative. onCreate sets the theme by product type, reads the onboarding flag and product name
 * from the intent, and routes four views to one onClick dispatcher. The camera button either opens
 * scanning at once when access is already granted or asks the system; onRequestPermissionsResult
 * then opens scanning on grant, or on denial shows a snackbar and, two seconds later, opens the
 * manual screen if this screen is still foremost. The two button fields are shared with the
 * subclass, which points them at its own layout so this flow drives its buttons.
 */
package com.torvilor.netgearup.qrcode;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.WifiSettingHelper;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.components.OrbiBlurView;
import com.torvilor.netgearup.core.view.components.RouterBlurView;
import com.torvilor.nhora.core.TransitionTracker;
import com.torvilor.nhora.ui.util.ActivityExtKt;

public class ScanQRPromptActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Passed to requestPermissions and compared in onRequestPermissionsResult to recognise the
     * camera answer.
     */
    protected static final int CODE_PERMISSION_CAMERA = 1001;
    public static final String CLASS_NAME = "ScanQRPromptActivity";
    /**
     * Time delay for camera permission denied. (2 secs)
     */
    protected static final int TIME_DELAY_CAMERA_PERMISSION_DENIED = 2000;

    /**
     * The subclass reassigns both button fields to its own layout's buttons, so disableButtons and
     * enableButtons reach whichever buttons are on screen.
     */
    public Button btnSelectManually;
    public Button btnEnableCameraScan;
    public TextView tvDesc;
    public TextView tvTitle;
    protected boolean isFromDashBoard = false;
    /**
     * When true, back shows an exit confirmation instead of closing this screen.
     */
    protected boolean isFromCOB = false;
    /**
     * Passed to both the scanning screen and the manual screen.
     */
    @NonNull
    protected String productName = "Router";

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is chosen before setContentView so the inflated views use its styles.
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_scan_qrprompt);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        NtgrEventManager.sendOnBoardingScreenEvent("Screen_PermissionCamera", "started");
        isFromDashBoard = getIntent().getBooleanExtra("isFromDashBoard", false);

        isFromCOB = getIntent().getBooleanExtra("isFromCOB", false);

        // Keeps the "Router" default when the intent lacks the extra.
        final String product = getIntent().getStringExtra("product");
        if (product != null) {
            productName = product;
        }
        // The back control is a TextView; all four views share this activity as listener and are
        // told apart by id in onClick.
        TextView back = findViewById(R.id.orbi_wizard_back);
        final ImageButton helpBtn = findViewById(R.id.orbi_wizard_help);
        btnSelectManually = findViewById(R.id.btn_select_manually);
        btnEnableCameraScan = findViewById(R.id.btn_enable_camera_scan);
        tvDesc = findViewById(R.id.orbi_wizard_status_description);
        tvTitle = findViewById(R.id.orbi_wizard_status_head);
        back.setOnClickListener(this);
        btnSelectManually.setOnClickListener(this);
        btnEnableCameraScan.setOnClickListener(this);
        helpBtn.setOnClickListener(this);
        // Must run after the field lookups above, since it writes into btnSelectManually, tvDesc
        // and tvTitle.
        updateNighthawkTexts();
    }

    /**
     * Request and perform camera app permission.
     */
    public void requestCameraAppPermission() {
        // When access is already granted no system dialog appears; scanning opens at once and
        // finish removes this screen, so back does not return here.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.CAMERA}, CODE_PERMISSION_CAMERA);
        } else {
            // Starts timing under the key that the updated prompt ends in onResume.
            TransitionTracker.get().begin("Screen_PermissionCamera");
            navController.openScaningActivity(true, productName);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CODE_PERMISSION_CAMERA && grantResults.length == 0) {
            enableButtons();
            return;
        }
        try {
            // Disabled before the request code is checked, so neither button can be tapped while
            // navigation or the delayed step is pending; only the empty-result path and the
            // delayed step's fallback turn them back on.
            disableButtons(btnEnableCameraScan, btnSelectManually);
            if (requestCode == CODE_PERMISSION_CAMERA) {
                // Only the first entry is read since a single permission was requested; an empty
                // array, as after a cancelled request, returns earlier with the buttons enabled.
                final int cameraPermission = grantResults[0];
                // Same steps as when access was already granted in requestCameraAppPermission.
                if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
                    TransitionTracker.get().begin("Screen_PermissionCamera");
                    navController.openScaningActivity(true, productName);
                    finish();
                } else if (cameraPermission == PackageManager.PERMISSION_DENIED) {
                    // The snackbar is shown only while this screen is still foremost.
                    if (isCurrentActivityOnTopOfTheStack()) {
                        ActivityExtKt.showSnackBar(this, getString(R.string.qrcode_undescribe), "", 0, 5, null);
                    }
                    // After 2000 ms the top-of-stack check is repeated; if the user has left in
                    // the meantime, no navigation happens and the buttons are enabled again
                    // instead.
                    new Handler().postDelayed(() -> {
                        if (isCurrentActivityOnTopOfTheStack()) {
                            TransitionTracker.get().begin("Screen_PermissionCamera");
                            navController.openManualScreenFromQRCode(productName);
                            finish();
                        } else {
                            enableButtons();
                        }
                    }, TIME_DELAY_CAMERA_PERMISSION_DENIED);
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                }
            }
        } catch (Exception e) {
            // Any failure is logged instead of crashing, leaving the buttons disabled.
            NtgrLogger.ntgrLog(CLASS_NAME, "onRequestPermissionsResult -> Exception" + e.getMessage(), e);
        }
    }

    /**
     * Method to disable all the primary/secondary buttons passed as arguments.
     *
     * @param primaryCta {@link Button} ctaPrimary.
     * @param secondaryCta {@link Button} ctaSecondary.
     */
    public void disableButtons(@Nullable final Button primaryCta, @Nullable final Button secondaryCta) {
        // Both buttons go through the same primary-button helper, the secondary one included.
        WifiSettingHelper.setPrimaryButtonEnabled(false, primaryCta);
        WifiSettingHelper.setPrimaryButtonEnabled(false, secondaryCta);
    }

    /**
     * Unlike disableButtons it takes no parameters and always acts on the two fields, which in the
     * subclass hold btnPrimary and btnSecondary.
     */
    private void enableButtons() {
        WifiSettingHelper.setPrimaryButtonEnabled(true, btnEnableCameraScan);
        WifiSettingHelper.setPrimaryButtonEnabled(true, btnSelectManually);
    }

    /**
     * Method to check if Current Activity on Top of the Stack.
     * NOTE: returns true if the current activity is on top of the stack
     *
     * @return {@code true} : returns true if the current activity is on top of the stack
     */
    public final boolean isCurrentActivityOnTopOfTheStack() {
        try {
            // getRunningTasks(1) returns at most the foremost task; its top activity's class name
            // is compared with both prompt classes, so either one counts as on top. Any exception,
            // including an empty list at get(0), is logged and yields false.
            final ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            final String cn = am.getRunningTasks(1).get(0).topActivity.getClassName();
            return cn.equals(ScanQRPromptActivity.class.getName())
                    || cn.equals(ScanQRPromptUpdatedActivity.class.getName());
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "isCurrentActivityOnTopOfTheStack -> Exception" + e.getMessage(), e);
        }
        return false;
    }

    /**
     * method to get the Camera permission help dialog.
     */
    public void showWizardHelpDialog() {
        OptimizelyHelper.trackEvent("CTA_CameraPermission_Help");
        NtgrEventManager.sendHelpCTAEvent("Screen_PermissionCamera");
        NtgrEventManager.sendOnBoardingScreenEvent("Screen_PermissionCamera", "cta_help");
        // A full-screen, title-less dialog; the semi-transparent background colour is applied to
        // its window after showing.
        final Dialog helpDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        helpDialog.setContentView(R.layout.dialog_wizard_help);
        final ColorDrawable dialogBackground = new ColorDrawable(
                getResources().getColor(R.color.transparent_dark_blue_90)
        );

        final RouterBlurView routerBlurView = helpDialog.findViewById(R.id.router_blur_view);
        final OrbiBlurView orbiBlurView = helpDialog.findViewById(R.id.orbi_blur_view);
        final TextView close = helpDialog.findViewById(R.id.textView_close);
        final TextView help1Headline = helpDialog.findViewById(R.id.orbi_wizard_help_headline1);
        final TextView help1Text = helpDialog.findViewById(R.id.orbi_wizard_help_text1);

        // The background is set after show and only when the dialog has a window.
        helpDialog.show();
        if (helpDialog.getWindow() != null) {
            helpDialog.getWindow().setBackgroundDrawable(dialogBackground);
        }
        help1Headline.setText(R.string.selecting_your_product);

        // Nighthawk products see the router illustration and text; every other product sees the
        // Orbi ones.
        if (ProductTypeUtils.isNighthawk()) {
            routerBlurView.setVisibility(View.VISIBLE);
            orbiBlurView.setVisibility(View.GONE);
            help1Text.setText(R.string.qr_code_scan_help_desc_router);
        } else {
            routerBlurView.setVisibility(View.GONE);
            orbiBlurView.setVisibility(View.VISIBLE);
            help1Text.setText(R.string.qr_code_scan_help_desc_orbi);
        }

        // Tapping close calls cancel, so both that and a back press end in this listener's
        // dismiss.
        helpDialog.setOnCancelListener(dialogInterface -> helpDialog.dismiss());

        close.setOnClickListener(v -> helpDialog.cancel());
    }

    /**
     * Method to set the header, title and description for nighthawk layout.
     */
    public final void updateNighthawkTexts() {
        // Orbi keeps the texts from the layout; any other product gets router wording for the
        // manual button, description and title.
        if (!ProductTypeUtils.isOrbi()) {
            btnSelectManually.setText(getString(R.string.connect_manually));
            tvDesc.setText(getString(R.string.scan_qr_code_prompt_desc_router));
            tvTitle.setText(getString(R.string.scan_qr_code_prompt_heading_router));
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(@NonNull final View view) {
        // Routes the four views wired in onCreate by id; any other id is only logged.
        switch (view.getId()) {
            case R.id.btn_enable_camera_scan:
                enableCamera();
                break;
            case R.id.btn_select_manually:
                selectManually();
                break;
            case R.id.orbi_wizard_back:
                backClicked();
                break;
            case R.id.orbi_wizard_help:
                showWizardHelpDialog();
                break;
            default:
                NtgrLogger.ntgrLog(CLASS_NAME, "onClick: default case called, no action available.");
        }
    }

    @Override
    public void showDetectionIndicatorForResume() {
        //Do nothing
    }

    public void backClicked() {
        NtgrEventManager.sendOnBoardingScreenEvent("Screen_PermissionCamera", "cta_back");
        // Goes through onBackPressed so the onboarding exit-dialog check below applies.
        onBackPressed();
    }

    public void enableCamera() {
        NtgrEventManager.sendOnBoardingScreenEvent("Screen_PermissionCamera", "cta_allow");
        OptimizelyHelper.trackEvent("CTA_CameraPermission_Accept");
        // The analytics events are sent before the check, so they are recorded whether or not
        // access is already granted.
        requestCameraAppPermission();
    }

    public void selectManually() {
        NtgrEventManager.sendOnBoardingScreenEvent("Screen_PermissionCamera", "cta_manual");
        OptimizelyHelper.trackEvent("CTA_CameraPermission_Decline");
        // Unlike the granted path this does not finish, so back from the manual screen returns
        // here.
        navController.openManualScreenFromQRCode(productName);
    }

    @Override
    public void onBackPressed() {
        // Reached from onboarding, back asks for confirmation through the exit dialog instead of
        // closing.
        if (isFromCOB) {
            navController.showExitAlertDialog(this);
        } else {
            super.onBackPressed();
        }
    }
}
