/*
 * Snapshot of pending network requests, each identified by a tag and UUID.
 */
package com.torvilor.nhora.network

data class NetworkManagerModel(val requests: List<PendingRequest>)
