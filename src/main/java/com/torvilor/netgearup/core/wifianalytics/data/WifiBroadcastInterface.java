/*
 * Callback contract for change, integer-valued success and failure notifications.
 */
package com.torvilor.netgearup.core.wifianalytics.data;

public interface WifiBroadcastInterface {
    void onChange();
    void onSuccess(int info);
    void onFailed();
}
