// Stand-in for the AWS WAF mobile SDK (not served by any registry; the tree holds only parts of
// it). The WAF challenge service is not rebuilt: no token is ever issued, so getToken() holds no
// value and onTokenReady is told an error at once.
package com.amazonaws.waf.mobilesdk.token;

import android.content.Context;

import com.amazonaws.waf.mobilesdk.publicmodel.SDKError;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken;

public class WAFTokenProvider {

    private final WAFConfiguration configuration;
    private final WAFToken token = new WAFToken();

    public WAFTokenProvider(Context context, WAFConfiguration configuration) {
        this.configuration = configuration;
    }

    public WAFToken getToken() {
        return token;
    }

    public void onTokenReady(WAFTokenResultCallback callback) {
        callback.onTokenReady(null, new SDKError("no WAF token service for " + configuration.getDomainName()));
    }
}
