/*
 * Shows the detail screen for one registered product, taken from the host activity's product list
 * at the index passed in the fragment arguments. The screen has a header with image, name, product
 * code, serial number and purchase date, a collapsible part of that header, three tabs that swap a
 * child fragment into a container, and a banner that launches a contract purchase. onCreateView
 * inflates the view once, binds the views and the context in getIds, reads the index, and then
 * setListener loads the details child and evaluates the banner. onResume restyles the shared
 * toolbar and fills the header, and onDestroyView puts the toolbar colours back. The context is
 * cast to Sp_LandingActivity throughout, so any other host would fail those casts.
 */
package netgear.support.com.support_sdk.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.activities.Sp_LandingActivity;
import netgear.support.com.support_sdk.beans.Sp_ContractModel;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.utils.Sp_Constants;
import netgear.support.com.support_sdk.utils.Sp_Utility;

import org.apache.commons.lang3.StringUtils;

/**
 * Owns the view and the child-fragment container, and reads product and contract data from the
 * host activity instead of keeping its own copies.
 */
public class Sp_RegProductDetailFragment extends Fragment {

    private CustomFontTextView txtDetails;
    private CustomFontTextView txtResources;
    private CustomFontTextView txtMyCases;
    private ImageView ivProductImage;
    private CustomFontTextView tvProductName;
    private CustomFontTextView tvProductId;
    private CustomFontTextView tvProductSerialNumber;
    private CustomFontTextView tvProductPurchasedOn;
    private CustomFontTextView tvShowMoreLess;
    private View view;
    /**
     * Index into the host's product list; it stays at the default 0 when there are no arguments or
     * the list is null or empty, and it is passed unchanged to every child fragment.
     */
    private int position;
    /**
     * Assigned from getActivity() in getIds, so it is null until the view is first created; the
     * null checks below skip work in that case.
     */
    @Nullable
    private Context context;
    private Drawable icArrowUp;
    private Drawable icArrowDown;
    private View spRegDetailTopView;
    private RelativeLayout rlRedBanner;
    /**
     * Tint for the arrow drawables, chosen in getIds from the integrating app name.
     */
    private ColorFilter filter;
    private CustomFontTextView tvContractExpiringDays;
    private ImageView imgContractExpiryArrow;
    private boolean isContractExpired;
    private boolean isEntitlementsExpired;

    private static final String TAG = Sp_RegProductDetailFragment.class.getName();
    private Sp_CustomerGetProductModel mSingleProductDetailModel = null;
    /**
     * Set by isRegistrationIdMatched, which returns this field instead of a local.
     */
    private boolean isMatched = false;

