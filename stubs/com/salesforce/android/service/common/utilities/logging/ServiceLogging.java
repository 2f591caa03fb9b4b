// Stand-in for the Salesforce Service Chat SDK (not served by the registry). The chat service is
// not rebuilt: logging settings are kept and nothing logs.
package com.salesforce.android.service.common.utilities.logging;

public class ServiceLogging {

    public static final Object LOG_CAT_SINK = new Object();

    private static int logLevel;

    public static void addSink(Object sink) {
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
