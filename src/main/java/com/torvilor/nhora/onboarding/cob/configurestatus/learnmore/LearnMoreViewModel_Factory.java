/*
 * Builds a LearnMoreViewModel from two injected dependencies, a SavedStateHandle and a
 * RouterStatusModel, each drawn from its own Provider. get resolves both providers on every call
 * and passes the results to newInstance, the single construction point. create wraps the two
 * providers in a new factory, and newInstance builds a view model from values a caller already
 * holds.
 */
package com.torvilor.nhora.onboarding.cob.configurestatus.learnmore;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LearnMoreViewModel_Factory implements Factory<LearnMoreViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Held as a Provider, not a value, so no RouterStatusModel is obtained until a view model is
   * actually requested.
   */
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public LearnMoreViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public LearnMoreViewModel get() {
    // Java evaluates arguments left to right, so the SavedStateHandle provider is always asked
    // before the RouterStatusModel provider.
    return newInstance(savedStateHandleProvider.get(), routerStatusModelProvider.get());
  }

  public static LearnMoreViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new LearnMoreViewModel_Factory(savedStateHandleProvider, routerStatusModelProvider);
  }

  /**
   * Parameter order must match the LearnMoreViewModel constructor exactly; get relies on this
   * method for every instance it returns.
   */
  public static LearnMoreViewModel newInstance(SavedStateHandle savedStateHandle,
      RouterStatusModel routerStatusModel) {
    return new LearnMoreViewModel(savedStateHandle, routerStatusModel);
  }
}
