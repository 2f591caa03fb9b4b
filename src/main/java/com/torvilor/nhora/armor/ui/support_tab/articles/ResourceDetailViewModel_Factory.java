/*
 * Builds ResourceDetailViewModel instances from four providers: three use cases and a
 * SavedStateHandle. The providers are stored once at construction. Each get call resolves every
 * provider and passes the values to newInstance, which calls the view model constructor directly.
 * create wraps the constructor, and newInstance serves callers that already hold resolved
 * dependencies.
 */
package com.torvilor.nhora.armor.ui.support_tab.articles;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.nhora.armor.domain.ArmorContractUseCase;
import com.torvilor.nhora.armor.domain.ArmorTitleUseCase;
import com.torvilor.nhora.armor.domain.KbArticleDetailsUrlUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResourceDetailViewModel_Factory implements Factory<ResourceDetailViewModel> {
  private final Provider<ArmorTitleUseCase> armorTitleUseCaseProvider;

  private final Provider<ArmorContractUseCase> armorContractUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<KbArticleDetailsUrlUseCase> kbArticleDetailsUrlUseCaseProvider;

  public ResourceDetailViewModel_Factory(Provider<ArmorTitleUseCase> armorTitleUseCaseProvider,
      Provider<ArmorContractUseCase> armorContractUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KbArticleDetailsUrlUseCase> kbArticleDetailsUrlUseCaseProvider) {
    this.armorTitleUseCaseProvider = armorTitleUseCaseProvider;
    this.armorContractUseCaseProvider = armorContractUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.kbArticleDetailsUrlUseCaseProvider = kbArticleDetailsUrlUseCaseProvider;
  }

  @Override
  public ResourceDetailViewModel get() {
    // Every provider is resolved again on each call. The argument order follows the
    // ResourceDetailViewModel constructor, where SavedStateHandle comes third, before the URL use
    // case.
    return newInstance(armorTitleUseCaseProvider.get(), armorContractUseCaseProvider.get(), savedStateHandleProvider.get(), kbArticleDetailsUrlUseCaseProvider.get());
  }

  public static ResourceDetailViewModel_Factory create(
      Provider<ArmorTitleUseCase> armorTitleUseCaseProvider,
      Provider<ArmorContractUseCase> armorContractUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KbArticleDetailsUrlUseCase> kbArticleDetailsUrlUseCaseProvider) {
    return new ResourceDetailViewModel_Factory(armorTitleUseCaseProvider, armorContractUseCaseProvider, savedStateHandleProvider, kbArticleDetailsUrlUseCaseProvider);
  }

  // Constructs the view model from already-resolved dependencies. A change to the
  // ResourceDetailViewModel constructor must be made here and in get together.
  public static ResourceDetailViewModel newInstance(ArmorTitleUseCase armorTitleUseCase,
      ArmorContractUseCase armorContractUseCase, SavedStateHandle savedStateHandle,
      KbArticleDetailsUrlUseCase kbArticleDetailsUrlUseCase) {
    return new ResourceDetailViewModel(armorTitleUseCase, armorContractUseCase, savedStateHandle, kbArticleDetailsUrlUseCase);
  }
}
