/*
 * Hilt entry point in the activity component; Hilt_UnprotectedListActivity casts its component to
 * this type and calls injectUnprotectedListActivity once.
 */
package com.torvilor.netgearup.core.view.armormodule;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnprotectedListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UnprotectedListActivity_GeneratedInjector {
  void injectUnprotectedListActivity(UnprotectedListActivity unprotectedListActivity);
}
