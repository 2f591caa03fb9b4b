/*
 * Callbacks a caller implements to learn whether configuration succeeded, failed, or failed
 * authentication.
 */
package com.torvilor.nhora.onboarding.checkInternet.ppoe;

public interface ConfigurationResponseInterface {
    void handleConfigurationSuccessResponse();
    void handleConfigurationFailureResponse();
    void handleAuthenticationFailure();
}
