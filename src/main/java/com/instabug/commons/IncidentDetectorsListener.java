package com.instabug.commons;

import org.jetbrains.annotations.NotNull;

/**
 * a listener used for listening to incident detections.
 */
public interface IncidentDetectorsListener {

    /**
     * invoked each time a detection is reported.
     *
     * @param detectors the detection (not null)
     */
    void onDetection(@NotNull String detectors);
}
