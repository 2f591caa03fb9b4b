package com.torvilor.commonaccount.Model.hybridevents

/**
 * A Glassbox event that a hybrid screen posts: its name and the result and response it reports.
 */
data class ResponseDataClass(
    val name: String?,
    val parameters: Parameters?,
) {
    data class Parameters(
        val result: String?,
        val response: Any?,
    )
}
