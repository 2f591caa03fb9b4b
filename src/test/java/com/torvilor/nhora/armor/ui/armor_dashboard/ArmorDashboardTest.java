/*
 * Robolectric tests of the Armor dashboard. subscription() writes a one-entry subscription-state
 * list into the app component's RouterStatusModel, and openDashboard builds the activity and
 * commits ArmorDashboardFragment; the tests then read the dashboard and security-tab view models.
 * Other tests start the dashboard through NavController.showArmorSecurity from an onboarding
 * screen, check that a screen opened while that route is pending keeps its own fragment, carry a
 * device through a Parcel as an intent extra, and parse a byte count above the int range. The
 * paused main looper is drained in bounded steps by settle(), because the dashboard's animation
 * keeps queuing tasks.
 */
package com.torvilor.nhora.armor.ui.armor_dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.vo.OptimizerData;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.nhora.armor.data.ContractManagerImpl;
import com.torvilor.nhora.armor.data.models.subscriptionState.SubscriptionStateResponse;
import com.torvilor.nhora.armor.ui.security_tab.SecurityTabViewModel;
import com.torvilor.nhora.armor.ui.security_tab.SecurityUIState;
import com.torvilor.nhora.core.AndroidFragmentTransactionFactory;
import com.torvilor.nhora.core.FragmentTransactionFactory;
import com.torvilor.nhora.nplus.onboarding.NetgearPlusOnboardingActivity;
import com.torvilor.nhora.nplus.onboarding.valueprop.NetgearPlusValuePropFragment;
import com.torvilor.nhora.screenrouting.FreshRouter;
import com.torvilor.nhora.screenrouting.model.ActionEvent;
import com.torvilor.nhora.startup.StartPathTest;
import com.torvilor.nhora.subscriptionUpgrade.ui.activity.SubscriptionUpgradeFragment;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 23: NavController.showArmorSecurity opens the Armor dashboard, which shows the router's
 * subscription as the subscription-state service left it in RouterStatusModel; job 24: its upgrade
 * card routes to the subscription upgrade screen. A screen opened directly meanwhile keeps its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ArmorDashboardTest {

    /** The router's subscription state, in the form the subscription-state service returns it. */
    private static void subscription(String serviceType, String variant, boolean autoRenew, int daysLeft) {
        // daysLeft counts from today. 10 puts the plan near its end and 200 far from it.
        String json = "[{\"status\":\"ACTIVATED\",\"serviceType\":\"" + serviceType + "\",\"serviceName\":\"armor\","
                + "\"serviceVariant\":\"" + variant + "\",\"serviceOwner\":\"LantaVia\","
                + "\"expiryDate\":\"" + LocalDate.now().plusDays(daysLeft) + "\","
                + "\"autoRenew\":{\"isEnabled\":" + autoRenew + ",\"currencyCode\":\"USD\"}}]";
        List<SubscriptionStateResponse> state = new Gson().fromJson(json, new TypeToken<List<SubscriptionStateResponse>>() { }.getType());
        ((NetgearUpApp) ApplicationProvider.getApplicationContext()).getComponent().getRouterStatusModel().setSubscriptionStateResponse(state);
    }

    /**
     * A screen that NavController opens directly and that puts its first fragment in itself; resumed but not made
     * visible, as the dashboard below: making a screen visible idles the main looper, which the dashboard's animation
     * never lets end.
     */
    private static NetgearPlusOnboardingActivity openNetgearPlusOnboarding() {
        NetgearUpApp app = ApplicationProvider.getApplicationContext();
        // NavController only issues a start request. The shadow application hands back that intent
        // so Robolectric can build the activity from it.
        app.getComponent().getNavController().openNetgearPlusValuePropScreen("Orbi", false, true, true, false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        NetgearPlusOnboardingActivity activity = Robolectric.buildActivity(NetgearPlusOnboardingActivity.class, intent).create().start().postCreate(null).resume().get();
        settle();
        return activity;
    }

    /** From the screen in front, as the Armor activation does: NavController.showArmorSecurity starts the dashboard's route. */
    private static Intent routeToDashboard() throws Exception {
        // The router is started afresh before the onboarding screen and the route are opened.
        FreshRouter.start();
        openNetgearPlusOnboarding();
        ((NetgearUpApp) ApplicationProvider.getApplicationContext()).getComponent().getNavController().showArmorSecurity("pair-token");
        // Waits until the route has started the dashboard activity and returns its intent, which
        // the caller can use to build that activity.
        return StartPathTest.awaitStarted(StartPathTest.activity(ArmorDashboardActivity.class));
    }

    /** Opens the showArmorDashboard route: its activity, then its fragment committed as the router commits it. */
    private static ArmorDashboardFragment openDashboard() throws ReflectiveOperationException {
        FreshRouter.start();
        ArmorDashboardActivity activity = Robolectric.buildActivity(ArmorDashboardActivity.class).setup().get();
        new AndroidFragmentTransactionFactory().commit(activity, new FragmentTransactionFactory.TransactionBuilder(
                ArmorDashboardFragment.class.getName(), "showArmorDashboard", true, ActionEvent.NONE, null), new Bundle());
        settle();
        // Returns whatever fragment holds the container after settling, cast to the dashboard
        // type.
        return (ArmorDashboardFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Runs what the main looper has due, a bounded number of tasks: the dashboard animates while it loads. */
    private static void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The cap of 500 tasks ends the loop even though the animation means the looper may never
        // report idle.
        for (int i = 0; i < 500 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
    }

    @Test
    public void paidPlusPlanWithoutAutoRenewNearItsEndShowsPlusAndTheRenewCard() throws Exception {
        // Paid plus plan, no auto-renew, 10 days left: expected to show as plus, with plan type
        // HW_OR_PAID and the renew card visible.
        subscription("Paid", "armor-plus", false, 10);
        ArmorDashboardFragment dashboard = openDashboard();

        ArmorDashboardUIState state = dashboard.getArmorDashboardViewModel().getUiState().getValue();
        assertTrue(state.isArmorPlus());
        assertEquals(ContractManagerImpl.PlanType.HW_OR_PAID, state.getPlanType());
        SecurityUIState security = new ViewModelProvider(dashboard).get(SecurityTabViewModel.class).getSecurityTabUIState().getValue();
        assertTrue(security.getShouldShowRenewArmorCard());
    }

    @Test
    public void trialPlanShowsNoRenewCard() throws Exception {
        // A trial with the same 10 days and no auto-renew shows no renew card. Plan type TRIAL is
        // what sets it apart from the paid case.
        subscription("Trial", "armor-basic", false, 10);
        ArmorDashboardFragment dashboard = openDashboard();

        ArmorDashboardUIState state = dashboard.getArmorDashboardViewModel().getUiState().getValue();
        assertFalse(state.isArmorPlus());
        assertEquals(ContractManagerImpl.PlanType.TRIAL, state.getPlanType());
        SecurityUIState security = new ViewModelProvider(dashboard).get(SecurityTabViewModel.class).getSecurityTabUIState().getValue();
        assertFalse(security.getShouldShowRenewArmorCard());
    }

    @Test
    public void upgradeCardOpensTheSubscriptionUpgradeScreen() throws Exception {
        // A paid basic plan that auto-renews with 200 days left, so the renew card plays no part
        // here.
        subscription("Paid", "armor-basic", true, 200);
        ArmorDashboardFragment dashboard = openDashboard();

        // The view model is fetched with the dashboard fragment as owner, then asked to open the
        // upgrade popup as its card would.
        new ViewModelProvider(dashboard).get(SecurityTabViewModel.class).onShowSubscriptionUpgradePopup();
        // Up to 500 rounds of 20 ms plus a bounded settle, for the upgrade fragment to replace the
        // dashboard.
        for (int i = 0; i < 500 && !(shown(dashboard) instanceof SubscriptionUpgradeFragment); i++) {
            Thread.sleep(20);
            settle();
        }

        assertTrue(shown(dashboard) instanceof SubscriptionUpgradeFragment);
    }

    @Test
    public void showArmorSecurityOpensTheDashboardActivityOnTheDashboard() throws Exception {
        subscription("Paid", "armor-basic", true, 200);
        Intent intent = routeToDashboard();
        // The activity is built from the intent the route started, so it gets whatever extras
        // NavController put in it.
        ArmorDashboardActivity activity = Robolectric.buildActivity(ArmorDashboardActivity.class, intent).create().start().postCreate(null).resume().get();
        // The route commits the dashboard fragment after the activity resumes, so the test polls
        // for it.
        for (int i = 0; i < 500 && shown(activity) == null; i++) {
            Thread.sleep(20);
            settle();
        }

        assertTrue(shown(activity) instanceof ArmorDashboardFragment);
    }

    @Test
    public void aScreenOpenedDirectlyWhileTheDashboardRouteIsUnderWayKeepsItsOwnFragment() throws Exception {
        // The route is started, but its dashboard activity is never built, so the route stays
        // pending.
        routeToDashboard();

        NetgearPlusOnboardingActivity onboarding = openNetgearPlusOnboarding();
        // Ten rounds give the pending route its chance to act. The onboarding screen must still
        // show its value proposition fragment afterwards.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            settle();
        }

        assertTrue(shown(onboarding) instanceof NetgearPlusValuePropFragment);
    }

    /** A device of the Armor list, with its protection apps, handed to its security screen as the system carries extras. */
    @Test
    public void aDeviceWithItsAppsReachesItsSecurityScreen() {
        // A device with one app, "av", parsed from the list's JSON.
        DeviceList device = new Gson().fromJson("{\"device_id\":\"dev-1\",\"apps\":[{\"app_id\":\"av\",\"state\":\"on\"}]}", DeviceList.class);
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ((NetgearUpApp) ApplicationProvider.getApplicationContext()).getComponent().getNavController()
                .navigateToSecurityActivity(list, device, "devicedetail");
        // Writing the started intent to a Parcel and reading it back forces the extra through
        // serialization, as a real activity start does.
        Parcel parcel = Parcel.obtain();
        shadowOf(list).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // The extras are unparcelled lazily, and this class loader lets the bundle resolve
        // DeviceList when the extra is read.
        received.setExtrasClassLoader(DeviceList.class.getClassLoader());

        // "connected_bd_device_object" is the extra key that navigateToSecurityActivity uses for
        // the device.
        assertEquals("av", ((DeviceList) received.getSerializableExtra("connected_bd_device_object")).getAppsList().get(0).getAppId());
    }

    /** A device's optimizer report with more than two gigabytes still to clean, as the report's statistics give it. */
    @Test
    public void optimizerReportKeepsARemainingSpaceAboveTwoGigabytes() {
        // 3000000000 is more than Integer.MAX_VALUE (2147483647), so Gson can read it only into a
        // long field.
        OptimizerData report = new Gson().fromJson(
                "{\"status\":1,\"summary\":{\"statistics\":{\"cleaned_space\":3000000000,\"remaining_space\":3000000000}}}", OptimizerData.class);

        assertEquals(3000000000L, report.getSummary().getStatistics().getRemainingSpace());
    }

    /**
     * Both overloads read the same container, either from a fragment's activity or from the
     * activity itself.
     */
    private static Fragment shown(Fragment dashboard) {
        return shown(dashboard.requireActivity());
    }

    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
