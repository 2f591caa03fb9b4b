/*
 * Declares one private log tag constant and nothing else.
 */
package com.bd.android.shared.scheduler;

import org.jetbrains.annotations.NotNull;

public final class BDTaskWorkerKt {
    @NotNull
    private static final String TAG = "BDTaskWorker";
}
