package com.torvilor.nhora.storage.local

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.torvilor.netgearup.core.app.NetgearUpApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
class COBSurveyPreferencesTest {

    /**
     * Issue 71 find 57: the setup screen makes its own preferences while the wizards use
     * getInstance; a survey confirmed through one is read through the other.
     */
    @Test
    fun aSurveyConfirmedThroughOneInstanceIsReadThroughAnother() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        COBSurveyPreferences.getInstance(context).saveCOBSurveyConfirmed()

        assertTrue(COBSurveyPreferences(context).cobSurveyFlow.first())
    }
}
