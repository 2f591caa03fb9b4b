/*
 * Supplies the text shown before the support helpline details. The text is read from string
 * resources through ResourceProvider on every call.
 */
package com.torvilor.nhora.armor.domain

import com.torvilor.netgearup.R
import com.torvilor.nhora.core.ResourceProvider
import javax.inject.Inject

class ContactSupportDescriptionDetailsUseCase @Inject constructor(private val resourceProvider: ResourceProvider) {
    fun getDescription(): String {
        return  resourceProvider.getString(R.string.before_you_call_our_support_helpline)
    }
}
