/*
 * Finds the repository's active router and exposes two one-shot flows from it: whether the
 * connect-to-WiFi modal should appear, and a ConnectToWiFiScreen filled with the router's SSID and
 * passphrase. Both take only the first value of modelFlow, so later repository changes are not
 * seen.
 */
package com.torvilor.nhora.dashboard

import androidx.lifecycle.ViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.router.storage.RouterInfo
import com.torvilor.nhora.router.storage.RouterRepository
import com.torvilor.nhora.ui.util.ClipboardHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class ConnectToWiFiViewModel(
    private val resourceProvider: ResourceProvider,
    private val clipboardHandler: ClipboardHandler,
    private val routerRepository: RouterRepository,
) : ViewModel() {
    /**
     * Emits once and completes, so each new collection runs a fresh check.
     */
    fun shouldShowModalFlow(): Flow<Boolean> = flow {
        emit(shouldShowModal())
    }

    fun getScreenFlow(): Flow<ConnectToWiFiScreen> = flow {
        emit(getScreen())
    }

    // Only routers set up through COB that have never been connected to show the modal.
    suspend fun shouldShowModal(): Boolean {
        val router = getActiveRouter()
        // A missing router or metaData, or a null flag, yields false.
        return router?.metaData != null &&
                router.metaData?.wasSetupFromCob == true &&
                router.metaData?.hasConnectedBefore == false
    }

    suspend fun getScreen(): ConnectToWiFiScreen {
        val router = getActiveRouter()
        // Missing router or WiFi info gives empty strings, so a screen is still built.
        val ssid = router?.customizationInfo?.wifiInfo?.ssid ?: ""
        val passphrase = router?.customizationInfo?.wifiInfo?.passphrase ?: ""

        return ConnectToWiFiScreen(
            resourceProvider,
            clipboardHandler,
            ssid,
            passphrase
        )
    }
    
    private suspend fun getActiveRouter(): RouterInfo? {
        val model = routerRepository.modelFlow.first()
        // Null when no stored router's serialNumber matches activeRouter.
        return model.routers.find { it.serialNumber == model.activeRouter }
    }
}
