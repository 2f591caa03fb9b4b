/*
 * Creates ResetExtenderViewModel, which takes no dependencies. Because the factory holds no
 * providers, create returns one shared instance from InstanceHolder, while every get call still
 * builds a new view model through newInstance.
 */
package com.torvilor.nhora.onboarding.resetExtender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResetExtenderViewModel_Factory implements Factory<ResetExtenderViewModel> {
  @Override
  public ResetExtenderViewModel get() {
    return newInstance();
  }

  public static ResetExtenderViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetExtenderViewModel newInstance() {
    return new ResetExtenderViewModel();
  }

  public static final class InstanceHolder {
    private static final ResetExtenderViewModel_Factory INSTANCE = new ResetExtenderViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
