/*
 * Builds ArmorCDILConnDeviceListUseCase for Dagger from a CircleHelper provider and a
 * CoroutineScope provider. get reads both and passes them to newInstance, which calls the use case
 * constructor. The QualifierMetadata names ApplicationScope, so the scope each use case receives
 * is the one bound under that qualifier. No scope is recorded, so each get builds a separate use
 * case.
 */
package com.torvilor.nhora.armor.domain;

import com.torvilor.netgearup.core.circle.util.CircleHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({
    "com.torvilor.nhora.di.ApplicationScope"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ArmorCDILConnDeviceListUseCase_Factory implements Factory<ArmorCDILConnDeviceListUseCase> {
  private final Provider<CircleHelper> circleHelperProvider;

  // Bound under the ApplicationScope qualifier named in QualifierMetadata, so an unqualified
  // CoroutineScope binding would not be used here.
  private final Provider<CoroutineScope> scopeProvider;

  public ArmorCDILConnDeviceListUseCase_Factory(Provider<CircleHelper> circleHelperProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.circleHelperProvider = circleHelperProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ArmorCDILConnDeviceListUseCase get() {
    return newInstance(circleHelperProvider.get(), scopeProvider.get());
  }

  public static ArmorCDILConnDeviceListUseCase_Factory create(
      Provider<CircleHelper> circleHelperProvider, Provider<CoroutineScope> scopeProvider) {
    return new ArmorCDILConnDeviceListUseCase_Factory(circleHelperProvider, scopeProvider);
  }

  // Argument order follows the use case constructor: helper first, scope second.
  public static ArmorCDILConnDeviceListUseCase newInstance(CircleHelper circleHelper,
      CoroutineScope scope) {
    return new ArmorCDILConnDeviceListUseCase(circleHelper, scope);
  }
}
