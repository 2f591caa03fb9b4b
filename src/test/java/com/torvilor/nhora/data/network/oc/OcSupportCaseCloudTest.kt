/*
 * Exercises the support-case path against a local StandInCloud. Each test either builds the OC
 * repository from the same NetworkModule providers the app uses, or drives the Armor dashboard's
 * support tab and contact screen under Robolectric, and then checks the statuses the use cases
 * emit. The companion starts the cloud and publishes its address in a system property before any
 * application is created, so the clients built during the class point at it. Tests that need a
 * session save a locally built token, and every test's account preferences are wiped afterwards.
 * UI tests alternate short sleeps with bounded main-looper runs until the awaited state appears,
 * because view models load off the main thread.
 */
package com.torvilor.nhora.data.network.oc

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.torvilor.commonaccount.Controller.OAuthAccessTokenProvider
import com.torvilor.commonaccount.Model.hybridevents.UserInfo
import com.torvilor.commonaccount.singleton.PreferenceManager
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.utils.ShadowValHelper
import com.torvilor.nhora.armor.data.SupportCaseRepositoryImpl
import com.torvilor.nhora.armor.domain.CloseSupportCaseUseCase
import com.torvilor.nhora.armor.domain.ContactSupportCreateCaseUseCase
import com.torvilor.nhora.armor.ui.armor_dashboard.ArmorDashboardActivity
import com.torvilor.nhora.armor.ui.armor_dashboard.ArmorDashboardFragment
import com.torvilor.nhora.armor.ui.support_tab.SupportTabViewModel
import com.torvilor.nhora.armor.ui.support_tab.contact_support.ContactSupportActivity
import com.torvilor.nhora.armor.ui.support_tab.contact_support.ContactSupportFragment
import com.torvilor.nhora.armor.ui.support_tab.contact_support.ContactSupportUiState.SubmissionStatus
import com.torvilor.nhora.armor.ui.support_tab.contact_support.ContactSupportViewModel
import com.torvilor.nhora.armor.ui.support_tab.support_case.CaseDetailUiState.CloseStatus
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.core.AndroidFragmentTransactionFactory
import com.torvilor.nhora.core.FragmentTransactionFactory
import com.torvilor.nhora.data.network.oc.data.local.ErrorCodeMessageMapper
import com.torvilor.nhora.data.network.oc.di.NetworkModule
import com.torvilor.nhora.network.interceptor.JWTValidateInterceptor
import com.torvilor.nhora.onboarding.Screens
import com.torvilor.nhora.screenrouting.FreshRouter
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.util.AndroidResourceProvider
import java.util.Base64
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.StandInCloud

