/*
 * Dagger factory that builds the chat case history view model from four dependencies: the title
 * use case, the contract use case, a SavedStateHandle and the URL use case. The providers are
 * captured once at construction. Each get() call pulls a value from every provider and passes them
 * through newInstance to the view-model constructor, so every call makes a new view model. The
 * static create and newInstance let callers build the factory from providers, or the view model
 * from already-resolved values.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_case_history;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.nhora.armor.domain.ArmorContractUseCase;
import com.torvilor.nhora.armor.domain.ArmorTitleUseCase;
import com.torvilor.nhora.armor.domain.ChatCaseHistoryUrlUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatCaseHistoryViewModel_Factory implements Factory<ChatCaseHistoryViewModel> {
  private final Provider<ArmorTitleUseCase> armorTitleUseCaseProvider;

  private final Provider<ArmorContractUseCase> armorContractUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ChatCaseHistoryUrlUseCase> chatCaseHistoryUrlUseCaseProvider;

  /**
   * Providers are only stored here, not invoked, so no dependency is resolved until get() runs.
   */
  public ChatCaseHistoryViewModel_Factory(
      Provider<ArmorTitleUseCase> armorTitleUseCaseProvider,
      Provider<ArmorContractUseCase> armorContractUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChatCaseHistoryUrlUseCase> chatCaseHistoryUrlUseCaseProvider) {
    this.armorTitleUseCaseProvider = armorTitleUseCaseProvider;
    this.armorContractUseCaseProvider = armorContractUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.chatCaseHistoryUrlUseCaseProvider = chatCaseHistoryUrlUseCaseProvider;
  }

  @Override
  public ChatCaseHistoryViewModel get() {
    // Resolves all four providers on each call, in the order the constructor takes them.
    return newInstance(armorTitleUseCaseProvider.get(), armorContractUseCaseProvider.get(), savedStateHandleProvider.get(), chatCaseHistoryUrlUseCaseProvider.get());
  }

  public static ChatCaseHistoryViewModel_Factory create(
      Provider<ArmorTitleUseCase> armorTitleUseCaseProvider,
      Provider<ArmorContractUseCase> armorContractUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChatCaseHistoryUrlUseCase> chatCaseHistoryUrlUseCaseProvider) {
    return new ChatCaseHistoryViewModel_Factory(armorTitleUseCaseProvider, armorContractUseCaseProvider, savedStateHandleProvider, chatCaseHistoryUrlUseCaseProvider);
  }

  /**
   * A plain constructor call with already-resolved dependencies; no null check is done here.
   */
  public static ChatCaseHistoryViewModel newInstance(ArmorTitleUseCase armorTitleUseCase,
      ArmorContractUseCase armorContractUseCase, SavedStateHandle savedStateHandle,
      ChatCaseHistoryUrlUseCase chatCaseHistoryUrlUseCase) {
    return new ChatCaseHistoryViewModel(armorTitleUseCase, armorContractUseCase, savedStateHandle, chatCaseHistoryUrlUseCase);
  }
}
