package com.bd.android.shared.cloudcom;

import android.util.Log;

import androidx.annotation.Nullable;

import com.bd.android.shared.BDUtils;
import com.bd.android.shared.eventbus.Events;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wrapper Class used to return results of CloudComm requests
 * Returns HTTP response code and JSON response
 *
 */
public class BdCloudCommResponse {

    /* Private Members */
    private int mHttpResultCode;
    private String mJsonResponse;
    private String tag = "cloudcomm";

    /* Constants */
    public final static int WRONG_CREDENTIALS_CODE = 32004;

    /**
     * Class initializer
     *
     * @param httpCode     HTTP response code
     * @param jsonResponse JSON response
     */
    public BdCloudCommResponse(int httpCode, String jsonResponse) {
        this.mHttpResultCode = httpCode;
        this.mJsonResponse = jsonResponse;
        JSONObject errorResponse = getErrorResponse();
        // Every response that carries error code 32004 posts an InvalidCredentials event as a side
        // effect of construction, including responses rebuilt from cached data.
        if (errorResponse != null && errorResponse.optInt("code") == WRONG_CREDENTIALS_CODE) {
            EventBus.getDefault().post(new Events.InvalidCredentials());
            BDUtils.logDebugError("EVENTBUS", "BDCloudCommResponse posted an Invalid Credentials event");
        }
    }

    /**
     * Method used to return the HTTP response code
     * @return HTTP response code
     */
    public int getHttpResponseCode() {
        return mHttpResultCode;
    }

    /**
     * returns JSON structured response
     * @return Jsonstructured response
     */
    @Nullable
    public JSONArray getJSONArrayResponse() {

        if (mJsonResponse == null) {
            return null;
        }

        try {
            return new JSONArray(mJsonResponse);
        } catch (JSONException e) {
            BDUtils.logDebugError(tag, "JSONException : " + Log.getStackTraceString(e));
            return null;
        }
    }

    /**
     * returns JSON structured response
     * @return Jsonstructured response
     */
    @Nullable
    public JSONObject getJsonRpcResponse() {
        if (mJsonResponse == null) {
            return null;
        }

        try {
            return new JSONObject(mJsonResponse);
        } catch (JSONException e) {
            BDUtils.logDebugError(tag, "JSONException : " + Log.getStackTraceString(e));
            return null;
        }
    }

    /**
     * Method used to return the JSON array result response.
     * It is mapped in Json from server, usually if results in a null value if there is no such result array
     * @return JSON resultArray response
     */

    @Nullable
    public JSONArray getResultListResponse() {
        JSONObject  json;

        if (mJsonResponse == null) {
            return null;
        }

        try {
            json = new JSONObject(mJsonResponse);
            return json.optJSONArray("result");
        } catch (JSONException e) {
            // Returns null both for unparseable bodies and for bodies whose "result" is missing or
            // not an array.
            BDUtils.logDebugError(tag, "JSONException : " + android.util.Log.getStackTraceString(e));
            return null;
        }
    }

    /**
     * Method used to return the JSON result response
     * It is mapped in Json from server, usually if results in a null value if there is no such result array
     * @return JSON result response
     */
    @Nullable
    public JSONObject getResultResponse() {

        if (mJsonResponse == null) {
            return null;
        }

        try {
            JSONObject json;
            json = new JSONObject(mJsonResponse);
            return json.optJSONObject("result");
        } catch (JSONException e) {
            // Unlike the other getters, this logs the whole response body on a parse failure.
            BDUtils.logDebugError(tag, "JSONException for json: " + mJsonResponse + " error: " + e.toString());
            return null;
        }
    }

    /**
     * Method used to return the JSON error response
     * Results in a null value if there is no error object
     * @return JSON error response
     */
    @Nullable
    public JSONObject getErrorResponse() {

        if (mJsonResponse == null) {
            return null;
        }

        JSONObject json = null;

        try {
            json = new JSONObject(mJsonResponse);
            // A top-level JSON array or a non-JSON body throws here and ends with null.
            if (!json.has("error")) {
                return null;
            }

            // If "error" is present but not an object, this throws and the catch below retries it
            // as a JSON string holding an object.
            return json.getJSONObject("error");
        } catch (JSONException e) {
            try {
                if (json != null) {
                    // A plain string error, such as the one built by the wrapper on transport
                    // failure, cannot be parsed and falls through to return null.
                    return new JSONObject(json.getString("error"));
                }
            } catch (JSONException e1) {
                BDUtils.logDebugError(tag, "JSONException:" + android.util.Log.getStackTraceString(e1));
            }

            BDUtils.logDebugError(tag, "JSONException for json: " + mJsonResponse + " error: " + e.toString());
            return null;
        }
    }

    /**
     * Method used to return Error response code for JSON-RPC
     * Returns -101 if no error
     * @return Error code
     */

    public int getErrorCodeFromJsonRPC() {
        JSONObject json;
        json = getErrorResponse();
        // -101 means no usable code; a code of 0 is treated the same as a missing one.
        int defaultError = -101;

        if(json == null) {
            return defaultError;
        }

        int code = json.optInt("code");
        JSONObject data = json.optJSONObject("data");

        if(data == null) {
            return code != 0 ? code : defaultError;
        } else {
            // A nonzero inner code wins; if it is zero or missing the outer code is kept, so
            // {"code":5,"data":{}} yields 5.
            int innerCode = data.optInt("code");
            return innerCode != 0 ? innerCode : code != 0 ? code : defaultError;
        }
    }

    /**
     * Method used to return Error message for JSON-RPC
     * Returns a placeholder message if no error message is present
     * @return Error message
     */
    public String getErrorMessageFromJsonRPC() {
        JSONObject json;
        json = getErrorResponse();

        if(json == null) {
            return "error_response_null";
        }

        String msg = json.optString("message");
        JSONObject data = json.optJSONObject("data");

        if(data == null) {
            // The placeholders differ so the log shows which level lacked a message: no data
            // object, or data without a message.
            return msg.isEmpty() ? "data+msg_response_null" : msg;
        } else {
            String innerMsg = data.optString("message");
            return innerMsg.isEmpty() ? "msg_response_null" : innerMsg;
        }
    }

    /**
     * @return the full response as string
     */
    public String getPlainTextResponse(){
        return this.mJsonResponse;
    }
}
