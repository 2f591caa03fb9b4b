// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// root detection for RootDetectionService: a build signed with test keys or an su binary in the usual
// places counts as rooted; checkRootAccess asks su for root and runs the callback when it is granted.
package syvania.util;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.IOException;

public final class DeviceInfo {

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su"};

    private DeviceInfo() {
    }

    public static boolean isDeviceRooted(Context context) {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** @throws IOException when su cannot be run (no root access) */
    public static void checkRootAccess(Context context, Runnable onRooted) throws IOException, InterruptedException {
        Process su = Runtime.getRuntime().exec(new String[]{"su", "-c", "id"});
        if (su.waitFor() == 0) {
            onRooted.run();
        }
    }
}
