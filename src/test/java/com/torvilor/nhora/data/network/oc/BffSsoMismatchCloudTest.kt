package com.torvilor.nhora.data.network.oc

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.torvilor.commonaccount.Model.hybridevents.UserInfo
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.utils.ShadowValHelper
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.sso_mismatch.ui.mismatch_onboarding.SSOMismatchOnboardingInterfaceImpl
import java.util.Base64
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInCloud

/**
 * The BFF family: the onboarding's SSO mismatch check (as the wizard controllers call it) asks
 * checkSsoMismatch through the BFF client at the address the setting gives; a router that another
 * account owns stops the onboarding at the mismatch screen with that owner.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
class BffSsoMismatchCloudTest {

    companion object {
        private lateinit var cloud: StandInCloud

        @BeforeClass
        @JvmStatic
        fun startCloud() {
            cloud = StandInCloud(0)
            System.setProperty(ShadowValHelper.CLOUD_URL_SETTING, cloud.url())
        }

        @AfterClass
        @JvmStatic
        fun stopCloud() {
            System.clearProperty(ShadowValHelper.CLOUD_URL_SETTING)
            cloud.stop()
        }
    }

    private val app = ApplicationProvider.getApplicationContext<NetgearUpApp>()

    /** Signs [xid] in with an unexpired token, then runs the onboarding's check for [serial]. */
    private fun checkAs(xid: String, serial: String): Boolean {
        val claims = Base64.getUrlEncoder().withoutPadding()
            .encodeToString("{\"exp\":${System.currentTimeMillis() / 1000 + 3600}}".toByteArray())
        CamWrapper.get().CAM.saveTokensOnLoginSuccess(
            UserInfo(xid, "h.$claims.s", "", "$xid@example.com", "US", null, null, null, null, null, "")
        )
        app.component.routerStatusModel.serialNumber = serial
        // The check is a process-wide singleton; built again here from this test's app.
        SSOMismatchOnboardingInterfaceImpl.INSTANCE = null
        var result: Boolean? = null
        SSOMismatchOnboardingInterfaceImpl.getInstance().callCheckSSOMismatch { result = it }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            result?.let { return it }
            Thread.sleep(50)
        }
        fail("the SSO mismatch check gave no result")
        throw AssertionError()
    }

    @Test
    fun aRouterThatAnotherAccountOwnsStopsTheOnboardingAtTheMismatchScreen() {
        assertTrue(checkAs("xid-owner", "SN-BFF-1"))
        assertTrue(checkAs("xid-owner", "SN-BFF-1"))

        assertFalse(checkAs("xid-other", "SN-BFF-1"))
        val mismatch = app.component.routerStatusModel.ssoMismatchDataModel
        assertEquals("xid-owner", mismatch.mismatchInfoModel.xcloudId)
        assertTrue(mismatch.isSSOMismatchOnboardingFlow)
    }
}
