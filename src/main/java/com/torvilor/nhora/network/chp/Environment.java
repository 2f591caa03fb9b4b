/*
 * Lists six deployment targets, each paired with the name of a properties file, and exposes them
 * as a Kotlin EnumEntries list. toString reports the constant name rather than the file.
 */
package com.torvilor.nhora.network.chp;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Environment {
    PROD("prod.properties"),
    QA("qa.properties"),
    STAGING("staging.properties"),
    DEV("dev.properties"),
    MOCK("mock.properties"),
    EMULATOR("emulator.properties");

    @NotNull
    private final String filename;

    @NotNull
    public static EnumEntries<Environment> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values() when the enum class loads, so getEntries hands back the same
     * read-only list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    Environment(String filename) {
        this.filename = filename;
    }

    @NotNull
    public final String getFilename() {
        return this.filename;
    }

    @Override
    @NotNull
    public String toString() {
        // Returns the bare constant name, so QA prints as QA and not as qa.properties.
        return this.name();
    }

}
