// Stand-in for the Glassbox (Clarisite) session-recording SDK (no registry serves it). The
// recording service is not rebuilt: the settings a session starts with.
package com.clarisite.mobile;

import android.content.Context;

public class StartupSettings {

    private final String appId;
    private final String reportUrl;
    private final Context applicationContext;

    private StartupSettings(StartupSettingsBuilder builder) {
        appId = builder.appId;
        reportUrl = builder.reportUrl;
        applicationContext = builder.applicationContext;
    }

    public String getAppId() {
        return appId;
    }

    public static class StartupSettingsBuilder {

        private String appId;
        private String reportUrl;
        private Context applicationContext;

        public static StartupSettingsBuilder aSettingsBuilder() {
            return new StartupSettingsBuilder();
        }

        public StartupSettingsBuilder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public StartupSettingsBuilder withReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
            return this;
        }

        public StartupSettingsBuilder withApplicationCtx(Context context) {
            applicationContext = context;
            return this;
        }

        public StartupSettingsBuilder configPath(String path) {
            return this;
        }

        public StartupSettingsBuilder permitOfflineExecution() {
            return this;
        }

        public StartupSettingsBuilder hybridMode() {
            return this;
        }

        public StartupSettings build() {
            return new StartupSettings(this);
        }
    }
}
