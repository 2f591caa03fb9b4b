/*
 * Stores and uploads the terms-and-conditions acceptance event through the Kinesis recorder and
 * the Up Cloud EPSB path, driven by flags kept in LocalStorageModel. The public entry is
 * checkAndSendTnCAWSKinesisDataStreamEvent, which reads the pending flags, sends a CHP event, and
 * takes each path only when its fixed switch method allows it. The Kinesis path lazily builds a
 * recorder that keeps records in the app cache directory, saves a JSON record, then submits
 * everything stored on a new thread when the network is up. Flags are cleared only after a
 * successful send, so a failed send leaves the event pending for a later call.
 */
package com.torvilor.netgearup.core.handler;

import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder;
import com.amazonaws.regions.Regions;
import com.google.gson.GsonBuilder;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.vo.UpCloudEPSBModel;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;

/**
 * This class performs the AWS Kinesis stuff which includes
 * creating the kinesis recorder, saving and sending the kinesis entries.
 * For sending the common user properties, it relies on the EpsbEventsHelper
 */
@Deprecated
public class AWSKinesisHandler {

    // Kinesis stream the records are saved to
    private String streamName="Cloud_Activation_Events";

    public static final String SUB_FEATURE_OC_PRODUCT_REGISTRATION = "OC_PRODUCT_REGISTRATION";
    public static final String SUB_FEATURE_BLANK_STATE_RESET = "BLANK_STATE_RESET";
    public static final String SUB_FEATURE_ROUTER_SETUP = "ROUTER_SETUP";

    /**
     * Null until first needed; created by initKinesisRecorder and reused for every later save and
     * submit.
     */
    private KinesisRecorder kinesisRecorder;
    CognitoCachingCredentialsProvider credentialsProvider;
    private LocalStorageModel localStorageModel;
    private Context appContext;
    /**
     * Static, so all handler instances share one helper, fetched lazily from the application
     * component the first time it is needed.
     */
    private static EpsbEventsHelper epsbEventsHelper;

    public AWSKinesisHandler(Context context, LocalStorageModel localStorageModel, DeviceAPIController deviceAPIController) {

        this.appContext= context;
        this.localStorageModel = localStorageModel;
    }
    /**
     * On the first call the helper is taken from the application's Dagger component, reached
     * through NetgearUpApp.getContext(); later calls return the stored reference.
     */
    private static EpsbEventsHelper getEpsbEventsHelper() {
        if(null == epsbEventsHelper) {
            setEpsbEventsHelper(((NetgearUpApp) NetgearUpApp.getContext()).getComponent().getEPSBEventsHelper());
        }
        return epsbEventsHelper;
    }

    private static void setEpsbEventsHelper(EpsbEventsHelper epsbEventsHelper) {
        AWSKinesisHandler.epsbEventsHelper = epsbEventsHelper;
    }

    /**
     * This method inits the Kinesis Recorder
     */
    private void initKinesisRecorder() {
        // The recorder stores records under the app cache directory and targets the US_EAST_1
        // region.
        NtgrLogger.ntgrLog("AWSKinesisHandler", "initKinesisRecorder");
        // Create a recorder.
        kinesisRecorder = new KinesisRecorder(appContext.getCacheDir(), Regions.US_EAST_1,
                                              credentialsProvider);
        NtgrLogger.ntgrLog("AWSKinesisHandler", "initKinesisRecorder : maxStorageSize = " + kinesisRecorder.getKinesisRecorderConfig().
                getMaxStorageSize() + " bytesUsed = " + kinesisRecorder.getDiskBytesUsed() +
                " byteLimit = " + kinesisRecorder.getDiskByteLimit());
              // Records left on disk by an earlier run are submitted right away; kinesisRecorder
              // is already assigned by then, so submitAllKinesisRecords passes its null check
              // instead of calling back into this method.
              if(kinesisRecorder.getDiskBytesUsed() > 0){
            submitAllKinesisRecords();
        }
    }

