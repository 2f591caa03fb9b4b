/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * fills a CheckEthernetCableActivity's injected fields.
 */
package com.torvilor.nhora.onboarding.checkEthernetCable;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CheckEthernetCableActivity.class
)
public interface CheckEthernetCableActivity_GeneratedInjector {
  /**
   * Takes the activity whose fields the component fills; nothing is returned.
   */
  void injectCheckEthernetCableActivity(CheckEthernetCableActivity checkEthernetCableActivity);
}
