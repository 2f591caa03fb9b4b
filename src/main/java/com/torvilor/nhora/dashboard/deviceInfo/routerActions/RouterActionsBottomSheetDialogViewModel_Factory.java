/*
 * Builds RouterActionsBottomSheetDialogViewModel, which takes no dependencies, so the factory
 * holds no providers. get() and newInstance() return a new view model on every call, while
 * create() always returns the one shared factory instance.
 */
package com.torvilor.nhora.dashboard.deviceInfo.routerActions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouterActionsBottomSheetDialogViewModel_Factory implements Factory<RouterActionsBottomSheetDialogViewModel> {
  @Override
  public RouterActionsBottomSheetDialogViewModel get() {
    return newInstance();
  }

  public static RouterActionsBottomSheetDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RouterActionsBottomSheetDialogViewModel newInstance() {
    return new RouterActionsBottomSheetDialogViewModel();
  }

  // The JVM initializes this holder class on the first access to INSTANCE, so the shared factory
  // is created lazily and only once, without explicit locking.
  public static final class InstanceHolder {
    private static final RouterActionsBottomSheetDialogViewModel_Factory INSTANCE = new RouterActionsBottomSheetDialogViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
