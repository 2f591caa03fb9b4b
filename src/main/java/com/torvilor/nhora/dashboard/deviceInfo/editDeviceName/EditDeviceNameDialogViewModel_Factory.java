/*
 * Creates EditDeviceNameDialogViewModel instances. Four Providers, one per constructor argument,
 * are stored at construction; each get() resolves all of them and hands the values to newInstance,
 * which calls the constructor. create() only wraps the providers, so building this factory does
 * not construct any dependency.
 */
package com.torvilor.nhora.dashboard.deviceInfo.editDeviceName;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditDeviceNameDialogViewModel_Factory implements Factory<EditDeviceNameDialogViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  // Supplies the Android Application passed as the last constructor argument.
  private final Provider<Application> appProvider;

  public EditDeviceNameDialogViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider, Provider<Application> appProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.appProvider = appProvider;
  }

  @Override
  public EditDeviceNameDialogViewModel get() {
    // Resolution order follows the parameters: saved state, resource provider, router status
    // model, then application. Every call returns a new view model instance.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), routerStatusModelProvider.get(), appProvider.get());
  }

  public static EditDeviceNameDialogViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider, Provider<Application> appProvider) {
    return new EditDeviceNameDialogViewModel_Factory(savedStateHandleProvider, resourceProvider, routerStatusModelProvider, appProvider);
  }

  // Public and static so the constructor can be called with values already in hand. Keep the
  // parameter order in step with the constructor.
  public static EditDeviceNameDialogViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, RouterStatusModel routerStatusModel, Application app) {
    return new EditDeviceNameDialogViewModel(savedStateHandle, resourceProvider, routerStatusModel, app);
  }
}
