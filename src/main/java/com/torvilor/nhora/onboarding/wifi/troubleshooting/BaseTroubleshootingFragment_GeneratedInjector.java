/*
 * A Hilt entry point installed in the fragment component; the component implements this method to
 * inject members into a BaseTroubleshootingFragment, and @OriginatingElement links it back to that
 * class.
 */
package com.torvilor.nhora.onboarding.wifi.troubleshooting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseTroubleshootingFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BaseTroubleshootingFragment_GeneratedInjector {
  void injectBaseTroubleshootingFragment(BaseTroubleshootingFragment baseTroubleshootingFragment);
}
