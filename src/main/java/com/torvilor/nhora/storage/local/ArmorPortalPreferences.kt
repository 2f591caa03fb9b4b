package com.torvilor.nhora.storage.local

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

/**
 * The save methods are suspend functions, so Java sees them with a trailing Continuation and an
 * Object result that may be a suspension marker rather than a result.
 */
interface ArmorPortalPreferences {

    suspend fun saveArmorPortalToggle(savePortalToggle: Boolean)

    suspend fun saveArmorPlusEnabled(isArmorPlusEnabled: Boolean)

    val armorDashboardFeatureEnabled: Boolean

    fun updateArmorDashboardVisibility()

    fun isArmorPlusEnabled(): Boolean

    /**
     * Exposed as LiveData for lifecycle-aware observers, while the Armor Plus state is exposed as
     * a Flow.
     */
    val armorPortalToggle: LiveData<Boolean>

    val armorPlusEnabled: Flow<Boolean>
}
