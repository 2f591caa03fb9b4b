/*
 * Runs the dashboard's mismatch check against a local cloud server. The app's cloud URL setting
 * points at that server through a system property, set in @Before and cleared in @After. The test
 * first posts a checkSsoMismatch request as the owner's account. It then logs the app in as a
 * second account, using a token whose payload expires an hour ahead, sets the same router serial
 * and builds the dashboard. Next it runs the banner check on a freshly built singleton and polls,
 * idling the main looper, until the banner shows. Finally it checks the stored owner id, clicks
 * the description and polls for the next started activity.
 */
package com.torvilor.nhora.sso_mismatch

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.torvilor.commonaccount.Model.hybridevents.UserInfo
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.utils.ShadowValHelper
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.screenrouting.FreshRouter
import com.torvilor.nhora.dashboard.topology.NetworkMapActivity
import com.torvilor.nhora.sso_mismatch.ui.mismatch_banner.SSOMismatchBanner
import com.torvilor.nhora.sso_mismatch.ui.mismatch_banner.SSOMismatchBannerInterfaceImpl
import com.torvilor.nhora.sso_mismatch.ui.mismatch_reset.SsoResetActivity
import java.util.Base64
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import standin.StandInCloud

/**
 * Job 6, the dashboard's side of the SSO mismatch: when the BFF answers that another account owns
 * the router (409 with the owner), the dashboard shows the mismatch banner, keeps the owner, and the
 * banner's "Fix me" routes to the mismatch info screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SsoMismatchBannerTest {

    /**
     * Created for each test in startCloud and stopped in stopCloud.
     */
    private lateinit var cloud: StandInCloud

    @Before
    fun startCloud() {
        // The router is cleared before the cloud starts, so no route left by an earlier test fires
        // into this one.
        FreshRouter.start()
        cloud = StandInCloud(0)
        System.setProperty(ShadowValHelper.CLOUD_URL_SETTING, cloud.url())
    }

    @After
    fun stopCloud() {
        // The property is cleared before the server stops, so no later test picks up this server's
        // address.
        System.clearProperty(ShadowValHelper.CLOUD_URL_SETTING)
        cloud.stop()
    }

    @Test
    fun aRouterOfAnotherAccountShowsTheBannerWhoseFixMeOpensTheMismatchInfo() {
        // the owner's phone checked the router first
        val check = Request.Builder().url(cloud.url() + "checkSsoMismatch").header("access_token", "owner-token")
            .post("{\"serialNumber\":\"SN-BANNER-1\",\"xcloudId\":\"xid-owner\"}".toRequestBody("application/json".toMediaType())).build()
        // The owner's check carries the owner's token and xcloudId, so the server has seen
        // SN-BANNER-1 with xid-owner before the app asks. The response is closed unread.
        OkHttpClient().newCall(check).execute().close()
        // The claims part is unpadded URL-safe Base64 of a JSON object whose exp is the current
        // time in seconds plus 3600. With the clock at 1 000 000 000 000 ms, exp is 1 000 003 600,
        // an hour after the token is read.
        val claims = Base64.getUrlEncoder().withoutPadding()
            .encodeToString("{\"exp\":${System.currentTimeMillis() / 1000 + 3600}}".toByteArray())
        // h.$claims.s gives a three-part dotted token with a readable middle part. The logged-in
        // account xid-other differs from the owner xid-owner.
        CamWrapper.get().CAM.saveTokensOnLoginSuccess(
            UserInfo("xid-other", "h.$claims.s", "", "other@example.com", "US", null, null, null, null, null, ""))
        val app = ApplicationProvider.getApplicationContext<NetgearUpApp>()
        app.component.routerStatusModel.serialNumber = "SN-BANNER-1"
        val dashboard = Robolectric.buildActivity(NetworkMapActivity::class.java).setup().get()
        // The banner starts GONE, so only the check can make it visible.
        val banner = SSOMismatchBanner(dashboard).apply { visibility = View.GONE }

        // the check is a process-wide singleton; built again here from this test's app
        SSOMismatchBannerInterfaceImpl.INSTANCE = null
        SSOMismatchBannerInterfaceImpl.getInstance().checkSSOMismatch(banner)
        // One deadline of 10 s for the banner; the wait for the routed activity below may run up
        // to 10 s past it.
        val end = System.currentTimeMillis() + 10_000
        // Sleeping gives the network call time to finish; idling then runs whatever it posted to
        // the paused main looper.
        while (banner.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals("xid-owner", app.component.routerStatusModel.ssoMismatchDataModel.mismatchInfoModel.xcloudId)
        banner.findViewById<TextView>(R.id.tv_banner_description)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The click hides the banner at once, before any routed activity is looked for.
        assertEquals(View.GONE, banner.visibility)
        var next: android.content.Intent? = null
        while (next == null && System.currentTimeMillis() < end + 10_000) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity consumes each intent it returns, so the loop stops at the first
            // activity started after the click.
            next = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        }
        assertEquals(SsoResetActivity::class.java.name, next?.component?.className)
    }
}
