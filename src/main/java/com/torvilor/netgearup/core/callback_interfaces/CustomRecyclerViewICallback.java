/*
 * Supplies a non-null map from string keys to integer indexes.
 */
package com.torvilor.netgearup.core.callback_interfaces;

import androidx.annotation.NonNull;

import java.util.Map;

public interface CustomRecyclerViewICallback {
    @NonNull
    Map<String, Integer> getMapIndex();
}
