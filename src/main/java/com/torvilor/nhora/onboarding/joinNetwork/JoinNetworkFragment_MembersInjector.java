/*
 * Dagger members injector for JoinNetworkFragment: it holds one RouterStatusModel provider and, on
 * each injectMembers call, resolves the provider and writes the result into the fragment's
 * routerStatusModel field through the static injectRouterStatusModel helper.
 */
package com.torvilor.nhora.onboarding.joinNetwork;

import com.torvilor.netgearup.core.model.RouterStatusModel;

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
public final class JoinNetworkFragment_MembersInjector implements MembersInjector<JoinNetworkFragment> {
  // Stored as a provider rather than an instance so the value is resolved at injection time.
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public JoinNetworkFragment_MembersInjector(
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  public static MembersInjector<JoinNetworkFragment> create(
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new JoinNetworkFragment_MembersInjector(routerStatusModelProvider);
  }

  @Override
  public void injectMembers(JoinNetworkFragment instance) {
    // Calls get() on every injection, so whether fragments share one model depends on how the
    // provider is bound.
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.onboarding.joinNetwork.JoinNetworkFragment.routerStatusModel")
  public static void injectRouterStatusModel(JoinNetworkFragment instance,
      RouterStatusModel routerStatusModel) {
    // Plain field assignment, so the field must stay non-private and visible in this package for
    // this line to compile.
    instance.routerStatusModel = routerStatusModel;
  }
}
