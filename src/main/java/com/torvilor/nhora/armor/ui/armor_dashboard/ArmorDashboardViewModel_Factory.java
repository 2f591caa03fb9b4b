/*
 * Dagger factory that builds the armor dashboard view model from eight dependencies: a
 * SavedStateHandle, a resource provider, five domain use cases and the router status model. The
 * constructor and create() only store Providers. get() resolves each Provider once per call and
 * passes the results to newInstance, which invokes the view model constructor in the same
 * parameter order. Each get() therefore yields a new view model built from freshly requested
 * dependencies.
 */
package com.torvilor.nhora.armor.ui.armor_dashboard;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.armor.domain.ArmorContractUseCase;
import com.torvilor.nhora.armor.domain.ArmorDashboardShownUseCase;
import com.torvilor.nhora.armor.domain.ArmorTitleUseCase;
import com.torvilor.nhora.armor.domain.BannerStateUseCase;
import com.torvilor.nhora.armor.domain.SupportDashboardFlagUseCase;
import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArmorDashboardViewModel_Factory implements Factory<ArmorDashboardViewModel> {
  /**
   * There is one Provider per view-model constructor argument, kept in the same order as the
   * newInstance parameters.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The name breaks the pattern of the other fields, but this still holds a Provider of
   * ResourceProvider, so get() must be called to obtain the resource helper itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SupportDashboardFlagUseCase> supportDashboardFlagUseCaseProvider;

  private final Provider<ArmorTitleUseCase> armorTitleUseCaseProvider;

  private final Provider<ArmorContractUseCase> armorContractUseCaseProvider;

  private final Provider<BannerStateUseCase> bannerStateUseCaseProvider;

  private final Provider<ArmorDashboardShownUseCase> armorDashboardShownUseCaseProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public ArmorDashboardViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SupportDashboardFlagUseCase> supportDashboardFlagUseCaseProvider,
      Provider<ArmorTitleUseCase> armorTitleUseCaseProvider,
      Provider<ArmorContractUseCase> armorContractUseCaseProvider,
      Provider<BannerStateUseCase> bannerStateUseCaseProvider,
      Provider<ArmorDashboardShownUseCase> armorDashboardShownUseCaseProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.supportDashboardFlagUseCaseProvider = supportDashboardFlagUseCaseProvider;
    this.armorTitleUseCaseProvider = armorTitleUseCaseProvider;
    this.armorContractUseCaseProvider = armorContractUseCaseProvider;
    this.bannerStateUseCaseProvider = bannerStateUseCaseProvider;
    this.armorDashboardShownUseCaseProvider = armorDashboardShownUseCaseProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public ArmorDashboardViewModel get() {
    // The eight get() calls run left to right in argument order, so if one Provider throws, the
    // later dependencies are never requested and no view model is returned.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), supportDashboardFlagUseCaseProvider.get(), armorTitleUseCaseProvider.get(), armorContractUseCaseProvider.get(), bannerStateUseCaseProvider.get(), armorDashboardShownUseCaseProvider.get(), routerStatusModelProvider.get());
  }

  /**
   * Performs no lookups; the Providers are invoked only later, when get() runs.
   */
  public static ArmorDashboardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SupportDashboardFlagUseCase> supportDashboardFlagUseCaseProvider,
      Provider<ArmorTitleUseCase> armorTitleUseCaseProvider,
      Provider<ArmorContractUseCase> armorContractUseCaseProvider,
      Provider<BannerStateUseCase> bannerStateUseCaseProvider,
      Provider<ArmorDashboardShownUseCase> armorDashboardShownUseCaseProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new ArmorDashboardViewModel_Factory(savedStateHandleProvider, resourceProvider, supportDashboardFlagUseCaseProvider, armorTitleUseCaseProvider, armorContractUseCaseProvider, bannerStateUseCaseProvider, armorDashboardShownUseCaseProvider, routerStatusModelProvider);
  }

  /**
   * Direct constructor call without Providers, usable when the caller already holds every
   * dependency; the arguments are passed through unchanged.
   */
  public static ArmorDashboardViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider,
      SupportDashboardFlagUseCase supportDashboardFlagUseCase, ArmorTitleUseCase armorTitleUseCase,
      ArmorContractUseCase armorContractUseCase, BannerStateUseCase bannerStateUseCase,
      ArmorDashboardShownUseCase armorDashboardShownUseCase, RouterStatusModel routerStatusModel) {
    return new ArmorDashboardViewModel(savedStateHandle, resourceProvider, supportDashboardFlagUseCase, armorTitleUseCase, armorContractUseCase, bannerStateUseCase, armorDashboardShownUseCase, routerStatusModel);
  }
}
