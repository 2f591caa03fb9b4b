/*
 * Declares one suspending login call that takes a username and password and yields a Result
 * holding either an Error or a String.
 */
package com.torvilor.nhora.data.network.soap.auth;

import com.torvilor.nhora.util.Result;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface AuthenticationDataSource {
    public abstract Object soapLogin(@NotNull String username, @NotNull String password,
            @NotNull Continuation<? super Result<? extends com.torvilor.nhora.network.Error, String>> continuation);
}
