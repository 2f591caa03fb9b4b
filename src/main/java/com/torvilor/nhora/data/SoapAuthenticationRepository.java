/*
 * Declares SOAP login as two suspending overloads, one with a username and password and one with
 * no credentials, both yielding an ActionResult. A plain getter returns the access token.
 */
package com.torvilor.nhora.data;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface SoapAuthenticationRepository {

    public abstract Object soapLogin(@NotNull
    String username, @NotNull
    String password, @NotNull
    Continuation<? super ActionResult> continuation);

    public abstract Object soapLogin(@NotNull
    Continuation<? super ActionResult> continuation);

    @NotNull
    public abstract String getSoapAccessToken();
}
