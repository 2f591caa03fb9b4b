package com.torvilor.netgearup.core.callback_interfaces;

/**
 *
 * Help options click event callback
 *
 */
public interface HelpOptionsCallback {

    /**
     *
     * @param itemIndex Help item index
     */
    void onHelpOptionCTAClicked(int itemIndex);

    /**
     * "Report An Issue" button selected callback
     */
    void onHelpOptionReportAnIssueCTAClicked();
}
