/*
 * Provides a TermsConditionsHelper built by ApplicationModule.provideTermsConditionsHelper from a
 * single Context. get() resolves that Context at call time and hands it to the static method,
 * which rejects a null helper.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.utils.TermsConditionsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded qualifier shows the Context is the application context; the singleton scope is not
 * enforced by this class, which calls the module again on each get().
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
public final class ApplicationModule_ProvideTermsConditionsHelperFactory implements Factory<TermsConditionsHelper> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  // Keeps the Context provider unresolved until get().
  public ApplicationModule_ProvideTermsConditionsHelperFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TermsConditionsHelper get() {
    return provideTermsConditionsHelper(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideTermsConditionsHelperFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideTermsConditionsHelperFactory(module, contextProvider);
  }

  // Throws NullPointerException if the module returns null.
  public static TermsConditionsHelper provideTermsConditionsHelper(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTermsConditionsHelper(context));
  }
}
