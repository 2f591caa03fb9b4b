/*
 * Converts a TroubleshootingStep into the matching BaseTSViewModel.Event by testing its subtype in
 * turn and passing that step's fields to the event's constructor. Five step kinds each map to an
 * event, RetryApi and null map to null, and any other subtype throws.
 */
package com.torvilor.nhora.core;

import android.util.Log;

import com.torvilor.logging.NtgrLog;
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingStep;
import com.torvilor.nhora.util.CommonExt;

import kotlin.NoWhenBranchMatchedException;

public final class BaseTSViewModelKt {

  static final BaseTSViewModel.Event toEvent(TroubleshootingStep step) {
    BaseTSViewModel.Event event;
    // The screen is passed as the string from its name(), while the previous screen, error code
    // and extras pass through unchanged.
    if (step instanceof TroubleshootingStep.ShowTroubleshootingScreen) {
      event = new BaseTSViewModel.Event.ShowTroubleshootingScreen(
          ((TroubleshootingStep.ShowTroubleshootingScreen) step).getScreen().name(),
          ((TroubleshootingStep.ShowTroubleshootingScreen) step).getPreviousScreen(),
          ((TroubleshootingStep.ShowTroubleshootingScreen) step).getErrorCode(),
          ((TroubleshootingStep.ShowTroubleshootingScreen) step).getExtras()
      );
    } else if (step instanceof TroubleshootingStep.ShowGenericDialog) {
      // A generic-dialog step becomes a NetworkError event carrying screen name, API path,
      // message, code, status and extras, in that order.
      event = new BaseTSViewModel.Event.NetworkError(
          ((TroubleshootingStep.ShowGenericDialog) step).getScreenName(),
          ((TroubleshootingStep.ShowGenericDialog) step).getApiPath(),
          ((TroubleshootingStep.ShowGenericDialog) step).getMessage(),
          ((TroubleshootingStep.ShowGenericDialog) step).getCode(),
          ((TroubleshootingStep.ShowGenericDialog) step).getStatus(),
          ((TroubleshootingStep.ShowGenericDialog) step).getExtras()
      );
    } else if (step instanceof TroubleshootingStep.Retry) {
      event = new BaseTSViewModel.Event.Retry(
          ((TroubleshootingStep.Retry) step).getResumePoint()
      );
    } else if (step instanceof TroubleshootingStep.ShowRegularScreen) {
      event = new BaseTSViewModel.Event.ShowRegularScreen(
          ((TroubleshootingStep.ShowRegularScreen) step).getScreen(),
          ((TroubleshootingStep.ShowRegularScreen) step).getResumePoint()
      );
    } else if (step instanceof TroubleshootingStep.IgnoreWarning) {
      event = new BaseTSViewModel.Event.IgnoreWarning(
          ((TroubleshootingStep.IgnoreWarning) step).getWarning());
    } else if (step instanceof TroubleshootingStep.RetryApi) {
      // RetryApi yields no event; it is only logged, at error priority.
      event = null;
      NtgrLog.Companion.log(CommonExt.tagName(step),
          "TroubleshootingStep.RetryApi has no handler defined yet", Log.ERROR);
    } else if (step == null) {
      event = null;
    } else {
      // Reached only for a non-null step whose subtype has no branch above, so a new
      // TroubleshootingStep subtype without a branch here fails at run time.
      throw new NoWhenBranchMatchedException();
    }
    return event;
  }
}
