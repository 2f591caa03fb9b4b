// Missing class of the in-tree Bitdefender SDK copy (com.bd, not served by any registry): the crash
// reporter of the shared layer, which also takes logcat lines; it serves the connect layer too.
package com.bd.android.shared.crash;

public interface ICrashReporter extends com.bd.android.connect.crash.ICrashReporter {

    void logcat(int priority, String tag, String message);
}
