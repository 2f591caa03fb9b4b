/*
 * Finds which security score criterion explains a change between two dated snapshots, and which
 * message string belongs in the last row of a score table. The constructor captures two maps from
 * criterion type name to an integer value, the two overall scores as strings, and an ordered list
 * of SecurityScoreModel entries. getResultantText then walks that list and checks each entry
 * against both maps. getLastRowData uses only its own arguments and reads no fields. Both methods
 * stop at the first match, so the order of the model list decides which criterion wins when
 * several qualify.
 */
package com.torvilor.netgearup.core.utils.armormodule;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.torvilor.netgearup.core.model.SecurityScoreModel;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper.SecurityScoreInit;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ScoreLogViewResultantString {
    public static final String CLASS_NAME = "ScoreLogViewResultantString";

    /**
     * Keys are SecurityScoreModel.getType() strings. A missing key means the criterion was absent
     * on that date, and getResultantText treats that differently from a present value of 0.
     */
    @NonNull
    public Map<String, Integer> currentDateData;
    @NonNull
    public Map<String, Integer> prevDateData;
    /**
     * Both scores stay as text and are parsed only inside getResultantText, with 0 passed to
     * StringUtils.parseInt as the default.
     */
    @Nullable
    public String currScore;
    @Nullable
    public String prevScore;
    @NonNull
    public List<SecurityScoreModel> securityScoreModels;

    public ScoreLogViewResultantString(@NonNull Map<String, Integer> currentDateData, @NonNull Map<String, Integer> prevDateData,
                                       @NonNull List<SecurityScoreModel> securityScoreModels, @Nullable String currScore, @Nullable String prevScore) {
        // The fields refer to the caller's own map and list objects, so later changes made through
        // those references show up in getResultantText.
        this.currentDateData = currentDateData;
        this.prevDateData = prevDateData;
        this.currScore = currScore;
        this.prevScore = prevScore;
        this.securityScoreModels = securityScoreModels;
    }

    /**
     * Returns the first model whose criteria change explains the score change; if none matches,
     * the last model examined is returned.
     */
    @Nullable
    public SecurityScoreModel getResultantText() {
        // Comparing the two parsed scores picks the increase branch or the decrease branch; when
        // they are equal, neither branch runs.
        int isCurrScoreIncreased = StringUtils.parseInt(currScore, 0);
        int isPrevScoreIncreased = StringUtils.parseInt(prevScore, 0);
        // A new Gson instance serialises each map for this log line on every call.
        NtgrLogger.ntgrLog(CLASS_NAME, "SecurityScoreModel -> currScore and prevScore : " + isCurrScoreIncreased + " : " + isPrevScoreIncreased +
                " currentDateData : " + new Gson().toJson(currentDateData) + " prevDateData : " + new Gson().toJson(prevDateData));
        SecurityScoreModel resultantModel = null;
        for (SecurityScoreModel securityScoreModel : securityScoreModels) {
            // Assigning before the checks means each break returns the model just tested.
            resultantModel = securityScoreModel;
            String criteria = securityScoreModel.getType();
            NtgrLogger.ntgrLog(CLASS_NAME, "SecurityScoreModel -> criteria : " + criteria);
            Integer criteriaValueOfCurrentDate = currentDateData.get(criteria);
            Integer criteriaValueOfPrevDate = prevDateData.get(criteria);
            // When the score rose, a criterion qualifies if it newly appeared with a positive
            // value, moved in its favourable direction, or vanished from the current map. For
            // example, currScore "80" and prevScore "70", with ST_LOCAL_PROTECTION at 2 now and 3
            // before: its comparison is inverted and 2 < 3, so it is returned. ST_LATEST_FW with
            // the same 2 and 3 would not qualify, because its check is current > previous.
            if (isCurrScoreIncreased > isPrevScoreIncreased) {
                if (criteriaValueOfCurrentDate != null && criteriaValueOfCurrentDate > 0 && criteriaValueOfPrevDate == null) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "SecurityScoreModel -> Criteria value included in currentDateData and criteria value : " + criteriaValueOfCurrentDate);
                    break;
                } else if (criteriaValueOfCurrentDate != null && criteriaValueOfPrevDate != null && (isLocalProtectionOrBlockThreatsOrVulnerableDevices(criteria)
                        ? criteriaValueOfCurrentDate < criteriaValueOfPrevDate : criteriaValueOfCurrentDate > criteriaValueOfPrevDate)) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "SecurityScoreModel -> Criteria value increased and criteria value : " + criteriaValueOfCurrentDate);
                    break;
                } else if (criteriaValueOfCurrentDate == null && criteriaValueOfPrevDate != null && criteriaValueOfPrevDate.intValue() >= 0) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "SecurityScoreModel -> Criteria value removed from currentDateData and criteria value of prevDateData : " + criteriaValueOfPrevDate);
                    break;
                } else
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            } else if (isCurrScoreIncreased < isPrevScoreIncreased) {
                // When the score fell, the checks mirror the ones above. The first case needs a
                // present 0 where the previous date had no key. The third case accepts any
                // non-negative new value where the previous date lacked the key.
                if (criteriaValueOfCurrentDate != null && criteriaValueOfCurrentDate == 0 && criteriaValueOfPrevDate == null) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "SecurityScoreModel -> Criteria value become 0 in currentDateData");
                    break;
                } else if (criteriaValueOfPrevDate != null && criteriaValueOfCurrentDate != null && (isLocalProtectionOrBlockThreatsOrVulnerableDevices(criteria)
                        ? criteriaValueOfPrevDate < criteriaValueOfCurrentDate : criteriaValueOfPrevDate > criteriaValueOfCurrentDate)) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "SecurityScoreModel -> Criteria value decreased in currentDateData. currentDateData criteria value : " +
                            criteriaValueOfCurrentDate + " prevDateData criteria value : " + criteriaValueOfPrevDate);
                    break;
                } else if (criteriaValueOfPrevDate == null && criteriaValueOfCurrentDate != null && criteriaValueOfCurrentDate.intValue() >= 0) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "SecurityScoreModel -> Criteria value increased in currentDateData. currentDateData criteria value : " + criteriaValueOfCurrentDate);
                    break;
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                }
            } else {
                // Equal scores never break, so a non-empty list yields its last model and an empty
                // list yields null.
                NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "SecurityScoreModel -> returned resulatantModel : " + resultantModel);
        return resultantModel;
    }

    /**
     * Names the three criteria for which a lower value counts in the score's favour, so
     * getResultantText flips its comparison for them. criteria must be non-null because equals is
     * called on it.
     */
    public final boolean isLocalProtectionOrBlockThreatsOrVulnerableDevices(@NonNull String criteria) {
        return criteria.equals(SecurityScoreInit.ScoreType.ST_LOCAL_PROTECTION.name())
                || criteria.equals(SecurityScoreInit.ScoreType.ST_BLOCKED_THREATS.name())
                || criteria.equals(SecurityScoreInit.ScoreType.ST_VULNERABLE_DEVICES.name());
    }

    /**
     * Returns a string from the first model in riskSecurityData whose type is a key of
     * securityScoreData. A value above 0 gives getStrIdScoreUp, and 0 or below gives
     * getStrIdScoreDown. With no matching type, or an empty list, the result is the empty string.
     * Example: for {ST_LATEST_FW: 0}, with ST_ARMOR_ENABLED listed before ST_LATEST_FW, the armor
     * entry is skipped and the firmware down string is returned.
     */
    @NonNull
    public String getLastRowData(@NonNull Map<String, Integer> securityScoreData, @NonNull List<SecurityScoreModel> riskSecurityData) {
        String lastRowDataResultantString = "";
        for (SecurityScoreModel securityScoreModel : riskSecurityData) {
            String criteria = securityScoreModel.getType();
            Integer criteriaValueOfCurrentDate = securityScoreData.get(criteria);
            if (criteriaValueOfCurrentDate != null) {
                if (criteriaValueOfCurrentDate> 0) {
                    lastRowDataResultantString = securityScoreModel.getStrIdScoreUp();
                } else {
                    lastRowDataResultantString = securityScoreModel.getStrIdScoreDown();
                }
                break;
            } else {
                lastRowDataResultantString = "";
            }
        }
        return lastRowDataResultantString;
    }
}
