/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills a CheckEthernetCableFragment's injected fields.
 */
package com.torvilor.nhora.onboarding.checkEthernetCable;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CheckEthernetCableFragment.class
)
public interface CheckEthernetCableFragment_GeneratedInjector {
  /**
   * Takes the fragment whose fields the component fills; nothing is returned.
   */
  void injectCheckEthernetCableFragment(CheckEthernetCableFragment checkEthernetCableFragment);
}
