/*
 * Names four kinds of configuration image and exposes them as an EnumEntries list built once from
 * values(), in declaration order.
 */
package com.torvilor.netgearup.config.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ConfigImageTypeEnum {
   ETHERNET_CABLE_IMAGE,
   TROUBLESHOOT_RESET_IMAGE,
   PHYSICAL_SETUP_STEP2_IMAGE,
   PHYSICAL_SETUP_STEP3_IMAGE;

   @NotNull
   public static EnumEntries<ConfigImageTypeEnum> getEntries() {
      return $ENTRIES;
   }

   private static final EnumEntries<ConfigImageTypeEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
