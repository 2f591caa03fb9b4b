/*
 * Background worker that reads an SSO token, user id and email from its input data, sends them
 * through the setUserData API call, and on success stores the returned access id in the user data
 * repository. canExecute must run before getApi, because it fills the three nullable fields that
 * getApi dereferences. The SSO token is read under a literal key, while the user id and email use
 * the companion constants.
 */
package com.torvilor.nhora.network.chp.cob

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName
import com.torvilor.nhora.user.UserDataRepository

class SetUserDataApiWorker(appContext: Context, workerParams: WorkerParameters) : BaseChpApiWorker<AccessId>(appContext, workerParams) {

    private val userRepo: UserDataRepository by lazy { UserDataRepository.getInstance() }
    var ssoToken: SSOToken? = null
    var userId: UserId? = null
    var email: Email? = null

    companion object {
        const val EMAIL = "EMAIL"
        const val USER_ID = "USER_ID"
    }

    override suspend fun canExecute(): Boolean {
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

    /**
     * Throws NullPointerException if any field is still null, so it relies on canExecute having
     * set all three.
     */
    override suspend fun getApi() =
        api.setUserData(ssoToken!!, userId!!, email!!)

    override fun getApiTag(): String = TroubleshootingEventName.SET_USER_DATA

    override suspend fun onSuccess(itemValue: AccessId): ListenableWorker.Result {
        userRepo.setAccessId(itemValue)
        return ListenableWorker.Result.success()
    }
}
