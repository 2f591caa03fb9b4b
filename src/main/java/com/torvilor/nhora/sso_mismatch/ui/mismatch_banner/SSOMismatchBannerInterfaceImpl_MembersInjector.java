/*
 * Writes the two field dependencies of SSOMismatchBannerInterfaceImpl into an existing instance.
 * injectMembers pulls one value from each provider and hands it to the static setters, which
 * assign the fields directly. The factory calls the same static setters after construction, so
 * both paths fill the fields in the same order: the use case first, then the router status model.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_banner;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.sso_mismatch.domain.CheckSSOMismatchUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SSOMismatchBannerInterfaceImpl_MembersInjector implements MembersInjector<SSOMismatchBannerInterfaceImpl> {
  private final Provider<CheckSSOMismatchUseCase> checkSSOMismatchUseCaseProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public SSOMismatchBannerInterfaceImpl_MembersInjector(
      Provider<CheckSSOMismatchUseCase> checkSSOMismatchUseCaseProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.checkSSOMismatchUseCaseProvider = checkSSOMismatchUseCaseProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  public static MembersInjector<SSOMismatchBannerInterfaceImpl> create(
      Provider<CheckSSOMismatchUseCase> checkSSOMismatchUseCaseProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new SSOMismatchBannerInterfaceImpl_MembersInjector(checkSSOMismatchUseCaseProvider, routerStatusModelProvider);
  }

  @Override
  public void injectMembers(SSOMismatchBannerInterfaceImpl instance) {
    // The providers are asked again on every call, so injecting the same instance twice may
    // replace its fields with new objects, depending on how the providers are scoped.
    injectCheckSSOMismatchUseCase(instance, checkSSOMismatchUseCaseProvider.get());
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
  }

  // The annotation names the field being set. Assigning it directly requires that the field not be
  // private and be visible from this package.
  @InjectedFieldSignature("com.torvilor.nhora.sso_mismatch.ui.mismatch_banner.SSOMismatchBannerInterfaceImpl.checkSSOMismatchUseCase")
  public static void injectCheckSSOMismatchUseCase(SSOMismatchBannerInterfaceImpl instance,
      CheckSSOMismatchUseCase checkSSOMismatchUseCase) {
    instance.checkSSOMismatchUseCase = checkSSOMismatchUseCase;
  }

  @InjectedFieldSignature("com.torvilor.nhora.sso_mismatch.ui.mismatch_banner.SSOMismatchBannerInterfaceImpl.routerStatusModel")
  public static void injectRouterStatusModel(SSOMismatchBannerInterfaceImpl instance,
      RouterStatusModel routerStatusModel) {
    instance.routerStatusModel = routerStatusModel;
  }
}
