/*
 * Enumerates three action kinds, each paired with a lowercase string in value, and exposes them as
 * one cached EnumEntries list.
 */
package com.torvilor.nhora.screenrouting.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ActionType {
   PUSH("push"),
   PRESENT("present"),
   DISMISS("dismiss");

   @NotNull
   private final String value;
   @NotNull
   private static final EnumEntries<ActionType> $ENTRIES;

   private ActionType(String value) {
      this.value = value;
   }

   @NotNull
   public final String getValue() {
      return this.value;
   }

   @NotNull
   public static EnumEntries<ActionType> getEntries() {
      return $ENTRIES;
   }

   static {
      // values() returns a new array on each call, so the list is built once here in declaration
      // order: PUSH, PRESENT, DISMISS.
      ActionType[] entries = values();
      $ENTRIES = EnumEntriesKt.enumEntries(entries);
   }
}
