/*
 * Lets Dagger build ChatBotSupportMetaDataUseCase objects from two injected providers, one for the
 * router status model and one for the language repository. The providers are kept from
 * construction or from the static create. Each get pulls one value from each provider and passes
 * them to newInstance, which calls the use case constructor.
 */
package com.torvilor.nhora.armor.domain;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.armor.data.LanguageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatBotSupportMetaDataUseCase_Factory implements Factory<ChatBotSupportMetaDataUseCase> {
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  public ChatBotSupportMetaDataUseCase_Factory(
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public ChatBotSupportMetaDataUseCase get() {
    // Both providers are queried on every call, in the constructor's argument order; their own
    // bindings decide whether they hand back shared or new objects.
    return newInstance(routerStatusModelProvider.get(), languageRepositoryProvider.get());
  }

  public static ChatBotSupportMetaDataUseCase_Factory create(
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new ChatBotSupportMetaDataUseCase_Factory(routerStatusModelProvider, languageRepositoryProvider);
  }

  // Bypasses the providers, so code that already holds both dependencies can build the use case
  // directly.
  public static ChatBotSupportMetaDataUseCase newInstance(
      RouterStatusModel routerStatusModel, LanguageRepository languageRepository) {
    return new ChatBotSupportMetaDataUseCase(routerStatusModel, languageRepository);
  }
}
