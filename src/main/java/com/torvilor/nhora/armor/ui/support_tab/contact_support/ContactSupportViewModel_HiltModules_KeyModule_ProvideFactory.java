/*
 * Dagger factory for KeyModule's boolean. Both get and provide delegate to KeyModule.provide, and
 * create returns one shared instance.
 */
package com.torvilor.nhora.armor.ui.support_tab.contact_support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
@ScopeMetadata
public final class ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   @Override
   public Boolean get() {
      return provide();
   }

   public static ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return ContactSupportViewModel_HiltModules.KeyModule.provide();
   }

   // Holder-class idiom: the JVM builds INSTANCE only when create first touches this class, and
   // class initialisation makes it visible to every thread.
   public static final class InstanceHolder {
      private static final ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
