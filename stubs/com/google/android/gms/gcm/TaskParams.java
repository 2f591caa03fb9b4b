// Replacement for play-services-gcm's com.google.android.gms.gcm.TaskParams (not served by the
// registry): what GcmTaskService.onRunTask is given.
package com.google.android.gms.gcm;

public class TaskParams {

    private final String tag;

    public TaskParams(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
