/*
 * Supplies a token on demand. It may return null when no token exists.
 */
package netgear.support.com.support_sdk.utils;

import org.jetbrains.annotations.Nullable;

public interface TokenProvider {
    @Nullable
    String getToken();
}
