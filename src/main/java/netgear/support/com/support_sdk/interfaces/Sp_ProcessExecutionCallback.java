/*
 * Callback interface with a single no-argument notification that a process has finished.
 */
package netgear.support.com.support_sdk.interfaces;

public interface Sp_ProcessExecutionCallback {
    void onProcessExecuted();
}
