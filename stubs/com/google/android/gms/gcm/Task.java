// Replacement for play-services-gcm's com.google.android.gms.gcm.Task (not served by the
// registry): a task that GcmNetworkManager runs in a GcmTaskService.
package com.google.android.gms.gcm;

public abstract class Task {

    public static final int NETWORK_STATE_CONNECTED = 0;
    public static final int NETWORK_STATE_ANY = 2;

    final String serviceName;
    final String tag;
    final int requiredNetwork;
    final boolean updateCurrent;

    Task(Builder<?> builder) {
        if (builder.serviceName == null || builder.tag == null) {
            throw new IllegalArgumentException("a task needs a service and a tag");
        }
        serviceName = builder.serviceName;
        tag = builder.tag;
        requiredNetwork = builder.requiredNetwork;
        updateCurrent = builder.updateCurrent;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTag() {
        return tag;
    }

    /** Delay before the first run, in milliseconds. */
    abstract long firstDelayMillis();

    /** Delay between runs, or 0 for a task that runs once. */
    abstract long periodMillis();

    public abstract static class Builder<B extends Builder<B>> {

        String serviceName;
        String tag;
        int requiredNetwork = NETWORK_STATE_CONNECTED;
        boolean updateCurrent;

        public B setService(Class<? extends GcmTaskService> service) {
            serviceName = service.getName();
            return self();
        }

        public B setTag(String tag) {
            this.tag = tag;
            return self();
        }

        public B setRequiredNetwork(int requiredNetwork) {
            this.requiredNetwork = requiredNetwork;
            return self();
        }

        /** Charging is not watched here: tasks run whatever the power state. */
        public B setRequiresCharging(boolean requiresCharging) {
            return self();
        }

        /** Tasks live as long as the process; the app reschedules them (onInitializeTasks). */
        public B setPersisted(boolean persisted) {
            return self();
        }

        public B setUpdateCurrent(boolean updateCurrent) {
            this.updateCurrent = updateCurrent;
            return self();
        }

        abstract B self();

        public abstract Task build();
    }
}
