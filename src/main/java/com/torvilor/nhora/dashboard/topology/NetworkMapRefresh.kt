package com.torvilor.nhora.dashboard.topology

import com.torvilor.nhora.data.ActionResult

/**
 * Refreshes the router and then its satellites ([refreshRouterWork]).
 */
internal suspend fun refreshRouterAsync(viewModel: NetworkMapViewModel) = viewModel.refreshRouterWork()

/**
 * Refreshes the router's satellites; a failure goes to the view model's error handling.
 */
internal suspend fun refreshSatellitesAsync(viewModel: NetworkMapViewModel) {
    val result = viewModel.generalRepository.refreshAllSatellites(viewModel.routerId)
    if (result is ActionResult.Failure) {
        viewModel.handleError(result.error)
    }
}
