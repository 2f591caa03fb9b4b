/*
 * Requests SSO mismatch records through BffApiServices and wraps the outcome with safeApiCall as
 * either a ServerError or a list of CheckSSOMismatchModel. The bearer header is built from
 * CamWrapper's access token on every call, so the token that is current when the call runs is the
 * one sent.
 */
package com.torvilor.nhora.sso_mismatch.data.models

import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.data.network.oc.core.Result
import com.torvilor.nhora.data.network.oc.core.ServerError
import com.torvilor.nhora.data.network.oc.core.safeApiCall
import com.torvilor.nhora.data.network.oc.data.remote.BffApiServices

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckSSOMismatchBffRepositoryImpl @Inject constructor(
    private val apiService: BffApiServices,
) : CheckSSOMismatchRepository {

    override suspend fun checkSSOMismatch(model: CheckSSOMismatchAPIRequestModel): Result<ServerError, List<CheckSSOMismatchModel>> {

        return safeApiCall {
            // A null service response makes !! throw inside the safeApiCall block.
            apiService.checkSSOMismatch("Bearer ${CamWrapper.get().accessToken}", model)!!
        }
    }


}
