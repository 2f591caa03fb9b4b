/*
 * Closes a support case and reports progress as a cold flow of CloseStatus values for the case
 * detail screen. Each collection emits Loading, sends the close request through the repository,
 * then emits Success or Error depending on the result type.
 */
package com.torvilor.nhora.armor.domain

import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.architecture.CoreUseCase
import com.torvilor.nhora.armor.data.SupportCaseRepository
import com.torvilor.nhora.armor.data.models.support.CloseCaseRequestModel
import com.torvilor.nhora.armor.ui.support_tab.support_case.CaseDetailUiState
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.data.network.oc.core.Result
import com.torvilor.nhora.data.network.oc.data.local.ErrorCodeMessageMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CloseSupportCaseUseCase @Inject constructor(
    private val repository: SupportCaseRepository,
    private val resourceProvider: ResourceProvider,
    private val errorCodeMessageMapper: ErrorCodeMessageMapper,
) : CoreUseCase() {

    /**
     * Nothing runs until the flow is collected, and each collection sends a fresh close request;
     * emitTokenExpired is passed to handleError only for Error results.
     */
    fun invoke(
        caseId: String,
        emitTokenExpired: () -> Unit
    ): Flow<CaseDetailUiState.CloseStatus> = flow {
        emit(CaseDetailUiState.CloseStatus.Loading)
        val result = repository.closeCase(CloseCaseRequestModel(caseID = caseId))
        when (result) {
            is Result.Success -> {
                // Case history is refreshed before Success is emitted, so collectors learn of
                // success only after the refresh call returns.
                repository.refreshCaseHistory(true)
                // A null server message becomes an empty string.
                emit(CaseDetailUiState.CloseStatus.Success(result.value.message.orEmpty()))
            }

            is Result.Error -> {
                val errorMessage = handleError(result.value, errorCodeMessageMapper, emitTokenExpired)
                emit(CaseDetailUiState.CloseStatus.Error(errorMessage))
            }

            is Result.Failure -> {
                // Failure results give no message here, so the generic error text from resources
                // is shown.
                emit(CaseDetailUiState.CloseStatus.Error(resourceProvider.getString(R.string.generic_error_desc)))
            }
        }
    }
}
