// Missing class of the in-tree Bitdefender SDK copy (com.bd, not served by any registry): where the SDK
// logs messages and reports exceptions.
package com.bd.android.connect.crash;

public interface ICrashReporter {

    void log(String message);

    void report(Throwable throwable);
}
