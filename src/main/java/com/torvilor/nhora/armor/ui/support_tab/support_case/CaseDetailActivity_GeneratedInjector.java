/*
 * Entry point installed in the activity component; a component implementing it can inject the
 * fields of a CaseDetailActivity passed to injectCaseDetailActivity.
 */
package com.torvilor.nhora.armor.ui.support_tab.support_case;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CaseDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CaseDetailActivity_GeneratedInjector {
  void injectCaseDetailActivity(CaseDetailActivity caseDetailActivity);
}
