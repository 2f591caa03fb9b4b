/*
 * Runs one activation request as soon as the screen opens and shows its progress, then shows
 * either a success or a failure state. armorHelper.hitUpdateBdStatusApi reports its result through
 * callbacks that hand off to navController. The activity registers itself with navController in
 * onResume and unregisters in onDestroy. A single button changes role with its label: it retries
 * the request, or it continues to the next screen. When the screen was opened from the dashboard,
 * continuing first checks the CAM access token and then fetches a pair token. If the token is
 * invalid, the showLoginForNgCentral flag carries that pending step across the login UI and into
 * onLoginSuccess.
 */
package com.torvilor.netgearup.core.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.torvilor.commonaccount.CamSdkEvents;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.rest_services.BaseResponseModel;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.armormodule.ArmorHelper;
import com.torvilor.nhora.cam.CamWrapper;

public class BdActivationProgressActivity extends BaseActivity implements CamSdkEvents {
    /**
     * Tag passed to every NtgrLog call in this class.
     */
    public static final String CLASS_NAME = "BdActivationProgressActivity";
    /**
     * Factors applied to the shield drawable's intrinsic size to size the router image on the
     * isOrbi branch. For example, an intrinsic size of 100 wide by 200 high gives a router image
     * 150 wide and 160 high.
     */
    public final static double MULTIPLICATION_FACTOR_FOR_SHIELD_IMAGE_WIDTH = 1.5;
    public final static double MULTIPLICATION_FACTOR_FOR_SHIELD_IMAGE_HEIGHT = 0.8;
    public ImageView shield;
    public ImageView routerImage;
    public ImageView tickImage;
    public TextView progressMsg;
    public Button tryAgainBtn;
    public TextView activationFailedTv;
    public ContentLoadingProgressBar progressBar;
    public TextView backBtn;
    /**
     * Set only when the token check fails and the login UI is opened. onLoginSuccess reads it to
     * resume the pair-token fetch, then clears it.
     */
    public boolean showLoginForNgCentral = false;
    /**
     * Chooses the token-check branch when the button reads OK. It defaults to false when the
     * intent has no "isByDashboard" extra.
     */
    public boolean isByDashboard = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before initializeViews calls setContentView, so the inflated layout
        // picks up the theme's attributes.
        setScreenTheme();
        initializeViews();
        // Must run after initializeViews, because it hides backBtn and relies on the views already
        // being bound.
        hitupdateBdStatus();
        setListeners();
    }

    public final void setScreenTheme() {
        if (ProductTypeUtils.isOrbi()) {
            this.setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            this.setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
    }

    public final void initializeViews() {
        Intent intent = getIntent();
        isByDashboard = intent.getBooleanExtra("isByDashboard", false);
        setContentView(R.layout.layout_bd_activation_progress_ui);
        shield = findViewById(R.id.shield_iv);
        routerImage = findViewById(R.id.router_iv);
        tickImage = findViewById(R.id.tick_iv);
        progressMsg = findViewById(R.id.bd_progress_msg_tv);
        tryAgainBtn = findViewById(R.id.try_again_btn);
        activationFailedTv = findViewById(R.id.act_failed_tv);
        progressBar = findViewById(R.id.prgress_bar);
        RelativeLayout relativeLayout = findViewById(R.id.bd_activation_progress_rltv);
        backBtn = findViewById(R.id.back_btn);

         // This branch reads the shield's drawable, so the layout must give shield_iv a source
         // image.
         if (ProductTypeUtils.isOrbi()) {
            // The (int) cast truncates, so an intrinsic height of 199 times 0.8 gives 159.
            int height = (int) (shield.getDrawable().getIntrinsicHeight() * (MULTIPLICATION_FACTOR_FOR_SHIELD_IMAGE_HEIGHT));
            int width = (int) (shield.getDrawable().getIntrinsicWidth() * (MULTIPLICATION_FACTOR_FOR_SHIELD_IMAGE_WIDTH));
            routerImage.getLayoutParams().height = height;
            routerImage.getLayoutParams().width = width;
            // Needed so the changed width and height take effect on the next layout pass.
            routerImage.requestLayout();
            relativeLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.orbi_bg_gradient, getTheme()));
            tryAgainBtn.setBackgroundResource(R.drawable.white_button_background);
            tryAgainBtn.setTextColor(getResources().getColor(R.color.orbi_blue));
        } else {
            relativeLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.router_wizard_bg, getTheme()));
        }

        routerImage.setVisibility(View.VISIBLE);
        tickImage.setVisibility(View.GONE);
        //Get router Image from accordingly to router model
        routerImage.setBackgroundResource(routerStatusModel.getRouterHeroImageForNetworkMap(routerStatusModel.model));
        progressBar.setVisibility(View.VISIBLE);
        // Raises the spinner above the sibling images in z-order.
        progressBar.bringToFront();
    }

    private void setListeners() {
        tryAgainBtn.setOnClickListener((View v) -> {
            handleTryAgainBtnClick();
        });
        // The back button does nothing while it is hidden, because onBackPressed checks its
        // visibility.
        backBtn.setOnClickListener((@NonNull View view) -> onBackPressed());
    }

    public final void handleTryAgainBtnClick() {
        //when user will click try again, posting request again for activation
        if (tryAgainBtn.getText().toString().trim().equalsIgnoreCase(getString(R.string.try_again))) {
            // Restores the in-progress look that initializeViews first set up, before the request
            // is sent again.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.bringToFront();
            tryAgainBtn.setVisibility(View.GONE);
            activationFailedTv.setText(R.string.activating_security_services);
            shield.setBackgroundResource(R.drawable.shield_1);
            routerImage.setVisibility(View.VISIBLE);
            tickImage.setVisibility(View.GONE);
            progressMsg.setText(R.string.bd_activating_progress_msg);
            NtgrLog.log(CLASS_NAME, "tryAgainBtn click():: call hitupdateBdStatus() to activate armor again");
            setArmorActivationEvent("started", routerStatusModel.getSerialNumber(), "");
            hitupdateBdStatus();
        } else if (isByDashboard) {
            navController.showProgressDialog(this, getString(R.string.authorising));
            NtgrLog.log(CLASS_NAME, "tryAgainBtn click():: isTokenValid Call");
            // Registers this activity as the CAM listener so onLoginSuccess and onNetworkError
            // reach it. onLoginSuccess detaches it again.
            CamWrapper.get().getCAM().setCamSDKEvents(this);
            // The start time is stored under the same key that handleIsTokenValidCallback logs
            // through logOneCloudApiEvent.
            routerStatusModel.getOneCloudAPIsStartTimeHashMap().put("ocAccessTokenValidate_MFA", System.currentTimeMillis());
            CamWrapper.get().getCAM().isTokenValid(CamWrapper.get().getAccessToken(), (isTokenValid, obj) -> handleIsTokenValidCallback(isTokenValid));
        } else {
            // On success from any other entry point, the flow goes to the settings screen and
            // closes both the Lantavia activity and this one.
            navController.showBdSettingActivity(1);
            navController.finishLantaviaActivity();
            finish();
        }
    }

    /**
     * On an invalid token, the progress dialog is closed before the login UI opens. On a valid
     * token, the dialog stays open until the pair-token callback closes it.
     */
    public final void handleIsTokenValidCallback(boolean isTokenValid) {
        deviceAPIController.logOneCloudApiEvent("ocAccessTokenValidate_MFA", true, "-1");
        NtgrLog.log(CLASS_NAME, " tryAgainBtn click():: isTokenValid: " + isTokenValid);
        if (!isTokenValid) {
            navController.cancelProgressDialog();
            showLoginForNgCentral = true;
            NtgrEventManager.ssoPromptEvent("other", "tokenExpired");
            CamWrapper.get().getCAM().newShowLoginUI();
        } else {
            hitGetPairtokenApi();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume but unregistered only in onDestroy.
        navController.registerBdActivationProgressActivity(this);
    }

    /**
     * Failure state: back is allowed, and the button reads try_again, so its next click resends
     * the request. A tick image replaces the router image.
     */
    public void showActivationFailure(@NonNull final String errorMsg, final int errorCode) {
        progressBar.setVisibility(View.GONE);
        tryAgainBtn.setVisibility(View.VISIBLE);
        backBtn.setVisibility(View.VISIBLE);
        tryAgainBtn.setText(R.string.try_again);
        routerImage.setVisibility(View.GONE);
        tickImage.setVisibility(View.VISIBLE);
        shield.setBackgroundResource(R.drawable.shield_1);
        tickImage.setBackgroundResource(R.drawable.tick_icon);
        activationFailedTv.setText(R.string.activation_failed);
        progressMsg.setText(R.string.bd_activation_fail_msg);
        // Passes the error code to registerBDHandlerAsCamSdkListener before the alert for that
        // code is shown.
        navController.registerBDHandlerAsCamSdkListener(lantaViaHandler, errorCode);
        navController.showAlertForArmor(this, errorCode);
    }

    /**
     * Success state: back is hidden, so back presses are ignored and the user must leave through
     * the button. The button now reads ok, so its next click takes the dashboard or settings
     * branch.
     */
    public void showActivationSuccess() {
        progressBar.setVisibility(View.GONE);
        tryAgainBtn.setVisibility(View.VISIBLE);
        backBtn.setVisibility(View.GONE);
        tryAgainBtn.setText(R.string.ok);
        routerImage.setVisibility(View.GONE);
        tickImage.setVisibility(View.GONE);
        shield.setImageResource(R.drawable.security_shield_success);
        activationFailedTv.setText(R.string.congratulations);
        progressMsg.setText(R.string.bd_screen_congrats_desc);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored whenever backBtn is hidden, which is while a request runs and after
        // success.
        if (backBtn.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
            deviceAPIController.unRegisterUpBackendArmorApiCallbackHandler("");
        }
    }

    /**
     * On success, ArmorUtils.isNativeArmorEnable picks the in-app screen or the web portal for the
     * token, and then this activity finishes. On failure, the activity stays open and only an
     * alert is shown.
     */
    private void hitGetPairtokenApi() {
        armorHelper.hitGetNgPairTokenApi(CamWrapper.get().getAccessToken(), localStorageModel.getDeviceId(routerStatusModel.serialNumber, CamWrapper.get().getAccessToken()), new ArmorHelper.GetPairTokenCallback() {
            @Override
            public void success(String token) {
                navController.cancelProgressDialog();
                if (ArmorUtils.isNativeArmorEnable(routerStatusModel.getFeatureList().getLantaVia(),routerStatusModel.getDeviceMode())) {
                    navController.showArmorSecurity(token);
                } else {
                    navController.redirectToArmorPortalWebView(token);
                }
                BdActivationProgressActivity.this.finish();
            }

            @Override
            public void failure(String errorMsg, int errorCode) {
                navController.cancelProgressDialog();
                navController.registerBDHandlerAsCamSdkListener(lantaViaHandler, errorCode);
                navController.showAlertForArmor(BdActivationProgressActivity.this, errorCode);
            }
        });
    }

    public void hitupdateBdStatus() {
        // Hidden so the user cannot leave while the request is in flight. showActivationFailure
        // makes it visible again.
        backBtn.setVisibility(View.GONE);
        setArmorActivationEvent("started", routerStatusModel.getSerialNumber(), "");
        // The source string depends only on the isArmorActivateInApp flag, which onDestroy resets.
        String source = routerStatusModel.isArmorActivateInApp() ? "DLINK" : "MA";
        armorHelper.hitUpdateBdStatusApi(CamWrapper.get().getAccessToken(), localStorageModel.getDeviceId(routerStatusModel.serialNumber, CamWrapper.get().getAccessToken()), 1, lantaViaHandler, source, new ArmorHelper.UpdateBdStatusCallback() {
            @Override
            public void success(@NonNull BaseResponseModel armorModel) {
                NtgrEventManager.armorEnableEvent(routerStatusModel.getModel(), (armorModel.getStatus() == 1 ? "true" : "false"));
                setArmorActivationEvent("success", routerStatusModel.getSerialNumber(), "");
                navController.showBdActivationSuccess();
            }

            @Override
            public void failure(@NonNull BaseResponseModel armorModel) {
                // Codes 450 and 470 close this screen and show an alert. Code 8063 is handled
                // exactly like the success callback. Every other code shows the failure state with
                // a retry.
                switch (armorModel.getErrorCode()) {
                    case 450:
                    case 470:
                        navController.finishBdActivationProgressActivity();
                        navController.showAlertForArmor(BdActivationProgressActivity.this, armorModel.getErrorCode());
                        setArmorActivationEvent("fail", "updateBdStatus_" + armorModel.getErrorCode(), routerStatusModel.getSerialNumber(), armorModel.getMessage());
                        break;
                    case 8063:
                        // Same steps as success(), so callers see no difference between the two.
                        NtgrEventManager.armorEnableEvent(routerStatusModel.getModel(), (armorModel.getStatus() == 1 ? "true" : "false"));
                        setArmorActivationEvent("success", routerStatusModel.getSerialNumber(), "");
                        navController.showBdActivationSuccess();
                        break;
                    default:
                        navController.showBdActivationFailure(armorModel.getMessage(), armorModel.getErrorCode());
                        setArmorActivationEvent("fail", "updateBdStatus_" + armorModel.getErrorCode(), routerStatusModel.getSerialNumber(), armorModel.getMessage());
                        break;
                }
            }
        });
    }

    /**
     * Both overloads pick the event label from isArmorActivateInApp. This one sends no reason.
     */
    public void setArmorActivationEvent(@NonNull String result, @NonNull String serialNo, @NonNull String detailMsg) {
        NtgrLog.log(CLASS_NAME, "isArmorActivateInApp " + routerStatusModel.isArmorActivateInApp());
        if (routerStatusModel.isArmorActivateInApp()) {
            NtgrEventManager.armorActivationFromDashboardEvent(result, serialNo, "ArmorActivationFromInapp", detailMsg);
        } else {
            NtgrEventManager.armorActivationFromDashboardEvent(result, serialNo, "ArmorActivationFromDashboard", detailMsg);
        }
    }

    /**
     * Adds a reason such as "updateBdStatus_470" for failure events.
     */
    public void setArmorActivationEvent(@NonNull String result, @NonNull String reason, @NonNull String serialNo, @NonNull String detailMsg) {
        NtgrLog.log(CLASS_NAME, "isArmorActivateInApp " + routerStatusModel.isArmorActivateInApp());
        if (routerStatusModel.isArmorActivateInApp()) {
            NtgrEventManager.armorActivationFromDashboardEvent(result, reason, serialNo, "ArmorActivationFromInapp", detailMsg);
        } else {
            NtgrEventManager.armorActivationFromDashboardEvent(result, reason, serialNo, "ArmorActivationFromDashboard", detailMsg);
        }
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        // Only a login started by the failed token check resumes the pair-token fetch.
        if (showLoginForNgCentral) {
            hitGetPairtokenApi();
        }
        showLoginForNgCentral = false;
        // Detaches the listener that the token-check branch attached.
        CamWrapper.get().getCAM().setCamSDKEvents(null);
        //set appsee user name
        navController.setAppseeUserIdToXCloudId();
    }

    @Override
    public void onNetworkError(@NonNull Throwable exception) {
        NtgrLog.log(CLASS_NAME, "onNetworkError called");
        // Closes the dialog opened by the token-check branch so the screen is not left blocked.
        navController.cancelProgressDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NtgrLog.log(CLASS_NAME, "isArmorActivateInApp() " + routerStatusModel.isArmorActivateInApp());
        // Clears the in-app flag so later activation events and request sources fall back to the
        // dashboard values.
        if (routerStatusModel.isArmorActivateInApp()) {
            routerStatusModel.setArmorActivateInApp(false);
        }
        navController.unRegisterBdActivationProgressActivity();
    }

}
