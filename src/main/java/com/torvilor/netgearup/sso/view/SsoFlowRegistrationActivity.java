/*
 * Offers to register the current router, identified by routerInfo.serialNumber, with the user's
 * account, and records the user's choice in preferences. Registering needs an SSO session. Without
 * one, the register button starts the SSO login once and sets pendingLogin. After that, onResume
 * or the SDK's login and sign-up callbacks call checkTokenAndRegister. That method checks the
 * access token with CommonAccountManager, restarts login if the token is invalid, and otherwise
 * sends the registration through apiController. The result arrives in
 * onProductRegistrationResponse, which records it and either shows an error dialog or notifies
 * navController and closes. Later, never-again, close and back each set the
 * show-registration-prompt flag to false for this serial number.
 */
package com.torvilor.netgearup.sso.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvilor.commonaccount.CamSdkEvents;
import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.Model.ProductRegistration.ProductRegistrationResponse;
import com.torvilor.commonaccount.isAccessTokenValidCallback;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.handler.AccountCallbacks;
import com.torvilor.netgearup.core.handler.Analytics;
import com.torvilor.netgearup.core.utils.AppUtils;
import com.torvilor.netgearup.core.view.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SsoFlowRegistrationActivity  extends BaseActivity implements CamSdkEvents, AccountCallbacks.RegistrationCallback {
    private TextView registerButton;
    private TextView laterButton;
    private ImageView closeButton;
    private TextView neverShowAgainButton;
    private RelativeLayout mainLayout;
    private TextView registerTextView;
    private TextView registerSubtextView;
    /**
     * True while this screen has started the SSO login and is waiting for it to return. It stops
     * repeated taps from starting a second login and tells onResume to carry on with registration.
     */
    private boolean pendingLogin;
    private final int timeoutMillis = 5 * 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sso_flow_register);
        com.torvilor.commonaccount.CommonAccountManager.getInstance().setCamSDKEvents(this);
        registerButton = (TextView) findViewById(R.id.register_btn);
        registerTextView = (TextView) findViewById(R.id.register_text_tv);
        registerSubtextView = (TextView) findViewById(R.id.register_text_tv_1);
        closeButton = (ImageView) findViewById(R.id.cross_btn);
        laterButton = (TextView) findViewById(R.id.later_btn);
        neverShowAgainButton = (TextView) findViewById(R.id.never_show_again_btn);
        mainLayout = (RelativeLayout) findViewById(R.id.mainParent);
        pendingLogin = false;

        registerButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Already logged in, so the flow goes straight to the token check and
                // registration.
                if(!preferences.isSsoLoggedIn())  {
                    if(!pendingLogin)  {
                        pendingLogin = true;
                        navController.startSsoLogin(true);
                    }
                } else {
                    checkTokenAndRegister();
                }
            }
        });

        if(preferences.hasRemindLater(routerInfo.serialNumber)){
            neverShowAgainButton.setVisibility(View.GONE);
        } else {
            neverShowAgainButton.setVisibility(View.VISIBLE);
        }
        neverShowAgainButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                preferences.setShowRegistrationPrompt(routerInfo.serialNumber, false);
                // The key is a fixed prefix plus the serial number, so the never-ask choice is
                // kept per router.
                preferences.saveKey("neverAskRegAgain"+routerInfo.serialNumber);
                promptHandler.onPromptDismissed();
                finish();
            }
        });

        laterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                preferences.setShowRegistrationPrompt(routerInfo.serialNumber, false);
                // Unlike close, later also stores a remind-later flag. The next time this screen
                // is shown for the same serial number, that flag hides the never-show-again
                // option.
                preferences.setRemindLater(routerInfo.serialNumber, true);
                promptHandler.onPromptDismissed();
                finish();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                promptHandler.onPromptDismissed();
                preferences.setShowRegistrationPrompt(routerInfo.serialNumber, false);
                finish();
            }
        });
        applyOrbiTheme();
    }
    private void applyOrbiTheme(){
        if(routerInfo.appType.equals("Orbi")) {
            registerButton.setTextColor(getResources().getColor(R.color.color_2AAEF2));
            registerButton.setBackgroundResource(R.drawable.white_button_bg_round_rect);
            mainLayout.setBackgroundResource(R.drawable.orbi_bg_gradient);
            registerTextView.setText(getResources().getString(R.string.register_orbi));
            registerSubtextView.setText(R.string.register_orbi_desc);
        }

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back counts as a dismissal for this serial number, but unlike the three buttons it does
        // not call promptHandler.onPromptDismissed.
        preferences.setShowRegistrationPrompt(routerInfo.serialNumber, false);
    }

    private void checkTokenAndRegister() {
        // Cleared first so that a later onResume does not start a second registration for the same
        // login.
        pendingLogin = false;

        // Hands this activity to apiController as its callback handler before any registration
        // request is sent.
        apiController.setCallbackHandler(this, "com.torvilor.netgearup.core.view.SSoFlowRegistrationActivity.OneCloudApiCallbackHandler");

        navController.showProgressDialog(this, getString(R.string.please_wait));

        com.torvilor.commonaccount.CommonAccountManager.getInstance().isTokenValid(com.torvilor.commonaccount.CommonAccountManager.getInstance().getAccessToken(), new isAccessTokenValidCallback() {

            @Override
            public void isValid(boolean tokenValid) {

                // An invalid token restarts the SDK login while the progress dialog stays up. If
                // the SDK then reports success through onLoginSuccess or onRegistrationSuccess,
                // both call this method again.
                if(!tokenValid) {
                    com.torvilor.commonaccount.CommonAccountManager.getInstance().initLoginAuthentication();
                } else {
                    navController.prepareProductRegistration();
                    // The registration date is today in the default time zone, formatted
                    // year-month-day. The country is the country code of the configuration locale,
                    // with US used only when that value is null.
                    String regDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    String regCountry = getApplicationContext().getResources().getConfiguration().locale.getCountry() != null ?
                            getApplicationContext().getResources().getConfiguration().locale.getCountry() : "US";

                    apiController.registerProduct(com.torvilor.commonaccount.CommonAccountManager.getInstance().getAccessToken(), com.torvilor.commonaccount.CommonAccountManager.getInstance().getUserInfo().getId(), routerInfo.serialNumber, regDate, regCountry, getClientType());
                }
            }
        });
    }
    private String getClientType() {
        return  (AppUtils.isOrbi()) ? "orbi-android" : "up-android";
    }
    @Override
    public void onResume() {
        super.onResume();

        // On return from the login started by the register button, the flow continues only if an
        // access token now exists. Otherwise the pending state is dropped so the next tap can
        // start login again.
        if(pendingLogin && com.torvilor.commonaccount.CommonAccountManager.getInstance().getAccessToken() != null) {
            checkTokenAndRegister();
        } else {
            pendingLogin = false;
        }
        navController.setCurrentActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the setCurrentActivity call made in onResume.
        navController.clearCurrentActivity();
    }

    @Override
    public void onOneCloudResponse(OneCloudResponse oneCloudResponse) {

    }

    @Override
    public void onOneCloudUpdateResponse(OneCloudResponse oneCloudResponse) {

    }

    @Override
    public void onProductRegistrationResponse(ProductRegistrationResponse productRegistrationResponse) {
        // With no response or no meta block, the event is tracked with code 0, the product is
        // marked unregistered, and the progress dialog is hidden before a generic error dialog is
        // shown.
        if(productRegistrationResponse == null || productRegistrationResponse.getMeta() == null) {
            Analytics.trackSsoEvent("error", 0);
            preferences.setProductRegistered(false);
            navController.hideProgressDialog();
            navController.showErrorDialog(getString(R.string.unknown_error), 460);
        } else {
            // error code 9057 is handled the same as a successful registration
            if(productRegistrationResponse.getMeta().getError() != null && productRegistrationResponse.getMeta().getError() != 0 && productRegistrationResponse.getMeta().getError() != 9057) {
                // This is the failure branch. Any non-null error other than 0 and 9057, for
                // example 5, leaves the product unregistered and shows the server's message with
                // that code.
                Analytics.trackSsoEvent("error", productRegistrationResponse.getMeta().getError() == null ? 0 : productRegistrationResponse.getMeta().getError());
                preferences.setProductRegistered(false);
                navController.showErrorDialog(productRegistrationResponse.getMeta().getMessage(), productRegistrationResponse.getMeta().getError());
            } else {
                // The success branch covers a null error, 0 and 9057. The tracked code is the
                // error value, or 0 when it is null, so a 9057 result is logged as manualregok
                // with 9057.
                Analytics.trackSsoEvent("manualregok",
                        productRegistrationResponse.getMeta().getError() != null ? productRegistrationResponse.getMeta().getError() : 0);
                preferences.setProductRegistered(true);
                navController.onProductRegistered();
                finish();
            }
        }
    }

    @Override
    public void onLoginRequired() {

    }

    @Override
    public void onLoginSuccess() {
        // A successful SDK login, like a completed sign-up below, resumes the registration
        // attempt.
        checkTokenAndRegister();
    }

    @Override
    public void onRegistrationSuccess() {
        checkTokenAndRegister();
    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public void onChangeEmailSuccess() {

    }

    @Override
    public void onChangePasswordSuccess() {

    }
}
