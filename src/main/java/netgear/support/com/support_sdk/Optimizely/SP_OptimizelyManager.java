/*
 * Wraps an optional OptimizelyClient that callers inject through setmOptimizelyClient and answers
 * feature-flag queries through it. Until a client is set, each query returns a fallback instead of
 * calling out: false for the enabled checks and null for the feature list.
 */
package netgear.support.com.support_sdk.Optimizely;

import com.optimizely.ab.android.sdk.OptimizelyClient;

import java.util.List;
import java.util.Map;

public class SP_OptimizelyManager {
    public OptimizelyClient mOptimizelyClient = null;

    public OptimizelyClient getmOptimizelyClient() {
        return this.mOptimizelyClient;
    }

    public void setmOptimizelyClient(OptimizelyClient mOptimizelyClient) {
        this.mOptimizelyClient = mOptimizelyClient;
    }

    public boolean isFeatureEnabled(String feature, String userId) {
        // The field is read once into a local so that the null check and the call use the same
        // reference even if the field is reassigned meanwhile.
        OptimizelyClient optimizelyClient = this.mOptimizelyClient;
        if (optimizelyClient != null) {
            return optimizelyClient.isFeatureEnabled(feature, userId).booleanValue();
        }
        return false;
    }

    public boolean isFeaturesEnabled(String feature, String userId, Map<String, String> attributesMap) {
        OptimizelyClient optimizelyClient = this.mOptimizelyClient;
        if (optimizelyClient != null) {
            return optimizelyClient.isFeatureEnabled(feature, userId, attributesMap).booleanValue();
        }
        return false;
    }

    public List<String> fetchEnabledFeaturesList(String userId, Map<String, String> attributesMap) {
        OptimizelyClient optimizelyClient = this.mOptimizelyClient;
        if (optimizelyClient != null) {
            return optimizelyClient.getEnabledFeatures(userId, attributesMap);
        }
        // Callers must handle null here, which means no client is set; it is not an empty list.
        return null;
    }
}
