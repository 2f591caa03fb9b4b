/*
 * Builds the support screen's data as a cold flow that emits Loading, then a single Success or
 * Error. The router's serial number and the CamWrapper xid form the repository request. On
 * success, product info is mapped to a display model. Contracts become at most one Armor entry
 * followed by support and hardware-warranty entries. Cases are kept only for this serial, ordered
 * by status and capped. Error results go through handleError with the mapper and the token-expired
 * callback, while a Failure yields a generic error string.
 */
package com.torvilor.nhora.armor.domain

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.DateUtils
import com.torvilor.nhora.armor.architecture.CoreUseCase
import com.torvilor.nhora.armor.data.ArmorSubscription
import com.torvilor.nhora.armor.data.ProductSupportRepository
import com.torvilor.nhora.armor.data.models.ArmorContractComparator
import com.torvilor.nhora.armor.data.models.productSupport.Contract
import com.torvilor.nhora.armor.data.models.productSupport.ProductInfo
import com.torvilor.nhora.armor.data.models.productSupport.ProductSupportRequestModel
import com.torvilor.nhora.armor.domain.entities.ActiveContractModel
import com.torvilor.nhora.armor.domain.entities.ProductInfoModel
import com.torvilor.nhora.armor.domain.entities.ProductSupportDetails
import com.torvilor.nhora.armor.domain.entities.SupportCaseModel
import com.torvilor.nhora.armor.ui.support_tab.productSupport.ProductSupportDetailResult
import com.torvilor.nhora.armor.ui.support_tab.support_case.CaseStatus
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.data.network.oc.core.Result
import com.torvilor.nhora.data.network.oc.data.local.ErrorCodeMessageMapper

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProductSupportDetailUseCase @Inject constructor(
    private val caseStatusUseCase: CaseStatusUseCase,
    private val productSupportRepository: ProductSupportRepository,
    private val resourceProvider: ResourceProvider,
    private val routerStatusModel: RouterStatusModel,
    private val errorCodeMessageMapper: ErrorCodeMessageMapper,
) : CoreUseCase() {

    /**
     * Each collection runs a new request, because the flow body starts fresh every time;
     * emitTokenExpired is handed only to handleError in the Error branch.
     */
    operator fun invoke(emitTokenExpired: () -> Unit): Flow<ProductSupportDetailResult> = flow {
        emit(ProductSupportDetailResult.Loading)

        val model = ProductSupportRequestModel(
            CamWrapper.get().xid,
            routerStatusModel.serialNumber,
            ""
        )

        when (val result = productSupportRepository.getProductSupportDetails(model)) {
            is Result.Success -> {
                val response = result.value

                // A missing productInfo yields a default ProductInfoModel, so Success is still
                // emitted with contracts and cases.
                val productInfoModel = response.productInfo?.let {
                    ProductInfoModel(
                        purchaseDate = DateUtils.getDateStringFormatAsPerLocale(it.purchaseDate),
                        serialNumber = it.serialNumber,
                        product = it.code,
                        description = it.description,
                        registrationID = it.registrationID,
                        skuName = it.skuName,
                        hwExpiry = it.hwExpiry,
                        customerSupport = it.customerSupport
                    )
                } ?: ProductInfoModel()

                // The router serial number serves as the registration ID, matched
                // case-insensitively against each contract's registration_ID.
                val contracts = filterRecentPaidArmorContract(
                    registrationId = model.serialNumber,
                    activeContracts = response.contracts.orEmpty(),
                    productInfo = response.productInfo
                )

                // A null case list becomes empty. Sorting uses each status's index in
                // statusPriority, and sortedWith is stable, so equal statuses keep response order.
                // For example, Closed, Open, InProgress, Open becomes Open, Open, InProgress, and
                // Closed is cut by the limit. A status absent from statusPriority gets index -1
                // and sorts ahead of Open.
                val cases = response.cases
                    ?.filter { it.serialNumber == model.serialNumber }
                    ?.map { caseDto ->
                        SupportCaseModel(
                            status = caseStatusUseCase(caseDto.status),
                            caseID = caseDto.id,
                            summary = caseDto.summary,
                            product = caseDto.product,
                            insertDate = DateUtils.getDateStringFormatAsPerLocale(caseDto.insertDate),
                            serialNumber = caseDto.serialNumber,
                            chatHistoryList = emptyList()
                        )
                    }
                    ?.sortedWith(
                        compareBy { caseModel -> statusPriority.indexOf(caseModel.status) }
                    )
                    ?.take(TOP_CASES_LIMIT)
                    .orEmpty()

                val resultData = ProductSupportDetails(
                    productInfo = productInfoModel,
                    contracts = contracts,
                    cases = cases
                )

                emit(ProductSupportDetailResult.Success(resultData))
            }

            is Result.Error -> {
                emit(ProductSupportDetailResult.Error(
                    handleError(result.value,errorCodeMessageMapper,emitTokenExpired)
                ))
            }

            Result.Failure -> {
                emit(
                    ProductSupportDetailResult.Error(
                        resourceProvider.getString(com.torvilor.netgearup.R.string.generic_error_desc)
                    )
                )
            }
        }
    }

    /**
     * Both conditions must hold: ("paid", true) gives true, while ("Trial", true) and ("Paid",
     * false) give false.
     */
    private fun isAutoRenew(planType: String, isAutoRenew: Boolean): Boolean {
        return planType.equals("Paid", ignoreCase = true) && isAutoRenew
    }

    private fun prepareActiveContract(contract: Contract): ActiveContractModel {
        val dateFormat = DateUtils.getDateStringFormatAsPerLocale(contract.expiryDate, DateUtils.DateStyle.SHORT)
        val isActiveAutoRenew = isAutoRenew(contract.planType, contract.isAutoRenew)

        // Only a "armor-plus" sub-type, matched without regard to case, selects the Armor Plus
        // title. A null or different sub-type falls back to the Lantavia title.
        val serviceName = if (contract.planSubType != null && contract.planSubType.equals(
                "armor-plus",
                ignoreCase = true
            ))
            resourceProvider.getString(R.string.title_armor_plus)
        else
            resourceProvider.getString(R.string.lantavia)

        // Only the first character is titlecased, using English rules, so "armor plus" becomes
        // "Armor plus". An empty string falls through unchanged.
        val capitalizedServiceName = serviceName.takeIf { it.isNotEmpty() }
            ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ENGLISH) else it.toString() }
            ?: serviceName

        // An auto-renewing Paid contract reads as a renewal date; any other contract reads as an
        // expiry date. Both use the same short-style date.
        val description = if(isActiveAutoRenew){
            resourceProvider.getString(R.string.renews_at, dateFormat)

        }else{
            resourceProvider.getString(R.string.expires_at,dateFormat)
        }

        // The comparator in filterRecentPaidArmorContract orders on serviceType and daysToExpire,
        // so those two fields decide which contract is shown.
        return ActiveContractModel(
            contractType = capitalizedServiceName,
            date = description,
            serviceType = ArmorSubscription.ServiceType.fromMFAString(contract.planType),
            daysToExpire = DateUtils.getCurrentAndFutureDateDifference(contract.expiryDate)
        )
    }

    /**
     * Returns exactly two entries, support first and hardware warranty second, whatever the
     * contracts contain.
     */
    private fun additionalSubscriptions(
        customerSupport: String,
        hwWarrantyExpiryDate: String,
        contracts: List<Contract>
    ): List<ActiveContractModel> {

        // The list checked here is the unfiltered response list, so an auto-renewing Paid contract
        // of any type or registration makes the support line say it renews.
        val serviceName = if (contracts.any { contract -> isAutoRenew(contract.planType, contract.isAutoRenew) }) {
            resourceProvider.getString(R.string.renews_at, DateUtils.getDateStringFormatAsPerLocale(customerSupport, DateUtils.DateStyle.SHORT))
        } else {
            resourceProvider.getString(R.string.expires_at, DateUtils.getDateStringFormatAsPerLocale(customerSupport, DateUtils.DateStyle.SHORT))
        }
        val modelList = mutableListOf<ActiveContractModel>()

        modelList.add(ActiveContractModel(
            contractType = resourceProvider.getString(R.string.support),
            date = serviceName,
            serviceType = ArmorSubscription.ServiceType.DEFAULT,
            daysToExpire = DateUtils.getCurrentAndFutureDateDifference(DateUtils.formatDate(customerSupport))
        ))

        // The warranty day count picks the wording below. A remaining count of 0 or less gives
        // "expired on", while 5 gives "expires at".
        val remaining = DateUtils.getCurrentAndFutureDateDifference(DateUtils.formatDate(hwWarrantyExpiryDate))

        val serviceName1 = resourceProvider.getString(R.string.hardware_warranty)
        val description1 = resourceProvider.getString(
            if (remaining < 1) R.string.expired_on else R.string.expires_at,
            DateUtils.getDateStringFormatAsPerLocale(hwWarrantyExpiryDate, DateUtils.DateStyle.SHORT)
        )

        modelList.add(ActiveContractModel(
            contractType = serviceName1,
            date = description1,
            serviceType = ArmorSubscription.ServiceType.DEFAULT,
            daysToExpire = remaining
        ))
        return modelList
    }

    private fun filterRecentPaidArmorContract(
        registrationId: String,
        activeContracts: List<Contract>,
        productInfo: ProductInfo?
    ): List<ActiveContractModel> {

        // Both the "Armor" type and the registration ID are compared case-insensitively; other
        // contracts are dropped here but still reach additionalSubscriptions.
        val filteredContract = activeContracts.filter {
            it.type.equals("Armor", true) && it.registration_ID.equals(registrationId, true)
        }

        // Every matching contract is converted and then ordered by ArmorContractComparator over
        // serviceType and daysToExpire; only the first is kept, and it is null when none match.
        val activeAutoRenewContract =
            filteredContract.map { prepareActiveContract(it) }
                .sortedWith(ArmorContractComparator({ it.serviceType }, { it.daysToExpire }))
                .firstOrNull()

        val customerSupport = productInfo?.customerSupport.orEmpty()
        val hwWarrantyExpiryDate = productInfo?.hwExpiry.orEmpty()

        val additionalSupportDescription =
            additionalSubscriptions(customerSupport, hwWarrantyExpiryDate, activeContracts)

        // The result holds two or three entries: the chosen Armor contract if any, then support,
        // then hardware warranty.
        return (activeAutoRenewContract?.let { listOf(it) } ?: emptyList()) + additionalSupportDescription
    }

    companion object {
        /**
         * Caps how many support cases reach the screen after sorting.
         */
        private const val TOP_CASES_LIMIT = 3

        /**
         * List order defines sort priority, with Open first and Closed last.
         */
        private val statusPriority = listOf(
            CaseStatus.Open,
            CaseStatus.InProgress,
            CaseStatus.Closed
        )
    }
}
