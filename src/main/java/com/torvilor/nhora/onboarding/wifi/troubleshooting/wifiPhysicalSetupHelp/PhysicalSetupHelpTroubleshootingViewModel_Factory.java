/*
 * Builds PhysicalSetupHelpTroubleshootingViewModel instances from five dependencies: a
 * SavedStateHandle, a ResourceProvider, a RouterStatusModel, the Application and a ConfigModel.
 * Each dependency sits behind its own final Provider field, set once by the constructor. get()
 * reads all five providers and passes the values to newInstance, which calls the view model
 * constructor with the arguments in that same order. create is a static shortcut for the
 * constructor.
 */
package com.torvilor.nhora.onboarding.wifi.troubleshooting.wifiPhysicalSetupHelp;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhysicalSetupHelpTroubleshootingViewModel_Factory implements Factory<PhysicalSetupHelpTroubleshootingViewModel> {
  /**
   * The five provider fields are only read in get(), so one factory can build any number of view
   * models.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ConfigModel> configModelProvider;

  public PhysicalSetupHelpTroubleshootingViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<Application> applicationProvider, Provider<ConfigModel> configModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.applicationProvider = applicationProvider;
    this.configModelProvider = configModelProvider;
  }

  @Override
  public PhysicalSetupHelpTroubleshootingViewModel get() {
    // Providers are read left to right on every call, and no result is cached. Every argument has
    // a distinct type, so putting them in the wrong order fails to compile rather than swapping
    // values silently.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), routerStatusModelProvider.get(), applicationProvider.get(), configModelProvider.get());
  }

  public static PhysicalSetupHelpTroubleshootingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<Application> applicationProvider, Provider<ConfigModel> configModelProvider) {
    return new PhysicalSetupHelpTroubleshootingViewModel_Factory(savedStateHandleProvider, resourceProvider, routerStatusModelProvider, applicationProvider, configModelProvider);
  }

  /**
   * Runs the constructor with no checks of its own, so a null argument reaches the view model
   * unchanged.
   */
  public static PhysicalSetupHelpTroubleshootingViewModel newInstance(
      SavedStateHandle savedStateHandle, ResourceProvider resourceProvider,
      RouterStatusModel routerStatusModel, Application application, ConfigModel configModel) {
    return new PhysicalSetupHelpTroubleshootingViewModel(savedStateHandle, resourceProvider, routerStatusModel, application, configModel);
  }
}
