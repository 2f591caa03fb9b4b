/*
 * Registers a push token against an SSO token through the api and, on success, saves the pair in
 * the push repository. canExecute reads the SSO token from the work input and fetches the push
 * token, then passes both to checkMissingInformationData. getApi and onSuccess dereference both
 * fields with !!, so they need canExecute to have set them first or they throw.
 */
package com.torvilor.nhora.network.chp.cob

import android.content.Context
import androidx.work.WorkerParameters
import com.torvilor.nhora.network.Error
import com.torvilor.nhora.util.Result as ApiResult
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName
import com.torvilor.nhora.push.PushNotificationRepository

class RegisterForPushApiWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : BaseChpApiWorker<Unit>(appContext, workerParams) {

    private val pushRepo by lazy { PushNotificationRepository.getInstance() }

    var pushToken: String? = null
    var ssoToken: SSOToken? = null

    override suspend fun canExecute(): Boolean {
        ssoToken = SSOToken.make(inputData.getString(SSO_TOKEN))
        pushToken = getFirebasePushToken()

        return checkMissingInformationData(
        hashMapOf(
                SSO_TOKEN to ssoToken,
                PUSH_TOKEN to pushToken
            )
        )
    }

    override suspend fun getApi(): ApiResult<Error, Unit> {
        return api.getRegisterForPushNotification(ssoToken!!, pushToken!!)
    }

    override suspend fun onSuccess(data: Unit): Result {
        // Saves the SSO token's raw value, not the SSOToken wrapper, alongside the push token.
        pushRepo.setToken(pushToken!!, ssoToken!!.value)
        return Result.success()
    }

    override fun getApiTag() = TroubleshootingEventName.REGISTER_FOR_PUSH

    companion object {
        const val PUSH_TOKEN = "PUSH_TOKEN"
    }
}
