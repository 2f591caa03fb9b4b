/*
 * Holds a byte array produced by the codec's getMethod and supports wiping it through Destroyable.
 * Once destroy nulls the codec, isDestroyed reports true and getUrl refuses with
 * IllegalStateException; otherwise getUrl passes the codec's getHeaders result to
 * FraudScore.getUrl. Static factories build instances by passing a FraudScore result to
 * AnalysesEntry.getMethod. Two static counters, state and cursor, are updated on almost every
 * call, always modulo 128, and their parity selects between returning and throwing.
 */
package com.talradex.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

import javax.security.auth.Destroyable;

public final class ScoredEntry implements Destroyable {
    /**
     * Four key chars passed to the pair transform in decodeChars in the order keyB, keyC, keyA,
     * keyD.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    // counters whose parity decides the branches below
    private static int state;
    /**
     * Starts at 1 while state starts at 0, so e.g. the first destroy sets state to (1 + 61) % 128
     * = 62.
     */
    private static int cursor = 1;

    @Nullable
    private byte[] data;
    @NonNull
    private ce codec;

    static {
        keyA = 43439;
        keyB = 11628;
        keyC = 2061;
        keyD = 10205;
    }

    ScoredEntry(@Nullable byte[] value, @NonNull ce codec) {
        if (codec == null) {
            throw new IllegalArgumentException(decodeChars("").intern());
        } else {
            // The stored array is whatever the codec's getMethod returns for the value, not the
            // value itself.
            this.data = codec.getMethod(value);
            this.codec = codec;
        }
    }

    @Override
    public final synchronized boolean isDestroyed() {
        // A null codec is the destroyed marker, set only by destroy.
        if (this.codec == null) {
            cursor = (state + 7) % 128;
            state = (cursor + 73) % 128;
            return true;
        }
        return false;
    }

    @Override
    public final synchronized void destroy() {
        state = (cursor + 61) % 128;
        // Zeroes the array in place before dropping the reference, so any other holder of the same
        // array also sees zeros.
        byte[] clearBytes = this.data;
        if (clearBytes != null) {
            Arrays.fill(clearBytes, (byte) 0);
            this.data = null;
        }
        if (this.codec != null) {
            int svg = state + 35;
            cursor = svg % 128;
            if (svg % 2 == 0) {
                this.codec = null;
                throw null;
            }
            this.codec = null;
        }
        int svg = cursor + 107;
        state = svg % 128;
        if (svg % 2 != 0) {
            throw null;
        }
    }

    @Nullable

    public final synchronized String getUrl() {
        // The local shadows the static field, so this.cursor is what writes the shared counter.
        int cursor;
        cursor = (state + 45) % 128;
        this.cursor = cursor;
        if (cursor % 2 == 0) {
            isDestroyed();
            throw null;
        } else if (isDestroyed()) {
            throw new IllegalStateException(decodeChars("").intern());
        } else {
            ce method = this.codec;
            // Reads data and codec inside the synchronized method, so a concurrent destroy cannot
            // clear them midway.
            String getUrl = FraudScore.getUrl(method.getHeaders(this.data));
            this.cursor = (state + 43) % 128;
            return getUrl;
        }
    }

    public static ScoredEntry AGRequest(long value) {
        state = (cursor + 11) % 128;
        // The long is turned into its decimal string before FraudScore.getMethod, so e.g. 42 is
        // handled as "42".
        ScoredEntry method = AnalysesEntry.getMethod(FraudScore.getMethod(String.valueOf(value)));
        int i = cursor + 79;
        state = i % 128;
        if (i % 2 == 0) {
            return method;
        } else {
            throw null;
        }
    }

    public static ScoredEntry getHeaders(String s) {
        cursor = (state + 107) % 128;
        ScoredEntry method = AnalysesEntry.getMethod(FraudScore.getMethod(s));
        int i = state + 39;
        cursor = i % 128;
        if (i % 2 != 0) {
            return method;
        } else {
            throw null;
        }
    }

    public static ScoredEntry getHeaders(char... value) {
        int i = state + 83;
        cursor = i % 128;
        if (i % 2 != 0) {
            return AnalysesEntry.getMethod(FraudScore.getHeaders(value));
        } else {
            AnalysesEntry.getMethod(FraudScore.getHeaders(value));
            throw null;
        }
    }

    private static String decodeChars(String s) {
        char[] chars = null;
        if (s != null) {
            int i = state + 49;
            cursor = i % 128;
            chars = s.toCharArray();
            if (i % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
            state = (cursor + 51) % 128;
        }
        // Output has the same length as the input; chars are taken in pairs, so the input length
        // is expected to be even.
        char[] result = new char[chars.length];
        char[] block = new char[2];
        int i2 = 0;
        while (i2 < chars.length) {
            state = (cursor + 47) % 128;
            block[0] = chars[i2];
            block[1] = chars[i2 + 1];
            setFocusableInTouchMode.getUrl(block, keyB, keyC, keyA, keyD);
            result[i2] = block[0];
            result[i2 + 1] = block[1];
            i2 += 2;
        }
        // The first decoded char holds the text length, and the text starts right after it.
        return new String(result, 1, (int) result[0]);
    }
}
