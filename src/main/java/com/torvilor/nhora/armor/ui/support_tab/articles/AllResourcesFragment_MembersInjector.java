/*
 * Sets the navController field of an AllResourcesFragment from a NavController provider.
 * injectMembers fetches one value from the provider on each call and passes it to the static
 * injectNavController, which only writes the field. Callers that already hold a NavController can
 * call injectNavController directly and skip the provider.
 */
package com.torvilor.nhora.armor.ui.support_tab.articles;

import com.torvilor.netgearup.core.control.NavController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllResourcesFragment_MembersInjector implements MembersInjector<AllResourcesFragment> {
  private final Provider<NavController> navControllerProvider;

  public AllResourcesFragment_MembersInjector(Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  public static MembersInjector<AllResourcesFragment> create(
      Provider<NavController> navControllerProvider) {
    return new AllResourcesFragment_MembersInjector(navControllerProvider);
  }

  @Override
  public void injectMembers(AllResourcesFragment instance) {
    // The provider is resolved once per injected fragment. Whether fragments share a NavController
    // depends on how that provider is bound, not on this class.
    injectNavController(instance, navControllerProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.armor.ui.support_tab.articles.AllResourcesFragment.navController")
  public static void injectNavController(AllResourcesFragment instance,
      NavController navController) {
    instance.navController = navController;
  }
}
