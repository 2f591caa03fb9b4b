package com.torvilor.nhora.storage.local;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The save methods are suspend functions seen from Java, so they take a Continuation and return an
 * Object that may be a suspension marker rather than a result.
 */
public interface ArmorPortalPreferences {

    @Nullable
    Object saveArmorPortalToggle(boolean savePortalToggle, @NotNull Continuation<? super Unit> continuation);


    @Nullable
    Object saveArmorPlusEnabled(boolean isArmorPlusEnabled, @NotNull Continuation<? super Unit> continuation);

    boolean getArmorDashboardFeatureEnabled();

    void updateArmorDashboardVisibility();

    boolean isArmorPlusEnabled();

    /**
     * Exposed as LiveData for lifecycle-aware observers, while the Armor Plus state is exposed as
     * a Flow.
     */
    @NotNull
    LiveData<Boolean> getArmorPortalToggle();

    @NotNull
    Flow<Boolean> getArmorPlusEnabled();
}
