package com.torvilor.nhora.onboarding.cob.chp

import android.os.Looper
import androidx.startup.InitializationProvider
import com.torvilor.logging.Logger
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.utils.ShadowValHelper
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.data.network.chp.GeneralNetworkChpDataSourceImpl
import com.torvilor.nhora.network.Error
import com.torvilor.nhora.network.NetworkManager
import com.torvilor.nhora.network.NetworkManager.RequestStatus
import com.torvilor.nhora.network.chp.ChpErrorCodes
import com.torvilor.nhora.network.chp.ChpRetrofitUtil
import com.torvilor.nhora.network.chp.cdil.FilterStatus
import com.torvilor.nhora.network.chp.cob.BaseChpApiWorker
import com.torvilor.nhora.network.chp.cob.ChpApiImpl
import com.torvilor.nhora.router.storage.RouterRepository
import com.torvilor.nhora.util.getOrNull
import java.util.Properties
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInCloud

/**
 * The CHP family: NetworkManager's registration request (as the setup checklist starts it) runs
 * RegistrationApiWorker under the WorkManager that the manifest's start-up provider initializes, which
 * registers the router's serial at the CHP host through ChpApiImpl and keeps the device id that the
 * cloud gives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
class ChpRegistrationCloudTest {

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

    @Before
    fun pointChpAtTheStandIn() {
        // The CHP host is the asset setting chpHost (assets/chp-env-properties), which names the
        // README's cloud at 127.0.0.1:8081; the loaded value is pointed at this test's stand-in.
        val prop = ChpRetrofitUtil::class.java.getDeclaredField("prop").apply { isAccessible = true }
        (prop.get(null) as Properties).setProperty("chpHost", cloud.url())
        ChpApiImpl.reset()
        // The start-up provider that the manifest declares initializes WorkManager, as at a device's
        // start (Robolectric creates no manifest provider by itself).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.torvilor.netgearup.androidx-startup")
    }

    private fun finish(response: NetworkManager.ChainableResponse): RequestStatus {
        var last: RequestStatus? = null
        response.requestStatusLiveData.observeForever { last = it }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (last?.isFinished == true) return last!!
            Thread.sleep(50)
        }
        fail("the registration did not finish: $last")
        throw AssertionError()
    }

    @Test
    fun aSecondRegistrationOfTheSameRouterKeepsTheDeviceIdOfTheFirst() {
        val serial = "SN-CHP-1"
        CamWrapper.get().CAM.saveAccessToken("token-chp")
        val routers = RouterRepository.getInstance()
        runBlocking { routers.setModelNumber(serial, "RBR750") }

        val first = finish(NetworkManager.startRequest(NetworkManager.registration(serial, "RBR750")))
        assertTrue(first.toString(), first is RequestStatus.Succeeded)
        val deviceId = (first as RequestStatus.Succeeded).data[BaseChpApiWorker.DEVICE_ID] as Int
        assertEquals(deviceId, runBlocking { routers.getRouterForSerial(serial)?.deviceId })

        // The cloud answers DEVICE_ALREADY_ASSOCIATED with the device it holds for the serial.
        val again = finish(NetworkManager.startRequest(NetworkManager.registration(serial, "RBR750")))
        assertEquals(RequestStatus.Succeeded(mapOf(BaseChpApiWorker.DEVICE_ID to deviceId)), again)
    }

    @Test
    fun theConnectedDevicesCallWritesNoTrafficToTheLogWhileTheLogsSettingIsOff() {
        // logsEnabled is false in every environment of assets/chp-env-properties
        val logged = CopyOnWriteArrayList<String>()
        NtgrLog.selectLogger(object : Logger {
            override fun getOutputs() = emptyList<Logger.LoggerOutput>()
            override fun getAttachments() = emptyList<Logger.LoggerOutput>()
            override fun prepareMsg(msg: String) = msg.also { logged.add(it) }
        })

        val devices = runBlocking {
            GeneralNetworkChpDataSourceImpl(Dispatchers.IO).getConnectedDevices("sso-chp", "404", FilterStatus.ALL)
        }
        // the cloud's answer: it holds no device 404
        assertEquals(ChpErrorCodes.INVALID_DEVICE_OR_DEVICE_NOT_EXIST.code, devices.getOrNull<Error>()?.code)
        Thread.sleep(1000) // NtgrLog writes on a worker thread
        // neither the request line nor the body with the SSO token
        assertFalse(logged.toString(), logged.any { it.startsWith("--> POST") || it.contains("\"ssoToken\":\"sso-chp\"") })
    }
}
