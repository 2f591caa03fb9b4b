/*
 * Lets Hilt's activity component inject MhsSetUpTutorialActivity: the component implements this
 * entry point, and calling injectMhsSetUpTutorialActivity fills the activity's injected members.
 */
package com.torvilor.nhora.mhs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MhsSetUpTutorialActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MhsSetUpTutorialActivity_GeneratedInjector {
  void injectMhsSetUpTutorialActivity(MhsSetUpTutorialActivity unsafeCastContext);
}
