/*
 * Declares the contract for fetching a user's subscription states for an application, exposed to
 * Java as a Kotlin suspend function.
 */
package com.torvilor.nhora.armor.data;

import com.torvilor.nhora.armor.data.models.subscriptionState.SubscriptionStateResponse;
import com.torvilor.nhora.data.network.oc.core.Result;
import com.torvilor.nhora.data.network.oc.core.ServerError;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SubscriptionStateRepository {
    /**
     * The trailing Continuation receives a Result typed on ServerError and a list of
     * SubscriptionStateResponse; the Object return may be the coroutine suspension marker.
     */
    Object getSubscriptions(@NotNull String userId, @NotNull String applicationId, @NotNull Continuation<? super Result<ServerError, ? extends List<SubscriptionStateResponse>>> continuation);
}
