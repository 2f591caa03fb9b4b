/*
 * Fills the navController field of a ChatSupportARIncentiveFragment from a Provider of
 * NavController held since construction. injectMembers calls get() on that provider once per call
 * and hands the value to the static injectNavController, which writes the field directly. Because
 * the write is a plain field assignment, the field must stay visible to this package. It cannot be
 * private.
 */
package com.torvilor.nhora.arincentive;

import com.torvilor.netgearup.core.control.NavController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChatSupportARIncentiveFragment_MembersInjector implements MembersInjector<ChatSupportARIncentiveFragment> {
  /**
   * The only dependency this injector handles. Which NavController instance comes back depends on
   * how the provider is scoped.
   */
  private final Provider<NavController> navControllerProvider;

  public ChatSupportARIncentiveFragment_MembersInjector(Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  public static MembersInjector<ChatSupportARIncentiveFragment> create(
      Provider<NavController> navControllerProvider) {
    return new ChatSupportARIncentiveFragment_MembersInjector(navControllerProvider);
  }

  @Override
  public void injectMembers(ChatSupportARIncentiveFragment instance) {
    // The provider is resolved here rather than in the constructor, so each injection gets
    // whatever the provider returns at that moment.
    injectNavController(instance, navControllerProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.arincentive.ChatSupportARIncentiveFragment.navController")
  public static void injectNavController(ChatSupportARIncentiveFragment instance,
      NavController navController) {
    // Overwrites any earlier value, and stores a null argument as is without any check.
    instance.navController = navController;
  }
}
