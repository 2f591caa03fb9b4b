/*
 * Gathers every defined device signal into a list of Signal objects. collectSignals creates four
 * sources in a fixed order, merges the maps each one's collect returns into one map keyed by
 * signal name, then builds one Signal per SignalName constant in declaration order. buildSignal
 * turns a supplier's value, a missing supplier or a thrown exception into a Signal with the
 * matching status, so one failing signal does not stop the rest. decodeString rebuilds text from
 * the sKeys table that initKeys sets in the static block.
 */
package com.amazonaws.waf.mobilesdk.signals;

import android.content.Context;

import com.amazonaws.waf.mobilesdk.exceptions.PermissionDeniedException;
import com.amazonaws.waf.mobilesdk.exceptions.SignalCollectionException;
import com.amazonaws.waf.mobilesdk.exceptions.UnsupportedOsVersionException;
import com.amazonaws.waf.mobilesdk.model.SignalDefinitions;
import com.amazonaws.waf.mobilesdk.model.SignalValue;
import com.amazonaws.waf.mobilesdk.publicmodel.Signal;
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;
import com.decoder.state.ByteDecoderState;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SignalCollector {
    private static int sNext = 1;
    private static int sCounter;
    /**
     * Source table for decodeString, assigned by initKeys during class initialization.
     */
    private static char[] sKeys;

    static {
        initKeys();
        int i = sNext + 113;
        sCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public static List<Signal> collectSignals(Context context,
                                              WAFConfiguration wafConfiguration) throws UnsupportedEncodingException {
        // Stays null until createCollectors returns, which lets the catch block tell whether
        // sources exist.
        List<SignalSource> collectors = null;
        List<Signal> signals = new ArrayList<>();
        Map inputEnvelopes = new HashMap<>();
        try {
            collectors = createCollectors(context,
                    wafConfiguration);
            for (SignalSource collector : collectors) {
                // putAll overwrites duplicates, so when two sources supply the same name, the
                // source added later in createCollectors wins.
                inputEnvelopes.putAll(
                        collector.collect());
            }

            // Iterates all enum constants rather than the map, so a name that no source supplied
            // still yields an ERROR signal.
            List<SignalDefinitions.SignalName> signalNames = Arrays.asList(
                    SignalDefinitions.SignalName.values());
            for (SignalDefinitions.SignalName signalName : signalNames) {
                // Raw cast: a map value of another type throws ClassCastException here, which the
                // catch rethrows.
                signals.add(buildSignal(signalName,
                        (SignalSupplier) inputEnvelopes.get(signalName)));
            }
        } catch (Throwable e) {
            if (collectors != null) {
                // Walks the collectors once before rethrowing.
                Iterator<SignalSource> iterator = collectors.iterator();
                while (iterator.hasNext()) {
                    sCounter = (sNext + 67) % 128;
                    iterator.next();
                }
            }
            // The same throwable is rethrown unchanged, so callers see the original exception type
            // and message.
            throw e;
        }

        // Walks the collectors once after collection.
        Iterator<SignalSource> iterator = collectors.iterator();
        sCounter = (sNext + 87) % 128;
        while (iterator.hasNext()) {
            iterator.next();
        }
        sNext = (sCounter + 83) % 128;
        return signals;
    }

    /**
     * Exceptions from get or asString become statuses: PermissionDeniedException and
     * SecurityException give ACCESS_DENIED, UnsupportedOsVersionException gives NOT_AVAILABLE, and
     * the rest give ERROR, each carrying the exception message, which may be null.
     */
    private static Signal buildSignal(SignalDefinitions.SignalName signalName,
            SignalSupplier<SignalValue> input) throws UnsupportedEncodingException {
        sNext = (sCounter + 65) % 128;
        Signal.Builder signalBuilder = Signal.builder()
                .name(signalName.getName());
        try {
            if (input != null) {
                signalBuilder.rawValue(
                        input.get().asString());
            } else {
                // No supplier exists for this name, so the signal gets ERROR with a decoded prefix
                // followed by the signal name.
                signalBuilder
                        .statusCode(SignalDefinitions.StatusCode.ERROR)
                        .message(new StringBuilder().append(
                                decodeString(true, new int[]{},
                                        "")
                                        .intern()).append(
                                signalName.getName()).toString());
                sNext = (sCounter + 71) % 128;
            }
        } catch (PermissionDeniedException e) {
            signalName.getName();
            signalBuilder.statusCode(SignalDefinitions.StatusCode
                    .ACCESS_DENIED).message(e.getMessage());
        } catch (SecurityException e) {
            signalName.getName();
            signalBuilder.statusCode(SignalDefinitions.StatusCode
                    .ACCESS_DENIED).message(e.getMessage());
        } catch (UnsupportedOsVersionException e) {
            signalName.getName();
            signalBuilder.statusCode(SignalDefinitions.StatusCode
                    .NOT_AVAILABLE).message(e.getMessage());
        } catch (SignalCollectionException e) {
            signalName.getName();
            signalBuilder.statusCode(SignalDefinitions.StatusCode
                    .ERROR).message(e.getMessage());
        } catch (Exception e) {
            // Fallback for anything the earlier handlers miss; it must stay last, because placed
            // earlier it would make the specific handlers unreachable.
            signalName.getName();
            signalBuilder.statusCode(SignalDefinitions.StatusCode
                    .ERROR).message(e.getMessage());
        }

        // Building can throw UnsupportedEncodingException, which escapes to collectSignals rather
        // than becoming a status.
        return signalBuilder.build();
    }

    private static List<SignalSource> createCollectors(
            Context context, WAFConfiguration wafConfiguration) {
        // The order here sets precedence in the merge: EnvironmentSignalSource, added last,
        // overrides the others on a shared name.
        List<SignalSource> collectors = new ArrayList<>();
        collectors.add(
                new ContextSignalSource(context, wafConfiguration));
        collectors.add(new SystemSignalSource());
        collectors.add(new RuntimeSignalSource());
        collectors.add(new EnvironmentSignalSource());

        sNext = (sCounter + 85) % 128;
        return collectors;
    }

    // Decodes an obfuscated string constant from the key table.
    private static String decodeString(boolean reverse, int[] params, String data) throws UnsupportedEncodingException {
        // ISO-8859-1 gives one byte per char, so the bytes line up with the key positions.
        byte[] bytes = data != null ? data.getBytes("ISO-8859-1") : null;
        synchronized (ByteDecoderState.lock) {
            // params holds an offset into sKeys, the output length, a value subtracted at the end,
            // and a left rotation; sKeys needs offset + length entries.
            int offset = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] keys = sKeys;
            char[] chars = new char[length];
            System.arraycopy(keys, offset, chars, 0, length);
            if (bytes != null) {
                char[] decoded = new char[length];
                ByteDecoderState.index = 0;
                char previous = 0;
                while (true) {
                    int index = ByteDecoderState.index;
                    if (index >= length) {
                        break;
                    }
                    // Each output is twice the key char, plus one when the byte is 1, minus the
                    // previous output: keys 5, 7 with bytes 1, 0 give 11, then 14 - 11 = 3.
                    if (bytes[index] == 1) {
                        decoded[index] = (char) (((chars[index] << 1) + 1) - previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = decoded[index];
                    ByteDecoderState.index++;
                }
                chars = decoded;
            }
            // Left rotation as in Signal: with length 5 and rotation 2, the first two chars move
            // to the end.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }

            if (reverse) {
                char[] reversed = new char[length];
                ByteDecoderState.index = 0;
                while (true) {
                    int index = ByteDecoderState.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = chars[length - index - 1];
                    ByteDecoderState.index++;
                }
                chars = reversed;
            }

            // Applied last, after rotation and reversal, and skipped when the value is 0 or
            // negative.
            if (subtrahend > 0) {
                for (ByteDecoderState.index = 0; ByteDecoderState.index < length; ByteDecoderState.index++) {
                    chars[ByteDecoderState.index] = (char) (chars[ByteDecoderState.index] - params[2]);
                }
            }

            return new String(chars);
        }
    }

    /**
     * Public; the static block calls it before any decode, and calling it again reassigns the
     * table.
     */
    public static void initKeys() {
        sKeys = new char[]{};
    }
}
