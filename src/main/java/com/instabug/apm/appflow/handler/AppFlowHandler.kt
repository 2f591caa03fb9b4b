/*
 * Declares the operations that start, end, annotate, migrate, trim and query cached app flows. In
 * AppFlowHandlerImpl, a nullable return is null when app flows are disabled.
 */
package com.instabug.apm.appflow.handler

import com.instabug.apm.appflow.model.AppFlowCacheModel

interface AppFlowHandler {
    /**
     * In AppFlowHandlerImpl, true means the cache insert did not return -1.
     */
    fun start(name: String, startTime: Long, startTimeUptime: Long, isBackground: Boolean): Boolean?
    fun end(name: String, endTime: Long): Boolean?
    fun endWithReason(name: String, endReason: Int): Boolean?
    fun endActiveFlowsWithReason(lastActivityTime: Long, currentTime: Long, endReason: Int): Boolean?
    fun setActiveFlowsBackgroundFlag(isBackground: Boolean): Boolean?
    fun get(sessionId: String): List<AppFlowCacheModel>
    /**
     * Returns the number of attributes on the named flow in the current app launch, or null when
     * app flows are disabled.
     */
    fun getAttributeCount(name: String): Int?
    fun updateCurrentSession(newSession: String): Int?
    fun dropDanglingFlows()
    fun updateAttributeValue(name: String, key: String, newValue: String): Boolean?
    fun clear()
    fun addAttribute(name: String, key: String, value: String): Boolean?
    fun removeAttribute(name: String, key: String): Boolean?
    fun trimAndUpdateCounts(newSessionId: String, previousSessionId: String?): Boolean?
    fun setActiveFlowsEndReason(reason: Int, flag: Boolean? = null): Boolean?
    fun filterUnReadyCoreSessionIds(sessionIds: List<String>): List<String>?
}
