/*
 * Dagger factory for the KeyModule key-set entry. get and provide both delegate to
 * KeyModule.provide, and create hands out one shared instance.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChatSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   @Override
   public Boolean get() {
      return provide();
   }

   public static ChatSupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return ChatSupportViewModel_HiltModules.KeyModule.provide();
   }

   /**
    * The holder class delays creating the shared factory until create is first called, relying on
    * the JVM's lazy, thread-safe class initialization.
    */
   public static final class InstanceHolder {
      private static final ChatSupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatSupportViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
