// Stand-in for the in-house in-app billing library (not served by any registry). The app store's
// billing service is not rebuilt: this stand-in answers unpaid. It owns no subscription, has no
// transaction to show, and a purchase ends in a billing-unavailable error.
package inapppurchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class NetgearInAppHandler {

    /** Store result code for "billing is not available on this device". */
    public static final int BILLING_UNAVAILABLE = 3;

    public interface InappCallBackHandler {
        void onProductPurchased(Activity activity, String productId, NetgearProductTransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, String errorMessage);

        void onBillingInitialized();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InappCallBackHandler callBackHandler;

    public NetgearInAppHandler(Context context) {
    }

    public void initializeBillingSdk() {
        mainHandler.post(() -> {
            if (callBackHandler != null) {
                callBackHandler.onBillingInitialized();
            }
        });
    }

    public void setInAppHandler(InappCallBackHandler handler) {
        callBackHandler = handler;
    }

    public String getOwnedSubscriptionId() {
        return null;
    }

    public List<String> listOwnedSubscriptions() {
        return new ArrayList<>();
    }

    public NetgearProductTransactionDetails getSubscriptionTransactionDetails(String productId) {
        return null;
    }

    public void subscribe(Activity activity, String productId) {
        if (callBackHandler != null) {
            callBackHandler.onBillingError(BILLING_UNAVAILABLE, "Billing service unavailable");
        }
    }

    public boolean handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void releaseService() {
        callBackHandler = null;
    }
}
