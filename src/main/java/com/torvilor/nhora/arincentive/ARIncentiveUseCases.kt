/*
 * Sends a coupon-discount or auto-renew update for the armor subscription through the billing
 * manager and reports results as ARIncentiveResultState values. invoke emits Loading, starts the
 * request and returns the flow at once; the callback and onSuccess emit the outcome later. Every
 * call shares one channel and flow.
 */
package com.torvilor.nhora.arincentive

import com.torvilor.commonbillingsdk.model.AutoRenewAppliedDiscountResponseModel
import com.torvilor.commonbillingsdk.model.BillingUpdateAutoRenewContractModel
import com.torvilor.commonbillingsdk.restcontroller.RestController
import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.armor.data.getArmorSubscription
import com.torvilor.nhora.cam.CamWrapper
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class ARIncentiveUseCases @Inject constructor() {
    /**
     * Conflated: holds only the latest unreceived value, so trySend never has to wait and an
     * unread Loading is replaced by the result.
     */
    private val resultChannel = Channel<Any>(Channel.CONFLATED)
    private val resultFlow: Flow<Any> = resultChannel.receiveAsFlow()
    data class RenewDiscountResultModel(val renewDiscountResponseModel: AutoRenewAppliedDiscountResponseModel? = null)
    data class AutoRenewResultModel(val code: Int? = null, val message: String? = null, val status: String? = null, val error: String? = null)


    /**
     * onError passes the status string as the Failure message and drops result; failure uses the
     * throwable's message, which is null when the throwable is null.
     */
    private val arIncentiveCallback: RestController.MethodsCallback<Any> = object : RestController.MethodsCallback<Any> {
        override fun onError(status: String?, result: String?) {
            setCallbackResult(ARIncentiveResultState.Failure(status))
        }

        override fun success(result: Any?) {
            onSuccess(result)
        }

        override fun failure(t: Throwable?) {
            setCallbackResult(ARIncentiveResultState.Failure(t?.message))
        }
    }

    operator fun invoke(dataProviderImpl: ARIncentiveDataProvider, couponCode: String, isForAppliedDiscount: Boolean, isAutoRenew: String): Flow<Any> {
        setCallbackResult(ARIncentiveResultState.Loading)
        // If no subscription is found the ids below are null, and toString turns them into the
        // text "null" sent to the server.
        val subscription = getArmorSubscription(dataProviderImpl.routerStatusModel)
        NtgrLog.log(TAG,"invoke couponCode $couponCode, isForAppliedDiscount $isForAppliedDiscount, isAutoRenew $isAutoRenew")
        if (isForAppliedDiscount) {
            //true = COUPON_CODE
            dataProviderImpl.netgearBillingManager.updateRenewDiscount(CamWrapper.get().accessToken, couponCode, subscription?.planInstanceId.toString(), arIncentiveCallback)
        }
        else{
            //false = AUTO_RENEWAL
            dataProviderImpl.netgearBillingManager.updateAutoRenewStatusForContract(
                CamWrapper.get().accessToken,
                subscription?.contractId.toString(),
                subscription?.planInstanceId.toString(),
                subscription?.source.toString(),
                isAutoRenew,
                arIncentiveCallback)
        }
        // Returned before the request completes; the outcome arrives later through the callback.
        return resultFlow
    }

    private fun setCallbackResult(result: Any){
        resultChannel.trySend(result)
    }

    private fun onSuccess(result: Any?) {
        if (result is AutoRenewAppliedDiscountResponseModel) {
            NtgrLog.log( TAG,"onSuccess AutoRenewAppliedDiscountResponseModel")
            // Exactly 200 wraps the whole response as Success; any other code becomes Error with
            // that code and the response's top-level message.
            if (result.meta.code == 200) {
                val renewDiscountResponseModel = RenewDiscountResultModel(result)
                setCallbackResult(ARIncentiveResultState.Success(renewDiscountResponseModel))
            } else {
                setCallbackResult(ARIncentiveResultState.Error(result.meta.code, result.message))
            }
        }
        else if (result is BillingUpdateAutoRenewContractModel) {
            NtgrLog.log( TAG,"onSuccess BillingUpdateAutoRenewContractModel")
            // A missing meta or code fails this test, giving Error with a null code; Success keeps
            // only the code and the data status.
            if (result.meta?.code != null && result.meta?.code == 200) {
                val autoRenewAppliedDiscountResponseModel = AutoRenewResultModel(result.meta?.code, null, result.data?.status, null)
                setCallbackResult(ARIncentiveResultState.Success(autoRenewAppliedDiscountResponseModel))
            } else {
                setCallbackResult(ARIncentiveResultState.Error(result.meta?.code,result.meta?.message))
            }
        }else{
            // Any other response type emits nothing, so collectors see no new state after Loading.
            NtgrLog.log( TAG,"onSuccess else case")
        }
    }

    companion object {
        private const val TAG = "ARIncentiveUseCases"
    }

}
