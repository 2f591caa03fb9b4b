/*
 * Holds one package-visible Gson instance that is shared for JSON conversion.
 */
package com.torvilor.nhora.config;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

public final class FeatureConfigDebugOverrideKt {

  @NotNull
  static final Gson gson = new Gson();
}
