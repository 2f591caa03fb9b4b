/*
 * Hilt entry point installed in FragmentComponent; the component implements its one method so that
 * calling it injects the members of a given NHSoftBundleMeshTroubleshootingFragment.
 */
package com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite.tooltip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NHSoftBundleMeshTroubleshootingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NHSoftBundleMeshTroubleshootingFragment_GeneratedInjector {
  void injectNHSoftBundleMeshTroubleshootingFragment(
      NHSoftBundleMeshTroubleshootingFragment nHSoftBundleMeshTroubleshootingFragment);
}
