/*
 * Picks a repro configurations provider from a service locator by an integer crash type code, and
 * turns a provider into a repro mode number; the first method's result can be passed straight to
 * the second, since a null provider yields mode 0.
 */
package com.instabug.commons.utils;

import com.instabug.anr.di.AnrServiceLocator;
import com.instabug.commons.di.CommonsLocator;
import com.instabug.crash.di.CrashesServiceLocator;
import com.instabug.fatalhangs.di.FatalHangsServiceLocator;
import com.instabug.library.visualusersteps.ReproConfigurationsProvider;
import com.instabug.terminations.di.ServiceLocator;

import org.jetbrains.annotations.Nullable;

public abstract class ConfigurationsHelperKt {
    @Nullable
    public static final ReproConfigurationsProvider getReproConfigurationProviderForCrashType(int crashType) {
        // Only the codes 32, 16, 8, 6 and 64 select a provider; any other code, such as 4, returns
        // null.
        switch (crashType) {
            case 32:
                return FatalHangsServiceLocator.INSTANCE.getReproConfigurationsProvider();
            case 16:
                return AnrServiceLocator.getAnrConfigurationProvider();
            case 8:
                return CommonsLocator.getConfigurationsProvider();
            case 6:
                return CrashesServiceLocator.getNonFatalsConfigurationsProvider();
            case 64:
                return ServiceLocator.INSTANCE.getTerminationsConfigurationProvider();
            default:
                return null;
        }
    }

    // 3: screenshots and steps enabled, 1: steps only, 0: disabled
    public static final int getReproMode(@Nullable ReproConfigurationsProvider provider) {
        if (provider != null) {
            // Screenshots are checked first, so a provider with both flags enabled gives 3, not 1.
            if (provider.isReproScreenshotsEnabled()) {
                return 3;
            } else if (provider.isReproStepsEnabled()) {
                return 1;
            }
        }
        // Reached for a null provider or for one with both flags off.
        return 0;
    }
}
