package com.torvilor.netgearup.core.utils.networkmap;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

/**
 * The bridge that the network map page calls (as "JSBridgePlugin") when the user taps a node: it
 * hands the node's MAC address and device name to the screen's listener on the main thread.
 */
public class NetworkMapJSBridge {

    public interface NetworkMapNodeClickListener {
        void onNetworkMapNodeCLick(@NonNull String nodeMacAddress, @NonNull String deviceName);
    }

    @NonNull private final WebView webView;
    @NonNull private final NetworkMapNodeClickListener nodeClickListener;

    public NetworkMapJSBridge(@NonNull Context context, @NonNull WebView webView,
                              @NonNull NetworkMapNodeClickListener nodeClickListener) {
        this.webView = webView;
        this.nodeClickListener = nodeClickListener;
    }

    @JavascriptInterface
    public void onNodeClick(String nodeMacAddress, String deviceName) {
        webView.post(() -> nodeClickListener.onNetworkMapNodeCLick(
                nodeMacAddress == null ? "" : nodeMacAddress, deviceName == null ? "" : deviceName));
    }
}
