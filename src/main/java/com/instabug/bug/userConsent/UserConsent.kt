/*
 * Holds one consent entry; only isChecked can change after creation.
 */
package com.instabug.bug.userConsent

internal data class UserConsent(
    val key: String?,
    val description: String?,
    val isMandatory: Boolean,
    var isChecked: Boolean,
    val actionType: String?
)
