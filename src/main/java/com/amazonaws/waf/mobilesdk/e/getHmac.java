/*
 * Builds a fresh map from configuration keys to suppliers, and binds each supplier to an instance
 * method that returns a new values object and steps one of two static counters. The counters
 * alternate. Each such method reads one of getHmac_2 and valueOf and writes the other, as a sum
 * with a fixed constant reduced mod 128. Building the map only stores method references and
 * updates valueOf once. The per-key counter steps run later, each time a supplier's get() is
 * called.
 */
package com.amazonaws.waf.mobilesdk.e;

import java.util.HashMap;
import java.util.Map;

// Supplies an empty value for each configuration key.
public final class getHmac implements toString {

    /**
     * Written by the methods that read valueOf. It starts at 0, and because only positive
     * constants are added before the mod, it stays within 0 to 127.
     */
    private static int getHmac_2;
    /**
     * Starts at 1 and is written by the methods that read getHmac_2, so it is likewise kept within
     * 0 to 127.
     */
    private static int valueOf = 1;

    public final com.amazonaws.waf.mobilesdk.d.values getHmac() {
        com.amazonaws.waf.mobilesdk.d.values result = new com.amazonaws.waf.mobilesdk.d.values("");
        int counter = getHmac.valueOf;
        // The bit steps reduce to valueOf + 93, which is twice (valueOf | 93) minus (valueOf ^
        // 93). From the initial valueOf of 1 this stores 94.
        int both = counter & 0x5d;
        int doubled = (counter ^ 0x5d | both) << 1;
        int negated = -((counter | 0x5d) & ~both);
        getHmac_2 = ((doubled & negated) + (negated | doubled)) % 128;
        return result;
    }

