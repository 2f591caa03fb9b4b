/*
 * Pending request identified by a tag and UUID; equality compares both fields.
 */
package com.torvilor.nhora.network

import java.util.UUID

data class PendingRequest(val tag: String, val uuid: UUID)
