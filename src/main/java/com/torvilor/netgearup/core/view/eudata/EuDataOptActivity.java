/*
 * Shows a data-collection opt-in screen with Allow and Skip buttons that sends the user's choice
 * to the device as an RA enable status of 1 or 0. Either button shows a progress dialog, registers
 * this activity as the EU data callback handler under a fixed key, records the choice in
 * isAllowed, then starts the device call. When setEnableStatus is called back, the activity closes
 * the dialog, unregisters, finishes, stores the choice locally and reports it to the listener held
 * by the navigation controller. While alive, the activity is also registered with the navigation
 * controller, and back navigation does nothing.
 */
package com.torvilor.netgearup.core.view.eudata;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.detection.DetectionController;
import com.torvilor.netgearup.core.handler.EuDataHandler;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.databinding.ActivityEuDataOptBinding;
import com.torvilor.nhora.core.TransitionTracker;

public class EuDataOptActivity extends BaseActivity implements View.OnClickListener, DeviceAPIController.EuDataCallBackHandler {
    public static final String TAG = "EuDataOptActivity";
    public ActivityEuDataOptBinding binding;
    /**
     * Set on each click before the device call starts, so setEnableStatus can tell which choice
     * the response belongs to; false until a button is pressed.
     */
    public boolean isAllowed = false;
    /**
     * The same key must be used to register and unregister, or the handler stays registered.
     */
    public final static String EU_DATA_SOAP_CALLBACK_KEY = "com.torvilor.netgearup.core.view.euData.EuDataOptActivity";

    /**
     * Interface on End allow or Skip button on EuDataOptOut Screen.
     *
     */

    public interface EuOptInOutDoneCallback {
        /**
         * Called after the device confirms the RA status write for an Allow choice; success is the
         * isSuccess value passed to setEnableStatus.
         */
        void euOptAllow(boolean success);

        void euOptSkip(boolean success);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is in place before the layout is inflated.
        setTheme(R.style.Theme_Netgear_Dark_NoActionBar);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eu_data_opt);

        initializeListeners();
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
    }

    private void initializeListeners() {
        binding.btnAllow.setOnClickListener(this);
        binding.btnSkip.setOnClickListener(this);
    }

    @Override
    public void onClick(@NonNull View view) {

        int id = view.getId();
        if (id == R.id.btn_allow) {

            TransitionTracker.get().begin("Screen_DataCollectionOptIn");
            NtgrLog.log(TAG, "Click on btn_allow");
            OptimizelyHelper.trackEvent("CTA_AllowAnalyticsTrackingScreen_Allow");
            navController.showProgressDialog(this, getString(R.string.please_wait));
            // Registering before setRaEnableStatus ensures the response callback finds this
            // handler.
            deviceAPIController.registerEuDataCallBackHandler(this, EU_DATA_SOAP_CALLBACK_KEY);
            isAllowed = true;
            deviceAPIController.setRaEnableStatus(1);

        } else if (id == R.id.btn_skip) {

            TransitionTracker.get().begin("Screen_DataCollectionOptIn");
            NtgrLog.log(TAG, "Click on skip btn");
            OptimizelyHelper.trackEvent("CTA_AllowAnalyticsTrackingScreen_Skip");
            navController.showProgressDialog(this, getString(R.string.please_wait));
            deviceAPIController.registerEuDataCallBackHandler(this, EU_DATA_SOAP_CALLBACK_KEY);
            isAllowed = false;
            deviceAPIController.setRaEnableStatus(0);

        } else if (id == R.id.tv_terms_Conditions_close) {
            NtgrLog.log(TAG, "Click on tv_terms_Conditions_close");
            onBackPressed();

        } else {
            NtgrLog.log(TAG, "Click on default");
        }
    }

    @Override
    public void onResume() {
        // An OFFLINE detection status is reset to IDLE whenever this screen comes to the front;
        // other statuses are left unchanged.
        if (detectionController.getStatus() == DetectionController.Status.OFFLINE) {
            detectionController.setStatus(DetectionController.Status.IDLE);
        }
        super.onResume();
        // Paired with the unregister call in onDestroy.
        navController.registerEuDataOptActivity(this);
        // Ends the "Screen_DataCollectionOptIn" transition mark that both button branches begin.
        TransitionTracker.get().end("Screen_DataCollectionOptIn");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        navController.unRegisterEuDataOptActivity(this);
        // Unregistering here also covers the case where no setEnableStatus response arrived before
        // the activity was destroyed.
        deviceAPIController.unRegisterEuDataCallBackHandler(EU_DATA_SOAP_CALLBACK_KEY);
    }

    // Back navigation is disabled on this screen.
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
    }

    @Override
    public void getEnableStatus(boolean isSuccess, @NonNull String ltn, int status) {
        // Only logs the response; this screen acts on setEnableStatus alone.
        NtgrLog.log(TAG, "getEnableStatus responseCode " + ltn + " enableRa " + status);
    }

    @Override
    public void setEnableStatus(boolean isSuccess, @NonNull String isSucessLTN) {
        // Runs once per button press, after the device answers the status write started in
        // onClick.
        NtgrLog.log(TAG, "setEnableStatus responseCode " + isSucessLTN);
        navController.cancelProgressDialog();
        deviceAPIController.unRegisterEuDataCallBackHandler(EU_DATA_SOAP_CALLBACK_KEY);
        // finish() only schedules the activity to close, so the lines below still run and store
        // and report the choice.
        finish();

        if (isAllowed) {
            /**
             * Store RA opt-in/out value 1 as the user chose ALLOW
             */

            EuDataHandler.setRaOptInOut(1, getApplicationContext(), localStorageModel);
            // Assumes the navigation controller holds a listener; isSuccess is passed through
            // unchanged.
            navController.geteuOptListener().euOptAllow(isSuccess);

        } else {
            /**
             * Store RA opt-in/out value 0 as the user chose SKIP
             */
            EuDataHandler.setRaOptInOut(0, getApplicationContext(), localStorageModel);
            navController.geteuOptListener().euOptSkip(isSuccess);
        }
    }
}
