// Stand-in for the AWS WAF mobile SDK (not served by any registry; the tree holds only parts of
// it). The WAF challenge service is not rebuilt: the error a token request ends with.
package com.amazonaws.waf.mobilesdk.publicmodel;

public class SDKError {

    private final String value;

    public SDKError(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
