/*
 * Fills the single routerStatusModel field of a NetworkMapFragment from a Provider supplied to the
 * constructor or to create. injectMembers reads the provider once per call and passes the value to
 * the static setter, which other code can also call directly.
 */
package com.torvilor.nhora.dashboard.topology;

import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkMapFragment_MembersInjector implements MembersInjector<NetworkMapFragment> {
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public NetworkMapFragment_MembersInjector(
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  public static MembersInjector<NetworkMapFragment> create(
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new NetworkMapFragment_MembersInjector(routerStatusModelProvider);
  }

  @Override
  public void injectMembers(NetworkMapFragment instance) {
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
  }

  // Writes the field named in the annotation with the value as given; the field must be visible
  // outside the fragment class for this assignment to compile.
  @InjectedFieldSignature("com.torvilor.nhora.dashboard.topology.NetworkMapFragment.routerStatusModel")
  public static void injectRouterStatusModel(NetworkMapFragment instance,
      RouterStatusModel routerStatusModel) {
    instance.routerStatusModel = routerStatusModel;
  }
}
