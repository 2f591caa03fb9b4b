/*
 * Hilt entry point installed in the fragment component, which implements this interface so a
 * DetectingProductFragment can have its injected members set through one method call.
 */
package com.torvilor.nhora.startup.detectproduct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetectingProductFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetectingProductFragment_GeneratedInjector {
  void injectDetectingProductFragment(DetectingProductFragment detectingProductFragment);
}
