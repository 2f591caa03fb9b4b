/*
 * Holds the active UI trace wrappers in a map keyed by runtime trace id, and creates, starts, ends
 * and clears them. Starting reuses or creates a wrapper, starts it through UiTraceWrapperHandler,
 * then passes its cache model to the UiTraceHandler for saving. Ending runs both handlers in the
 * same order and then drops the wrapper from the map. The UiTraceHandler and the wrapper factory
 * are fetched from providers on every call, and either may be null, which skips that step.
 * Failures while ending or assigning a session are logged and reported as non-fatal instead of
 * thrown.
 */
package com.instabug.apm.uitrace.repo

import com.instabug.apm.cache.model.UiTraceCacheModel
import com.instabug.apm.di.Provider
import com.instabug.apm.logger.internal.Logger
import com.instabug.apm.uitrace.UiTraceWrapper
import com.instabug.apm.uitrace.handler.UiTraceHandler
import com.instabug.apm.uitrace.handler.UiTraceWrapperHandler
import com.instabug.apm.uitrace.model.UiTraceEndParams
import com.instabug.apm.uitrace.model.UiTraceInitParams
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.factory.ParameterizedFactory
import com.instabug.library.util.collections.LimitedLinkedHashmap

internal class UiTracesRepoImpl(
    private val handlerProvider: Provider<UiTraceHandler?>,
    private val uiTraceWrapperFactoryProvider: Provider<ParameterizedFactory<UiTraceWrapper, Long>?>,
    private val logger: Logger,
    private val uiTraceWrapperHandler: UiTraceWrapperHandler,
) : UiTracesRepo {

    /**
     * Created on first access and shared by every method below.
     */
    private val uiTracesMap by lazy { LimitedLinkedHashmap<String, UiTraceWrapper>() }

    override fun getOrCreateInitialUiTrace(runtimeTraceId: String, traceId: Long): UiTraceWrapper? {
        // An existing wrapper wins and the passed traceId is ignored, so a later call with another
        // traceId returns the first wrapper.
        return uiTracesMap[runtimeTraceId] ?: create(runtimeTraceId, traceId)
    }

    override fun create(runtimeTraceId: String, traceId: Long): UiTraceWrapper? {
        // A blank id turns the provider into null, so nothing is created or stored and null is
        // returned; the same happens if the provider yields null.
        val uiTraceWrapperFactory = uiTraceWrapperFactoryProvider.takeIf {
            runtimeTraceId.isNotBlank()
        }?.invoke()

        // Storing under an id already in the map replaces that wrapper without ending it.
        return uiTraceWrapperFactory?.create(traceId)?.also {
            uiTracesMap[runtimeTraceId] = it
        }
    }

    /**
     * get the trace wrapper by it's runtime trace identifier
     * otherwise log and return null if it's not found
     * if uiTraceWrapper is not null, end it and clear it from the map
     */
    override fun end(runtimeTraceId: String, params: UiTraceEndParams): UiTraceCacheModel? {
        return uiTracesMap[runtimeTraceId].also {
            if (it == null) {
                logger.logSDKProtected("uiTraceModel is null, can't update")
            }
        }?.let { uiTraceWrapper ->
            runCatching {
                // Removal comes after ending, so if ending throws, the wrapper stays in the map
                // and null is returned.
                endSingleTrace(uiTraceWrapper, params)
                uiTracesMap.remove(runtimeTraceId)
                uiTraceWrapper.cacheModel
            }.onFailure(::reportAndLogError).getOrNull()
        }
    }

    override fun endAll(params: UiTraceEndParams) {
        runCatching {
            // Clearing sits in the same runCatching, so one failing wrapper stops the rest from
            // ending and leaves the whole map in place.
            uiTracesMap.values.forEach { endSingleTrace(it, params) }
            uiTracesMap.clear()
        }.onFailure(::reportAndLogError)
    }

    private fun endSingleTrace(wrapper: UiTraceWrapper, params: UiTraceEndParams) {
        uiTraceWrapperHandler.end(wrapper, params)
        // The wrapper handler updates the cache model first, so the UiTraceHandler receives the
        // ended values.
        handlerProvider()?.end(wrapper.cacheModel)
    }

    override fun start(runtimeTraceId: String, initModel: UiTraceInitParams) {
        // Null for a blank id or a missing factory, in which case nothing starts; exceptions here
        // are not caught.
        getOrCreateInitialUiTrace(runtimeTraceId, initModel.traceId)?.let { uiTraceWrapper ->
            uiTraceWrapperHandler.start(uiTraceWrapper, initModel)
            handlerProvider()?.saveIfPossible(uiTraceWrapper.cacheModel)
        }
    }

    override fun setSessionIdAndSaveIfPossible(sessionId: String) {
        runCatching {
            // Only models still lacking a session id are changed, so repeated calls never
            // overwrite an earlier session.
            uiTracesMap.values.asSequence()
                .map { it.cacheModel }
                .filter { it.sessionId == null }
                .forEach { uiTraceModel ->
                    uiTraceModel.sessionId = sessionId
                    handlerProvider.invoke()?.saveIfPossible(uiTraceModel)
                }
        }.onFailure(::reportAndLogError)
    }

    private fun reportAndLogError(throwable: Throwable) {
        logger.logSDKError(throwable.message ?: "", throwable)
        IBGDiagnostics.reportNonFatal(throwable, throwable.message)
    }

    override fun clearAll() {
        // Not guarded, so an exception while cleaning leaves the map and stored traces untouched.
        uiTracesMap.forEach { (_, value) -> uiTraceWrapperHandler.clean(value) }
        uiTracesMap.clear()
        handlerProvider()?.removeAll()
    }

    override fun clearUiHangs() {
        // Wrappers stay in the map; only their hang tracking is stopped and reset.
        uiTracesMap.values.asSequence()
            .map { it.uiHangsHandler }
            .forEach { uiHangHandler ->
                uiHangHandler.run {
                    stop()
                    clearUiHangModel()
                }
            }

        handlerProvider()?.removeUiHangs()
    }
}
