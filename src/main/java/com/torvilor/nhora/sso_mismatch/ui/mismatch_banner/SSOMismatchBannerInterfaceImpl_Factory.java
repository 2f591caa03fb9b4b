/*
 * Builds SSOMismatchBannerInterfaceImpl in two steps. The constructor takes only the
 * CoroutineScope. The use case and the router status model are then written into fields through
 * the static inject methods of SSOMismatchBannerInterfaceImpl_MembersInjector. The annotations
 * record a singleton scope and the ApplicationScope qualifier.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_banner;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.sso_mismatch.domain.CheckSSOMismatchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.torvilor.nhora.di.ApplicationScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SSOMismatchBannerInterfaceImpl_Factory implements Factory<SSOMismatchBannerInterfaceImpl> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CheckSSOMismatchUseCase> checkSSOMismatchUseCaseProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public SSOMismatchBannerInterfaceImpl_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<CheckSSOMismatchUseCase> checkSSOMismatchUseCaseProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.scopeProvider = scopeProvider;
    this.checkSSOMismatchUseCaseProvider = checkSSOMismatchUseCaseProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public SSOMismatchBannerInterfaceImpl get() {
    // The instance exists before its fields are set. Until both inject calls finish,
    // checkSSOMismatchUseCase and routerStatusModel hold whatever the constructor left there, so
    // the constructor cannot rely on them.
    SSOMismatchBannerInterfaceImpl instance = newInstance(scopeProvider.get());
    SSOMismatchBannerInterfaceImpl_MembersInjector.injectCheckSSOMismatchUseCase(instance, checkSSOMismatchUseCaseProvider.get());
    SSOMismatchBannerInterfaceImpl_MembersInjector.injectRouterStatusModel(instance, routerStatusModelProvider.get());
    return instance;
  }

  public static SSOMismatchBannerInterfaceImpl_Factory create(
      Provider<CoroutineScope> scopeProvider,
      Provider<CheckSSOMismatchUseCase> checkSSOMismatchUseCaseProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new SSOMismatchBannerInterfaceImpl_Factory(scopeProvider, checkSSOMismatchUseCaseProvider, routerStatusModelProvider);
  }

  // newInstance sets no injected fields. A caller that uses it directly must fill them itself, for
  // example through the members injector.
  public static SSOMismatchBannerInterfaceImpl newInstance(CoroutineScope scope) {
    return new SSOMismatchBannerInterfaceImpl(scope);
  }
}
