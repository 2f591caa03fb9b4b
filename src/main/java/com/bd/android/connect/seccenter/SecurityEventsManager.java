package com.bd.android.connect.seccenter;

import androidx.annotation.Nullable;

import com.bd.android.connect.login.BdPdi;
import com.bd.android.shared.cloudcom.BdCloudComm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is used to send security events to connect cloud.
 */
public class SecurityEventsManager {

    /**
     * Holds the one instance set by initialize; stays null until initialize runs and again after
     * dispose.
     */
    private static SecurityEventsManager mInstance = null;
    private String mAPP_ID;

    private SecurityEventsManager(String appId) {
        mAPP_ID = appId;
    }

    /**
     * Use this method to initialize the instance of {@link SecurityEventsManager} for the application
     * with application id provided as param
     * @param appId id of the application
     */
    public static void initialize(String appId){
        // A second initialize call keeps the first app id; call dispose first to switch app ids.
        if(mInstance == null) {
            mInstance = new SecurityEventsManager(appId);
        }
    }

    /**
     * Throws NullPointerException if called before initialize or twice in a row, since mInstance
     * is dereferenced unguarded.
     */
    public static void dispose() {
        mInstance.mAPP_ID = null;
        mInstance = null;
    }

    /**
     * Returns null before initialize and after dispose, so callers must check.
     */
    @Nullable
    public static SecurityEventsManager getInstance(){
        return mInstance;
    }

    /**
     * Send malware events to connect cloud.
     * @param threats list of threats to be reported
     */
    public void sendMalwareEvent(final JSONArray threats){
        // Network work runs on a new thread so callers never block; the result is not reported
        // back.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Nothing is sent when no pdi exists for this app id.
                JSONObject pdi = BdPdi.getSpecificPdi(mAPP_ID);
                if(pdi != null) {
                    BdCloudComm communicator = new BdCloudComm();
                    JSONObject reqParams = new JSONObject();
                    try {
                        reqParams.put("threats", threats);
                    } catch (JSONException e) {
                    }
                    // Sent even if putting "threats" failed, in which case reqParams is empty.
                    communicator.request("connect/seccenter", "report_malware", reqParams, pdi);
                }
            }
        }).start();
    }
}
