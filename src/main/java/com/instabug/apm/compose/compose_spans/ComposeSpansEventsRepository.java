/*
 * Declares a single operation that takes one non-null ComposeSpanEvent at a time.
 */
package com.instabug.apm.compose.compose_spans;

import com.instabug.apm.compose.compose_spans.model.ComposeSpanEvent;

import org.jetbrains.annotations.NotNull;

public interface ComposeSpansEventsRepository {

    /**
     * add ComposeSpanEvent
     */
    void addEvent(@NotNull ComposeSpanEvent composeSpanEventWithTimeStamp);
}
