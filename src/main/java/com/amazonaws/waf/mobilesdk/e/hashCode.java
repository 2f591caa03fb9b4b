/*
 * Builds a table that maps twenty getHmac.values keys to handler methods of this class, each of
 * which returns a new values built from an empty string. Building the table and running a handler
 * both move two static counters: each step reads one counter, adds a fixed constant, and stores
 * the result modulo 128 in the other. Several handlers test the sum's parity and throw
 * NullPointerException or ArithmeticException, so whether a call returns depends on what earlier
 * calls, on any instance, left in the counters.
 */
package com.amazonaws.waf.mobilesdk.e;

import com.amazonaws.waf.mobilesdk.d.getHmac;
import com.amazonaws.waf.mobilesdk.d.values;

import java.io.IOException;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Map;

public final class hashCode implements toString {
    // Call counters updated with opaque arithmetic; some parity branches throw.
    private static int ChallengeInputEnvelope;
    /**
     * Starts at 1 while the other counter starts at 0, so a first valueOf() call computes 1 + 19 =
     * 20, which is even and passes its odd-throws check.
     */
    private static int valueOf = 1;

    @Override
    public final Map<getHmac.values, getInput<values>> getChallengeInputEnvelope() {
        // Only method references are stored, so no handler runs until its entry is invoked; the
        // twenty keys are distinct enum constants, so no put overwrites another.
        Map<getHmac.values, getInput<values>> actionMap = new HashMap<>();

        actionMap.put(getHmac.values.setChecksum, this::ChallengeInputEnvelope);
        actionMap.put(getHmac.values.getChecksum, this::values);
        actionMap.put(getHmac.values.getDifficulty, this::getInput);
        actionMap.put(getHmac.values.Constants, this::valueOf);
        actionMap.put(getHmac.values.getChallengeType, this::getHmac);
        actionMap.put(getHmac.values.Constants$StatusValue, this::ChallengeObject);
        actionMap.put(getHmac.values.Constants$ChallengeType, this::equals);
        actionMap.put(getHmac.values.Metric, this::getChallengeType);
        actionMap.put(getHmac.values.Constants$MetricName, this::getChecksum);
        actionMap.put(getHmac.values.Constants$MetricUnit, this::getDifficulty);
        actionMap.put(getHmac.values.builder, this::Constants);
        actionMap.put(getHmac.values.getValue, this::setChecksum);
        actionMap.put(getHmac.values.SDKError, this::Metric);
        actionMap.put(getHmac.values.Signal, this::Constants$MetricName);
        actionMap.put(getHmac.values.getName, this::Constants$StatusValue);
        actionMap.put(getHmac.values.Signal$Builder, this::Constants$MetricUnit);
        actionMap.put(getHmac.values.name, this::Constants$ChallengeType);
        actionMap.put(getHmac.values.rawValue, this::builder);
        actionMap.put(getHmac.values.Signal$1, this::getName);
        actionMap.put(getHmac.values.statusCode, this::getValue);
        // These masked steps reduce to an add: xor and carry split current + 113 into bits without
        // and with carries, and the last line recombines them, so from 0 valueOf becomes 113.
        int current = ChallengeInputEnvelope;
        int both = current & 113;
        int xor = (current | 113) & ~both;
        int carry = -(-(both << 1));
        valueOf = (((xor | carry) << 1) - (xor ^ carry)) % 128;
        return actionMap;
    }

    public final values ChallengeInputEnvelope() {
        values str = new values("");
        int current = ChallengeInputEnvelope;
        int sum = (current ^ 117) + ((current & 117) << 1);
        valueOf = sum % 128;
        // Because 128 is even, sum and the stored value share parity; from the initial 0 the sum
        // is 117, which is odd, so the call returns.
        if (sum % 2 == 0) {
            throw null;
        }
        return str;
    }

    public final values values() {
        values str = new values("");
        int current = ChallengeInputEnvelope;
        int either = current | 23;
        int doubled = either << 1;
        int negated = -(~(current & 23) & either);
        // doubled + negated is 2*(current|23) - (current^23), which equals current + 23; at 0 that
        // is 23, odd, so nothing is thrown.
        int sum = ((doubled | negated) << 1) - (negated ^ doubled);
        valueOf = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return str;
    }

    public final values getInput() {
        values str = new values("");
        int current = ChallengeInputEnvelope;
        // Subtracting ~x and then 1 is the same as adding x, so this stores (current + 59) % 128
        // with no parity check.
        valueOf = ((current ^ 59) - ~(-(-((current & 59) << 1))) - 1) % 128;
        return str;
    }

    public final values valueOf() {
        values str = new values("");
        int current = valueOf;
        int both = current & 19;
        // Same add pattern with 19, but this reads the other counter and throws on an odd sum, the
        // opposite rule from values().
        int sum = ((current | 19) & ~both) - ~(-(-(both << 1))) - 1;
        ChallengeInputEnvelope = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return str;
    }

