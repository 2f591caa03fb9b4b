/*
 * Registers two listeners under one app id, delivers a push intent whose app_fields JSON names
 * that id, and checks which listener heard it. The helper listener appends its name for each event
 * and name:code for each error to a shared list, so the list shows both who was called and how
 * often. The listener registry is static and outlives a test, so it is cleared before registering
 * and again at the end.
 */
package com.lantavia.csdklib;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** How the cloud's pushed events reach the listeners registered for their app id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushReceiverTest {

    private static StdEventsListener listener(String name, List<String> received) {
        return new StdEventsListener() {
            @Override
            public void onEventReceived(JSONObject json) {
                received.add(name);
            }

            @Override
            public void onErrorReceived(int errorCode) {
                received.add(name + ":" + errorCode);
            }
        };
    }

    @Test
    public void anEventGoesToTheListenerRegisteredLastForItsAppId() {
        Context context = ApplicationProvider.getApplicationContext();
        CloudCommWorker.setUserToken(context, "user-token");
        List<String> received = new ArrayList<>();
        PushReceiver.removeAllEvenetsListener();
        // A screen registers, then registers again once it is recreated.
        PushReceiver.addEventsListener("partner.connect_mgmt", listener("first", received));
        PushReceiver.addEventsListener("partner.connect_mgmt", listener("second", received));

        // The event's connect_target.app_id equals the key both listeners were added under, so
        // only the choice between them is tested.
        new PushReceiver().onReceive(context, new Intent().putExtra("app_fields",
                "{\"topic\":\"device_online\",\"connect_target\":{\"app_id\":\"partner.connect_mgmt\"}}"));

        // A single "second" entry means the later registration took the place of the earlier one;
        // a notified first listener would add "first" to the list.
        assertEquals(Collections.singletonList("second"), received);
        PushReceiver.removeAllEvenetsListener();
    }
}
