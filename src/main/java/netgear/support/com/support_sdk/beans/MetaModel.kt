/*
 * Status fields of a response's meta block; any of them may be absent and left null.
 */
package netgear.support.com.support_sdk.beans

data class MetaModel(
    val code: Int?,
    val error: Int?,
    val message: String?
)
