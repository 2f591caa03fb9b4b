/*
 * Callback contract the tasks use to hand results back as plain Objects.
 */
package netgear.support.com.support_sdk.asyncTasks;

public interface Sp_ICallBackResult {

    public interface AsyncTaskListener {
        public void onPostExecuteConcluded(Object result) throws InterruptedException;
    }
}
