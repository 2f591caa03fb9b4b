/*
 * Runs the support SDK's landing screen and its parts in Robolectric against a new StandInCloud
 * for each test. setUp resets the static Retrofit client by reflection and re-initialises the
 * Sp_SupportSDKInit singleton with the cloud's URL, a no-op proxy tracker, a version and a token.
 * As a result, the screen's requests go to that cloud. Requests answer on other threads and post
 * back to the main looper. Many tests therefore poll a dialog's showing state, sleeping 100 ms and
 * idling the looper up to 50 times. The tests cover the tasks menu, cases, RMAs, the knowledge
 * base, product details, see-all posts, search results, guided assistance, the article web view
 * and a server that answers 503.
 */
package netgear.support.com.support_sdk.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.TransitionTrackerSupport;
import netgear.support.com.support_sdk.adapters.SP_RegisterProductListAdapterHeader;
import netgear.support.com.support_sdk.adapters.Sp_CommunityAdapter;
import netgear.support.com.support_sdk.adapters.Sp_MyProductCommunityAdapter;
import netgear.support.com.support_sdk.asyncTasks.Sp_AsyncKBData;
import netgear.support.com.support_sdk.asyncTasks.Sp_AsyncProductRMA;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_Item;
import netgear.support.com.support_sdk.beans.Sp_OpensearchResult;
import netgear.support.com.support_sdk.beans.Sp_ViewTicketModel;
import netgear.support.com.support_sdk.fragments.Sp_MyProductCommunitySeeAllFragment;
import netgear.support.com.support_sdk.fragments.Sp_MyProductsFragment;
import netgear.support.com.support_sdk.fragments.Sp_RegProductDetailBottomFragment;
import netgear.support.com.support_sdk.fragments.Sp_RegProductDetailFragment;
import netgear.support.com.support_sdk.interfaces.SP_APIInterface;
import netgear.support.com.support_sdk.qrcode.Sp_ProductRegisterActivity;
import netgear.support.com.support_sdk.utils.Sp_Constants;
import netgear.support.com.support_sdk.utils.Sp_NetgearRetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInCloud;

