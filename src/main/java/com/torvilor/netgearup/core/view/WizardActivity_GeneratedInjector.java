/*
 * Hilt entry point installed in ActivityComponent; its one method injects a WizardActivity's
 * dependencies through that activity's component.
 */
package com.torvilor.netgearup.core.view;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WizardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WizardActivity_GeneratedInjector {
  void injectWizardActivity(WizardActivity wizardActivity);
}