    /**
     * Runs on every return to the screen, so the toolbar styling and header data are reapplied
     * each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        setToolbar();
        // Depends on position, which onCreateView has already set because it runs earlier in the
        // fragment lifecycle.
        setDataInTopView();
        // Shows the host's options button with this screen's menu image and makes it clickable
        // again.
        if (context != null) {
            ((Sp_LandingActivity) context).getIbTasks().setVisibility(View.VISIBLE);
            ((Sp_LandingActivity) context).getIbTasks().setImageDrawable(getResources().getDrawable(R.drawable.sp_option_menu_img));
            ((Sp_LandingActivity) context).getIbTasks().setClickable(true);
        }
        // Ends the "Screen_Support" transition on the SDK's transition tracker.
        Sp_SupportSDKInit.getInstance().getTransitionTracker().end("Screen_Support");
    }

    /**
     * The inflated view is cached in a field, so getIds, the argument read and setListener run
     * once per fragment instance and later calls return the same view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container.
            view = inflater.inflate(R.layout.sp_layout_reg_product_detail, container, false);
            // Must run before setListener, which uses the bound views and the context that getIds
            // assigns.
            getIds();
            try {
                if (context != null) {
                    ((Sp_LandingActivity) context).getIbTasks().setVisibility(View.VISIBLE);
                    ((Sp_LandingActivity) context).getIbTasks().setVisibility(View.VISIBLE);
                    // The index is read only when the host list has at least one item; otherwise
                    // position keeps its default of 0.
                    if (getArguments() != null && ((Sp_LandingActivity) context).getProductList() != null && !((Sp_LandingActivity) context).getProductList().isEmpty()) {
                        position = getArguments().getInt(Sp_Constants.SP_ITEM_KEY_STRING);
                    }
                }
            } catch (Exception e) {
                // Any exception here, such as a failed cast of the context, is printed and
                // swallowed, and setListener still runs with the current position.
                e.printStackTrace();
            }
            setListener();
        }


        return view;
    }

    /**
     * Loads the details child, evaluates the banner, and then wires the three tabs and the banner;
     * the details tab is already marked selected in getIds to match this first child.
     */
    private void setListener() {
        Fragment fragStack = new Sp_RegProductDetailBottomFragment();

        Bundle args = new Bundle();
        args.putInt(Sp_Constants.SP_ITEM_KEY_STRING, position);

        fragStack.setArguments(args);
        // With isBackStack false a tab switch only replaces the child and adds no back stack
        // entry, so Back does not step through earlier tabs.
        attachFragment(fragStack, Sp_RegProductDetailBottomFragment.class.getName(), false);
        /*to show red banner at start of fragment*/
        showRedBanner(position);

        // Each tab listener selects its own tab and clears the other two, so exactly one tab shows
        // as selected.
        txtDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                txtDetails.setSelected(true);
                txtResources.setSelected(false);
                txtMyCases.setSelected(false);

                // A new child instance is created on every click, so tapping the already selected
                // tab still replaces and reloads its content.
                Fragment fragStack = new Sp_RegProductDetailBottomFragment();

                Bundle args = new Bundle();
                args.putInt(Sp_Constants.SP_ITEM_KEY_STRING, position);
                fragStack.setArguments(args);
                attachFragment(fragStack, Sp_RegProductDetailBottomFragment.class.getName(), false);
            }
        });

        txtResources.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtResources.setSelected(true);
                txtDetails.setSelected(false);
                txtMyCases.setSelected(false);

                Fragment fragStack = new Sp_RegProductResourceFragment();

                Bundle args = new Bundle();
                args.putInt(Sp_Constants.SP_ITEM_KEY_STRING, position);
                fragStack.setArguments(args);
                attachFragment(fragStack, Sp_RegProductResourceFragment.class.getName(), false);
            }
        });

        // Opens the cases list for this product inside the same child container.
        txtMyCases.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ping glassbox for start
                Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Started", null);

                txtMyCases.setSelected(true);
                txtResources.setSelected(false);
                txtDetails.setSelected(false);

                // navigate to all cases
                Fragment fragStack = new Sp_AllCasesFragment();

                Bundle args = new Bundle();
                args.putInt(Sp_Constants.SP_ITEM_KEY_STRING, position);
                // Tells Sp_AllCasesFragment that it was opened from this detail screen.
                args.putBoolean(Sp_Constants.IS_CALLED_DETAILED_FRAG, true);
                if (context != null) {
                    // Passes the registration ID of the product at position; it is added only when
                    // the context is set.
                    args.putString("registration_id", ((Sp_LandingActivity) context).getProductList().get(position).getRegistration_ID());
                    args.putInt("source", 2);
                }

                fragStack.setArguments(args);
                attachFragment(fragStack, Sp_AllCasesFragment.class.getName(), false);
            }
        });

        // Starts a contract purchase for the product's serial number when the device is online and
        // a serial number exists.
        rlRedBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sp_Utility.addGlassBoxEvents("Sp_OpenBillingSDK", "Started", null);
                // Disables the banner for one second so that rapid repeated taps cannot start
                // several purchase launches.
                disableCLickingOnRedBanner();
                if (context != null) {
                    if (Sp_Utility.isConnectingToInternet(context)) {
                        // The purchase needs a non-null, non-empty serial number from the product
                        // at position.
                        if (((Sp_LandingActivity) context).getProductList() != null && ((Sp_LandingActivity) context).getProductList().get(position).getSerial_Number() != null && !((Sp_LandingActivity) context).getProductList().get(position).getSerial_Number().isEmpty()) {
                            // An empty message makes showDialog use the default fetch-info text.
                            showDialog("");
                            //inap billing launch method needs to be called
                            ((Sp_LandingActivity) getActivity()).launchPurchase(((Sp_LandingActivity) context).getProductList().get(position).getSerial_Number());
                        } else {
                            // With no serial number nothing is launched, and any progress dialog
                            // is hidden as long as the activity is alive.
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                Sp_Utility.hideProgressDialog();
                            }
                        }
                    } else {
                        // When offline, a failure event with the reason is recorded and a toast is
                        // shown; no progress dialog is opened.
                        Sp_Utility.addGlassBoxEvents("Sp_OpenBillingSDK", "Failure", "No Internet");
                        Sp_Utility.createToast(context, context.getResources().getString(R.string.sp_no_internet_error_msg));
                    }
                }
            }
        });
    }

    /**
     * new Handler() binds to the looper of the calling thread, which is the main thread for a
     * click, so the re-enable runs on the UI thread after 1000 ms.
     */
    private void disableCLickingOnRedBanner() {
        rlRedBanner.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rlRedBanner.setEnabled(true);
            }
        }, 1000L);
    }

    /**
     * Decides whether the banner is shown and which text it carries, checking in order: the SDK
     * switch, missing support dates, any negative difference, a phone-and-chat difference from 1
     * to 30, and finally the contract list. Example: if no difference is negative and the
     * phone-and-chat difference is 12, the banner shows the expiry text with 12 days. A difference
     * of 0 skips the countdown branch and falls through to the contract check.
     */
    @SuppressLint("StringFormatMatches")
    public void showRedBanner(int position) {
        /*doing showRedBanner for all condition*/
        if (Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowRedBannerForExpiryProducts()) {
            // When the context or product list is missing, this branch does nothing, so the banner
            // keeps whatever state the layout or an earlier call gave it.
            if (context == null || ((Sp_LandingActivity) context).getProductList() == null) {
            } else {
                // This local variable shadows the field of the same name, which this method leaves
                // unchanged.
                Sp_CustomerGetProductModel mSingleProductDetailModel = ((Sp_LandingActivity) context).getProductList().get(position);
                // Each support date is turned into a day difference by Sp_Utility; the branches
                // below treat a negative result as a date that has passed.
                int diffForSupportChat = Sp_Utility.validateDateWithCurrentDateAndGetDiff(mSingleProductDetailModel.getSupportChatAvailable());
                int diffForSupportPhone = Sp_Utility.validateDateWithCurrentDateAndGetDiff(mSingleProductDetailModel.getSupportPhoneAvailable());
                int diffForSupportOTS = Sp_Utility.validateDateWithCurrentDateAndGetDiff(mSingleProductDetailModel.getSupportOTSAvailable());
                int diffForSupportHwExpiry = Sp_Utility.validateDateWithCurrentDateAndGetDiff(mSingleProductDetailModel.getHwExpiry());
                // The combined phone-and-chat difference is computed by the host activity, and it
                // is the only value used for the day countdown.
                int diffForPhoneAndChatDate = ((Sp_LandingActivity) context).calculateChatNPhoneDateDifference(mSingleProductDetailModel);
                // Taken directly from the model, not from Sp_Utility; a negative value also counts
                // as expired.
                int diffForTimeLeftForContractExpires = mSingleProductDetailModel.getDaysLeftForContractsExpiry();


                // If any of the chat, OTS or phone dates is null or empty, the banner is hidden
                // and no other check runs; the hardware expiry date is not part of this check.
                if (mSingleProductDetailModel.getSupportChatAvailable() == null || mSingleProductDetailModel.getSupportChatAvailable().isEmpty() || mSingleProductDetailModel.getSupportOTSAvailable() == null || mSingleProductDetailModel.getSupportOTSAvailable().isEmpty() ||
                        mSingleProductDetailModel.getSupportPhoneAvailable() == null || mSingleProductDetailModel.getSupportPhoneAvailable().isEmpty()) {
                    rlRedBanner.setVisibility(View.GONE);
                    return;
                }
                // Any negative difference wins over the countdown and shows the expired text.
                if (diffForPhoneAndChatDate < 0 || diffForSupportChat < 0 || diffForSupportPhone < 0 || diffForSupportOTS < 0 || diffForSupportHwExpiry < 0 || diffForTimeLeftForContractExpires < 0) {
                    rlRedBanner.setVisibility(View.VISIBLE);
                    tvContractExpiringDays.setText(context.getResources().getString(R.string.sp_prosupport_has_expired));
                } else if (diffForPhoneAndChatDate > 0 && diffForPhoneAndChatDate <= 30) {
                    //red banner will appear when diff is less than or equal to 30 and more than 0
                    rlRedBanner.setVisibility(View.VISIBLE);
                    // The day count fills the format argument of the string resource, and the
                    // result is read as HTML; this call is the reason for the lint suppression on
                    // the method.
                    tvContractExpiringDays.setText(Html.fromHtml(context.getResources().getString(R.string.sp_proSupport_contract_expiry, diffForPhoneAndChatDate)));
                } else if (isRegistrationIdMatched()) {
                    // A matching contract whose type contains the support marker hides the banner;
                    // a matching contract of any other type still offers a purchase.
                    if (isProSupportType()) {
                        // hide red banner
                        rlRedBanner.setVisibility(View.GONE);
                    } else {
                        //show red banner if pro support type is not present
                        rlRedBanner.setVisibility(View.VISIBLE);
                        tvContractExpiringDays.setText(context.getResources().getString(R.string.sp_want_to_purchase_contract));
                    }
                } else if (!isRegistrationIdMatched()) {
                    rlRedBanner.setVisibility(View.VISIBLE);
                    tvContractExpiringDays.setText(context.getResources().getString(R.string.sp_want_to_purchase_contract));
                } else {
                    rlRedBanner.setVisibility(View.GONE);
                }
            }
        } else {
            rlRedBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Goes through the host's contract list and sets the result when an entry's new registration
     * ID matches the product's registration ID, ignoring case, and its expiry date is non-empty
     * and passes Sp_Utility.validateDateWithCurrentDate.
     */
    private boolean isRegistrationIdMatched() {
        if (context != null) {
            List<Sp_ContractModel> contractDataList = ((Sp_LandingActivity) context).getContractDataList();
            if (contractDataList != null) {
                if (((Sp_LandingActivity) context).getProductList() != null) {
                    for (int i = 0; i < contractDataList.size(); i++) {
                        // Entries with a null ID are skipped; equalsIgnoreCase returns false when
                        // the product's ID is null.
                        if (contractDataList.get(i).getRegistration_ID_New() != null && contractDataList.get(i).getRegistration_ID_New().equalsIgnoreCase(((Sp_LandingActivity) context).getProductList().get(position).getRegistration_ID())) {
                            String expriyDate = contractDataList.get(i).getExpriyDate();
                            if (expriyDate != null && !expriyDate.isEmpty()) {
                                if (Sp_Utility.validateDateWithCurrentDate(expriyDate)) {
                                    isMatched = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return isMatched;
    }

    /**
     * Matches contracts the same way but without any date check, and returns true when a matching
     * entry's type contains the literal in any letter case through StringUtils.containsIgnoreCase.
     * For example, the literal written entirely in lower case inside a longer type string still
     * matches.
     */
    private boolean isProSupportType() {
        boolean isProtype = false;
        if (context != null) {
            List<Sp_ContractModel> contractDataList = ((Sp_LandingActivity) context).getContractDataList();
            if (contractDataList != null) {
                if (((Sp_LandingActivity) context).getProductList() != null) {
                    for (int i = 0; i < contractDataList.size(); i++) {
                        if (contractDataList.get(i).getRegistration_ID_New() != null && contractDataList.get(i).getRegistration_ID_New().equalsIgnoreCase(((Sp_LandingActivity) context).getProductList().get(position).getRegistration_ID()) && contractDataList.get(i).getType() != null && StringUtils.containsIgnoreCase(contractDataList.get(i).getType(), "ProSUPPORT")) {
                            isProtype = true;
                        }
                    }
                }
            }
        }
        return isProtype;

    }

    /**
     * Three integrating app names, trimmed and compared without case, each give the header and the
     * host toolbar their own background, text colour and icon tint; any other name keeps the
     * layout's styling. The toolbar title is set for every name whenever the context exists.
     */
    private void setToolbar() {
        String integratingAppName = Sp_SupportSDKInit.getInstance().getIntegratingAppName();
        if (context != null) {
            if (integratingAppName != null && integratingAppName.trim().equalsIgnoreCase("Orbi")) {
                // Styling is skipped if the header view was not found in the layout.
                if (spRegDetailTopView != null) {
                    spRegDetailTopView.setBackground(getResources().getDrawable(R.drawable.sp_orbi_gradient));
                    tvProductName.setTextColor(getResources().getColor(R.color.sp_white));
                    tvProductId.setTextColor(getResources().getColor(R.color.sp_white));
                    icArrowDown.setColorFilter(new LightingColorFilter(R.attr.sp_my_product_detail_top_view_text_color, R.attr.sp_my_product_detail_top_view_text_color));
                    tvProductSerialNumber.setTextColor(getResources().getColor(R.color.sp_white));
                    tvProductPurchasedOn.setTextColor(getResources().getColor(R.color.sp_white));
                    tvShowMoreLess.setTextColor(getResources().getColor(R.color.sp_white));
                    // setColorFilter replaces the filter set a few lines above, so the down arrow
                    // keeps this one.
                    icArrowDown.setColorFilter(new LightingColorFilter(getResources().getColor(R.color.sp_white), getResources().getColor(R.color.sp_white)));
                    icArrowUp.setColorFilter(new LightingColorFilter(getResources().getColor(R.color.sp_white), getResources().getColor(R.color.sp_white)));

                    ((Sp_LandingActivity) context).getIbBack().setColorFilter(getResources().getColor(R.color.sp_white));
                    ((Sp_LandingActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_white));
                    ((Sp_LandingActivity) context).getToolbar().setBackground(getResources().getDrawable(R.drawable.sp_orbi_gradient));
                    ((Sp_LandingActivity) context).getToolbarTitle().setTextColor(getResources().getColor(R.color.sp_white));
                }
            } else if (integratingAppName != null && integratingAppName.trim().equalsIgnoreCase("Up")) {
                if (spRegDetailTopView != null) {
                    spRegDetailTopView.setBackground(getResources().getDrawable(R.drawable.sp_up_gradient));
                    tvProductName.setTextColor(getResources().getColor(R.color.sp_white));
                    tvProductId.setTextColor(getResources().getColor(R.color.sp_white));
                    icArrowDown.setColorFilter(new LightingColorFilter(R.attr.sp_my_product_detail_top_view_text_color, R.attr.sp_my_product_detail_top_view_text_color));
                    tvProductSerialNumber.setTextColor(getResources().getColor(R.color.sp_white));
                    tvProductPurchasedOn.setTextColor(getResources().getColor(R.color.sp_white));
                    tvShowMoreLess.setTextColor(getResources().getColor(R.color.sp_white));
                    icArrowDown.setColorFilter(new LightingColorFilter(getResources().getColor(R.color.sp_white), getResources().getColor(R.color.sp_white)));
                    icArrowUp.setColorFilter(new LightingColorFilter(getResources().getColor(R.color.sp_white), getResources().getColor(R.color.sp_white)));
                    ((Sp_LandingActivity) context).getIbBack().setColorFilter(getResources().getColor(R.color.sp_white));
                    ((Sp_LandingActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_white));
                    ((Sp_LandingActivity) context).getToolbar().setBackground(getResources().getDrawable(R.drawable.sp_up_gradient));
                    ((Sp_LandingActivity) context).getToolbarTitle().setTextColor(getResources().getColor(R.color.sp_white));
                }
            } else if (integratingAppName != null && integratingAppName.trim().equalsIgnoreCase("Meural")) {
                if (spRegDetailTopView != null) {
                    // For this app the header is white with black text and arrows, while the
                    // toolbar keeps a gradient with white title and icons.
                    spRegDetailTopView.setBackgroundColor(getResources().getColor(R.color.sp_white));
                    tvProductName.setTextColor(getResources().getColor(R.color.sp_black));
                    tvProductId.setTextColor(getResources().getColor(R.color.sp_black));
                    icArrowDown.setColorFilter(new LightingColorFilter(R.attr.sp_my_product_detail_top_view_text_color, R.attr.sp_my_product_detail_top_view_text_color));
                    tvProductSerialNumber.setTextColor(getResources().getColor(R.color.sp_black));
                    tvProductPurchasedOn.setTextColor(getResources().getColor(R.color.sp_black));
                    tvShowMoreLess.setTextColor(getResources().getColor(R.color.sp_black));
                    icArrowDown.setColorFilter(new LightingColorFilter(getResources().getColor(R.color.sp_black), getResources().getColor(R.color.sp_black)));
                    icArrowUp.setColorFilter(new LightingColorFilter(getResources().getColor(R.color.sp_black), getResources().getColor(R.color.sp_black)));
                    ((Sp_LandingActivity) context).getIbBack().setColorFilter(getResources().getColor(R.color.sp_white));
                    ((Sp_LandingActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_white));
                    ((Sp_LandingActivity) context).getToolbar().setBackground(getResources().getDrawable(R.drawable.sp_meural_gradient));
                    ((Sp_LandingActivity) context).getToolbarTitle().setTextColor(getResources().getColor(R.color.sp_white));
                }
            }
            ((Sp_LandingActivity) context).getToolbarTitle().setText(getResources().getString(R.string.sp_support));
        }
    }

    /**
     * Fills the header from the product at position; it runs only when the context is set and the
     * product list is non-empty.
     */
    private void setDataInTopView() {
        if ((context != null) && (((Sp_LandingActivity) context).getProductList() != null) && (!((Sp_LandingActivity) context).getProductList().isEmpty())) {
            if (((Sp_LandingActivity) context).getProductList() != null && ((Sp_LandingActivity) context).getProductList().get(position) != null) {
                // the default vendor image URL is replaced by the local placeholder
                if (((Sp_LandingActivity) context).getProductList().get(position).getImageURL() != null && !((Sp_LandingActivity) context).getProductList().get(position).getImageURL().isEmpty() && !((Sp_LandingActivity) context).getProductList().get(position).getImageURL().trim().contains("www.vendor.example")) {
                    // Glide shows the placeholder while the image loads and if loading fails, and
                    // it caches both the original and the transformed image on disk.
                    Glide.with(context)
                            .load(Uri.parse(((Sp_LandingActivity) context).getProductList().get(position).getImageURL()))
                            .apply(new RequestOptions().placeholder(context.getResources().getDrawable(R.drawable.sp_default_placeholder))
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(context.getResources().getDrawable(R.drawable.sp_default_placeholder)))
                            .into(ivProductImage);
                } else {
                    // A null or empty image URL, or the vendor's default image, is replaced by the
                    // local placeholder.
                    Glide.with(context).load(R.drawable.sp_default_placeholder).into(ivProductImage);
                }
            } else {
                Glide.with(context).load(R.drawable.sp_default_placeholder).into(ivProductImage);
            }
            tvProductName.setText(((Sp_LandingActivity) context).getProductList().get(position).getDescription());
            // Joins the label and the value with one space, so the text reads as the product
            // label, a space, and the product code.
            tvProductId.setText(String.format("%s %s", getString(R.string.sp_product), ((Sp_LandingActivity) context).getProductList().get(position).getProduct()));
            tvProductSerialNumber.setText(String.format("%s %s", getString(R.string.sp_serial_number), ((Sp_LandingActivity) context).getProductList().get(position).getSerial_Number()));

            if (context != null) {
                // Sp_Utility reformats the stored purchase date to the "MMM dd, yyyy" pattern
                // before it is joined to its label.
                String purchaseDate = Sp_Utility.getSecurityDate(((Sp_LandingActivity) context).getProductList().get(position).getPurchase_Date(), "MMM dd, yyyy");
                tvProductPurchasedOn.setText(String.format("%s %s", getString(R.string.sp_purchased_on), purchaseDate));
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The host toolbar is shared with other screens, so its per-app colours are set back when this
     * view goes away. Four names are handled here, and any other name leaves the toolbar as this
     * screen styled it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (context != null) {

            String integratingAppName = Sp_SupportSDKInit.getInstance().getIntegratingAppName();
            if (integratingAppName != null && integratingAppName.trim().equalsIgnoreCase("Orbi")) {
                ((Sp_LandingActivity) context).getToolbar().setBackground(getResources().getDrawable(R.drawable.sp_toolbar_gradient));
                ((Sp_LandingActivity) context).getToolbarTitle().setTextColor(getResources().getColor(R.color.sp_black));
                ((Sp_LandingActivity) context).getIbBack().setColorFilter(getResources().getColor(R.color.sp_orbi_blue));
                ((Sp_LandingActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_orbi_blue));
            } else if (integratingAppName != null && integratingAppName.trim().equalsIgnoreCase("Up")) {
                ((Sp_LandingActivity) context).getToolbar().setBackground(getResources().getDrawable(R.drawable.sp_toolbar_gradient));
                ((Sp_LandingActivity) context).getToolbarTitle().setTextColor(getResources().getColor(R.color.sp_black));
                ((Sp_LandingActivity) context).getIbBack().setColorFilter(getResources().getColor(R.color.sp_color_purple));
                ((Sp_LandingActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_color_purple));
            } else if (integratingAppName != null && integratingAppName.trim().equalsIgnoreCase("Insight")) {
                ((Sp_LandingActivity) context).getToolbar().setBackground(getResources().getDrawable(R.drawable.sp_up_gradient));
                ((Sp_LandingActivity) context).getToolbarTitle().setTextColor(getResources().getColor(R.color.sp_white));
                ((Sp_LandingActivity) context).getIbBack().setColorFilter(getResources().getColor(R.color.sp_white));
                ((Sp_LandingActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_white));
            } else if (integratingAppName != null && integratingAppName.trim().equalsIgnoreCase("Meural")) {
                ((Sp_LandingActivity) context).getToolbar().setBackground(getResources().getDrawable(R.drawable.sp_meural_gradient));
                ((Sp_LandingActivity) context).getToolbarTitle().setTextColor(getResources().getColor(R.color.sp_white));
                ((Sp_LandingActivity) context).getIbBack().setColorFilter(getResources().getColor(R.color.sp_white));
                ((Sp_LandingActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_white));
            }
        }
    }

    /**
     * Binds the views and assigns context, which everything after onCreateView relies on. The
     * arrows get a white filter when the app name is null or equals the one excluded name; every
     * other name takes the attribute-based filter.
     */
    private void getIds() {
        context = getActivity();
        icArrowUp = getResources().getDrawable(R.drawable.sp_ic_arrow_up);
        icArrowDown = getResources().getDrawable(R.drawable.sp_ic_arrow_down);

        String integratingAppName = Sp_SupportSDKInit.getInstance().getIntegratingAppName();
        if (integratingAppName != null && !integratingAppName.trim().equalsIgnoreCase("Insight")) {
            filter = new LightingColorFilter(R.attr.sp_my_product_detail_top_view_text_color, R.attr.sp_my_product_detail_top_view_text_color);
        }else {
            filter = new LightingColorFilter(Color.parseColor("#ffffff"),Color.parseColor("#ffffff") );
        }

        icArrowUp.setColorFilter(filter);
        icArrowDown.setColorFilter(filter);

        ivProductImage = view.findViewById(R.id.iv_product_image);

        tvProductName = view.findViewById(R.id.tv_product_name);
        tvProductId = view.findViewById(R.id.tv_product_id);
        spRegDetailTopView = view.findViewById(R.id.reg_detail_top_view);
        tvProductSerialNumber = view.findViewById(R.id.tv_product_serial_number);
        tvProductPurchasedOn = view.findViewById(R.id.tv_product_purchased_on);
        tvShowMoreLess = view.findViewById(R.id.tv_show_more_less);
        txtDetails = view.findViewById(R.id.txtDetails);
        txtResources = view.findViewById(R.id.txtResources);
        txtMyCases = view.findViewById(R.id.txtMyCases);

        // in RTL the outer tabs swap their background selectors
        if (getResources().getConfiguration().locale.getLanguage().equals("ar") && getContext() != null && Sp_SupportSDKInit.getInstance().isRTLSupport()) {
            int colorfilterMycases;
            TypedValue outValue = new TypedValue();
            // resolveAttribute with resolveRefs set to true returns the resource ID of the
            // selector that the current theme defines.
            getContext().getTheme().resolveAttribute(R.attr.sp_mycases_background_selector, outValue, true);
            colorfilterMycases = outValue.resourceId;
            txtDetails.setBackgroundResource(colorfilterMycases);

            int colorfilterDetails;
            TypedValue outValue1 = new TypedValue();
            getContext().getTheme().resolveAttribute(R.attr.sp_details_background_selector, outValue1, true);
            colorfilterDetails = outValue1.resourceId;
            txtMyCases.setBackgroundResource(colorfilterDetails);

        }

        // Preselects the details tab to match the first child that setListener attaches.
        txtDetails.setSelected(true);

        tvContractExpiringDays = view.findViewById(R.id.tv_contract_expiring_days);
        imgContractExpiryArrow = view.findViewById(R.id.img_contract_expiry_arrow);
        rlRedBanner = (RelativeLayout) view.findViewById(R.id.rl_red_banner);

        // The collapse state lives only in this label's text, and the toggle below reads it back
        // from there.
        tvShowMoreLess.setText(R.string.sp_show_more);
        tvShowMoreLess.setCompoundDrawablePadding(20);

        tvShowMoreLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the label currently contains the show-less text, the extra header lines are
                // hidden and the label returns to show-more with a down arrow; otherwise they are
                // shown with show-less and an up arrow.
                if (tvShowMoreLess.getText().toString().contains(getString(R.string.sp_show_less))) {
                    tvProductId.setVisibility(View.GONE);
                    tvProductSerialNumber.setVisibility(View.GONE);
                    tvProductPurchasedOn.setVisibility(View.GONE);
                    tvShowMoreLess.setText(R.string.sp_show_more);
                    tvShowMoreLess.setCompoundDrawablePadding(20);
                    tvShowMoreLess.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.sp_ic_arrow_down), null);
                } else {
                    tvProductId.setVisibility(View.VISIBLE);
                    tvProductSerialNumber.setVisibility(View.VISIBLE);
                    tvProductPurchasedOn.setVisibility(View.VISIBLE);
                    tvShowMoreLess.setText(R.string.sp_show_less);
                    tvShowMoreLess.setCompoundDrawablePadding(20);
                    tvShowMoreLess.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.sp_ic_arrow_up), null);
                }
            }
        });
    }

    /**
     * Replaces whatever child is in child_container using the child fragment manager.
     * commitAllowingStateLoss avoids the exception a plain commit throws after state is saved, but
     * a change made after that point can be lost when the state is restored.
     */
    public void attachFragment(Fragment fragment, String tag, Boolean isBackStack) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.child_container, fragment, tag);
        if (isBackStack) {
            fragmentTransaction.addToBackStack(tag);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Public hook that asks the current child to reload its cases through getCases, but only when
     * that child is Sp_AllCasesFragment; other children are ignored.
     */
    public void notifyAllCasesForUpdate() {
        Fragment fr = null;
        if (getChildFragmentManager() != null)
            fr = getChildFragmentManager().findFragmentById(R.id.child_container);


        if (fr != null) {
            if (fr instanceof Sp_AllCasesFragment) {
                ((Sp_AllCasesFragment) fr).getCases();
            }
        }
    }

    /**
     * Shows the progress dialog only while the activity exists and is not finishing; an empty
     * message selects the default fetch-info text, and any other message is shown as given.
     */
    private void showDialog(String msg) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (msg.equalsIgnoreCase("")) {
                    Sp_Utility.showProgressDialog(getActivity(), getString(R.string.sp_dialog_fetch_info), false);
            } else {
                Sp_Utility.showProgressDialog(getActivity(), msg, false);
            }
        }
    }

}
