/*
 * Creates ArmorDataProvider objects by passing a BillingSdkHandler and a RouterStatusModel to
 * ApplicationModule.provideArmorDataProvider. Both providers are held in final fields. Each get()
 * resolves the billing handler first and the router status model second, then calls the static
 * helper, which throws on a null module result. Because nothing is cached here, every get() call
 * reaches the module again.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.armor.data.ArmorDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Metadata only: it names the Singleton scope, and the empty qualifier list shows that none of the
 * inputs is qualified.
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
public final class ApplicationModule_ProvideArmorDataProviderFactory implements Factory<ArmorDataProvider> {
  public final ApplicationModule module;

  // Its value is passed first to the module method, ahead of the router status model.
  public final Provider<BillingSdkHandler> billingSdkHandlerProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public ApplicationModule_ProvideArmorDataProviderFactory(ApplicationModule module,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.module = module;
    this.billingSdkHandlerProvider = billingSdkHandlerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public ArmorDataProvider get() {
    // The billing handler is resolved before the router status model; an exception from the first
    // means the second provider is never called.
    return provideArmorDataProvider(module, billingSdkHandlerProvider.get(), routerStatusModelProvider.get());
  }

  public static ApplicationModule_ProvideArmorDataProviderFactory create(ApplicationModule module,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new ApplicationModule_ProvideArmorDataProviderFactory(module, billingSdkHandlerProvider, routerStatusModelProvider);
  }

  // Direct entry point for callers holding both dependencies. A null from the module becomes a
  // NullPointerException instead of an unusable provider.
  public static ArmorDataProvider provideArmorDataProvider(ApplicationModule instance,
      BillingSdkHandler billingSdkHandler, RouterStatusModel routerStatusModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideArmorDataProvider(billingSdkHandler, routerStatusModel));
  }
}
