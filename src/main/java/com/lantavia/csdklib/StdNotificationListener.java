package com.lantavia.csdklib;

import org.json.JSONObject;

/**
 * Notifications API
 *
 */

public interface StdNotificationListener
{
  /**
   * Error code passed by {@link #onErrorReceived(int)} when the user is not logged in
   */
  int NOT_LOGGED_IN = -1;
  /**
   * Error code passed by {@link #onErrorReceived(int)} when the registration failed
   */
  int UNKNOWN_REGISTER_ERROR = -2;
  /**
   * Error code passed by {@link #onErrorReceived(int)} when the sender ID is missing
   */
  int SENDER_ID_MISSING = -2;

  /**
   * Notifies the new notification received
   *
   * @param notification the notification data
   */
  void onNotificationReceived(JSONObject notification);

  /**
   * Receives NOT_LOGGED_IN or one of the other codes above; UNKNOWN_REGISTER_ERROR and
   * SENDER_ID_MISSING share the value -2, so this method cannot tell them apart.
   */
  void onErrorReceived(int error);
}
