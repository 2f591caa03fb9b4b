/*
 * Extends HttpError with a set of negative connect error codes and a static helper that turns a
 * JSON-RPC error response into one integer code, preferring a nested data.code, then the outer
 * code, then -101.
 */
package com.bd.android.connect;

import com.bd.android.shared.cloudcom.BdCloudCommResponse;
import com.bd.android.shared.cloudcom.HttpError;

import org.json.JSONObject;

public class ConnectResult extends HttpError {
    public static final int E_CONNECT_SOURCE_NULL = -110;
    public static final int E_TEMP_ERR_0 = -150;
    public static final int E_TEMP_ERR_1 = -151;
    public static final int E_TEMP_ERR_2 = -152;
    public static final int E_TEMP_ERR_4 = -154;
    public static final int E_TEMP_ERR_5 = -155;
    public static final int E_TEMP_ERR_7 = -157;
    public static final int E_TEMP_ERR_8 = -158;
    public static final int E_TEMP_ERR_9 = -159;
    public static final int E_TEMP_ERR_10 = -160;
    public static final int E_TEMP_ERR_11 = -161;
    public static final int E_TEMP_ERR_12 = -162;
    public static final int E_TEMP_ERR_13 = -163;
    public static final int E_TEMP_ERR_14 = -164;
    public static final int E_TEMP_ERR_15 = -165;
    public static final int E_TEMP_ERR_16 = -166;
    public static final int E_TEMP_ERR_17 = -167;


    /**
     * Returns -101 when the response has no error object or when every code found is zero, because
     * optInt yields 0 for absent keys and zero counts as no code. Example:
     * {code:-32000,data:{code:-151}} gives -151, {code:-32000,data:{}} gives -32000, and
     * {data:{code:0}} gives -101.
     */
    public static int gerErrorCodeFromJsonRPCResponse(BdCloudCommResponse response) {
        JSONObject result = null;
        int error = -101;
        JSONObject errorObj = response.getErrorResponse();
        if (errorObj == null)
            return error;
        error = errorObj.optInt("code");
        result = errorObj.optJSONObject("data");
        if (result == null)
            return error != 0 ? error : -101;

        // A nonzero data.code takes precedence; if data.code is 0, the outer code is kept.
        int dataError = result.optInt("code");
        if (dataError != 0)
            return dataError;
        return error != 0 ? error : -101;
    }
}
