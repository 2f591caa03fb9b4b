/*
 * Enumerates upload states, each paired with a fixed integer code exposed by getStatus, plus an
 * EnumEntries list of all constants built once from values().
 */
package com.torvilor.netgearup.analytics.storage;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UploadStatus {

    NEW(2), // new, not uploaded
    UPLOADING(5),// currently try to upload
    NONE(1);

    UploadStatus(int status) {
        this.status = status;
    }

    private final int status;

    public final int getStatus() {
        return this.status;
    }

    @NotNull
    public static EnumEntries<UploadStatus> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<UploadStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public final UploadStatus get() {
        // Maps this constant's code back to a constant: 2 gives NEW, 5 gives UPLOADING, and any
        // other code, such as NONE's 1, gives NONE.
        switch (this.status) {
            case 2:
                return UploadStatus.NEW;
            case 5:
                return UploadStatus.UPLOADING;
            default:
                return UploadStatus.NONE;
        }
    }
}
