/*
 * Lets Hilt inject ChatSupportARIncentiveActivity from the activity component, where @InstallIn
 * places this entry point. The component fills the activity's injected members through the one
 * inject method.
 */
package com.torvilor.nhora.arincentive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatSupportARIncentiveActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChatSupportARIncentiveActivity_GeneratedInjector {
  void injectChatSupportARIncentiveActivity(
      ChatSupportARIncentiveActivity chatSupportARIncentiveActivity);
}
