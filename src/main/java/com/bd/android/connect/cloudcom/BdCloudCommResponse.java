/*
 * Holds one HTTP status code and the raw body text from a cloud call, and exposes that body as
 * JSON-RPC parts: the whole object, the "result" object or array, the "error" object, and an error
 * code and message taken from it. Each getter that returns JSON parses the stored text again, so a
 * body that is not valid JSON gives null instead of an exception. The constructor runs the error
 * lookup once, so building a response whose error code equals WRONG_CREDENTIALS_CODE posts an
 * InvalidCredentials event on the default EventBus as a side effect.
 */
package com.bd.android.connect.cloudcom;

import android.util.Log;

import androidx.annotation.Nullable;

import com.bd.android.connect.BDUtils;
import com.bd.android.connect.eventbus.Events;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BdCloudCommResponse {

    public static final int WRONG_CREDENTIALS_CODE = 32004;

    private String tag = "cloudcomm";
    private int mHttpResultCode;
    private String mJsonResponse;

    public BdCloudCommResponse(int httpResultCode, String result){
        mHttpResultCode = httpResultCode;
        mJsonResponse = result;
        JSONObject errorResponse = getErrorResponse();
        if (errorResponse != null) {
            // optInt gives 0 when "code" is missing or not numeric, so such errors never match the
            // credentials code.
            int error = errorResponse.optInt("code");
            if (error == WRONG_CREDENTIALS_CODE) {
                EventBus.getDefault().post(new Events.InvalidCredentials());
                if (BDUtils.DEBUG) {
                    Log.e("EVENTBUS", "BDCloudCommResponse posted an Invalid Credentials event");
                }
            }
        }
    }

    public int getHttpResponseCode(){
        return mHttpResultCode;
    }

    @Nullable
    public JSONObject getJsonRpcResponse(){
        if (mJsonResponse == null) return null;
        try{
            return new JSONObject(mJsonResponse);
        } catch (JSONException e) {
            if(BDUtils.DEBUG) Log.e(tag, "JSONException : ", e);
            return null;
        }
    }

    @Nullable
    public JSONArray getResultListResponse(){
        if (mJsonResponse == null) return null;
        try{
            JSONObject jsonObject = new JSONObject(mJsonResponse);
            // optJSONArray returns null when "result" is missing or is an object, so callers get
            // null both for an unparsable body and for a result that is not a list.
            JSONArray jsonArray = jsonObject.optJSONArray("result");
            return jsonArray;
        } catch (JSONException e) {
            if(BDUtils.DEBUG) Log.e(tag, "JSONException : ", e);
            return null;
        }
    }

    @Nullable
    public JSONObject getResultResponse(){
        if (mJsonResponse == null) return null;
        try{
            JSONObject jsonObject = new JSONObject(mJsonResponse);
            JSONObject result = jsonObject.optJSONObject("result");
            return result;
        }catch (JSONException e){
            if(BDUtils.DEBUG)
                Log.d(tag, "JSONException for json: "+ mJsonResponse + " error: "+e.toString());
            return null;
        }
    }

    @Nullable
    public JSONObject getErrorResponse(){
        if(mJsonResponse == null) return null;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(mJsonResponse);
            if (jsonObject.has("error")) {
                // getJSONObject throws when "error" holds a string, which sends control to the
                // catch block below.
                JSONObject errorObject = jsonObject.getJSONObject("error");
                return errorObject;
            }
            return null;
        } catch (JSONException e) {
            try {
                if(jsonObject!=null) {
                    // Handles a string-valued "error", the shape BdCloudCommWrapper.ask builds
                    // from its failure status: the string itself is parsed as JSON, and plain text
                    // fails here and yields null.
                    JSONObject errorObject = new JSONObject(jsonObject.getString("error"));
                    return errorObject;
                }
            } catch (JSONException e1) {
                if (BDUtils.DEBUG) {
                    Log.d(tag, "JSONException:", e1);
                }
            }

            if(BDUtils.DEBUG)
                Log.d(tag, "JSONException for json: "+ mJsonResponse + " error: "+e.toString());
            return null;
        }
    }

    public int getErrorCodeFromJsonRPC(){
        // -101 stands for an absent or zero error code. For example, {"error":{"code":5}} returns
        // 5, while {"error":{"code":0}} or a body without "error" returns -101.
        int error_code = -101;
        JSONObject errorObject = getErrorResponse();
        if (errorObject == null) return error_code;
        error_code = errorObject.optInt("code");
        JSONObject dataObject = errorObject.optJSONObject("data");
        if (dataObject == null) {
            return error_code == 0? -101 : error_code;
        }
        // A nonzero data.code wins; if it is zero or missing, the top-level code is kept.
        int dataCode = dataObject.optInt("code");
        if (dataCode != 0) return dataCode;
        return error_code == 0? -101 : error_code;
    }

    public String getErrorMessageFromJsonRPC(){
        String errorMessage = "error";
        JSONObject errorObject = getErrorResponse();
        if (errorObject == null) return "error_response_null";
        errorMessage = errorObject.optString("message");
        JSONObject dataObject = errorObject.optJSONObject("data");
        if (dataObject == null) {
            return errorMessage.isEmpty()? "data+msg_response_null" : errorMessage;
        }
        // Once "data" exists, its message replaces the top-level one even when it is empty:
        // {"error":{"message":"m","data":{}}} returns "msg_response_null", not "m".
        errorMessage = dataObject.optString("message");
        return errorMessage.isEmpty()? "msg_response_null" : errorMessage;
    }

    public String getPlainTextResponse() {
        return mJsonResponse;
    }
}
