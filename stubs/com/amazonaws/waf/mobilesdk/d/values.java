// Missing class of the in-tree AWS WAF mobile SDK copy (com.amazonaws.waf, not served by any registry):
// an obfuscated value holder of the SDK; it gets the plain member that its callers use (a value made
// from a string).
package com.amazonaws.waf.mobilesdk.d;

public class values {

    private final String value;

    public values(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
