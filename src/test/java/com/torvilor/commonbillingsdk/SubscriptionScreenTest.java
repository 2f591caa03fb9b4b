/*
 * Drives the subscription screens under Robolectric: the purchase activity's first fragment, the
 * tile click that opens the web plans page, the contract detail fragments, and the starts of the
 * purchase activity from the dashboard, a notification link and the support entry activity. Tests
 * that run with the full app share one local cloud that is started before the class. They sign in
 * through the account's token exchange and wipe the preferences afterwards. The plans test
 * replaces the billing manager's store handler with a recording one and feeds plan choices through
 * the page's JavaScript interface.
 */
package com.torvilor.commonbillingsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvilor.commonaccount.Controller.OAuthAccessTokenProvider;
import com.torvilor.commonaccount.Model.hybridevents.UserInfo;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonbillingsdk.activity.NetgearProductPurchaseActivity;
import com.torvilor.commonbillingsdk.activity.StartBillingSDKActivity;
import com.torvilor.commonbillingsdk.fragment.BillingFeaturesTileFragment;
import com.torvilor.commonbillingsdk.fragment.BillingPlanDetailFragment;
import com.torvilor.commonbillingsdk.fragment.BillingProSupportDetailFragment;
import com.torvilor.commonbillingsdk.model.ContractsDetailModel.DataBean.ContractsBean;
import com.torvilor.commonbillingsdk.fragment.WebSubscriptionPlansFragment;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.utils.ShadowValHelper;
import com.torvilor.netgearup.core.view.NotificationDetailViewActivity;
import com.torvilor.netgearup.core.view.OverviewActivity;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.startup.StartPathTest;
import com.torvilor.nhora.startup.StandInHosts;


