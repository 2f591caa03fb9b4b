/*
 * Routes a factory-reset troubleshooting request to the screen router when a screen name is known.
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
 * Click to trigger Troubleshooting flow for factory reset action
 */
@StabilityInferred(parameters = 1)
public final class TroubleshootFactoryResetUseCase {
  public static final int $stable = 0;

  @Inject
  public TroubleshootFactoryResetUseCase() {
  }

  /**
   * With a null screenName nothing is dispatched. Otherwise it sends a TROUBLESHOOTING action
   * whose bundle holds the screen name, the errorCode (stored even when null) and the
   * troubleshootingUI value FACTORY_RESET.
   */
  public final void invoke(@Nullable String screenName, @Nullable Integer errorCode) {
    if (screenName != null) {
      ScreenRouterService.dispatchAction(screenName, ActionEvent.TROUBLESHOOTING, BundleKt.bundleOf(TuplesKt.to("screenName", screenName), TuplesKt.to("errorCode", errorCode), TuplesKt.to("troubleshootingUI", "FACTORY_RESET")));
    }
  }
}
