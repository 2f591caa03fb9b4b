/*
 * Declares the entry point through which the activity-scoped Hilt component injects dependencies
 * into a ChecklistActivity, binding that activity to the component.
 */
package com.torvilor.nhora.onboarding.cob.checklist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChecklistActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChecklistActivity_GeneratedInjector {
  void injectChecklistActivity(ChecklistActivity checklistActivity);
}
