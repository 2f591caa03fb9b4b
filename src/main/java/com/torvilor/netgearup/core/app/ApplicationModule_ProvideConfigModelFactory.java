/*
 * Turns the module's provideConfigModel into a provider fed by an Application provider. get()
 * resolves the Application on every call and passes it to the module, which returns the
 * ConfigModel.
 */
package com.torvilor.netgearup.core.app;

import android.app.Application;

import com.torvilor.netgearup.core.model.ConfigModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is Singleton-scoped, and the Application input carries no qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideConfigModelFactory implements Factory<ConfigModel> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideConfigModelFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  // Fetches the Application first, so a failure in that provider prevents the module method from
  // running.
  @Override
  public ConfigModel get() {
    return provideConfigModel(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideConfigModelFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideConfigModelFactory(module, applicationProvider);
  }

  // Rejects a null ConfigModel with NullPointerException, so consumers never receive null.
  public static ConfigModel provideConfigModel(ApplicationModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigModel(application));
  }
}
