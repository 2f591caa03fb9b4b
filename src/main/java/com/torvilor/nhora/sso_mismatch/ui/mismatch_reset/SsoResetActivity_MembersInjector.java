/*
 * Sets the injected fields of SsoResetActivity: the inherited lifecycle handler and the activity's
 * own router status model. injectMembers takes one value from each provider. It writes the
 * inherited field through V3BaseActivity_MembersInjector, then the activity's own field through
 * the setter here.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_reset;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.core.V3BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class SsoResetActivity_MembersInjector implements MembersInjector<SsoResetActivity> {
  private final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public SsoResetActivity_MembersInjector(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  public static MembersInjector<SsoResetActivity> create(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new SsoResetActivity_MembersInjector(applicationLifecycleHandlerProvider, routerStatusModelProvider);
  }

  @Override
  public void injectMembers(SsoResetActivity instance) {
    // The inherited field is written first, through the superclass injector, then this class's own
    // field follows.
    V3BaseActivity_MembersInjector.injectApplicationLifecycleHandler(instance, applicationLifecycleHandlerProvider.get());
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.sso_mismatch.ui.mismatch_reset.SsoResetActivity.routerStatusModel")
  public static void injectRouterStatusModel(SsoResetActivity instance,
      RouterStatusModel routerStatusModel) {
    // Stores the value the provider returned, with no null check.
    instance.routerStatusModel = routerStatusModel;
  }
}