    public final com.amazonaws.waf.mobilesdk.d.values getInput() {
        com.amazonaws.waf.mobilesdk.d.values result = new com.amazonaws.waf.mobilesdk.d.values("");
        int counter = getHmac.valueOf;
        // Reduces to valueOf + 45. With valueOf at 1, diff is 44, doubled is 90 and sum is 46.
        int diff = counter ^ 0x2d;
        int doubled = (counter & 0x2d | diff) << 1;
        int negated = -diff;
        int sum = (doubled ^ negated) + ((doubled & negated) << 1);
        getHmac_2 = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final com.amazonaws.waf.mobilesdk.d.values values() {
        com.amazonaws.waf.mobilesdk.d.values result = new com.amazonaws.waf.mobilesdk.d.values("");
        int counter = getHmac.getHmac_2;
        // (c & 61) + (c | 61) equals c + 61. With getHmac_2 at 94 the sum is 155, which is stored
        // as 27.
        int sum = (counter & 0x3d) + (counter | 0x3d);
        valueOf = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return result;
    }

    public final com.amazonaws.waf.mobilesdk.d.values ChallengeInputEnvelope() {
        com.amazonaws.waf.mobilesdk.d.values result = new com.amazonaws.waf.mobilesdk.d.values("");
        int counter = getHmac.getHmac_2;
        // Simplifies to getHmac_2 + 11, because both | either is getHmac_2 | 11 and either ^ both
        // is getHmac_2 ^ 11.
        int both = counter & 0xb;
        int either = counter ^ 0xb | both;
        int sum = ((both | either) << 1) - (either ^ both);
        valueOf = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return result;
    }

    public final com.amazonaws.waf.mobilesdk.d.values valueOf() {
        com.amazonaws.waf.mobilesdk.d.values result = new com.amazonaws.waf.mobilesdk.d.values("");
        // A plain sum: valueOf at 27 gives 50.
        int sum = valueOf + 23;
        getHmac_2 = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final com.amazonaws.waf.mobilesdk.d.values equals() {
        com.amazonaws.waf.mobilesdk.d.values result = new com.amazonaws.waf.mobilesdk.d.values("");
        int counter = getHmac.getHmac_2;
        // Shifted OR minus XOR is getHmac_2 + 105. A getHmac_2 of 30 gives 135, which is stored as
        // 7.
        valueOf = (((counter | 0x69) << 1) - (counter ^ 0x69)) % 128;
        return result;
    }

    public final com.amazonaws.waf.mobilesdk.d.values ChallengeObject() {
        com.amazonaws.waf.mobilesdk.d.values result = new com.amazonaws.waf.mobilesdk.d.values("");
        int counter = getHmac.valueOf;
        // XOR plus the doubled shared bits is the carry-split form of valueOf + 43.
        int sum = (counter ^ 0x2b) + ((counter & 0x2b) << 1);
        getHmac_2 = sum % 128;
        if (sum % 2 != 0) {
            int crash = 89 / 0;
        }
        return result;
    }

    public final com.amazonaws.waf.mobilesdk.d.values setChecksum() {
        com.amazonaws.waf.mobilesdk.d.values result = new com.amazonaws.waf.mobilesdk.d.values("");
        int counter = getHmac.valueOf;
        int both = counter & 0x45;
        // counter ^ 0x45 | both equals counter | 0x45, so the sum is valueOf + 69.
        int sum = both + (counter ^ 0x45 | both);
        getHmac_2 = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final com.amazonaws.waf.mobilesdk.d.values getChallengeType() {
        com.amazonaws.waf.mobilesdk.d.values result = new com.amazonaws.waf.mobilesdk.d.values("");
        int counter = getHmac.valueOf;
        // Subtracting ~x and then 1 adds x, so this is valueOf + 83.
        int sum = (counter ^ 0x53) - ~((counter & 0x53) << 1) - 1;
        getHmac_2 = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final com.amazonaws.waf.mobilesdk.d.values getChecksum() {
        com.amazonaws.waf.mobilesdk.d.values result = new com.amazonaws.waf.mobilesdk.d.values("");
        // Mirrors getDifficulty: this one reads valueOf and writes getHmac_2, and that one does
        // the reverse with the same 41.
        getHmac_2 = (valueOf + 41) % 128;
        return result;
    }

    public final com.amazonaws.waf.mobilesdk.d.values getDifficulty() {
        com.amazonaws.waf.mobilesdk.d.values result = new com.amazonaws.waf.mobilesdk.d.values("");
        valueOf = (getHmac_2 + 41) % 128;
        return result;
    }

    public final com.amazonaws.waf.mobilesdk.d.values Constants() {
        com.amazonaws.waf.mobilesdk.d.values result = new com.amazonaws.waf.mobilesdk.d.values("");
        int counter = getHmac.getHmac_2;
        // Shifted OR minus XOR is getHmac_2 + 90, and the trailing minus one makes it getHmac_2 +
        // 89.
        valueOf = (((counter | 0x5a) << 1) - (counter ^ 0x5a) - 1) % 128;
        return result;
    }

    public final com.amazonaws.waf.mobilesdk.d.values Constants$ChallengeType() {
        com.amazonaws.waf.mobilesdk.d.values result = new com.amazonaws.waf.mobilesdk.d.values("");
        // A getHmac_2 of 20 gives 137, which stores 9.
        int sum = getHmac_2 + 117;
        valueOf = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return result;
    }

    public final com.amazonaws.waf.mobilesdk.d.values Metric() {
        com.amazonaws.waf.mobilesdk.d.values result = new com.amazonaws.waf.mobilesdk.d.values("");
        int counter = getHmac.valueOf;
        int both = counter & 0x63;
        // diff is valueOf ^ 99, and doubled is the shared bits shifted left, since the double
        // negation changes nothing. So sum is valueOf + 99.
        int diff = (counter | 0x63) & ~both;
        int doubled = -(-(both << 1));
        int sum = (diff & doubled) + (diff | doubled);
        getHmac_2 = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final com.amazonaws.waf.mobilesdk.d.values Constants$StatusValue() {
        com.amazonaws.waf.mobilesdk.d.values result = new com.amazonaws.waf.mobilesdk.d.values("");
        // A getHmac_2 of 127 wraps to 2 here.
        valueOf = (getHmac_2 + 3) % 128;
        return result;
    }

    public final com.amazonaws.waf.mobilesdk.d.values Constants$MetricUnit() {
        com.amazonaws.waf.mobilesdk.d.values result = new com.amazonaws.waf.mobilesdk.d.values("");
        int counter = getHmac.valueOf;
        // The first term is valueOf ^ 17 written out by hand, and adding the doubled shared bits
        // gives valueOf + 17.
        int sum = (counter & ~0x11 | ~counter & 0x11) + ((counter & 0x11) << 1);
        getHmac_2 = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final com.amazonaws.waf.mobilesdk.d.values Constants$MetricName() {
        com.amazonaws.waf.mobilesdk.d.values result = new com.amazonaws.waf.mobilesdk.d.values("");
        int counter = getHmac.valueOf;
        int both = counter & 0x69;
        // -~x - 1 equals x, so this is (valueOf ^ 105) plus twice (valueOf & 105), that is valueOf
        // + 105.
        getHmac_2 = (((counter | 0x69) & ~both) - ~-(-(both << 1)) - 1) % 128;
        return result;
    }

    public final com.amazonaws.waf.mobilesdk.d.values builder() {
        com.amazonaws.waf.mobilesdk.d.values result = new com.amazonaws.waf.mobilesdk.d.values("");
        // Gives getHmac_2 + 87. For a getHmac_2 of 41 the sum is 128 and the stored value is 0.
        int sum = getHmac_2 + 87;
        valueOf = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return result;
    }

    public final com.amazonaws.waf.mobilesdk.d.values getName() {
        com.amazonaws.waf.mobilesdk.d.values result = new com.amazonaws.waf.mobilesdk.d.values("");
        int counter = getHmac.getHmac_2;
        // AND plus OR equals getHmac_2 + 83.
        int sum = (counter & 0x53) + (counter | 0x53);
        valueOf = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return result;
    }

    public final com.amazonaws.waf.mobilesdk.d.values SDKError() {
        com.amazonaws.waf.mobilesdk.d.values result = new com.amazonaws.waf.mobilesdk.d.values("");
        int counter = getHmac.valueOf;
        // The same AND-plus-OR sum, giving valueOf + 67. A valueOf of 70 stores 9.
        getHmac_2 = ((counter & 0x43) + (counter | 0x43)) % 128;
        return result;
    }

    @Override
    public final Map<com.amazonaws.waf.mobilesdk.d.getHmac.values, getInput<com.amazonaws.waf.mobilesdk.d.values>> getChallengeInputEnvelope() {
        // The map is raw, so each method reference needs the cast to getInput to give it a target
        // interface. A new map is built on every call.
        Map hashMap = new HashMap<>();
        hashMap.put(com.amazonaws.waf.mobilesdk.d.getHmac.values.getApplicationIntegrationURL,
                (getInput<com.amazonaws.waf.mobilesdk.d.values>) this::getHmac);
        hashMap.put(com.amazonaws.waf.mobilesdk.d.getHmac.values.getApplicationIntegrationURLObject,
                (getInput<com.amazonaws.waf.mobilesdk.d.values>) this::getInput);
        hashMap.put(com.amazonaws.waf.mobilesdk.d.getHmac.values.getTokenRefreshDelaySec,
                (getInput<com.amazonaws.waf.mobilesdk.d.values>) this::values);
        hashMap.put(com.amazonaws.waf.mobilesdk.d.getHmac.values.getMaxRetryCount,
                (getInput<com.amazonaws.waf.mobilesdk.d.values>) this::ChallengeInputEnvelope);
        hashMap.put(com.amazonaws.waf.mobilesdk.d.getHmac.values.isSetTokenCookie,
                (getInput<com.amazonaws.waf.mobilesdk.d.values>) this::valueOf);
        hashMap.put(com.amazonaws.waf.mobilesdk.d.getHmac.values.getCookieDomain,
                (getInput<com.amazonaws.waf.mobilesdk.d.values>) this::equals);
        hashMap.put(com.amazonaws.waf.mobilesdk.d.getHmac.values.isBackgroundRefreshEnabled,
                (getInput<com.amazonaws.waf.mobilesdk.d.values>) this::ChallengeObject);
        hashMap.put(com.amazonaws.waf.mobilesdk.d.getHmac.values.getDomainName,
                (getInput<com.amazonaws.waf.mobilesdk.d.values>) this::setChecksum);
        hashMap.put(com.amazonaws.waf.mobilesdk.d.getHmac.values.getTokenCookiePath,
                (getInput<com.amazonaws.waf.mobilesdk.d.values>) this::getChallengeType);
        hashMap.put(com.amazonaws.waf.mobilesdk.d.getHmac.values.tokenRefreshDelaySec,
                (getInput<com.amazonaws.waf.mobilesdk.d.values>) this::getChecksum);
        hashMap.put(com.amazonaws.waf.mobilesdk.d.getHmac.values.WAFConfiguration$ApplicationIntegrationURL,
                (getInput<com.amazonaws.waf.mobilesdk.d.values>) this::getDifficulty);
        hashMap.put(com.amazonaws.waf.mobilesdk.d.getHmac.values.applicationIntegrationURL,
                (getInput<com.amazonaws.waf.mobilesdk.d.values>) this::Constants);
        hashMap.put(com.amazonaws.waf.mobilesdk.d.getHmac.values.WAFConfiguration$1,
                (getInput<com.amazonaws.waf.mobilesdk.d.values>) this::Constants$ChallengeType);
        hashMap.put(com.amazonaws.waf.mobilesdk.d.getHmac.values.WAFConfiguration$Build,
                (getInput<com.amazonaws.waf.mobilesdk.d.values>) this::Metric);
        hashMap.put(com.amazonaws.waf.mobilesdk.d.getHmac.values.maxErrorTokenRefreshDelayMSec,
                (getInput<com.amazonaws.waf.mobilesdk.d.values>) this::Constants$StatusValue);
        hashMap.put(com.amazonaws.waf.mobilesdk.d.getHmac.values.backgroundRefreshEnabled,
                (getInput<com.amazonaws.waf.mobilesdk.d.values>) this::Constants$MetricUnit);
        hashMap.put(com.amazonaws.waf.mobilesdk.d.getHmac.values.maxRetryCount,
                (getInput<com.amazonaws.waf.mobilesdk.d.values>) this::Constants$MetricName);
        hashMap.put(com.amazonaws.waf.mobilesdk.d.getHmac.values.tokenCookiePath,
                (getInput<com.amazonaws.waf.mobilesdk.d.values>) this::builder);
        hashMap.put(com.amazonaws.waf.mobilesdk.d.getHmac.values.setTokenCookie,
                (getInput<com.amazonaws.waf.mobilesdk.d.values>) this::getName);
        hashMap.put(com.amazonaws.waf.mobilesdk.d.getHmac.values.domainName,
                (getInput<com.amazonaws.waf.mobilesdk.d.values>) this::SDKError);
        int counter = getHmac.getHmac_2;
        int both = counter & 0x57;
        // Runs once per map build. getHmac_2 ^ 87 plus the doubled shared bits equals getHmac_2 +
        // 87.
        valueOf = (((counter | 0x57) & ~both) + (both << 1)) % 128;
        return hashMap;
    }

}
