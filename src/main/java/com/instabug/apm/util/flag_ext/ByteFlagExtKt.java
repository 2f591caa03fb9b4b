/*
 * Static helpers that use a byte as a bit set: add a flag with OR, test one with AND.
 */
package com.instabug.apm.util.flag_ext;

public abstract class ByteFlagExtKt {
    public static final byte addFlag(byte $this$addFlag, byte flagToAdd) {
        return (byte) ($this$addFlag | flagToAdd);
    }

    public static final boolean hasFlag(byte $this$hasFlag, byte flag) {
        // A multi-bit flag matches only when all of its bits are set, so 0b0101 fails against
        // 0b0110.
        return (byte) ($this$hasFlag & flag) == flag;
    }
}
