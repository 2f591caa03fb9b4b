/*
 * Checks that NsdHelper, given two found extenders through its discovery listener, lists both even
 * when the second's resolves are turned away with FAILURE_ALREADY_ACTIVE while the first is
 * resolving. The test drives each resolve listener that Robolectric's ShadowNsdManager recorded by
 * hand. The looper is paused, so time only moves when idleFor is called.
 */
package com.torvilor.netgearup.core.nsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNsdManager;

import java.net.InetAddress;
import java.time.Duration;

/** The extenders that the phone's mDNS finds, resolved one at a time as the system allows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NsdHelperTest {

    /**
     * Builds a found-service record of NsdHelper.SERVICE_TYPE with a host and a "mac" attribute,
     * so the two extenders differ in name, address and MAC.
     */
    private static NsdServiceInfo extender(String name, String address, String mac) throws Exception {
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(name);
        info.setServiceType(NsdHelper.SERVICE_TYPE);
        info.setHost(InetAddress.getByName(address));
        info.setAttribute("mac", mac);
        return info;
    }

    @Test
    public void anExtenderTurnedAwayWhileAnotherResolvesIsListedOnceThatOneIsDone() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        RouterFlow.Screen screen = RouterFlow.injected(app);
        NsdManager nsd = app.getSystemService(NsdManager.class);
        NsdHelper helper = new NsdHelper(nsd, screen.routerStatusModel, app, screen.navController);
        ShadowNsdManager mdns = Shadow.extract(nsd);
        NsdServiceInfo first = extender("EX6000-ext", "192.168.1.250", "A0B1C2D3E4F5");
        NsdServiceInfo second = extender("EX7000-ext", "192.168.1.251", "A0B1C2D3E4F6");
        helper.mDiscoveryListener.onServiceFound(first);
        helper.mDiscoveryListener.onServiceFound(second);

        // The bound is re-read on each pass, so a resolve the helper asks for again at once is
        // failed as well. When the loop ends, asked is the number of resolves turned away.
        int asked = 0; // while the first resolve runs, the system turns each resolve of the second away at once
        while (asked < mdns.getResolveListeners(second).size()) {
            mdns.getResolveListeners(second).get(asked++).onResolveFailed(second, NsdManager.FAILURE_ALREADY_ACTIVE);
        }
        mdns.getResolveListeners(first).get(0).onServiceResolved(first);
        // Moves the main looper two seconds ahead, so a retry the helper schedules with a delay
        // can also run and ask for the second again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue("the second is asked again once the first is resolved", mdns.getResolveListeners(second).size() > asked);
        mdns.getResolveListeners(second).get(asked).onServiceResolved(second);
        // One entry for each resolved extender: two in all.
        assertEquals(2, screen.routerStatusModel.extServiceHashMap.size());
    }
}
