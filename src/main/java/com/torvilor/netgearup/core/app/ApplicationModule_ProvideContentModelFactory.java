/*
 * Provides ContentModel by fetching a Context and passing it to the module's provideContentModel.
 * A new module call happens on every get(), and any null result is refused.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.model.ContentModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is the recorded scope, and the Context argument is qualified as ApplicationContext.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideContentModelFactory implements Factory<ContentModel> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideContentModelFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // Resolves the Context on each call rather than keeping one from construction.
  @Override
  public ContentModel get() {
    return provideContentModel(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideContentModelFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideContentModelFactory(module, contextProvider);
  }

  // A null ContentModel from the module throws NullPointerException here.
  public static ContentModel provideContentModel(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentModel(context));
  }
}
