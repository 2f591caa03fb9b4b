/*
 * Submits a support case as a cold Flow: each collection emits Loading, builds the request, calls
 * the repository once and emits exactly one Success or Error. Error results go through the
 * inherited handleError, and Failure falls back to a generic text. refreshCaseHistory is a
 * separate call.
 */
package com.torvilor.nhora.armor.domain

import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.architecture.CoreUseCase
import com.torvilor.nhora.armor.data.SupportCaseRepository
import com.torvilor.nhora.armor.data.models.support.SupportCreateCaseRequestModel
import com.torvilor.nhora.armor.ui.support_tab.contact_support.ContactSupportUiState.SubmissionStatus
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.data.network.oc.core.Result
import com.torvilor.nhora.data.network.oc.data.local.ErrorCodeMessageMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ContactSupportCreateCaseUseCase @Inject constructor(
    private val repository: SupportCaseRepository,
    private val resourceProvider: ResourceProvider,
    private val errorCodeMessageMapper: ErrorCodeMessageMapper
) : CoreUseCase() {

    operator fun invoke(
        subject: String,
        message: String,
        serialNumber: String,
        registrationId: String,
        emitTokenExpired: () -> Unit
    ): Flow<SubmissionStatus> = flow {
        // Loading is emitted before the network call so collectors can show progress while
        // createCase suspends.
        emit(SubmissionStatus.Loading)

        // The subject is sent as the problem field and the message as the summary.
        val caseRequest = SupportCreateCaseRequestModel(
            summary = message,
            problem = subject,
            serialNumber = serialNumber,
            registrationId = registrationId,
            orignatingSource = resourceProvider.getString(R.string.app_name))
        when (val result = repository.createCase(caseRequest)) {
            is Result.Success -> {
                val caseId = result.value.caseID
                // Only the returned case ID is passed on; contact numbers are always empty here.
                emit(SubmissionStatus.Success(caseId = caseId, contactNumbers = emptyList()))
            }

            is Result.Error -> {
                // The caller's token-expired callback is passed through to the inherited handler
                // together with the error-code mapper.
                val errorMessage = handleError(
                    result.value,
                    errorCodeMessageMapper = errorCodeMessageMapper,
                    runOnTokenExpired = emitTokenExpired
                )
                emit(SubmissionStatus.Error(errorMessage))
            }

            // Failure has no payload, so a fixed generic error text is used.
            Result.Failure -> {
                emit(
                    SubmissionStatus.Error(
                        resourceProvider.getString(R.string.generic_error_desc)
                    )
                )
            }
        }
    }

    suspend fun refreshCaseHistory() {
        // This does not run automatically after a successful case; callers must invoke it
        // themselves.
        repository.refreshCaseHistory(true)
    }
}
