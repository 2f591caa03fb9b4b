/*
 * Holds the device and app environment fields that are serialized to JSON, with each JSON key
 * taken from its @SerializedName annotation rather than the Java field name. A few fields are
 * filled when the object is constructed: device type, brand-plus-model name, SDK version, payload
 * version, and a device id read through the PingIdSdkManager singleton. The rest stay null or zero
 * until callers set them. Two setters derive their values from a Context instead of taking them
 * directly. toString renders the whole object as JSON through Gson.
 */
package syvania;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import syvania.safetynet.PostureHelper;

/**
 * Contains the device's environment information.
 */
@Keep
public class ClientPayload {
    /**
     * Static, so Gson's default exclusion of static fields keeps it out of the JSON output.
     */
    private static final Logger logger = LoggerFactory.getLogger(ClientPayload.class);

    /*Static device details*/
    @SerializedName("deviceType")
    private String deviceType = "Android";

    /**
     * Built from Build.BRAND and Build.MODEL joined by one space, e.g. brand "google" and model
     * "Pixel 7" give "google Pixel 7".
     */
    @SerializedName("deviceName")
    private String deviceName = Build.BRAND + " " + Build.MODEL;

    @SerializedName("sdk_version")
    private String sdkVersion = "1.6.4";

    /**
     * Read from the singleton's storage with its current Application at construction time; there
     * is no setter, so the value reflects what was stored at that moment.
     */
    @SerializedName("deviceId")
    private String deviceId = PingIdSdkManager.getInstance().getStorage().getDeviceId(PingIdSdkManager.getInstance().getApplication());

    @SerializedName("payloadVersion")
    private int payloadVersion = 2;

    /*Device environment details*/
    @SerializedName("os_version")
    private String osVersion;

    @SerializedName("pretty_model")
    private String prettyModel;

    @SerializedName("apkPackageName")
    private String packageName;

    /**
     * Filled by setSignatures from PostureHelper's certificate hash list and null until then.
     */
    @SerializedName("apkCertificateDigestSha256")
    private List<String> signatures;

    @SerializedName("time_stamp")
    private long timeStamp;

    @SerializedName("nonce")
    private String nonce;

    @SerializedName("posture")
    private String posture;

    @SerializedName("deviceFp")
    private String deviceFingerprint;

    @SerializedName("appId")
    private String applicationId;

    @SerializedName("ignoreInterval")
    private String ignoreInterval;

    @SerializedName("pairingAnswers")
    private List<String> pairingAnswers;
    
    /**
     * IgnoreDeviceService copies this into its ignore-device request when a current payload
     * exists.
     */
    @SerializedName("random")
    private String random;

    public String getApplicationId() {
        return applicationId;
    }

    public String getDeviceFingerprint() {
        return deviceFingerprint;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getIgnoreInterval() {
        return ignoreInterval;
    }

    public String getNonce() {
        return nonce;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<String> getPairingAnswers() {
        return pairingAnswers;
    }

    public int getPayloadVersion() {
        return payloadVersion;
    }

    public String getPosture() {
        return posture;
    }

    public String getPrettyModel() {
        return prettyModel;
    }
    
    public String getRandom() {
        return random;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public List<String> getSignatures() {
        return signatures;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setDeviceFingerprint(String deviceFingerprint) {
        this.deviceFingerprint = deviceFingerprint;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setIgnoreInterval(String ignoreInterval) {
        this.ignoreInterval = ignoreInterval;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * Takes a Context and stores its package name, so the value comes from the running app rather
     * than from a caller-supplied string.
     */
    public void setPackageName(Context context) {
        this.packageName = context.getPackageName();
    }

    public void setPairingAnswers(List<String> pairingAnswers) {
        this.pairingAnswers = pairingAnswers;
    }

    public void setPosture(String posture) {
        this.posture = posture;
    }

    public void setPrettyModel(String prettyModel) {
        this.prettyModel = prettyModel;
    }
    
    public void setRandom(String random) {
        this.random = random;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    /**
     * Computes the list from the Context through PostureHelper at call time; calling it again
     * recomputes and replaces the list.
     */
    public void setSignatures(Context context) {
        this.signatures = PostureHelper.getSigningCertificateHashes(context);
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String toString() {
        // Starts empty so that a serialization failure returns "" instead of throwing out of
        // toString.
        String res = "";
        try {
            // A new default Gson is built on each call, and fields that are still null are left
            // out because default Gson does not serialize nulls.
            res = new GsonBuilder().create().toJson(this);
        }catch (Throwable e){
            logger.error("Exception in toString()", e);
        }
        return res;
    }
}
