package com.instabug.apm.compose.compose_spans.handler;

import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * an interface represents CRUD operations needed by compose-spans handler.
 */
public interface ComposeSpansHandler {

    /**
     * clear screen loading segmentation data
     */
    void clearScreenLoadingSegmentationData();

    /**
     * clear ALl
     */
    void clearAll();



    /**
     * inserts new compose span for a session
     */
    void save(@NotNull ComposeSpansCacheModel composeSpansCacheModel, @Nullable String sessionId);



    /**
     * gets compose-span data for this session
     */
    @NotNull
    List<ComposeSpansCacheModel> getForSession(@NotNull String sessionId);

}
