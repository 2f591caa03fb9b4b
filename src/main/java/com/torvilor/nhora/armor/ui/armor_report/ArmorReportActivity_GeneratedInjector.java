/*
 * ActivityComponent implements this entry point; Hilt_ArmorReportActivity.inject casts the
 * activity's component to it and calls injectArmorReportActivity once to fill the fields.
 */
package com.torvilor.nhora.armor.ui.armor_report;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArmorReportActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ArmorReportActivity_GeneratedInjector {
  void injectArmorReportActivity(ArmorReportActivity armorReportActivity);
}
