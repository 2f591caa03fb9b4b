/*
 * Supplies a CamWrapper by calling ApplicationModule.provideCamWrapper, which takes no
 * dependencies. get() delegates to the static provideCamWrapper, which rejects a null result and
 * builds again on every call.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.nhora.cam.CamWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * An empty qualifier list: no dependency here carries a qualifier, since the only input is the
 * module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideCamWrapperFactory implements Factory<CamWrapper> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideCamWrapperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CamWrapper get() {
    return provideCamWrapper(module);
  }

  public static ApplicationModule_ProvideCamWrapperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCamWrapperFactory(module);
  }

  public static CamWrapper provideCamWrapper(ApplicationModule instance) {
    // A null result from the module causes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCamWrapper());
  }
}
