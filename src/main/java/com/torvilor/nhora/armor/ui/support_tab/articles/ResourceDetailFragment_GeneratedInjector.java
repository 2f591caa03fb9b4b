/*
 * Declares an entry point in the fragment-scoped Hilt component, through which that component
 * injects the fields of a ResourceDetailFragment instance.
 */
package com.torvilor.nhora.armor.ui.support_tab.articles;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ResourceDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ResourceDetailFragment_GeneratedInjector {
  void injectResourceDetailFragment(ResourceDetailFragment resourceDetailFragment);
}
