/*
 * Looks up support phone numbers for the country code reported by CamWrapper. If the repository
 * returns nothing, or a model with no numbers, it falls back to a single default entry.
 */
package com.torvilor.nhora.armor.domain

import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.armor.data.SupportCaseRepository
import com.torvilor.nhora.armor.data.models.support.ChpTelephoneNumbers
import com.torvilor.nhora.cam.CamWrapper
import javax.inject.Inject

class SupportContactUseCase
    @Inject
    constructor(
        private val supportCaseRepository: SupportCaseRepository,
    ) {
        suspend operator fun invoke(): List<ChpTelephoneNumbers> {
            val countryCode = CamWrapper.get().countryCode
            val supportContactNumbersModel = supportCaseRepository.getSupportContactNumberByCountryCode(countryCode)
            val defaultChpTelephoneNumbers = listOf(ChpTelephoneNumbers(DEFAULT_NUMBER, ""))
            val chpTelephoneList = supportContactNumbersModel?.contactNumbers
            // A null model, a null list and an empty list all land here; the model is logged as-is
            // to help trace why the default was used.
            if (chpTelephoneList.isNullOrEmpty()) {
                NtgrLog.log(TAG, "Contact numbers details or user Country $countryCode use Default Number: $supportContactNumbersModel")
                return defaultChpTelephoneNumbers
            }
            return chpTelephoneList
        }

        companion object {
            private const val DEFAULT_NUMBER = "1-800-555-0100"
            private const val TAG = "SupportContactUseCase"
        }
    }
