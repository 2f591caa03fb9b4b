package com.torvilor.netgearup.core.utils.armormodule.updatescore;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.model.SecurityScoreModel;
import com.torvilor.netgearup.core.utils.armormodule.SecurityScoreInitialize;
import com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper.SecurityScoreInit;

/**
 * Callback through which the score helpers write results into the security table.
 */
public interface UpdateTableInterface {
    /**
     * Update the status of security table row(ScoreType)
     *
     * @param securityScoreType  scoretype of security table row
     * @param isSecure           security sub factor determined as secured state(true) or unsecured(false)
     * @param isScoreTypeUpdated {@link SecurityScoreInitialize.StateType} state of the security sub factor
     */
    void updateTable(@NonNull SecurityScoreInit.ScoreType securityScoreType, boolean isSecure, @NonNull SecurityScoreInitialize.StateType isScoreTypeUpdated);

    /**
     * Update the Other Section/ Vulnerability/ Blocked-Threat/ Local-Protection value via SDK
     *
     * @param securityScoreType         {@link SecurityScoreModel} whose data need to be populated
     * @param pass                      Pass count of value
     * @param fail                      Fail count of value
     * @param isScoreTypeUpdated        {@link SecurityScoreInitialize.StateType} determines Security sub factor state
     */
    void updateArmorSdkData(@NonNull SecurityScoreModel securityScoreType, double pass, double fail, @NonNull SecurityScoreInitialize.StateType isScoreTypeUpdated);

    /**
     * Check whether the table data mismatches with the given value
     *
     * @param securityScoreModel        reference of {@link SecurityScoreModel}
     * @param threatScanReportObj       value to compare with the table data
     * @param isScoreTypeUpdated        {@link SecurityScoreInitialize.StateType} reference of the enum type of security score
     * @return Mismatched data is present of not
     */
    boolean isDataMismatchInTable(@NonNull SecurityScoreModel securityScoreModel,
                                  double threatScanReportObj, @NonNull SecurityScoreInitialize.StateType isScoreTypeUpdated);

    /**
     * in case to maintain the scoretype enum
     * @param scoreType the score type of the api call.
     */
    void updateInCaseNonInitialize(@NonNull SecurityScoreInit.ScoreType scoreType);
}
