/*
 * Holds a chat's name, date and title as serializable strings.
 */
package com.torvilor.nhora.armor.data.models

import java.io.Serializable

data class ChatDetailModel(
    val name: String,
    val date:String,
    val title:String
): Serializable
