/*
 * Wraps the article repository call in a cold flow that reports progress and then an outcome. Each
 * collection first emits Loading and then one result: Success with the response records, or Error.
 * The Error carries a message mapped from a ServerError, or a generic string when the failure has
 * no details. The repository is called again on every collection.
 */
package com.torvilor.nhora.armor.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.architecture.CoreUseCase
import com.torvilor.nhora.armor.data.ArticleRepository
import com.torvilor.nhora.armor.data.models.resources.ArticleRequestModel
import com.torvilor.nhora.armor.data.models.resources.ArticleResponseModel
import com.torvilor.nhora.armor.ui.support_tab.articles.AllResourcesUiState
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.data.network.oc.core.Result
import com.torvilor.nhora.data.network.oc.core.ServerError
import com.torvilor.nhora.data.network.oc.data.local.ErrorCodeMessageMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 1)
class ArticleUseCase @Inject constructor(
    private val repository: ArticleRepository,
    private val resourceProvider: ResourceProvider,
    private val errorCodeMessageMapper: ErrorCodeMessageMapper,
) : CoreUseCase() {

    operator fun invoke(requestPayload: ArticleRequestModel): Flow<AllResourcesUiState.ArticleListResult> =
        flow {
            emit(AllResourcesUiState.ArticleListResult.Loading)
            // The casts assume Success holds an ArticleResponseModel and Error holds a
            // ServerError; any other payload throws ClassCastException inside the flow instead of
            // emitting an Error state.
            when (val result = repository.getListOfArticlesTest(requestPayload)) {
                is Result.Success -> emit(
                    AllResourcesUiState.ArticleListResult.Success(
                        listOfArticles = (result.value as ArticleResponseModel).records
                    )
                )

                is Result.Error -> emit(
                    AllResourcesUiState.ArticleListResult.Error(
                        handleError((result.value as ServerError), errorCodeMessageMapper)
                    )
                )

                // Failure is a single object with no payload, so a fixed generic error string from
                // resources is the only message available.
                Result.Failure -> emit(
                    AllResourcesUiState.ArticleListResult.Error(
                        resourceProvider.getString(R.string.generic_error_desc)
                    )
                )
            }
        }
}
