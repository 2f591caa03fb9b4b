/*
 * Parses a status string into ALLOW or BLOCK.
 */
package com.torvilor.nhora.network.soap.responses

enum class InternetAccessStatus(val value: String) {
    ALLOW("Allow"),
    BLOCK("Block");

    companion object {
        fun from(value: String?): InternetAccessStatus? {
            return enumValues<InternetAccessStatus>().firstOrNull {
                // The input is uppercased before it is compared with name, so "block" gives BLOCK,
                // while null or unknown text yields null.
                it.name == value?.uppercase()
            }
        }
    }
}
