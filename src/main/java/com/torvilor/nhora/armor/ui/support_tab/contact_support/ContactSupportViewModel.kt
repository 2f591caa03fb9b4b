/*
 * Backs a contact-support form: it trims and validates subject and message edits, keeps the form
 * in a StateFlow and sends one-time UI events through a SharedFlow. Every edit builds a new state,
 * and updateSubmitButtonState is the step that writes it, after recomputing whether submit is
 * allowed. A submit collects the status flow from createCaseUseCase and shows the progress dialog
 * on Loading. On Success it fetches support contacts before storing the result, and any other
 * status is stored at once. A true login event from ssoLoginRepository starts the submit again
 * with whatever subject and message the state holds then.
 */
package com.torvilor.nhora.armor.ui.support_tab.contact_support

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.armor.architecture.CoreViewModel
import com.torvilor.nhora.armor.data.SSOLoginRepository
import com.torvilor.nhora.armor.domain.ArmorSupportCTALogEventUseCase
import com.torvilor.nhora.armor.domain.ContactSupportCreateCaseUseCase
import com.torvilor.nhora.armor.domain.ContactSupportDescriptionDetailsUseCase
import com.torvilor.nhora.armor.domain.ContactSupportMessageValidationUseCase
import com.torvilor.nhora.armor.domain.ContactSupportSubjectValidationUseCase
import com.torvilor.nhora.armor.domain.SupportCTAEventType.CALL_SUPPORT_CANCEL
import com.torvilor.nhora.armor.domain.SupportCTAEventType.CALL_SUPPORT_DIAL
import com.torvilor.nhora.armor.domain.SupportCTAEventType.CALL_SUPPORT_SUBMIT
import com.torvilor.nhora.armor.domain.SupportContactUseCase
import com.torvilor.nhora.armor.domain.TextFieldValidationResult
import com.torvilor.nhora.armor.ui.support_tab.contact_support.ContactSupportUiEvent.CancelProgressDialog
import com.torvilor.nhora.armor.ui.support_tab.contact_support.ContactSupportUiEvent.OnBackPressedEvent
import com.torvilor.nhora.armor.ui.support_tab.contact_support.ContactSupportUiEvent.OnCallSupportEvent
import com.torvilor.nhora.armor.ui.support_tab.contact_support.ContactSupportUiEvent.ShowProgressDialog
import com.torvilor.nhora.armor.ui.support_tab.contact_support.ContactSupportUiState.SubmissionStatus.Loading
import com.torvilor.nhora.armor.ui.support_tab.contact_support.ContactSupportUiState.SubmissionStatus.Success
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class ContactSupportViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    descriptionDetailsUseCase: ContactSupportDescriptionDetailsUseCase,
    private val subjectValidationUseCase: ContactSupportSubjectValidationUseCase,
    private val messageValidationUseCase: ContactSupportMessageValidationUseCase,
    private val createCaseUseCase: ContactSupportCreateCaseUseCase,
    private val armorSupportCTALogEventUseCase: ArmorSupportCTALogEventUseCase,
    private val supportContactUseCase: SupportContactUseCase,
    private val ssoLoginRepository: SSOLoginRepository,
) : CoreViewModel(savedStateHandle) {

    /**
     * Log tag passed to every NtgrLog call in this class.
     */
    private val TAG = "ContactSupportViewModel"

    companion object {
        /**
         * Message cap in characters; the same value goes to the validation use case so its
         * remaining-character count agrees with the truncation.
         */
        private const val MAX_CHARACTER_LIMIT = 1000
        /**
         * Subject cap; a pasted 60-character subject keeps only its first 50 characters.
         */
        private const val MAX_SUBJECT_CHARACTER_LIMIT = 50

    }

    /**
     * Starts from defaultState; the second init block then fills in the description.
     */
    private val _uiState = MutableStateFlow(ContactSupportUiState.defaultState)

    /**
     * Starts collecting login events in viewModelScope, so collection lasts until the ViewModel is
     * cleared.
     */
    init {
        observeDataChanges()
    }

    // Simple one-time event flow
    private val _eventFlow = MutableSharedFlow<ContactSupportUiEvent>()
    /**
     * With no replay, an event emitted while nothing collects is dropped, and a collecting screen
     * sees only events emitted after it began collecting.
     */
    val eventFlow: SharedFlow<ContactSupportUiEvent> = _eventFlow.asSharedFlow()

    /**
     * Read-only view of _uiState, so the UI cannot write state.
     */
    val uiState: StateFlow<ContactSupportUiState> get() = _uiState

    init {
        // Load initial description details
        _uiState.value = _uiState.value.copy(
            description = descriptionDetailsUseCase.getDescription()
        )
    }

    // After user login re-authenticated then this OBSERVE FUNCTION will invoke.
    private fun observeDataChanges() {
        viewModelScope.launch {
            // A false value is ignored; each true starts a new submission.
            ssoLoginRepository.loginEvents.collect { reLogin ->
                if (reLogin) {
                    NtgrLog.log(TAG, "Need To refresh ->Submit Case Creation Again ")
                    onSubmitClick()
                }
            }
        }
    }

    /**
     * Emojis are removed before truncation, so the 50-character cap counts only the kept
     * characters: "Hi😀" becomes "Hi", length 2.
     */
    fun onSubjectChanged(newValue: String) {
        // Filter emojis
        val filteredText = filterEmoji(newValue)

        // Enforce maximum character limit for subject input
        val limitedText = if (filteredText.length > MAX_SUBJECT_CHARACTER_LIMIT) {
            filteredText.take(MAX_SUBJECT_CHARACTER_LIMIT)
        } else {
            filteredText
        }

        // Validate the limited input
        val validationResult = subjectValidationUseCase.validate(limitedText, MAX_SUBJECT_CHARACTER_LIMIT)
        updateSubjectResultToState(limitedText, validationResult)

    }

    /**
     * Stores the text even when it is invalid, so the field shows what was typed next to its
     * error.
     */
    fun updateSubjectResultToState(filteredText: String, subjectResult: TextFieldValidationResult) {
        // Update UI state with filtered text and validation results
        val newState = _uiState.value.copy(
            subject = filteredText,
            errorSubject = subjectResult.errorMessage,
            isSubjectValid = subjectResult.isValid
        )
        updateSubmitButtonState(newState)
    }

    /**
     * Unlike the subject, the message is not emoji-filtered; only its length is capped.
     */
    fun onMessageChanged(newValue: String) {
        // Enforce maximum character limit for message
        val limitedText =
            if (newValue.length > MAX_CHARACTER_LIMIT) newValue.take(MAX_CHARACTER_LIMIT)
            else newValue

        // Validate the limited input
        val validationResult =
            messageValidationUseCase.validate(limitedText, MAX_CHARACTER_LIMIT)

        // Update UI state with limited text and validation results
        val newState = _uiState.value.copy(
            message = limitedText,
            errorMessage = validationResult.errorMessage,
            isMessageValid = validationResult.isValid,
            remainingMessageCharacters = validationResult.remainingChars
        )
        updateSubmitButtonState(newState)
    }

    /**
     * Both flags are read from the new state on every edit, so a field never edited keeps whatever
     * validity defaultState gave it.
     */
    private fun updateSubmitButtonState(newState: ContactSupportUiState) {
        // Update submit button state based on both subject and message validity
        _uiState.value = newState.copy(
            isSubmitEnabled = newState.isSubjectValid && newState.isMessageValid
        )
    }

    fun closeContactSupport() {
        NtgrLog.log(TAG, "goBackToPreviousScreen()")
        // The back event goes out first; after it, a successful submission refreshes case history,
        // and leaving without one logs a cancel.
        viewModelScope.launch {
            _eventFlow.emit(OnBackPressedEvent)

            if(uiState.value.submissionStatus is Success){
                createCaseUseCase.refreshCaseHistory()
            } else {
                armorSupportCTALogEventUseCase.invoke(CALL_SUPPORT_CANCEL)
            }
        }
    }

    fun callContactSupport(phoneNumber: String) {
        viewModelScope.launch {
            // The dial is logged before the screen receives the number to call.
            armorSupportCTALogEventUseCase.invoke(CALL_SUPPORT_DIAL)
            _eventFlow.emit(OnCallSupportEvent(phoneNumber))
        }
    }

    fun onSubmitClick() {
        NtgrLog.log(TAG, "onSubmitClick()")
        viewModelScope.launch {
            armorSupportCTALogEventUseCase.invoke(CALL_SUPPORT_SUBMIT)
            // Subject and message are read when the coroutine runs; a missing serial_number or
            // registration_id is sent as an empty string.
            val cases = createCaseUseCase.invoke(
                _uiState.value.subject,
                _uiState.value.message,
                savedStateHandle.get<String>("serial_number")?:"",
                savedStateHandle.get<String>("registration_id")?:""
            ) {
                // The use case decides when this callback runs; the callback only calls
                // emitTokenExpired.
                emitTokenExpired()
            }
            // Collect the Flow returned by the Use Case
            cases.collect { status ->
                if (status == Loading) {
                    _eventFlow.emit(ShowProgressDialog)
                    _uiState.value = _uiState.value.copy(submissionStatus = status)
                } else if(status is Success){
                    getSupportContacts(status.caseId)
                } else {
                    // Update StateFlow with the latest status
                    _uiState.value = _uiState.value.copy(submissionStatus = status)
                    _eventFlow.emit(CancelProgressDialog)
                }
            }
        }
    }

    /**
     * Runs in its own coroutine, so the submit collection goes on while the contacts are fetched.
     */
    internal fun getSupportContacts(caseId:String){
        // On success fetch the support details
        viewModelScope.launch {
            val response = supportContactUseCase.invoke()
                // Replaces the status with Success carrying both the case id and the fetched
                // contacts.
                _uiState.value = _uiState.value.copy(
                    submissionStatus = Success(caseId, response)
                )
                _eventFlow.emit(CancelProgressDialog)
        }
    }

    /**
     * Sets Initial whatever the current status is, Success included.
     */
    fun resetErrorState() {
        _uiState.value =
            _uiState.value.copy(submissionStatus = ContactSupportUiState.SubmissionStatus.Initial)
    }


    /**
     * Works one UTF-16 char at a time: both halves of any surrogate pair are dropped, so "a😀b"
     * becomes "ab", along with any char typed as OTHER_SYMBOL.
     */
    private fun filterEmoji(input: String): String {
        val result = StringBuilder()
        for (char in input) {
            // The Character type constants are Byte values, so both sides are converted to Int
            // before matching.
            when (Character.getType(char).toByte().toInt()) {
                Character.SURROGATE.toInt(), Character.OTHER_SYMBOL.toInt() -> {
                    // Skip emoji characters
                }
                else -> result.append(char)
            }
        }
        return result.toString()
    }

}
