/*
 * Chooses a directory-update strategy by Android SDK level: API level P (28) and above get
 * WebViewDirectoryUtilP, and anything lower gets WebViewDirectoryUtilNoOp. The interface's static
 * getUtil and the Companion singleton give the same result, because the static method forwards to
 * the Companion.
 */
package com.torvilor.nhora.core.utils;

import android.os.Build;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public interface WebViewDirectoryUtil {

    void updateDir(@NotNull String externalDirectory);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @JvmStatic
        @NotNull
        public final WebViewDirectoryUtil getUtil(int SDKVersion) {
            // For example, SDKVersion 27 yields the no-op variant and 28 or higher yields the P
            // variant. Each call builds a new instance, so no state is shared between callers.
            return SDKVersion >= Build.VERSION_CODES.P
                    ? new WebViewDirectoryUtilP()
                    : new WebViewDirectoryUtilNoOp();
        }
    }

    /**
     * Exposes the single Companion instance as an interface constant so the static getUtil below
     * can reach it.
     */
    @NotNull Companion Companion_2 = Companion.INSTANCE;

    @JvmStatic
    @NotNull
    static WebViewDirectoryUtil getUtil(int SDKVersion) {
        return Companion_2.getUtil(SDKVersion);
    }
}
