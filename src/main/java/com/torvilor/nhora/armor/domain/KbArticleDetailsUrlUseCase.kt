/*
 * Builds a knowledge-base article address by appending the given path to a fixed base URL.
 */
package com.torvilor.nhora.armor.domain

import javax.inject.Inject

class KbArticleDetailsUrlUseCase @Inject constructor() {

    fun getDetailUrl(resourceUrl: String?): String {
        return if (resourceUrl != null) {
            "$RESOURCE_URL$resourceUrl"
        } else {
            RESOURCE_URL
        }
    }

    companion object {
        private const val RESOURCE_URL = "https://kb.vendor.example/"
    }
}
