/*
 * Declares the entry point through which the fragment-scoped Hilt component injects dependencies
 * into a ChecklistFragment, binding that fragment to the component.
 */
package com.torvilor.nhora.onboarding.cob.checklist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChecklistFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChecklistFragment_GeneratedInjector {
  void injectChecklistFragment(ChecklistFragment checklistFragment);
}
