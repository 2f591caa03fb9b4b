/*
 * Provides the Boolean key-set marker for OfferAcceptedViewModel under Hilt's view model key-set
 * qualifier. get() boxes the value that provide() obtains from KeyModule.provide().
 */
package com.torvilor.nhora.arincentive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class OfferAcceptedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfferAcceptedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so it is shared rather than rebuilt on each request.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfferAcceptedViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily on the first create() call. JVM class initialisation guards against building
     * it twice.
     */
    private static final OfferAcceptedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferAcceptedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
