/*
 * Entry point exposed by the activity component; the base activity casts its component to this
 * type to inject fields into a SsoMismatchResettingActivity.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = SsoMismatchResettingActivity.class)
@GeneratedEntryPoint
public interface SsoMismatchResettingActivity_GeneratedInjector {
    void injectSsoMismatchResettingActivity(SsoMismatchResettingActivity ssoMismatchResettingActivity);
}
