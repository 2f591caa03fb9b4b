/*
 * Declares the fragment-component entry point that Hilt_ArmorPlusWelcomeScreenSlideOneFragment
 * casts its generated component to, so it can inject ArmorPlusWelcomeScreenSlideOneFragment's
 * fields once on attach.
 */
package com.torvilor.nhora.armor.ui.armor_plus;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArmorPlusWelcomeScreenSlideOneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArmorPlusWelcomeScreenSlideOneFragment_GeneratedInjector {
  void injectArmorPlusWelcomeScreenSlideOneFragment(ArmorPlusWelcomeScreenSlideOneFragment armorPlusWelcomeScreenSlideOneFragment);
}
