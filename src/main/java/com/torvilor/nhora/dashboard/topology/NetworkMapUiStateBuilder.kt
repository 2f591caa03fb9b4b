package com.torvilor.nhora.dashboard.topology

import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.util.Async

/**
 * Builds a new [NetworkMapViewModel.NetworkMapUiState] from the latest router, satellite and status values.
 * @param async: [Async] router response from a flow API
 * @param satellites: satellites to show on the map
 * @param internetConnected: current internet status
 * @param networkName: text value passed to the state
 */
internal fun buildNetworkMapUiState(
    async: Async<NetworkMapRouter>,
    satellites: Async.Success<List<NetworkMapSatellite>>,
    internetConnected: Boolean,
    networkName: String
): NetworkMapViewModel.NetworkMapUiState =
    NetworkMapViewModel.NetworkMapUiState(
        false,
        null,
        null,
        satellites.data,
        networkName,
        internetConnected
    ).apply {
        // Loading leaves router and errorMessage null, and Error leaves router null, so the state
        // never carries a router and an error together.
        when (async) {
            is Async.Loading -> { isLoading = true }
            is Async.Error -> {
                isLoading = false
                errorMessage = async.errorMessage
            }
            is Async.Success -> {
                isLoading = false
                router = async.data
            }
        }
    }.also {
        // Logs the whole state through its toString each time it is rebuilt, so every combined
        // upstream change shows up here.
        NtgrLog.log("NetworkMapViewModel", "uiState changed to $it")
    }
