/*
 * Background job that reads an SSO token, user ID and email from its WorkManager input data, sends
 * them through the API's setUserData call, and saves the returned AccessId in the user data
 * repository. canExecute fills the three fields that getApi later reads, so it has to run before
 * getApi.
 */
package com.torvilor.nhora.network.chp

import android.content.Context
import androidx.work.WorkerParameters
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName
import com.torvilor.nhora.user.UserDataRepository

class SetUserDataApiWorker(appContext: Context, workerParams: WorkerParameters) :
    BaseChpApiWorker<AccessId>(appContext, workerParams) {
    var ssoToken: SSOToken? = null
    var userId: UserId? = null
    var email: Email? = null
    private val userRepo: UserDataRepository by lazy { UserDataRepository.getInstance() }

    companion object {
        const val TAG: String = "SetUserDataApiWorker"

        const val USER_ID = "USER_ID"
        const val EMAIL = "EMAIL"
    }

    override suspend fun canExecute(): Boolean {

        // The token is read under the literal key SSO_TOKEN, so callers must use exactly that key.
        ssoToken = SSOToken.make(inputData.getString("SSO_TOKEN"))
        userId = UserId.make(inputData.getString(USER_ID))
        email = Email.make(inputData.getString(EMAIL))

        return checkMissingInformationData(
            hashMapOf(
                "SSO_TOKEN" to ssoToken,
                USER_ID to userId,
                EMAIL to email
            )
        )
    }

    override suspend fun onSuccess(response: AccessId): Result {
        userRepo.setAccessId(response)
        return Result.success()
    }

    /**
     * The !! assertions rely on canExecute having set all three fields; any still null throws
     * NullPointerException.
     */
    override suspend fun getApi() = api.setUserData(ssoToken!!, userId!!, email!!)

    override fun getApiTag(): String {
        return TroubleshootingEventName.SET_USER_DATA
    }

}
