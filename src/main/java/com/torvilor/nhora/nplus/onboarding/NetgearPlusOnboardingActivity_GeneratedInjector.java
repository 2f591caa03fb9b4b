/*
 * Hilt entry point installed in the activity component; the component implements its one method to
 * fill the activity's injected fields.
 */
package com.torvilor.nhora.nplus.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = NetgearPlusOnboardingActivity.class)
@GeneratedEntryPoint
public interface NetgearPlusOnboardingActivity_GeneratedInjector {
    void injectNetgearPlusOnboardingActivity(NetgearPlusOnboardingActivity netgearPlusOnboardingActivity);
}
