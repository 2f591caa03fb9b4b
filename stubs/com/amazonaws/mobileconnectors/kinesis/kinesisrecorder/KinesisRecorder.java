// Stand-in for aws-android-sdk-kinesis (not served by the registry; aws-android-sdk-core is). The
// Kinesis service is not rebuilt: records are kept on disk under the given directory,
// up to the storage limit, and submitAllRecords cannot deliver them: it fails with
// AmazonClientException and keeps them, as the SDK does when the stream cannot be reached.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class KinesisRecorder {

    private final File store;
    private final Regions region;
    private final KinesisRecorderConfig config = new KinesisRecorderConfig();

    public KinesisRecorder(File directory, Regions region, AWSCredentialsProvider credentialsProvider) {
        File folder = new File(directory, "kinesis_recorder");
        folder.mkdirs();
        this.store = new File(folder, "records");
        this.region = region;
    }

    public KinesisRecorderConfig getKinesisRecorderConfig() {
        return config;
    }

    public synchronized long getDiskBytesUsed() {
        return store.length();
    }

    public long getDiskByteLimit() {
        return config.getMaxStorageSize();
    }

    /** Appends the record for the stream; a record that would pass the limit is dropped. */
    public synchronized void saveRecord(byte[] data, String streamName) {
        byte[] stream = streamName.getBytes(StandardCharsets.UTF_8);
        long size = 8L + stream.length + data.length;
        if (getDiskBytesUsed() + size > getDiskByteLimit()) {
            return;
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(store, true))) {
            out.writeInt(stream.length);
            out.write(stream);
            out.writeInt(data.length);
            out.write(data);
        } catch (IOException e) {
            throw new AmazonClientException("cannot save the record", e);
        }
    }

    public synchronized void submitAllRecords() {
        if (getDiskBytesUsed() > 0) {
            throw new AmazonClientException("no Kinesis endpoint for " + region + " is reachable");
        }
    }
}
