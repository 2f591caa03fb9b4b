/*
 * Builds the body for a create-case request. Only summary, serialNumber, registrationId and
 * orignatingSource must be given; the other fields take fixed defaults such as source "Phone" and
 * assignTo "phonecase". Gson writes each field under its SerializedName key, so renaming a
 * property leaves the JSON unchanged.
 */
package com.torvilor.nhora.armor.data.models.support

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class SupportCreateCaseRequestModel (
    @SerializedName("summary")
    val summary: String,

    @SerializedName("problem")
    val problem: String = "",

    @SerializedName("Serial_number")
    val serialNumber: String,

    @SerializedName("registration_id")
    val registrationId: String,

    @SerializedName("orignating_source")
    val orignatingSource: String,

    @SerializedName("source_tag")
    val sourceTag: String = "App-Support-v3",

    @SerializedName("source")
    val source: String = "Phone",

    @SerializedName("assign_to")
    val assignTo: String = "phonecase",

    @SerializedName("queue_id")
    val queueId: String = "",

    @SerializedName("notes")
    val notes: String = "N/A",

    @SerializedName("cause")
    val cause: String = ""
)
