/*
 * Holds the header, body and three reminder schedules for the remind-me-later local notifications
 * of one Optimizely experiment. Each schedule is a JSON string with day, time and random keys: the
 * constructor builds day-offset defaults with getAlarmTime, replaces them with weekday-based
 * defaults for the trial cadence key, then initExperiment overrides them from Optimizely feature
 * variables when the feature is enabled. getTrialNotificationModel turns one of those strings back
 * into a TrialNotificationModel.
 */
package com.torvilor.netgearup.core.circle.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.circle.TrialNotificationModel;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.optimizely.ab.config.parser.JsonParseException;
import com.optimizely.ab.optimizelyjson.OptimizelyJSON;

import org.apache.commons.lang3.StringUtils;

public class RemindMeLaterLNExperiment extends OptimizelyExp{

    public static final String CLASS_NAME = "RemindMeLaterLNExperiment";
    public static final String DAY = "day";
    public static final String RANDOM = "random";
    public static final String TIME = "time";

    public Context context;
    public String header = "";
    public String body = "";
    public boolean isFeatureEnabled;

    /**
     * Default day offsets for the first, second and third reminder, each scheduled at hour 17;
     * REMIND_ME_ALARM_RANDOM is written unchanged into the random key.
     */
    public static final int REMIND_ME_ALARM_1_ST_AFTER_DAY = 1;
    public static final int REMIND_ME_ALARM_2_ND_AFTER_DAY = 3;
    public static final int REMIND_ME_ALARM_3_RD_AFTER_DAY = 7;
    public static final int REMIND_ME_ALARM_HOUR_14 = 14;
    public static final int REMIND_ME_ALARM_HOUR_17 = 17;
    public static final int REMIND_ME_ALARM_RANDOM = 120;

    public String remindMeAlarm1StClick;
    public String remindMeAlarm2NdClick;
    public String remindMeAlarm3RdClick;
    public Gson gson ;

    public RemindMeLaterLNExperiment(@NonNull Context context, @NonNull String experimentKey) {
        super(experimentKey);
        // gson must exist before the getAlarmTime calls below, which serialize with it, and
        // context must be set before initAlarmTime, which reads string resources.
        gson = new Gson();
        remindMeAlarm1StClick = getAlarmTime(REMIND_ME_ALARM_1_ST_AFTER_DAY, REMIND_ME_ALARM_HOUR_17, REMIND_ME_ALARM_RANDOM);
        remindMeAlarm2NdClick = getAlarmTime(REMIND_ME_ALARM_2_ND_AFTER_DAY, REMIND_ME_ALARM_HOUR_17, REMIND_ME_ALARM_RANDOM);
        remindMeAlarm3RdClick = getAlarmTime(REMIND_ME_ALARM_3_RD_AFTER_DAY, REMIND_ME_ALARM_HOUR_17, REMIND_ME_ALARM_RANDOM);
        this.context = context;
        initAlarmTime(experimentKey);
        initExperiment();
    }

    public final void initAlarmTime(@NonNull String experimentKey) {
      // Case-sensitive match here, whereas initExperiment compares keys ignoring case; for this
      // key the day values become localized resource strings instead of day counts.
      if(experimentKey.equals("app_trialrml_localnotification_cadence")){
          remindMeAlarm1StClick = getAlarmTime(context.getString(R.string.following_day),
                  REMIND_ME_ALARM_HOUR_17, REMIND_ME_ALARM_RANDOM);
          remindMeAlarm2NdClick = getAlarmTime(context.getString(R.string.saturday),
                  REMIND_ME_ALARM_HOUR_14, REMIND_ME_ALARM_RANDOM);
          remindMeAlarm3RdClick = getAlarmTime(context.getString(R.string.friday),
                  REMIND_ME_ALARM_HOUR_17, REMIND_ME_ALARM_RANDOM);
      }
    }

