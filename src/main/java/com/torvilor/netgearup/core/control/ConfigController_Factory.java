/*
 * Dagger factory that builds a ConfigController through its @Inject constructor. It stores four
 * providers when created and resolves them only inside get(), passing the values in constructor
 * order to newInstance.
 */
package com.torvilor.netgearup.core.control;

import android.content.Context;

import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.model.ContentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigController_Factory implements Factory<ConfigController> {
  private final Provider<Context> appContextProvider;

  private final Provider<ConnectivityController> connectivityControllerProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<ContentModel> contentModelProvider;

  public ConfigController_Factory(Provider<Context> appContextProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<ConfigModel> configModelProvider, Provider<ContentModel> contentModelProvider) {
    this.appContextProvider = appContextProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.configModelProvider = configModelProvider;
    this.contentModelProvider = contentModelProvider;
  }

  @Override
  public ConfigController get() {
    // Each call to get() resolves all four providers again and constructs a new ConfigController.
    return newInstance(appContextProvider.get(), connectivityControllerProvider.get(), configModelProvider.get(), contentModelProvider.get());
  }

  // Only wraps the given providers; no provider is queried until get() is called.
  public static ConfigController_Factory create(Provider<Context> appContextProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<ConfigModel> configModelProvider, Provider<ContentModel> contentModelProvider) {
    return new ConfigController_Factory(appContextProvider, connectivityControllerProvider, configModelProvider, contentModelProvider);
  }

  // Calls the constructor directly with already resolved values; get() uses it, and it needs no
  // factory instance.
  public static ConfigController newInstance(Context context,
      ConnectivityController connectivityControl, ConfigModel configModel,
      ContentModel constantsModel) {
    return new ConfigController(context, connectivityControl, configModel, constantsModel);
  }
}
