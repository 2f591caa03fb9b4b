/*
 * Measures the gap between consecutive frame timestamps and returns it in microseconds only when
 * it exceeds the threshold.
 */
package com.instabug.apm.uitrace.uihangs;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.Nullable;

public final class FrameDropsCalculatorImpl implements FrameDropsCalculator {

    private long lastFrameRenderingTimeNanos = -1L;

    @Override
    public @Nullable Long calculateFrameDuration(long frameRenderingTimeNanos, float minFrameDurationInMicros) {

        Long frameDurationWithRefreshRate = TimeUnit.NANOSECONDS.toMicros(frameRenderingTimeNanos - lastFrameRenderingTimeNanos);
        // With no earlier frame (-1 after reset, or any non-positive value), the gap is null.
        Long frameDuration = frameDurationWithRefreshRate != null && lastFrameRenderingTimeNanos > 0 ? frameDurationWithRefreshRate : null;

        // Example: earlier 1,000,000,000 ns and current 1,050,000,000 ns give 50,000 µs, which is
        // returned against a 16,667 µs threshold.
        @Nullable Long result = frameDuration != null && frameDuration > minFrameDurationInMicros ? frameDuration : null;

        // Stored even when null is returned, so the next call measures from this frame.
        lastFrameRenderingTimeNanos = frameRenderingTimeNanos;

        return result;
    }

    @Override
    public void reset() {
        lastFrameRenderingTimeNanos = -1L;
    }

}
