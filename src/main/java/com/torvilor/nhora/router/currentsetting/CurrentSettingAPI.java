package com.torvilor.nhora.router.currentsetting;

import com.torvilor.nhora.util.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Interface representing the API to fetch the current settings of a router.
 *
 * This interface provides methods for retrieving the current settings of a router,
 * either synchronously or asynchronously.
 */
public interface CurrentSettingAPI {

    /**
     * Fetches the current settings of the router synchronously.
     *
     * @return a Result object containing either an error message (String) if the request fails,
     *         or the CurrentSetting object if the request is successful.
     */
    @NotNull
    Result<String, CurrentSetting> get();

    /**
     * Fetches the current settings of the router asynchronously.
     *
     * @param callback a Lambda function that will be invoked with the result of the operation.
     *                 It will receive either an error message (String) if the request fails,
     *                 or the CurrentSetting object if the request is successful.
     */
    void get(@NotNull Function1<? super Result<String, CurrentSetting>, Unit> callback);
}
