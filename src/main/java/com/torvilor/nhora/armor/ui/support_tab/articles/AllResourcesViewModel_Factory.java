/*
 * Builds AllResourcesViewModel instances from five providers: four use cases and a
 * SavedStateHandle. The providers are stored once at construction. Each get call pulls a value
 * from every provider and hands them to newInstance, which calls the view model constructor
 * directly. create is a static wrapper around the constructor, and newInstance lets callers that
 * already hold resolved dependencies bypass the providers entirely.
 */
package com.torvilor.nhora.armor.ui.support_tab.articles;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.nhora.armor.domain.ArmorContractUseCase;
import com.torvilor.nhora.armor.domain.ArmorSupportCTALogEventUseCase;
import com.torvilor.nhora.armor.domain.ArmorTitleUseCase;
import com.torvilor.nhora.armor.domain.ResourceListFilterUseCase;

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
public final class AllResourcesViewModel_Factory implements Factory<AllResourcesViewModel> {
  private final Provider<ArmorTitleUseCase> armorTitleUseCaseProvider;

  private final Provider<ArmorContractUseCase> armorContractUseCaseProvider;

  private final Provider<ResourceListFilterUseCase> resourceListFilterUseCaseProvider;

  private final Provider<ArmorSupportCTALogEventUseCase> armorSupportCTALogEventUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AllResourcesViewModel_Factory(Provider<ArmorTitleUseCase> armorTitleUseCaseProvider,
      Provider<ArmorContractUseCase> armorContractUseCaseProvider,
      Provider<ResourceListFilterUseCase> resourceListFilterUseCaseProvider,
      Provider<ArmorSupportCTALogEventUseCase> armorSupportCTALogEventUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.armorTitleUseCaseProvider = armorTitleUseCaseProvider;
    this.armorContractUseCaseProvider = armorContractUseCaseProvider;
    this.resourceListFilterUseCaseProvider = resourceListFilterUseCaseProvider;
    this.armorSupportCTALogEventUseCaseProvider = armorSupportCTALogEventUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AllResourcesViewModel get() {
    // All five providers are resolved again on every call, so an unscoped binding yields a
    // separate dependency per view model. The argument order mirrors the AllResourcesViewModel
    // constructor's parameter order.
    return newInstance(armorTitleUseCaseProvider.get(), armorContractUseCaseProvider.get(), resourceListFilterUseCaseProvider.get(), armorSupportCTALogEventUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  // Static equivalent of the constructor. It takes the same five providers in the same order and
  // adds no other behaviour.
  public static AllResourcesViewModel_Factory create(
      Provider<ArmorTitleUseCase> armorTitleUseCaseProvider,
      Provider<ArmorContractUseCase> armorContractUseCaseProvider,
      Provider<ResourceListFilterUseCase> resourceListFilterUseCaseProvider,
      Provider<ArmorSupportCTALogEventUseCase> armorSupportCTALogEventUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AllResourcesViewModel_Factory(armorTitleUseCaseProvider, armorContractUseCaseProvider, resourceListFilterUseCaseProvider, armorSupportCTALogEventUseCaseProvider, savedStateHandleProvider);
  }

  // Constructs the view model from already-resolved dependencies. Any change to the
  // AllResourcesViewModel constructor must be made here and in get together.
  public static AllResourcesViewModel newInstance(ArmorTitleUseCase armorTitleUseCase,
      ArmorContractUseCase armorContractUseCase,
      ResourceListFilterUseCase resourceListFilterUseCase,
      ArmorSupportCTALogEventUseCase armorSupportCTALogEventUseCase,
      SavedStateHandle savedStateHandle) {
    return new AllResourcesViewModel(armorTitleUseCase, armorContractUseCase, resourceListFilterUseCase, armorSupportCTALogEventUseCase, savedStateHandle);
  }
}
