/*
 * Hilt entry point, installed in the activity component, through which an SSOActivity receives its
 * injected fields.
 */
package com.torvilor.nhora.sso;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SSOActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SSOActivity_GeneratedInjector {
  void injectSSOActivity(SSOActivity ssoActivity);
}
