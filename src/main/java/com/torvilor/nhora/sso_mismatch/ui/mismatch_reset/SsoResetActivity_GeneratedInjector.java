/*
 * A Hilt entry point in the activity component. Hilt_SsoResetActivity casts its component to this
 * type and calls injectSsoResetActivity to set the activity's fields.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_reset;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SsoResetActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SsoResetActivity_GeneratedInjector {
  void injectSsoResetActivity(SsoResetActivity ssoResetActivity);
}
