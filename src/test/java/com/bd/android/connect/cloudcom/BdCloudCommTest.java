/*
 * Initializes the cloud client statically with a context and client id, then updates a source
 * field on a new instance; the test passes when neither call throws.
 */
package com.bd.android.connect.cloudcom;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cloud request client as a caller sets it up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BdCloudCommTest {

    @Test
    public void aSourceFieldCanBeUpdatedOnANewClient() {
        BdCloudComm.initialize(ApplicationProvider.getApplicationContext(), "client-id");
        new BdCloudComm().updateSourceInfo("client_id", "new value");
    }
}
