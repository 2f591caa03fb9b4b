/*
 * Fills the six injectable fields of a CircleBaseFragmentInjectionHolder from Dagger Providers.
 * The constructor or create stores one Provider per dependency. injectMembers then calls get on
 * each in a fixed order and passes the result to the matching static inject method, which only
 * assigns the field. The static methods can also be called on their own to set a single field.
 */
package com.torvilor.netgearup.core.view.circlemodule.fragments;

import com.torvilor.netgearup.core.circle.control.CircleWizardController;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.Validator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CircleBaseFragmentInjectionHolder_MembersInjector implements MembersInjector<CircleBaseFragmentInjectionHolder> {
  /**
   * Providers are kept rather than instances; get is called only in injectMembers, so each
   * injection asks the bindings afresh, and whether that yields a shared or a new object depends
   * on their scope.
   */
  public final Provider<CircleWizardController> circleWizardControllerProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<CircleHelper> circleHelperProvider;

  public final Provider<Validator> validatorProvider;

  public CircleBaseFragmentInjectionHolder_MembersInjector(
      Provider<CircleWizardController> circleWizardControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider,
      Provider<CircleHelper> circleHelperProvider,
      Provider<Validator> validatorProvider) {
    this.circleWizardControllerProvider = circleWizardControllerProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.navControllerProvider = navControllerProvider;
    this.circleHelperProvider = circleHelperProvider;
    this.validatorProvider = validatorProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<CircleBaseFragmentInjectionHolder> create(
      Provider<CircleWizardController> circleWizardControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider,
      Provider<CircleHelper> circleHelperProvider,
      Provider<Validator> validatorProvider) {
    return new CircleBaseFragmentInjectionHolder_MembersInjector(circleWizardControllerProvider, localStorageModelProvider, routerStatusModelProvider, navControllerProvider, circleHelperProvider, validatorProvider);
  }

  @Override
  public void injectMembers(CircleBaseFragmentInjectionHolder instance) {
    // Resolves the dependencies in declaration order; a failing get stops injection and leaves the
    // later fields unset.
    injectCircleWizardController(instance, circleWizardControllerProvider.get());
    injectLocalStorageModel(instance, localStorageModelProvider.get());
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
    injectNavController(instance, navControllerProvider.get());
    injectCircleHelper(instance, circleHelperProvider.get());
    injectValidator(instance, validatorProvider.get());
  }

  /**
   * The annotation records which holder field this method writes.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.view.circlemodule.fragments.CircleBaseFragmentInjectionHolder.circleWizardController")
  public static void injectCircleWizardController(
      CircleBaseFragmentInjectionHolder instance, CircleWizardController circleWizardController) {
    instance.circleWizardController = circleWizardController;
  }

  @InjectedFieldSignature("com.torvilor.netgearup.core.view.circlemodule.fragments.CircleBaseFragmentInjectionHolder.localStorageModel")
  public static void injectLocalStorageModel(CircleBaseFragmentInjectionHolder instance,
      LocalStorageModel localStorageModel) {
    instance.localStorageModel = localStorageModel;
  }

  @InjectedFieldSignature("com.torvilor.netgearup.core.view.circlemodule.fragments.CircleBaseFragmentInjectionHolder.routerStatusModel")
  public static void injectRouterStatusModel(CircleBaseFragmentInjectionHolder instance,
      RouterStatusModel routerStatusModel) {
    instance.routerStatusModel = routerStatusModel;
  }

  @InjectedFieldSignature("com.torvilor.netgearup.core.view.circlemodule.fragments.CircleBaseFragmentInjectionHolder.navController")
  public static void injectNavController(CircleBaseFragmentInjectionHolder instance,
      NavController navController) {
    instance.navController = navController;
  }

  @InjectedFieldSignature("com.torvilor.netgearup.core.view.circlemodule.fragments.CircleBaseFragmentInjectionHolder.circleHelper")
  public static void injectCircleHelper(CircleBaseFragmentInjectionHolder instance,
      CircleHelper circleHelper) {
    instance.circleHelper = circleHelper;
  }

  @InjectedFieldSignature("com.torvilor.netgearup.core.view.circlemodule.fragments.CircleBaseFragmentInjectionHolder.validator")
  public static void injectValidator(CircleBaseFragmentInjectionHolder instance,
      Validator validator) {
    instance.validator = validator;
  }
}
