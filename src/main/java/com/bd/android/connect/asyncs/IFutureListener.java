package com.bd.android.connect.asyncs;

import androidx.annotation.Nullable;

/**
 * Callback for a NotifyingFuture's completion; resultCode is one of the RESULT_CODE values below.
 */
public interface IFutureListener<V>
{
    /**
     * OK carries the computed value, and ERROR and CANCELED always come with a null result from
     * NotifyingFuture.
     */
    class RESULT_CODE {
        public static final int OK = 0;
        public static final int ERROR = 1;
        public static final int CANCELED = 2;
    }

    /**
     * @param result The actual result of the operation. Can be null on error conditions
     * @param resultCode the result code of the operation following the values of the {@see RESULT_CODE} class.
     *
     * This method will be called once the observed computation has completed.
     * The listener functionality will be split into 3 parts:
     * - If the callback needs to be executed on some specific thread (such as the UI thread) this can be done using
     * the `setListener` call of the {@see INotifyingFuture} object;
     * - Any needed thread handlings (such as synchronization) will be implemented by the listener implementation;
     * - Deserialization and any other needed processing of the result of the operation will be done
     * in the background in the method that produced the actual result.
     */
    void onResult (@Nullable V result, int resultCode);
}
