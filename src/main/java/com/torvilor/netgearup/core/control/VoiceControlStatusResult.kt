/*
 * Holds one voice control status reply as an immutable value: a success flag and response code,
 * avs registration fields, volume and mute levels, current and ranged CustomEQ settings, trigger
 * languages and request sound values.
 */
package com.torvilor.netgearup.core.control

import com.torvilor.netgearup.core.model.vo.CustomEQ
import com.torvilor.netgearup.core.model.vo.TriggerLanguage

/**
 * None of the twenty fields has a default or a nullable type, so every one must be supplied and
 * non-null; equality and copy() cover all of them.
 */
data class VoiceControlStatusResult (
        val success: Boolean,
        val responseCode: String,
        val avsSupport: Double,
        val avsRegStatus: Int,
        val productId: String,
        val serialNumber: String,
        val avsCodeChallenge: String,
        val maxVolume: Int,
        val currentVolume: Int,
        val muteMic: Int,
        val muteSpeaker: Int,
        val avsServiceStatus: Int,
        val currentCustomEQ: CustomEQ,
        val currentPresetEQ: Int,
        val currentTriggerLang: TriggerLanguage,
        val customEQRange: CustomEQ,
        val supportTriggerLang: List<TriggerLanguage>,
        val lwaUserId: String,
        val requestSoundStart: Int,
        val requestSoundEnd: Int,
)
