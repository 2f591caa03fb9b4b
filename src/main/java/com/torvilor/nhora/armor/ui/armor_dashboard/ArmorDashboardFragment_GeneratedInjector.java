/*
 * Hilt entry point in the fragment component, through which that component injects the dashboard
 * fragment's fields; its only method takes the fragment instance to fill.
 */
package com.torvilor.nhora.armor.ui.armor_dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArmorDashboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface ArmorDashboardFragment_GeneratedInjector {
  void injectArmorDashboardFragment(ArmorDashboardFragment armorDashboardFragment);
}
