/*
 * Declares a remote screen-router data source that builds on ScreenRouterDataSource and overrides
 * loadData with an empty body.
 */
package com.torvilor.nhora.screenrouting.repo.network

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.torvilor.nhora.screenrouting.repo.ScreenRouterDataSource

@StabilityInferred(parameters = 1)
class ScreenRouterRemoteDataSource(context: Context) : ScreenRouterDataSource(context) {
    override fun loadData(context: Context) {
    }
}
