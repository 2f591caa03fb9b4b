/*
 * Declares a Hilt entry point installed in FragmentComponent; its one method lets the fragment
 * component inject dependencies into a given ArmorARCancellationFragment, which OriginatingElement
 * names as the class it serves.
 */
package com.torvilor.nhora.arincentive.cancelSubscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ArmorARCancellationFragment.class
)
@GeneratedEntryPoint
public interface ArmorARCancellationFragment_GeneratedInjector {
  void injectArmorARCancellationFragment(
      ArmorARCancellationFragment armorARCancellationFragment);
}
