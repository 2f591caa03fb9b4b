/*
 * Holds a shared string constant naming the armor summary report unavailable pop-up event.
 */
package com.torvilor.nhora.armor.data.events;

import org.jetbrains.annotations.NotNull;

public final class ArmorReportEventKt {

    @NotNull
    public static final String ARMOR_SUMMARY_REPORT_UNAVAILABLE_POPUP = "ArmorSummaryReportUnavailablePopUp";

}
