package com.torvilor.nhora.onboarding.checkInternet;

/**
 * Callback for the end of the internet status check
 */
public interface CheckInternetStatusFinishCallback {

    /**
     * Called when the internet status check is finished
     */
    void finishCheckInternetStatus();
}
