/*
 * Injects a LocalStorageModel into a CamWrapper's localStorageModel field for Dagger. create wraps
 * a provider, injectMembers pulls an instance from it, and the static setter writes the field
 * directly.
 */
package com.torvilor.nhora.cam;

import com.torvilor.netgearup.core.model.LocalStorageModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CamWrapper_MembersInjector implements MembersInjector<CamWrapper> {
  private final Provider<LocalStorageModel> localStorageModelProvider;

  public CamWrapper_MembersInjector(Provider<LocalStorageModel> localStorageModelProvider) {
    this.localStorageModelProvider = localStorageModelProvider;
  }

  public static MembersInjector<CamWrapper> create(
      Provider<LocalStorageModel> localStorageModelProvider) {
    return new CamWrapper_MembersInjector(localStorageModelProvider);
  }

  @Override
  public void injectMembers(CamWrapper instance) {
    // get() runs on every injectMembers call, so whether instances are shared depends on the
    // provider's scope.
    injectLocalStorageModel(instance, localStorageModelProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.cam.CamWrapper.localStorageModel")
  public static void injectLocalStorageModel(CamWrapper instance,
      LocalStorageModel localStorageModel) {
    instance.localStorageModel = localStorageModel;
  }
}
