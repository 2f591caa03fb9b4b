/*
 * Injects the single routerStatusModel field of a TermsConditionsFragment. create wraps a
 * RouterStatusModel provider, and each injectMembers call resolves it and passes the value to the
 * static injectRouterStatusModel, which assigns the field.
 */
package com.torvilor.nhora.startup.terms;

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
public final class TermsConditionsFragment_MembersInjector implements MembersInjector<TermsConditionsFragment> {
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public TermsConditionsFragment_MembersInjector(
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  public static MembersInjector<TermsConditionsFragment> create(
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new TermsConditionsFragment_MembersInjector(routerStatusModelProvider);
  }

  @Override
  public void injectMembers(TermsConditionsFragment instance) {
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.startup.terms.TermsConditionsFragment.routerStatusModel")
  public static void injectRouterStatusModel(TermsConditionsFragment instance,
      RouterStatusModel routerStatusModel) {
    // The field is written directly, so it must remain accessible from this package.
    // InjectedFieldSignature names the exact field being set.
    instance.routerStatusModel = routerStatusModel;
  }
}
