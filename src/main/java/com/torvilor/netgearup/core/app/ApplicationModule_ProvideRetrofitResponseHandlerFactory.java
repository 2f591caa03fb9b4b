/*
 * Supplies a RetrofitResponseHandler by calling the ApplicationModule's no-argument
 * provideRetrofitResponseHandler on every get(). It has no dependencies, and the empty qualifier
 * metadata reflects that none of its inputs are qualified.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.rest_services.RetrofitResponseHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideRetrofitResponseHandlerFactory implements Factory<RetrofitResponseHandler> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideRetrofitResponseHandlerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RetrofitResponseHandler get() {
    return provideRetrofitResponseHandler(module);
  }

  public static ApplicationModule_ProvideRetrofitResponseHandlerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideRetrofitResponseHandlerFactory(module);
  }

  /**
   * Throws a NullPointerException rather than returning null if the module method yields null.
   * Nothing is cached, so each call may create a new handler.
   */
  public static RetrofitResponseHandler provideRetrofitResponseHandler(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitResponseHandler());
  }
}
