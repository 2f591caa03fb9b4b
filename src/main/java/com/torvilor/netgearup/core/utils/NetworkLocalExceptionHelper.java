package com.torvilor.netgearup.core.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

/**
 * A Singleton helper to generate local network exceptions error codes.
 */
public final class NetworkLocalExceptionHelper {

    public static final NetworkLocalExceptionHelper NETWORK_LOCAL_EXCEPTION_HELPER =
            new NetworkLocalExceptionHelper();
    public static final String CLASS_NAME = "NetworkLocalExceptionHelper";

    @NonNull
    public static NetworkLocalExceptionHelper getInstance() {
        return NETWORK_LOCAL_EXCEPTION_HELPER;
    }

    /**
     * This function takes a Throwable as the input Parameter
     * and generates the Network local exception based on it.
     *
     * @param cause java.lang.Throwable
     * @return Network local exception error code
     */
    public int getNetworkLocalErrorCode(@Nullable Throwable cause) {
        int errorCode;

        // Subclasses must be tested before their parents. SSLHandshakeException extends
        // SSLException, and that, ConnectException and SocketTimeoutException all extend
        // IOException. Moving the IOException branch up would hide them behind -302.
        if (cause instanceof SocketTimeoutException) {
            /*
              SocketTimeoutException --> Operation timed out result in no
              action required
             */
            errorCode = 450;

        } else if (cause instanceof ConnectException) {
            errorCode = -301;

        } else if (cause instanceof JsonParseException) {
            // Gson's JsonParseException and org.json's JSONException are unrelated types from two
            // parsers, so each gets its own code.
            errorCode = -304;

        } else if (cause instanceof JSONException) {
            errorCode = -303;

        } else if (cause instanceof SSLHandshakeException) {
            errorCode = -306;

        } else if (cause instanceof SSLException) {
            errorCode = -305;

        } else if (cause instanceof IOException) {
            errorCode = -302;

        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
            // Any other throwable, including a null cause, ends here and shares code 450 with
            // timeouts.
            errorCode = 450;
        }

        // A null cause is logged without a message.
        if (cause != null)
            NtgrLogger.ntgrLog(CLASS_NAME, "error code " + errorCode + " cause " + cause.getMessage());
        else
            NtgrLogger.ntgrLog(CLASS_NAME, "error code " + errorCode);

        return errorCode;
    }
}
