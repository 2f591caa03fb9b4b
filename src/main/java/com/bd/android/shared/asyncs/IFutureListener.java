/*
 * Callback for a finished task, receiving its nullable value plus one of the OK, ERROR or CANCELED
 * codes.
 */
package com.bd.android.shared.asyncs;

import androidx.annotation.Nullable;

public interface IFutureListener<V> {

    class RESULT_CODE {
        public static final int OK = 0;
        public static final int ERROR = 1;
        public static final int CANCELED = 2;
    }

    void onResult(@Nullable V val, int resultCode);
}
