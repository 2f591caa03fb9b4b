package com.torvilor.nhora.onboarding.checkInternet;

import org.jetbrains.annotations.NotNull;

public interface HandleOnBackPressed {
    /**
     * To handle onBackPressed() method
     * @return true to handle onBackPressed(). False to perform default onBackPressed() action.
     */
    boolean onBackPressed();

    /**
     * Default implementation of onBackPressed() for implementers
     */
    final class DefaultImpls {
        /**
         * Always reports the back press as handled, so the default back action is never run
         * through this path.
         */
        public static boolean onBackPressed(@NotNull HandleOnBackPressed pressed) {
            return true;
        }
    }
}
