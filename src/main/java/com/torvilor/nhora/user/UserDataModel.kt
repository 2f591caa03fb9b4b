/*
 * Wraps the user's AccessId as the model the user repository emits.
 */
package com.torvilor.nhora.user

import com.torvilor.nhora.network.chp.cob.AccessId

data class UserDataModel(val accessId: AccessId)