    public final values getHmac() {
        values str = new values("");
        valueOf = (ChallengeInputEnvelope + 3) % 128;
        return str;
    }

    public final values ChallengeObject() {
        values str = new values("");
        // ChallengeObject() and equals() both add 91 to valueOf; from 1 each stores 92.
        ChallengeInputEnvelope = (valueOf + 91) % 128;
        return str;
    }

    public final values equals() {
        values str = new values("");
        int current = valueOf;
        int xor = current ^ 91;
        int carry = (current & 91) << 1;
        ChallengeInputEnvelope = (((xor | carry) << 1) - (carry ^ xor)) % 128;
        return str;
    }

    public final values getChallengeType() throws Exception {
        values str = new values("");
        int current = ChallengeInputEnvelope;
        int both = current & 79;
        int either = -(-(current | 79));
        // both + either equals current + 79, since AND plus OR of two numbers is their sum;
        // nothing here throws despite the throws clause.
        valueOf = (((both | either) << 1) - (either ^ both)) % 128;
        return str;
    }

    public final values getChecksum() {
        values str = new values("");
        int current = valueOf;
        int sum = (current ^ 32) + ((current & 32) << 1);
        // ~sum + 2*sum is sum - 1, so the stored value is valueOf + 31; at 1 it is 32, even, while
        // an odd value makes the next line raise ArithmeticException.
        int result = ~sum + (sum << 1);
        ChallengeInputEnvelope = result % 128;
        if (result % 2 != 0) {
            int i = 21 / 0;
        }
        return str;
    }

    public final values getDifficulty() {
        values str = new values("");
        int current = valueOf;
        int sum = ((current | 87) << 1) - (current ^ 87);
        ChallengeInputEnvelope = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return str;
    }

    public final values Constants() throws IOException {
        values str = new values("");
        int current = ChallengeInputEnvelope;
        int doubled = (current | 77) << 1;
        int negated = -(current ^ 77);
        // negated cancels the XOR part of doubled, leaving current + 77; an even result divides by
        // zero and raises ArithmeticException.
        int sum = (doubled & negated) + (negated | doubled);
        valueOf = sum % 128;
        if (sum % 2 == 0) {
            int i = 96 / 0;
        }
        return str;
    }

    public final values setChecksum() throws IOException {
        values str = new values("");
        int current = valueOf;
        int xor = current ^ 89;
        int carry = -(-((current & 89) << 1));
        // xor + carry is valueOf + 89; an odd result raises ArithmeticException, so from valueOf =
        // 1 the stored 90 passes.
        int sum = (xor & carry) + (carry | xor);
        ChallengeInputEnvelope = sum % 128;
        if (sum % 2 != 0) {
            int i = 11 / 0;
        }
        return str;
    }

    public final values Metric() {
        values str = new values("");
        int current = ChallengeInputEnvelope;
        // Twice the OR minus the XOR is current + 108, and the trailing - 1 makes the step current
        // + 107.
        valueOf = (((current | 108) << 1) - (current ^ 108) - 1) % 128;
        return str;
    }

    public final values Constants$MetricName() {
        values str = new values("");
        int current = ChallengeInputEnvelope;
        int both = current & 99;
        int xor = (current | 99) & ~both;
        int carry = -(-(both << 1));
        valueOf = ((xor & carry) + (xor | carry)) % 128;
        return str;
    }

    public final values Constants$StatusValue() {
        values str = new values("");
        int current = ChallengeInputEnvelope;
        int both = current & 53;
        // The left operand simplifies to current | 53 and the right to current ^ 53, so sum is
        // current + 53.
        int sum = (((current ^ 53) | both) << 1) - ((current | 53) & ~both);
        valueOf = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return str;
    }

    public final values Constants$MetricUnit() {
        values str = new values("");
        ChallengeInputEnvelope = (valueOf + 83) % 128;
        return str;
    }

    public final values Constants$ChallengeType() {
        values str = new values("");
        ChallengeInputEnvelope = (valueOf + 13) % 128;
        return str;
    }

    public final values builder() {
        values str = new values("");
        int current = ChallengeInputEnvelope;
        valueOf = ((current & 43) + (current | 43)) % 128;
        return str;
    }

    public final values getName() {
        values str = new values("");
        int current = valueOf;
        ChallengeInputEnvelope = (((current & ~109) | (~current & 109)) + ((current & 109) << 1)) % 128;
        return str;
    }

    public final values getValue() throws SocketException {
        values str = new values("");
        int current = valueOf;
        int both = current & 25;
        int doubled = ((current ^ 25) | both) << 1;
        int negated = -((current | 25) & ~both);
        // Reduces to valueOf + 25; the declared SocketException is never raised in this body.
        ChallengeInputEnvelope = ((doubled & negated) + (negated | doubled)) % 128;
        return str;
    }
}
