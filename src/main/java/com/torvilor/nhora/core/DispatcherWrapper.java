/*
 * Exposes main, IO and default coroutine contexts behind an interface with a lazily created
 * process-wide instance. getInstance delegates to the Companion, which builds a
 * DispatcherWrapperImpl on first use. setINSTANCE can replace or clear that instance, so a later
 * getInstance returns the replacement or builds a fresh default.
 */
package com.torvilor.nhora.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DispatcherWrapper {

  @NotNull
  Companion Companion_2 = Companion.$$INSTANCE;

  @JvmStatic
  @NotNull
  static DispatcherWrapper getInstance() {
    return Companion_2.getInstance();
  }

  @NotNull
  CoroutineContext getMain();

  @NotNull
  CoroutineContext getIo();

  @NotNull
  CoroutineContext getDefault();

  final class Companion {

    @Nullable
    private static volatile DispatcherWrapper INSTANCE;
    static final Companion $$INSTANCE = new Companion();

    private Companion() {
    }

    @JvmStatic
    @NotNull
    public final DispatcherWrapper getInstance() {
      DispatcherWrapper dispatcherWrapper = INSTANCE;
      // Double-checked locking: once the instance is set, the volatile read skips the lock. The
      // second read inside synchronized stops two threads from each creating an instance.
      if (dispatcherWrapper == null) {
        synchronized (this) {
          dispatcherWrapper = INSTANCE;
          if (dispatcherWrapper == null) {
            dispatcherWrapper = new DispatcherWrapperImpl();
            INSTANCE = dispatcherWrapper;
          }
        }
      }
      return dispatcherWrapper;
    }

    public final void setINSTANCE(@Nullable DispatcherWrapper dispatcherWrapper) {
      INSTANCE = dispatcherWrapper;
    }

    @Nullable
    public final DispatcherWrapper getINSTANCE() {
      return INSTANCE;
    }
  }
}
