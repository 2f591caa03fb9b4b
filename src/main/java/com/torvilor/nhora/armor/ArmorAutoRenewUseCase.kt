/*
 * Requests an auto-renew update for the router's armor contract and streams the outcome as
 * AutoRenewResultState values. invoke emits Loading, hands the contract fields and access token to
 * the billing manager with one shared callback, and returns the flow at once. The callback later
 * emits Success, Error or Failure. Every state goes through one conflated channel, so each state
 * reaches only one collector.
 */
package com.torvilor.nhora.armor

import com.torvilor.commonbillingsdk.model.BillingUpdateAutoRenewContractModel
import com.torvilor.commonbillingsdk.restcontroller.RestController
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class ArmorAutoRenewUseCase @Inject constructor() {

    /**
     * Conflated, so trySend never suspends and a newer state replaces one not yet collected; for
     * example, Loading is dropped if the reply arrives before anyone collects.
     */
    private val resultChannel = Channel<AutoRenewResultState>(Channel.CONFLATED)
    private val resultFlow = resultChannel.receiveAsFlow()

    private val autoRenewCallback: RestController.MethodsCallback<BillingUpdateAutoRenewContractModel> =
        object : RestController.MethodsCallback<BillingUpdateAutoRenewContractModel> {
            override fun success(

                contractDataModel: BillingUpdateAutoRenewContractModel?
            ) {
                onSuccess(contractDataModel)
            }

            override fun failure(throwable: Throwable?) {
                setCallbackResult(AutoRenewResultState.Failure(throwable?.message))
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                // The error code, not errorMessage, becomes the Failure message.
                setCallbackResult(AutoRenewResultState.Failure(errorCode))
            }
        }

    fun invoke(autoRenewDataProviderImpl: AutoRenewDataProviderImpl): Flow<AutoRenewResultState> {

        setCallbackResult(AutoRenewResultState.Loading)

        val armorContract = autoRenewDataProviderImpl.routerStatusModel.getArmorContract()
        autoRenewDataProviderImpl.routerStatusModel.getArmorContract()

        autoRenewDataProviderImpl.netgearBillingManager.updateAutoRenewStatusForContract(
            autoRenewDataProviderImpl.netgearBillingManager.getmAccessToken(),
            armorContract?.contractSfId.toString(),
            armorContract?.planInstanceID.toString(),
            armorContract?.source.toString(),
            armorContract?.isAutoRenew.toString(),
            autoRenewCallback
        )

        // The same flow is returned on every call, so a state left over from an earlier call can
        // still arrive here.
        return resultFlow
    }


    private fun setCallbackResult(target: AutoRenewResultState) {
        resultChannel.trySend(target)
    }


    private fun onSuccess(
        contractDataModel: BillingUpdateAutoRenewContractModel?
    ) {

        // Only a reply whose meta code is exactly 200 counts as success; a missing model, meta or
        // code, or a code such as 500, goes to Error.
        if (contractDataModel != null && contractDataModel.meta != null && contractDataModel.meta!!.code != null && contractDataModel.meta!!.code == 200) {
            setCallbackResult(
                AutoRenewResultState.Success(
                    AutoRenewResultModel(
                        code = contractDataModel.meta?.code,
                        status = contractDataModel.data?.status
                    )
                )
            )

        } else {
            setCallbackResult(
                AutoRenewResultState.Error(
                    code = contractDataModel?.meta?.code,
                    message = contractDataModel?.meta?.message
                )
            )

        }
    }

    /**
     * On success only code and status are filled; message and error stay null.
     */
    data class AutoRenewResultModel(
        val code: Int? = null,
        val message: String? = null,
        val status: String? = null,
        val error: String? = null
    )

}
