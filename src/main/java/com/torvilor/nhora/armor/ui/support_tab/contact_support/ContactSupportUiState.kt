/*
 * Holds the immutable state of a support contact form: the entered text, validation errors and
 * flags, remaining-character text and a sealed submission status with initial, loading, success
 * and error cases.
 */
package com.torvilor.nhora.armor.ui.support_tab.contact_support

import com.torvilor.nhora.armor.data.models.support.ChpTelephoneNumbers

/**
 * Every field has a default, so the no-argument constructor gives an empty form with submit
 * disabled and status Initial.
 */
data class ContactSupportUiState(
    val description: String = "",
    val subject: String = "",
    val message: String = "",
    val errorSubject: String? = null,
    val errorMessage: String? = null,
    val isSubjectValid: Boolean = false,
    val isMessageValid: Boolean = false,
    val isSubmitEnabled: Boolean = false,
    val remainingMessageCharacters: String = "",
    val submissionStatus: SubmissionStatus = SubmissionStatus.Initial ,
) {

    sealed class SubmissionStatus {
        data object Initial : SubmissionStatus()
        data object Loading : SubmissionStatus()
        data class Success(
            val caseId: String,
            val contactNumbers: List<ChpTelephoneNumbers>
        ) : SubmissionStatus()

        data class Error(val message: String?) : SubmissionStatus()
    }

    companion object {
        /**
         * Being a getter, each read constructs a new default instance rather than returning one
         * shared object.
         */
        val defaultState: ContactSupportUiState
            get() = ContactSupportUiState()
        const val MAX_SUBJECT_CHARACTERS = 50
        const val MAX_MESSAGE_CHARACTERS = 1000
    }
}
