/*
 * Maps a raw integer connection status to an enum; from returns NONE for any value other than 2 or
 * 5.
 */
package com.torvilor.nhora.router.storage

enum class ConnectionStatus(val status: Int) {
    CONNECTING(2),
    CONNECTED(5),
    NONE(0);
    companion object {
        @JvmStatic
        fun from(status: Int): ConnectionStatus {
            return when (status) {
                2 -> CONNECTING
                5 -> CONNECTED
                else -> NONE
            }
        }
    }
}
