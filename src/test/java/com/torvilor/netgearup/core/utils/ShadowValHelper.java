/*
 * Test-side stand-in for native-lib, the app's native library that ValHelper binds and that this
 * build does not have (Robolectric runs ValHelper's native methods through this shadow;
 * robolectric.properties installs it for every test and the start). It holds none of the app's
 * values: each getter that names an address answers the stand-in cloud's URL, read from the setting
 * "standin.cloud.url" (default http://127.0.0.1:8081/, where StandInCloud's main listens), and each
 * key or id getter a plain made-up value that names it ("standin-getIK"), as the app refuses empty
 * ones. Answers are Base64, as ValHelper's getters decode them.
 */
package com.torvilor.netgearup.core.utils;

import android.util.Base64;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;

@Implements(ValHelper.class)
public class ShadowValHelper {

    /**
     * Tests set this system property to their cloud's URL before the app builds its clients and
     * clear it afterwards.
     */
    public static final String CLOUD_URL_SETTING = "standin.cloud.url";

    /**
     * Reads the property on every call instead of keeping it, so a test class that sets it later
     * still gets its own URL. Returns the Base64 form, because ValHelper decodes each answer.
     */
    private static String address() {
        return encode(System.getProperty(CLOUD_URL_SETTING, "http://127.0.0.1:8081/"));
    }

    /**
     * UTF-8 bytes, then Base64 with NO_WRAP, so each answer is a single line with no trailing
     * newline.
     */
    private static String encode(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Gives each key getter its own non-empty value made from its name; for example,
     * named("getGK") encodes "standin-getGK". Since the names differ, no two key getters share a
     * value.
     */
    private static String named(String getter) {
        return encode("standin-" + getter);
    }

    /**
     * secretKey is ignored by every method here: an answer depends only on which getter is called,
     * so any key the app passes works.
     */
    @Implementation
    protected String getOcSubscriptionApiKey(String secretKey) {
        return named("getOcSubscriptionApiKey");
    }

    @Implementation
    protected String getOcSubscription(String secretKey) {
        return address();
    }

    @Implementation
    protected String getGSI(String secretKey) {
        return named("getGSI");
    }

    @Implementation
    protected String getIK(String secretKey) {
        return named("getIK");
    }

    @Implementation
    protected String getOCK(String secretKey) {
        return named("getOCK");
    }

    @Implementation
    protected String getXDFK(String secretKey) {
        return named("getXDFK");
    }

    @Implementation
    protected String getUBU(String secretKey) {
        return address();
    }

    @Implementation
    protected String getRAU(String secretKey) {
        return address();
    }

    @Implementation
    protected String getGK(String secretKey) {
        return named("getGK");
    }

    @Implementation
    protected String getXDFDK(String secretKey) {
        return named("getXDFDK");
    }

    @Implementation
    protected String getXDFQK(String secretKey) {
        return named("getXDFQK");
    }

    @Implementation
    protected String getXDFPK(String secretKey) {
        return named("getXDFPK");
    }

    @Implementation
    protected String getAMU(String secretKey) {
        return address();
    }

    @Implementation
    protected String getAPI(String secretKey) {
        return named("getAPI");
    }

    @Implementation
    protected String getRU(String secretKey) {
        return address();
    }

    /**
     * Getters without a secretKey parameter follow the same split: address getters return the
     * cloud URL, and the rest return a named value.
     */
    @Implementation
    protected String getUBUD() {
        return address();
    }

    @Implementation
    protected String getDFE() {
        return address();
    }

    @Implementation
    protected String getDFT() {
        return named("getDFT");
    }

    @Implementation
    protected String getMU(String secretKey) {
        return address();
    }

    @Implementation
    protected String getPSU(String secretKey) {
        return address();
    }

    @Implementation
    protected String getBestBuyUrl(String secretKey) {
        return address();
    }

    @Implementation
    protected String getAU(String secretKey) {
        return address();
    }

    @Implementation
    protected String getAWUS() {
        return address();
    }

    @Implementation
    protected String getGD() {
        return named("getGD");
    }

    @Implementation
    protected String getUBUS() {
        return address();
    }

    @Implementation
    protected String getOCPK(String secretKey) {
        return named("getOCPK");
    }

    @Implementation
    protected String getBSBU(String secretKey) {
        return address();
    }

    @Implementation
    protected String getOCPBU(String secretKey) {
        return address();
    }

    @Implementation
    protected String getAWU(String secretKey) {
        return address();
    }

    @Implementation
    protected String getGBK(String secretKey) {
        return named("getGBK");
    }

    @Implementation
    protected String getGBU(String secretKey) {
        return address();
    }

    @Implementation
    protected String getOMK(String secretKey) {
        return named("getOMK");
    }

    @Implementation
    protected String getAWSIPID(String secretKey) {
        return named("getAWSIPID");
    }

    @Implementation
    protected String getYTVU() {
        return address();
    }

    @Implementation
    protected String getYTVDU() {
        return address();
    }

    @Implementation
    protected String getYTVK() {
        return named("getYTVK");
    }

    @Implementation
    protected String getYTVID() {
        return named("getYTVID");
    }

    @Implementation
    protected String getAccountHybridBaseUrl(String secretKey) {
        return address();
    }

    @Implementation
    protected String getHLU(String secretKey) {
        return address();
    }

    @Implementation
    protected String getHSU(String secretKey) {
        return address();
    }

    @Implementation
    protected String getHFPU(String secretKey) {
        return address();
    }

    @Implementation
    protected String getTcArmorU() {
        return address();
    }

    @Implementation
    protected String valGetAirshipKey(String secretKey) {
        return named("valGetAirshipKey");
    }

    @Implementation
    protected String valGetAirshipSecret(String secretKey) {
        return named("valGetAirshipSecret");
    }

    @Implementation
    protected String valGetCardScanApiKey(String secretKey) {
        return named("valGetCardScanApiKey");
    }

    /**
     * Also has no parameter; the password it answers is a named value like the keys.
     */
    @Implementation
    protected String valGetInstabugArchivePassword() {
        return named("valGetInstabugArchivePassword");
    }

    @Implementation
    protected String getOCClientIdKey(String secretKey) {
        return named("getOCClientIdKey");
    }

    /**
     * Answered with the address rather than a named value, so it is handled like the other URL
     * getters here.
     */
    @Implementation
    protected String getBffUrlKey(String secretKey) {
        return address();
    }

    @Implementation
    protected String getDatadogClientToken(String secretKey) {
        return named("getDatadogClientToken");
    }

    @Implementation
    protected String getDatadogAppId(String secretKey) {
        return named("getDatadogAppId");
    }
}
