/*
 * Declares a Hilt entry point installed in ActivityComponent; its one method lets the activity
 * component inject dependencies into a given ArmorReportActivity.
 */
package com.torvilor.nhora.armor.armor_report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ArmorReportActivity.class
)
@GeneratedEntryPoint
public interface ArmorReportActivity_GeneratedInjector {
  void injectArmorReportActivity(ArmorReportActivity armorReportActivity);
}
