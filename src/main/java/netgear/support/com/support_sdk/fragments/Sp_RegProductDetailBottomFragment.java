/*
 * Builds the lower half of a registered product's detail screen: three tabs (entitlements,
 * contracts, RMA) in a ViewPager, with red-dot markers on the first two tabs when a date for the
 * selected product falls within a configured window. The host activity is cast to
 * Sp_LandingActivity, which supplies the product list, the contract list and the task button.
 * onCreateView inflates the view once, looks up views, reads the product position from arguments,
 * builds the tab titles and sets up the pager. During pager setup the two expiry checks run before
 * setNotification, which swaps in notification tab views. The public updateNotification re-runs
 * those checks later, toggles the dots and asks the parent fragment to show its banner.
 */
package netgear.support.com.support_sdk.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.activities.Sp_LandingActivity;
import netgear.support.com.support_sdk.adapters.Sp_MyProductBottomViewPagerAdapter;
import netgear.support.com.support_sdk.beans.Sp_ContractModel;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.interfaces.Sp_SeeOffersCallBackListener;
import netgear.support.com.support_sdk.utils.Sp_Constants;
import netgear.support.com.support_sdk.utils.Sp_Utility;

public class Sp_RegProductDetailBottomFragment extends Fragment{
    private static final String TAG = Sp_RegProductDetailBottomFragment.class.getName();

    /**
     * Host activity, assigned in getIds, so it stays null until the first onCreateView; every use
     * that casts it to Sp_LandingActivity checks it for null first.
     */
    @Nullable
    private Context context;
    private ImageView ivProductImage;
    private CustomFontTextView tvProductName;
    private CustomFontTextView tvProductId;
    private CustomFontTextView tvProductSerialNumber, tvProductPurchasedOn;
    /**
     * True when a hardware warranty or a chat, phone or OTS support date of the product falls
     * within the display window; "expired" here means the date is close, not past.
     */
    private boolean isEntitlementsExpired = false;
    /**
     * True when a contract linked to the product's registration ID falls within the display
     * window; it keeps its previous value when red dots are off or there are no contracts.
     */
    private boolean isContractExpired;
    private View spRegDetailTopView;
    private TabLayout tabLayoutBottomView;
    private ViewPager viewPagerBottomView;
    private ArrayList<String> bottomViewArrayList;
    private Sp_MyProductBottomViewPagerAdapter bottomViewPagerAdapter;
    private Sp_CustomerGetProductModel mSingleProductDetailModel = null;
    /**
     * Root view kept across onCreateView calls, so the layout and tabs are built only once per
     * fragment instance.
     */
    private View view;
    private ColorFilter filter;
    private ImageView redDotImage;
    /**
     * Title views of the notification tab layouts; they are null unless setNotification replaced
     * the matching tab, and updateNotification only touches them when non-null.
     */
    private TextView contractText;
    private TextView entitlemenText;
    /**
     * Index into the landing activity's product list; it stays 0 unless the arguments carry
     * SP_ITEM_KEY_STRING and the list is non-empty.
     */
    private int position;
    private Sp_SeeOffersCallBackListener spSeeOffersCallBackListener = null;

    @Override
    public void onResume() {
        super.onResume();
       // Runs on every resume, so the shared task button is shown and enabled again with the
       // option-menu image after other screens change it.
       if (context != null) {
           ((Sp_LandingActivity) context).getIbTasks().setVisibility(View.VISIBLE);
           ((Sp_LandingActivity) context).getIbTasks().setImageDrawable(getResources().getDrawable(R.drawable.sp_option_menu_img));
           ((Sp_LandingActivity) context).getIbTasks().setClickable(true);
       }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A View can have only one parent, so the cached view is detached from its old container
        // before being returned again; adding it while still attached would throw.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        // Setup runs only on first creation; later calls return the cached view with its existing
        // tabs and listeners.
        if (view == null) {
            try {
                view = inflater.inflate(R.layout.sp_layout_reg_product_detail_new, container, false);

            } catch (InflateException e) {
                e.printStackTrace();
            }

            // Must run before the block below, because it assigns context, which the position
            // lookup and the expiry checks need.
            getIds();
            try {
            if(context!=null) {
                ((Sp_LandingActivity)context).getIbTasks().setVisibility(View.VISIBLE);
                ((Sp_LandingActivity) context).getIbTasks().setVisibility(View.VISIBLE);
                // The position is read only when arguments exist and the product list is
                // non-empty, so later get(position) calls see an index the list held at that time.
                if (getArguments() != null && ((Sp_LandingActivity)context).getProductList() != null && !((Sp_LandingActivity)context).getProductList().isEmpty()) {
                    position = getArguments().getInt(Sp_Constants.SP_ITEM_KEY_STRING);
                }
            }
            }catch (Exception e){
                e.printStackTrace();
            }
            setTitleArrayLists();
            setUpViewPager();

        }
        return view;
    }


