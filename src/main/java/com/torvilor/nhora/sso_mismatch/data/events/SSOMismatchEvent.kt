/*
 * Analytics event for an SSO mismatch check. Its payload block stores each of the seven
 * constructor strings, unchanged, under a fixed key.
 */
package com.torvilor.nhora.sso_mismatch.data.events

import com.torvilor.nhora.analytics.Event

class SSOMismatchEvent (
    name: String,
    serialNumber: String,
    model: String,
    xid: String,
    source: String,
    result: String,
    response: String,
    type: String,
) : Event(
    name = name,
    payload =  {
        this["SerialNumber"] = serialNumber
        this["Model"] = model
        this["xid"] = xid
        this["Source"] = source
        this["Result"] = result
        this["Response"] = response
        this["Type"] = type
    }
)
