/*
 * Sets the upController field of a DetectProductFragment. injectMembers asks the single provider
 * for a value on each call and assigns it directly to the fragment's field. The static
 * injectUpController does the same assignment with a value the caller already holds.
 */
package com.torvilor.nhora.legacybridge;

import com.torvilor.netgearup.core.control.UpController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DetectProductFragment_MembersInjector implements MembersInjector<DetectProductFragment> {
  private final Provider<UpController> upControllerProvider;

  public DetectProductFragment_MembersInjector(Provider<UpController> upControllerProvider) {
    this.upControllerProvider = upControllerProvider;
  }

  public static MembersInjector<DetectProductFragment> create(
      Provider<UpController> upControllerProvider) {
    return new DetectProductFragment_MembersInjector(upControllerProvider);
  }

  @Override
  public void injectMembers(DetectProductFragment instance) {
    injectUpController(instance, upControllerProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.legacybridge.DetectProductFragment.upController")
  public static void injectUpController(DetectProductFragment instance, UpController upController) {
    instance.upController = upController;
  }
}
