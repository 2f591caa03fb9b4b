/*
 * Enumerates four device kinds, also exposed as a Kotlin EnumEntries list.
 */
package com.torvilor.nhora.dashboard.deviceInfo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DeviceType {
  ORBI,
  NIGHTHAWK,
  SATELLITE,
  EXTENDER;

  private static final EnumEntries entries;

  @NotNull
  public static EnumEntries<DeviceType> getEntries() {
    return entries;
  }

  static {
    // Built once from values(), so getEntries returns the constants in declaration order.
    entries = EnumEntriesKt.enumEntries(values());
  }
}
