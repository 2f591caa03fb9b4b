/*
 * Checks that DateUtils.getDateInMillis reads a 'Z'-suffixed time as UTC. It sets the JVM default
 * zone to New York, whose offset would shift a local reading by hours, and restores the previous
 * zone in finally so other tests keep their zone.
 */
package com.torvilor.netgearup.core.utils;

import static org.junit.Assert.assertEquals;

import com.torvilor.netgearup.core.app.NetgearUpApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
public class DateUtilsTest {

    /** Issue 69 find 31: a server time marked 'Z' is read as UTC, whatever the device's zone. */
    @Test
    public void aUtcServerTimeGivesTheSameMillisInAnotherZone() {
        TimeZone saved = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
            assertEquals(1704164645678L, DateUtils.getDateInMillis("2024-01-02T03:04:05.678Z"));
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
