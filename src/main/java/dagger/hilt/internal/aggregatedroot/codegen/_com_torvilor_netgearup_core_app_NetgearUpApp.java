package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedRoot(
    root = "com.torvilor.netgearup.core.app.NetgearUpApp",
    rootPackage = "com.torvilor.netgearup.core.app",
    originatingRoot = "com.torvilor.netgearup.core.app.NetgearUpApp",
    originatingRootPackage = "com.torvilor.netgearup.core.app",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "NetgearUpApp",
    originatingRootSimpleNames = "NetgearUpApp"
)
public class _com_torvilor_netgearup_core_app_NetgearUpApp {
}
