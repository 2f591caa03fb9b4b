package com.instabug.apm.uitrace.uihangs;

import org.jetbrains.annotations.Nullable;

/**
 * Turns a stream of frame timestamps into dropped-frame durations; state carries over between
 * calls until reset.
 */
public interface FrameDropsCalculator {

    /**
     * Calculates the duration between passed frame time and previous one
     * also checks if the passed frame is considered to be a frame drop
     *
     * @param frameRenderingTimeNanos rendering time of the current frame in nanoseconds
     * @param minFrameDurationInMicros duration above which a frame counts as dropped
     * @return {@link Long} in microseconds if this frame is a drop frame
     * otherwise returns {@literal null}
     * Note* The returned duration don't have to represent a multiple of the display refresh period
     */
    @Nullable
    Long calculateFrameDuration(long frameRenderingTimeNanos, float minFrameDurationInMicros);

    /**
     * Forgets the previous frame so the next call is treated as the first one.
     */
    void reset();

}
