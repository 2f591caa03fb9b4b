package com.torvilor.nhora.data.network.oc

import androidx.test.core.app.ApplicationProvider
import com.torvilor.commonaccount.Controller.OAuthAccessTokenProvider
import com.torvilor.commonaccount.Model.hybridevents.UserInfo
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.utils.ShadowValHelper
import com.torvilor.nhora.armor.data.SupportCaseRepositoryImpl
import com.torvilor.nhora.armor.domain.CloseSupportCaseUseCase
import com.torvilor.nhora.armor.domain.ContactSupportCreateCaseUseCase
import com.torvilor.nhora.armor.ui.support_tab.contact_support.ContactSupportUiState.SubmissionStatus
import com.torvilor.nhora.armor.ui.support_tab.support_case.CaseDetailUiState.CloseStatus
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.data.network.oc.data.local.ErrorCodeMessageMapper
import com.torvilor.nhora.data.network.oc.di.NetworkModule
import com.torvilor.nhora.network.interceptor.JWTValidateInterceptor
import com.torvilor.nhora.ui.util.AndroidResourceProvider
import java.util.Base64
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInCloud

/**
 * The OC family: the Armor support tab's use cases open and close a support case through the OC
 * client that NetworkModule builds (its interceptors and converter) at the address the setting
 * gives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
class OcSupportCaseCloudTest {

    companion object {
        private lateinit var cloud: StandInCloud

        @BeforeClass
        @JvmStatic
        fun startCloud() {
            cloud = StandInCloud(0)
            System.setProperty(ShadowValHelper.CLOUD_URL_SETTING, cloud.url())
            // CamWrapper is process-wide and initializes the account once per process: cleared so
            // that this test's app start points the account's token paths at this address too.
            CamWrapper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }

        @AfterClass
        @JvmStatic
        fun stopCloud() {
            System.clearProperty(ShadowValHelper.CLOUD_URL_SETTING)
            cloud.stop()
        }
    }

    private val app = ApplicationProvider.getApplicationContext<NetgearUpApp>()
    private val resources = AndroidResourceProvider(app)
    private val mapper = ErrorCodeMessageMapper(resources)

    /** The support tab's repository over the OC client as the Hilt graph provides it. */
    private fun repository(): SupportCaseRepositoryImpl {
        val graph = app.component
        val client = NetworkModule.provideOcOkHttpClient(
            resources,
            NetworkModule.provideWafTokenProvider(app),
            JWTValidateInterceptor(graph.localStorageModel, graph.routerStatusModel)
        )
        return SupportCaseRepositoryImpl(NetworkModule.provideOcAPIService(NetworkModule.provideOcRetrofit(client)), app)
    }

    private fun token(expiresIn: Long): String {
        val claims = Base64.getUrlEncoder().withoutPadding()
            .encodeToString("{\"exp\":${System.currentTimeMillis() / 1000 + expiresIn}}".toByteArray())
        return "h.$claims.s"
    }

    private fun signIn() = CamWrapper.get().CAM.saveAccessToken(token(3600))

    @Test
    fun aCaseOpenedFromTheSupportTabIsClosedByItsIdAndAnUnknownCaseIsRefused() = runBlocking {
        signIn()
        val repository = repository()
        val opened = ContactSupportCreateCaseUseCase(repository, resources, mapper)
            .invoke("Slow Wi-Fi", "Drops every night", "SN-OC-1", "R1") {}.toList().last()
        assertTrue(opened.toString(), opened is SubmissionStatus.Success)

        val close = CloseSupportCaseUseCase(repository, resources, mapper)
        assertTrue(close.invoke((opened as SubmissionStatus.Success).caseId) {}.toList().last() is CloseStatus.Success)
        assertEquals(CloseStatus.Error(mapper.execute(9014)), close.invoke("C-unknown") {}.toList().last())
    }

    @Test
    fun anExpiredSessionIsRenewedWithTheRefreshTokenBeforeTheCaseIsSent() = runBlocking {
        val cam = CamWrapper.get().CAM
        // The hybrid sign-in page hands over its code, which the account exchanges for its tokens.
        cam.saveTokensOnLoginSuccess(
            UserInfo("u1", "page-token", "page-refresh", "a@b.example", "US", null, null, null, null, null, cloud.issueCode())
        )
        OAuthAccessTokenProvider.getOAuthToken()
        val expired = token(-60)
        cam.saveAccessToken(expired)

        val opened = ContactSupportCreateCaseUseCase(repository(), resources, mapper)
            .invoke("Slow Wi-Fi", "Drops every night", "SN-OC-2", "R2") {}.toList().last()
        assertTrue(opened.toString(), opened is SubmissionStatus.Success)
        assertNotEquals(expired, cam.accessToken)
        assertTrue(cam.accessToken, cam.accessToken.startsWith("access-"))
    }

    @Test
    fun withoutASessionTheCaseIsRefusedAsTokenExpiredAndTheScreenIsTold() = runBlocking {
        CamWrapper.get().CAM.saveAccessToken("")
        CamWrapper.get().CAM.saveRefreshToken("")
        var expired = false
        val status = ContactSupportCreateCaseUseCase(repository(), resources, mapper)
            .invoke("Slow Wi-Fi", "Drops every night", "SN-OC-1", "R1") { expired = true }.toList().last()
        assertTrue(expired)
        assertEquals(SubmissionStatus.Error(mapper.execute(9025)), status)
    }
}
