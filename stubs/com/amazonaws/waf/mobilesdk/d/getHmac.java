// Missing class of the in-tree AWS WAF mobile SDK copy (com.amazonaws.waf, not served by any registry):
// an obfuscated holder of the SDK's key types; it gets the plain members that its callers use: the
// keys of the e package's handler maps (the names of the SDK's classes and members) and the type of a
// challenge envelope.
package com.amazonaws.waf.mobilesdk.d;

public final class getHmac {

    public enum values {
        Constants, Constants$ChallengeType, Constants$MetricName, Constants$MetricUnit,
        Constants$StatusValue, Metric, SDKError, Signal, Signal$1, Signal$Builder, WAFConfiguration,
        WAFConfiguration$1, WAFConfiguration$ApplicationIntegrationURL, WAFConfiguration$Build,
        WAFToken, applicationIntegrationURL, backgroundRefreshEnabled, build, builder, domainName,
        getApplicationIntegrationURL, getApplicationIntegrationURLObject, getChallengeType, getChecksum,
        getCookieDomain, getDifficulty, getDomainName, getMaxErrorTokenRefreshDelayMSec,
        getMaxRetryCount, getName, getTokenCookiePath, getTokenRefreshDelaySec, getValue,
        isBackgroundRefreshEnabled, isSetTokenCookie, isTokenNullOrEmpty, maxErrorTokenRefreshDelayMSec,
        maxRetryCount, message, name, rawValue, setChecksum, setTokenCookie, statusCode,
        tokenCookiePath, tokenRefreshDelaySec
    }

    public enum valueOf {
    }

    private getHmac() {
    }
}
