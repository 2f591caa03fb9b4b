/*
 * Sets the injected fields of a TermsConditionsActivity from two providers, resolving each one
 * when injectMembers runs. The application lifecycle handler is filled through the static helper
 * of V3BaseActivity_MembersInjector. The activity's own navController field is filled through
 * injectNavController.
 */
package com.torvilor.nhora.startup.terms;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.nhora.core.V3BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsConditionsActivity_MembersInjector implements MembersInjector<TermsConditionsActivity> {
  private final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  private final Provider<NavController> navControllerProvider;

  public TermsConditionsActivity_MembersInjector(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<NavController> navControllerProvider) {
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  public static MembersInjector<TermsConditionsActivity> create(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<NavController> navControllerProvider) {
    return new TermsConditionsActivity_MembersInjector(applicationLifecycleHandlerProvider, navControllerProvider);
  }

  @Override
  public void injectMembers(TermsConditionsActivity instance) {
    // The base-class member is set first through the shared helper, and then the member declared
    // on this activity.
    V3BaseActivity_MembersInjector.injectApplicationLifecycleHandler(instance, applicationLifecycleHandlerProvider.get());
    injectNavController(instance, navControllerProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.startup.terms.TermsConditionsActivity.navController")
  public static void injectNavController(TermsConditionsActivity instance,
      NavController navController) {
    // The field is written directly, so navController must stay visible to this package for the
    // assignment to compile.
    instance.navController = navController;
  }
}
