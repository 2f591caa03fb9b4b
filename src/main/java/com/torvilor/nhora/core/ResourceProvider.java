/*
 * Declares lookups of Android string, plural, string-array, drawable, boolean and color resources
 * by resource ID, with one drawable lookup taking an explicit Context.
 */
package com.torvilor.nhora.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResourceProvider {

  @NotNull
  String getString(@StringRes int resourceId);

  @NotNull
  String getString(@StringRes int resourceId, @NotNull Object... formatArgs);

  /**
   * quantity selects the plural form, while formatArgs fill the chosen string's format
   * placeholders.
   */
  @NotNull
  String getQuantityString(
          @PluralsRes int resourceId, int quantity,
          @NotNull Object... formatArgs
  );

  @NotNull
  String[] getStringArray(@StringRes int resourceId);

  /**
   * Both drawable lookups are nullable, so callers must handle a null result.
   */
  @Nullable
  Drawable getDrawable(@DrawableRes int resourceId);

  @Nullable
  Drawable getDrawable(@NotNull Context context, int resourceId);

  boolean getBoolean(@BoolRes int resourceId);

  int getColor(@ColorRes int resourceId);
}
