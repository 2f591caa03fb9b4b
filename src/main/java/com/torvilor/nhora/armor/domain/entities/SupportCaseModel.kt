/*
 * Immutable support case record holding status, identifiers, dates and chat history.
 */
package com.torvilor.nhora.armor.domain.entities

import com.torvilor.nhora.armor.data.models.ChatDetailModel
import com.torvilor.nhora.armor.ui.support_tab.support_case.CaseStatus
import java.io.Serializable

/**
 * Java serialization of this class also writes its status and its chat history list, so those
 * objects must be serializable at runtime or writing throws NotSerializableException.
 */
data class SupportCaseModel(
    val status: CaseStatus,
    val caseID: String,
    val summary: String,
    val product: String,
    val insertDate: String,
    val serialNumber: String,
    val chatHistoryList: List<ChatDetailModel>
) : Serializable