    public final void initExperiment() {
        // When enabled, header and body come only from feature variables, and each
        // getTrialReminderModel call falls back to the schedule already held, so the constructor
        // defaults survive a missing variable.
        isFeatureEnabled = OptimizelyHelper.isRemindMeLaterLnFeatureEnabled(getExpKey());
        if (isFeatureEnabled) {
            checkIfGsonNull();
            header = getFeatureVariableString("Header");
            body = getFeatureVariableString("Body");
            remindMeAlarm3RdClick = getTrialReminderModel(getExpKey(), "Notification_3", remindMeAlarm3RdClick);
            remindMeAlarm2NdClick = getTrialReminderModel(getExpKey(), "Notification_2", remindMeAlarm2NdClick);
            remindMeAlarm1StClick = getTrialReminderModel(getExpKey(), "Notification_1", remindMeAlarm1StClick);

        } else if ("app_nstrialrml_localnotification_cadence".equalsIgnoreCase(getExpKey())) {

            // The disabled branches pick fixed header and body strings per experiment key and
            // leave the schedules at their constructor defaults.
            header = context.getResources().getString(R.string.ns_trial_remind_me_later_local_notification_title);
            body = context.getResources().getString(R.string.ns_trial_remind_me_later_local_notification_message);

        } else if ("app_ns_bsdk_rml_localnotification_cadence".equalsIgnoreCase(getExpKey())) {

            header = context.getResources().getString(R.string.ns_promo_remind_me_later_local_notification_title);
            body = context.getResources().getString(R.string.ns_promo_remind_me_later_local_notification_message);

        } else if("app_trialrml_localnotification_cadence".equalsIgnoreCase(getExpKey())){

            header = context.getResources().getString(R.string.remind_me_later_local_notification_title);
            body = context.getResources().getString(R.string.spc_trial_ln_reminder_message);

        }else{
            // An unrecognized key leaves header and body empty.
            NtgrLogger.ntgrLog(CLASS_NAME, "No experiment matches." );
        }
        NtgrLogger.ntgrLog(CLASS_NAME, this.toString() );
    }

    @NonNull
    public final String getAlarmTime(@NonNull Object day, int time, int random){
        JsonObject jsonObject = new JsonObject();
        if (day instanceof String) {
            jsonObject.addProperty(DAY, (String) day);
        } else if (day instanceof Integer){
            jsonObject.addProperty(DAY, (Integer) day);
        } else{
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required" );
        }

        jsonObject.addProperty(TIME, time+":00");
        jsonObject.addProperty(RANDOM, random);

        return gson.toJson(jsonObject);
    }

    @NonNull
    public static String getTrialReminderModel(@NonNull String expKey, @NonNull String featureVariableKey,
                                                @NonNull String defaultValue) {
        OptimizelyJSON optimizelyJson = OptimizelyHelper.getFeatureVarFromJson(expKey,
                featureVariableKey, OptimizelyHelper.getUserId());
        NtgrLogger.ntgrLog(CLASS_NAME, "getTrialReminderModelModel : json = " + optimizelyJson);
        TrialNotificationModel trialReminderModel = new TrialNotificationModel();
        if (optimizelyJson != null) {
            try {
                trialReminderModel = optimizelyJson.getValue(null, TrialNotificationModel.class);
            } catch (JsonParseException e) {
                NtgrLogger.ntgrLog(CLASS_NAME, "getTrialReminderModel " + "-> Exception" + e.getMessage(), e);
            }
            if (trialReminderModel != null) {
                NtgrLogger.ntgrLog(CLASS_NAME, "getTrialReminderModelModel : model = " + trialReminderModel.toString());
            }

            String jsonString = new Gson().toJson(trialReminderModel);
            return jsonString;
        }
        return defaultValue;
    }

    @Nullable
    public TrialNotificationModel getTrialNotificationModel(@NonNull final String layer){
            checkIfGsonNull(); TrialNotificationModel trialNotificationModel = null;
            if(!StringUtils.isEmpty(layer)){
                trialNotificationModel = gson.fromJson(layer, TrialNotificationModel.class);
            }
            return trialNotificationModel;
    }

    @NonNull
    public String getHeader() {
        return header;
    }

    public void setHeader(@NonNull String header) {
        this.header = header;
    }

    @NonNull
    public String getBody() {
        return body;
    }

    public void setBody(@NonNull String body) {
        this.body = body;
    }

    public final void checkIfGsonNull(){
    }

    @NonNull
    @Override
    public String toString() {
        return "RemindMeLaterLNExperiment{" +
                ", header='" + header + '\'' +
                ", body='" + body + '\'' +
                ", REMIND_ME_ALARM_1ST_AFTER_DAY=" + remindMeAlarm1StClick +
                ", REMIND_ME_ALARM_2ND_AFTER_DAY=" + remindMeAlarm2NdClick +
                ", REMIND_ME_ALARM_3RD_AFTER_DAY=" + remindMeAlarm3RdClick +
                ", isFeatureEnabled=" + isFeatureEnabled +
                '}';
    }
}
