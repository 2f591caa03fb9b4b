/*
 * Enumerates the ten troubleshooting call-to-action values, from RETRY to NONE.
 */
package com.torvilor.nhora.onboarding.cob.troubleshooting;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TroubleshootingCTA {
  RETRY,
  SIGN_IN,
  SETUP_MANUALLY,
  CONTACT_SUPPORT,
  FACTORY_RESET_ROUTER,
  CONTINUE_TO_DASHBOARD,
  RESET_COMPLETED,
  RESTART,
  WARNING,
  NONE;

  /**
   * Filled once from values() when the class loads; getEntries returns this same list on every
   * call.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<TroubleshootingCTA> getEntries() {
    return $ENTRIES;
  }
}
