/*
 * Checks that the device locale string, under the US locale, joins language and country with an
 * underscore when asked with true and with a hyphen when asked with false.
 */
package com.bd.android.connect;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Locale;

/** The device locale as the cloud requests send it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BDUtilsTest {

    @Test
    public void theNonNullLocaleKeepsTheAskedSeparator() {
        // The default locale is shared by the whole process, so it is saved here and put back in
        // the finally block whether or not the assertions pass.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try {
            assertEquals("en_US", BDUtils.getNonNullLocaleDevice(true));
            assertEquals("en-US", BDUtils.getNonNullLocaleDevice(false));
        } finally {
            Locale.setDefault(before);
        }
    }
}
