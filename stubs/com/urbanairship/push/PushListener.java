// Stand-in for the Urban Airship SDK (com.urbanairship, not served by the registry). Airship's
// servers are not rebuilt: told of a received push.
package com.urbanairship.push;

public interface PushListener {

    void onPushReceived(PushMessage message, boolean notificationPosted);
}
