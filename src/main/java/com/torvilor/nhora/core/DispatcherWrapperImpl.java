/*
 * Backs DispatcherWrapper with the kotlinx.coroutines Dispatchers, returning Main, IO and Default
 * on each call. It holds no state and is the default that DispatcherWrapper.Companion creates.
 */
package com.torvilor.nhora.core;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class DispatcherWrapperImpl implements DispatcherWrapper {

  public static final int $stable = 0;

  @NotNull
  public CoroutineContext getMain() {
    return Dispatchers.getMain();
  }

  @NotNull
  public CoroutineContext getIo() {
    return Dispatchers.getIO();
  }

  @NotNull
  public CoroutineContext getDefault() {
    return Dispatchers.getDefault();
  }
}
