/*
 * Fills the router status model field of DetectedSatelliteFragment from a single provider. create
 * wraps a provider in a new injector, and each injectMembers call asks that provider for a value
 * at that moment and passes it to the static field setter, which does the actual write.
 */
package com.torvilor.nhora.onboarding.wifi.satelliteList.detectedsatellite;

import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DetectedSatelliteFragment_MembersInjector implements MembersInjector<DetectedSatelliteFragment> {
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public DetectedSatelliteFragment_MembersInjector(
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  public static MembersInjector<DetectedSatelliteFragment> create(
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new DetectedSatelliteFragment_MembersInjector(routerStatusModelProvider);
  }

  @Override
  public void injectMembers(DetectedSatelliteFragment instance) {
    // The provider is queried again on every call, so whether two fragments share one model
    // depends on how the provider is scoped, not on this class.
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.onboarding.wifi.satelliteList.detectedsatellite.DetectedSatelliteFragment.routerStatusModel")
  public static void injectRouterStatusModel(DetectedSatelliteFragment instance,
      RouterStatusModel routerStatusModel) {
    // A direct field write, so the fragment's field must stay non-private and reachable from this
    // package, and it is simply overwritten if injection runs twice.
    instance.routerStatusModel = routerStatusModel;
  }
}