    /**
     * This method returns instance of Kinesis Recorder
     * @return the recorder, created on first use
     */
    private KinesisRecorder getKinesisRecorder() {
        NtgrLogger.ntgrLog("AWSKinesisHandler", "getKinesisRecorder : kinesisRecorder = " + kinesisRecorder);

        // Lazy creation; creating the recorder may also start an upload of records already stored
        // on disk.
        if(null == kinesisRecorder){
           initKinesisRecorder();
        }
        return kinesisRecorder;
    }

    /**
     * This method pushes the Kinesis Record to send in the AWS stream
     * @param records
     */
    private void saveAndSendAWSKinesisRecords (String records) {
        NtgrLogger.ntgrLog("AWSKinesisHandler", "saveAndSendAWSKinesisRecords : kinesisRecorder = " +
                kinesisRecorder + " records = " + records + " bytesUsed before record save = "
                + kinesisRecorder.getDiskBytesUsed());
        // getKinesisRecorder makes sure a recorder exists before the save; the string is turned
        // into bytes with the platform default charset and stored under streamName.
        getKinesisRecorder().saveRecord(records.getBytes(), streamName);
        NtgrLogger.ntgrLog("AWSKinesisHandler", "saveAndSendAWSKinesisRecords :  bytesUsed after record save = "
                + kinesisRecorder.getDiskBytesUsed());

        submitAllKinesisRecords();
    }

    /**
     * This method asynchronously sends the Amazon AWS Kinesis entries
     */
    private void submitAllKinesisRecords(){

        // When no recorder exists yet, creating it already submits any stored records, so
        // returning here avoids a second submit.
        if(null == kinesisRecorder){
            initKinesisRecorder();
            return;
        }

        NtgrLogger.ntgrLog("AWSKinesisHandler", "submitAllKinesisRecords : kinesisRecorder = " +
                kinesisRecorder  + " bytesUsed = " + kinesisRecorder.getDiskBytesUsed());

        // Skips the upload when offline or when the recorder reports zero or fewer bytes on disk,
        // for example right after a successful submit left nothing stored.
        if(!NetworkUtils.isInternetAvailable(appContext) || kinesisRecorder.getDiskBytesUsed() <= 0){
            NtgrLogger.ntgrLog("AWSKinesisHandler", "submitAllKinesisRecords : No Internet available or no records available to send");
            return;
        }

        Runnable kinesisRunnable = ()->{
            submitRecords();
        };

        // Each call that passes the checks starts its own thread, so the upload never runs on the
        // caller's thread.
        Thread thread = new Thread(kinesisRunnable);
        thread.start();
    }

    /**
     * Runs on the background thread; the Kinesis T&C flag is cleared only when submitAllRecords
     * returns without throwing, so on an exception the flag stays set and a later check can try
     * again.
     */
    private void submitRecords(){
        try{
            NtgrLogger.ntgrLog("AWSKinesisHandler", "submitAllKinesisRecords : calling submitAllRecords()");
            NtgrEventManager.sendDebugLog("AWSKinesisEventData", "started");
            kinesisRecorder.submitAllRecords();
            NtgrEventManager.sendDebugLog("AWSKinesisEventData", "success");
            clearAllAWSKinesisFlags();
            NtgrLogger.ntgrLog("AWSKinesisHandler", "submitAllKinesisRecords :  bytesUsed = "
                    + kinesisRecorder.getDiskBytesUsed());
        }catch (Exception e){
            NtgrLogger.ntgrLog("AWSKinesisHandler", "submitAllKinesisRecords Cause: " + e.getCause() + ", Message: " + e.getMessage(), e);
            NtgrEventManager.sendDebugLog("AWSKinesisEventData", "exception : " + e.getMessage());
        }
    }

    /**
     * This method saves and sends a CHP event for the given sub feature.
     * @param type
     */
    private void sendAWSKinesisDataStreamEvent (String type){
        String subEvent = type;

        NtgrLogger.ntgrLog("AWSKinesisHandler", "sendAWSKinesisDataStreamEvent : subFeature = " + subEvent);
        String commonUserPropAttr = new GsonBuilder().disableHtmlEscaping().create()
                .toJson(EpsbEventsHelper.getCommonUserPropAttr(
                        "CHP", subEvent, "completed"));

        saveAndSendAWSKinesisRecords(commonUserPropAttr);
    }


