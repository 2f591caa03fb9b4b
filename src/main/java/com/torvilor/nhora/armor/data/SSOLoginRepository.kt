/*
 * Broadcasts login-state changes: emitLoginEvent suspends while every current collector of
 * loginEvents receives the Boolean.
 */
package com.torvilor.nhora.armor.data

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SSOLoginRepository @Inject constructor(){

    /**
     * With no replay or buffer, an event emitted when no one is collecting is dropped.
     */
    private val _loginEvents = MutableSharedFlow<Boolean>()
    val loginEvents: SharedFlow<Boolean> = _loginEvents.asSharedFlow()

    suspend fun emitLoginEvent(isLoggedIn: Boolean) {
        _loginEvents.emit(isLoggedIn)
    }

}
