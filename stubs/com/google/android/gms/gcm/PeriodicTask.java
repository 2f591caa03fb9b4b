// Replacement for play-services-gcm's com.google.android.gms.gcm.PeriodicTask (not served by the
// registry): a task run every period (seconds), the first time one period from now.
package com.google.android.gms.gcm;

public class PeriodicTask extends Task {

    private final long period;

    PeriodicTask(Builder builder) {
        super(builder);
        period = builder.period;
    }

    @Override
    long firstDelayMillis() {
        return period * 1000L;
    }

    @Override
    long periodMillis() {
        return period * 1000L;
    }

    public static class Builder extends Task.Builder<Builder> {

        long period = -1;

        public Builder setPeriod(long periodSeconds) {
            period = periodSeconds;
            return this;
        }

        /** The run falls at the end of each period, which is inside any flex window. */
        public Builder setFlex(long flexSeconds) {
            return this;
        }

        @Override
        Builder self() {
            return this;
        }

        @Override
        public PeriodicTask build() {
            if (period <= 0) {
                throw new IllegalArgumentException("a periodic task needs a period");
            }
            return new PeriodicTask(this);
        }
    }
}
