// Stand-in for aws-android-sdk-kinesis (not served by the registry; aws-android-sdk-core is). The
// Kinesis service is not rebuilt: the recorder's storage limit.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

public class KinesisRecorderConfig {

    public static final long DEFAULT_MAX_STORAGE_SIZE = 5L * 1024 * 1024;

    private long maxStorageSize = DEFAULT_MAX_STORAGE_SIZE;

    public long getMaxStorageSize() {
        return maxStorageSize;
    }

    public KinesisRecorderConfig withMaxStorageSize(long maxStorageSize) {
        this.maxStorageSize = maxStorageSize;
        return this;
    }
}
