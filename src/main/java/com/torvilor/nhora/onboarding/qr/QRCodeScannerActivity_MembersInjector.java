/*
 * Dagger members injector for QRCodeScannerActivity: injectMembers resolves an
 * ApplicationLifecycleHandler and a LocalStorageModel from its two providers and writes both into
 * the activity. The inherited field is set through V3BaseActivity_MembersInjector's static helper,
 * the activity's own localStorageModel field through injectLocalStorageModel.
 */
package com.torvilor.nhora.onboarding.qr;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.nhora.core.V3BaseActivity_MembersInjector;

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
public final class QRCodeScannerActivity_MembersInjector implements MembersInjector<QRCodeScannerActivity> {
  private final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  public QRCodeScannerActivity_MembersInjector(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.localStorageModelProvider = localStorageModelProvider;
  }

  public static MembersInjector<QRCodeScannerActivity> create(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    return new QRCodeScannerActivity_MembersInjector(applicationLifecycleHandlerProvider, localStorageModelProvider);
  }

  @Override
  public void injectMembers(QRCodeScannerActivity instance) {
    // Base-class field first, delegated to the base injector so it alone decides how the inherited
    // field is written; any further base-class field needs its own call here.
    V3BaseActivity_MembersInjector.injectApplicationLifecycleHandler(instance, applicationLifecycleHandlerProvider.get());
    // Each provider is resolved on every injection, so sharing depends on how LocalStorageModel is
    // bound.
    injectLocalStorageModel(instance, localStorageModelProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.onboarding.qr.QRCodeScannerActivity.localStorageModel")
  public static void injectLocalStorageModel(QRCodeScannerActivity instance,
      LocalStorageModel localStorageModel) {
    // Plain field assignment, so the field must stay non-private and package-visible for this line
    // to compile.
    instance.localStorageModel = localStorageModel;
  }
}
