/*
 * Asks the view model's general repository to refresh internet status.
 */
package com.torvilor.nhora.dashboard.topology

/**
 * Refresh internet status
 */
private suspend fun NetworkMapViewModel.refreshInternetStatusWork() {
    generalRepository.refreshInternetStatus()
}
