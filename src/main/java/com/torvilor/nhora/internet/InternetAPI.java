/*
 * Declares an internet check in two forms, one that passes an InternetCheckResult to a callback
 * and one that returns it, plus a WiFiOnly variant of each.
 */
package com.torvilor.nhora.internet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface InternetAPI {
    void check(@NotNull Function1<? super InternetCheckResult, Unit> callback);
    @NotNull InternetCheckResult check();

    void checkInternetWithWiFiOnly(@NotNull Function1<? super InternetCheckResult, Unit> callback);
    @NotNull InternetCheckResult checkInternetWithWiFiOnly();

}