    /**
     * This method is used to setup view pager for entitlements, rma and contracts
     */
    private void setUpViewPager() {
        // Skips setup when the fragment is detached or its activity is finishing, since
        // getChildFragmentManager and the adapter need a live host.
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }
        Sp_MyProductBottomViewPagerAdapter adapter = new Sp_MyProductBottomViewPagerAdapter(context, getChildFragmentManager(), bottomViewArrayList, position);

        // With three pages, a limit of 3 on each side keeps all three tab pages alive, so
        // switching tabs does not rebuild them.
        viewPagerBottomView.setOffscreenPageLimit(3);
        viewPagerBottomView.setAdapter(adapter);
        // Creates one tab per adapter page from its titles; setUpCustomTab and setNotification
        // need those tabs to exist, so they run after this.
        tabLayoutBottomView.setupWithViewPager(viewPagerBottomView, true);
        setUpCustomTab(adapter);
        // Both checks run before setNotification because it reads the two expiry flags; on the UI
        // thread, runOnUiThread inside checkEntitlementsExpiry runs at once, so the flag is set in
        // time.
        checkEntitlementsExpiry();
        checkContractExpiry();
        setNotification();
        viewPagerBottomView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the tab indicator with the swipe offset, so it follows the page while the
                // user drags.
                tabLayoutBottomView.setScrollPosition(position, positionOffset, true);
            }

            @Override
            public void onPageSelected(int position) {

                // The entitlements title from the notification layout is found by R.id.tabTitle,
                // not by R.id.sp_custom_text, so the tab listener skips it and its selected state
                // is set here: selected only on page 0.
                if(entitlemenText!=null){
                    boolean selected=((position==0) ? true:false);
                    entitlemenText.setSelected(selected);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });
    }

    /**
     * Gives every tab the adapter's custom view and marks only tab 0's text as selected, matching
     * the pager's first page.
     */
    private void setUpCustomTab(Sp_MyProductBottomViewPagerAdapter adapter) {
        if (tabLayoutBottomView != null && tabLayoutBottomView.getTabCount() > 0) {
            for (int i = 0; i < tabLayoutBottomView.getTabCount(); i++) {
                TabLayout.Tab currentTab = tabLayoutBottomView.getTabAt(i);
                if (currentTab != null) {
                    currentTab.setCustomView(adapter.getTabView(i));
                    if (currentTab.getCustomView() != null&&context!=null) {
                        TextView myProductText = (TextView) currentTab.getCustomView().findViewById(R.id.sp_custom_text);
                        if(myProductText!=null){
                            boolean selected = (i==0) ? true:false;
                            myProductText.setSelected(selected);
                          }

                    }
                }
            }
            // On each selection, walks all tabs and marks a tab's text selected only if its
            // position equals the chosen tab's, so exactly one title shows as selected.
            tabLayoutBottomView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (context != null) {
                        if (tabLayoutBottomView != null && tabLayoutBottomView.getTabCount() > 0) {
                            for (int i = 0; i < tabLayoutBottomView.getTabCount(); i++) {
                                TabLayout.Tab currentTab = tabLayoutBottomView.getTabAt(i);
                                if (currentTab != null && currentTab.getCustomView() != null) {
                                    TextView myProductText = (TextView) currentTab.getCustomView().findViewById(R.id.sp_custom_text);
                                    if(myProductText!=null){
                                        boolean selected = (currentTab.getPosition() == tab.getPosition()) ? true :false;
                                        myProductText.setSelected(selected);
                                    }

                                }
                            }
                        }
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

        }
    }

    /**
     * This method is used to set red dot notification on the tabs
     */
    private void setNotification() {
        // Nothing is changed unless red dots are enabled globally; then tab 0 always gets the
        // notification layout, while tab 1 gets it only if a contract is already flagged.
        if (Sp_SupportSDKInit.getInstance().getCheckDownTime().isRedDotVisible()) {
            TabLayout.Tab tabAt = tabLayoutBottomView.getTabAt(0);
            if (tabAt != null) {
                // Clears the adapter's custom view before setting the notification layout,
                // replacing the tab view built in setUpCustomTab.
                tabAt.setCustomView(null);
                tabAt.setCustomView(R.layout.sp_notification_view);
               // Reset first so a stale reference from an earlier call is not kept if the new
               // custom view is missing.
               entitlemenText=null;
                if (tabAt.getCustomView() != null) {
                    entitlemenText = (TextView) tabAt.getCustomView().findViewById(R.id.tabTitle);
                    // When flagged, the title gets a leading space; otherwise any compound
                    // drawable from the layout is removed so no dot shows.
                    if (isEntitlementsExpired) {
                        entitlemenText.setText(" "+getResources().getString(R.string.sp_entitlements_title_string));
                    }else {
                        entitlemenText.setText(getResources().getString(R.string.sp_entitlements_title_string));
                        entitlemenText.setCompoundDrawablesWithIntrinsicBounds( null, null, null, null);
                    }
                }
            }
            if (isContractExpired) {
                TabLayout.Tab secondTab = tabLayoutBottomView.getTabAt(1);
                if (secondTab != null) {
                    secondTab.setCustomView(null);
                    secondTab.setCustomView(R.layout.sp_notification_view);
                    contractText=null;
                    if (secondTab.getCustomView() != null) {
                        contractText = (TextView) secondTab.getCustomView().findViewById(R.id.tabTitle);
                        contractText.setText(getResources().getString(R.string.sp_contracts_title_string));

                    }
                }
            }
        }
    }

    /**
     * Re-evaluates expiry state and updates the red dots on the tabs
     */
    public void updateNotification() {
       // Posts to the UI thread because it changes views; the flags are recomputed first so the
       // drawables and the parent's banner match the current data.
       if (context != null) {
           ((Sp_LandingActivity) context).runOnUiThread(new Runnable() {
               @Override
               public void run() {
                   checkEntitlementsExpiry();
                   checkContractExpiry();
                   checkRedBanner();
                   if(entitlemenText!=null){
                       if (!isEntitlementsExpired) {
                           entitlemenText.setCompoundDrawablesWithIntrinsicBounds( null, null, null, null);
                       } else {
                          // Puts the red dot drawable to the left of the text; passing all nulls
                          // in the other branch removes it.
                          entitlemenText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.sp_red_alert_dot),null,null,null);
                       }
                   }
                   if(contractText!=null){
                       if (!isContractExpired) {
                           contractText.setCompoundDrawablesWithIntrinsicBounds( null, null, null, null);
                       } else {
                           contractText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.sp_red_alert_dot),null,null,null);
                       }
                   }

               }

           });
       }
    }

    private void checkRedBanner(){
       // Only a parent of type Sp_RegProductDetailFragment can show the banner; with any other
       // parent or none, nothing happens.
       if(getParentFragment()!= null && getParentFragment() instanceof Sp_RegProductDetailFragment){
          ((Sp_RegProductDetailFragment) getParentFragment()).showRedBanner(position);
       }

    }

    /**
     * Checks whether a contract of the current product expires within the display window
     */
    private void checkContractExpiry() {
        // Scans the contracts and compares each registration ID, ignoring case, with the ID of the
        // product at position. Example with a window of 30: a matching contract at 10 days sets
        // the flag and returns at once; one at 0 or 45 days sets it false and the scan goes on, so
        // a later match can still set it true.
        if (context != null) {
            List<Sp_ContractModel> contractList=((Sp_LandingActivity)context).getContractDataList();
            if (contractList == null || contractList.isEmpty()) {
                return;
            }
            for (int i = 0; i < contractList.size(); i++) {
                Sp_ContractModel contractModel=contractList.get(i);

                String regId = contractModel.getRegistration_ID_New();
                boolean canShowRedDotForContracts = Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowRedDotForContracts();
                // Expects the product list to hold an entry at position; a contract with a null
                // registration ID never matches.
                if (regId != null && regId.equalsIgnoreCase(((Sp_LandingActivity)context).getProductList().get(position).getRegistration_ID())) {
                    int totalDays = Sp_Utility.validateDateWithCurrentDateAndGetDiff(contractModel.getExpriyDate());
                    int displayTime=Sp_SupportSDKInit.getInstance().getCheckDownTime().getDialogToBeVisible();
                    if(Sp_SupportSDKInit.getInstance().getCheckDownTime().isRedDotVisible()){
                        if(totalDays>0){
                            if(totalDays<=displayTime){
                               if(canShowRedDotForContracts){
                                   isContractExpired = true;
                                   return;
                               }
                            }
                        }
                        // Reached for any matching contract outside the window or with contract
                        // dots disabled; the flag is only written while red dots are enabled.
                        isContractExpired = false;
                    }


                }
            }
        }

    }


    /**
     * This method is used to set data
     */
    private void setTitleArrayLists() {
        // The order fixes the tab indices: 0 entitlements, 1 contracts, 2 RMA. setNotification and
        // onPageSelected depend on these indices.
        bottomViewArrayList = new ArrayList();
        bottomViewArrayList.add(getString(R.string.sp_entitlements_title_string));
        bottomViewArrayList.add(getString(R.string.sp_contracts_title_string));
        bottomViewArrayList.add(getString(R.string.sp_rma_title_string));
    }


    private void getIds() {
        context = getActivity();
        String integratingAppName =Sp_SupportSDKInit.getInstance().getIntegratingAppName();
        // Chooses the color filter by the integrating app's name; a null name or "Insight"
        // (trimmed, ignoring case) gets a white filter.
        if(integratingAppName!=null && !integratingAppName.trim().equalsIgnoreCase("Insight")){
          filter=new LightingColorFilter(R.attr.sp_my_product_detail_top_view_text_color,R.attr.sp_my_product_detail_top_view_text_color);
        }else {
            filter = new LightingColorFilter(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"));
        }
        ivProductImage = view.findViewById(R.id.iv_product_image);
        tvProductName = view.findViewById(R.id.tv_product_name);
        tvProductId = view.findViewById(R.id.tv_product_id);
        spRegDetailTopView=view.findViewById(R.id.reg_detail_top_view);
        tvProductSerialNumber = view.findViewById(R.id.tv_product_serial_number);
        tvProductPurchasedOn = view.findViewById(R.id.tv_product_purchased_on);
        tabLayoutBottomView = view.findViewById(R.id.tabLayout_bottom_view);
        viewPagerBottomView = view.findViewById(R.id.view_pager_bottom_view);
    }

    /**
     * This method is used to check entitlements warranty date is valid or not
     */
    private void checkEntitlementsExpiry() {
        // Dates are checked in a fixed order: hardware warranty, chat, phone, then OTS; the first
        // one inside the window whose dot is enabled sets the flag. Example with a window of 30:
        // hardware at 40 days fails, chat at 5 days with chat dots on gives true.
        if (context != null) {
            ((Sp_LandingActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    Sp_CustomerGetProductModel myProductDetailModel=((Sp_LandingActivity)context).getProductList().get(position);
                    if (myProductDetailModel != null) {
                        int totalDaysOverHwWarranty = Sp_Utility.validateDateWithCurrentDateAndGetDiff(myProductDetailModel.getHwExpiry());
                        int totalDaysOverChatWarranty = Sp_Utility.validateDateWithCurrentDateAndGetDiff(myProductDetailModel.getSupportChatAvailable());
                        int totalDaysOverPhoneWarranty = Sp_Utility.validateDateWithCurrentDateAndGetDiff(myProductDetailModel.getSupportPhoneAvailable());
                        int totalDaysOverOTSWarranty = Sp_Utility.validateDateWithCurrentDateAndGetDiff(myProductDetailModel.getSupportOTSAvailable());
                        int displayTime=Sp_SupportSDKInit.getInstance().getCheckDownTime().getDialogToBeVisible();
                        boolean canShowRedDotForChatSupport = Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowRedDotForChatSupport();
                        boolean canShowRedDotForPhoneSupport = Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowRedDotForPhoneSupport();
                        boolean canShowRedDotForOtSSupport = Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowRedDotForOtSSupport();
                        boolean canShowRedDotForHwWarranty = Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowRedDotForHwWarranty();
                        // The flag is recomputed only when the first tab exists; otherwise it
                        // keeps its previous value.
                        if (tabLayoutBottomView.getTabAt(0) != null) {
                            if(Sp_SupportSDKInit.getInstance().getCheckDownTime().isRedDotVisible()){
                                if (totalDaysOverHwWarranty>0 && totalDaysOverHwWarranty<=displayTime && canShowRedDotForHwWarranty){
                                    isEntitlementsExpired = true;
                                }else if (totalDaysOverChatWarranty>0 && totalDaysOverChatWarranty<=displayTime && canShowRedDotForChatSupport){
                                    isEntitlementsExpired = true;
                                }else if (totalDaysOverPhoneWarranty>0 && totalDaysOverPhoneWarranty<=displayTime && canShowRedDotForPhoneSupport){
                                    isEntitlementsExpired = true;
                                }else {
                                    // Last step: the OTS date alone decides, so the flag becomes
                                    // false when no date qualifies.
                                    isEntitlementsExpired = totalDaysOverOTSWarranty>0 && totalDaysOverOTSWarranty<=displayTime && canShowRedDotForOtSSupport;
                                }
                            }else {
                                // With red dots disabled globally, the entitlements flag is always
                                // cleared.
                                isEntitlementsExpired = false;
                            }

                        }

                    }
                }
            });
        }

    }



}
