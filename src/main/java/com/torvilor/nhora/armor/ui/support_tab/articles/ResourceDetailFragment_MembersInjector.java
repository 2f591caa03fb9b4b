/*
 * Sets the navController field of a ResourceDetailFragment from a NavController provider.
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
public final class ResourceDetailFragment_MembersInjector implements MembersInjector<ResourceDetailFragment> {
  private final Provider<NavController> navControllerProvider;

  public ResourceDetailFragment_MembersInjector(Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  public static MembersInjector<ResourceDetailFragment> create(
      Provider<NavController> navControllerProvider) {
    return new ResourceDetailFragment_MembersInjector(navControllerProvider);
  }

  @Override
  public void injectMembers(ResourceDetailFragment instance) {
    // The provider is resolved once per injected fragment. Whether fragments share a NavController
    // depends on how that provider is bound, not on this class.
    injectNavController(instance, navControllerProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.armor.ui.support_tab.articles.ResourceDetailFragment.navController")
  public static void injectNavController(ResourceDetailFragment instance,
      NavController navController) {
    instance.navController = navController;
  }
}
