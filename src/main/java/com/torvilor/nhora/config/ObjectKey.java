/*
 * Lists object-valued config keys, each pairing a string key with the class its value is expected
 * to have and a nullable default. The single entry maps to ArmorSubscription with no default.
 */
package com.torvilor.nhora.config;

import com.torvilor.nhora.armor.data.ArmorSubscription;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum ObjectKey {

  ArmorContract("armor_contract", ArmorSubscription.class, null);

  private ObjectKey(String key, Class<?> klass, Object default_) {
    this.key = key;
    this.klass = klass;
    this.default_ = default_;
  }

  @Nullable
  public final Object getDefault() {
    return default_;
  }

  @NotNull
  public final String getKey() {
    return key;
  }

  @NotNull
  public final Class<?> getKlass() {
    return klass;
  }

  @NotNull
  public static EnumEntries<ObjectKey> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries $ENTRIES;

  @NotNull
  private final String key;
  @NotNull
  private final Class<?> klass;
  @Nullable
  private final Object default_;

  static {
    // $ENTRIES is built once from values() when the enum class initializes, and getEntries returns
    // that same list.
    $ENTRIES = EnumEntriesKt.enumEntries(values());
  }
}
