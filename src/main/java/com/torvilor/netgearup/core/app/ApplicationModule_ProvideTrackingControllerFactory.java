/*
 * Supplies a TrackingController built by ApplicationModule.provideTrackingController from a
 * Context and a RouterStatusModel. Both providers are stored on construction and resolved only
 * inside get(), Context first. The static method then builds the controller and checks that it is
 * not null.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier entry marks the Context as the application context; the singleton scope is
 * declared, but get() keeps no instance, so repeated calls each run the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApplicationModule_ProvideTrackingControllerFactory implements Factory<TrackingController> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public ApplicationModule_ProvideTrackingControllerFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public TrackingController get() {
    return provideTrackingController(module, contextProvider.get(), routerStatusModelProvider.get());
  }

  public static ApplicationModule_ProvideTrackingControllerFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new ApplicationModule_ProvideTrackingControllerFactory(module, contextProvider, routerStatusModelProvider);
  }

  // Can be called directly with existing instances; a null from the module causes a
  // NullPointerException.
  public static TrackingController provideTrackingController(ApplicationModule instance,
      Context context, RouterStatusModel routerStatusModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingController(context, routerStatusModel));
  }
}
