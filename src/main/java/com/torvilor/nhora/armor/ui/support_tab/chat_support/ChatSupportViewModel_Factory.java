/*
 * Builds ChatSupportViewModel instances for Dagger from three providers: a saved-state handle, a
 * chat bot metadata use case and a support CTA logging use case. create stores the providers, and
 * get pulls one value from each at call time. get then passes them to newInstance, which calls the
 * constructor in the same argument order.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_support;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.nhora.armor.domain.ArmorSupportCTALogEventUseCase;
import com.torvilor.nhora.armor.domain.ChatBotSupportMetaDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatSupportViewModel_Factory implements Factory<ChatSupportViewModel> {
   /**
    * Providers are kept rather than values so each get call resolves its dependencies anew, under
    * whatever scoping the providers apply.
    */
   private final Provider<SavedStateHandle> savedStateHandleProvider;
   private final Provider<ChatBotSupportMetaDataUseCase> chatBotSupportMetaDataUseCaseProvider;
   private final Provider<ArmorSupportCTALogEventUseCase> armorSupportCTALogEventUseCaseProvider;

   public ChatSupportViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ChatBotSupportMetaDataUseCase> chatBotSupportMetaDataUseCaseProvider, Provider<ArmorSupportCTALogEventUseCase> armorSupportCTALogEventUseCaseProvider) {
      this.savedStateHandleProvider = savedStateHandleProvider;
      this.chatBotSupportMetaDataUseCaseProvider = chatBotSupportMetaDataUseCaseProvider;
      this.armorSupportCTALogEventUseCaseProvider = armorSupportCTALogEventUseCaseProvider;
   }

   @Override
   public ChatSupportViewModel get() {
      // Each call yields a new view model, and nothing is cached here.
      return newInstance(this.savedStateHandleProvider.get(), this.chatBotSupportMetaDataUseCaseProvider.get(), this.armorSupportCTALogEventUseCaseProvider.get());
   }

   public static ChatSupportViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ChatBotSupportMetaDataUseCase> chatBotSupportMetaDataUseCaseProvider, Provider<ArmorSupportCTALogEventUseCase> armorSupportCTALogEventUseCaseProvider) {
      return new ChatSupportViewModel_Factory(savedStateHandleProvider, chatBotSupportMetaDataUseCaseProvider, armorSupportCTALogEventUseCaseProvider);
   }

   /**
    * Static, so callers that already hold the three values can build the view model without going
    * through providers.
    */
   public static ChatSupportViewModel newInstance(SavedStateHandle savedStateHandle, ChatBotSupportMetaDataUseCase chatBotSupportMetaDataUseCase, ArmorSupportCTALogEventUseCase armorSupportCTALogEventUseCase) {
      return new ChatSupportViewModel(savedStateHandle, chatBotSupportMetaDataUseCase, armorSupportCTALogEventUseCase);
   }
}
