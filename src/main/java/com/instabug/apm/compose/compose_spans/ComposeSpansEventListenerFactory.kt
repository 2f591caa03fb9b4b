/*
 * Builds a new ComposeSpansEventListener each time create is called, always around the one
 * repository passed in, so every listener writes into that same repository.
 */
package com.instabug.apm.compose.compose_spans

import com.instabug.apm.compose.ComposeEventListener
import com.instabug.library.factory.Factory

internal class ComposeSpansEventListenerFactory(
    private val composeSpansRepository: ComposeSpansEventsRepository
) : Factory<ComposeEventListener> {

    override fun create(): ComposeEventListener {
        return ComposeSpansEventListener(composeSpansRepository)
    }
}
