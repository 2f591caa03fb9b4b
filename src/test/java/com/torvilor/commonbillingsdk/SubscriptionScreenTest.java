package com.torvilor.commonbillingsdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.torvilor.commonbillingsdk.activity.NetgearProductPurchaseActivity;
import com.torvilor.commonbillingsdk.fragment.BillingFeaturesTileFragment;
import com.torvilor.commonbillingsdk.fragment.WebSubscriptionPlansFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 24: the subscription screen lists the products, and a product's tile opens its plans page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // NetgearUpApp is not in the build yet
public class SubscriptionScreenTest {

    private static class NoTracking implements TransitionTrackerBilling {
        @Override public void begin() { }
        @Override public void begin(String transitionName) { }
        @Override public void begin(String transitionName, TransitionTypeBilling type) { }
        @Override public void end(String transitionName) { }
        @Override public void end(String transitionName, TransitionTypeBilling type) { }
        @Override public void cancelPendingTransition() { }
        @Override public void cancelPendingTransition(String transitionName) { }
    }

    @Test
    public void productTileOpensItsPlans() {
        String cloud = "http://127.0.0.1:8081/";
        NetgearBillingManager.getInstance().initBillingSDK(ApplicationProvider.getApplicationContext(), "Orbi",
                cloud, "key", cloud + "billing/", "bundle", cloud, "paymentKey", false, "scanKey",
                null, new NoTracking(), new NetgearBillingManager.BillingInitCallback() {
                    @Override public void onBillingReady() { }
                    @Override public void onBillingError(String errorMessage) { }
                });
        NetgearProductPurchaseActivity activity =
                Robolectric.buildActivity(NetgearProductPurchaseActivity.class).setup().get();
        assertTrue(shown(activity) instanceof BillingFeaturesTileFragment);

        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 2000);
        activity.findViewById(R.id.mVPN).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof WebSubscriptionPlansFragment);
    }

    private static Fragment shown(NetgearProductPurchaseActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.bil_fragment_container);
    }
}
