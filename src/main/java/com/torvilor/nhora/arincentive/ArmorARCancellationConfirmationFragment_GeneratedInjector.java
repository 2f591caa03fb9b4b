/*
 * Lets Hilt inject ArmorARCancellationConfirmationFragment from the fragment component. @InstallIn
 * places this entry point there, and the component fills the fragment's injected members through
 * the single inject method.
 */
package com.torvilor.nhora.arincentive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArmorARCancellationConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArmorARCancellationConfirmationFragment_GeneratedInjector {
  void injectArmorARCancellationConfirmationFragment(
      ArmorARCancellationConfirmationFragment armorARCancellationConfirmationFragment);
}
