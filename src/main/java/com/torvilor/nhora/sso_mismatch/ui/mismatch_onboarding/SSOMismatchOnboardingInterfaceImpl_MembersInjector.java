/*
 * Sets the two injected fields of SSOMismatchOnboardingInterfaceImpl. injectMembers takes one
 * value from each provider and hands it to the matching static setter. The factory also calls
 * those same static setters directly, so both routes write the fields the same way. The setters
 * assign the impl's fields directly, which needs them to be visible from this package.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_onboarding;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.sso_mismatch.domain.CheckSSOMismatchUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class SSOMismatchOnboardingInterfaceImpl_MembersInjector implements MembersInjector<SSOMismatchOnboardingInterfaceImpl> {
  // Kept for injectMembers only; the static setters take their value as an argument instead.
  private final Provider<CheckSSOMismatchUseCase> checkSSOMismatchUseCaseProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public SSOMismatchOnboardingInterfaceImpl_MembersInjector(
      Provider<CheckSSOMismatchUseCase> checkSSOMismatchUseCaseProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.checkSSOMismatchUseCaseProvider = checkSSOMismatchUseCaseProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  public static MembersInjector<SSOMismatchOnboardingInterfaceImpl> create(
      Provider<CheckSSOMismatchUseCase> checkSSOMismatchUseCaseProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new SSOMismatchOnboardingInterfaceImpl_MembersInjector(checkSSOMismatchUseCaseProvider, routerStatusModelProvider);
  }

  @Override
  public void injectMembers(SSOMismatchOnboardingInterfaceImpl instance) {
    // The two writes touch separate fields and read nothing, so their order carries no dependency.
    injectCheckSSOMismatchUseCase(instance, checkSSOMismatchUseCaseProvider.get());
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
  }

  // The annotation records the full name of the field this setter writes, tying the setter to that
  // field.
  @InjectedFieldSignature("com.torvilor.nhora.sso_mismatch.ui.mismatch_onboarding.SSOMismatchOnboardingInterfaceImpl.checkSSOMismatchUseCase")
  public static void injectCheckSSOMismatchUseCase(
      SSOMismatchOnboardingInterfaceImpl instance,
      CheckSSOMismatchUseCase checkSSOMismatchUseCase) {
    // Plain assignment with no null check: whatever the provider returned is stored as is.
    instance.checkSSOMismatchUseCase = checkSSOMismatchUseCase;
  }

  @InjectedFieldSignature("com.torvilor.nhora.sso_mismatch.ui.mismatch_onboarding.SSOMismatchOnboardingInterfaceImpl.routerStatusModel")
  public static void injectRouterStatusModel(SSOMismatchOnboardingInterfaceImpl instance,
      RouterStatusModel routerStatusModel) {
    // Like the setter above, this overwrites any value already in the field.
    instance.routerStatusModel = routerStatusModel;
  }
}
