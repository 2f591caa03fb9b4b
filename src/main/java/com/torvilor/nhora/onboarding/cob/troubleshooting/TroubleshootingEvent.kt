package com.torvilor.nhora.onboarding.cob.troubleshooting

/**
 * Data class representing a troubleshooting event.
 *
 * @property name The name of the troubleshooting event.
 * @property type The type of the event.
 * @property errorCode The code associated with the error.
 * @property status The optional status of the event.
 */

data class TroubleshootingEvent(
    val name:String,
    val type: Int,
    val errorCode: Int,
    val status: Int?
)
