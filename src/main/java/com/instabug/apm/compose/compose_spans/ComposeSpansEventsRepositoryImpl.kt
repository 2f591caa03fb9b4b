/*
 * Collects span events in memory per composable instance and saves each finished model for the
 * current session. A CompositionStarted event opens a model, middle events add timestamps to it,
 * and RenderingEnded or Dispose removes it and saves it. The mapper and name sanitizer can each
 * return null, which drops the data quietly.
 */
package com.instabug.apm.compose.compose_spans

import com.instabug.apm.compose.compose_spans.configuration.ComposeSpansConfigurationProvider
import com.instabug.apm.compose.compose_spans.handler.ComposeSpansHandler
import com.instabug.apm.compose.compose_spans.model.ComposeSpanEvent
import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel
import com.instabug.apm.compose.compose_spans.model.ComposeSpansModel
import com.instabug.apm.handler.session.SessionHandler
import com.instabug.library.map.Mapper
import com.instabug.library.util.collections.LimitedLinkedHashmap

internal class ComposeSpansEventsRepositoryImpl(
    private val handler: ComposeSpansHandler,
    private val sessionHandler: SessionHandler,
    private val mapper: Mapper<ComposeSpansModel, ComposeSpansCacheModel?>,
    private val nameSanitizer: Mapper<String?, String?>,
    private val configurationProvider: ComposeSpansConfigurationProvider

) : ComposeSpansEventsRepository {
    /**
     * Holds the open models, keyed by id and composable name, in a map built with a limit of 50.
     */
    private val eventsMap = LimitedLinkedHashmap<String, ComposeSpansModel>(50)

    override fun addEvent(event: ComposeSpanEvent) {
        val key = getKey(event)

        // A repeated start for the same key first saves the old model. The new model must exist
        // before addEventToMemory runs, or the start time would be lost.
        if (event is ComposeSpanEvent.CompositionStarted) {
            saveModelToDiskAndDeleteItFromMemory(key)
            createNewModel(key, event)
            addEventToMemory(key, event)
        } else if (event is ComposeSpanEvent.RenderingEnded) {
            addEventToMemory(key, event)
            saveModelToDiskAndDeleteItFromMemory(key)
        } else if (event is ComposeSpanEvent.Dispose) {
            saveModelToDiskAndDeleteItFromMemory(key)
        } else {
            addEventToMemory(key, event)
        }

    }


    /**
     * For example, id 7 with name "Home" gives the key "7-Home". The same id under another name is
     * a separate model.
     */
    private fun getKey(event: ComposeSpanEvent): String {
        return "${event.id}-${event.composableName}"
    }

    private fun saveModelToDiskAndDeleteItFromMemory(key: String) {
        val model = removeModelFromMemory(key)
        if (model != null) {
            saveToDisk(model)
        }
    }

    private fun removeModelFromMemory(key: String): ComposeSpansModel? {
        return eventsMap.remove(key)
    }

    private fun saveToDisk(model: ComposeSpansModel) {
        val composeSpanCacheModel = mapper.map(model)
        // A null mapping result means nothing is saved. The session id passed along may be null
        // when there is no current session.
        composeSpanCacheModel?.let {
            handler.save(composeSpanCacheModel, sessionHandler.currentSession?.id)
        }
    }

    private fun addEventToMemory(
        key: String,
        event: ComposeSpanEvent
    ) {
        eventsMap[key]?.set(event.eventId, event.timeCapture)
    }

    private fun createNewModel(key: String, event: ComposeSpanEvent.CompositionStarted) {
        val sanitizedName = nameSanitizer.map(event.composableName)
        // When the sanitizer returns null, no model is created, so all later events for this key
        // are ignored until the next start.
        sanitizedName?.let {
            eventsMap[key] = ComposeSpansModel(
                composableName = sanitizedName,
                adjustSpanType = event.showAsScreen && configurationProvider.screenLoadingSegmentationEnabled,
                composeSpanReference = event.timeCapture.timeStampMicro
            )
        }
    }


}
