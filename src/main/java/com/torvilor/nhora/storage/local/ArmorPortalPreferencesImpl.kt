/*
 * Stores two boolean Armor flags in a Preferences DataStore and exposes them as a LiveData and a
 * Flow, each reading false until a value is written. The portal toggle can be set directly or from
 * a remote feature check: updateArmorDashboardVisibility launches a coroutine on the application
 * scope that writes the check's result. An in-memory field mirrors the last portal toggle saved in
 * this process, and isArmorPlusEnabled returns that field rather than the stored Armor Plus flag.
 */
package com.torvilor.nhora.storage.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper
import com.torvilor.nhora.di.ApplicationScope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@Singleton
class ArmorPortalPreferencesImpl @Inject constructor(
    val dataStore: DataStore<Preferences>,
    @ApplicationScope private val scope: CoroutineScope,
) : ArmorPortalPreferences {

    /**
     * Starts true and is not loaded from storage, so a new process reports true until the first
     * saveArmorPortalToggle completes.
     */
    private var isAPlusEnabled = true

    companion object {
        private const val TAG = "ArmorPortalPreferencesImpl"

        private const val PREFERENCE_NAME = "com.torvilor.nhora.armorPortal.storage"
        private const val APP_ARMOR_DASHBOARD_FEATURE_KEY = "app_armor_securitydashboard"
        internal val ARMOR_PORTAL_UI_KEY = booleanPreferencesKey("armor_portal_ui")
        internal val ARMOR_PLUS_ENABLE_KEY = booleanPreferencesKey("armor_plus_enable")

        val Context.armorDataStore by preferencesDataStore(name = PREFERENCE_NAME)
    }

    override suspend fun saveArmorPortalToggle(isNewArmor: Boolean) {
        dataStore.edit {
            it[ARMOR_PORTAL_UI_KEY] = isNewArmor
        }
        // Assigned only after the edit returns, so if the edit throws, the field keeps its old
        // value.
        isAPlusEnabled = isNewArmor
    }

    override suspend fun saveArmorPlusEnabled(isArmorPlus: Boolean) {
        dataStore.edit { it[ARMOR_PLUS_ENABLE_KEY] = isArmorPlus }
    }


    private val armorPortalUiToggle: Flow<Boolean> =
        dataStore.data.map { preferences ->
            preferences[ARMOR_PORTAL_UI_KEY] ?: false
        }

    /**
     * Each get wraps the flow in a new LiveData instance.
     */
    override val armorPortalToggle: LiveData<Boolean>
        get() {
            return armorPortalUiToggle.asLiveData()
        }

    override val armorPlusEnabled: Flow<Boolean> =
        dataStore.data.map { preferences ->
            preferences[ARMOR_PLUS_ENABLE_KEY] ?: false
        }

    override val armorDashboardFeatureEnabled: Boolean
        get() = OptimizelyHelper.isFeatureEnabled(
            "Armor Security Dashboard Feature",
            APP_ARMOR_DASHBOARD_FEATURE_KEY
        )

    override fun updateArmorDashboardVisibility() {
        NtgrLog.log("$TAG", "${::updateArmorDashboardVisibility.name}()")
        // Returns before the write happens, and the feature check itself runs inside the
        // coroutine.
        scope.launch {
            saveArmorPortalToggle(armorDashboardFeatureEnabled)
        }
    }

    override fun isArmorPlusEnabled() = isAPlusEnabled
}
