package com.instabug.apm.configuration;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for checking the availability of features in the SDK.
 *
 */
public interface FeatureAvailabilityChecker {

    /**
     * Checks if the specified feature is available.
     *
     * @param featureName the name of the feature to check for availability
     * @return true if the feature is available, false otherwise
     */
    boolean isAvailable(@NotNull String featureName);
}
