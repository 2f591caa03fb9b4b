/*
 * Declares the single method through which Hilt's fragment component, per
 * @InstallIn(FragmentComponent.class), fills the @Inject members of a
 * RouterActionsBottomSheetDialogFragment.
 */
package com.torvilor.nhora.dashboard.deviceInfo.routerActions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RouterActionsBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RouterActionsBottomSheetDialogFragment_GeneratedInjector {
  void injectRouterActionsBottomSheetDialogFragment(
      RouterActionsBottomSheetDialogFragment routerActionsBottomSheetDialogFragment);
}
