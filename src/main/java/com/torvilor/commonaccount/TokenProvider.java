package com.torvilor.commonaccount;

import org.jetbrains.annotations.Nullable;

/**
 * Called each time a token is needed, so it should give the latest one, or null if there is none.
 */
public interface TokenProvider {
    /**
     * @return the latest authentication token to be used
     */
    @Nullable
    String getToken();
}
