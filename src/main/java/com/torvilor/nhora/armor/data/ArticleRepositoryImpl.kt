/*
 * Fetches a list of knowledge-base articles by passing the fields of an ArticleRequestModel to
 * OcApiServices.getArticles inside safeApiCall, which yields a Result holding either a ServerError
 * or an ArticleResponseModel.
 */
package com.torvilor.nhora.armor.data

import com.torvilor.nhora.armor.data.models.resources.ArticleRequestModel
import com.torvilor.nhora.armor.data.models.resources.ArticleResponseModel
import com.torvilor.nhora.data.network.oc.core.Result
import com.torvilor.nhora.data.network.oc.core.ServerError
import com.torvilor.nhora.data.network.oc.core.safeApiCall
import com.torvilor.nhora.data.network.oc.data.remote.OcApiServices
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ArticleRepositoryImpl @Inject constructor(
    private val apiService: OcApiServices,
) :
    ArticleRepository {
    override suspend fun getListOfArticlesTest(model: ArticleRequestModel): Result<ServerError, ArticleResponseModel> {
        return safeApiCall {
            // The endpoint path is fixed here and the six model fields are passed by position, so
            // their order must match getArticles' parameter order or query values silently swap.
            apiService.getArticles(
                "kb/services/apexrest/recentandmostviewedkbarticles",
                model.prodsku,
                model.prodSkuLevel,
                model.articlescount,
                model.dayscount,
                model.lang,
                model.showMostViewed
            )
        }
    }

}
