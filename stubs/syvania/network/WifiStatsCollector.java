// Missing class of the in-tree PingID SDK copy (syvania, a renamed vendor SDK that no registry serves):
// writes the Wi-Fi part of a request's networks info: whether the active network is Wi-Fi and its
// signal level.
package syvania.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class WifiStatsCollector {

    private final Context context;
    private final NetworkInfo activeNetwork;

    public WifiStatsCollector(Context context, NetworkInfo activeNetwork) {
        this.context = context;
        this.activeNetwork = activeNetwork;
    }

    public void collect(StringBuilder out) {
        boolean active = activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
        out.append(active ? 1 : 0);
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = active && wifi != null ? wifi.getConnectionInfo() : null;
        if (info != null) {
            out.append(';').append(info.getRssi());
        }
    }
}
