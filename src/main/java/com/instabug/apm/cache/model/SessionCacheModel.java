/*
 * Holds one APM session for the cache layer: identity and timing fields fixed at construction,
 * plus nullable lists of app launches, UI traces, app flows, execution traces, network logs,
 * compose and fragment spans, experiments and session metadata that setters attach afterwards. The
 * short constructor copies a core Session into this shape, and the long constructor takes every
 * fixed field explicitly. Because it implements Session, code can read an APM session through the
 * same getters as a core one. getVersion answers with the core session version, and
 * getWebViewTraceTotalCount sums counts across the attached UI traces.
 */
package com.instabug.apm.cache.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.apm.appflow.model.AppFlowCacheModel;
import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel;
import com.instabug.apm.model.APMNetworkLog;
import com.instabug.library.model.common.Session;

import java.util.List;

/**
 * A POJO class that represents a session for APM in cache
 */
public class SessionCacheModel implements Session {

    /**
    An ID that groups all logs related to one application session
     */
    @NonNull
    private final String id;

    /**
    The id of the Core SDK session this APM session belongs to
     */
    @NonNull
    private final String coreId;
    @NonNull
    private final String os;
    @NonNull
    private final String appVersion;
    @NonNull
    private final String uuid;
    /**
     * The short constructor sets this to 0; only the long constructor carries a real duration.
     */
    private final long duration;
    private final long startTimestampMicros;
    /**
     * The short constructor sets this to -1; otherwise it is whatever the long constructor's
     * caller passes.
     */
    private final int terminationStatusCode;
    private final long startNanoTime;
    /**
     * The only scalar field that is not final; the short constructor sets it to -1.
     */
    private int syncStatus;
    @NonNull
    private final String coreSessionVersion;

    /**
     * Each list below stays null until its setter runs, and the getters return it as stored, so
     * readers must handle null as well as empty.
     */
    @Nullable
    private List<AppLaunchCacheModel> appLaunches;
    @Nullable
    private List<UiTraceCacheModel> uiTraces;
    @Nullable
    private List<AppFlowCacheModel> appFlows;
    @Nullable
    private List<ExecutionTraceCacheModel> executionTraces;
    @Nullable
    private List<APMNetworkLog> networkLogs;
    @Nullable
    private List<ComposeSpansCacheModel> composeSpans;
    @Nullable
    private List<FragmentSpansCacheModel> fragmentSpans;

    /**
    A list of experiments that describe the configuration of the session.
     */
    @Nullable
    private List<String> experiments;
    @Nullable
    private SessionMetaData sessionMetaData;

    /**
     * The first argument becomes this APM session's id, while the core session's own id becomes
     * coreId. A null app version becomes "" so the NonNull field holds. Following the long
     * constructor's parameter order, the 0 is the duration, and the two trailing -1 values are the
     * termination status code and the sync status.
     */
    public SessionCacheModel(@NonNull String id, @NonNull Session session) {
        this(
                id,
                session.getId(),
                session.getOs(),
                session.getAppVersion() != null ? session.getAppVersion() : "",
                session.getUuid(),
                0,
                session.getStartTimestampMicros(),
                session.getStartNanoTime(),
                session.getVersion(),
                -1,
                -1
        );
    }

    /**
     * Each argument is stored as given with no null checks, so the NonNull fields rely on callers
     * passing non-null values.
     */
    public SessionCacheModel(
            @NonNull String id,
            @NonNull String coreId,
            @NonNull String os,
            @NonNull String appVersion,
            @NonNull String uuid,
            long duration,
            long startTimestampMicros,
            long startNanoTime,
            @NonNull String coreSessionVersion,
            int terminationStatusCode,
            int syncStatus
    ) {
        this.id = id;
        this.coreId = coreId;
        this.os = os;
        this.appVersion = appVersion;
        this.uuid = uuid;
        this.duration = duration;
        this.startTimestampMicros = startTimestampMicros;
        this.terminationStatusCode = terminationStatusCode;
        this.startNanoTime = startNanoTime;
        this.syncStatus = syncStatus;
        this.coreSessionVersion = coreSessionVersion;
    }