/**
 * The landing screen's tasks menu, a registered product's details and the knowledge base, against
 * the stand-in cloud.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // NetgearUpApp is not in the build yet
public class Sp_LandingActivityTest {

    /**
     * Created in setUp and stopped in tearDown, so each test talks to its own cloud.
     */
    private StandInCloud cloud;
    /**
     * Set by tapPostLeftFromAnEarlierAnswer, so a test can inspect the fragment after the helper
     * returns.
     */
    private Sp_MyProductCommunitySeeAllFragment seeAll;

    @Before
    public void setUp() throws Exception {
        cloud = new StandInCloud(0);
        // the client is built once per process with the base URL of that moment: start as a fresh process
        Field client = Sp_NetgearRetrofitClient.class.getDeclaredField("retrofit");
        client.setAccessible(true);
        // This must happen before any request, so the first getClient() afterwards builds against
        // cloud.url().
        client.set(null, null);
        TransitionTrackerSupport tracker = (TransitionTrackerSupport) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{TransitionTrackerSupport.class}, (p, m, a) -> null);
        // The SDK is a singleton, so each test re-initialises it with this test's cloud URL; the
        // no-op proxy tracker is reused by later re-initialisations through
        // getTransitionTracker().
        Sp_SupportSDKInit.getInstance().initSupportSDK(ApplicationProvider.getApplicationContext(), cloud.url(), "abcdefgh", "Up", null, tracker);
        Sp_SupportSDKInit.getInstance().setAppVersion("1.0");
        // The token goes with the screen's requests; tappedRegisteredProductShowsItsDetails
        // empties it to get a token-expired answer.
        Sp_SupportSDKInit.getInstance().setOcToken("token");
    }

    @After
    public void tearDown() {
        // Stopped after each test, also when it failed.
        cloud.stop();
    }

    @Test
    public void tasksMenuOfTheProductsTabOpensProductRegistration() {
        Sp_LandingActivity landing = Robolectric.buildActivity(Sp_LandingActivity.class).setup().get();

        // The tasks button opens a dialog whose register button must be visible before it is
        // clicked.
        landing.findViewById(R.id.image_bt_cases).performClick();
        View register = ShadowDialog.getLatestDialog().findViewById(R.id.register_new_product_btn);
        assertEquals(View.VISIBLE, register.getVisibility());
        register.performClick();

        // The activity started must be product registration.
        assertEquals(Sp_ProductRegisterActivity.class.getName(),
                shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void caseCreatedFromTheMenuIsListedByTheCloud() throws Exception {
        Sp_LandingActivity landing = Robolectric.buildActivity(Sp_LandingActivity.class).setup().get();
        // The product goes straight into the landing's list, using the JSON field names
        // Sp_CustomerGetProductModel maps. This gives the case form a product with serial
        // "5TX1234567" to attach.
        landing.getProductList().add(new Gson().fromJson(
                "{\"Product\":\"RBR50\",\"Registration_ID\":\"R9\",\"Serial_number\":\"5TX1234567\"}", Sp_CustomerGetProductModel.class));

        landing.onClickCreateCase();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_subject)).setText("No internet");
        ((EditText) form.findViewById(R.id.et_message)).setText("The light stays red");
        // Sending posts the case to the cloud from another thread.
        form.findViewById(R.id.bt_send).performClick();
        // the cloud's answer comes back on the main thread, as on a phone: the form closes
        for (int i = 0; i < 50 && form.isShowing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Up to 50 polls, 100 ms apart, about 5 seconds, pass before this fails.
        assertFalse(form.isShowing());

        // A separate client reads the cloud's case list with the same "token", so the check goes
        // through the cloud rather than the screen.
        SP_APIInterface api = Sp_NetgearRetrofitClient.getClient().create(SP_APIInterface.class);
        List<Sp_ViewTicketModel> cases = null;
        // The case may not be listed at once, so the list is fetched up to 50 times, 100 ms apart,
        // until it is non-empty.
        for (int i = 0; i < 50 && (cases == null || cases.isEmpty()); i++) {
            Thread.sleep(100);
            cases = api.getCasesList(new JsonObject(), "token").execute().body().getData().getCases();
        }
        // Exactly one case, with the subject typed into the form and the serial of the product
        // added above.
        assertEquals(1, cases.size());
        assertEquals("No internet", cases.get(0).getSubject());
        assertEquals("5TX1234567", cases.get(0).getSerialNumber());
    }

    @Test
    public void allCasesOfAnAccountWithoutCasesLeaveTheScreenFree() throws Exception {
        Sp_LandingActivity landing = Robolectric.buildActivity(Sp_LandingActivity.class).setup().get();
        // Waits until the start-up dialog is hidden or none is shown, so the dialog found after
        // onClickAllCases is the one that call opens.
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(100); // the start-up products request hides the shared progress dialog first
            shadowOf(Looper.getMainLooper()).idle();
        }

        landing.onClickAllCases();
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the latest dialog must be the progress dialog onClickAllCases showed; it
        // is checked by type before the wait.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // the cloud holds no case: its answer still takes the blocking progress dialog away
        for (int i = 0; i < 50 && progress.isShowing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The empty answer must still hide the dialog within about 5 seconds.
        assertFalse(progress.isShowing());
    }

    @Test
    public void knowledgeBaseOfAProductComesFromTheConfiguredCloud() {
        // doInBackground runs directly on the test thread, so the request to the configured cloud
        // completes before the assertion. The first data category is named after the product asked
        // for.
        assertEquals("RBR50", new Sp_AsyncKBData("RBR50", 1, "en").doInBackground()
                .getDataCategories().get(0).getDataCategoryName());
    }

    @Test
    public void rmasOfTheAccountComeFromTheConfiguredCloud() {
        // The cloud's meta code must read "200", as a string.
        assertEquals("200", new Sp_AsyncProductRMA().doInBackground().getMetaSpsdk().getCode());
    }

    @Test
    public void tappedRegisteredProductShowsItsDetails() {
        // no token: the cloud answers token-expired, and the landing keeps the list it holds
        Sp_SupportSDKInit.getInstance().setOcToken("");
        // Built after the token is emptied, so the start-up products answer leaves the product
        // added below in place.
        Sp_LandingActivity landing = Robolectric.buildActivity(Sp_LandingActivity.class).setup().get();
        landing.getProductList().add(new Gson().fromJson(
                "{\"Product\":\"R7000\",\"Registration_ID\":\"R9\",\"Serial_number\":\"5TX1234567\"}", Sp_CustomerGetProductModel.class));
        // Measuring and laying out at 1080x1920 gives the tabs' lists a size, so their rows can be
        // created; the idle runs what layout posted.
        View decor = landing.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        // what the product's row does when tapped
        for (Fragment tab : landing.getSupportFragmentManager().getFragments()) {
            // Every products tab in the FragmentManager gets OnItemClicked(0), the row of the
            // product added above.
            if (tab instanceof Sp_MyProductsFragment) {
                ((Sp_MyProductsFragment) tab).OnItemClicked(0);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        // The detail fragment is found by its class name used as tag. Its child_container must
        // hold the bottom fragment.
        Fragment detail = landing.getSupportFragmentManager().findFragmentByTag(Sp_RegProductDetailFragment.class.getName());
        assertTrue(detail.getChildFragmentManager().findFragmentById(R.id.child_container) instanceof Sp_RegProductDetailBottomFragment);
    }

    @Test
    public void tappedPostLeftFromAnEarlierAnswerWhenTheCloudNowFindsNoneOpensNothing() throws Exception {
        // Null means the tap started no activity.
        assertNull(tapPostLeftFromAnEarlierAnswer()); // the stand-in cloud finds no post
    }

    @Test
    public void tappedPostLeftFromAnEarlierAnswerWhenTheCloudCannotBeReachedOpensNothing() throws Exception {
        // Points the SDK at loopback port 1, where nothing is expected to answer, before the
        // landing is built; the tracker set in setUp is reused.
        Sp_SupportSDKInit.getInstance().initSupportSDK(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:1/",
                "abcdefgh", "Up", null, Sp_SupportSDKInit.getInstance().getTransitionTracker());
        assertNull(tapPostLeftFromAnEarlierAnswer());
    }

    @Test
    public void seeAllPostsThatTheCloudNowFindsNoneForHidesTheEarlierPosts() throws Exception {
        // The return value is ignored; only the fragment left in seeAll is checked.
        tapPostLeftFromAnEarlierAnswer(); // the stand-in cloud finds no post
        // With no posts found, the list is hidden and the no-records view shown, although the
        // adapter held one item before the answer.
        assertEquals(View.GONE, seeAll.getView().findViewById(R.id.rc_view).getVisibility());
        assertEquals(View.VISIBLE, seeAll.getView().findViewById(R.id.noRecords).getVisibility());
    }

    @Test
    public void productListWithHeadersLaysOutBeforeItHoldsProducts() {
        // A bare list with a new header adapter and no products; layout must not throw and yields
        // no rows.
        RecyclerView list = new RecyclerView(ApplicationProvider.getApplicationContext());
        list.setLayoutManager(new LinearLayoutManager(ApplicationProvider.getApplicationContext()));
        list.setAdapter(new SP_RegisterProductListAdapterHeader(ApplicationProvider.getApplicationContext(), position -> { }));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(0, list.getChildCount());
    }

    /**
     * Opens a product's see-all posts while a post from an earlier answer is still listed, lets the
     * cloud answer, taps that post and gives what the tap started; the screen stays in seeAll.
     */
    private Intent tapPostLeftFromAnEarlierAnswer() throws Exception {
        // Each call builds a new landing, so the helper can run once per test.
        Sp_LandingActivity landing = Robolectric.buildActivity(Sp_LandingActivity.class).setup().get();
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(100); // the start-up products request hides the shared progress dialog first
            shadowOf(Looper.getMainLooper()).idle();
        }
        seeAll = new Sp_MyProductCommunitySeeAllFragment();
        Bundle args = new Bundle();
        args.putString(Sp_Constants.SP_PRODUCT_KEY_STRING, "RBR50");
        seeAll.setArguments(args);
        landing.attachFragment(seeAll, "seeAll", true);
        // Idling commits the attach, so getView() is non-null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = seeAll.getView().findViewById(R.id.rc_view);
        ((Sp_MyProductCommunityAdapter) list.getAdapter()).setData(Collections.singletonList(new Sp_Item()));
        // The latest dialog is the one the see-all fetch shows; once it hides, the answer has been
        // handled.
        Dialog fetching = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 50 && fetching.isShowing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(fetching.isShowing());
        // Laid out so the first row covers (10, 10) for the touch events.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, form a tap on the first row.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Returns null when the tap started nothing.
        return shadowOf(landing).getNextStartedActivity();
    }

    @Test
    public void tappedSearchResultWithoutAUrlOpensTheSupportPage() {
        Sp_LandingActivity landing = Robolectric.buildActivity(Sp_LandingActivity.class).setup().get();
        // The result has a title but no URL.
        Sp_OpensearchResult result = new Sp_OpensearchResult();
        result.setTitle("Reset the router");
        Sp_CommunityAdapter adapter = new Sp_CommunityAdapter(landing, 1, landing.getProductList());
        adapter.updateCommunityList(Collections.singletonList(result));
        RecyclerView list = new RecyclerView(landing);
        list.setLayoutManager(new LinearLayoutManager(landing));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // Clicks the first row's rootView; even without a URL the screen must start
        // Sp_SupportPageActivity.
        list.getChildAt(0).findViewById(R.id.rootView).performClick();

        assertEquals(Sp_SupportPageActivity.class.getName(),
                shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guidedAssistanceWithoutAPageLeavesTheScreenUsable() throws Exception {
        // no guided-assistance page is configured: the screen says so and no progress dialog stays over it
        Sp_LandingActivity landing = Robolectric.buildActivity(Sp_LandingActivity.class).setup().get();
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(100); // the start-up products request hides the shared progress dialog first
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The activity onClickUserGuidance starts is built from that intent, so its own start-up
        // runs here.
        landing.onClickUserGuidance();
        Robolectric.buildActivity(Sp_GuidedAssistanceWebpageActivity.class, shadowOf(landing).getNextStartedActivity()).setup();

        // With no page configured, the guided-assistance screen shows the sp_url_empty toast.
        assertEquals(landing.getString(R.string.sp_url_empty), ShadowToast.getTextOfLatestToast());
        // The most recent dialog must no longer show; this relies on at least one dialog having
        // been shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void articlePageKeepsThePageTheUserWentToAcrossAPause() {
        // an article opened from a search result, as the articles list opens it
        Intent article = new Intent(ApplicationProvider.getApplicationContext(), Sp_SupportPageActivity.class)
                .putExtra(Sp_Constants.SP_URL_VALIDATE_KEY, 1)
                .putExtra(Sp_Constants.SP_URL_KEY, "https://kb.vendor.example/1");
        // setup() opens the article with validate flag 1 and the first URL.
        ActivityController<Sp_SupportPageActivity> page = Robolectric.buildActivity(Sp_SupportPageActivity.class, article).setup();
        WebView web = page.get().findViewById(R.id.support_view);
        web.loadUrl("https://kb.vendor.example/2"); // the user follows a link in the article

        // Goes through leaving and returning without destroying the activity; the web view must
        // not go back to the intent's URL.
        page.pause().stop().restart().start().resume(); // back from a file picker
        // The shadow records the last loadUrl, so a reload of the intent's URL on resume would
        // show "/1" here.
        assertEquals("https://kb.vendor.example/2", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void productListAnsweredWithAServerErrorLeavesNoSpinner() throws Exception {
        // a cloud that answers every request with a server error and no body
        AtomicBoolean productsAsked = new AtomicBoolean();
        // The JDK's HttpServer on a loopback port the system picks.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every path answers 503. Only the products path sets productsAsked, which shows that the
        // landing's request reached this server.
        failing.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().endsWith("ocCustomerGetProducts_MFA")) {
                productsAsked.set(true);
            }
            // A length of -1 sends the headers with no body.
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        failing.start();
        try {
            Sp_SupportSDKInit.getInstance().initSupportSDK(ApplicationProvider.getApplicationContext(),
                    "http://127.0.0.1:" + failing.getAddress().getPort() + "/", "abcdefgh", "Up", null,
                    Sp_SupportSDKInit.getInstance().getTransitionTracker());
            // Reset after re-initialising, so the client is rebuilt with this server's URL.
            Field client = Sp_NetgearRetrofitClient.class.getDeclaredField("retrofit");
            client.setAccessible(true);
            client.set(null, null);

            Robolectric.buildActivity(Sp_LandingActivity.class).setup();
            boolean spinning = true;
            // Loops until the products request has been seen and no progress dialog is showing, up
            // to 50 polls 100 ms apart. spinning starts true, so the loop cannot end before the
            // first check.
            for (int i = 0; i < 50 && (!productsAsked.get() || spinning); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                spinning = false;
                // getShownDialogs lists every dialog shown so far; any ProgressDialog still
                // showing counts as spinning.
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    spinning |= dialog instanceof ProgressDialog && dialog.isShowing();
                }
            }
            assertTrue(productsAsked.get());
            assertFalse(spinning);
        } finally {
            // stop(0) closes the server at once, also when an assertion failed.
            failing.stop(0);
        }
    }
}
