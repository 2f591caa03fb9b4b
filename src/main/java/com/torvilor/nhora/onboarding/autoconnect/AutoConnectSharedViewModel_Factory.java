/*
 * Dagger factory for AutoConnectSharedViewModel, whose constructor takes no arguments, so the
 * factory has no providers and create() returns one shared instance from InstanceHolder. Each
 * get() still goes through newInstance and builds a fresh view model.
 */
package com.torvilor.nhora.onboarding.autoconnect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

// CHECKSTYLE:OFF Generated code
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AutoConnectSharedViewModel_Factory implements Factory<AutoConnectSharedViewModel> {
  @Override
  public AutoConnectSharedViewModel get() {
    return newInstance();
  }

  public static AutoConnectSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoConnectSharedViewModel newInstance() {
    return new AutoConnectSharedViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily on the first create() call, through class initialization of InstanceHolder.
     */
    private static final AutoConnectSharedViewModel_Factory INSTANCE = new AutoConnectSharedViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
// CHECKSTYLE:ON
