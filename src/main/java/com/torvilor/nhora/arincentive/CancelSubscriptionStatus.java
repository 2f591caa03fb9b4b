/*
 * Names three outcomes of the subscription cancellation flow. getEntries() returns one EnumEntries
 * list built once from values(), so callers get the same list each time.
 */
package com.torvilor.nhora.arincentive;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CancelSubscriptionStatus {
   CANCEL_SUBSCRIPTION, REACTIVATE, REACTIVATE_WITH_OFFER;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<CancelSubscriptionStatus> getEntries() {
      return $ENTRIES;
   }
}
