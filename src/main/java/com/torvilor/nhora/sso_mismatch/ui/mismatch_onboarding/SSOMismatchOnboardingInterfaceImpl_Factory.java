/*
 * Builds SSOMismatchOnboardingInterfaceImpl as a Dagger factory. The coroutine scope is passed
 * through the constructor. The use case and the router status model are then set as fields through
 * the members injector. get() runs these steps in that order, so each instance it returns has all
 * three dependencies set. create() wraps the three providers, and newInstance() covers only the
 * constructor step.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_onboarding;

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
    "rawtypes"
})
public final class SSOMismatchOnboardingInterfaceImpl_Factory implements Factory<SSOMismatchOnboardingInterfaceImpl> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CheckSSOMismatchUseCase> checkSSOMismatchUseCaseProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public SSOMismatchOnboardingInterfaceImpl_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<CheckSSOMismatchUseCase> checkSSOMismatchUseCaseProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.scopeProvider = scopeProvider;
    this.checkSSOMismatchUseCaseProvider = checkSSOMismatchUseCaseProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public SSOMismatchOnboardingInterfaceImpl get() {
    // Constructor injection has to come first, because the two field setters below need an
    // existing instance to write into.
    SSOMismatchOnboardingInterfaceImpl instance = newInstance(scopeProvider.get());
    // Each provider is asked for a value on every get() call. Whether that value is shared across
    // calls depends on the scope of its binding, not on this factory.
    SSOMismatchOnboardingInterfaceImpl_MembersInjector.injectCheckSSOMismatchUseCase(instance, checkSSOMismatchUseCaseProvider.get());
    SSOMismatchOnboardingInterfaceImpl_MembersInjector.injectRouterStatusModel(instance, routerStatusModelProvider.get());
    return instance;
  }

  public static SSOMismatchOnboardingInterfaceImpl_Factory create(
      Provider<CoroutineScope> scopeProvider,
      Provider<CheckSSOMismatchUseCase> checkSSOMismatchUseCaseProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new SSOMismatchOnboardingInterfaceImpl_Factory(scopeProvider, checkSSOMismatchUseCaseProvider, routerStatusModelProvider);
  }

  // Supplies only the scope. A caller that uses this path directly gets an instance whose use case
  // and router status model fields are not set by it.
  public static SSOMismatchOnboardingInterfaceImpl newInstance(CoroutineScope scope) {
    return new SSOMismatchOnboardingInterfaceImpl(scope);
  }
}
