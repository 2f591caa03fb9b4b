/*
 * Asks the screen router for the sign-in flow aimed at the checklist, when a screen name is
 * available.
 */
package com.torvilor.nhora.onboarding.cob.troubleshooting.useCases;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.os.BundleKt;

import com.torvilor.nhora.screenrouting.ScreenRouterService;
import com.torvilor.nhora.screenrouting.model.ActionEvent;

import javax.inject.Inject;

import kotlin.TuplesKt;

import org.jetbrains.annotations.Nullable;

/**
 * Dispatches the SSO action that leads to the checklist.
 */
@StabilityInferred(parameters = 1)
public final class TroubleshootSignInUseCase {
  public static final int $stable = 0;

  @Inject
  public TroubleshootSignInUseCase() {
  }

  /**
   * A null screenName makes this a no-op. The name is passed only as the dispatch origin, and the
   * bundle holds just targetedAction.
   */
  public final void invoke(@Nullable String screenName) {
    if (screenName != null) {
      ScreenRouterService.dispatchAction(screenName, ActionEvent.SSO, BundleKt.bundleOf(TuplesKt.to("targetedAction", "CHECKLIST")));
    }
  }
}
