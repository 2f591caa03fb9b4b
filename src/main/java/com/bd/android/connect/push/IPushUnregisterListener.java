package com.bd.android.connect.push;

import org.jetbrains.annotations.NotNull;

/**
 * Called on every unregister outcome, so callers are told even when the request was skipped or
 * postponed.
 */
public interface IPushUnregisterListener {
    /**
     * When unregister to nimbus is success or failed,
     * or the unregister is delayed by alarm this method will get called
     *
     * @param sharedPrefsCloudSenderId retry alarm key
     */
    void onPushUnregister(@NotNull String sharedPrefsCloudSenderId);
}
