/*
 * Shows a bottom-sheet action menu whose buttons depend on which screen opened it, and forwards
 * each tap to a Sp_BottomViewController. A single shared instance from getInstance keeps the
 * dialog, its buttons and the listener between calls. showBottomMenuDialog first clears the dialog
 * and listener, rebuilds the sheet through initBottomMenuDialog, then sets each button's
 * visibility by the caller's class name and shows it. Every button handler calls the listener if
 * one is set, then delayViewsClick closes the sheet shortly after.
 */
package netgear.support.com.support_sdk.controllers;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.interfaces.Sp_BottomViewController;

public class Sp_BottomMenuHandler {

    /**
     * Shared instance behind getInstance; resetData(true) sets it back to null so the next
     * getInstance builds a new one.
     */
    private static Sp_BottomMenuHandler bottomMenuHandler;
    /**
     * Built anew on each showBottomMenuDialog, because resetData(false) nulls it first; the button
     * fields below point into the latest sheet.
     */
    private BottomSheetDialog bottomMenuMainDialog;
    private CustomFontTextView removeDeviceBtn, filterProductBtn, seeAllProductsBtn, seeAllCasesBtn;
    private CustomFontTextView guidedAssistanceBtn, closeCaseBtn, createCaseBtn, registerNewProducBtn;
    private List<Sp_CustomerGetProductModel> productList;
    /**
     * Receives every button tap; cleared by resetData, so it stays null unless the latest
     * showBottomMenuDialog call passed a controller.
     */
    private Sp_BottomViewController mBottomViewListner;
    /**
     * Copied from the SDK's downtime settings on each show and read only when choosing button
     * visibility.
     */
    private Boolean isShowGuidedAssistance = false;
    private Boolean isShowCloseCaseBtn = false;

    public void setProductList(List<Sp_CustomerGetProductModel> productList) {
        this.productList = productList;
    }

    /**
     * Creates the shared instance on the first call and returns the same one after that, until
     * resetData(true) clears it.
     */
    public static Sp_BottomMenuHandler getInstance() {
        if (bottomMenuHandler == null) {
            bottomMenuHandler = new Sp_BottomMenuHandler();
        }
        return bottomMenuHandler;
    }

