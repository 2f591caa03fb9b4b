/*
 * Robolectric tests of the cancel button on the Armor subscription detail screen, for two
 * subscription states. openDetail writes a one-entry subscription-state list into the app
 * component's RouterStatusModel before building ArmorDashboardActivity, because that model is what
 * the screen reads. It then commits ArmorSubscriptionDetailFragment under the
 * showArmorSubscriptionDetail route. Each test clicks cancel: with discount terms and a plan
 * instance id the reason screen follows; without them a retry dialog appears and the detail screen
 * stays.
 */
package com.torvilor.nhora.arincentive;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.nhora.arincentive.cancelSubscription.ChooseReasonFragment;
import com.torvilor.nhora.armor.data.models.subscriptionState.SubscriptionStateResponse;
import com.torvilor.nhora.armor.ui.armor_dashboard.ArmorDashboardActivity;
import com.torvilor.nhora.core.AndroidFragmentTransactionFactory;
import com.torvilor.nhora.core.FragmentTransactionFactory;
import com.torvilor.nhora.onboarding.Screens;
import com.torvilor.nhora.screenrouting.FreshRouter;
import com.torvilor.nhora.screenrouting.model.ActionEvent;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 24: cancelling the Armor auto-renewal from the subscription detail screen, by the subscription's state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ArmorSubscriptionCancellationTest {

    /** Opens the showArmorSubscriptionDetail route for a paid, auto-renewing subscription with the given renewal terms. */
    private static ArmorDashboardActivity openDetail(String autoRenewTerms) throws ReflectiveOperationException {
        FreshRouter.start();
        // An expiry 200 days after today keeps the subscription active whatever day the test runs.
        // autoRenewTerms is spliced in after currencyCode, so it has to be empty or start with a
        // comma.
        String json = "[{\"status\":\"ACTIVATED\",\"serviceType\":\"Paid\",\"serviceName\":\"armor\",\"serviceVariant\":\"armor-basic\","
                + "\"expiryDate\":\"" + LocalDate.now().plusDays(200) + "\","
                + "\"autoRenew\":{\"isEnabled\":true,\"currencyCode\":\"USD\"" + autoRenewTerms + "}}]";
        // The anonymous TypeToken subclass keeps the generic List element type, which Gson needs
        // to build SubscriptionStateResponse objects.
        List<SubscriptionStateResponse> state = new Gson().fromJson(json, new TypeToken<List<SubscriptionStateResponse>>() { }.getType());
        ((NetgearUpApp) ApplicationProvider.getApplicationContext()).getComponent().getRouterStatusModel().setSubscriptionStateResponse(state);
        ArmorDashboardActivity activity = Robolectric.buildActivity(ArmorDashboardActivity.class).setup().get();
        // The fragment is committed through the same transaction factory the router uses, under
        // the route's name, rather than by routing.
        new AndroidFragmentTransactionFactory().commit(activity, new FragmentTransactionFactory.TransactionBuilder(
                ArmorSubscriptionDetailFragment.class.getName(), "showArmorSubscriptionDetail", true, ActionEvent.NONE, null), new Bundle());
        // With the main looper paused, idling runs the commit so the detail fragment is in the
        // container before the test clicks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment shown(ArmorDashboardActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void cancellingWhileEnrolledInTheOfferAsksForTheReason() throws Exception {
        // Terms with 3 total and 2 remaining discount uses plus plan instance 77: the case where
        // cancelling must ask for a reason first.
        ArmorDashboardActivity activity = openDetail(",\"totalDiscountUses\":\"3\",\"remainingDiscountUses\":\"2\",\"planInstanceId\":\"77\"");

        activity.findViewById(R.id.btn_cancel_subscription).performClick();
        // The reason screen may arrive after the click returns, so the test waits for it before
        // checking the container.
        Screens.INSTANCE.awaitFragment(activity, ChooseReasonFragment.class);

        assertTrue(shown(activity) instanceof ChooseReasonFragment);
    }

    @Test
    public void cancellingWithoutAPlanInstanceShowsTheRetryMessage() throws Exception {
        // No discount counts and no planInstanceId, so the cancel request has no plan instance to
        // name.
        ArmorDashboardActivity activity = openDetail("");

        activity.findViewById(R.id.btn_cancel_subscription).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The retry message must come as a dialog on top of the screen, with no navigation.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().equals(activity.getString(R.string.try_again_msg)));
        // The detail fragment still holds the container, so the failed cancel left the user where
        // they were.
        assertTrue(shown(activity) instanceof ArmorSubscriptionDetailFragment);
    }
}
