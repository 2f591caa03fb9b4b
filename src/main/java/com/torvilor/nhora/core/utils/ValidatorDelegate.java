/*
 * Declares a validation contract in four methods: one checks whether an implementation applies to
 * a given router status, one gives a name length limit per device type, and two validate device
 * and router names and return a non-null result.
 */
package com.torvilor.nhora.core.utils;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.Validator;
import com.torvilor.netgearup.core.utils.ValidatorResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ValidatorDelegate {
    boolean handlesDevice(@NotNull RouterStatusModel device);

    int getDeviceNameMaxLength(@NotNull Validator.ValidateNetgearDeviceType type);

    @NotNull ValidatorResult validateDeviceName(@Nullable String input);

    /**
     * Only the entered name may be null; the current SSID must always be given.
     */
    @NotNull ValidatorResult validateRouterName(@Nullable String input, @NotNull String originalSSID);
}
