/*
 * Registers six handler methods under getHmac.values keys, each returning a new values built from
 * an empty string. Building the map and running handlers move two static counters back and forth
 * by adding a constant modulo 128, and values() and equals() throw NullPointerException on an odd
 * sum, so outcomes depend on earlier calls.
 */
package com.amazonaws.waf.mobilesdk.e;

import com.amazonaws.waf.mobilesdk.d.getHmac;
import com.amazonaws.waf.mobilesdk.d.values;

import java.util.HashMap;
import java.util.Map;

public final class valueOf implements toString {
    // Call counters updated with opaque arithmetic; some parity branches throw.
    private static int ChallengeInputEnvelope = 1;
    private static int getInput;

    @Override
    public final Map<getHmac.values, getInput<values>> getChallengeInputEnvelope() {
        Map<getHmac.values, getInput<values>> actionMap = new HashMap<>();
        actionMap.put(getHmac.values.WAFToken, this::values);
        actionMap.put(getHmac.values.build, this::getInput);
        actionMap.put(getHmac.values.isTokenNullOrEmpty, this::ChallengeInputEnvelope);
        actionMap.put(getHmac.values.WAFConfiguration, this::getHmac);
        actionMap.put(getHmac.values.message, this::equals);
        actionMap.put(getHmac.values.getMaxErrorTokenRefreshDelayMSec, this::valueOf);
        // doubled plus negated reduces to getInput + 3; from the initial 0 this sets the other
        // counter to 3.
        int current = getInput;
        int xor = current ^ 3;
        int doubled = ((current & 3) | xor) << 1;
        int negated = -xor;
        ChallengeInputEnvelope = ((doubled & negated) + (doubled | negated)) % 128;
        return actionMap;
    }

    public final values values() {
        values str = new values("");
        int sum = ChallengeInputEnvelope + 125;
        getInput = sum % 128;
        // From a fresh start the sum is 1 + 125 = 126, even, so this returns; after the map build
        // stores 3 it is 128, also even, and getInput wraps to 0.
        if (sum % 2 != 0) {
            throw null;
        }
        return str;
    }

    public final values getInput() {
        values str = new values("");
        ChallengeInputEnvelope = (getInput + 105) % 128;
        return str;
    }

    /**
     * The throws clause names a type from another package, but the body only adds 73 and throws
     * nothing.
     */
    public final values ChallengeInputEnvelope() throws com.amazonaws.waf.mobilesdk.c.getHmac {
        values str = new values("");
        ChallengeInputEnvelope = (getInput + 73) % 128;
        return str;
    }

    public final values getHmac() {
        values str = new values("");
        int current = getInput;
        ChallengeInputEnvelope = ((current ^ 89) + ((current & 89) << 1)) % 128;
        return str;
    }

    public final values valueOf() {
        values str = new values("");
        ChallengeInputEnvelope = (getInput + 15) % 128;
        return str;
    }

    public final values equals() {
        values str = new values("");
        int current = ChallengeInputEnvelope;
        int sum = (current & 25) + (current | 25);
        getInput = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return str;
    }
}
