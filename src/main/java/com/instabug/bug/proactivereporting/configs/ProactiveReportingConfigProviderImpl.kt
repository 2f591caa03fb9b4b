/*
 * Holds proactive reporting settings from two sources: API values kept only in this object's
 * fields, so they are lost when the process ends, and backend values written through bugsPref
 * delegates. Readers combine the two: isEnabled needs both availability flags true, and each gap
 * reader picks the API value unless it is zero. The last modal time has no API counterpart and is
 * read and written only through its preference.
 */
package com.instabug.bug.proactivereporting.configs

import com.instabug.bug.preferences.PrefSpecs
import com.instabug.bug.preferences.bugsPref

internal object ProactiveReportingConfigProviderImpl : ProactiveReportingConfigProvider {

    // API-set values are kept in memory only; backend values are persisted in preferences
    private var proactiveApiAvailability = false
    private var proactiveReportingBEPref by bugsPref(prefName = PrefSpecs.proactiveReportingAvailability)
    private var shouldDropLogsPref by bugsPref(prefName = PrefSpecs.shouldDropLogs)
    private var modalsGapApi = 0L
    private var modalsGapBEPref by bugsPref(prefName = PrefSpecs.modalsGap)
    private var detectionGapApi = 0L
    private var detectionGapBEPref by bugsPref(prefName = PrefSpecs.detectionGap)
    private var lastModalTimePref by bugsPref(prefName = PrefSpecs.lastModalTime)

    // A non-zero API value takes precedence over the backend value
    override fun getDetectionGap(): Long = if (getDetectionGapApiValue() != 0L) getDetectionGapApiValue() else getDetectionGapBEValue()
    fun getDetectionGapApiValue(): Long = detectionGapApi
    fun getDetectionGapBEValue(): Long = detectionGapBEPref
    override fun getLastModalTime(): Long = lastModalTimePref
    /**
     * Example: with an API gap of 0 and a backend gap of 5000 this returns 5000; setting the API
     * value to 3000 returns 3000, and setting it back to 0 brings back 5000.
     */
    override fun getModalsGap(): Long = if (getModalsGapApiValue() != 0L) getModalsGapApiValue() else getModalsGapBEValue()
    fun getModalsGapApiValue(): Long = modalsGapApi
    fun getModalsGapBEValue(): Long = modalsGapBEPref
    fun getProactiveReportingApiAvailability(): Boolean = proactiveApiAvailability
    override fun getProactiveReportingBEAvailability(): Boolean = proactiveReportingBEPref
    override fun getShouldDropLogs(): Boolean = shouldDropLogsPref
    /**
     * The API flag starts false, so this stays false after each process start until
     * setProactiveReportingApiAvailability(true) runs, whatever the backend flag says.
     */
    override fun isEnabled(): Boolean = getProactiveReportingBEAvailability() && getProactiveReportingApiAvailability()
    override fun setDetectionGapApiValue(value: Long) {
        detectionGapApi = value
    }

    override fun setDetectionGapBEValue(value: Long) {
        detectionGapBEPref = value
    }

    override fun setLastModalTime(value: Long) {
        lastModalTimePref = value
    }

    override fun setModalsGapApiValue(value: Long) {
        modalsGapApi = value
    }

    override fun setModalsGapBEValue(value: Long) {
        modalsGapBEPref = value
    }

    override fun setProactiveReportingApiAvailability(enabled: Boolean) {
        proactiveApiAvailability = enabled
    }

    override fun setProactiveReportingBEAvailability(value: Boolean) {
        proactiveReportingBEPref = value
    }

    override fun setShouldDropLogs(enabled: Boolean) {
        shouldDropLogsPref = enabled
    }
}
