/*
 * Kotlin-style singleton whose withImmutableFlag ORs PendingIntent.FLAG_IMMUTABLE into the given
 * PendingIntent flags. The other bits are left as given, so applying it twice changes nothing
 * further.
 */
package com.torvilor.netgearup.core.utils;

import android.app.PendingIntent;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class IntentUtils {
    public static final int $stable = 0;

    @NotNull
    public static final IntentUtils INSTANCE;

    @JvmStatic
    public static final int withImmutableFlag(final int value) {
        // always adds the immutable flag to the given flags
        return value | PendingIntent.FLAG_IMMUTABLE;

    }

    private IntentUtils() {
    }

    static {
        INSTANCE = new IntentUtils();
    }
}
