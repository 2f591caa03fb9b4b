/*
 * Dagger members injector for the fragment. It holds a provider of NavController, and
 * injectMembers asks that provider for an instance and writes it straight into the fragment's
 * navController field.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_case_history;

import com.torvilor.netgearup.core.control.NavController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChatCaseHistoryFragment_MembersInjector implements MembersInjector<ChatCaseHistoryFragment> {
  private final Provider<NavController> navControllerProvider;

  public ChatCaseHistoryFragment_MembersInjector(Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  public static MembersInjector<ChatCaseHistoryFragment> create(
      Provider<NavController> navControllerProvider) {
    return new ChatCaseHistoryFragment_MembersInjector(navControllerProvider);
  }

  @Override
  public void injectMembers(ChatCaseHistoryFragment instance) {
    // get() runs on every injection, so whether fragments share one NavController depends on how
    // that provider is scoped.
    injectNavController(instance, navControllerProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.armor.ui.support_tab.chat_case_history.ChatCaseHistoryFragment.navController")
  public static void injectNavController(ChatCaseHistoryFragment instance,
      NavController navController) {
    // The field is written directly, so navController in the fragment must not be private.
    instance.navController = navController;
  }
}
