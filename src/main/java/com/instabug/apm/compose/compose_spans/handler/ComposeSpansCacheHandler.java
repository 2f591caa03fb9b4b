package com.instabug.apm.compose.compose_spans.handler;

import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * a handler of compose span data in cache layer.
 */
public interface ComposeSpansCacheHandler {


    /**
     *  clears screen loading segmentation data
     */
    void clearScreenLoadingSegmentationData();
    /**
     *  clears all compose spans data
     */
    void clearAll();

    /**
     * - Inserts a new compose span model into the Compose Spans database, associating it with the specified Session.
     */
    long insert(@NotNull ComposeSpansCacheModel composeSpansCacheModel, @NotNull String sessionId);


    /**
     * - Retrieves a list of compose span models based on the provided session ID.
     * - If no data for the provided session ID of Compose Spans is found, returns null.
     */
    @Nullable
    List<ComposeSpansCacheModel> retrieve(@NotNull String sessionId);


    /**
     * - trims the Compose Spans database from old records if the number of records exceeds the provided threshold
     */
    int trim(@NotNull String excludedSessionId, int maxComposeSpansCount);

    /**
     * Trims across all sessions with no session excluded, unlike trim, which spares one session.
     */
    void trimAll(int maxComposeSpansCount);

}
