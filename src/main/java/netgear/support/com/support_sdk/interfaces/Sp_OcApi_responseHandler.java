/*
 * Callback interface reporting success, error or token expiry, each with a tag string.
 */
package netgear.support.com.support_sdk.interfaces;

public interface Sp_OcApi_responseHandler {
    void onSuccess(String tag);

    void onError(String tag);
    void onTokenExpire(String tag);
}