    /**
     * Creates the dialog when none exists, inflates a fresh menu layout, binds the eight buttons
     * and attaches their click handlers, so the button fields are rebound on each call.
     */
    private void initBottomMenuDialog(final Activity activity) {
        if (bottomMenuMainDialog == null) {
            bottomMenuMainDialog = new BottomSheetDialog(activity);
        }
        View view = activity.getLayoutInflater().inflate(R.layout.sp_layout_menu_dialog, null);
        // Content must be set first: the inflated view has no parent until then, and that parent,
        // the sheet container, is made transparent so only the layout's own background shows.
        bottomMenuMainDialog.setContentView(view);

        ((View) view.getParent()).setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
        removeDeviceBtn = (CustomFontTextView) view.findViewById(R.id.remove_device_btn);
        createCaseBtn = (CustomFontTextView) view.findViewById(R.id.create_case_btn);
        filterProductBtn = (CustomFontTextView) view.findViewById(R.id.filter_product_btn);
        seeAllProductsBtn = (CustomFontTextView) view.findViewById(R.id.see_all_products_btn);
        closeCaseBtn = (CustomFontTextView) view.findViewById(R.id.close_a_case_btn);
        seeAllCasesBtn = (CustomFontTextView) view.findViewById(R.id.see_all_cases_btn);
        guidedAssistanceBtn = (CustomFontTextView) view.findViewById(R.id.guided_assistance_btn);
        registerNewProducBtn = (CustomFontTextView) view.findViewById(R.id.register_new_product_btn);

        // All buttons but removeDeviceBtn are put in the selected state; removeDeviceBtn keeps its
        // default.
        createCaseBtn.setSelected(true);
        filterProductBtn.setSelected(true);
        seeAllProductsBtn.setSelected(true);
        closeCaseBtn.setSelected(true);
        seeAllCasesBtn.setSelected(true);
        guidedAssistanceBtn.setSelected(true);
        registerNewProducBtn.setSelected(true);

        // Each handler below has the same shape: notify the listener when set, then let
        // delayViewsClick close the sheet, which happens even with no listener.
        removeDeviceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomViewListner != null) {
                    mBottomViewListner.onClickRemoveDevice();
                }
                delayViewsClick();
            }
        });

        createCaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomViewListner != null) {
                    mBottomViewListner.onClickCreateCase();
                }
                // Disabled at once so a second tap before the sheet closes does nothing;
                // delayViewsClick re-enables it.
                createCaseBtn.setEnabled(false);
                delayViewsClick();
            }
        });
        filterProductBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomViewListner != null) {
                    mBottomViewListner.onClickFilters();
                }
                delayViewsClick();
            }
        });
        seeAllProductsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomViewListner != null) {
                    mBottomViewListner.onClickMyProducts();
                }
                delayViewsClick();
            }
        });
        closeCaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomViewListner != null) {
                    mBottomViewListner.onClickCloseCase();
                }
                delayViewsClick();
            }
        });
        seeAllCasesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomViewListner != null) {
                    mBottomViewListner.onClickAllCases();
                }
                delayViewsClick();
            }
        });
        guidedAssistanceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomViewListner != null) {
                    mBottomViewListner.onClickUserGuidance();
                }
                delayViewsClick();
            }
        });
        registerNewProducBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomViewListner != null) {
                    mBottomViewListner.onClickRegisterDevice();
                }
                delayViewsClick();
            }
        });
    }

    /**
     * Posts the close step 50 ms later on a Handler bound to the calling thread's Looper. The
     * runnable reads bottomMenuMainDialog when it runs, so if resetData has cleared it by then
     * nothing is dismissed, but createCaseBtn is still re-enabled.
     */
    private void delayViewsClick() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (bottomMenuMainDialog != null) {
                    bottomMenuMainDialog.dismiss();
                }
                createCaseBtn.setEnabled(true);
            }
        }, 50);
    }

    /**
     * Order matters: resetData(false) clears the old dialog and listener before the flags and new
     * listener are read, and the sheet must exist before visibility is set, since that step
     * touches the button fields. A null controller leaves no listener, as the reset already
     * cleared it. className must not be null, because switching on a null String throws
     * NullPointerException.
     */
    public void showBottomMenuDialog(Activity activity, String className, Sp_BottomViewController bottomViewController) {
        resetData(false);
        isShowGuidedAssistance = Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowGuidedAssistanceFeature();
        isShowCloseCaseBtn = Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowCloseCaseBtn();

        if (bottomViewController != null) {
            mBottomViewListner = bottomViewController;
        }
        if (bottomMenuMainDialog == null) {
            initBottomMenuDialog(activity);
        }
        // Closes a sheet that is still on screen before showing again, unless the activity is
        // finishing.
        if (!activity.isFinishing() && bottomMenuMainDialog != null && bottomMenuMainDialog.isShowing()) {
            bottomMenuMainDialog.dismiss();
        }
        handleButtonVisiblityBasedOnCallingClassName(className);
        bottomMenuMainDialog.show();
    }

    /**
     * Each known class name sets all eight buttons explicitly. For example, "Sp_AllCasesFragment"
     * leaves only create case and filter visible, and "Sp_CaseDetailFragment" shows close case
     * alone when isShowCloseCaseBtn is true, or no buttons otherwise. An unknown name matches no
     * case, so buttons keep the visibility the freshly inflated layout gives them.
     */
    private void handleButtonVisiblityBasedOnCallingClassName(String className) {
        switch (className) {
            case "Sp_CaseDetailFragment":
                if (isShowCloseCaseBtn) {
                    closeCaseBtn.setVisibility(View.VISIBLE);
                } else {
                    closeCaseBtn.setVisibility(View.GONE);
                }
                createCaseBtn.setVisibility(View.GONE);
                removeDeviceBtn.setVisibility(View.GONE);
                seeAllCasesBtn.setVisibility(View.GONE);
                seeAllProductsBtn.setVisibility(View.GONE);
                registerNewProducBtn.setVisibility(View.GONE);
                guidedAssistanceBtn.setVisibility(View.GONE);
                filterProductBtn.setVisibility(View.GONE);
                break;
            case "Sp_MyProductsFragment":
                // Register new product appears here only when the SDK's register-new-device
                // setting is on.
                if (Sp_SupportSDKInit.getInstance().getRegisterNewDeviceEnable()) {
                    registerNewProducBtn.setVisibility(View.VISIBLE);
                } else {
                    registerNewProducBtn.setVisibility(View.GONE);
                }
                seeAllCasesBtn.setVisibility(View.VISIBLE);
                if (isShowGuidedAssistance) {
                    guidedAssistanceBtn.setVisibility(View.VISIBLE);
                } else {
                    guidedAssistanceBtn.setVisibility(View.GONE);
                }
                createCaseBtn.setVisibility(View.GONE);
                removeDeviceBtn.setVisibility(View.GONE);
                seeAllProductsBtn.setVisibility(View.GONE);
                filterProductBtn.setVisibility(View.GONE);
                closeCaseBtn.setVisibility(View.GONE);
                break;
            case "Sp_RegProductDetailFragment":
                closeCaseBtn.setVisibility(View.GONE);
                registerNewProducBtn.setVisibility(View.GONE);
                filterProductBtn.setVisibility(View.GONE);
                seeAllCasesBtn.setVisibility(View.VISIBLE);
                createCaseBtn.setVisibility(View.VISIBLE);
                removeDeviceBtn.setVisibility(View.VISIBLE);
                seeAllProductsBtn.setVisibility(View.VISIBLE);
                if (isShowGuidedAssistance) {
                    guidedAssistanceBtn.setVisibility(View.VISIBLE);
                } else {
                    guidedAssistanceBtn.setVisibility(View.GONE);
                }
                break;
            case "Sp_AllCasesFragment":
                createCaseBtn.setVisibility(View.VISIBLE);
                seeAllCasesBtn.setVisibility(View.GONE);
                removeDeviceBtn.setVisibility(View.GONE);
                seeAllProductsBtn.setVisibility(View.GONE);
                registerNewProducBtn.setVisibility(View.GONE);
                guidedAssistanceBtn.setVisibility(View.GONE);
                closeCaseBtn.setVisibility(View.GONE);
                filterProductBtn.setVisibility(View.VISIBLE);
                break;
            case "Sp_TopicsFragment":
                if (Sp_SupportSDKInit.getInstance().getRegisterNewDeviceEnable()) {
                    registerNewProducBtn.setVisibility(View.VISIBLE);
                } else {
                    registerNewProducBtn.setVisibility(View.GONE);
                }
                seeAllCasesBtn.setVisibility(View.VISIBLE);
                if (isShowGuidedAssistance) {
                    guidedAssistanceBtn.setVisibility(View.VISIBLE);
                } else {
                    guidedAssistanceBtn.setVisibility(View.GONE);
                }
                createCaseBtn.setVisibility(View.GONE);
                removeDeviceBtn.setVisibility(View.GONE);
                seeAllProductsBtn.setVisibility(View.GONE);
                filterProductBtn.setVisibility(View.GONE);
                closeCaseBtn.setVisibility(View.GONE);
                break;
            // Three see-all screens share one branch that leaves only see all cases visible.
            case "Sp_MyProductCommunitySeeAllFragment":
            case "Sp_VideosSeeAllFragemnt":
            case "Sp_ArticlesSeeAllFragemnt":
                seeAllCasesBtn.setVisibility(View.VISIBLE);
                registerNewProducBtn.setVisibility(View.GONE);
                guidedAssistanceBtn.setVisibility(View.GONE);
                closeCaseBtn.setVisibility(View.GONE);
                filterProductBtn.setVisibility(View.GONE);
                seeAllProductsBtn.setVisibility(View.GONE);
                createCaseBtn.setVisibility(View.GONE);
                removeDeviceBtn.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Drops the dialog reference without dismissing it and clears the listener; with
     * isClearInstance true it also drops the shared instance, so holders of the old object keep it
     * but getInstance returns a new one.
     */
    public void resetData(boolean isClearInstance) {
        bottomMenuMainDialog = null;
        if (isClearInstance) {
            bottomMenuHandler = null;
        }
        mBottomViewListner = null;
    }

    /**
     * Returns the filter button of the most recently built sheet, or null before the first show.
     */
    public CustomFontTextView getFilterProductBtn() {
        return filterProductBtn;
    }

    public void setFilterProductBtn(CustomFontTextView filter_product_btn) {
        this.filterProductBtn = filter_product_btn;
    }
}
