/*
 * Callback interface for reporting success or error messages, a deregistered serial number, an
 * invalid token, a maintenance URL and GlassBox event payloads.
 */
package netgear.support.com.support_sdk.interfaces;

import java.util.Map;

public interface Sp_IntegrationCallbackListner {
        void onSuccess(String successMsg);
        void onError(String errorMsg);
        void productDeregisterSuccessCallback(String serialNumber);
        void invalidTokenCallback(String accessToken);
        void spMaintenanceUrl(String url);
        void onSupportGlassBoxEventCallback(String entitlementId, Map<String, Object> glassBoxEventPayload);
}
