/*
 * Refreshes router data, then its satellites, through the repository. It stops at the first
 * failure and passes that error to handleError.
 */
package com.torvilor.nhora.dashboard.topology

import com.torvilor.nhora.data.ActionResult

/**
 * Refresh router data, then satellites
 */
internal suspend fun NetworkMapViewModel.refreshRouterWork() {
    // Refresh router data
    val routerResult = generalRepository.refreshRouter(routerId)
    // A router failure skips the satellite refresh, so handleError runs at most once per call.
    if (routerResult is ActionResult.Failure) {
        handleError(routerResult.error)
        return
    }

    // Also fetch satellites
    val satellitesResult = generalRepository.refreshAllSatellites(routerId)
    if (satellitesResult is ActionResult.Failure) {
        handleError(satellitesResult.error)
        return
    }
}
