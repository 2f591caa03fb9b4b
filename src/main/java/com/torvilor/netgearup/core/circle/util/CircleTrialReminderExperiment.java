/*
 * Holds the title, body and three alarm descriptors for a trial reminder notification, choosing
 * between remote experiment values and local defaults. The constructor first fills the three alarm
 * strings with JSON built by getAlarmTime. initExperiment then checks the feature flag. When it is
 * enabled, header, body and all three alarm strings are replaced with values fetched through
 * OptimizelyHelper. When it is disabled, header and body come from string resources and the
 * default alarms stay in place. getTrialNotificationModel turns one of those alarm strings back
 * into a TrialNotificationModel.
 */
package com.torvilor.netgearup.core.circle.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.circle.TrialNotificationModel;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;

import org.apache.commons.lang3.StringUtils;

public class CircleTrialReminderExperiment extends OptimizelyExp {
    private String header = "", body = "";
    public final int REMIND_ME_ALARM_2ND_AFTER_DAY = 3;
    public final int REMIND_ME_ALARM_3RD_AFTER_DAY = 7;
    /**
     * Each holds a JSON string that getTrialNotificationModel can parse: either the default built
     * by getAlarmTime or a serialized experiment model.
     */
    public String REMIND_ME_ALARM_1ST_CLICK, REMIND_ME_ALARM_2ND_CLICK, REMIND_ME_ALARM_3RD_CLICK;
    public static final int REMIND_ME_ALARM_HOUR = 17;
    public final int REMIND_ME_ALARM_RANDOM = 120;

    boolean isFeatureEnabled;
    private Gson gson = new Gson();
    private Context context;

    public CircleTrialReminderExperiment(Context context, String experimentKey, String userID) {
        super(experimentKey);
        // Defaults are set before initExperiment so they remain when the feature is disabled; gson
        // is already initialised here because field initialisers run before the constructor body.
        REMIND_ME_ALARM_1ST_CLICK = getAlarmTime(1, REMIND_ME_ALARM_HOUR, REMIND_ME_ALARM_RANDOM);
        REMIND_ME_ALARM_2ND_CLICK = getAlarmTime(REMIND_ME_ALARM_2ND_AFTER_DAY, REMIND_ME_ALARM_HOUR, REMIND_ME_ALARM_RANDOM);
        REMIND_ME_ALARM_3RD_CLICK = getAlarmTime(REMIND_ME_ALARM_3RD_AFTER_DAY, REMIND_ME_ALARM_HOUR, REMIND_ME_ALARM_RANDOM);
        this.context = context;
        initExperiment();

    }

    private void initExperiment() {

        isFeatureEnabled = OptimizelyHelper.isSPCTrialReminderLnFeatureEnabled();
        if (isFeatureEnabled) {
            checkIfGsonNull();
            header = getFeatureVariableString("Header");
            body = getFeatureVariableString("Body");
            REMIND_ME_ALARM_3RD_CLICK = gson.toJson(OptimizelyHelper.getTrialReminderModelModel(getExpKey(), "Notification_3", getUserID()));
            REMIND_ME_ALARM_2ND_CLICK = gson.toJson(OptimizelyHelper.getTrialReminderModelModel(getExpKey(), "Notification_2", getUserID()));
            REMIND_ME_ALARM_1ST_CLICK = gson.toJson(OptimizelyHelper.getTrialReminderModelModel(getExpKey(), "Notification_1", getUserID()));
        } else {
            header = context.getResources().getString(R.string.remind_me_later_local_notification_title);
            body = context.getResources().getString(R.string.remind_me_later_local_notification_message);
        }
        NtgrLogger.ntgrLog("CircleTrialReminderExperiment",toString());

    }

    /**
     * Example: day 3, hour 17 and random 120 give {"day":3,"time":"17:00","random":120}; the
     * minutes are always written as 00.
     */
    private String getAlarmTime(int day, int hourOfDay, int random) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("day", day);
        jsonObject.addProperty("time", hourOfDay + ":00");
        jsonObject.addProperty("random", random);
        return gson.toJson(jsonObject);

    }

    public TrialNotificationModel getTrialNotificationModel(String value) {
        checkIfGsonNull();
        // Null and empty input both return null; malformed JSON makes Gson throw
        // JsonSyntaxException.
        if (!StringUtils.isEmpty(value))
            return gson.fromJson(value, TrialNotificationModel.class);
        return null;
    }

    private void checkIfGsonNull() {
        if (gson == null) {
            gson = new Gson();
        }
    }


    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // initExperiment logs this string, so it shows whichever values the flag check selected.
        return "CircleTrialReminderExperiment{" +
                ", header='" + header + '\'' +
                ", body='" + body + '\'' +
                ", REMIND_ME_ALARM_1ST_AFTER_DAY=" + REMIND_ME_ALARM_1ST_CLICK +
                ", REMIND_ME_ALARM_2ND_AFTER_DAY=" + REMIND_ME_ALARM_2ND_CLICK +
                ", REMIND_ME_ALARM_3RD_AFTER_DAY=" + REMIND_ME_ALARM_3RD_CLICK +
                ", isFeatureEnabled=" + isFeatureEnabled +
                '}';
    }
}
