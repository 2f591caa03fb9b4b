/*
 * Hilt entry point installed in the fragment component; the component implements it so a
 * SpecialDiscountFragment can request injection of its fields from that component.
 */
package com.torvilor.nhora.arincentive.cancelSubscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpecialDiscountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpecialDiscountFragment_GeneratedInjector {
  void injectSpecialDiscountFragment(SpecialDiscountFragment fragment);
}
