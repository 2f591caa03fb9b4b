/*
 * Holds app-wide connection state in static fields: mode, login method version, XML encoding
 * support, protocol, SOAP port, connection, SSO and logout flags, and the router address. Setters
 * store values that getters later return, and some getters combine several fields. For example,
 * getSoapLocalProtocol decides whether SOAP goes over HTTP, and isRouterSsoSupported is derived
 * from the login method. The constructor throws, so the class is used only through its statics.
 */
package com.torvilor.netgearup.core.utils;

import android.content.Context;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.app.NetgearUpApp;

/**
 * GlobalModeSetting class stores global connection settings, such as the mode used by the application.
 *
 */
public class GlobalModeSetting {

    /**
     * Where the app talks to the router; value is the lowercase name stored with each constant.
     */
    public enum MODE {
        OFFLINE("offline"),
        LOCAL("local"),
        REMOTE("remote");

        public final String value;

        MODE(final String val) {
            value = val;
        }
    }
    public enum PROTOCOL {
        HTTP,
        HTTPS
    }

    public static final String CLASS_NAME = "GlobalModeSetting";
    public static final int DEFAULT_SOAP_PORT = 80;
    /**
     * isRouterSsoSupported compares the login method against this for exact equality.
     */
    public static final double ROUTER_SSO_LOGIN_METHOD = 3;

    public static final double MIN_LOGIN_METHOD = 2;
    public static double minSupportXmlEncoded = 1;
    /**
     * Encoding counts as supported when this is at least minSupportXmlEncoded; with the defaults
     * -1 and 1 it is unsupported until setSupportXMLEncoded stores a version.
     */
    public static double supportXMLEncoded = -1;
    public static MODE appMode = MODE.OFFLINE;
    public static float loginMethod = -1; // -1 when not yet decided
    public static PROTOCOL protocol = PROTOCOL.HTTP;
    /**
     * Null means no port was set, and getSoapHttpPort then returns 80.
     */
    public static Integer soapHttpPort = null;
    public static boolean connected = false;
    public static boolean isLogOutFromAccountManagement = false;
    public static boolean enableSoapHttpProtocolForDebug = false;
    public static boolean fallbackToSoapHttpProtocol = false;
    public static boolean optimizelySoapHttpProtocol = false;
    /**
     * Null until setSsoMandateInProgress stores a value.
     */
    public static Boolean ssoMandateInProgress;
    @NonNull
    public static String soapToken = "";
    public static boolean ezmeshCharEnabled = true;

    /**
     * Throws on construction; every member is static.
     */
    public GlobalModeSetting() {
        throw new UnsupportedOperationException();
    }
    @NonNull
    public static MODE getMode() {
        return appMode;
    }
    public static void setMode(@NonNull final MODE mode) {
        appMode = mode;
    }

    /**
     * Device and router login method version.
     *
     * @return loginMethod
     */
    public static float getLoginMethod() {
        return loginMethod;
    }

    /**
     * Set login method version
     *
     * @param version Local device login version.
     */
    public static void setLoginMethod(@NonNull final String version) {

        // Example: "2.5" stores 2.5, and "3" stores 3.0, which makes isRouterSsoSupported true.
        // Text that does not parse, such as "", stores 0.0 instead of keeping the old value, which
        // makes logoutWorkaroundEnabled true.
        try {
            loginMethod = Float.parseFloat(version);
        } catch (final Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setLoginMethod -> Exception" + e.getMessage(), e);
            loginMethod = (float) 0.0;
        }

    }

    public static void resetLoginMethod() {
        loginMethod = -1;
    }

    public static boolean logoutWorkaroundEnabled() {
        // True for a decided version below 2, such as 0 or 1.5; false for the undecided -1 and for
        // 2 or more.
        return getLoginMethod() > -1 && getLoginMethod() < 2;
    }

    public static double getSupportXMLEncoded() {
        NtgrLog.log(CLASS_NAME, "getSupportXMLEncoded : " + supportXMLEncoded);
        return supportXMLEncoded;
    }