import inapppurchase.NetgearInAppHandler;
import inapppurchase.NetgearProductTransactionDetails;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.StandInCloud;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job 24: the subscription screen lists the products, a product's tile opens its plans page, and a
 * contract's pro-support and plan details show it; the dashboard's pro-support path, a pro-support
 * notification's launch button and the support SDK's billing start open it for a signed-in user with contracts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubscriptionScreenTest {

    /**
     * Shared by every test in the class: it is started once before the first test and stopped
     * after the last. Products, contracts and codes registered by one test therefore stay visible
     * to the next.
     */
    private static StandInCloud cloud;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = StandInHosts.cloudForTheAppStart();
    }

    @AfterClass
    public static void stopCloud() {
        // The address property is cleared before the server stops, so it is unset for later test
        // classes in the same JVM.
        System.clearProperty(ShadowValHelper.CLOUD_URL_SETTING);
        cloud.stop();
    }

    @After
    public void signOut() {
        // The account keeps its tokens in the preferences of the first app start, for the whole JVM: signed out,
        // the next tests' splash loads the bundled config as for a new user.
        PreferenceManager.getInstance(ApplicationProvider.getApplicationContext()).deleteAllPreferences();
    }

    private static class NoTracking implements TransitionTrackerBilling {
        @Override public void begin() { }
        @Override public void begin(String transitionName) { }
        @Override public void begin(String transitionName, TransitionTypeBilling type) { }
        @Override public void end(String transitionName) { }
        @Override public void end(String transitionName, TransitionTypeBilling type) { }
        @Override public void cancelPendingTransition() { }
        @Override public void cancelPendingTransition(String transitionName) { }
    }

    private static NetgearProductPurchaseActivity open() {
        // This local string hides the static cloud field. The billing SDK gets fixed addresses on
        // port 8081, not the url of the started cloud.
        String cloud = "http://127.0.0.1:8081/";
        // Both init callbacks are empty, so open() does not wait for onBillingReady and goes
        // straight on to build the activity.
        NetgearBillingManager.getInstance().initBillingSDK(ApplicationProvider.getApplicationContext(), "Orbi",
                cloud, "key", cloud + "billing/", "bundle", cloud, "paymentKey", false, "scanKey",
                null, new NoTracking(), new NetgearBillingManager.BillingInitCallback() {
                    @Override public void onBillingReady() { }
                    @Override public void onBillingError(String errorMessage) { }
                });
        return Robolectric.buildActivity(NetgearProductPurchaseActivity.class).setup().get();
    }

    @Test
    public void productTileOpensItsPlans() {
        NetgearProductPurchaseActivity activity = open();
        assertTrue(shown(activity) instanceof BillingFeaturesTileFragment);

        // The wall clock is moved 2000 ms past the uptime clock before the tile click. The plans
        // test does the same before clicking the same tile.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 2000);
        activity.findViewById(R.id.mVPN).performClick();
        // Idling the main looper runs the work the click posted, such as the fragment transaction,
        // before the container is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof WebSubscriptionPlansFragment);
    }

    @Test
    @Config(application = NetgearUpApp.class)
    public void billingOpensForASignedInUserFromTheAppAndFromSupport() throws Exception {
        NetgearUpApp app = ApplicationProvider.getApplicationContext();
        signIn();
        // The cloud gets one product, serial SN-BILL-1, with two contracts. The same serial is
        // then given to the router status model.
        cloud.registerProduct("SN-BILL-1", "RAX50");
        cloud.addContract("SN-BILL-1", "ProSUPPORT");
        cloud.addContract("SN-BILL-1", "Armor");
        RouterFlow.injected(app).routerStatusModel.serialNumber = "SN-BILL-1"; // the router that the overview shows
        OverviewActivity overview = Robolectric.buildActivity(OverviewActivity.class).setup().get();

        overview.startBillingSDK(OverviewActivity.ADDONSPROSUPPORT.PROSUPPORT); // the dashboard's pro-support path
        // Waits until an intent for the purchase activity has been started; the intent itself is
        // not used here.
        StartPathTest.awaitStarted(StartPathTest.activity(NetgearProductPurchaseActivity.class));

        // The notification centre's launch button follows a pro-support link.
        Intent notification = new Intent(app, NotificationDetailViewActivity.class)
                .putExtra(NotificationDetailViewActivity.EXTRA_DEEPLINK, "ntgrup://?goto=billingProSupport");
        Robolectric.buildActivity(NotificationDetailViewActivity.class, notification).setup().get()
                .findViewById(com.torvilor.netgearup.R.id.notification_detail_launch).performClick();
        // The intent that the link's click started is built into a purchase activity and set up,
        // so that this start also runs the activity's creation.
        Robolectric.buildActivity(NetgearProductPurchaseActivity.class,
                StartPathTest.awaitStarted(StartPathTest.activity(NetgearProductPurchaseActivity.class))).setup();

        // The support SDK's billing start reads the signed-in user from the account's store.
        Intent fromSupport = new Intent(app, StartBillingSDKActivity.class).putExtra("serialNumber", "SN-BILL-1");
        // Only the serialNumber extra is passed; the user comes from the account store that
        // signIn() filled.
        StartBillingSDKActivity start = Robolectric.buildActivity(StartBillingSDKActivity.class, fromSupport).setup().get();
        ShadowActivity.IntentForResult opened = null;
        // Polls up to 200 rounds of 50 ms, about 10 s, idling the main looper each round, because
        // the start does not come at once. If nothing starts in that time, opened stays null and
        // the assertion line throws instead of failing.
        for (int i = 0; i < 200 && opened == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(start).getNextStartedActivityForResult();
            Thread.sleep(50);
        }
        assertEquals(NetgearProductPurchaseActivity.class.getName(), opened.intent.getComponent().getClassName());
    }

    @Test
    @Config(application = NetgearUpApp.class)
    public void plansChosenOnThePlansPageReachTheStoreUnpaid() throws Exception {
        NetgearUpApp app = ApplicationProvider.getApplicationContext();
        // The account and the billing as this app's start sets them up (CamWrapper does it once for the JVM, open() otherwise).
        Field instance = CamWrapper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        CamWrapper.get().initCam(app);
        signIn();
        cloud.registerProduct("SN-BUY-1", "RAX50");
        RouterFlow.injected(app).routerStatusModel.serialNumber = "SN-BUY-1";
        // This time the overview takes the MY_SUBSCRIPTIONS path. The started intent is built into
        // the purchase activity whose plans are chosen below.
        Robolectric.buildActivity(OverviewActivity.class).setup().get().startBillingSDK(OverviewActivity.ADDONSPROSUPPORT.MY_SUBSCRIPTIONS);
        NetgearProductPurchaseActivity activity = Robolectric.buildActivity(NetgearProductPurchaseActivity.class,
                StartPathTest.awaitStarted(StartPathTest.activity(NetgearProductPurchaseActivity.class))).setup().get();
        // The billing's store stand-in, its answers (an error code, or 0 for a purchase) told to this test.
        List<String> asked = new ArrayList<>();
        List<Integer> answers = new ArrayList<>();
        // Wraps the real in-app handler. subscribe records each product id before passing it on.
        // setInAppHandler drops the handler it is given and installs one that adds 0 for a
        // purchase, or the error code for a billing error, to answers.
        NetgearInAppHandler store = new NetgearInAppHandler(app) {
            @Override public void subscribe(Activity buyer, String productId) {
                asked.add(productId);
                super.subscribe(buyer, productId);
            }
            @Override public void setInAppHandler(InappCallBackHandler billing) {
                super.setInAppHandler(new InappCallBackHandler() {
                    @Override public void onProductPurchased(Activity a, String id, NetgearProductTransactionDetails d) { answers.add(0); }
                    @Override public void onPurchaseHistoryRestored() { }
                    @Override public void onBillingError(int errorCode, String errorMessage) { answers.add(errorCode); }
                    @Override public void onBillingInitialized() { }
                });
            }
        };
        // Called with the manager only to trigger the override, so the manager itself does not
        // receive these callbacks.
        store.setInAppHandler(NetgearBillingManager.getInstance());
        // The manager's private inAppHandler field is replaced by reflection, so the plan choices
        // below reach the recording store.
        Field inApp = NetgearBillingManager.class.getDeclaredField("inAppHandler");
        inApp.setAccessible(true);
        inApp.set(NetgearBillingManager.getInstance(), store);

        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 2000);
        activity.findViewById(R.id.mVPN).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow WebView returns the object registered on the billing web view under the
        // JavaScript name "ok". Its performClick(String) is then called by reflection, as the
        // page's script would call it.
        Object page = shadowOf((WebView) activity.findViewById(R.id.mBillingWebView)).getJavascriptInterface("ok");
        Method choose = page.getClass().getMethod("performClick", String.class);
        choose.setAccessible(true);
        // Each choice is wrapped into a plan_info message. The expected product ids are the
        // package prefix followed by the master and supplemental ids joined by dots, so 10 and 20
        // end in .10.20.
        for (String plan : new String[]{"\"aria_master_plan_id\":10,\"supplimental_plan_id\":20,\"acct_no\":30",
                "\"aria_master_plan_id\":11,\"supplimental_plan_id\":21,\"acct_no\":30",
                "\"aria_master_plan_id\":12,\"supplimental_plan_id\":22"}) { // the last without an account number
            // Waits up to 100 rounds of 50 ms for either a new store answer or a new toast. A
            // choice that ends in a toast rather than a store call therefore also ends the wait.
            int before = answers.size();
            int toasts = ShadowToast.shownToastCount();
            choose.invoke(page, "{\"Message\":{\"type\":\"plan_info\",\"Data\":{" + plan + "}}}");
            for (int i = 0; i < 100 && answers.size() == before && ShadowToast.shownToastCount() == toasts; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
        }
        // Expects exactly two answers, both BILLING_UNAVAILABLE, one for each plan with an account
        // number. The message adds the latest toast text to help read a failure.
        assertEquals("the store's answers; the last toast: " + ShadowToast.getTextOfLatestToast(),
                Arrays.asList(NetgearInAppHandler.BILLING_UNAVAILABLE, NetgearInAppHandler.BILLING_UNAVAILABLE), answers);
        // The plan without acct_no never reaches subscribe, so only two product ids are recorded,
        // in the order they were chosen.
        assertEquals(Arrays.asList("com.torvilor.netgearup.10.20", "com.torvilor.netgearup.11.21"), asked);
    }

    /** The hybrid sign-in page hands over the user and its code, which the account exchanges for its tokens. */
    private static void signIn() throws Exception {
        // The tokens are saved with a code freshly issued by the cloud. runBlocking then calls the
        // suspending getOAuthToken from Java by passing the continuation, and returns only when
        // the exchange has finished.
        CamWrapper.get().getCAM().saveTokensOnLoginSuccess(new UserInfo("u1", "page-token", "page-refresh",
                "a@b.example", "US", null, null, null, null, null, cloud.issueCode()));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> OAuthAccessTokenProvider.INSTANCE.getOAuthToken(continuation));
    }

    private static Fragment shown(NetgearProductPurchaseActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.bil_fragment_container);
    }

    @Test
    public void contractDetailsShowTheContract() {
        // One contract is decoded with Gson; the TypeToken subclass keeps the generic list type
        // that fromJson needs. Its description holds two sentences, and the pro-support detail is
        // expected to list two feature rows.
        ArrayList<ContractsBean> contracts = new Gson().fromJson("[{\"Type\":\"ProSupport\",\"contractName\":\"ProSupport 2 years\","
                + "\"Description\":\"Phone support. Chat support\",\"IsRenewable\":\"True\",\"IsAutoRenew\":\"True\","
                + "\"PlanType\":\"Paid\",\"Source\":\"App\",\"dtPurchased\":\"2026-01-01\",\"dtExpires\":\"2028-01-01\"}]",
                new TypeToken<ArrayList<ContractsBean>>() { }.getType());
        NetgearProductPurchaseActivity activity = open();

        activity.openFragment(BillingProSupportDetailFragment.newInstance(contracts), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ProSupport 2 years", ((TextView) activity.findViewById(R.id.tvPlanType)).getText().toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvFeatures)).getAdapter().getItemCount());

        // The plan detail gets the same list with "Armor" and is expected to show one row.
        activity.openFragment(BillingPlanDetailFragment.newInstance(contracts, "Armor"), true);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView features = activity.findViewById(R.id.mFeaturesList);
        assertEquals(1, features.getAdapter().getItemCount());
        // the contract's row as the list makes it: its switch, button and layouts typed as the row takes them
        assertTrue(features.getAdapter().createViewHolder(features, features.getAdapter().getItemViewType(0)).itemView.findViewById(R.id.switcher) instanceof SwitchCompat);
    }
}
