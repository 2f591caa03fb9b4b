package com.bd.android.connect.push;

/**
 * Receives the outcome of push registration, first with FCM and then with the nimbus server.
 */
public interface IPushRegisterListener {
    /**
     * When google push method is used this method will get used
     *
     * @param gToken new google FCM Token
     */
    void onPushGoogleRegister(String gToken, String senderId);

    /**
     * After a register attempt to NIMBUS server this method returns the pushId, or null if none was obtained
     *
     * @param pushId new generated PushId
     */
    void onPushNimbusRegister(String pushId);
}
