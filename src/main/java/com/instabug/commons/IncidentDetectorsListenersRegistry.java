package com.instabug.commons;

import org.jetbrains.annotations.NotNull;

/**
 * a registry used to register and unregister {@link IncidentDetectorsListener listeners}
 */
public interface IncidentDetectorsListenersRegistry extends IncidentDetectorsListener {

    /**
     * @param listener a subscriber for listening to detections.
     */
    void register(@NotNull IncidentDetectorsListener listener);


    /**
     * @param listener The previous subscriber to be removed.
     */
    void unregister(@NotNull IncidentDetectorsListener listener);
}
