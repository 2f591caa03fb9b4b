/*
 * Immutable pair of a challenge input string and its hmac string, compared, hashed and printed by
 * both values. equals and hashCode read the fields through the getters and treat a null field as
 * equal only to null, so the two methods agree. toString places the values between label texts
 * produced by decode. Getter calls and some comparison branches also advance the static counters,
 * which all instances share without locking.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.state.BlockDecoderState;

public final class ChallengeInputEnvelope {
    /**
     * Four 16-bit keys mixed into every round of decode; they are static and never reassigned
     * here.
     */
    private static char KEY_1 = 65136;
    private static char KEY_2 = 12327;
    private static char KEY_3 = 58591;
    private static char KEY_4 = 59187;
    /**
     * Shared step counters; each mod 128 update leaves a value in 0..127.
     */
    private static int sModCounter;
    private static int sState = 1;
    private final String hmac;
    private final String input;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChallengeInputEnvelope)) {
            sModCounter = (sState + 55) % 128;
            return false;
        }
        // Same class: input is compared first, so a differing input returns false before hmac is
        // read.
        ChallengeInputEnvelope challengeObject = (ChallengeInputEnvelope) obj;
        String input = getInput();
        String input2 = challengeObject.getInput();
        if (input == null) {
            int i = sModCounter + 115;
            sState = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            if (input2 != null) {
                return false;
            }
        } else if (!input.equals(input2)) {
            return false;
        }
        String hmac = getHmac();
        String hmac2 = challengeObject.getHmac();
        return hmac == null ? hmac2 == null : hmac.equals(hmac2);
    }

    @Override
    public final int hashCode() {
        String input = getInput();
        // 43 stands in for the hash of a null field; with both fields null the result is (43 + 59)
        // * 59 + 43 = 6061.
        int i = 43;
        int hashCode;
        if (input == null) {
            sModCounter = (sState + 115) % 128;
            hashCode = 43;
        } else {
            hashCode = input.hashCode();
        }
        int i2 = hashCode + 59;
        String hmac = getHmac();
        int i3 = i2 * 59;
        if (hmac == null) {
            sModCounter = (sState + 49) % 128;
        } else {
            i = hmac.hashCode();
        }
        return i3 + i;
    }

    @Override
    public final String toString() {
        // The label lengths come from platform calls: the tap timeout shifted right 16 is 0 for
        // any timeout under 65536 ms, and normalizeMetaState(0) and getPackedPositionType(0L)
        // return 0, giving 29, 7 and 1.
        String s = new StringBuilder().append(decode("", 29 - (ViewConfiguration.getTapTimeout() >> 16)).intern()).append(getInput()).append(decode("", KeyEvent.normalizeMetaState(0) + 7).intern()).append(getHmac()).append(decode("", 1 - ExpandableListView.getPackedPositionType(0L)).intern()).toString();
        sState = (sModCounter + 95) % 128;
        return s;
    }

    /**
     * Stores both values unchecked; either may be null.
     */
    public ChallengeInputEnvelope(String input, String hmac) {
        this.input = input;
        this.hmac = hmac;
    }

    public final String getInput() {
        int i = sModCounter;
        sState = (i + 67) % 128;
        return this.input;
    }

    public final String getHmac() {
        int i = sModCounter + 5;
        sState = i % 128;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return this.hmac;
    }

    // Decrypts an obfuscated string constant two characters at a time.
    private static String decode(String data, int length) {
        // Works on pairs: each step reads index and index + 1, so data needs an even length, and
        // the result is cut to its first length chars.
        char[] charArray = data != null ? data.toCharArray() : null;
        // BlockDecoderState.index is shared static state, so the lock keeps concurrent decodes
        // from interleaving.
        synchronized (BlockDecoderState.lock) {
            char[] result = new char[charArray.length];
            BlockDecoderState.index = 0;
            char[] block = new char[2];
            while (BlockDecoderState.index < charArray.length) {
                block[0] = charArray[BlockDecoderState.index];
                block[1] = charArray[BlockDecoderState.index + 1];
                // Sixteen rounds: sum starts at 58224 and drops by 40503 each round, and the char
                // casts keep every value modulo 65536.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] = (char) (block[1] - ((((block[0] << 4) + KEY_3) ^ (block[0] + sum)) ^ ((block[0] >>> 5) + KEY_1)));
                    block[0] = (char) (block[0] - ((((block[1] << 4) + KEY_2) ^ (block[1] + sum)) ^ ((block[1] >>> 5) + KEY_4)));
                    sum -= 40503;
                }
                result[BlockDecoderState.index] = block[0];
                result[BlockDecoderState.index + 1] = block[1];
                BlockDecoderState.index += 2;
            }
            return new String(result, 0, length);
        }
    }
}
