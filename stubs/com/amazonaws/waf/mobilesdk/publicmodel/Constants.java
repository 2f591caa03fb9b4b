// Missing class of the in-tree AWS WAF mobile SDK copy (com.amazonaws.waf, not served by any registry):
// the SDK's value types that a metric names; no caller names a value of them.
package com.amazonaws.waf.mobilesdk.publicmodel;

public final class Constants {

    public enum MetricName {
    }

    public enum MetricUnit {
    }

    private Constants() {
    }
}
