package com.torvilor.netgearup.core.view;

import androidx.annotation.NonNull;

import com.lantavia.csdklib.TasksRequests;

import java.util.ArrayList;
import java.util.List;

/**
 * <h>ConnectedDeviceSecurityActivity</h><br>
 * Holds the device scans (quick scan, file scan, optimisation) that are being polled, so the scan
 * report offers no second run of a task in progress, and the extras key of the push type that
 * HandlePushActivity reads.
 */
public class ConnectedDeviceSecurityActivity extends BaseActivity {
    public static final String CLASS_NAME = "ConnectedDeviceSecurityActivity";
    private static final String TYPE_KEY = "type";

    @NonNull
    private static final List<TasksRequests.TASKS> pollingScanType = new ArrayList<>();

    @NonNull
    public static List<TasksRequests.TASKS> getPollingScanType() {
        return pollingScanType;
    }

    @NonNull
    public static String getType() {
        return TYPE_KEY;
    }
}
