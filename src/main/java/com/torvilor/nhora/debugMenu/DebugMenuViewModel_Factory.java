/*
 * Builds DebugMenuViewModel objects from three dependencies: a DebugMenuRepository,
 * ArmorPortalPreferences and an OrbiWizardController. get takes one value from each provider in
 * constructor order and passes them to newInstance, which just calls the constructor. create wraps
 * the providers for use by the dependency graph.
 */
package com.torvilor.nhora.debugMenu;

import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.nhora.storage.local.ArmorPortalPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded here, so every get call yields a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugMenuViewModel_Factory implements Factory<DebugMenuViewModel> {
  private final Provider<DebugMenuRepository> debugMenuRepoProvider;

  private final Provider<ArmorPortalPreferences> armorPortalPreferencesProvider;

  private final Provider<OrbiWizardController> orbiWizardControllerProvider;

  public DebugMenuViewModel_Factory(Provider<DebugMenuRepository> debugMenuRepoProvider,
      Provider<ArmorPortalPreferences> armorPortalPreferencesProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider) {
    this.debugMenuRepoProvider = debugMenuRepoProvider;
    this.armorPortalPreferencesProvider = armorPortalPreferencesProvider;
    this.orbiWizardControllerProvider = orbiWizardControllerProvider;
  }

  @Override
  public DebugMenuViewModel get() {
    // The argument order must match the DebugMenuViewModel constructor parameters, and each
    // provider is read once per call.
    return newInstance(debugMenuRepoProvider.get(), armorPortalPreferencesProvider.get(), orbiWizardControllerProvider.get());
  }

  public static DebugMenuViewModel_Factory create(
      Provider<DebugMenuRepository> debugMenuRepoProvider,
      Provider<ArmorPortalPreferences> armorPortalPreferencesProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider) {
    return new DebugMenuViewModel_Factory(debugMenuRepoProvider, armorPortalPreferencesProvider, orbiWizardControllerProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model without
   * providers.
   */
  public static DebugMenuViewModel newInstance(DebugMenuRepository debugMenuRepo,
      ArmorPortalPreferences armorPortalPreferences,
      OrbiWizardController orbiWizardController) {
    return new DebugMenuViewModel(debugMenuRepo, armorPortalPreferences, orbiWizardController);
  }
}
