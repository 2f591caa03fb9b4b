/*
 * Hands out three separate InternetAPI instances, one per accessor, each declared @NotNull.
 */
package com.torvilor.nhora.internet;

import org.jetbrains.annotations.NotNull;

public interface InternetAPIProvider {
    @NotNull InternetAPI getMicrosoft();
    @NotNull InternetAPI getNetgear();
    @NotNull InternetAPI getNetgearICA();
}
