/*
 * Supplies the JWTValidateInterceptor by fetching a LocalStorageModel and a RouterStatusModel from
 * their providers on each get() and passing them to
 * ApplicationModule.provideJwtValidateInterceptor. The static helper rejects a null result, and
 * nothing is kept between calls.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.network.interceptor.JWTValidateInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No dependency here is qualified, and the Singleton scope is only recorded for Dagger, not
 * enforced in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideJwtValidateInterceptorFactory implements Factory<JWTValidateInterceptor> {
  public final ApplicationModule module;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  /**
   * Only stores the two providers; neither is called or null-checked until get().
   */
  public ApplicationModule_ProvideJwtValidateInterceptorFactory(ApplicationModule module,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.module = module;
    this.localStorageModelProvider = localStorageModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public JWTValidateInterceptor get() {
    // localStorageModelProvider is queried before routerStatusModelProvider, matching the module
    // method's parameter order.
    return provideJwtValidateInterceptor(module, localStorageModelProvider.get(), routerStatusModelProvider.get());
  }

  public static ApplicationModule_ProvideJwtValidateInterceptorFactory create(
      ApplicationModule module, Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new ApplicationModule_ProvideJwtValidateInterceptorFactory(module, localStorageModelProvider, routerStatusModelProvider);
  }

  public static JWTValidateInterceptor provideJwtValidateInterceptor(ApplicationModule instance,
      LocalStorageModel localStorageModel, RouterStatusModel routerStatusModel) {
    // Throws NullPointerException if the module method returns null; otherwise the interceptor is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideJwtValidateInterceptor(localStorageModel, routerStatusModel));
  }
}
