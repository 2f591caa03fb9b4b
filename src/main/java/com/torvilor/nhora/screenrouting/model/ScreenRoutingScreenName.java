/*
 * Lists six screen names, each mapped to a string in value, for example CONFIG_NOTIFY to
 * configNotify. Most values are camelCase rather than the constant names, so string matching must
 * use getValue(), not name().
 */
package com.torvilor.nhora.screenrouting.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScreenRoutingScreenName {
   DASHBOARD("dashboard"),
   LEGACY("legacy"),
   SPLASH("splash"),
   CONFIG_NOTIFY("configNotify"),
   CREATE_WIFI_NETWORK("createWiFiNetwork"),
   SSO_MISMATCH_RESET_UN_SUCCESS("showSSOMismatchResetUnSuccess");

   @NotNull
   private final String value;
   @NotNull
   private static final EnumEntries<ScreenRoutingScreenName> $ENTRIES;

   private ScreenRoutingScreenName(String value) {
      this.value = value;
   }

   @NotNull
   public final String getValue() {
      return this.value;
   }

   @NotNull
   public static EnumEntries<ScreenRoutingScreenName> getEntries() {
      return $ENTRIES;
   }

   static {
      // Built once from values(), so getEntries() returns the same list in declaration order.
      ScreenRoutingScreenName[] entries = values();
      $ENTRIES = EnumEntriesKt.enumEntries(entries);
   }
}
