// Stand-in for the Urban Airship SDK (com.urbanairship, not served by the registry). Airship's
// servers are not rebuilt: a posted notification and its push.
package com.urbanairship.push;

public class NotificationInfo {

    private final PushMessage message;

    public NotificationInfo(PushMessage message) {
        this.message = message;
    }

    public PushMessage getMessage() {
        return message;
    }
}
