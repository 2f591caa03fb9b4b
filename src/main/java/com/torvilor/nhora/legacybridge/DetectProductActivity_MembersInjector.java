/*
 * Fills the injectable fields of DetectProductActivity. injectMembers takes one value from each of
 * its two providers and writes it onto the given instance. The lifecycle handler goes through
 * V3BaseActivity_MembersInjector, the base activity's setter, before the activity's own
 * upController field is set. The providers are queried on each call, so every injection gets
 * whatever they return at that moment.
 */
package com.torvilor.nhora.legacybridge;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.nhora.core.V3BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DetectProductActivity_MembersInjector implements MembersInjector<DetectProductActivity> {
  private final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  private final Provider<UpController> upControllerProvider;

  public DetectProductActivity_MembersInjector(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<UpController> upControllerProvider) {
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.upControllerProvider = upControllerProvider;
  }

  public static MembersInjector<DetectProductActivity> create(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<UpController> upControllerProvider) {
    return new DetectProductActivity_MembersInjector(applicationLifecycleHandlerProvider, upControllerProvider);
  }

  @Override
  public void injectMembers(DetectProductActivity instance) {
    // Base-class field first, then the subclass field, matching superclass-before-subclass order.
    V3BaseActivity_MembersInjector.injectApplicationLifecycleHandler(instance, applicationLifecycleHandlerProvider.get());
    injectUpController(instance, upControllerProvider.get());
  }

  /**
   * Static so callers can set the field without a Provider; the annotation names the field it
   * writes.
   */
  @InjectedFieldSignature("com.torvilor.nhora.legacybridge.DetectProductActivity.upController")
  public static void injectUpController(DetectProductActivity instance, UpController upController) {
    instance.upController = upController;
  }
}
