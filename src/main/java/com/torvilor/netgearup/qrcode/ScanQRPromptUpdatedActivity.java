/*
 * Variant of the camera prompt that reuses the parent's permission and navigation flow with its
 * own data-bound layout: a header bar with back and help icons, a pager of hint images with a tab
 * indicator, header and body text, and two buttons. The parent's onCreate runs first, then this
 * layout replaces the parent's content and the parent's button fields are pointed at the new
 * buttons, so permission-result handling disables and enables them. Texts, hint images and header
 * colour depend on whether the product is Orbi. onResume ends the transition timing that the
 * parent and onClick begin under the same key.
 */
package com.torvilor.netgearup.qrcode;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.databinding.ActivityPermissionUpdatedBinding;
import com.torvilor.netgearup.qrcode.utils.QRCodeUtils;
import com.torvilor.nhora.core.TransitionTracker;

/**
 * ScanQRPromptUpdatedActivity is the first slide of the camera permission prompt and
 * provides the first introduction prompt screen to the user before the camera
 * permission prompt appears.
 */
public class ScanQRPromptUpdatedActivity extends ScanQRPromptActivity
        implements View.OnClickListener {
    /**
     * defining the class name for the log purposes.
     */
    public static final String CLASS_NAME = "ScanQRPromptUpdatedActivity";
    /**
     * data binding layout view object.
     */
    public ActivityPermissionUpdatedBinding activityPermissionUpdatedBinding;

    /**
     * Set once in onCreate; decides hint images, header colour and all product-specific texts.
     */
    protected boolean isOrbi;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // The parent already sets its own layout, reads isFromCOB and productName, and wires its
        // own views; the content view set below replaces that layout.
        super.onCreate(savedInstanceState);
        if (ProductTypeUtils.isOrbi()) {
            isOrbi = true;
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            isOrbi = false;
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        // Replaces the parent's layout, so the views the parent looked up are no longer the ones
        // on screen.
        activityPermissionUpdatedBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_permission_updated);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        NtgrEventManager.sendOnBoardingScreenEvent("Screen_PermissionCamera",
                "started");
        initViews();
        setCameraPermissionPromptContents();
    }

    private void initViews() {
        NtgrLogger.ntgrLog(CLASS_NAME, "initViews called");

        isFromDashBoard = getIntent().getBooleanExtra("isFromDashBoard", false);

        // productName is read in the parent, which keeps its default when the extra is absent;
        // the parent's button fields point at this layout's buttons, which it disables and enables.
        btnEnableCameraScan = activityPermissionUpdatedBinding.btnPrimary;
        btnSelectManually = activityPermissionUpdatedBinding.btnSecondary;
        // The help icon glyph is drawn with the icon font set below; tapping it opens the parent's
        // help dialog.
        activityPermissionUpdatedBinding.permissionHeader.crossBtn
                .setText(R.string.help_icon);
        activityPermissionUpdatedBinding.permissionHeader.crossBtn.setVisibility(View.VISIBLE);
        activityPermissionUpdatedBinding.permissionHeader.crossBtn.setTypeface(
                (StringUtils.getIcomoonTtfTypeface(this)));
        activityPermissionUpdatedBinding.permissionHeader.backBtn.setTypeface(StringUtils.getIcomoonTtfTypeface(this));

        // One fragment page per hint image; the tab layout is also handed to the image helper.
        activityPermissionUpdatedBinding.permissionViewPager.setAdapter(
                new QRScanViewPagerAdapter(getSupportFragmentManager(),
                        QRCodeUtils.getQRScanHintImages(isOrbi, activityPermissionUpdatedBinding.tabLayout)));
        // Linked after the adapter is set so the tabs follow the pager's pages.
        activityPermissionUpdatedBinding.tabLayout.setupWithViewPager(activityPermissionUpdatedBinding.permissionViewPager);

        activityPermissionUpdatedBinding.permissionHeader.backBtn.setOnClickListener(this);
        activityPermissionUpdatedBinding.permissionHeader.crossBtn.setOnClickListener(this);
        activityPermissionUpdatedBinding.btnPrimary.setOnClickListener(this);
        activityPermissionUpdatedBinding.btnSecondary.setOnClickListener(this);
        setUpUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ends timing for the key begun before navigating away, in the parent or in onClick.
        TransitionTracker.get().end("Screen_PermissionCamera");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cleared after the parent's handling, so it is reset both when the screen closes and when
        // the onboarding exit dialog is shown instead.
        localStorageModel.saveIsProductSelected(false);
    }

    /**
     * Method to change the layout according to product
     */
    private void setUpUI() {
        final View rootHeaderLayout = activityPermissionUpdatedBinding.permissionHeader.rootHeaderLayout;
        // Orbi uses the primary colour for the header bar; any other product uses black.
        rootHeaderLayout.setBackgroundColor(isOrbi ? getResources().getColor(R.color.colorPrimary) :
                getResources().getColor(R.color.netgear_black));
    }

    /**
     * Method to set the header, title and description for the ViewPager.
     */
    public final void setCameraPermissionPromptContents() {
        // Only the primary button text and the title bar text are shared by both product types.
        final String headerTxt = isOrbi ? getString(R.string.camera_header_orbi) :
                getString(R.string.camera_header_nh);
        final String descriptionTxt = isOrbi ? getString(R.string.camera_description_orbi) :
                getString(R.string.camera_description_nh);
        final String primaryButtonTxt = getString(R.string.enable_camera_and_scan);
        final String secondaryButtonTxt = isOrbi ? getString(R.string.camera_secondary_cta_orbi) :
                getString(R.string.camera_secondary_cta_nh);
        final String titleBarTxt = getString(R.string.camera_header_bar_title);

        activityPermissionUpdatedBinding.tvHeader.setText(headerTxt);
        activityPermissionUpdatedBinding.tvBody.setText(descriptionTxt);
        activityPermissionUpdatedBinding.btnPrimary.setText(primaryButtonTxt);
        activityPermissionUpdatedBinding.btnSecondary.setText(secondaryButtonTxt);
        activityPermissionUpdatedBinding.permissionHeader.title.setText(titleBarTxt);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(@NonNull final View view) {
        // These ids belong to this layout's views, not to the ones the parent's onClick handles.
        switch (view.getId()) {
            case R.id.back_btn:
                backClicked();
                break;
            case R.id.cross_btn:
                showWizardHelpDialog();
                break;
            case R.id.btn_primary:
                enableCamera();
                // Disabled after the request starts; when the system dialog appears, the parent's
                // result handler decides when they are enabled again.
                disableButtons(activityPermissionUpdatedBinding.btnPrimary, activityPermissionUpdatedBinding.btnSecondary);
                break;
            case R.id.btn_secondary:
                // Timing begins before selectManually, which opens the manual screen without
                // finishing this one.
                TransitionTracker.get().begin("Screen_PermissionCamera");
                selectManually();
                break;
            default:
                NtgrLogger.ntgrLog(CLASS_NAME, "onClick: default case called, no action available.");
        }
    }

    @Override
    public void showDetectionIndicatorForResume() {
        //Do nothing
    }
}
