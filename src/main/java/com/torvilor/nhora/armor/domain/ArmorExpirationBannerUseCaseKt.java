package com.torvilor.nhora.armor.domain;

import com.torvilor.nhora.armor.data.experiments.AppArmorBannerTileExp;

import org.jetbrains.annotations.NotNull;

public final class ArmorExpirationBannerUseCaseKt {
    /**
     * The trailing 31 is a Kotlin default-argument bitmask, 0b11111: all five preceding arguments
     * are left to their defaults, so the explicit nulls and false are ignored.
     */
    @NotNull
    private static final ArmorExpirationBannerState hiddenBanner = new ArmorExpirationBannerState(new AppArmorBannerTileExp.ArmorBannerData(null, false, null, null, null, 31, null), new AppArmorBannerTileExp.ArmorSupportBannerData(null, false, null, null, null, 31, null));

    /**
     * One shared instance; callers must not rely on a fresh object per call.
     */
    @NotNull
    public static final ArmorExpirationBannerState getHiddenBanner() {
        return hiddenBanner;
    }
}
