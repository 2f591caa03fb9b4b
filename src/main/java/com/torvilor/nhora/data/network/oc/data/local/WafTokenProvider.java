/*
 * Supplies a token on demand; getToken may return null, so callers must handle its absence.
 */
package com.torvilor.nhora.data.network.oc.data.local;

import org.jetbrains.annotations.Nullable;

public interface WafTokenProvider {
    @Nullable
    String getToken();
}
