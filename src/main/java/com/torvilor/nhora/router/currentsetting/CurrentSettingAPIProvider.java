package com.torvilor.nhora.router.currentsetting;

import org.jetbrains.annotations.NotNull;

/**
 * Interface to provide an instance of the CurrentSettingAPI.
 *
 * This interface defines a method for retrieving an implementation
 * of the CurrentSettingAPI, which is used to fetch the current settings of a router.
 */
public interface CurrentSettingAPIProvider {

    /**
     * Provides an instance of the CurrentSettingAPI for the given router.
     *
     * @param uuid the identifier of the router.
     * @return an instance of CurrentSettingAPI, which is never null.
     */
    @NotNull
    CurrentSettingAPI get(@NotNull String uuid);

}
