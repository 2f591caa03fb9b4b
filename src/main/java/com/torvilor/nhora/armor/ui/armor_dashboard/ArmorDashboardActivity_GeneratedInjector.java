/*
 * Hilt entry point installed in the activity component; the generated base class casts its
 * component to this interface and calls the method to inject the activity's fields.
 */
package com.torvilor.nhora.armor.ui.armor_dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArmorDashboardActivity.class
)
@GeneratedEntryPoint
@InstallIn(
    ActivityComponent.class
)
public interface ArmorDashboardActivity_GeneratedInjector {
  void injectArmorDashboardActivity(ArmorDashboardActivity armorDashboardActivity);
}
