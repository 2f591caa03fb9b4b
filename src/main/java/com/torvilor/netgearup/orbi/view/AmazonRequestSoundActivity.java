/*
 * Lets the user turn on or off two voice-request sounds, one at the start and one at the end of a
 * request, for one device. The device is the satellite whose MAC arrives in the "mac" intent
 * extra; if no satellite is found and the router is an extender, the router itself is used.
 * Ticking or unticking a box stores the pending value (1 or 0) in startRequest or endRequest,
 * shows a progress dialog and sends the value to the device. The result methods commit the pending
 * value to the cached model on success, or put the box back from the model on failure. The screen
 * registers with navController in onResume and unregisters on back navigation and in onDestroy.
 */
package com.torvilor.netgearup.orbi.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;

public class AmazonRequestSoundActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Tag passed to every NtgrLogger call in this screen.
     */
    public static final String CLASS_NAME = "AmazonRequestSoundActivity";

    public CheckBox cbStartRequest;
    public CheckBox cbEndRequest;

    /**
     * Satellite returned by navController for the intent's MAC. When null, every read and send
     * falls through to the extender branch.
     */
    public Satellite mSatellite;
    /**
     * Entry from routerStatusModel.allSatellites with the same MAC, or null if no entry matches.
     */
    public Satellite mSatelliteAll;
    public Activity activity;
    /**
     * Pending on/off values for the two sounds: 1 for on, 0 for off. They are committed to the
     * model only when a request succeeds, and they survive recreation through the saved instance
     * state.
     */
    public int startRequest;
    public int endRequest;

    @Override
    public void onCreate(@Nullable Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);

        // The theme is chosen before setContentView so that the layout inflates with it.
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }

        setContentView(R.layout.activity_amazon_request_sound);
        activity = AmazonRequestSoundActivity.this;
        navController.unRegisterSatelliteInfoActivity();

        if (_savedInstanceState != null) {
            // Only the pending values are restored here; the checkboxes are set from the cached
            // model further down.
            startRequest = _savedInstanceState.getInt("startRequest");
            endRequest = _savedInstanceState.getInt("endRequest");
        }

        Intent intent = getIntent();
        // If the extra is missing, macAddress is null and getSatelliteFromAll matches nothing.
        String macAddress = intent.getStringExtra("mac");
        mSatellite = navController.getSatellite(macAddress);
        getSatelliteFromAll(macAddress);

        cbStartRequest = findViewById(R.id.tb_start_req);
        cbEndRequest = findViewById(R.id.tb_end_req);

        ImageButton back = findViewById(R.id.orbi_wizard_back);

        // The satellite takes precedence over the extender. Only a stored value of exactly 1 ticks
        // a box; 0 or any other value leaves it unticked.
        if ((mSatellite != null) && (mSatellite.getVoiceControl() != null)) {
            cbStartRequest.setChecked(mSatellite.getVoiceControl().getNewRequestSoundStart() == 1);
            cbEndRequest.setChecked(mSatellite.getVoiceControl().getNewRequestSoundEnd() == 1);
        } else if (ProductTypeUtils.isExtender(routerStatusModel) && (routerStatusModel.getVoiceControl() != null)) {
            cbStartRequest.setChecked(routerStatusModel.getVoiceControl().getNewRequestSoundStart() == 1);
            cbEndRequest.setChecked(routerStatusModel.getVoiceControl().getNewRequestSoundEnd() == 1);
        } else NtgrLogger.ntgrLog(CLASS_NAME, "No action required");

        // Listeners are attached only after the initial setChecked calls; attached earlier, those
        // calls would fire onCheckedChanged and send requests just for opening the screen.
        cbStartRequest.setOnCheckedChangeListener(this);
        cbEndRequest.setOnCheckedChangeListener(this);

        back.setOnClickListener(view -> onBackPressed());

    }

    @Override
    public void onCheckedChanged(@NonNull CompoundButton compoundButton, boolean isChecked) {
        // Uses identity comparison, so only these two checkboxes cause a request.
        if (compoundButton == cbStartRequest) {
            compoundButtonStartRequest(isChecked);
        } else if (compoundButton == cbEndRequest) {
            compoundButtonEndRequest(isChecked);
        } else NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
    }

    /**
     * The target is the satellite's MAC, or, for an extender, the router's 2.4 GHz WLAN MAC. For
     * example, unticking with a satellite present sets endRequest to 0, shows the dialog and sends
     * (satelliteMac, 0). If neither target is available, the box stays toggled and no request is
     * sent.
     */
    public final void compoundButtonEndRequest(boolean isChecked) {
        // Checked
        if (isChecked) {
            if ((mSatellite != null) && (mSatellite.getMacAddress() != null)) {
                endRequest = 1;
                navController.showProgressDialog(activity, getString(R.string.please_wait));
                deviceAPIController.sendSetVoiceControlRequestSoundEnd(mSatellite.getMacAddress(), endRequest);
            } else if (ProductTypeUtils.isExtender(routerStatusModel) && routerStatusModel.getBand2GStatus() != null && routerStatusModel.getBand2GStatus().getWlanMACAddress() != null) {
                endRequest = 1;
                navController.showProgressDialog(activity, getString(R.string.please_wait));
                deviceAPIController.sendSetVoiceControlRequestSoundEnd(routerStatusModel.getBand2GStatus().getWlanMACAddress(), endRequest);
            } else NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            // Unchecked
        } else {
            if ((mSatellite != null) && (mSatellite.getMacAddress() != null)) {
                endRequest = 0;
                navController.showProgressDialog(activity, getString(R.string.please_wait));
                deviceAPIController.sendSetVoiceControlRequestSoundEnd(mSatellite.getMacAddress(), endRequest);
            } else if (ProductTypeUtils.isExtender(routerStatusModel) && routerStatusModel.getBand2GStatus() != null && routerStatusModel.getBand2GStatus().getWlanMACAddress() != null) {
                endRequest = 0;
                navController.showProgressDialog(activity, getString(R.string.please_wait));
                deviceAPIController.sendSetVoiceControlRequestSoundEnd(routerStatusModel.getBand2GStatus().getWlanMACAddress(), endRequest);
            } else NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
    }

    /**
     * Mirrors compoundButtonEndRequest for the start sound, with the same target choice: satellite
     * MAC first, then the extender's 2.4 GHz WLAN MAC, otherwise only a log line.
     */
    public final void compoundButtonStartRequest(boolean isChecked) {
        // Checked
        if (isChecked) {
            if ((mSatellite != null) && (mSatellite.getMacAddress() != null)) {
                startRequest = 1;
                navController.showProgressDialog(activity, getString(R.string.please_wait));
                deviceAPIController.sendSetVoiceControlRequestSoundStart(mSatellite.getMacAddress(), startRequest);
            } else if (ProductTypeUtils.isExtender(routerStatusModel) && routerStatusModel.getBand2GStatus() != null && routerStatusModel.getBand2GStatus().getWlanMACAddress() != null) {
                startRequest = 1;
                navController.showProgressDialog(activity, getString(R.string.please_wait));
                deviceAPIController.sendSetVoiceControlRequestSoundStart(routerStatusModel.getBand2GStatus().getWlanMACAddress(), startRequest);
            } else NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            // Unchecked
        } else {
            if ((mSatellite != null) && (mSatellite.getMacAddress() != null)) {
                startRequest = 0;
                navController.showProgressDialog(activity, getString(R.string.please_wait));
                deviceAPIController.sendSetVoiceControlRequestSoundStart(mSatellite.getMacAddress(), startRequest);
            } else if (ProductTypeUtils.isExtender(routerStatusModel) && routerStatusModel.getBand2GStatus() != null && routerStatusModel.getBand2GStatus().getWlanMACAddress() != null) {
                startRequest = 0;
                navController.showProgressDialog(activity, getString(R.string.please_wait));
                deviceAPIController.sendSetVoiceControlRequestSoundStart(routerStatusModel.getBand2GStatus().getWlanMACAddress(), startRequest);
            } else NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
    }

    private void getSatelliteFromAll(String macAddress) {
        // A null or empty list leaves mSatelliteAll unchanged.
        if (routerStatusModel.allSatellites != null && !routerStatusModel.allSatellites.isEmpty()) {
            for (Satellite satellite : routerStatusModel.allSatellites) {
                // The first match wins. equals is called on the satellite's MAC, so a null
                // argument never matches.
                if (satellite.getMacAddress() != null && satellite.getMacAddress().equals(macAddress)) {
                    mSatelliteAll = satellite;
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration happens on every resume, paired with unregistration on back navigation and
        // in onDestroy.
        navController.registerAmazonRequestSoundActivity(this);
        voiceOrbiHandler.registerVoiceOrbiCallBackHandler();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Unregistered on back navigation; the activity again in onDestroy for any other way of
        // leaving. The shared voice handler is left there, as the screen below registers it again
        // when it resumes, before this onDestroy runs.
        navController.unregisterAmazonRequestSoundActivity();
        voiceOrbiHandler.unRegisterVoiceOrbiCallBackHandler();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy runs.
        navController.unregisterAmazonRequestSoundActivity();
        super.onDestroy();
    }

    @Override
    public void showDetectionIndicatorForResume() {

    }

    /**
     * On failure, startRequest and the checkbox are reset from the cached model. For example, the
     * user ticks the box (startRequest = 1), the request fails and the model still holds 0:
     * startRequest becomes 0 and the box is unticked. The listener is detached around setChecked
     * so that the revert does not send another request. A generic error is then logged and shown
     * as a toast whichever branch ran.
     */
    public void setVoiceControlRequestSoundStartResults(boolean success, @Nullable String response) {
        if (success) handleVoiceControlRequestSoundStartSuccess();
        else {
            if ((mSatellite != null) && (mSatellite.getVoiceControl() != null)) {
                startRequest = mSatellite.getVoiceControl().getNewRequestSoundStart();
                cbStartRequest.setOnCheckedChangeListener(null);
                cbStartRequest.setChecked(mSatellite.getVoiceControl().getNewRequestSoundStart() == 1);
                cbStartRequest.setOnCheckedChangeListener(this);
            } else if (ProductTypeUtils.isExtender(routerStatusModel) && (routerStatusModel.getVoiceControl() != null)) {
                startRequest = routerStatusModel.getVoiceControl().getNewRequestSoundStart();
                cbStartRequest.setOnCheckedChangeListener(null);
                cbStartRequest.setChecked(routerStatusModel.getVoiceControl().getNewRequestSoundStart() == 1);
                cbStartRequest.setOnCheckedChangeListener(this);
            } else NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            NtgrLogger.ntgrLog(CLASS_NAME, "SetVoiceControlRequestSoundStart: " + getString(R.string.generic_error_desc));
            Toast.makeText(AmazonRequestSoundActivity.this, getString(R.string.generic_error_desc), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The satellite and the extender model are checked independently rather than with else-if, so
     * both receive startRequest when both conditions hold.
     */
    public final void handleVoiceControlRequestSoundStartSuccess() {
        if ((mSatellite != null) && (mSatellite.getVoiceControl() != null)) {
            mSatellite.getVoiceControl().setNewRequestSoundStart(startRequest);
        }
        if (ProductTypeUtils.isExtender(routerStatusModel) && (routerStatusModel.getVoiceControl() != null)) {
            routerStatusModel.getVoiceControl().setNewRequestSoundStart(startRequest);
        }
    }

    /**
     * Same revert-or-commit logic as the start result, applied to endRequest and cbEndRequest.
     */
    public void setVoiceControlRequestSoundEndResults(boolean success, @Nullable String response) {
        if (success) handleVoiceControlRequestSoundEndSuccess();
        else {
            if ((mSatellite != null) && (mSatellite.getVoiceControl() != null)) {
                endRequest = mSatellite.getVoiceControl().getNewRequestSoundEnd();
                cbEndRequest.setOnCheckedChangeListener(null);
                cbEndRequest.setChecked(mSatellite.getVoiceControl().getNewRequestSoundEnd() == 1);
                cbEndRequest.setOnCheckedChangeListener(this);
            } else if (ProductTypeUtils.isExtender(routerStatusModel) && (routerStatusModel.getVoiceControl() != null)) {
                endRequest = routerStatusModel.getVoiceControl().getNewRequestSoundEnd();
                cbEndRequest.setOnCheckedChangeListener(null);
                cbEndRequest.setChecked(routerStatusModel.getVoiceControl().getNewRequestSoundEnd() == 1);
                cbEndRequest.setOnCheckedChangeListener(this);
            } else NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            NtgrLogger.ntgrLog(CLASS_NAME, "SetVoiceControlRequestSoundEnd: " + getString(R.string.generic_error_desc));
            Toast.makeText(AmazonRequestSoundActivity.this, getString(R.string.generic_error_desc), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * As with the start sound, both models can be updated in one call, because the two checks are
     * independent.
     */
    public final void handleVoiceControlRequestSoundEndSuccess() {
        if ((mSatellite != null) && (mSatellite.getVoiceControl() != null)) {
            mSatellite.getVoiceControl().setNewRequestSoundEnd(endRequest);
        }
        if (ProductTypeUtils.isExtender(routerStatusModel) && (routerStatusModel.getVoiceControl() != null)) {
            routerStatusModel.getVoiceControl().setNewRequestSoundEnd(endRequest);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the pending values that onCreate reads back when the activity is recreated.
        outState.putInt("startRequest", startRequest);
        outState.putInt("endRequest", endRequest);
        super.onSaveInstanceState(outState);
    }
}
