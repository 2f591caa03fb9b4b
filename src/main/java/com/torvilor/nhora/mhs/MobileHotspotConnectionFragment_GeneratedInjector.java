/*
 * Lets Hilt's fragment component inject MobileHotspotConnectionFragment: the component implements
 * this entry point, and calling injectMobileHotspotConnectionFragment fills the fragment's
 * injected members.
 */
package com.torvilor.nhora.mhs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MobileHotspotConnectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileHotspotConnectionFragment_GeneratedInjector {
  void injectMobileHotspotConnectionFragment(MobileHotspotConnectionFragment unsafeCastContext);
}
