package com.torvilor.nhora.onboarding.cob.troubleshooting;

import com.torvilor.netgearup.R;

import org.jetbrains.annotations.NotNull;

/**
 * Shared screen content for troubleshooting errors that have no more specific description.
 */
public final class TroubleshootingKt {
  /**
   * Shown on the first unknown failure. Its only retry label is R.string.retry, and the remaining
   * slots are null.
   */
  @NotNull
  private static final UserFacingDetails userDetailsUnknownIssue = new UserFacingDetails(
      R.string.troubleshooting,
      R.string.we_ran_into_unknown_issue,
      R.string.we_ran_into_an_issue_communication,
      R.drawable.img_control_from_home_and_away,
      null,
      null,
      null,
      R.string.troubleshooting_error_code,
      R.string.retry,
      null
  );

  /**
   * Same as the unknown-issue details except for the headline string, so the follow-up screen
   * keeps the same image, body and retry action.
   */
  @NotNull
  private static final UserFacingDetails userDetailsStillUnknownIssue = new UserFacingDetails(
      R.string.troubleshooting,
      R.string.were_still_experiencing_issue,
      R.string.we_ran_into_an_issue_communication,
      R.drawable.img_control_from_home_and_away,
      null,
      null,
      null,
      R.string.troubleshooting_error_code,
      R.string.retry,
      null
  );

  @NotNull
  public static final UserFacingDetails getUserDetailsUnknownIssue() {
    return userDetailsUnknownIssue;
  }

  @NotNull
  public static final UserFacingDetails getUserDetailsStillUnknownIssue() {
    return userDetailsStillUnknownIssue;
  }
}