    /**
     * set XML Support Encoded
     *
     * @param version XML support encoded.
     */
    public static void setSupportXMLEncoded(final double version) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setSupportXMLEncoded : " + version);
        supportXMLEncoded = version;
    }

    /**
     * set min XML Support Encoded
     *
     * @param version min XML support encoded.
     */
    public static void setMinSupportXMLEncoded(final double version) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setMinSupportXMLEncoded : " + version);
        minSupportXmlEncoded = version;
    }

    /**
     * @return true if encoded xml is supported.
     */
    public static boolean isXMLEncodingSupported() {
        NtgrLogger.ntgrLog(CLASS_NAME, "minSupportXmlEncoded: " + minSupportXmlEncoded);
        NtgrLogger.ntgrLog(CLASS_NAME, "getSupportXMLEncoded: " + getSupportXMLEncoded());
        return getSupportXMLEncoded() >= minSupportXmlEncoded;
    }
    @NonNull
    public static PROTOCOL getProtocol() {
        return protocol;
    }

    public static void setProtocol(@NonNull final PROTOCOL prot) {
        protocol = prot;
    }

    @NonNull
    public static PROTOCOL getSoapLocalProtocol() {
        // HTTP is forced when the debug flag is set, or when fallbackToSoapHttpProtocol and
        // optimizelySoapHttpProtocol are both set; otherwise the general protocol is used.
        if (GlobalModeSetting.isEnableSoapHttpProtocol()) {
            return PROTOCOL.HTTP;
        } else {
            return GlobalModeSetting.getProtocol();
        }
    }

    public static int getSoapHttpPort() {
        return soapHttpPort == null ? DEFAULT_SOAP_PORT : soapHttpPort;
    }

    public static void setSoapHttpPort(final int soapHttpPort) {
        GlobalModeSetting.soapHttpPort = soapHttpPort;
    }
    public static boolean isConnected() {
        return connected;
    }

    public static void setConnected(final boolean connected) {
        NtgrLogger.ntgrLog(CLASS_NAME, "RouterConnectedListener -> setConnected -> " + connected);
        GlobalModeSetting.connected = connected;
    }

    @Nullable
    public static Boolean getSsoMandateInProgress() {
        return ssoMandateInProgress;
    }

    public static void setSsoMandateInProgress(@Nullable final Boolean ssoMandateInProgress) {
        GlobalModeSetting.ssoMandateInProgress = ssoMandateInProgress;
    }

    @NonNull
    public static String getAndroidID(@Nullable final Context appContext) {
        // Without a context this returns the Settings.Secure.ANDROID_ID key name itself instead of
        // a looked-up value.
        return appContext != null ? Settings.Secure.getString(appContext.getContentResolver(),
                Settings.Secure.ANDROID_ID) : Settings.Secure.ANDROID_ID;
    }

    @NonNull
    public static String getAndroidID() {
        return getAndroidID(NetgearUpApp.getContext());
    }

    public static boolean isLogOutFromAccountManagement() {
        return isLogOutFromAccountManagement;
    }

    public static void setLogOutFromAccountManagement(final boolean isLogOutAm) {
        GlobalModeSetting.isLogOutFromAccountManagement = isLogOutAm;
    }


    /**
     * Checks whether the SSO is supported by the router or not
     *
     * @return true, if router supports SSO
     */
    public static boolean isRouterSsoSupported() {
        // Float equality with 3, so the undecided -1 and the 0 stored after a failed parse both
        // give false.
        return getLoginMethod() == ROUTER_SSO_LOGIN_METHOD;
    }

    public static boolean isEnableSoapHttpProtocolForDebug() {
        return enableSoapHttpProtocolForDebug;
    }

    public static boolean isEnableSoapHttpProtocol() {
        return enableSoapHttpProtocolForDebug ||
                (fallbackToSoapHttpProtocol &&
                        optimizelySoapHttpProtocol);
    }

    public static void setEnableSoapHttpProtocolForDebug(final boolean enableSoapHttpProtocolForDebug) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setEnableSoapHttpProtocolForDebug : " + enableSoapHttpProtocolForDebug);
        GlobalModeSetting.enableSoapHttpProtocolForDebug = enableSoapHttpProtocolForDebug;
    }

    public static void setOptimizelySoapHttpProtocol(final boolean optimizelySoapHttpProtocol) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setOptimizelySoapHttpProtocol : " + optimizelySoapHttpProtocol);
        GlobalModeSetting.optimizelySoapHttpProtocol = optimizelySoapHttpProtocol;
    }

    public static void setFallbackToSoapHttpProtocol(final boolean fallbackToSoapHttpProtocol) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setFallbackToSoapHttpProtocol : " + fallbackToSoapHttpProtocol);
        GlobalModeSetting.fallbackToSoapHttpProtocol = fallbackToSoapHttpProtocol;
    }

    /**
     * Clears only the two flags behind the fallback; while the debug flag stays set,
     * isEnableSoapHttpProtocol remains true.
     */
    public static void clearSoapHttpProtocolConfigs() {
        GlobalModeSetting.fallbackToSoapHttpProtocol = false;
        GlobalModeSetting.optimizelySoapHttpProtocol = false;
    }
    public static void setEzmeshCharEnabled(boolean ezmeshCharEnabledData) {
        String log = "ezmeshCharEnabled: " + ezmeshCharEnabledData;
        NtgrLog.log(CLASS_NAME, log);
        ezmeshCharEnabled = ezmeshCharEnabledData;
    }

    public static boolean getEzmeshCharEnabled() {
        String log = "getEzmeshCharEnabled: " + ezmeshCharEnabled;
        NtgrLog.log(CLASS_NAME, log);
        return ezmeshCharEnabled;
    }

    @NonNull
    public static String getAddress() {
        return address;
    }

    public static void setAddress(@NonNull final String address) {
        GlobalModeSetting.address = address;
    }

    /**
     * Host used for the router, replaced by setAddress. Although it is declared after its
     * accessors, it is set during class initialisation, before either of them runs.
     */
    public static String address = "routerlogin.net";
}
