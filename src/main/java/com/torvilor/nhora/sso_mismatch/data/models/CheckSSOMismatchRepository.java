/*
 * Contract for checking SSO mismatch, seen from Java as a Kotlin suspend function.
 */
package com.torvilor.nhora.sso_mismatch.data.models;

import com.torvilor.nhora.data.network.oc.core.Result;
import com.torvilor.nhora.data.network.oc.core.ServerError;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CheckSSOMismatchRepository {
   /**
    * Returns Object, either the Result (a ServerError or a list of mismatch models) or a
    * suspension marker, resuming later through the continuation.
    */
   @Nullable
   Object checkSSOMismatch(@NotNull CheckSSOMismatchAPIRequestModel request,
         @NotNull Continuation<? super Result<ServerError, ? extends List<CheckSSOMismatchModel>>> continuation);
}
