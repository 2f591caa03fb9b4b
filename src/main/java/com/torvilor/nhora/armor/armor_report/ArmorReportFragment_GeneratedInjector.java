/*
 * Declares a Hilt entry point installed in FragmentComponent; its one method lets the fragment
 * component inject dependencies into a given ArmorReportFragment.
 */
package com.torvilor.nhora.armor.armor_report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ArmorReportFragment.class
)
@GeneratedEntryPoint
public interface ArmorReportFragment_GeneratedInjector {
  void injectArmorReportFragment(ArmorReportFragment armorReportFragment);
}
