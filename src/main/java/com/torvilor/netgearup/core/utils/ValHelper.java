/*
 * Reads configuration strings from a native library: each public getter calls a private native
 * function, usually with a flavour tag such as "prod" or "alpha", Base64-decodes the text it
 * returns and turns the bytes into a String. The library is loaded in the constructor, so the
 * natives only resolve after a ValHelper has been constructed; the eagerly created static instance
 * does this when the class is first initialised. Callers reach the shared object through
 * getInstance, and setInstance lets another ValHelper take its place for all later calls.
 * escapePipelineChar is the one method that does not touch native code.
 */
package com.torvilor.netgearup.core.utils;

import android.util.Base64;

import androidx.annotation.NonNull;

public class ValHelper {
    /**
     * Tag passed to NtgrLogger so that the log line from a failed library load can be traced to
     * this class.
     */
    public static final String CLASS_NAME = "ValHelper";

    /**
     * Created during class initialisation, so the native library has already been loaded by the
     * time getInstance first returns; it is protected and non-final so that setInstance can swap
     * it.
     */
    @NonNull
    protected static ValHelper instance = new ValHelper();

    /*
     * Don't use this constructor
     * If you require an instance of this object
     * call ValHelper.getInstance()
     * */
    public ValHelper() {
        // Every construction calls loadLibrary again, but repeated loads of the same library name
        // are ignored after the first, so extra instances do not load it twice.
        try {
            // The name "native-lib" is mapped to the platform file name (libnative-lib.so on
            // Android) and looked up in the app's library paths.
            System.loadLibrary("native-lib");
        } catch (UnsatisfiedLinkError | SecurityException | NullPointerException e) {
            // The failure is only logged, not rethrown, so construction still succeeds; the first
            // native call afterwards fails with UnsatisfiedLinkError because that method has no
            // bound implementation.
            NtgrLogger.ntgrLog(CLASS_NAME, "Could not load Native lib", e);
        }
    }

    @NonNull
    public static ValHelper getInstance() {
        // Returns whatever setInstance last stored, or the default instance created at class
        // initialisation.
        return instance;
    }

    public static void setInstance(@NonNull ValHelper inst) {
        // Replaces the shared object for every later getInstance caller; references that callers
        // already hold keep pointing at the old object.
        ValHelper.instance = inst;
    }

