/*
 * Sets a ResetExtenderFragment's routerStatusModel field from a stored provider. injectMembers
 * fetches a value from the provider on each call and passes it to the static
 * injectRouterStatusModel. That method writes the field directly, so the field has to stay
 * non-private and visible within this package.
 */
package com.torvilor.nhora.onboarding.resetExtender;

import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ResetExtenderFragment_MembersInjector implements MembersInjector<ResetExtenderFragment> {
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public ResetExtenderFragment_MembersInjector(
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  public static MembersInjector<ResetExtenderFragment> create(
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new ResetExtenderFragment_MembersInjector(routerStatusModelProvider);
  }

  @Override
  public void injectMembers(ResetExtenderFragment instance) {
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
  }

  /**
   * Can be called with a model obtained elsewhere, which skips the provider. The annotation
   * records the full name of the field being written.
   */
  @InjectedFieldSignature("com.torvilor.nhora.onboarding.resetExtender.ResetExtenderFragment.routerStatusModel")
  public static void injectRouterStatusModel(ResetExtenderFragment instance,
      RouterStatusModel routerStatusModel) {
    instance.routerStatusModel = routerStatusModel;
  }
}
