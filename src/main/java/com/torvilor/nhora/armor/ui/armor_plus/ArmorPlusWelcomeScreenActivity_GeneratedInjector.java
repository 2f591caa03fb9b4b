/*
 * Declares the activity-component entry point that Hilt_ArmorPlusWelcomeScreenActivity casts its
 * generated component to when it injects ArmorPlusWelcomeScreenActivity once a context is
 * available.
 */
package com.torvilor.nhora.armor.ui.armor_plus;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArmorPlusWelcomeScreenActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ArmorPlusWelcomeScreenActivity_GeneratedInjector {
  void injectArmorPlusWelcomeScreenActivity(ArmorPlusWelcomeScreenActivity armorPlusWelcomeScreenActivity);
}
