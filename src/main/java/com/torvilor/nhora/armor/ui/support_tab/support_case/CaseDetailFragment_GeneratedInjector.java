/*
 * Entry point on Hilt's fragment component. Hilt_CaseDetailFragment casts the component to this
 * interface and calls its one method to fill CaseDetailFragment's injected fields.
 */
package com.torvilor.nhora.armor.ui.support_tab.support_case;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CaseDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CaseDetailFragment_GeneratedInjector {
  void injectCaseDetailFragment(CaseDetailFragment caseDetailFragment);
}
