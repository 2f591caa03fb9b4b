/*
 * Declares a Hilt entry point that is merged into the fragment-level component; its single method
 * performs member injection on a given PhysicallySetupBaseFragment instance.
 */
package com.torvilor.nhora.onboarding.cob.physicallysetup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhysicallySetupBaseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhysicallySetupBaseFragment_GeneratedInjector {
  void injectPhysicallySetupBaseFragment(PhysicallySetupBaseFragment physicallySetupBaseFragment);
}
