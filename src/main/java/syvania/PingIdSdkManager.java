/*
 * Keeps SDK-wide state in one eagerly created instance: the Application, the event listener, the
 * client and server payloads, credentials, tokens and several flags. It also builds a
 * PreferenceMgr on first use for persisted values. Other classes reach this instance through
 * getInstance and read or replace these fields through plain accessors. Persisted facts such as
 * activation state and supported MFA type are read through storage with the held Application, so
 * setApplication must be called before those methods. Pairing outcomes arrive through the
 * OnboardingListener methods, which drop the client payload and forward a status to the event
 * listener.
 */
package syvania;

import android.app.Application;
import android.util.Pair;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import syvania.onboard.OnboardingListener;
import syvania.onboard.OnboardingResult;
import syvania.otp.RegistrationIdChecker;
import syvania.prefs.PreferenceMgr;

public class PingIdSdkManager implements OnboardingListener {
    
    private static final Logger logger = LoggerFactory.getLogger(PingIdSdkManager.class);

    //SDK class instance
    private static PingIdSdkManager instance = null;

    static {instance = new PingIdSdkManager();}

    private boolean available = false;
    private PingID.PingIdSdkEvents eventListener = null;
    private String sessionId = null;
    private Application application = null;
    private String deviceToken = null;
    /**
     * Static, unlike the other fields, and accessed through synchronized methods; it starts as an
     * empty string rather than null.
     */
    private static String pushToken = "";
    private ServerPayload serverPayload = null;
    private ClientPayload clientPayload;
    private PreferenceMgr storage;
    /**
     * Only fingerprintEnabled has an explicit initializer; pairingInProgress and deviceTrusted
     * start false by Java default.
     */
    private boolean pairingInProgress, fingerprintEnabled = false, deviceTrusted;
    private boolean sdkEnabled = true;
    private Pair<String, String> credentials;

    public static PingIdSdkManager getInstance() {
        return instance;
    }

    public void reportError(Throwable t, String context) {
        // Forwards to the listener given to setEventListener, which must be set before any error
        // is reported.
        instance.eventListener.onError(t, context);
    }

    public synchronized void setSessionId(String lastSession) {
        sessionId = lastSession;
    }

    public void updateDeviceToken(String token){
        // The old token is captured before the new one is written, because the comparison below
        // needs the previous value.
        String cToken = instance.getStorage().getPushSenderId(instance.application);
        instance.getStorage().setPushSenderId(instance.application, token);
        if (instance.getStorage().isActivated(instance.application)) {
            // A registration check runs only for an activated device whose stored token existed
            // and differs: stored "A" and new "B" trigger it, while a first token (stored null) or
            // an unchanged token does not.
            if (null != cToken && !cToken.equals(token)) {
                RegistrationIdChecker.checkRegistrationId(instance.application, instance);
            }
        }
    }

    public synchronized void setPushToken(String token){
        pushToken = token;
    }

    public ClientPayload getClientPayload(){return clientPayload;}

    public String getSessionId(){
        return sessionId;
    }

    /**
     * Returns the same field as getClientPayload, read through the static instance.
     */
    public ClientPayload getCurrentPayload() {return instance.clientPayload;}
    
    public String getRandom(){
        if(clientPayload == null){
            return null;
        }
        return clientPayload.getRandom();
    }

    public PingID.PingIdSdkEvents getEventListener(){
        return eventListener;
    }

    public PreferenceMgr getStorage(){
        // Created on first use and reused by every later call.
        if(storage == null){
            storage = new PreferenceMgr();
        }
        return storage;
    }

    public ServerPayload getServerPayload(){
        return serverPayload;
    }

    public synchronized String getPushToken(){
        return pushToken;
    }

    public PingID.PIDSupportedMfaType getSupportedMfaType() {
        return getStorage().getSupportedMfaType(application);
    }

    public synchronized boolean isAvailable(){
        return available;
    }

    public boolean isDeviceRegistered(){
        return instance.getStorage().isActivated(instance.application);
    }

    public boolean isPairingInProgress(){return pairingInProgress;}

