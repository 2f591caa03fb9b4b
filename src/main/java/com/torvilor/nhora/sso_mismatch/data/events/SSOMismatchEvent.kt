package com.torvilor.nhora.sso_mismatch.data.events

import com.torvilor.nhora.analytics.Event

/**
 * Each constructor argument is stored under a fixed property key; all eight are required, so
 * callers pass empty strings for values they lack.
 */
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
        it["SerialNumber"] = serialNumber
        it["Model"] = model
        it["xid"] = xid
        it["Source"] = source
        it["Result"] = result
        it["Response"] = response
        it["Type"] = type
    }
)
