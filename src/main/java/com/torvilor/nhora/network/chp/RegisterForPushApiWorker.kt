/*
 * Registers a push token with the API against the SSO token from the input data, then stores that
 * pair in the push repository. canExecute fills both fields, taking the push token from Firebase,
 * and reports whether either one is missing. getApi and onSuccess use the fields with !!, so they
 * rely on canExecute having run first with both values present.
 */
package com.torvilor.nhora.network.chp

import android.content.Context
import androidx.work.WorkerParameters
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName
import com.torvilor.nhora.push.PushNotificationRepository

class RegisterForPushApiWorker(appContext: Context, workerParams: WorkerParameters) :
    BaseChpApiWorker<Unit>(appContext, workerParams) {

    var pushToken: String? = null
    var ssoToken: SSOToken? = null
    private val pushRepo: PushNotificationRepository by lazy { PushNotificationRepository.getInstance() }

    override suspend fun canExecute(): Boolean {
        ssoToken = SSOToken.make(inputData.getString(SSO_TOKEN))
        pushToken = getFirebasePushToken()
        return checkMissingInformationData(
            hashMapOf(Pair(SSO_TOKEN, ssoToken), Pair(PUSH_TOKEN, pushToken))
        )
    }

    override suspend fun onSuccess(response: Unit): Result {
        // This stores the same token pair that getApi sent, and only after the call succeeds.
        pushRepo.setToken(pushToken!!, ssoToken!!)
        return Result.success()
    }

    override fun getApiTag() = TroubleshootingEventName.REGISTER_FOR_PUSH

    override suspend fun getApi() = api.getRegisterForPushNotification(ssoToken!!, pushToken!!)

    companion object {
        const val PUSH_TOKEN = "PUSH_TOKEN"
    }
}
