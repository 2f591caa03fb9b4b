/*
 * Hilt entry point installed in the fragment component; the component implements this interface so
 * that calling the method below injects NplusSupportFragment's fields.
 */
package com.torvilor.netgearup.nplus.dashboard.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NplusSupportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NplusSupportFragment_GeneratedInjector {
  void injectNplusSupportFragment(NplusSupportFragment nplusSupportFragment);
}
