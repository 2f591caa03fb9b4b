/*
 * Extension functions on the SDK logger that build the user-facing messages for rejected flow
 * attributes, flow start and end errors, truncated flow names, disabled APM or feature, and
 * dropped flow counts. Each one fills the %R, %R1, %R2 or %R3 placeholders of a fixed template
 * with String.replace and passes the result to the logger's e, w or d method.
 */
package com.instabug.apm.appflow.log

import com.instabug.apm.logger.internal.Logger

/**
 * A null key or trace id is replaced by an empty string, so the message is still logged with an
 * empty quoted slot instead of the text "null".
 */
internal fun Logger.logAttributeKeyExceededMaxLength(traceId: String?, key: String?) {
    e(
        "Flow attribute \"%R1\" wasn't added to \"%R2\" as it was too long. Please limit attribute key names to 30 characters."
            .replace("%R1", key ?: "")
            .replace("%R2", traceId ?: "")
    )
}

/**
 * This message takes only the trace id, so the template has a single %R placeholder instead of
 * numbered ones.
 */
internal fun Logger.logAttributeKeyIsNullOrEmpty(traceId: String?) {
    e("Flow attribute wasn't added to \"%R\". Flow attribute key can't be null or empty string."
        .replace("%R", traceId ?: "")
    )
}

/**
 * The limit is turned into text for %R3, so a limit of 5 gives "you can add up to 5 attributes to
 * the same flow".
 */
internal fun Logger.logAttributesExceededMaxAllowedCount(traceId: String?, key: String?, maxAllowedAttributes: Int) {
    e("Flow attribute \"%R1\" wasn't added to \"%R2\". Max allowed trace attributes reached. Please note that you can add up to %R3 attributes to the same flow"
        .replace("%R1", key ?: "")
        .replace("%R2", traceId ?: "")
        .replace("%R3", maxAllowedAttributes.toString())
    )
}

internal fun Logger.logAttributeValueExceededMaxLength(traceId: String?, key: String?) {
    e("Flow attribute \"%R1\" wasn't added to \"%R2\" as it was too long. Please limit attribute value names to 60 characters."
        .replace("%R1", key ?: "")
        .replace("%R2", traceId ?: "")
    )
}

internal fun Logger.logAttributeValueIsEmpty(traceId: String?, key: String?) {
    e("Flow attribute \"%R1\" wasn't added to \"%R2\". Flow attribute value can't be empty string."
        .replace("%R1", key ?: "")
        .replace("%R2", traceId ?: "")
    )
}

/**
 * The name is non-null here, so it is placed directly into %R with no empty-string fallback.
 */
internal fun Logger.logAttributeWasNotAddedNoMatchingActiveFlow(name: String){
    e("Can’t set flow attribute, No flow existing with name %R, please start the flow by calling startFlow first."
        .replace("%R",name)
    )
}
internal fun Logger.logFlowNameIsNullOrEmpty() {
    e("flow wasn't created. flow name can't be empty or null.")
}

internal fun Logger.logFlowNotEndedNoMatchingActiveFlow(name: String){
    e("Can’t end flow, No flow existing with name %R, please start the flow by calling startFlow first."
        .replace("%R",name)
    )
}

/**
 * This one goes to w rather than e, because the flow is kept with a shortened name rather than
 * rejected.
 */
internal fun Logger.logFlowNameTruncated(name: String){
    w("Flow %R was truncated as it was too long. Please limit trace names to 150 characters. please refer to the docs (https://docs.instabug.com/docs/android-app-flows)"
        .replace("%R",name)
    )
}

internal fun Logger.logForceAbandonedFlow(name: String){
    e("A flow with name %R already started, It will be abandoned and a new flow with the same name will be started."
        .replace("%R",name)
    )
}

/**
 * The API name starts the message, so a name such as startFlow reads "startFlow wasn't called".
 */
internal fun Logger.logAPMSdkDisabled(apiName: String) {
    e("%R wasn't called. Please make sure to enable APM first by following the instructions at this link: https://docs.instabug.com/reference#enable-or-disable-apm".replace(
        "%R",
        apiName
    ))
}

internal fun Logger.logFeatureBEDisabled(apiName: String) {
    e("%R wasn't called as the feature seems to be disabled for your Instabug company account. Please contact support for more information.".replace(
        "%R",
        apiName
    ))
}

/**
 * The count is put in through a string template, so 3 gives "Flows dropped count: 3".
 */
internal fun Logger.logDroppedFlows(flowsStopped: Int) {
    d("Flows dropped count: %R".replace("%R", "$flowsStopped"))
}
