/*
 * Declares the screen routing contract: route handlers are registered, actions are dispatched with
 * an ActionEvent and extras, and a CheckpointHandler and ScreenResolver are supplied through
 * setters.
 */
package com.torvilor.nhora.screenrouting

import android.os.Bundle
import androidx.core.os.bundleOf
import com.torvilor.nhora.screenrouting.checkpoint.CheckpointHandler
import com.torvilor.nhora.screenrouting.handler.ScreenRouteHandler
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.resolver.ScreenResolver

/**
 * Contract for implementing screen routing functionality.
 */
interface ScreenRouter {
    /**
     * Registers a new [ScreenRouteHandler].
     */
    fun addRouteHandler(handler: ScreenRouteHandler)

    /**
     * Dispatches the action wrapped in the [ActionEvent].
     */
    fun dispatchAction(action: String, event: ActionEvent, extras: Bundle = bundleOf())

    /**
     * Takes the same inputs as dispatchAction plus a requestCode; extras again default to an empty
     * Bundle built on each call.
     */
    fun dispatchActionForResult(action: String, event: ActionEvent, requestCode: Int, extras: Bundle = bundleOf())

    fun onActivityStarted(screenName: String?)

    fun setCheckpointHandler(handler: CheckpointHandler)

    fun dispatchCheckpoint()

    fun setScreenResolver(resolver: ScreenResolver)
}
