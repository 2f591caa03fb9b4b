/*
 * Builds a ServicesCHPApiController from an AppRetrofit, a LocalStorageModel and a
 * RouterStatusModel by passing them to ApplicationModule.provideServicesCHPApiHandler. Providers
 * are stored at construction and resolved only inside get(), which then defers to the static
 * method that performs the call and the null check.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.rest_services.AppRetrofit;
import com.torvilor.netgearup.seal.services.ServicesCHPApiController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier list means none of the three dependencies is qualified; the singleton scope
 * is metadata only, since get() runs the module method again on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApplicationModule_ProvideServicesCHPApiHandlerFactory implements Factory<ServicesCHPApiController> {
  public final ApplicationModule module;

  public final Provider<AppRetrofit> appRetrofitProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public ApplicationModule_ProvideServicesCHPApiHandlerFactory(ApplicationModule module,
      Provider<AppRetrofit> appRetrofitProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.module = module;
    this.appRetrofitProvider = appRetrofitProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  // Each call resolves appRetrofit, localStorageModel and routerStatusModel in that order before
  // the module sees any of them.
  @Override
  public ServicesCHPApiController get() {
    return provideServicesCHPApiHandler(module, appRetrofitProvider.get(), localStorageModelProvider.get(), routerStatusModelProvider.get());
  }

  // Returns a new factory on each call; factories are not shared or cached.
  public static ApplicationModule_ProvideServicesCHPApiHandlerFactory create(
      ApplicationModule module, Provider<AppRetrofit> appRetrofitProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new ApplicationModule_ProvideServicesCHPApiHandlerFactory(module, appRetrofitProvider, localStorageModelProvider, routerStatusModelProvider);
  }

  // Fails with a NullPointerException when the module method returns null instead of passing the
  // null on.
  public static ServicesCHPApiController provideServicesCHPApiHandler(ApplicationModule instance,
      AppRetrofit appRetrofit, LocalStorageModel localStorageModel,
      RouterStatusModel routerStatusModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideServicesCHPApiHandler(appRetrofit, localStorageModel, routerStatusModel));
  }
}
