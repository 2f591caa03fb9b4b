// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// network state, activation codes and the error-id prefix of log lines.
package syvania.onboard;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import syvania.datacenter.DataCenter;

public final class ErrorLogUtil {

    private ErrorLogUtil() {
    }

    public static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /** An activation code is made of letters and digits. */
    public static boolean isValidActivationCode(String activationCode) {
        return activationCode != null && activationCode.matches("[A-Za-z0-9]+");
    }

    /** The data center whose code starts the activation code, else US. */
    public static DataCenter getDataCenter(String activationCode) {
        for (DataCenter dataCenter : DataCenter.getAll()) {
            if (!activationCode.isEmpty() && Character.toUpperCase(activationCode.charAt(0)) == dataCenter.getCode()) {
                return dataCenter;
            }
        }
        return DataCenter.US;
    }

    public static String formatWithErrorId(int errorId, String message) {
        return String.format("error_id=\"%d\", %s", errorId, message);
    }

    public static String formatErrorLog(int errorId, String message) {
        return formatWithErrorId(errorId, message);
    }
}
