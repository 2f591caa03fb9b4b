/*
 * FragmentComponent implements this entry point; Hilt_ArmorReportFragment.inject casts the
 * fragment's component to it and calls injectArmorReportFragment once, on first attach.
 */
package com.torvilor.nhora.armor.ui.armor_report;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArmorReportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArmorReportFragment_GeneratedInjector {
  void injectArmorReportFragment(ArmorReportFragment armorReportFragment);
}