/**
 * The OC family: the Armor support tab's use cases open and close a support case through the OC
 * client that NetworkModule builds (its interceptors and converter) at the address the setting
 * gives; the support tab shows the router's registered product and files its cases under it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetgearUpApp::class)
class OcSupportCaseCloudTest {

    companion object {
        /**
         * Shared by every test in the class; lateinit, so it exists only between startCloud and
         * stopCloud.
         */
        private lateinit var cloud: StandInCloud

        @BeforeClass
        @JvmStatic
        fun startCloud() {
            cloud = StandInCloud(0)
            // Set before any test creates the application, so the clients the app builds are built
            // against this address.
            System.setProperty(ShadowValHelper.CLOUD_URL_SETTING, cloud.url())
            // CamWrapper is process-wide and initializes the account once per process: cleared so
            // that this test's app start points the account's token paths at this address too.
            CamWrapper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }

        @AfterClass
        @JvmStatic
        fun stopCloud() {
            // Cleared before the cloud stops, so later test classes in the same JVM do not inherit
            // an address that no longer answers.
            System.clearProperty(ShadowValHelper.CLOUD_URL_SETTING)
            cloud.stop()
        }
    }

    /**
     * JUnit creates a new test instance for each test and Robolectric a new application, so these
     * three fields are rebuilt for every test.
     */
    private val app = ApplicationProvider.getApplicationContext<NetgearUpApp>()
    private val resources = AndroidResourceProvider(app)
    /**
     * Turns numeric error codes into the user-facing messages; the expected Error statuses below
     * are built with this same mapper so they compare equal.
     */
    private val mapper = ErrorCodeMessageMapper(resources)

    /** The support tab's repository over the OC client as the Hilt graph provides it. */
    private fun repository(): SupportCaseRepositoryImpl {
        // The app's component supplies the local storage and router status models handed to the
        // JWT interceptor.
        val graph = app.component
        // Built from the module's own provider functions, so requests pass through the same
        // interceptor chain as in the app, including the WAF token provider and the JWT check.
        val client = NetworkModule.provideOcOkHttpClient(
            resources,
            NetworkModule.provideWafTokenProvider(app),
            JWTValidateInterceptor(graph.localStorageModel, graph.routerStatusModel)
        )
        // The API service sits on Retrofit over that client; the repository also receives the
        // application context.
        return SupportCaseRepositoryImpl(NetworkModule.provideOcAPIService(NetworkModule.provideOcRetrofit(client)), app)
    }

    /**
     * Builds a three-part dotted string whose middle part holds an exp claim in seconds since the
     * epoch; the outer parts are the fixed letters h and s. With the clock at T seconds,
     * token(3600) expires at T+3600, an hour ahead, and token(-60) expired a minute ago.
     */
    private fun token(expiresIn: Long): String {
        // Uses the URL-safe alphabet with no padding, the encoding JWT segments use, so code that
        // splits on the dots and decodes the middle part can read exp.
        val claims = Base64.getUrlEncoder().withoutPadding()
            .encodeToString("{\"exp\":${System.currentTimeMillis() / 1000 + expiresIn}}".toByteArray())
        return "h.$claims.s"
    }

    private fun signIn() = CamWrapper.get().CAM.saveAccessToken(token(3600))

    @After
    fun signOut() {
        // The account keeps its tokens in the preferences of the first app start, for the whole JVM: signed out,
        // the next tests' splash loads the bundled config as for a new user.
        PreferenceManager.getInstance(ApplicationProvider.getApplicationContext()).deleteAllPreferences()
    }

    @Test
    fun aCaseOpenedFromTheSupportTabIsClosedByItsIdAndAnUnknownCaseIsRefused() = runBlocking {
        // Signed in first, because without a session the create call reports token expiry, as the
        // last test shows.
        signIn()
        val repository = repository()
        // The use case returns a flow of statuses: toList collects all of them and last() keeps
        // the final outcome after any loading states. The trailing lambda is the expiry callback
        // and is ignored here.
        val opened = ContactSupportCreateCaseUseCase(repository, resources, mapper)
            .invoke("Slow Wi-Fi", "Drops every night", "SN-OC-1", "R1") {}.toList().last()
        // The status's toString becomes the failure message, so a failing run shows what came back
        // instead.
        assertTrue(opened.toString(), opened is SubmissionStatus.Success)

        val close = CloseSupportCaseUseCase(repository, resources, mapper)
        // The id comes from the cloud's answer to the create call, so the close addresses the case
        // just opened.
        assertTrue(close.invoke((opened as SubmissionStatus.Success).caseId) {}.toList().last() is CloseStatus.Success)
        // An id the cloud never issued must end in the Error carrying the mapper's message for
        // 9014, compared by equality with a freshly mapped message.
        assertEquals(CloseStatus.Error(mapper.execute(9014)), close.invoke("C-unknown") {}.toList().last())
    }

    @Test
    fun anEmptyAnswerToACloseIsAnErrorNotACrash() = runBlocking {
        // An interceptor that never calls proceed answers every request itself with 200 OK and a
        // zero-length body, so neither the cloud nor a sign-in is involved.
        val empty = OkHttpClient.Builder().addInterceptor {
            Response.Builder().request(it.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").body("".toResponseBody()).build()
        }.build()
        // The repository is built on that client, so the close parses an empty success body.
        val repository = SupportCaseRepositoryImpl(NetworkModule.provideOcAPIService(NetworkModule.provideOcRetrofit(empty)), app)
        val status = CloseSupportCaseUseCase(repository, resources, mapper).invoke("C-1") {}.toList().last()
        // The close must end in an Error status; an exception escaping the flow would instead fail
        // runBlocking.
        assertTrue(status.toString(), status is CloseStatus.Error)
    }

    /** Runs what the main looper has due, a bounded number of tasks: the dashboard animates while it loads. */
    private fun settle() {
        // runOneTask is guarded by isIdle, so once nothing is due the remaining iterations do
        // nothing; the cap of 500 keeps self-reposting animation tasks from looping without end.
        val looper = shadowOf(Looper.getMainLooper())
        repeat(500) { if (!looper.isIdle) looper.runOneTask() }
    }

    /** The Armor dashboard's support tab, loaded with the product registered under the router's serial. */
    private fun supportTab(serial: String): Pair<ActivityController<ArmorDashboardActivity>, SupportTabViewModel> {
        signIn()
        // Set before the dashboard starts, so the tab looks the product up under this serial.
        app.component.routerStatusModel.serialNumber = serial
        // The cloud gets a product registered under the serial, with a model name, so the tab's
        // lookup has a product to return.
        cloud.registerProduct(serial, "RAX50")
        FreshRouter.start()
        val dashboard = Robolectric.buildActivity(ArmorDashboardActivity::class.java).setup()
        // After setup() the dashboard fragment is committed explicitly through the app's
        // transaction factory, under the tag showArmorDashboard and with an empty Bundle of
        // arguments.
        AndroidFragmentTransactionFactory().commit(dashboard.get(), FragmentTransactionFactory.TransactionBuilder(
            ArmorDashboardFragment::class.java.name, "showArmorDashboard", true, ActionEvent.NONE, null), Bundle())
        settle()
        // The fragment in the container is the tab whose view model is needed; !! fails the test
        // at once if the commit placed none.
        val tab = dashboard.get().supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        // With the fragment as owner, the provider returns the same view model instance the
        // fragment uses, so the test reads the screen's live state.
        val support = ViewModelProvider(tab)[SupportTabViewModel::class.java]
        // Polls up to 200 times with 20 ms sleeps until the product's serial arrives. The assert
        // after the loop prints the whole state if it never does.
        for (i in 0 until 200) {
            if (support.supportTabUIState.value.productInfoModel.serialNumber.isNotEmpty()) break
            Thread.sleep(20)
            settle()
        }
        assertEquals(support.supportTabUIState.value.toString(), serial, support.supportTabUIState.value.productInfoModel.serialNumber)
        // The activity controller is returned too, so a test can drive the dashboard's lifecycle.
        return dashboard to support
    }

    /** The tab's contact support: the screen that the router starts for it. */
    private fun contactSupport(support: SupportTabViewModel): Intent {
        // The click asks the router to start the contact screen, possibly after background work.
        // Each nextStartedActivity call consumes one started intent, so intents for other screens
        // are passed over until the contact activity's appears.
        support.onContactSupportClick()
        var started = shadowOf(app).nextStartedActivity
        for (i in 0 until 200) {
            if (started?.component?.className == ContactSupportActivity::class.java.name) break
            Thread.sleep(20)
            settle()
            started = shadowOf(app).nextStartedActivity
        }
        // If the contact screen never started, this holds the last intent taken, which may be
        // null.
        return started
    }

    @Test
    fun theSupportTabShowsTheRoutersRegisteredProductAndFilesTheContactCaseUnderIt() {
        // The tab has already loaded the product registered for this serial, so productInfoModel
        // is filled.
        val support = supportTab("SN-ARMOR-1").second
        val product = support.supportTabUIState.value.productInfoModel
        val started = contactSupport(support)
        // The contact screen files its case with these (ContactSupportViewModel.onSubmitClick).
        assertEquals("SN-ARMOR-1", started.getStringExtra("serial_number"))
        // The registration id is also checked to be non-empty, since two empty strings would pass
        // the equality above.
        assertEquals(product.registrationID, started.getStringExtra("registration_id"))
        assertTrue(product.registrationID.isNotEmpty())

        // A case filed under it is among the tab's cases at its refresh.
        val filed = runBlocking {
            // The case is filed directly through the use case with the tab's serial and
            // registration id, as the contact screen would file it.
            ContactSupportCreateCaseUseCase(repository(), resources, mapper)
                .invoke("Slow Wi-Fi", "Drops every night", "SN-ARMOR-1", product.registrationID) {}.toList().last()
        } as SubmissionStatus.Success
        // The loop stops as soon as isLoading reads false; the state must then list exactly the
        // filed case.
        support.onRefreshPageCTAClick()
        for (i in 0 until 200) {
            if (!support.supportTabUIState.value.isLoading) break
            Thread.sleep(20)
            settle()
        }
        val state = support.supportTabUIState.value
        assertEquals(state.toString(), listOf(filed.caseId), state.listOfSupportCases.map { it.caseID })
    }

    @Test
    fun closingContactSupportAfterItsCaseReturnsToTheTabWhichListsTheCase() {
        val (dashboard, support) = supportTab("SN-ARMOR-2")
        val started = contactSupport(support)
        // Robolectric does not move an activity through its lifecycle when another starts, so the
        // dashboard is paused and stopped here by hand.
        dashboard.pause().stop()
        // The contact screen is built from the intent the router issued, so it carries the serial
        // and registration id extras.
        val contact = Robolectric.buildActivity(ContactSupportActivity::class.java, started).setup()
        // The form's view model is taken with the fragment as owner, so its state is the screen's.
        val form = ViewModelProvider(Screens.awaitFragment(contact.get(), ContactSupportFragment::class.java))[ContactSupportViewModel::class.java]
        form.onSubjectChanged("Slow Wi-Fi")
        form.onMessageChanged("Drops every night")
        // The submit completes asynchronously, hence the polling until the status is Success.
        form.onSubmitClick()
        for (i in 0 until 200) {
            if (form.uiState.value.submissionStatus is SubmissionStatus.Success) break
            Thread.sleep(20)
            settle()
        }
        val filed = form.uiState.value.submissionStatus
        assertTrue(filed.toString(), filed is SubmissionStatus.Success)

        // Closing after a successful case must finish the activity; if it does not, the assert
        // message lists the fragments still present.
        form.closeContactSupport()
        settle()
        assertTrue("left on ${contact.get().supportFragmentManager.fragments}", contact.get().isFinishing)
        contact.pause().stop().destroy()
        // The contact activity is taken down and the dashboard restarted and resumed, as on a
        // device; the tab's case list is then awaited until it is non-empty.
        dashboard.restart().resume()
        for (i in 0 until 200) {
            if (support.supportTabUIState.value.listOfSupportCases.isNotEmpty()) break
            Thread.sleep(20)
            settle()
        }
        val state = support.supportTabUIState.value
        assertEquals(state.toString(), listOf((filed as SubmissionStatus.Success).caseId), state.listOfSupportCases.map { it.caseID })
    }

    @Test
    fun anExpiredSessionIsRenewedWithTheRefreshTokenBeforeTheCaseIsSent() = runBlocking {
        val cam = CamWrapper.get().CAM
        // The hybrid sign-in page hands over its code, which the account exchanges for its tokens.
        cam.saveTokensOnLoginSuccess(
            UserInfo("u1", "page-token", "page-refresh", "a@b.example", "US", null, null, null, null, null, cloud.issueCode())
        )
        // Asked once, so the code exchange runs and the account holds the cloud's tokens,
        // including its refresh token.
        OAuthAccessTokenProvider.getOAuthToken()
        // exp lies 60 seconds in the past, so the client must renew the session before it sends
        // the case.
        val expired = token(-60)
        cam.saveAccessToken(expired)

        val opened = ContactSupportCreateCaseUseCase(repository(), resources, mapper)
            .invoke("Slow Wi-Fi", "Drops every night", "SN-OC-2", "R2") {}.toList().last()
        assertTrue(opened.toString(), opened is SubmissionStatus.Success)
        // Success alone would not show a renewal: the stored token must also have changed to one
        // the cloud issued, whose values start with access-.
        assertNotEquals(expired, cam.accessToken)
        assertTrue(cam.accessToken, cam.accessToken.startsWith("access-"))
    }

    @Test
    fun withoutASessionTheCaseIsRefusedAsTokenExpiredAndTheScreenIsTold() = runBlocking {
        // Both tokens are emptied, so there is nothing to send and nothing to renew with.
        CamWrapper.get().CAM.saveAccessToken("")
        CamWrapper.get().CAM.saveRefreshToken("")
        // Set by the expiry callback; the use case must both call it and emit the error.
        var expired = false
        val status = ContactSupportCreateCaseUseCase(repository(), resources, mapper)
            .invoke("Slow Wi-Fi", "Drops every night", "SN-OC-1", "R1") { expired = true }.toList().last()
        assertTrue(expired)
        assertEquals(SubmissionStatus.Error(mapper.execute(9025)), status)
    }
}
