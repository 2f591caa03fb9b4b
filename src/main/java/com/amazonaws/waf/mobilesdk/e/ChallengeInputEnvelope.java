/*
 * Formats a challenge input and a string into one string, using a pattern that the table-based
 * decoder values() produces, and also holds an XOR-based string decoder. The static block runs
 * getHmac() first, so the table, base offset, branch flags and XOR key are set before any decode,
 * and then makes platform calls whose results are not kept. Each decoder holds its codec's lock
 * while it walks that codec's shared position and length fields.
 */
package com.amazonaws.waf.mobilesdk.e;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.strings.codec.TableCodec;
import com.strings.codec.XorCodec;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;

public final class ChallengeInputEnvelope {
    private static long ChallengeInputEnvelope;
    /**
     * Only read in this class, so it stays at its default of 0 and is the base of the counter sums
     * that are stored in toString.
     */
    private static int equals;
    private static boolean getHmac;
    private static boolean getInput;
    private static int valueOf;
    private static char[] values;
    private static int toString;

    static {
        toString = 1;
        // Must run first, because it sets the table, base, flags and key that values() and
        // getInput() read.
        getHmac();
        // The results of these calls are discarded.
        KeyEvent.getDeadChar(0, 0);
        AudioTrack.getMinVolume();
        SystemClock.uptimeMillis();
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getZoomControlsTimeout();
        KeyEvent.normalizeMetaState(0);
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getKeyRepeatDelay();
        AndroidCharacter.getMirror('0');
        Collections.unmodifiableList(Arrays.asList(new UUID[]{new UUID(-1301668207276963122L, -6645017420763422227L),
                new UUID(-1301668207276963122L, -6645017420763422227L),
                new UUID(1186680826959645954L, -5988876978535335093L),
                new UUID(-2129748144642739255L, 8654423357094679310L)}));
        new HashMap<>();
        // With equals at 0, next is 119, so toString becomes 119.
        int next = equals + 119;
        toString = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public static String ChallengeInputEnvelope(com.amazonaws.waf.mobilesdk.d.getHmac.getInput input, String str)
            throws UnsupportedEncodingException {
        toString = (equals + 53) % 128;
        float minVolume = AudioTrack.getMinVolume();
        // The shift is 127 plus the sign of the minimum volume: 128 when it is above zero, 127 at
        // zero and 126 below zero.
        String intern = values(null, null, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127, "").intern();
        String formatted = String.format(intern, input, str);
        int next = equals + 75;
        toString = next % 128;
        if (next % 2 == 0) {
            int crash = 62 / 0;
        }
        return formatted;
    }

    // Decodes by walking the input backwards and mapping each code through the char table.
    private static String values(int[] codes, String encoded, int shift, String raw) throws UnsupportedEncodingException {
        // ISO-8859-1 gives one byte per character, and Java bytes are signed, so characters from
        // 128 up become negative before the shift is added.
        byte[] rawBytes = raw != null ? raw.getBytes("ISO-8859-1") : null;
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        String decodedString;
        // TableCodec.position and length are shared statics, so two threads decoding at once would
        // corrupt each other's loop without this lock.
        synchronized (TableCodec.lock) {
            char[] table = values;
            int base = valueOf;
            // getHmac() sets this flag to true, so after class setup the raw-byte branch answers
            // each call.
            if (getInput) {
                char[] decoded = new char[TableCodec.length = rawBytes.length];
                TableCodec.position = 0;
                while (TableCodec.position < TableCodec.length) {
                    int index = TableCodec.position;
                    int last = TableCodec.length - 1;
                    // Output runs in reverse: for a length of 3, decoded[0] comes from rawBytes[2]
                    // and decoded[2] from rawBytes[0]. The byte plus the shift picks the table
                    // entry, and base is subtracted from it.
                    decoded[index] = (char) (table[rawBytes[last - index] + shift] - base);
                    TableCodec.position = index + 1;
                }
                return new String(decoded);
            }
            if (getHmac) {
                char[] decoded = new char[TableCodec.length = encodedChars.length];
                TableCodec.position = 0;
                while (TableCodec.position < TableCodec.length) {
                    int index = TableCodec.position;
                    int last = TableCodec.length - 1;
                    // Same reversed walk over characters, but here the shift is subtracted from
                    // the code before the lookup.
                    decoded[index] = (char) (table[encodedChars[last - index] - shift] - base);
                    TableCodec.position = index + 1;
                }
                return new String(decoded);
            }
            // Reached only when both flags are false, and decodes int codes the same way.
            char[] decoded = new char[TableCodec.length = codes.length];
            TableCodec.position = 0;
            while (TableCodec.position < TableCodec.length) {
                int index = TableCodec.position;
                int last = TableCodec.length - 1;
                decoded[index] = (char) (table[codes[last - index] - shift] - base);
                TableCodec.position = index + 1;
            }
            decodedString = new String(decoded);
        }
        return decodedString;
    }

    /**
     * XOR decoding: the first four chars of the prepared array act as a rotating key, and only the
     * chars after them are returned.
     */
    private static String getInput(String str, int seed) {
        char[] charArray;
        if (str == null) {
            charArray = null;
        } else {
            charArray = str.toCharArray();
        }
        synchronized (XorCodec.lock) {
            char[] input = XorCodec.prepare(ChallengeInputEnvelope, charArray, seed);
            XorCodec.position = 4;
            while (XorCodec.position < input.length) {
                XorCodec.offset = XorCodec.position - 4;
                // At position 6 the offset is 2, so the char is XORed with input[2] and with twice
                // the key, then cut to its low 16 bits by the cast.
                input[XorCodec.position] = (char) (input[XorCodec.position] ^ input[XorCodec.position % 4] ^ (XorCodec.offset * ChallengeInputEnvelope));
                XorCodec.position++;
            }
            return new String(input, 4, input.length - 4);
        }
    }

    /**
     * Fills every field that values() and getInput() read and leaves both branch flags true.
     */
    public static void getHmac() {
        getInput = true;
        values = new char[]{};
        getHmac = true;
        valueOf = 103;
        ChallengeInputEnvelope = 1145731178154558834L;
    }

}
