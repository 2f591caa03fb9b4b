/*
 * Collects the app's runtime permissions that are not yet granted and requests them together. The
 * constructor fills a map with network-state and camera permissions. It then puts each ungranted
 * one in permissionsList, and adds its label to permissionsNeeded when Android would not show a
 * rationale. checkPermission requests the whole list with request code 100. The host activity
 * passes the result to onRequestPermissionsResult, which returns 1 if every permission was
 * granted, -1 on any denial or an empty result, and 0 for other request codes.
 */
package netgear.support.com.support_sdk.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Sp_PermissionUtil {

    /**
     * onRequestPermissionsResult checks results against this code.
     */
    private static final int REQUEST_MULTIPLE_PERMISSIONS = 100;
    @NonNull
    private List<String> permissionsNeeded = new ArrayList<>();
    @NonNull
    public List<String> permissionsList = new ArrayList<>();
    @NonNull
    private Map<String, String> permissionMap = new HashMap<>();
    private Activity baseActivity;


    public Sp_PermissionUtil(Activity activity) {
        baseActivity = activity;
        addPermissions();
        getPermission();
    }

    private static boolean isPermissionGranted(@NonNull Activity activity, @NonNull String permission) {
        int permissionCheck = ContextCompat.checkSelfPermission(activity, permission);
        return permissionCheck == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * To add all the permission entries
     */
    private void addPermissions() {
        permissionMap.put(Manifest.permission.ACCESS_NETWORK_STATE, "Network");
        permissionMap.put(Manifest.permission.CAMERA, "Camera");
    }

    /**
     * this method checks the permission, if  permission details
     * are not avail
     */
    public void checkPermission() {
        // Since checkMarshMallow returns true, both branches send the same request whenever
        // permissionsList is non-empty. permissionsNeeded does not change the outcome.
        if (checkMarshMallow())
            if (!permissionsList.isEmpty()) {
                if (!permissionsNeeded.isEmpty()) {
                    if (checkMarshMallow()) {
                        baseActivity.requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQUEST_MULTIPLE_PERMISSIONS);
                    }
                } else {
                    // getting the list of permissions
                    if (checkMarshMallow()) {
                        baseActivity.requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                                REQUEST_MULTIPLE_PERMISSIONS);
                    }
                }
            }
    }

    /**
     * Always true; runtime permissions are always available.
     *
     * @return boolean
     */
    private boolean checkMarshMallow() {
        return true;
    }

    /**
     * on RequestPermission Result
     */
    public int onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_MULTIPLE_PERMISSIONS) {
            // An empty result means the request was interrupted, so it counts as not granted.
            if (grantResults.length == 0) {
                return -1;
            }
            for (int permission = 0; permission < permissions.length; permission++) {
                if (grantResults[permission] != PackageManager.PERMISSION_GRANTED) {
                    return -1;
                }
            }
            return 1;
        }
        return 0;
    }

    /**
     * Get the permissions corresponding to the permissionMap.
     */
    private void getPermission() {
        for (Map.Entry<String, String> entry : permissionMap.entrySet()) {
            entry.getKey();
            // HashMap iteration order is unspecified, so the order of permissionsList can vary.
            // For example, if camera is ungranted and no rationale would be shown, "Camera" goes
            // into permissionsNeeded.
            if (!addPermission(permissionsList, entry.getKey().toString())) {
                permissionsNeeded.add(entry.getValue().toString());
            }
        }
    }

    private boolean addPermission(@NonNull List<String> permissionsList, @NonNull String permission) {
        if (!isPermissionGranted(baseActivity, permission)) {
            permissionsList.add(permission);
            // Check for Rationale Option
            if (checkMarshMallow()) {
                // Android returns false here both before the first request and after a "don't ask
                // again" denial.
                return baseActivity.shouldShowRequestPermissionRationale(permission);
            }
        }
        // Granted permissions return true, so their labels never reach permissionsNeeded.
        return true;
    }
}
