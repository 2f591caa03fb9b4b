/*
 * Calls AndroidIntentFactory.makeIntent with a null class, a URI and an empty Bundle. It checks
 * that the intent has no component but carries the URI as its data, so the system would resolve it
 * by data alone.
 */
package com.torvilor.nhora.ui.util

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The intents that the activity route handler starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AndroidIntentFactoryTest {

    @Test
    fun intentWithoutAClassCarriesOnlyItsData() {
        val uri = Uri.parse("https://example.com/setup")
        val intent = AndroidIntentFactory().makeIntent(
            ApplicationProvider.getApplicationContext(), null, uri, Bundle()
        )

        assertNull(intent.component)
        assertEquals(uri, intent.data)
    }
}