    public boolean isSdkEnabled(){
        return sdkEnabled;
    }

    public boolean isCredentialsEmpty() {
        // Counts as empty when the pair is missing or either element is null; empty strings still
        // count as present.
        return (credentials == null || credentials.first == null || credentials.second == null);
    }

    public boolean isFingerprintEnabled(){
        return fingerprintEnabled;
    }

    public boolean isDeviceTrusted(){
        return deviceTrusted;
    }

    public synchronized void onStartup(boolean reason) {

    }

    public void removeLocalData() {
        logger.warn("message=\"removePingIDSDKLocalData called\"");
        Application application = instance.application;
        // Clears everything PreferenceMgr stores for the held application; the ignore-device flow
        // calls this when the server reports the device as deactivated.
        instance.getStorage().clearAll(application);
    }

    public String getDeviceToken(){
        return deviceToken;
    }

    public File getCacheDirectory() {
        // Needs setApplication to have been called first.
        return application.getCacheDir();
    }

    public void setSdkEnabled(boolean sdkEnabled){
        this.sdkEnabled = sdkEnabled;
    }
    
    public void onPairingFinished(OnboardingResult result) {
        // The client payload is dropped before notifying, so listeners see getCurrentPayload
        // return null.
        instance.clientPayload = null;
        // Only a successful re-pairing maps to RE_PAIR_SUCCESS and every other result is reported
        // as SUCCESS; the early return keeps the listener from being called twice.
        if (result.equals(OnboardingResult.RE_PARING_FINISHED_SUCCESSFULLY)) {
            instance.eventListener.onPairingCompleted(PingID.PIDActionStatus.RE_PAIR_SUCCESS, null);
            return;
        }
        instance.eventListener.onPairingCompleted(PingID.PIDActionStatus.SUCCESS, null);
    }

    public synchronized void setCredentials(Pair<String, String> credentials){
        this.credentials = credentials;
    }

    public void setDeviceTrusted(boolean deviceTrusted){
        this.deviceTrusted = deviceTrusted;
    }

    public void setEventListener(PingID.PingIdSdkEvents eventListener){
        this.eventListener = eventListener;
    }

    public void setClientPayload(ClientPayload clientPayload){this.clientPayload = clientPayload;}

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public void setDeviceToken(String deviceToken){
        this.deviceToken = deviceToken;
    }

    public void onPairingError(int errorCode, String errorResponse, PingID.PIDErrorDomain errorDomain)
    {
        logger.error("message=\"Error pairing device\", errorCode = \""+errorCode+"\", errorResponse = \""+errorResponse+"\"");
        // Clears the payload just as onPairingFinished does, then reports FAILURE with the error
        // domain supplied by the caller.
        instance.clientPayload = null;
        instance.eventListener.onPairingCompleted(PingID.PIDActionStatus.FAILURE, errorDomain);
    }

    public void setFingerprintEnabled(boolean fingerprintEnabled){
        this.fingerprintEnabled = fingerprintEnabled;
    }

    public Pair<String, String> getCredentials(){
        return credentials;
    }

    public void setServerPayload(ServerPayload serverPayload){
        this.serverPayload = serverPayload;
    }

    public void setPairingInProgress(boolean pairingInProgress){
        this.pairingInProgress = pairingInProgress;
    }

    public void setSupportedMfaType(PingID.PIDSupportedMfaType type) {
        // Persists through storage, so getSupportedMfaType reads the value back from preferences
        // rather than from a field.
        getStorage().setSupportedMfaType(instance.application, type);
    }

    public boolean hasCredentialsChanged(Pair<String, String> newCredentials) {
        // Returns true when no complete credentials are stored; otherwise both parts are compared
        // ignoring case, so stored ("User","Pw") and new ("user","PW") count as unchanged.
        // newCredentials must be non-null once credentials are stored, and a null element in it
        // counts as a change.
        return !(!isCredentialsEmpty() && credentials.first.equalsIgnoreCase(newCredentials.first) && credentials.second.equalsIgnoreCase(newCredentials.second));
    }
}
