/*
 * Entry-point interface installed in the activity component.
 * Hilt_ConnectionTroubleshootActivity.inject casts its component to this type and calls the method
 * to fill the activity's injected members.
 */
package com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
   topLevelClass = ConnectionTroubleshootActivity.class
)
@GeneratedEntryPoint
public interface ConnectionTroubleshootActivity_GeneratedInjector {
   void injectConnectionTroubleshootActivity(ConnectionTroubleshootActivity activity);
}