    /**
     * Sends the pending T&C accepted event as a regular EPSB event, through Kinesis
     * when enabled, and through Up Cloud EPSB when enabled.
     */
    public void checkAndSendTnCAWSKinesisDataStreamEvent (){

        NtgrLogger.ntgrLog("AWSKinesisHandler", "checkAndSendTnCAWSKinesisDataStreamEvent : need to send AWS Kinesis TnC event =" + localStorageModel.getAWSKinesisTnCEvent());
        // Boolean.TRUE.equals treats a null flag the same as false, so nothing is sent when the
        // flag was never stored.
        if(Boolean.TRUE.equals(localStorageModel.getAWSKinesisTnCEvent())) {
            NtgrEventManager.sendCHPEvents("T&C_ACCEPTED", NtgrEventManager.getUserPropEPSBEvents("CHP", "T&C_ACCEPTED", "completed"));
            // With isESPBEventEnabled fixed to false, a pending flag leads to the CHP event being
            // sent through NtgrEventManager and then the else branch clearing the flag.
            if(isESPBEventEnabled()) {
                sendAWSKinesisDataStreamEvent("T&C_ACCEPTED");
            }
            else {
                NtgrLogger.ntgrLog("AWSKinesisHandler", "checkAndSendTnCAWSKinesisDataStreamEvent: Not sending event as build is not supporting EPSB");
                localStorageModel.saveAWSKinesisTnCEvent(false);
            }
        }

        // The Up Cloud check runs separately from the Kinesis branch above, so a pending Up Cloud
        // flag is handled whether or not the Kinesis flag was set.
        if(!isUpCloudESPBEventEnabled()){
            NtgrLogger.ntgrLog("AWSKinesisHandler", "checkAndSendTnCAWSKinesisDataStreamEvent : Not sending Up Cloud EPSB event as build is not supporting EPSB");
        }
        else if(Boolean.TRUE.equals(localStorageModel.getUpCloudEPSBTnCEvent())){
            callEPSBForTnC("T&C_ACCEPTED");
        }
    }

    /**
     * This method clears all Amazon AWS Kinesis flags
     */
    private void clearAllAWSKinesisFlags () {
        NtgrLogger.ntgrLog("AWSKinesisHandler", "clearAllAWSKinesisFlags");
        // Only the Kinesis T&C flag is reset; the Up Cloud flag is cleared separately in
        // callEPSBForTnC's success callback.
        localStorageModel.saveAWSKinesisTnCEvent(false);
    }

    /**
     * Wraps the same common user properties in an UpCloudEPSBModel and sends it through the shared
     * helper; only the success callback clears the Up Cloud T&C flag, so after a failure the flag
     * stays set and the next check sends again.
     */
    private void callEPSBForTnC(String subEvent){
        NtgrLogger.ntgrLog("AWSKinesisHandler", "callUpCloudEPSBEventsAPI : subEvent  = " + subEvent);
        UpCloudEPSBModel upCloudEPSBModel = EpsbEventsHelper.createUpCloudEPSBModel(EpsbEventsHelper.getCommonUserPropAttr("CHP", subEvent, "completed"));
        getEpsbEventsHelper().sendUpCloudEPSBEvents(upCloudEPSBModel, new EpsbEventsHelper.EPSBEventCallback() {
            @Override
            public void success() {
                NtgrLogger.ntgrLog("AWSKinesisHandler", "callEPSBForTnC, success");
                localStorageModel.saveUpCloudEPSBTnCEvent(false);
            }

            @Override
            public void failure() {
                NtgrLogger.ntgrLog("AWSKinesisHandler", "callEPSBForTnC, failure");
            }
        });
    }

    /**
     * Fixed switch: returning false keeps checkAndSendTnCAWSKinesisDataStreamEvent off the Kinesis
     * save-and-send path.
     */
    private static boolean isESPBEventEnabled() {
        return false;
    }

    /**
     * Fixed switch: returning true lets a pending Up Cloud T&C flag trigger callEPSBForTnC.
     */
    private static boolean isUpCloudESPBEventEnabled() {
        return true;
    }
}
