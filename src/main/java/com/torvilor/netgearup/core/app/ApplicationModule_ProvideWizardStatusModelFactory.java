/*
 * Provides WizardStatusModel instances by pulling a ContentModel from its provider on each get()
 * and passing it to the module's provideWizardStatusModel. It throws if that method returns null.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata means no qualifier is recorded for this binding, unlike the handler
 * factories that list the application-context qualifier. The singleton scope here is metadata
 * only.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideWizardStatusModelFactory implements Factory<WizardStatusModel> {
  public final ApplicationModule module;

  public final Provider<ContentModel> contentModelProvider;

  public ApplicationModule_ProvideWizardStatusModelFactory(ApplicationModule module,
      Provider<ContentModel> contentModelProvider) {
    this.module = module;
    this.contentModelProvider = contentModelProvider;
  }

  /**
   * There is no caching: every call fetches a ContentModel and invokes the module again.
   */
  @Override
  public WizardStatusModel get() {
    return provideWizardStatusModel(module, contentModelProvider.get());
  }

  public static ApplicationModule_ProvideWizardStatusModelFactory create(ApplicationModule module,
      Provider<ContentModel> contentModelProvider) {
    return new ApplicationModule_ProvideWizardStatusModelFactory(module, contentModelProvider);
  }

  public static WizardStatusModel provideWizardStatusModel(ApplicationModule instance,
      ContentModel contentModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideWizardStatusModel(contentModel));
  }
}
