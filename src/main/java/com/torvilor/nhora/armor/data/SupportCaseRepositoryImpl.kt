/*
 * Sends support-case requests and looks up support contact numbers. createCase and closeCase send
 * the raw access token through safeApiCall. refreshCaseHistory sets a flag that observers of
 * getCaseHistoryUpdated see. Contact numbers are parsed once from a bundled JSON asset and
 * searched by ISO code.
 */
package com.torvilor.nhora.armor.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.torvilor.netgearup.config.file_helper.FileHelper
import com.torvilor.nhora.armor.data.models.support.CloseCaseRequestModel
import com.torvilor.nhora.armor.data.models.support.CloseCaseResponseModel
import com.torvilor.nhora.armor.data.models.support.SupportContactNumbersModel
import com.torvilor.nhora.armor.data.models.support.SupportCreateCaseRequestModel
import com.torvilor.nhora.armor.data.models.support.SupportCreateCaseResponseModel
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.data.network.oc.core.Result
import com.torvilor.nhora.data.network.oc.core.ServerError
import com.torvilor.nhora.data.network.oc.core.safeApiCall
import com.torvilor.nhora.data.network.oc.data.remote.OcApiServices
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SupportCaseRepositoryImpl @Inject constructor(
    private val apiService: OcApiServices,
    private val context: Context
) : SupportCaseRepository {

    /**
     * The class is a singleton, so every observer shares this flag; it holds no value until
     * refreshCaseHistory first runs.
     */
    private val _caseHistoryUpdated = MutableLiveData<Boolean>()
    override fun getCaseHistoryUpdated(): LiveData<Boolean> = _caseHistoryUpdated

    override suspend fun createCase(request: SupportCreateCaseRequestModel): Result<ServerError, SupportCreateCaseResponseModel> {
        return safeApiCall {
            // Unlike the subscription repository, this token is passed without a "Bearer " prefix.
            val accessToken = CamWrapper.get().accessToken
            apiService.createCase(
                accessToken,
                request,
            )
        }
    }

    override suspend fun refreshCaseHistory(refresh: Boolean) {
        // LiveData.setValue must run on the main thread, so callers have to invoke this from a
        // main-thread coroutine.
        _caseHistoryUpdated.value = refresh
    }

    override suspend fun closeCase(request: CloseCaseRequestModel): Result<ServerError, CloseCaseResponseModel> {
        return safeApiCall {
            val accessToken = CamWrapper.get().accessToken
            apiService.closeCase(
                accessToken,
                request
            )
        }
    }

    // Loaded once from the bundled assets on first use
    private val supportContactNumbersList: List<SupportContactNumbersModel> by lazy {
        // The asset is deserialized as an array and then copied into a List; by default, lazy runs
        // this block only once even under concurrent first access.
        val supportContactNumbersString = FileHelper(context).readJsonFileFromAssets("json/support_contact_numbers_list.json")
        Gson().fromJson<Array<SupportContactNumbersModel>>(supportContactNumbersString, Array<SupportContactNumbersModel>::class.java).toList()
    }

    override suspend fun getSupportContactNumberByCountryCode(countryCode: String): SupportContactNumbersModel? {
        supportContactNumbersList.forEach {
            // The match ignores case, so "us" finds an entry stored as "US". The first matching
            // entry wins, and if none matches the function returns null.
            if (it.iso.equals(countryCode,true)) {
                return it
            }
        }
        return null
    }

}
