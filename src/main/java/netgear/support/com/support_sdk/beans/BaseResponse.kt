/*
 * Holds only the optional meta status block parsed from a JSON response body.
 */
package netgear.support.com.support_sdk.beans

data class BaseResponse( val meta: MetaModel?)
