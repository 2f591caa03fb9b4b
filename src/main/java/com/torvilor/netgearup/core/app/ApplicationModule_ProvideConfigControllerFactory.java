/*
 * Dagger factory that produces a ConfigController by delegating to ApplicationModule's provider
 * method. The constructor only stores the module and three providers, and nothing is resolved
 * until get(). get() asks each provider for its value and passes all three, with the module, to
 * the static provideConfigController. That static method can also be called directly, and it
 * rejects a null result from the module through Preconditions.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.control.ConfigController;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.model.ContentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideConfigControllerFactory implements Factory<ConfigController> {
  private final ApplicationModule module;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<ContentModel> contentModelProvider;

  private final Provider<ConnectivityController> connectivityControllerProvider;

  public ApplicationModule_ProvideConfigControllerFactory(ApplicationModule module,
      Provider<ConfigModel> configModelProvider, Provider<ContentModel> contentModelProvider,
      Provider<ConnectivityController> connectivityControllerProvider) {
    this.module = module;
    this.configModelProvider = configModelProvider;
    this.contentModelProvider = contentModelProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
  }

  @Override
  public ConfigController get() {
    // Providers are queried again on every get(), in the order config model, content model,
    // connectivity controller.
    return provideConfigController(module, configModelProvider.get(), contentModelProvider.get(), connectivityControllerProvider.get());
  }

  public static ApplicationModule_ProvideConfigControllerFactory create(ApplicationModule module,
      Provider<ConfigModel> configModelProvider, Provider<ContentModel> contentModelProvider,
      Provider<ConnectivityController> connectivityControllerProvider) {
    return new ApplicationModule_ProvideConfigControllerFactory(module, configModelProvider, contentModelProvider, connectivityControllerProvider);
  }

  public static ConfigController provideConfigController(ApplicationModule module,
      ConfigModel configModel, ContentModel contentModelv,
      ConnectivityController connectivityController) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this method either throws or returns a non-null controller.
    return Preconditions.checkNotNullFromProvides(module.provideConfigController(configModel, contentModelv, connectivityController));
  }
}
