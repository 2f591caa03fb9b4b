/*
 * Sets a V3BaseActivity's applicationLifecycleHandler field for Dagger. create stores the
 * provider, injectMembers fetches a handler from it on each call, and the static setter assigns
 * the field directly.
 */
package com.torvilor.nhora.core;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class V3BaseActivity_MembersInjector implements MembersInjector<V3BaseActivity> {
  private final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public V3BaseActivity_MembersInjector(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider) {
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
  }

  public static MembersInjector<V3BaseActivity> create(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider) {
    return new V3BaseActivity_MembersInjector(applicationLifecycleHandlerProvider);
  }

  @Override
  public void injectMembers(V3BaseActivity instance) {
    // The provider is consulted at injection time rather than at construction, so building the
    // injector does not require a handler.
    injectApplicationLifecycleHandler(instance, applicationLifecycleHandlerProvider.get());
  }

  /**
   * This static form lets generated code inject a handler obtained elsewhere. The field is written
   * directly without reflection, so it must stay accessible from this package.
   */
  @InjectedFieldSignature("com.torvilor.nhora.core.V3BaseActivity.applicationLifecycleHandler")
  public static void injectApplicationLifecycleHandler(V3BaseActivity instance,
      ApplicationLifecycleHandler applicationLifecycleHandler) {
    instance.applicationLifecycleHandler = applicationLifecycleHandler;
  }
}
