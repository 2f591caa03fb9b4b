/*
 * Hilt entry point installed in the activity component, which implements this interface so a
 * TermsConditionsActivity can have its injected members set through one call.
 */
package com.torvilor.nhora.startup.terms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TermsConditionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TermsConditionsActivity_GeneratedInjector {
  void injectTermsConditionsActivity(TermsConditionsActivity termsConditionsActivity);
}
