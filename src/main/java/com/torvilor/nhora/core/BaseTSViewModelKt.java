package com.torvilor.nhora.core;

import com.torvilor.logging.NtgrLog;
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingStep;
import com.torvilor.nhora.util.CommonExt;

import kotlin.NoWhenBranchMatchedException;

public final class BaseTSViewModelKt {

  /**
   * Maps a troubleshooting step to a view-model event. Returns null for a null step and for
   * RetryApi, so callers must handle a missing event.
   */
  static final BaseTSViewModel.Event toEvent(TroubleshootingStep $this$toEvent) {
    BaseTSViewModel.Event event;
    if ($this$toEvent instanceof TroubleshootingStep.ShowTroubleshootingScreen) {
      // Only the screen's enum name is passed on, not the enum itself, so the event carries a
      // plain string.
      event = new BaseTSViewModel.Event.ShowTroubleshootingScreen(
          ((TroubleshootingStep.ShowTroubleshootingScreen) $this$toEvent).getScreen().name(),
          ((TroubleshootingStep.ShowTroubleshootingScreen) $this$toEvent).getPreviousScreen(),
          ((TroubleshootingStep.ShowTroubleshootingScreen) $this$toEvent).getErrorCode(),
          ((TroubleshootingStep.ShowTroubleshootingScreen) $this$toEvent).getExtras()
      );
    } else if ($this$toEvent instanceof TroubleshootingStep.ShowGenericDialog) {
      // A generic dialog step becomes a NetworkError event, carrying the API path, message, code
      // and status unchanged.
      event = new BaseTSViewModel.Event.NetworkError(
          ((TroubleshootingStep.ShowGenericDialog) $this$toEvent).getScreenName(),
          ((TroubleshootingStep.ShowGenericDialog) $this$toEvent).getApiPath(),
          ((TroubleshootingStep.ShowGenericDialog) $this$toEvent).getMessage(),
          ((TroubleshootingStep.ShowGenericDialog) $this$toEvent).getCode(),
          ((TroubleshootingStep.ShowGenericDialog) $this$toEvent).getStatus(),
          ((TroubleshootingStep.ShowGenericDialog) $this$toEvent).getExtras()
      );
    } else if ($this$toEvent instanceof TroubleshootingStep.Retry) {
      event = new BaseTSViewModel.Event.Retry(
          ((TroubleshootingStep.Retry) $this$toEvent).getResumePoint()
      );
    } else if ($this$toEvent instanceof TroubleshootingStep.ShowRegularScreen) {
      event = new BaseTSViewModel.Event.ShowRegularScreen(
          ((TroubleshootingStep.ShowRegularScreen) $this$toEvent).getScreen(),
          ((TroubleshootingStep.ShowRegularScreen) $this$toEvent).getResumePoint()
      );
    } else if ($this$toEvent instanceof TroubleshootingStep.IgnoreWarning) {
      event = new BaseTSViewModel.Event.IgnoreWarning(
          ((TroubleshootingStep.IgnoreWarning) $this$toEvent).getWarning());
    } else if ($this$toEvent instanceof TroubleshootingStep.RetryApi) {
      // RetryApi yields no event; it is only logged, at priority 6 (the Android error level).
      event = null;
      NtgrLog.Companion.log(CommonExt.tagName($this$toEvent),
          "TroubleshootingStep.RetryApi has no handler defined yet", 6);
    } else if ($this$toEvent == null) {
      event = null;
    } else {
      // Reached only by a subtype not listed above, so adding a TroubleshootingStep subtype
      // without a branch here fails at runtime.
      throw new NoWhenBranchMatchedException();
    }
    return event;
  }
}
