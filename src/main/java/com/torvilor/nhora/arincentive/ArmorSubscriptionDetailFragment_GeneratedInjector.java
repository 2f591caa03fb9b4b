/*
 * Lets Hilt inject ArmorSubscriptionDetailFragment from the fragment component, where @InstallIn
 * places this entry point. The component fills the fragment's injected members through the one
 * inject method.
 */
package com.torvilor.nhora.arincentive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArmorSubscriptionDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArmorSubscriptionDetailFragment_GeneratedInjector {
  void injectArmorSubscriptionDetailFragment(
      ArmorSubscriptionDetailFragment armorSubscriptionDetailFragment);
}
