/*
 * Serialises cached sessions into the JSON sent for each session by running a fixed series of fill
 * steps that each write one keyed section into a shared per-session JSONObject. toJsonArray writes
 * the core session fields, then app launches, network logs, experiments, fragment spans and
 * finally the pluggable feature fillers. toSessionData reuses the same steps but leaves out the
 * core fields and experiments, and it keeps only sessions that produced at least one key. The
 * collaborating mappers are fetched from the service locator when an instance is created.
 */
package com.instabug.apm.networking.mapping.sessions;

import androidx.annotation.NonNull;

import com.instabug.apm.cache.model.FragmentSpansCacheModel;
import com.instabug.apm.cache.model.SessionCacheModel;
import com.instabug.apm.cache.model.SessionMetaData;
import com.instabug.apm.di.Provider;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.networking.mapping.applaunch.AppLaunchMapper;
import com.instabug.apm.networking.mapping.experiment.ExperimentMapper;
import com.instabug.apm.networking.mapping.fragment_span.FragmentSpanMapper;
import com.instabug.apm.networking.mapping.networklog.APMNetworkLogMapper;
import com.instabug.library.model.v3Session.IBGSessionData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionMapperImpl implements SessionMapper {

    /**
     * Invoked on every fill, so each session gets whatever set of fillers the provider returns at
     * that moment.
     */
    private Provider<SessionFeatureJsonFiller[]> sessionFeatureJsonFillerProvider;
    private AppLaunchMapper appLaunchMapper = ServiceLocator.getAppLaunchMapper();
    private APMNetworkLogMapper networkLogMapper = ServiceLocator.getNetworkLogMapper();
    private ExperimentMapper experimentMapper = ServiceLocator.getExperimentMapper();
    private FragmentSpanMapper fragmentSpanMapper = ServiceLocator.getFragmentSpanMapper();

    public SessionMapperImpl(Provider<SessionFeatureJsonFiller[]> sessionFeatureJsonFillerProvider) {
        this.sessionFeatureJsonFillerProvider = sessionFeatureJsonFillerProvider;
    }

    /**
     * Writes "ls" only when there are cached launches or the metadata reports a positive total.
     * Without this check, sessions with no launch data would still carry an empty object.
     */
    private void fillAppLaunch(SessionCacheModel sessionCacheModel, JSONObject sessionJsonObject) throws JSONException {
        JSONArray appLaunchesJsonArray = null;
        if (sessionCacheModel.getAppLaunches() != null && !sessionCacheModel.getAppLaunches().isEmpty()) {
            appLaunchesJsonArray = appLaunchMapper.toJsonArray(sessionCacheModel.getAppLaunches());
        }
        int appLaunchesTotalCount = 0;
        if (sessionCacheModel.getSessionMetaData() != null) {
            appLaunchesTotalCount = sessionCacheModel.getSessionMetaData().getAppLaunchesTotalCount();
        }

        if (appLaunchesJsonArray != null || appLaunchesTotalCount > 0) {
            JSONObject appLaunchesJsonObject = new JSONObject();
            if (appLaunchesJsonArray != null) {
                appLaunchesJsonObject.put("ll", appLaunchesJsonArray);
            }
            // Dropped counts are added even when only the total is known, in which case "ll" is
            // absent.
            fillDroppedAppLaunchLimits(sessionCacheModel, appLaunchesJsonObject);
            sessionJsonObject.put("ls", appLaunchesJsonObject);
        }
    }

    /**
     * Adds "dcrl", the metadata's dropped count when it is nonzero. It also adds "dcsl", the total
     * minus that dropped count minus the number of cached launches, but only when the result is
     * positive. For example, a total of 10 with 3 dropped and 5 cached gives a dcsl of 2.
     */
    private static void fillDroppedAppLaunchLimits(SessionCacheModel sessionCacheModel, JSONObject appLaunchesJsonObject) throws JSONException {
        //dcrl
        int appLaunchesDroppedCount = 0;
        if (sessionCacheModel.getSessionMetaData() != null) {
            appLaunchesDroppedCount = sessionCacheModel.getSessionMetaData().getAppLaunchesDroppedCount();
            if (appLaunchesDroppedCount != 0)
                appLaunchesJsonObject.put("dcrl", appLaunchesDroppedCount);
        }

        //dcsl
        if (sessionCacheModel.getSessionMetaData() != null && sessionCacheModel.getAppLaunches() != null) {
            final int appLaunchesTotalCount = sessionCacheModel.getSessionMetaData().getAppLaunchesTotalCount();
            // An empty launch list counts as size zero here, so the whole remainder after dropped
            // launches is reported.
            final int droppedCached = appLaunchesTotalCount - appLaunchesDroppedCount - sessionCacheModel.getAppLaunches().size();
            if (droppedCached > 0)
                appLaunchesJsonObject.put("dcsl", droppedCached);
        }
    }


    /**
     * Mirrors the app launch step under "nts" with "nl", "dcrl" and "dcsl". Unlike the app launch
     * version, any nonzero dcsl is written, negative values included. For example, a total of 4
     * with 0 dropped and 6 cached logs gives -2.
     */
    private void fillNetworkLogs(SessionCacheModel sessionCacheModel, JSONObject sessionJsonObject) throws JSONException {
        JSONArray networkLogsJsonArray = null;
        if (sessionCacheModel.getNetworkLogs() != null && !sessionCacheModel.getNetworkLogs().isEmpty()) {
            networkLogsJsonArray = networkLogMapper.toJsonArray(sessionCacheModel.getNetworkLogs());
        }

        int networkLogsTotalCount = 0;
        int networkLogsDroppedCount = 0;
        if (sessionCacheModel.getSessionMetaData() != null) {
            networkLogsTotalCount = sessionCacheModel.getSessionMetaData().getNetworkLogsTotalCount();
        }

        if (networkLogsJsonArray != null || networkLogsTotalCount > 0) {
            JSONObject networkJsonObject = new JSONObject();
            if (networkLogsJsonArray != null) {
                networkJsonObject.put("nl", networkLogsJsonArray);
            }

            // Both dropped counts depend on metadata, so without metadata only "nl" can appear.
            if (sessionCacheModel.getSessionMetaData() != null) {
                networkLogsDroppedCount = sessionCacheModel.getSessionMetaData().getNetworkLogsDroppedCount();
                if (networkLogsDroppedCount != 0)
                    networkJsonObject.put("dcrl", networkLogsDroppedCount);
                if (sessionCacheModel.getNetworkLogs() != null) {
                    int dcsl = networkLogsTotalCount - networkLogsDroppedCount - sessionCacheModel.getNetworkLogs().size();
                    if (dcsl != 0) networkJsonObject.put("dcsl", dcsl);
                }
            }

            sessionJsonObject.put("nts", networkJsonObject);
        }
    }

    private void fillExperiments(@NonNull SessionCacheModel sessionCacheModel, @NonNull JSONObject sessionObject) throws JSONException {
        // The null checks run despite the annotations. The mapper alone decides whether an "exp"
        // object exists, so an absent result leaves the key out.
        if (experimentMapper != null && sessionCacheModel != null && sessionObject != null) {
            SessionMetaData sessionMetaData = sessionCacheModel.getSessionMetaData();
            List<String> experiments = sessionCacheModel.getExperiments();
            JSONObject experimentObj = experimentMapper.toJsonObject(experiments, sessionMetaData);
            if (experimentObj != null) sessionObject.put("exp", experimentObj);
        }
    }

    private void fillFragmentSpans(@NonNull SessionCacheModel sessionCacheModel, @NonNull JSONObject sessionJsonObject) throws JSONException {
        // As with experiments, "frs" is written only when the fragment span mapper returns a
        // non-null object.
        if (fragmentSpanMapper != null && sessionCacheModel != null && sessionJsonObject != null) {
            SessionMetaData sessionMetaData = sessionCacheModel.getSessionMetaData();
            List<FragmentSpansCacheModel> fragmentSpans = sessionCacheModel.getFragmentSpans();
            JSONObject fragmentSpanJsonObject = fragmentSpanMapper.toJsonObject(fragmentSpans, sessionMetaData);
            if (fragmentSpanJsonObject != null)
                sessionJsonObject.put("frs", fragmentSpanJsonObject);
        }
    }

    private void fillFeatures(SessionCacheModel sessionCacheModel, JSONObject sessionJsonObject) throws JSONException {
        // Fillers run in array order after the built-in sections. Because JSONObject.put replaces
        // existing values, a filler writing an existing key overrides it.
        SessionFeatureJsonFiller[] fillers = sessionFeatureJsonFillerProvider.invoke();
        for (SessionFeatureJsonFiller filler : fillers) {
            filler.addToJsonObject(sessionCacheModel, sessionJsonObject);
        }
    }

    @Override
    @NonNull
    public JSONArray toJsonArray(@NonNull List<SessionCacheModel> sessions) throws JSONException {
        final JSONArray sessionsJsonArray = new JSONArray();

        // The output keeps the input order, with one object per session and no session skipped.
        for (SessionCacheModel sessionCacheModel : sessions) {
            JSONObject sessionJsonObject = new JSONObject();
            sessionJsonObject.put("sid", sessionCacheModel.getCoreId());
            sessionJsonObject.put("os", sessionCacheModel.getOs());
            sessionJsonObject.put("uid", sessionCacheModel.getUuid());
            sessionJsonObject.put("av", sessionCacheModel.getAppVersion());
            sessionJsonObject.put("st", sessionCacheModel.getStartTimestampMicros());

            //Session end causes
            sessionJsonObject.put("sec", sessionCacheModel.getTerminationStatusCode());

            // The sd attribute is only added when the session has a positive duration.
            if (sessionCacheModel.getDuration() > 0) {
                sessionJsonObject.put("sd", sessionCacheModel.getDuration());
            }

            //adding app launches json object
            fillAppLaunch(sessionCacheModel, sessionJsonObject);

            //adding network logs json object
            fillNetworkLogs(sessionCacheModel, sessionJsonObject);

            //adding Experiments
            fillExperiments(sessionCacheModel, sessionJsonObject);

            //adding fragmentSpans
            fillFragmentSpans(sessionCacheModel, sessionJsonObject);

            //Fill Feature
            fillFeatures(sessionCacheModel, sessionJsonObject);

            sessionsJsonArray.put(sessionJsonObject);
        }

        return sessionsJsonArray;
    }

    @Override
    @NonNull
    public Map<String, IBGSessionData> toSessionData(@NonNull List<SessionCacheModel> sessions) throws JSONException {
        Map<String, IBGSessionData> sessionDataMap = new HashMap<>();
        // Unlike toJsonArray, this writes no identity fields and no experiments.
        for (SessionCacheModel sessionCacheModel : sessions) {
            JSONObject sessionJsonObject = new JSONObject();
            fillAppLaunch(sessionCacheModel, sessionJsonObject);
            fillNetworkLogs(sessionCacheModel, sessionJsonObject);
            fillFragmentSpans(sessionCacheModel, sessionJsonObject);
            fillFeatures(sessionCacheModel, sessionJsonObject);

            // Sessions whose fill steps wrote nothing are left out of the map entirely.
            if (!sessionJsonObject.keys().hasNext()) continue;

            IBGSessionData sessionData = new IBGSessionData("ad", sessionJsonObject);
            // Entries are keyed by core id, so a later session with the same id replaces the
            // earlier one.
            sessionDataMap.put(sessionCacheModel.getCoreId(), sessionData);
        }
        return sessionDataMap;
    }

}
