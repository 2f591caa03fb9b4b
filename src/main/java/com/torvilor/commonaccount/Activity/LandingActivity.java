/*
 * Landing screen of the account flow: it sends the user to sign-in or to account creation, and
 * remote feature flags keyed by the device's Android ID choose the layout, the texts and the
 * routes. onCreate picks a layout, binds the views and reads three pass-through flags from the
 * launching intent. It then applies flag values and may skip straight to registration and finish.
 * Each button click is debounced, then checks that the account service is reachable before opening
 * LoginActivity or RegistrationActivity, forwarding the same three flags. A Screen_SSOLanding
 * transition is begun on a click, cancelled when the check fails, and ended in onResume.
 */
package com.torvilor.commonaccount.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Optimizely.OptimizelyManager;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.Util;
import com.optimizely.ab.android.sdk.OptimizelyClient;

import java.net.ConnectException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class LandingActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Only a RESULT_OK coming back for this code closes the landing screen in onActivityResult.
     */
    private static final int REQUEST_CODE_LOGIN = 2222;
    /**
     * Registration is started with this code, but onActivityResult takes no action on it, so the
     * landing screen stays after registration returns.
     */
    private static final int REQUEST_CODE_REGISTRATION = 1111;
    private static final int REQUEST_CODE_READ_SMS = 100;
    private String TAG = LandingActivity.class.getSimpleName();
    private Activity mActivity;
    private TextView mErrorBanner;
    private TextView mBtnLogIn;
    private ButtonWithCircularProgress mBtnCreateAccount;
    /**
     * Time of the last accepted click on the elapsedRealtime clock; starting at 0 lets the first
     * click pass.
     */
    private long lastClickTime = 0;
    /**
     * These three flags are read by getIntentValue and forwarded unchanged to LoginActivity or
     * RegistrationActivity.
     */
    private boolean isOpenAccMgmt = false;
    private boolean isOpenSupport = false;
    private boolean isBillingOpen = false;
    private TextView txt_header_view;
    private TextView txt_one_account;
    /**
     * Android ID used as the user key for feature flag lookups; it is set at the start of
     * onCreate, before any lookup reads it.
     */
    private String mUserId = "";
    /**
     * Set by the merge experiment in getValuesFromOptimizely; when true the login button is
     * hidden, and a successful create-account check opens the login screen instead of
     * registration.
     */
    private boolean IsMergedScreenExperimentEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserId = Util.getAndroidID(LandingActivity.this);
        // With the launch-screen flag on, the new layout is used and its header bar title comes
        // later from flag text in getValuesFromOptimizely; otherwise the app context decides the
        // layout and title.
        if (mOptimizelyClient != null && mOptimizelyClient.isValid() && OptimizelyManager.isFeatureEnabled("cam_launch_screen",mUserId))
            setContentView(R.layout.cam_landing_activity_new_layout);
        else {
            // Insight apps get the older layout with an empty title; every other context,
            // including a null cam, gets the new layout titled with the create-account string.
            if (cam != null && cam.getAppContextId().equalsIgnoreCase(String.valueOf(APP_NAME.Insight))) {
                setActionBarTitle("", false);
                setContentView(R.layout.cam_landing_activity_layout);
            } else {
                setActionBarTitle(getString(R.string.cam_create_account), false);
                setContentView(R.layout.cam_landing_activity_new_layout);
            }
        }

        // Order matters: views must be bound before listeners and flag texts are applied, and the
        // intent flags must be read before the possible early redirect below forwards them.
        mActivity = this;
        initView();
        setClickListener();
        getIntentValue();
        getValuesFromOptimizely();
        if (mOptimizelyClient !=null && mOptimizelyClient.isValid() && OptimizelyManager.isFeatureEnabled("cam_launch_screen", Util.getAndroidID(LandingActivity.this))) {
            // getFeatureVariableBoolean returns a Boolean that may be null, so it is null-checked
            // before unboxing; when the variable is true the landing screen is skipped and
            // registration opens directly.
            if(OptimizelyManager.getFeatureVariableBoolean("cam_launch_screen", "cam_landing_screen_visibility", Util.getAndroidID(LandingActivity.this))!= null && OptimizelyManager.getFeatureVariableBoolean("cam_launch_screen", "cam_landing_screen_visibility", Util.getAndroidID(LandingActivity.this))) {
                Util.showError("OptimizelyManager---cam_launch_screen-->", String.valueOf(OptimizelyManager.isFeatureEnabled("cam_launch_screen", Util.getAndroidID(LandingActivity.this))));
                Util.showError("OptimizelyManager---cam_landing_screen_visibility-->", String.valueOf(OptimizelyManager.getFeatureVariableBoolean("cam_launch_screen", "cam_landing_screen_visibility", Util.getAndroidID(LandingActivity.this))));
                openSignUPPage();
                // The landing activity finishes right after starting registration, so the user
                // does not come back to it.
                finish();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes the Screen_SSOLanding timing that a button click in onClick begins.
        CommonAccountManager.getInstance().transitionTracker.end("Screen_SSOLanding");
    }

    private void getValuesFromOptimizely() {
        if (mOptimizelyClient != null && mOptimizelyClient.isValid()) {
            // Header and body texts are set even when the flag returns an empty value, while the
            // sign-in label keeps its layout text unless a non-empty value comes back.
            if (OptimizelyManager.isFeatureEnabled("cam_launch_screen",mUserId)) {
                String headerText = OptimizelyManager.getFeatureVariableString("cam_launch_screen", "cam_landing_header_text", Util.getAndroidID(LandingActivity.this));
                String signInText = OptimizelyManager.getFeatureVariableString("cam_launch_screen", "cam_landing_signin_text", mUserId);
                String headerBarText = OptimizelyManager.getFeatureVariableString("cam_launch_screen", "cam_landing_header_bar_text", mUserId);
                String body = OptimizelyManager.getFeatureVariableString("cam_launch_screen", "cam_landing_body", mUserId);
                setHeaderBarTitle(headerBarText, false);
                txt_header_view.setText(headerText);
                txt_one_account.setText(body);
                if (!TextUtils.isEmpty(signInText)) mBtnLogIn.setText(signInText);
            }
            // The merge experiment is read separately from the launch-screen flag and sets the
            // create-account label and the merged-screen state on its own.
            if (OptimizelyManager.isFeatureEnabled("cam_hybrid_create_login_merge_test", mUserId)) {
                // A null variable counts as false here, as with the null check used in onCreate.
                boolean booleanValue = Boolean.TRUE.equals(OptimizelyManager.getFeatureVariableBoolean("cam_hybrid_create_login_merge_test", "cam_merged_screen_hybrid", mUserId));
                String createAccText = OptimizelyManager.getFeatureVariableString("cam_hybrid_create_login_merge_test", "cam_landing_create_account_text", mUserId);
                if (!TextUtils.isEmpty(createAccText)) mBtnCreateAccount.setText(createAccText);
                if (booleanValue) {
                    mBtnLogIn.setVisibility(View.GONE);
                    IsMergedScreenExperimentEnabled = true;
                } else {
                    IsMergedScreenExperimentEnabled = false;
                    mBtnLogIn.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    private void showAlertDialogForOSUpgrade() {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.cam_update_firmware))
                .setTitle(getResources().getString(R.string.cam_recommended_update))
                .setCancelable(false)
                .setNegativeButton(getResources().getString(R.string.cam_not_now),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        })
                .setPositiveButton(getResources().getString(R.string.cam_update),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                moveToDeviceSettingPage();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
    }

    private void moveToDeviceSettingPage() {
        try {
            Intent settingsIntent = new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS);
            startActivityForResult(settingsIntent, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing extra reads as false; the billing flag uses the key isBillingOpened, and
     * openLoginScreen and openSignUPPage send it on under the same key.
     */
    private void getIntentValue() {
        Intent intent = getIntent();
        isOpenAccMgmt = intent.getBooleanExtra("isOpenAccMgmt", false);
        isOpenSupport = intent.getBooleanExtra("isOpenSupport", false);
        isBillingOpen = intent.getBooleanExtra("isBillingOpened", false);
    }


    /**
     * Set the Click Listener
     */
    private void setClickListener() {
        mBtnLogIn.setOnClickListener(this);
        mBtnCreateAccount.setOnClickListener(this);
    }

    /**
     * Find all the component of layout to their local reference
     */
    private void initView() {
        mBtnLogIn = findViewById(R.id.action_log_in);
        mBtnCreateAccount = findViewById(R.id.mBtnCreateAccount);
        mErrorBanner = findViewById(R.id.error_banner);
        txt_header_view = findViewById(R.id.txt_header_view);
        txt_one_account = findViewById(R.id.txt_one_account);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A login that finishes with RESULT_OK closes the landing screen; a cancelled login or any
        // registration result leaves it open.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == RESULT_OK) {
            finish();
        }
    }


    /**
     * OnClick Listener
     * @param v view
     */
    @Override
    public void onClick(final View v) {
        // Debounce of 1500 ms: clicks at 10000 and 11200 ms differ by 1200, so the second is
        // ignored; an ignored click leaves lastClickTime unchanged, so a third at 11600 differs by
        // 1600 and is accepted.
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (v.getId() == R.id.action_log_in) {
            // For login the timer starts before the network check, so the offline branch below
            // must cancel it.
            CommonAccountManager.getInstance().transitionTracker.begin("Screen_SSOLanding");
            if (Util.isNetworkAvailable(LandingActivity.this)) {
                // Disabling goes through the one-second delayed post, so during that second only
                // the debounce above blocks repeated taps.
                enableDisableView(false);
                Util.showProgressDialog(mActivity, "", false);

                cam.CAMCheckOCAPIReachability(new RestController.MethodsCallback<Response<ResponseBody>>() {
                    @Override
                    public void failure(Throwable throwable) {
                        CommonAccountManager.getInstance().transitionTracker.cancelPendingTransition("Screen_SSOLanding");
                        enableDisableView(true);
                        Util.hideProgressDialog();
                        mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, throwable));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                        Util.showRetryDialog(LandingActivity.this, throwable);
                    }

                    @Override
                    public void success(Response<ResponseBody> response) {
                        // The progress dialog is hidden after the login screen is started;
                        // openLoginScreen re-enables the buttons.
                        openLoginScreen();
                        Util.hideProgressDialog();
                    }

                    @Override
                    public void error(String error) {
                        CommonAccountManager.getInstance().transitionTracker.cancelPendingTransition("Screen_SSOLanding");
                        enableDisableView(true);
                        Util.hideProgressDialog();
                        mErrorBanner.setText(getString(R.string.cam_common_error));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                        Util.showRetryDialog(LandingActivity.this, null);
                    }
                }, "CAM_INTERNET_CHECK_LANDING_LOGIN");
            } else {
                // No network means no request is made; a new ConnectException is handed to the
                // retry dialog for the offline case.
                CommonAccountManager.getInstance().transitionTracker.cancelPendingTransition("Screen_SSOLanding");
                mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
                Util.showRetryDialog(LandingActivity.this, new ConnectException());
            }
        } else if (v.getId() == R.id.mBtnCreateAccount) {
            if (Util.isNetworkAvailable(LandingActivity.this)) {
                // Here the timer begins only after the network check, so the offline branch below
                // has nothing to cancel.
                CommonAccountManager.getInstance().transitionTracker.begin("Screen_SSOLanding");
                enableDisableView(false);
                Util.showProgressDialog(mActivity, "", false);

                cam.CAMCheckOCAPIReachability(new RestController.MethodsCallback<Response<ResponseBody>>() {
                    @Override
                    public void failure(Throwable throwable) {
                        CommonAccountManager.getInstance().transitionTracker.cancelPendingTransition("Screen_SSOLanding");
                        enableDisableView(true);
                        Util.hideProgressDialog();
                        mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, throwable));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                        Util.showRetryDialog(LandingActivity.this, throwable);
                    }

                    @Override
                    public void success(Response<ResponseBody> response) {
                        Util.hideProgressDialog();
                        // In the merge experiment, create account leads to the login screen, which
                        // fits the hidden login button.
                        if (IsMergedScreenExperimentEnabled) {
                            openLoginScreen();
                        } else {
                            openSignUPPage();
                        }
                    }

                    @Override
                    public void error(String error) {
                        CommonAccountManager.getInstance().transitionTracker.cancelPendingTransition("Screen_SSOLanding");
                        enableDisableView(true);
                        Util.hideProgressDialog();
                        mErrorBanner.setText(getString(R.string.cam_common_error));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                        Util.showRetryDialog(LandingActivity.this, null);
                    }
                }, "CAM_INTERNET_CHECK_LANDING_CREATE_ACCOUNT");

            } else {
                mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
                Util.showRetryDialog(LandingActivity.this, new ConnectException());
            }
        }
    }


    private void openLoginScreen() {

        trackOptimizelyEvent();
        enableDisableView(true);
        // All stored preferences are deleted before login starts; the registration path does not
        // do this.
        preferenceManager.deleteAllPreferences();

        Intent mIntent = new Intent(mActivity, LoginActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mIntent.putExtra("isOpenAccMgmt", isOpenAccMgmt);
        mIntent.putExtra("isOpenSupport", isOpenSupport);
        mIntent.putExtra("isBillingOpened", isBillingOpen);
        // Started for result so that onActivityResult can close this screen when login succeeds.
        startActivityForResult(mIntent, REQUEST_CODE_LOGIN);
    }

    private void openSignUPPage() {

        // The CAM_Initiated event fires on both routes, including the automatic skip to
        // registration in onCreate.
        trackOptimizelyEvent();

        enableDisableView(true);

        Intent mIntent = new Intent(mActivity, RegistrationActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mIntent.putExtra("isOpenAccMgmt", isOpenAccMgmt);
        mIntent.putExtra("isOpenSupport", isOpenSupport);
        mIntent.putExtra("isBillingOpened", isBillingOpen);
        startActivityForResult(mIntent, REQUEST_CODE_REGISTRATION);

    }

    /*
     Track the optimizely event when CAM start click on the button
     */
    private void trackOptimizelyEvent() {
        if (mOptimizelyClient !=null && mOptimizelyClient.isValid())
            mOptimizelyClient.track("CAM_Initiated", Util.getAndroidID(LandingActivity.this));
    }


    @Override
    public void onBackPressed() {

        // With cam present the default back handling is never called, so this activity stays open:
        // back is ignored when the host restricts it, or else the host's exit callback decides
        // what happens.
        if (cam != null) {
            if (cam.getRestrictBackPressOfLandingActivity()) {
                //not handle the event
            } else {
                //return to client
                if (cam.getCamSdkEvents() != null)
                    cam.getCamSdkEvents().onCAMExitCallback();
            }
        } else {
            //finish current activity
            finish();
        }

    }

    private void enableDisableView(final boolean b) {
        // new Handler() binds to the calling thread's Looper; the change lands after 1000 ms for
        // both disabling and re-enabling, and the null checks cover views that were not bound.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mBtnLogIn != null)
                    mBtnLogIn.setEnabled(b);
                if (mBtnCreateAccount != null) mBtnCreateAccount.setEnabled(b);
            }
        }, 1000);

    }

}
