/*
 * Dagger factory that builds a JWTValidateInterceptor from a LocalStorageModel and a
 * RouterStatusModel. create stores the two providers. Each get call pulls a value from both and
 * passes them to newInstance, which calls the constructor directly. Whether repeated get calls
 * share the same models depends on the providers that were passed in.
 */
package com.torvilor.nhora.network.interceptor;

import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JWTValidateInterceptor_Factory implements Factory<JWTValidateInterceptor> {
  private final Provider<LocalStorageModel> localStorageModelProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public JWTValidateInterceptor_Factory(Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.localStorageModelProvider = localStorageModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public JWTValidateInterceptor get() {
    // Both models are read from their providers at call time, in the same order as the
    // constructor's parameters.
    return newInstance(localStorageModelProvider.get(), routerStatusModelProvider.get());
  }

  public static JWTValidateInterceptor_Factory create(
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new JWTValidateInterceptor_Factory(localStorageModelProvider, routerStatusModelProvider);
  }

  public static JWTValidateInterceptor newInstance(LocalStorageModel localStorageModel,
      RouterStatusModel routerStatusModel) {
    return new JWTValidateInterceptor(localStorageModel, routerStatusModel);
  }
}
