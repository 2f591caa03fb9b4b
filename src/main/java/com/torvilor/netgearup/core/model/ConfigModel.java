/*
 * Holds the app's timing settings, a few other values and two lists of SupportedRouter entries,
 * all as public fields. The commented defaults show that the durations are in milliseconds. Many
 * fields also have a getter that only returns the field, and initialized is the only field with a
 * setter, so any code holding the instance can change a value directly. A field without an
 * initializer stays at 0, or null for the lists and the String, until something assigns it, and
 * callers get those zero values as they are.
 */
package com.torvilor.netgearup.core.model;

import com.torvilor.netgearup.core.model.vo.SupportedRouter;

import java.util.ArrayList;

public class ConfigModel {

    /**
     * Both lists stay null until assigned. The getters hand out the same list object, so adding or
     * removing entries through a getter's result changes the list every other caller sees.
     */
    public ArrayList<SupportedRouter> allSupportedRouters;
    public ArrayList<SupportedRouter> supportedRouters;

    /**
     * With no initializer this is 0 until set, and getPollingIntervalTime returns it unchanged,
     * with no floor or fallback applied.
     */
    public int pollingIntervalTime;
    public int getVoiceControlStatusPollingInterval;
    public int getLocationPollingInterval;
    public int getCheckVoiceOrbiPopUpCancelInterval;
    public int detectRouterTimeout = 10000;  // 10 seconds default;
    /**
     * detectRouterRetryDelay and routerWifiJoinDelay have no getter, so code reads these fields
     * directly.
     */
    public int detectRouterRetryDelay = 2000;  // 2 seconds default;
    public int routerWifiJoinDelay = 30000; // 30 seconds default.
    public int detectRouterAferWifiJoinDelay = 10000; // 10 seconds default.
    public int soapRequestTimeout;
    public int soapRequestConfigFinishedTimeout = 20000; // default 20 seconds
    public int internetforBillingTimeout = 1000; // default 1 seconds
    public int checkInternetTimeout;
    public int myNetgearTimeout;
    public int autoConnectionTimeout;
    public int wifiDetectionFailedTimeout;
    /**
     * This field and resetPollingDelay are long while the other durations are int. An int holds at
     * most 2147483647, which is about 24.8 days in milliseconds.
     */
    public long finishPullToRefreshLoaderForceFully;

    public int showInstructionTimeout;
    public long resetPollingDelay;

    public int checkFirmwareUpdateTimeout;
    public int setCurrentSatelliteAPIDelay;
    public int setStaticIPDelay;
    public int setDHCPDelay;
    public int setPPPoEDelay;
    public int setPPtpDelay;
    /**
     * This is the only String setting. It is null until set, and its getter is
     * getGetAllSatelliteVersion.
     */
    public String getAllSatelliteVersion;
    public int setBlankStateWaitTime;

    public int orbiCheckFirmWareDelay;
    public int orbiOnBoardingSatelliteDelay;
    public int orbiAddSatelliteDelay;

    public int lwaTimeout;
    public int emailConfirmationDelay;
    public int ooklaSpeedTestDelay;
    public int factoryResetDelay;
    public int rebootDelay;
    public int appReviewScreenDelay;
    public int internetCheckVlanDetectAndApplyByIDDelay;
    public int internetCheckVlanDetectAndApplyByIDDelayRetry;

    /**
     * The field name starts with a capital letter, and getTermsAndConditionVersion reads that
     * exact spelling.
     */
    public int TermsAndConditionVersion;

    /**
     * Not in the bundled config: the LTE reboot wait after a firmware update (callers fall back to
     * their own value when it is not larger), the firmware check timeout of Nighthawk routers, and
     * whether the first start finished its setup (1 once it did).
     */
    public int lteFwUpdateRebootDelay;
    /**
     * At the millisecond scale of the commented defaults above, 120000 is two minutes, twelve
     * times the 10000 detectRouterTimeout.
     */
    public int checkFirmwareUpdateTimeoutForNH = 120000;
    public int initialized;

    public int getSoapRequestTimeout() {
        return soapRequestTimeout;
    }

    public ArrayList<SupportedRouter> getAllSupportedRouters() {
        return allSupportedRouters;
    }

    public int getDetectRouterTimeout() {
        return detectRouterTimeout;
    }

    public ArrayList<SupportedRouter> getSupportedRouters() {
        return supportedRouters;
    }

    public long getResetPollingDelay() {
        return resetPollingDelay;
    }

    public int getCheckFirmwareUpdateTimeout() {
        return checkFirmwareUpdateTimeout;
    }

    public int getSoapRequestConfigFinishedTimeout() {
        return soapRequestConfigFinishedTimeout;
    }

    public int getSetPPPoEDelay() {
        return setPPPoEDelay;
    }

    public int getGetVoiceControlStatusPollingInterval() {
        return getVoiceControlStatusPollingInterval;
    }

    public int getShowInstructionTimeout() {
        return showInstructionTimeout;
    }

    public int getTermsAndConditionVersion() {
        return TermsAndConditionVersion;
    }

    public int getSetStaticIPDelay() {
        return setStaticIPDelay;
    }

    public int getSetCurrentSatelliteAPIDelay() {
        return setCurrentSatelliteAPIDelay;
    }

    public int getSetBlankStateWaitTime() {
        return setBlankStateWaitTime;
    }

    public int getPollingIntervalTime() {
        return pollingIntervalTime;
    }

    public int getLteFwUpdateRebootDelay() {
        return lteFwUpdateRebootDelay;
    }

    public int getCheckInternetTimeout() {
        return checkInternetTimeout;
    }

    public int getCheckFirmwareUpdateTimeoutForNH() {
        return checkFirmwareUpdateTimeoutForNH;
    }

    public int getSetDHCPDelay() {
        return setDHCPDelay;
    }

    public int getRebootDelay() {
        return rebootDelay;
    }

    public long getFinishPullToRefreshLoaderForceFully() {
        return finishPullToRefreshLoaderForceFully;
    }

    public int getFactoryResetDelay() {
        return factoryResetDelay;
    }

    public int getSetPPtpDelay() {
        return setPPtpDelay;
    }

    /**
     * This is the only setter in the class. It stores any int without checking, and getInitialized
     * returns the value unchanged.
     */
    public void setInitialized(int initialized) {
        this.initialized = initialized;
    }

    public int getWifiDetectionFailedTimeout() {
        return wifiDetectionFailedTimeout;
    }

    public int getLwaTimeout() {
        return lwaTimeout;
    }

    public int getInternetCheckVlanDetectAndApplyByIDDelayRetry() {
        return internetCheckVlanDetectAndApplyByIDDelayRetry;
    }

    public int getInternetCheckVlanDetectAndApplyByIDDelay() {
        return internetCheckVlanDetectAndApplyByIDDelay;
    }

    public int getInitialized() {
        return initialized;
    }

    public String getGetAllSatelliteVersion() {
        return getAllSatelliteVersion;
    }

    /**
     * The getter's spelling differs from the field detectRouterAferWifiJoinDelay that it returns,
     * so a search for one name does not find the other.
     */
    public int getDetectRouterAfterWifiJoinDelay() {
        return detectRouterAferWifiJoinDelay;
    }
}
