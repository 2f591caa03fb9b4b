/*
 * Builds PhysicalSetupHelpBottomSheetViewModel instances for Dagger. Each get() takes a
 * SavedStateHandle and the Application from the held providers and passes them to the view model
 * constructor.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.help;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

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
public final class PhysicalSetupHelpBottomSheetViewModel_Factory implements Factory<PhysicalSetupHelpBottomSheetViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> appProvider;

  public PhysicalSetupHelpBottomSheetViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Application> appProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appProvider = appProvider;
  }

  @Override
  public PhysicalSetupHelpBottomSheetViewModel get() {
    // Both providers are resolved on every call, so each get() returns a new view model built from
    // whatever the providers supply at that moment.
    return newInstance(savedStateHandleProvider.get(), appProvider.get());
  }

  public static PhysicalSetupHelpBottomSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Application> appProvider) {
    return new PhysicalSetupHelpBottomSheetViewModel_Factory(savedStateHandleProvider, appProvider);
  }

  // Builds the view model from values the caller already holds, bypassing the providers; the
  // argument order matches the view model constructor.
  public static PhysicalSetupHelpBottomSheetViewModel newInstance(
      SavedStateHandle savedStateHandle, Application app) {
    return new PhysicalSetupHelpBottomSheetViewModel(savedStateHandle, app);
  }
}
