package com.torvilor.nhora.network

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.torvilor.commonaccount.Controller.OAuthAccessTokenProvider
import com.torvilor.commonaccount.Model.hybridevents.UserInfo
import com.torvilor.commonaccount.singleton.PreferenceManager
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.remote.RemoteHelper
import com.torvilor.netgearup.core.utils.ShadowValHelper
import com.torvilor.nhora.cam.CamWrapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInCloud

/**
 * The web SSO family: the account that the start initializes with the base hybrid URL of the
 * setting exchanges the sign-in page's code for its session, and the router claim asks that host
 * for a claim code, renewing an expired session with the refresh token on the way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
class WebSsoCloudTest {

    companion object {
        private lateinit var cloud: StandInCloud

        @BeforeClass
        @JvmStatic
        fun startCloud() {
            cloud = StandInCloud(0)
            System.setProperty(ShadowValHelper.CLOUD_URL_SETTING, cloud.url())
            // CamWrapper is process-wide and initializes the account once per process: cleared so
            // that this test's app start initializes it for this address, as a new process does.
            CamWrapper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }

        @AfterClass
        @JvmStatic
        fun stopCloud() {
            System.clearProperty(ShadowValHelper.CLOUD_URL_SETTING)
            cloud.stop()
        }
    }

    @After
    fun signOut() {
        // The account keeps its tokens in the preferences of the first app start, for the whole JVM: signed out,
        // the next tests' splash loads the bundled config as for a new user.
        PreferenceManager.getInstance(ApplicationProvider.getApplicationContext()).deleteAllPreferences()
    }

    @Test
    fun aClaimWithAnExpiredSessionRenewsItWithTheRefreshTokenAndIsRetried() {
        val cam = CamWrapper.get().CAM
        cam.saveTokensOnLoginSuccess(
            UserInfo("u1", "page-token", "page-refresh", "a@b.example", "US", null, null, null, null, null, cloud.issueCode())
        )
        assertNotNull(runBlocking { OAuthAccessTokenProvider.getOAuthToken() })
        cam.saveAccessToken("expired-token")

        var otc: String? = null
        var failed = false
        RemoteHelper.getClaimDeviceToken(object : RemoteHelper.ClaimDeviceTokenAPICallback {
            override fun success(otcCode: String) {
                otc = otcCode
            }

            override fun failure() {
                failed = true
            }

            override fun ssoFailure() {
                failed = true
            }
        })
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (otc != null || failed) break
            Thread.sleep(50)
        }
        assertTrue("claim failed or gave no answer", otc?.startsWith("otc-") == true)
        assertNotEquals("expired-token", cam.accessToken)
    }
}
