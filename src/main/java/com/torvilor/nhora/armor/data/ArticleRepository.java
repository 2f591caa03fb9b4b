/*
 * Declares the suspending article-list fetch: an ArticleRequestModel goes in and a Result with
 * either a ServerError or an ArticleResponseModel comes back.
 */
package com.torvilor.nhora.armor.data;

import com.torvilor.nhora.armor.data.models.resources.ArticleRequestModel;
import com.torvilor.nhora.armor.data.models.resources.ArticleResponseModel;
import com.torvilor.nhora.data.network.oc.core.Result;
import com.torvilor.nhora.data.network.oc.core.ServerError;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ArticleRepository {
    /**
     * The Continuation receives the Result, and the returned Object may be the coroutine
     * suspension marker.
     */
    Object getListOfArticlesTest(
            @NotNull
            ArticleRequestModel requestModel,
            @NotNull
            Continuation<? super Result<ServerError, ArticleResponseModel>> continuation);
}
