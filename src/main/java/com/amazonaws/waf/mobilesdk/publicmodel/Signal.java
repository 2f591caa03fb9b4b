/*
 * Builds one named signal whose value depends on a Builder's status code. The Builder gathers
 * name, raw value, status and message, and build hands it to the private constructor, which stores
 * a status constant for ACCESS_DENIED or NOT_AVAILABLE and a one-entry map otherwise. toString
 * formats name and value through a decoded format string. decode subtracts sMask, so initStatics
 * must run first, which the static block ensures.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.model.SignalDefinitions;
import com.amazonaws.waf.mobilesdk.signals.StatusValues;
import com.decoder.state.ShiftDecoderState;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class Signal {

    private static final String TAG;
    private static int sNext = 1;
    private static int sCounter;
    /**
     * Subtracted from every character in decode; it is 72 once initStatics has run.
     */
    private static int sMask;
    private String name;
    private Object value;

    static {
        // Runs first in class initialization, so any later decode call sees 72 rather than the
        // default 0.
        initStatics();
        TAG = Signal.class.getSimpleName();
        sCounter = (sNext + 37) % 128;
    }

    public String getName() {
        int i = sCounter = (sNext + 27) % 128;
        String obj = this.name;
        sNext = (i + 17) % 128;
        return obj;
    }

    public Object getValue() {
        int i = sCounter + 123;
        sNext = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.value;
    }

    /**
     * The defaults make a builder given only a name produce a SUCCESS signal whose raw value is an
     * empty string.
     */
    public static final class Builder {
        private String message = "";
        private String name;
        private SignalDefinitions.StatusCode internalSignalStatusCode = SignalDefinitions.StatusCode.SUCCESS;
        private String rawValue = "";

        /**
         * These static accessors let the enclosing constructor read the builder's private fields.
         */
        public static String getMessage(Builder builder) {
            return builder.message;
        }

        public static String getRawValue(Builder builder) {
            return builder.rawValue;
        }

        public static String getName(Builder builder) {
            return builder.name;
        }

        public static SignalDefinitions.StatusCode getStatusCode(Builder builder) {
            return builder.internalSignalStatusCode;
        }

        public final Builder name(String name) {
            this.name = name;
            return this;
        }

        public final Builder rawValue(String rawValue) {
            // A null raw value is stored as an empty string, so the SUCCESS map entry never holds
            // null.
            this.rawValue = rawValue == null ? "" : rawValue;
            return this;
        }

        /**
         * A null status matches none of the three checks in the constructor and lands in the
         * error-map branch.
         */
        public final Builder statusCode(SignalDefinitions.StatusCode statusCode) {
            this.internalSignalStatusCode = statusCode;
            return this;
        }

        public final Builder message(String message) {
            this.message = message;
            return this;
        }

        public final Signal build() throws UnsupportedEncodingException {
            // The byte argument only selects the public constructor overload; its value is
            // ignored.
            return new Signal(this, (byte) 0);
        }
    }

    public static Builder builder() {
        Builder builder = new Builder();
        sCounter = (sNext + 3) % 128;
        return builder;
    }

    @Override
    public final String toString() {
        sNext = (sCounter + 47) % 128;
        // The decode arguments work out to rotation 17, offset 147 and length 25 with reversal,
        // since getDefaultSize(0, 0), MeasureSpec.getMode(0) and the degree comparison against 0
        // each yield 0.
        String format = String.format(decode(17 - View.getDefaultSize(0, 0), 147 - View.MeasureSpec.getMode(0), "", 25 - (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0d ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0d ? 0 : -1)), true).intern(), this.name, this.value.toString());
        int i = sNext + 29;
        sCounter = i % 128;
        if (i % 2 != 0) {
            int fault = 17 / 0;
        }
        return format;
    }

    private Signal(Builder builder) throws UnsupportedEncodingException {
        this.name = Builder.getName(builder);
        // Status is checked in order: ACCESS_DENIED and NOT_AVAILABLE store shared constants,
        // SUCCESS maps one key to the raw value, and anything else maps another key to
        // StatusValues.of(status, message).
        if (SignalDefinitions.StatusCode.ACCESS_DENIED == Builder.getStatusCode(builder)) {
            this.value = Constants.StatusValue.ACCESS_DENIED;
        } else if (SignalDefinitions.StatusCode.NOT_AVAILABLE == Builder.getStatusCode(builder)) {
            this.value = Constants.StatusValue.NOT_AVAILABLE_IN_OS_VERSION;
        } else {
            Map<String, Object> hashMap = new HashMap<>();
            if (SignalDefinitions.StatusCode.SUCCESS == Builder.getStatusCode(builder)) {
                hashMap.put(decode(TextUtils.getTrimmedLength("") + 6, 177 - ExpandableListView.getPackedPositionType(0L), "", KeyEvent.keyCodeFromString("") + 7, true).intern(), Builder.getRawValue(builder));
            } else {
                hashMap.put(decode(2 - ImageFormat.getBitsPerPixel(0), 175 + ((ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1))), "", 5 - View.getDefaultSize(0, 0), false).intern(), StatusValues.of(Builder.getStatusCode(builder), Builder.getMessage(builder)));
            }
            this.value = hashMap;
        }
    }

    public Signal(Builder builder, byte b) throws UnsupportedEncodingException {
        this(builder);
    }

    // Decodes an obfuscated string constant by shifting, rotating and optionally reversing its characters.
    private static String decode(int rotation, int offset, String data, int length, boolean reverse) {
        // Each of the first length characters is shifted by offset minus sMask, wrapping modulo
        // 65536; data must hold at least length characters.
        char[] charArray = data != null ? data.toCharArray() : null;
        synchronized (ShiftDecoderState.lock) {
            char[] chars = new char[length];
            ShiftDecoderState.index = 0;
            char[] source = charArray;
            while (ShiftDecoderState.index < length) {
                ShiftDecoderState.current = source[ShiftDecoderState.index];
                chars[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + offset);
                chars[ShiftDecoderState.index] = (char) (chars[ShiftDecoderState.index] - sMask);
                ShiftDecoderState.index++;
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
            // rotation must not exceed length.
            if (rotation > 0) {
                ShiftDecoderState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - ShiftDecoderState.shift, ShiftDecoderState.shift);
                System.arraycopy(copy, ShiftDecoderState.shift, chars, 0, length - ShiftDecoderState.shift);
            }
            // Reversal runs after rotation, so the order matters: cdeab reverses to baedc.
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecoderState.index = 0;
                while (ShiftDecoderState.index < length) {
                    reversed[ShiftDecoderState.index] = chars[(length - ShiftDecoderState.index) - 1];
                    ShiftDecoderState.index++;
                }
                chars = reversed;
            }
            return new String(chars);
        }
    }

    /**
     * Public and idempotent; calling it again just restores 72.
     */
    public static void initStatics() {
        sMask = 72;
    }
}