    @NonNull
    public String valGetGSI() {
        // Pattern shared by the getters below: the native text goes to Base64.decode with DEFAULT
        // flags, which throws IllegalArgumentException on incorrect padding, and the bytes become
        // a String in the platform default charset, UTF-8 on Android; for example "YWJj" decodes
        // to bytes 61 62 63 and then to "abc".
        return new String(Base64.decode(getGSI("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetIK() {
        return new String(Base64.decode(getIK("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetOCK() {
        return new String(Base64.decode(getOCK("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetXDFK() {
        return new String(Base64.decode(getXDFK("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetUBU() {
        return new String(Base64.decode(getUBU("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetRAU() {
        return new String(Base64.decode(getRAU("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetGK() {
        return new String(Base64.decode(getGK("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetAPI() {
        return new String(Base64.decode(getAPI("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetXDFDK() {
        return new String(Base64.decode(getXDFDK("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetXDFQK() {
        return new String(Base64.decode(getXDFQK("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetXDFMK() {
        return new String(Base64.decode(getXDFQK("alpha"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetXDFPK() {
        return new String(Base64.decode(getXDFPK("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetRU() {
        return new String(Base64.decode(getRU("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetAMU() {
        return new String(Base64.decode(getAMU("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetAMUP() {
        return new String(Base64.decode(getAMU("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetAMUQA() {
        // Calls the same native function as valGetAMU, but with the "alpha" flavour instead of
        // "prod", so callers can pick a flavour without passing the tag themselves.
        return new String(Base64.decode(getAMU("alpha"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetOCKProd() {
        return new String(Base64.decode(getOCK("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetOCKQA() {
        return new String(Base64.decode(getOCK("alpha"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetUBUD() {
        // No-argument natives such as getUBUD return one fixed value with no flavour choice; the
        // decode step is unchanged.
        return new String(Base64.decode(getUBUD(), Base64.DEFAULT));
    }

    @NonNull
    public String valGetUBUQA() {
        return new String(Base64.decode(getUBU("alpha"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetUBUP() {
        return new String(Base64.decode(getUBU("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetDFE() {
        return new String(Base64.decode(getDFE(), Base64.DEFAULT));
    }

    @NonNull
    public String valGetDFT() {
        return new String(Base64.decode(getDFT(), Base64.DEFAULT));
    }

    @NonNull
    public String valGetMU() {
        return new String(Base64.decode(getMU("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetPSU() {
        return new String(Base64.decode(getPSU("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetBESTBUY() {
        return new String(Base64.decode(getBestBuyUrl("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetAU() {
        return new String(Base64.decode(getAU("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetAWUS() {
        return new String(Base64.decode(getAWUS(), Base64.DEFAULT));
    }

    @NonNull
    public String valGetGD() {
        return new String(Base64.decode(getGD(), Base64.DEFAULT));
    }

    @NonNull
    public String valGetOCK(@NonNull String flavour) {
        // This is the only getter that takes the flavour from the caller, and it hands the string
        // straight to the native getOCK, so valGetOCKProd gives the same result as
        // valGetOCK("prod") and valGetOCKQA the same as valGetOCK("alpha").
        return new String(Base64.decode(getOCK(flavour), Base64.DEFAULT));
    }

    @NonNull
    public String valGetUBUS() {
        return new String(Base64.decode(getUBUS(), Base64.DEFAULT));
    }

    @NonNull
    public String valOCPK() {
        return new String(Base64.decode(getOCPK("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetBSBU() {
        return new String(Base64.decode(getBSBU("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetOCPBU() {
        return new String(Base64.decode(getOCPBU("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetAWU() {
        return new String(Base64.decode(getAWU("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetAWUQ() {
        return new String(Base64.decode(getAWU("alpha"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetAWUP() {
        return new String(Base64.decode(getAWU("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetGBK() {
        return new String(Base64.decode(getGBK("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetGBU() {
        return new String(Base64.decode(getGBU("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetOMK() {
        return new String(Base64.decode(getOMK("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetAWSIPID() {
        return new String(Base64.decode(getAWSIPID("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String escapePipelineChar(@NonNull String url) {
        // Percent-encodes only the '|' character (hex 7C) and leaves all other characters
        // unchanged; String.replace replaces every occurrence, so "a|b|c" becomes "a%7Cb%7Cc".
        return url.replace("|", "%7C");
    }

    @NonNull
    public String valGetYTVU() {
        return new String(Base64.decode(getYTVU(), Base64.DEFAULT));
    }

    @NonNull
    public String valGetYTVDU() {
        return new String(Base64.decode(getYTVDU(), Base64.DEFAULT));
    }

    @NonNull
    public String valGetYTVK() {
        return new String(Base64.decode(getYTVK(), Base64.DEFAULT));
    }

    @NonNull
    public String valGetYTVID() {
        return new String(Base64.decode(getYTVID(), Base64.DEFAULT));
    }

    @NonNull
    public String valGetAccountHybridBaseUrl() {
        return new String(Base64.decode(getAccountHybridBaseUrl("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetHLU() {
        return new String(Base64.decode(getHLU("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetHSU() {
        return new String(Base64.decode(getHSU("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetHFPU() {
        return new String(Base64.decode(getHFPU("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valTcArmorU() {
        return new String(Base64.decode(getTcArmorU(), Base64.DEFAULT));
    }

    @NonNull
    public String valGetAirshipKey() {
        // The public no-argument method and the private native method share this name; the call
        // with one String argument resolves to the native overload, not back to this method.
        return new String(Base64.decode(valGetAirshipKey("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetAirshipSecret() {
        return new String(Base64.decode(valGetAirshipSecret("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetCardScanApiKey() {
        return new String(Base64.decode(valGetCardScanApiKey("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetInstabugArchivePwd() {
        // The native call takes no parameter, so unlike the getters above it passes no flavour
        // tag.
        return new String(Base64.decode(valGetInstabugArchivePassword(), Base64.DEFAULT));
    }

    @NonNull
    public String valGetOCClientIdKey() {
        return new String(Base64.decode(getOCClientIdKey("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetBffUrl() {
        return new String(Base64.decode(getBffUrlKey("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetOcSubscriptionUrl() {
        return new String(Base64.decode(getOcSubscription("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetOcSubscriptionApiKey() {
        return new String(Base64.decode(getOcSubscriptionApiKey("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetDatadogClientToken() {
        return new String(Base64.decode(getDatadogClientToken("prod"), Base64.DEFAULT));
    }

    @NonNull
    public String valGetDatadogAppId() {
        return new String(Base64.decode(getDatadogAppId("prod"), Base64.DEFAULT));
    }

    /**
     * The natives below are bound in the loaded library through JNI and return the Base64 text
     * that the public getters decode; the parameter named secretKey receives "prod" or "alpha" in
     * every call shown, except valGetOCK(String), which passes on the caller's value.
     */
    @NonNull
    private native String getOcSubscriptionApiKey(String secretKey);

    @NonNull
    private native String getOcSubscription(String secretKey);

    @NonNull
    private native String getGSI(String secretKey);

    @NonNull
    private native String getIK(String secretKey);

    @NonNull
    private native String getOCK(String secretKey);

    @NonNull
    private native String getXDFK(String secretKey);

    @NonNull
    private native String getUBU(String secretKey);

    @NonNull
    private native String getRAU(String secretKey);

    @NonNull
    private native String getGK(String secretKey);

    @NonNull
    private native String getXDFDK(String secretKey);

    @NonNull
    private native String getXDFQK(String secretKey);

    @NonNull
    private native String getXDFPK(String secretKey);

    @NonNull
    private native String getAMU(String secretKey);

    @NonNull
    private native String getAPI(String secretKey);

    @NonNull
    private native String getRU(String secretKey);

    /**
     * Natives without a parameter, whose getters cannot select a flavour.
     */
    @NonNull
    private native String getUBUD();

    @NonNull
    private native String getDFE();

    @NonNull
    private native String getDFT();

    @NonNull
    private native String getMU(String secretKey);

    @NonNull
    private native String getPSU(String secretKey);

    @NonNull
    private native String getBestBuyUrl(String secretKey);

    @NonNull
    private native String getAU(String secretKey);

    @NonNull
    private native String getAWUS();

    @NonNull
    private native String getGD();

    @NonNull
    private native String getUBUS();

    @NonNull
    private native String getOCPK(String secretKey);

    @NonNull
    private native String getBSBU(String secretKey);

    @NonNull
    private native String getOCPBU(String secretKey);

    @NonNull
    private native String getAWU(String secretKey);

    @NonNull
    private native String getGBK(String secretKey);

    @NonNull
    private native String getGBU(String secretKey);

    @NonNull
    private native String getOMK(String secretKey);

    @NonNull
    private native String getAWSIPID(String secretKey);

    @NonNull
    private native String getYTVU();

    @NonNull
    private native String getYTVDU();

    @NonNull
    private native String getYTVK();

    @NonNull
    private native String getYTVID();

    @NonNull
    private native String getAccountHybridBaseUrl(String secretKey);

    @NonNull
    private native String getHLU(String secretKey);

    @NonNull
    private native String getHSU(String secretKey);

    @NonNull
    private native String getHFPU(String secretKey);

    @NonNull
    private native String getTcArmorU();

    @NonNull
    private native String valGetAirshipKey(String secretKey);

    @NonNull
    private native String valGetAirshipSecret(String secretKey);

    @NonNull
    private native String valGetCardScanApiKey(String secretKey);

    @NonNull
    private native String valGetInstabugArchivePassword();

    @NonNull
    private native String getOCClientIdKey(String secretKey);

    @NonNull
    private native String getBffUrlKey(String secretKey);
    
    @NonNull
    private native String getDatadogClientToken(String secretKey);

    @NonNull
    private native String getDatadogAppId(String secretKey);
}
