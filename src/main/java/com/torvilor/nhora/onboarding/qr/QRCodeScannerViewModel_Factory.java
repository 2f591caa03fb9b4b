/*
 * Dagger factory that builds QRCodeScannerViewModel from a PermissionProvider provider; get()
 * resolves it on each call and passes it to the static newInstance, which calls the constructor.
 */
package com.torvilor.nhora.onboarding.qr;

import com.torvilor.nhora.permission.PermissionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QRCodeScannerViewModel_Factory implements Factory<QRCodeScannerViewModel> {
  private final Provider<PermissionProvider> permissionProvider;

  public QRCodeScannerViewModel_Factory(Provider<PermissionProvider> permissionProvider) {
    this.permissionProvider = permissionProvider;
  }

  @Override
  public QRCodeScannerViewModel get() {
    // Every get() builds a new view model with the PermissionProvider the provider returns at that
    // moment.
    return newInstance(permissionProvider.get());
  }

  public static QRCodeScannerViewModel_Factory create(
      Provider<PermissionProvider> permissionProvider) {
    return new QRCodeScannerViewModel_Factory(permissionProvider);
  }

  public static QRCodeScannerViewModel newInstance(PermissionProvider permissionProvider) {
    return new QRCodeScannerViewModel(permissionProvider);
  }
}
