/*
 * Shows the subscription tiles screen. onCreateView inflates the layout, initViews decides from
 * cached billing flags and plan availability which of the six tiles are visible, and
 * attachUserClicks wires each tile to the UserTileSelectionHandler that onAttach takes from the
 * host. All tile clicks share one debounce timestamp and begin a transition timing that onResume
 * ends. The pro-support tile either opens the web plans fragment or forwards to the handler
 * depending on its status value, and the security tile may hand off to the billing event handler
 * instead. The header title and back press go through HeaderManager and the HeaderController
 * callback.
 */
package com.torvilor.commonbillingsdk.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvilor.commonbillingsdk.NetgearBillingManager;
import com.torvilor.commonbillingsdk.R;
import com.torvilor.commonbillingsdk.activity.NetgearProductPurchaseActivity;
import com.torvilor.commonbillingsdk.billingcommonutils.BillingSDKGlassboxManager;
import com.torvilor.commonbillingsdk.billingcommonutils.BillingUtils;
import com.torvilor.commonbillingsdk.billingcommonutils.HeaderManager;
import com.torvilor.commonbillingsdk.billinginterface.Billing_Error_Codes;
import com.torvilor.commonbillingsdk.billinginterface.Billing_Errors;
import com.torvilor.commonbillingsdk.billinginterface.HeaderController;

public class BillingFeaturesTileFragment extends Fragment implements HeaderController, Billing_Errors, Billing_Error_Codes
{
    private static final String TAG = BillingFeaturesTileFragment.class.getSimpleName();
    /**
     * Inflated once in onCreateView, then used by initViews for every view lookup and by onResume
     * to build the header.
     */
    private View mView = null;
    private RelativeLayout mProSupport = null;
    private RelativeLayout mSecurityRl = null;
    private RelativeLayout mParentalControls = null;
    private RelativeLayout mVPN = null;
    private RelativeLayout mNetDuma = null;
    private RelativeLayout mNetgearPlusRl = null;
    private ImageView mImgNetgear = null;
    private TextView mTxtNetgear = null;
    private TextView tvProSupportStatus = null;
    private NetgearBillingManager netgearBillingManager;

    /**
     * The only route from a tile tap to the host; while it is null, every tile listener returns
     * without doing anything.
     */
    private UserTileSelectionHandler mUserTileSelectionHandler = null;
    /**
     * Shared by all six tile listeners, so a tap on any tile within MIN_CLICK_INTERVAL of the last
     * accepted tap on any tile is dropped.
     */
    private long lastClickTime = 0;

    /**
     * Example: after a tap accepted at elapsedRealtime 10000 ms, a tap at 11200 ms (gap 1200) is
     * dropped and one at 11600 ms (gap 1600) is accepted, because the gap must be strictly greater
     * than 1500.
     */
    private static final long MIN_CLICK_INTERVAL = 1500;  //interval in millis

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        // initViews reads from this view and must run before attachUserClicks, which sets
        // listeners on the tile fields that initViews assigns.
        mView = inflater.inflate(R.layout.bil_subscription_plan_detail, container, false);

