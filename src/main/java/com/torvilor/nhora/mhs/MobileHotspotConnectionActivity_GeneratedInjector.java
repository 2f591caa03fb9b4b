/*
 * Lets Hilt's activity component inject MobileHotspotConnectionActivity: the component implements
 * this entry point, and calling injectMobileHotspotConnectionActivity fills the activity's
 * injected members.
 */
package com.torvilor.nhora.mhs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MobileHotspotConnectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MobileHotspotConnectionActivity_GeneratedInjector {
  void injectMobileHotspotConnectionActivity(MobileHotspotConnectionActivity unsafeCastContext);
}
