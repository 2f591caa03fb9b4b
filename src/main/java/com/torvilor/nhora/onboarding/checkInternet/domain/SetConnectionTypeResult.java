/*
 * Lists the three outcomes of setting a connection type, exposed as a Kotlin enum entries list
 * that is built once from values().
 */
package com.torvilor.nhora.onboarding.checkInternet.domain;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SetConnectionTypeResult {
  SUCCESS,
  REBOOT_REQUIRED,
  FAILURE;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<SetConnectionTypeResult> getEntries() {
    return $ENTRIES;
  }
}
