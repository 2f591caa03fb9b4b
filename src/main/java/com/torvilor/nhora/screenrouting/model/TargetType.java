/*
 * Enumerates three routing target kinds, screen, navigation and none, each carrying its lowercase
 * string in value and listed through a shared EnumEntries.
 */
package com.torvilor.nhora.screenrouting.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TargetType {
   SCREEN("screen"),
   NAVIGATION("navigation"),
   NONE("none");

   @NotNull
   private final String value;
   @NotNull
   private static final EnumEntries<TargetType> $ENTRIES;

   private TargetType(String value) {
      this.value = value;
   }

   @NotNull
   public final String getValue() {
      return this.value;
   }

   @NotNull
   public static EnumEntries<TargetType> getEntries() {
      return $ENTRIES;
   }

   static {
      // Entries keep declaration order, so index 0 is SCREEN and index 2 is NONE.
      TargetType[] entries = values();
      $ENTRIES = EnumEntriesKt.enumEntries(entries);
   }
}
