package com.torvilor.commonaccount;

import com.torvilor.commonaccount.Model.Mfa.MfaResponse;

/**
 * Receives the outcome of account recovery; requestCode lets the caller match the result to its
 * request.
 */
public interface AccountRecoveryHandlerListener {

    /**
     * Account recovery  success.
     *
     * @param mfaResponse the mfaResponse
     * @param requestCode   the request code
     */
    void accountRecoverySuccess(MfaResponse mfaResponse, int requestCode);

    /**
     * Account recovery  failed.
     *
     * @param MfaResponse the MfaResponse
     * @param requestCode   the request code
     */
    void accountRecoveryFailed(MfaResponse MfaResponse, int requestCode);
}
