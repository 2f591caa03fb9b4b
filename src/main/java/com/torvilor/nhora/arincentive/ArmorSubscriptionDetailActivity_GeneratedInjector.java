/*
 * Lets Hilt inject ArmorSubscriptionDetailActivity from the activity component, where @InstallIn
 * places this entry point. The component fills the activity's injected members through the one
 * inject method.
 */
package com.torvilor.nhora.arincentive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArmorSubscriptionDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ArmorSubscriptionDetailActivity_GeneratedInjector {
  void injectArmorSubscriptionDetailActivity(
      ArmorSubscriptionDetailActivity armorSubscriptionDetailActivity);
}
