/*
 * Fills ContactSupportFragment's navController field. injectMembers pulls one NavController from
 * the provider on every call and writes it directly into the field, so the field has to stay
 * visible to this package.
 */
package com.torvilor.nhora.armor.ui.support_tab.contact_support;

import com.torvilor.netgearup.core.control.NavController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContactSupportFragment_MembersInjector implements MembersInjector<ContactSupportFragment> {
   /**
    * Not resolved until injectMembers runs; get is called on each injection, so the binding's
    * scope decides whether fragments share one controller.
    */
   private final Provider<NavController> navControllerProvider;

   public ContactSupportFragment_MembersInjector(Provider<NavController> navControllerProvider) {
      this.navControllerProvider = navControllerProvider;
   }

   public static MembersInjector<ContactSupportFragment> create(Provider<NavController> navControllerProvider) {
      return new ContactSupportFragment_MembersInjector(navControllerProvider);
   }

   @Override
   public void injectMembers(ContactSupportFragment instance) {
      injectNavController(instance, this.navControllerProvider.get());
   }

   @InjectedFieldSignature("com.torvilor.nhora.armor.ui.support_tab.contact_support.ContactSupportFragment.navController")
   public static void injectNavController(ContactSupportFragment instance, NavController navController) {
      instance.navController = navController;
   }
}
