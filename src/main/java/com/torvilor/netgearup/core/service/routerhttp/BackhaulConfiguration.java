package com.torvilor.netgearup.core.service.routerhttp;

import androidx.annotation.VisibleForTesting;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface defining methods for backhaul network configuration.
 */
public interface BackhaulConfiguration {

    /**
     * Configures the network for Wi-Fi backhaul.
     */
    void configureNetworkForWifiBackhaul();

    /**
     * Shared companion through which the static getInstance reaches the singleton.
     */
    @NotNull Companion companion = Companion.$$INSTANCE;

    @JvmStatic
    static @NotNull BackhaulConfiguration getInstance() {
        return companion.getInstance();
    }

    /**
     * Holds the shared BackhaulConfiguration instance.
     */
    final class Companion {
        /**
         * Tests may replace or clear this instance; when it is null, getInstance creates the
         * default implementation.
         */
        @Nullable
        public static BackhaulConfiguration INSTANCE;

        public static final Companion $$INSTANCE = new Companion();

        /**
         * WARNING: This method is not thread-safe and should only be used for testing.
         * FOR TESTING ONLY. DO NOT USE IN PRODUCTION CODE.
         **/
        @Nullable
        public final BackhaulConfiguration getINSTANCE() {
            return INSTANCE;
        }

        public final void setINSTANCE(@Nullable BackhaulConfiguration backhaulConfiguration) {
            INSTANCE = backhaulConfiguration;
        }

        /**
         * Singleton instance of the BackhaulConfiguration interface.
         * This allows access to the default implementation with lazy initialization.
         */
        @JvmStatic
        public final @NotNull BackhaulConfiguration getInstance() {
            // Double-checked locking: the second read inside the lock stops two threads from both
            // creating an instance. The field is not volatile.
            BackhaulConfiguration value = INSTANCE;
            if (value == null) {
                synchronized (this) {
                    value = INSTANCE;
                    if (value == null) {
                        value = new BackhaulConfigurationImpl();
                        INSTANCE = value;
                    }
                }
            }
            return value;
        }

        @VisibleForTesting
        public static void getINSTANCE$annotations() {}
    }
}
