/*
 * Dagger factory that builds a ManualSelectionNavigator from a NavController provider; get()
 * resolves the provider and passes the result to the static newInstance, which code holding a
 * NavController can call directly.
 */
package com.torvilor.nhora.onboarding.qr;

import com.torvilor.netgearup.core.control.NavController;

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
public final class ManualSelectionNavigator_Factory implements Factory<ManualSelectionNavigator> {
  private final Provider<NavController> navControllerProvider;

  public ManualSelectionNavigator_Factory(Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public ManualSelectionNavigator get() {
    // A new navigator is built on every get(), using whatever NavController the provider returns
    // then.
    return newInstance(navControllerProvider.get());
  }

  public static ManualSelectionNavigator_Factory create(
      Provider<NavController> navControllerProvider) {
    return new ManualSelectionNavigator_Factory(navControllerProvider);
  }

  public static ManualSelectionNavigator newInstance(NavController navController) {
    return new ManualSelectionNavigator(navController);
  }
}