    @Nullable
    public List<AppFlowCacheModel> getAppFlows() {
        return appFlows;
    }

    @Nullable
    public List<AppLaunchCacheModel> getAppLaunches() {
        return appLaunches;
    }

    @NonNull
    @Override
    public String getAppVersion() {
        return appVersion;
    }

    @Nullable
    public List<ComposeSpansCacheModel> getComposeSpans() { return composeSpans; }

    @NonNull
    public String getCoreId() {
        return coreId;
    }

    public long getDuration() {
        return duration;
    }

    @Nullable
    public List<ExecutionTraceCacheModel> getExecutionTraces() {
        return executionTraces;
    }

    @Nullable
    public List<String> getExperiments() {
        return experiments;
    }

    @Nullable
    public List<FragmentSpansCacheModel> getFragmentSpans() {
        return fragmentSpans;
    }

    @NonNull
    @Override
    public String getId() {
        return id;
    }

    @Nullable
    public List<APMNetworkLog> getNetworkLogs() {
        return networkLogs;
    }

    @NonNull
    @Override
    public String getOs() {
        return os;
    }

    @Nullable
    public SessionMetaData getSessionMetaData() {
        return sessionMetaData;
    }

    @Override
    public long getStartNanoTime() {
        return startNanoTime;
    }

    @Override
    public long getStartTimestampMicros() {
        return startTimestampMicros;
    }

    public int getTerminationStatusCode() {
        return terminationStatusCode;
    }

    /**
     * @return nullable ui trace
     */
    @Nullable
    public List<UiTraceCacheModel> getUiTraces() {
        return uiTraces;
    }

    @NonNull
    @Override
    public String getUuid() {
        return uuid;
    }

    /**
     * Returns coreSessionVersion, which the short constructor takes from the core Session's
     * getVersion.
     */
    @Override
    public String getVersion() {
        return coreSessionVersion;
    }

    /**
     * This method to get total WebViewTrace count from all the uiTrace
     * @return int of size
     */
    public int getWebViewTraceTotalCount() {
        // A null uiTraces list gives 0, and null entries are skipped rather than counted. For
        // example, traces reporting 2 and 3 web view traces plus one null entry give 5.
        int count = 0;
        if (uiTraces != null) {
            for (UiTraceCacheModel trace : uiTraces) {
                if (trace == null) continue;
                count += trace.getWebViewTraceCount();
            }
        }
        return count;
    }



    // Setters
    public void setAppFlows(@Nullable List<AppFlowCacheModel> appFlows) {
        // The setters store the reference they receive, so later changes to the caller's list show
        // through this model.
        this.appFlows = appFlows;
    }

    public void setAppLaunches(@Nullable List<AppLaunchCacheModel> appLaunches) {
        this.appLaunches = appLaunches;
    }

    public void setComposeSpans(@Nullable List<ComposeSpansCacheModel> composeSpans){
        this.composeSpans = composeSpans;
    }

    public void setExecutionTraces(@Nullable List<ExecutionTraceCacheModel> executionTraces) {
        this.executionTraces = executionTraces;
    }

    public void setExperiments(@Nullable List<String> experiments) {
        this.experiments = experiments;
    }

    public void setFragmentSpans(@Nullable List<FragmentSpansCacheModel> fragmentSpans) {
        this.fragmentSpans = fragmentSpans;
    }

    public void setNetworkLogs(@Nullable List<APMNetworkLog> networkLogs) {
        this.networkLogs = networkLogs;
    }

    public void setSessionMetaData(@Nullable SessionMetaData sessionMetaData) {
        this.sessionMetaData = sessionMetaData;
    }

    /**
     * @param uiTraces nullable ui traces
     */
    public void setUiTraces(@Nullable List<UiTraceCacheModel> uiTraces) {
        this.uiTraces = uiTraces;
    }
}
