/*
 * Reports token validity along with an error code that may be null.
 */
package com.torvilor.commonaccount;

import androidx.annotation.Nullable;

public interface isAccessTokenValidCallback {
    void isValid(boolean isValid, @Nullable Integer errorCode);
}
