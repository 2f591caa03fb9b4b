package com.torvilor.netgearup.core.model.vo.networkmap;

import com.torvilor.netgearup.R;

/**
 * Lower-case names match the exact strings used when parsing.
 */
public enum NodeConnectivityType {
    wired(R.drawable.ethernet_icon),
    wireless(R.drawable.network_map_connected_wifi_signal_icon),
    disconnected(R.drawable.network_map_disconnected_wifi_signal_icon);

    /**
     * Drawable resource id for this connection state; it has no getter.
     */
    private final int imageId;

    NodeConnectivityType(int id) {
        this.imageId = id;
    }

}
