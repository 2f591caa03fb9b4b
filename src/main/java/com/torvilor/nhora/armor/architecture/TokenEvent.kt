/*
 * Sealed event type for tokens; TokenExpired is a stateless object signalling token expiry.
 */
package com.torvilor.nhora.armor.architecture

sealed class TokenEvent {
    data object TokenExpired : TokenEvent()
}
