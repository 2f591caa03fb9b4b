package com.torvilor.netgearup.core.utils.armormodule.updatescore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.SecurityScoreModel;
import com.torvilor.netgearup.core.rest_services.BaseResponseModel;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.armormodule.SecurityScoreInitialize;
import com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper.SecurityScoreInit;

/**
 * Turns Armor subscription state and CSDK report counts into rows of the security score table,
 * always marked as included.
 */
public class ScoreArmorHelper {
    public static final String CLASS_NAME = "ScoreArmorHelper";

    /**
     * Parsed Routers status Response Json is passed to find that Armor is enable or disable
     * calculated response of the Armor enabled/disabled to calculateSecurityScoreTable
     *
     * @param routerStatusModel Parsed GET_ROUTER_STATUS Json data
     */
    public void calculateArmorEnableDisableScore(@NonNull UpdateTableInterface updateTableInterface,
                                                 @NonNull RouterStatusModel routerStatusModel) {
        BaseResponseModel baseResponseModel = routerStatusModel.getBaseResponseModel();
        // When the base response is missing, no row is updated and the table keeps its previous
        // Armor state.
        if (baseResponseModel != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "calculateArmorEnableDisableScore: subscriptionStatus = " +
                    baseResponseModel.getSubscriptionStatus() + " BDStatus = " + baseResponseModel.getBDStatus());

            // A subscription status of 0 always scores Armor as not secure, whatever the BD status
            // is.
            if (baseResponseModel.getSubscriptionStatus() == 0) {
                updateTableInterface.updateTable(SecurityScoreInit.ScoreType.ST_ARMOR_ENABLED, false, SecurityScoreInitialize.StateType.INCLUDE);

            } else if (baseResponseModel.getSubscriptionStatus() == 1 || baseResponseModel.getSubscriptionStatus() == 3) {
                updateTableInterface.updateTable(SecurityScoreInit.ScoreType.ST_ARMOR_ENABLED, baseResponseModel.getBDStatus() == 1, SecurityScoreInitialize.StateType.INCLUDE);

            } else {
                updateTableInterface.updateTable(SecurityScoreInit.ScoreType.ST_ARMOR_ENABLED, false, SecurityScoreInitialize.StateType.INCLUDE);
            }
        }
    }

    /**
     * calculate the vulnerability score: the vulnerability count is passed as pass value
     * and the remaining weight (not below zero) as fail value.
     *
     * @param vulnerabilityPoint       the vulnerability report count as per CSDK from report scan response.
     * @param securityScoreModelVuln   security score model used for the calculation (from security score list).
     * @param updateTableInterface     the {@link UpdateTableInterface} reference.
     */
    public void calculateVulnerabilityScore(@NonNull UpdateTableInterface updateTableInterface, int vulnerabilityPoint,
                                             @Nullable SecurityScoreModel securityScoreModelVuln) {
        if (securityScoreModelVuln != null) {
            // The fail value is floored at zero, so a count above the weight never goes negative;
            // for example, weight 5 and 3 vulnerabilities give pass 3 and fail 2, and 7 give pass
            // 7 and fail 0.
            updateTableInterface.updateArmorSdkData(securityScoreModelVuln, vulnerabilityPoint, Math.max(0, securityScoreModelVuln.getWeight() - vulnerabilityPoint), SecurityScoreInitialize.StateType.INCLUDE);
        }
    }

    /**
     * calculate the localProtection score: the localProtection count is passed as pass value
     * and the remaining weight (not below zero) as fail value.
     *
     * @param localProtectionPoint       the localProtection report count as per CSDK from report scan response.
     * @param securityScoreModelLocal    security score model used for the calculation (from security score list).
     * @param updateTableInterface       the {@link UpdateTableInterface} reference.
     */
    public void calculateLocalProtectionScore(@NonNull UpdateTableInterface updateTableInterface, int localProtectionPoint,
                                              @Nullable SecurityScoreModel securityScoreModelLocal) {
        if (securityScoreModelLocal != null) {
            // The same floor applies here: weight 4 and 1 protection event give pass 1 and fail 3.
            updateTableInterface.updateArmorSdkData(securityScoreModelLocal, localProtectionPoint, Math.max(0, securityScoreModelLocal.getWeight() - localProtectionPoint), SecurityScoreInitialize.StateType.INCLUDE);
        }
    }

    /**
     * calculate the blockThreat score: the blockThreat count is passed as pass value
     * and the weight reduced by 0.2 per blocked threat (not below zero) as fail value.
     *
     * @param blockThreatPoint             the blockThreat report count as per CSDK from report scan response.
     * @param securityScoreModelBlockThreat  security score model used for the calculation.
     * @param updateTableInterface           the {@link UpdateTableInterface} reference.
     */
    public void calculateBlockThreatScore(@NonNull UpdateTableInterface updateTableInterface, int blockThreatPoint,
                                          @Nullable SecurityScoreModel securityScoreModelBlockThreat) {
        if (securityScoreModelBlockThreat != null) {
            // Each blocked threat takes 0.2 off the weight, so weight 2 and 4 threats give fail
            // 1.2, and 10 or more threats give 0.
            updateTableInterface.updateArmorSdkData(securityScoreModelBlockThreat, blockThreatPoint, Math.max(0.0, securityScoreModelBlockThreat.getWeight() - ((0.2 * blockThreatPoint))), SecurityScoreInitialize.StateType.INCLUDE);
        }
    }
}
