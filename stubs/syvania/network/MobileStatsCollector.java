// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// writes the mobile part of a request's networks info: whether the active network is mobile and its
// operator.
package syvania.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class MobileStatsCollector {

    private final Context context;
    private final NetworkInfo activeNetwork;

    public MobileStatsCollector(Context context, NetworkInfo activeNetwork) {
        this.context = context;
        this.activeNetwork = activeNetwork;
    }

    public void collect(StringBuilder out) {
        boolean active = activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
        out.append(active ? 1 : 0);
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null && telephony.getNetworkOperatorName() != null) {
            out.append(';').append(telephony.getNetworkOperatorName());
        }
    }
}