        // initialize views
        initViews();
        // click listeners
        attachUserClicks();

        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new HeaderManager is built on each resume around the inflated view, with this fragment
        // passed as its HeaderController.
        final HeaderManager headerManager = new HeaderManager(null, mView, this);
        headerManager.setTitle(getActivity().getResources().getString(R.string.bil_subscriptions));
        // Ends the timing under the same key that every tile click begins before it leaves this
        // screen.
        NetgearBillingManager.getInstance().getTransitionTracker().end("Screen_BillingSubscriptionsList");
    }

    private void attachUserClicks()
    {
        /*PRO-SUPPORT CLICK*/
        mProSupport.setOnClickListener(view -> {
            if (mUserTileSelectionHandler != null) {
                // begin is called before the debounce check, so a tap that is dropped as too quick
                // still calls begin; only a null handler skips it.
                NetgearBillingManager.getInstance().getTransitionTracker().begin("Screen_BillingSubscriptionsList");
                long now = SystemClock.elapsedRealtime();
                if (now - lastClickTime > MIN_CLICK_INTERVAL) {
                    BillingSDKGlassboxManager.getInstance().
                            addAppEvent("BLSDK-Pro-support tile selected", "Started", "");
                    // The timestamp is stored before routing, so the interval counts from this
                    // accepted tap whichever branch runs. A status of 1, or any value other than 0
                    // or 2, goes to onProSupportSelect.
                    lastClickTime = now;

                    //Open Billing WebPage when no plan is active or the plan has expired
                    if (netgearBillingManager.getProSupportStatus() == 0 || netgearBillingManager.getProSupportStatus() == 2)
                        openBillingWebPage("ProSupport", true);
                    else
                        mUserTileSelectionHandler.onProSupportSelect();
                }
            }
        });

        /*SECURITY SOFTWARE CLICK*/
        mSecurityRl.setOnClickListener(view -> {
            if (mUserTileSelectionHandler != null) {
                NetgearBillingManager.getInstance().getTransitionTracker().begin("Screen_BillingSubscriptionsList");
                long now = SystemClock.elapsedRealtime();
                if (now - lastClickTime > MIN_CLICK_INTERVAL) {
                    BillingSDKGlassboxManager.getInstance().
                            addAppEvent("BLSDK-Security tile selected", "Started", null);
                    lastClickTime = now;

                    BillingUtils.printLog(TAG, "shouldShowARNewFlow(): " + NetgearBillingManager.getInstance().shouldShowARNewFlow());
                    // When this returns true, the tap goes to the billing event handler and
                    // onArmorProductSelect on mUserTileSelectionHandler is not called.
                    if (NetgearBillingManager.getInstance().shouldShowARNewFlow())
                        NetgearBillingManager.getInstance().getBillingEventHandler().shouldShowARNewFlow();
                    else
                        mUserTileSelectionHandler.onArmorProductSelect();
                }
            }
        });

        /*PARENTAL CONTROLS CLICK*/
        mParentalControls.setOnClickListener(view -> {
            if (mUserTileSelectionHandler != null) {
                NetgearBillingManager.getInstance().getTransitionTracker().begin("Screen_BillingSubscriptionsList");
                long now = SystemClock.elapsedRealtime();
                if (now - lastClickTime > MIN_CLICK_INTERVAL) {
                    BillingSDKGlassboxManager.getInstance().
                            addAppEvent("BLSDK-Parental Control tile selected", "Started", null);
                    lastClickTime = now;

                    // This tile and the three after it have no branching: after the debounce they
                    // only record the app event and call their matching handler method.
                    mUserTileSelectionHandler.onParentalControlSelect();
                }
            }
        });

        /*VPN CLICK*/
        mVPN.setOnClickListener(view -> {
            if (mUserTileSelectionHandler != null) {
                NetgearBillingManager.getInstance().getTransitionTracker().begin("Screen_BillingSubscriptionsList");
                long now = SystemClock.elapsedRealtime();
                if (now - lastClickTime > MIN_CLICK_INTERVAL) {
                    BillingSDKGlassboxManager.getInstance().
                            addAppEvent("BLSDK-VPN tile selected", "Started", null);
                    lastClickTime = now;

                    mUserTileSelectionHandler.onVPNSelect();
                }
            }
        });

        /*NETDUMA CLICK*/
        mNetDuma.setOnClickListener(view -> {
            if (mUserTileSelectionHandler != null) {
                NetgearBillingManager.getInstance().getTransitionTracker().begin("Screen_BillingSubscriptionsList");
                long now = SystemClock.elapsedRealtime();
                if (now - lastClickTime > MIN_CLICK_INTERVAL) {
                    BillingSDKGlassboxManager.getInstance().
                            addAppEvent("BLSDK-GAMING-CONTROL tile selected", "Started", null);
                    lastClickTime = now;

                    mUserTileSelectionHandler.onNetDumaSelect();
                }
            }
        });

        /*N+ CLICK*/
        mNetgearPlusRl.setOnClickListener(view -> {
            if (mUserTileSelectionHandler != null) {
                NetgearBillingManager.getInstance().getTransitionTracker().begin("Screen_BillingSubscriptionsList");
                long now = SystemClock.elapsedRealtime();
                if (now - lastClickTime > MIN_CLICK_INTERVAL) {
                    BillingSDKGlassboxManager.getInstance().
                            addAppEvent("BLSDK-Netgear Plus tile selected", "Started", null);
                    lastClickTime = now;

                    mUserTileSelectionHandler.onNPlusSelect();
                }
            }
        });
    }

    private void openBillingWebPage(String selectedType, boolean fromBuyNowOption)
    {
        BillingUtils.printLog(TAG, "openBillingWebPage: selectedType = " + selectedType + " fromBuyNowOption = " + fromBuyNowOption);
        // The promo code is chosen by the tile type before the fragment is built; the only caller
        // passes "ProSupport".
        NetgearBillingManager.getInstance().setPromoCodeFromJson(selectedType);
        // requireActivity throws IllegalStateException if the fragment is detached, and the cast
        // requires the host to be a NetgearProductPurchaseActivity; openFragment receives true.
        WebSubscriptionPlansFragment webSubscriptionPlansFragment = WebSubscriptionPlansFragment.newInstance(selectedType, fromBuyNowOption);
        ((NetgearProductPurchaseActivity) requireActivity()).openFragment(webSubscriptionPlansFragment, true);
    }

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);

        // A host that does not implement UserTileSelectionHandler is accepted without error,
        // leaving the handler null so that tiles do nothing when tapped.
        if(context instanceof UserTileSelectionHandler)
        {
            mUserTileSelectionHandler = (UserTileSelectionHandler) context;
        }
    }

    private void initViews()
    {
        mProSupport = mView.findViewById(R.id.mProSupport_rl);
        mSecurityRl = mView.findViewById(R.id.mSecurity_rl);
        mParentalControls = mView.findViewById(R.id.mParentalCon_rl);
        mVPN = mView.findViewById(R.id.mVPN);
        mNetDuma = mView.findViewById(R.id.mNetDuma);
        mNetgearPlusRl = mView.findViewById(R.id.rel_netgear_plus);
        mImgNetgear = mView.findViewById(R.id.img_netgear);
        mTxtNetgear = mView.findViewById(R.id.txt_netgear);
        tvProSupportStatus = mView.findViewById(R.id.tvProSupport_status);

        // Kept in a field so the pro-support listener reads the status at tap time. Each tile
        // below follows the same rule: it is hidden unless its flag is 1. With the flag at 1, it
        // is shown when opened via the support SDK; otherwise it is shown only if the cache
        // reports plans for it. Example: flag 1, not via the support SDK, availability false gives
        // GONE.
        netgearBillingManager = NetgearBillingManager.getInstance();

        // Check for pro_s_contract BR flag
        if(netgearBillingManager.getBillingRedisCacheData().getPro_s_contract() == 1)
        {
            // check if billing SDK is opened via Support SDK or through intent(no Support SDK)
            if(netgearBillingManager.isBillingSDKOpenViaSupportSDK())
            {
                mProSupport.setVisibility(View.VISIBLE);
                // The status label is set only when the tile is shown; a hidden tile keeps the
                // text from the layout.
                tvProSupportStatus.setText(setProSupportStatusString(netgearBillingManager.getProSupportStatus()));
            }
            else
            {
                // check if cache response has plans available
                if(netgearBillingManager.getProSupportPlanAvail())
                {
                    mProSupport.setVisibility(View.VISIBLE);
                    tvProSupportStatus.setText(setProSupportStatusString(netgearBillingManager.getProSupportStatus()));
                }
                else
                {
                    mProSupport.setVisibility(View.GONE);
                }
            }
        }
        else
        {
            mProSupport.setVisibility(View.GONE);
        }

        // Check for pro_s_armor BR flag
        if(netgearBillingManager.getBillingRedisCacheData().getPro_s_armor() == 1)
        {
            // check if billing SDK is opened via Support SDK or through intent(no Support SDK)
            if(netgearBillingManager.isBillingSDKOpenViaSupportSDK())
            {
                mSecurityRl.setVisibility(View.VISIBLE);
            }
            else
            {
                // check if cache response has plans available
                if(netgearBillingManager.getArmorPlanAvail())
                {
                    mSecurityRl.setVisibility(View.VISIBLE);
                }
                else
                {
                    mSecurityRl.setVisibility(View.GONE);
                }
            }
        }
        else
        {
            mSecurityRl.setVisibility(View.GONE);
        }

        // Check for ShowParentalControl BR flag
        if(netgearBillingManager.getBillingRedisCacheData().getShowParentalControl() == 1)
        {
            // check if billing SDK is opened via Support SDK or through intent(no Support SDK)
            if(netgearBillingManager.isBillingSDKOpenViaSupportSDK())
            {
                mParentalControls.setVisibility(View.VISIBLE);
            }
            else
            {
                // check if cache response has plans available
                if(netgearBillingManager.getParentalControlAvail())
                {
                    mParentalControls.setVisibility(View.VISIBLE);
                }
                else
                {
                    mParentalControls.setVisibility(View.GONE);
                }
            }
        }
        else
        {
            mParentalControls.setVisibility(View.GONE);
        }

        // Check for ShowVpnOption BR flag
        if(netgearBillingManager.getBillingRedisCacheData().getShowVpnOption() == 1)
        {
            // check if billing SDK is opened via Support SDK or through intent(no Support SDK)
            if(netgearBillingManager.isBillingSDKOpenViaSupportSDK())
            {
                mVPN.setVisibility(View.VISIBLE);
            }
            else
            {
                // check if cache response has plans available
                if(netgearBillingManager.getVPNAvail())
                {
                    mVPN.setVisibility(View.VISIBLE);
                }
                else
                {
                    mVPN.setVisibility(View.GONE);
                }
            }
        }
        else
        {
            mVPN.setVisibility(View.GONE);
        }

        // Check for ShowGamingControlOption BR flag
        if(netgearBillingManager.getBillingRedisCacheData().getShowGamingControlOption() == 1)
        {
            // check if billing SDK is opened via Support SDK or through intent(no Support SDK)
            if(netgearBillingManager.isBillingSDKOpenViaSupportSDK())
            {
                mNetDuma.setVisibility(View.VISIBLE);
            }
            else
            {
                // check if cache response has plans available
                if(netgearBillingManager.getGamingControlAvail())
                {
                    mNetDuma.setVisibility(View.VISIBLE);
                }
                else
                {
                    mNetDuma.setVisibility(View.GONE);
                }
            }
        }
        else
        {
            mNetDuma.setVisibility(View.GONE);
        }

        // Check for ShowNetgearPlus BR flag
        if(netgearBillingManager.getBillingRedisCacheData().getShowNetgearPlus() == 1)
        {
            // check if billing SDK is opened via Support SDK or through intent(no Support SDK)
            if(netgearBillingManager.isBillingSDKOpenViaSupportSDK() || netgearBillingManager.getNetgearPlusAvail())
            {
                // Folds the two checks into one condition with ||, giving the same outcome as the
                // nested form above. This tile alone also fills its icon and title from the cache
                // data.
                mNetgearPlusRl.setVisibility(View.VISIBLE);
                // The icon arrives in the cache data as a Base64 string, which setNPlusIcon
                // decodes into a bitmap.
                setNPlusIcon(netgearBillingManager.getBillingRedisCacheData().getNetgearPlusIcon());
                mTxtNetgear.setText(netgearBillingManager.getBillingRedisCacheData().getNetgearPlusTitle());
            }
            else
            {
                mNetgearPlusRl.setVisibility(View.GONE);
            }
        }
        else
        {
            mNetgearPlusRl.setVisibility(View.GONE);
        }
    }

    private String setProSupportStatusString(int proSupportStatus)
    {
        BillingUtils.printLog(TAG, "ProSupport status: " + proSupportStatus);
        // Maps 0, 1 and 2 to the view-plans, active and expired strings; any other value, for
        // example 3, gives an empty label.
        return (proSupportStatus == 0 ? getString(R.string.pro_support_view_plans) :
                proSupportStatus == 1 ? getString(R.string.pro_support_active) :
                        proSupportStatus == 2 ? getString(R.string.pro_support_expired) : "");
    }

    private void setNPlusIcon(String encodedImage)
    {
        // Base64.DEFAULT accepts line breaks in the input and throws IllegalArgumentException on
        // incorrect padding.
        byte[] decodedString = Base64.decode(encodedImage, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        // Scaled to a fixed 50 by 55 pixels without filtering, whatever the decoded image's size
        // or aspect ratio.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 50, 55, false);
        mImgNetgear.setImageBitmap(scaled);
    }

    @Override
    public void onBackPressHeader()
    {
        // Does nothing when the fragment is detached or the activity is already finishing;
        // otherwise it defers to the activity's own back handling.
        if(getActivity() != null)
        {
            if(!getActivity().isFinishing())
            {
                getActivity().onBackPressed();
            }
        }
    }

    /**
     * Implemented by the host activity and picked up in onAttach; each method matches one tile.
     * onProSupportSelect and onArmorProductSelect are reached only on the branches chosen in
     * attachUserClicks.
     */
    public interface UserTileSelectionHandler
    {
        void onProSupportSelect();

        void onArmorProductSelect();

        void onParentalControlSelect();

        void onVPNSelect();

        void onNetDumaSelect();

        void onNPlusSelect();
    }
}
