/*
 * Fills the routerStatusModel field of a SsoMismatchInfoFragment. The constructor or create stores
 * a provider, and injectMembers pulls one value from it on each call and passes it to the static
 * setter. Callers that already hold a value can call that setter directly.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_info;

import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SsoMismatchInfoFragment_MembersInjector implements MembersInjector<SsoMismatchInfoFragment> {
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public SsoMismatchInfoFragment_MembersInjector(
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  public static MembersInjector<SsoMismatchInfoFragment> create(
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new SsoMismatchInfoFragment_MembersInjector(routerStatusModelProvider);
  }

  @Override
  public void injectMembers(SsoMismatchInfoFragment instance) {
    // A value is fetched from the provider on every injection, not cached here.
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.sso_mismatch.ui.mismatch_info.SsoMismatchInfoFragment.routerStatusModel")
  public static void injectRouterStatusModel(SsoMismatchInfoFragment instance,
      RouterStatusModel routerStatusModel) {
    // Writes the field directly, so the field must be reachable from this package. A second call
    // overwrites the earlier value.
    instance.routerStatusModel = routerStatusModel;
  }
}
