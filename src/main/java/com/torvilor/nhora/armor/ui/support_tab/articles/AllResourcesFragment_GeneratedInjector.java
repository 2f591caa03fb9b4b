/*
 * Declares an entry point in the fragment-scoped Hilt component, through which that component
 * injects the fields of an AllResourcesFragment instance.
 */
package com.torvilor.nhora.armor.ui.support_tab.articles;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllResourcesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllResourcesFragment_GeneratedInjector {
  void injectAllResourcesFragment(AllResourcesFragment allResourcesFragment);
}
