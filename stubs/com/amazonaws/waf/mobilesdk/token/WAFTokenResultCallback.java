// Stand-in for the AWS WAF mobile SDK (not served by any registry; the tree holds only parts of
// it). The WAF challenge service is not rebuilt: told the token, or the error, once it is known.
package com.amazonaws.waf.mobilesdk.token;

import com.amazonaws.waf.mobilesdk.publicmodel.SDKError;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken;

public interface WAFTokenResultCallback {

    void onTokenReady(WAFToken token, SDKError error);
}
