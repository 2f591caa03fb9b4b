// Missing class of the in-tree Bitdefender SDK copy (com.bd, not served by any registry): the identity
// (user token, device id, app id) that requests of an app send as connect_source; null while
// nobody is signed in on this device.
package com.bd.android.connect.login;

import org.json.JSONException;
import org.json.JSONObject;

public final class BdPdi {

    private BdPdi() {
    }

    public static JSONObject getSpecificPdi(String appId) {
        ConnectLoginSettings settings = ConnectLoginSettings.getInstance();
        if (settings == null || appId == null || settings.getConnectUserToken() == null
                || settings.getConnectDeviceID() == null) {
            return null;
        }
        try {
            JSONObject pdi = new JSONObject();
            pdi.put("user_token", settings.getConnectUserToken());
            pdi.put("device_id", settings.getConnectDeviceID());
            pdi.put("app_id", appId);
            return pdi;
        } catch (JSONException e) {
            return null;
        }
    }
}
