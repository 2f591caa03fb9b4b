package com.bd.android.connect;

public final class ConnectDefines {

    /**
     * Intent actions used by the connect push and ping mechanisms.
     */
    public static final class INTENT_ACTIONS {
        /**
         * Actions are matched by exact string, so changing a value breaks any receiver or pending
         * alarm registered under the old text.
         */
        public static final String PUSH_RECEIVE                 = "com.lantavia.fcm.intent.RECEIVE";

        public static final String PUSH_RETRY_GET_FCM_TOKEN     = "com.lantavia.fcm.intent.REGISTRATION";
        public static final String PUSH_RETRY_REGISTER_NIMBUS   = "com.lantavia.fcm.intent.SEND";
        public static final String PUSH_RETRY_UNREGISTER_NIMBUS = "com.lantavia.push.intent.UNREGISTER";

        public static final String CONNECT_DAILY_PING           = "com.lantavia.connect.daily.ping";
    }

    /**
     * Unlike INTENT_ACTIONS, this holder is not final.
     */
    public static class BROADCAST_ACTION {
        /**
         * Broadcast sent when the device has been removed.
         */
        public static final String REMOVE_DEVICE = "com.bd.android.shared.DEVICE_REMOVED";
    }
}
