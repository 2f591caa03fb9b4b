// Stand-in for the DeepConverse chat-bot SDK (no registry serves it). The chat-bot service is not
// rebuilt: the view stays empty; load() reports that loading began, and no page ever arrives.
package com.deepconverse.android_sdk;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Map;

public class DeepConverseSDK extends FrameLayout {

    public interface WebViewCallback {
        void onViewClosed();
    }

    public interface WebViewLoadingCallback {
        void onUrlLoading();

        void onUrlLoaded();
    }

    private final String domain;
    private final String botName;
    private final Map<String, String> metadata;
    private WebViewCallback webViewCallback;
    private WebViewLoadingCallback loadingCallback;

    public DeepConverseSDK(Context context, String domain, String botName, Map<String, String> metadata) {
        super(context);
        this.domain = domain;
        this.botName = botName;
        this.metadata = metadata;
    }

    public void setWebViewCallback(WebViewCallback callback) {
        webViewCallback = callback;
    }

    public void setWebViewLoadingCallback(WebViewLoadingCallback callback) {
        loadingCallback = callback;
    }

    public void load() {
        if (loadingCallback != null) {
            loadingCallback.onUrlLoading();
        }
    }

    public void destroyView() {
        removeAllViews();
        webViewCallback = null;
        loadingCallback = null;
    }
}
