/*
 * Fills the injected fields of a PushEducationActivity from three providers. The lifecycle handler
 * field belongs to the base activity, so it is set through V3BaseActivity_MembersInjector's static
 * setter. The navigation controller and local storage model are set through this class's own
 * setters.
 */
package com.torvilor.nhora.onboarding.wifi.push;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.nhora.core.V3BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PushEducationActivity_MembersInjector implements MembersInjector<PushEducationActivity> {
  /**
   * Held here even though the field it fills is declared on the base activity, not on
   * PushEducationActivity.
   */
  private final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  public PushEducationActivity_MembersInjector(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<NavController> navControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.navControllerProvider = navControllerProvider;
    this.localStorageModelProvider = localStorageModelProvider;
  }

  /**
   * Wraps the constructor without caching, so each call builds a new injector.
   */
  public static MembersInjector<PushEducationActivity> create(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<NavController> navControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    return new PushEducationActivity_MembersInjector(applicationLifecycleHandlerProvider, navControllerProvider, localStorageModelProvider);
  }

  /**
   * The base-class field is set before the activity's own two fields. A provider that throws stops
   * the sequence at that point.
   */
  @Override
  public void injectMembers(PushEducationActivity instance) {
    V3BaseActivity_MembersInjector.injectApplicationLifecycleHandler(instance, applicationLifecycleHandlerProvider.get());
    injectNavController(instance, navControllerProvider.get());
    injectLocalStorageModel(instance, localStorageModelProvider.get());
  }

  /**
   * Direct assignment with no null check, so a null value from the provider is stored unchanged.
   */
  @InjectedFieldSignature("com.torvilor.nhora.onboarding.wifi.push.PushEducationActivity.navController")
  public static void injectNavController(PushEducationActivity instance, NavController navController) {
    instance.navController = navController;
  }

  @InjectedFieldSignature("com.torvilor.nhora.onboarding.wifi.push.PushEducationActivity.localStorageModel")
  public static void injectLocalStorageModel(PushEducationActivity instance,
      LocalStorageModel localStorageModel) {
    instance.localStorageModel = localStorageModel;
  }
}
