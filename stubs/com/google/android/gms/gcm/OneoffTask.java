// Replacement for play-services-gcm's com.google.android.gms.gcm.OneoffTask (not served by the
// registry): a task run once, at the start of its execution window (seconds from now).
package com.google.android.gms.gcm;

public class OneoffTask extends Task {

    private final long windowStart;

    OneoffTask(Builder builder) {
        super(builder);
        windowStart = builder.windowStart;
    }

    @Override
    long firstDelayMillis() {
        return windowStart * 1000L;
    }

    @Override
    long periodMillis() {
        return 0;
    }

    public static class Builder extends Task.Builder<Builder> {

        long windowStart;

        public Builder setExecutionWindow(long windowStartSeconds, long windowEndSeconds) {
            if (windowStartSeconds < 0 || windowEndSeconds < windowStartSeconds) {
                throw new IllegalArgumentException("bad execution window");
            }
            windowStart = windowStartSeconds;
            return this;
        }

        @Override
        Builder self() {
            return this;
        }

        @Override
        public OneoffTask build() {
            return new OneoffTask(this);
        }
    }
}
