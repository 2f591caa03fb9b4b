/*
 * Callback contract for event payloads and integer error codes, with two fixed codes.
 */
package com.lantavia.csdklib;

import org.json.JSONObject;

public interface StdEventsListener {

    int NOT_LOGGED_IN = -1;
    int UNKNOWN_REGISTER_ERROR = -2;

    void onEventReceived(JSONObject json);

    void onErrorReceived(int errorCode);
}
