/*
 * Declares the entry point in the activity-scoped Hilt component. Hilt_ResourceActivity.inject
 * casts its component to this type to inject a ResourceActivity.
 */
package com.torvilor.nhora.armor.ui.support_tab.articles;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ResourceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ResourceActivity_GeneratedInjector {
  void injectResourceActivity(ResourceActivity resourceActivity);
}
