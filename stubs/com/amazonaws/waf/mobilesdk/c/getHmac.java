// Missing class of the in-tree AWS WAF mobile SDK copy (com.amazonaws.waf, not served by any registry):
// an obfuscated checked exception of the SDK, thrown by the e package's handlers.
package com.amazonaws.waf.mobilesdk.c;

public final class getHmac extends Exception {
}
