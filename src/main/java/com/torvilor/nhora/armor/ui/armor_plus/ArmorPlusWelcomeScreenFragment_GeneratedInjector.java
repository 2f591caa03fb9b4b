/*
 * Declares the fragment-component entry point that Hilt_ArmorPlusWelcomeScreenFragment casts its
 * generated component to when it injects ArmorPlusWelcomeScreenFragment during attach.
 */
package com.torvilor.nhora.armor.ui.armor_plus;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArmorPlusWelcomeScreenFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArmorPlusWelcomeScreenFragment_GeneratedInjector {
  void injectArmorPlusWelcomeScreenFragment(ArmorPlusWelcomeScreenFragment armorPlusWelcomeScreenFragment);
}
