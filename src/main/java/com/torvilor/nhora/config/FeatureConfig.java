/*
 * Declares value lookups keyed by BooleanKey and ObjectKey, plus a provider interface with the
 * same lookups.
 */
package com.torvilor.nhora.config;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FeatureConfig {

  boolean getBoolean(@NotNull BooleanKey key);

  @Nullable
  Object getObject(@NotNull ObjectKey key);

  interface FeatureConfigProvider {

    /**
     * A provider may return null here, while FeatureConfig.getBoolean must return a primitive.
     */
    @Nullable
    Boolean getBoolean(@NotNull BooleanKey key);

    @Nullable
    Object getObject(@NotNull ObjectKey key);
  }
}
