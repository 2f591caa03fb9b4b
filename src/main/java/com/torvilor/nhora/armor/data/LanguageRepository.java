/*
 * Supplies the system language as a non-null string.
 */
package com.torvilor.nhora.armor.data;

import org.jetbrains.annotations.NotNull;

public interface LanguageRepository {
    @NotNull
    String getSystemLanguage();
}
