/*
 * Wraps the work queue so that a SecurityException thrown while taking the next job is logged and
 * reported instead of crashing. The package matches the base class so that its package-private
 * dequeueWork can be overridden.
 */
package androidx.core.app;

import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.utils.NtgrLogger;

public abstract class JobIntentServiceImp extends JobIntentService {
    String CLASS_NAME;

    public JobIntentServiceImp() {
        this.CLASS_NAME = "JobIntentServiceImp";
    }

    @Override
    JobIntentService.GenericWorkItem dequeueWork() {
        try {
            return super.dequeueWork();
        } catch (SecurityException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, e.getMessage());
            NtgrEventManager.sendDebugLog("DequeueworkCrashEvent",e.getMessage(),CLASS_NAME);
            // The base service treats null as meaning there is no further work, so a failed
            // dequeue ends the current batch.
            return null;
        }
    }
}
