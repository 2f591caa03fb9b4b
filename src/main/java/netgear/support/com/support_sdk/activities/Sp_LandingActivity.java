package netgear.support.com.support_sdk.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.adapters.Sp_LandingPagerAdapter;
import netgear.support.com.support_sdk.asyncTasks.Sp_AsyncProductContract;
import netgear.support.com.support_sdk.beans.Sp_BaseModel;
import netgear.support.com.support_sdk.beans.Sp_ContractModel;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_ViewTicketModel;
import netgear.support.com.support_sdk.interfaces.Sp_ProcessExecutionCallback;
import netgear.support.com.support_sdk.interfaces.Sp_SeeOffersCallBackListener;
import netgear.support.com.support_sdk.interfaces.Sp_UpdateCaseInfoListener;
import netgear.support.com.support_sdk.utils.Sp_Utility;

/**
 * Start screen of the support SDK: the registered products and the help topics as two tabs, and
 * the product, case and contract screens that its fragments open over them. It holds the lists
 * that those fragments share.
 */
public class Sp_LandingActivity extends Sp_BaseActivity implements Sp_SeeOffersCallBackListener, Sp_UpdateCaseInfoListener {

    /** Days before an expiry date from which the product shows a warning. */
    private static final int EXPIRY_WARNING_DAYS = 30;

    Context context;
    public boolean isUpdate;
    public boolean isProductFound;
    public boolean isProdListFragVisible;
    public boolean isProdDetailFragVisible;
    public boolean isDetailFragmentLodedMultipleTime;
    public String serialNumberProdToBeDeRegistered;

    private final List<Sp_CustomerGetProductModel> productList = new ArrayList<>();
    private final List<Sp_ViewTicketModel> ticketList = new ArrayList<>();
    private List<Sp_ContractModel> contractDataList = new ArrayList<>();
    private String deviceSerialNumber = "";
    private String seeOffersRegID;
    private boolean caseCreated;

    private RelativeLayout toolbar;
    private TextView toolbarTitle;
    private ImageButton ibBack;
    private ImageButton ibTasks;
    private View container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sp_activity_landing);
        context = this;
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.title);
        ibBack = findViewById(R.id.image_bt_back);
        ibTasks = findViewById(R.id.image_bt_cases);
        container = findViewById(R.id.container);
        ibBack.setOnClickListener(v -> onBackPressed());

        ArrayList<String> tabs = new ArrayList<>();
        tabs.add(getString(R.string.sp_product));
        tabs.add(getString(R.string.sp_support));
        ViewPager pager = findViewById(R.id.sp_landing_pager);
        pager.setAdapter(new Sp_LandingPagerAdapter(getSupportFragmentManager(), tabs));
        ((TabLayout) findViewById(R.id.sp_landing_tabs)).setupWithViewPager(pager);

        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                container.setVisibility(View.GONE);
                setChangeTitle(false);
            }
        });
    }

    @Override
    public void attachFragment(Fragment fragment, String tag, boolean addToBackStack) {
        container.setVisibility(View.VISIBLE);
        super.attachFragment(fragment, tag, addToBackStack);
    }

    public RelativeLayout getToolbar() {
        return toolbar;
    }

    public TextView getToolbarTitle() {
        return toolbarTitle;
    }

    public ImageButton getIbBack() {
        return ibBack;
    }

    public ImageButton getIbTasks() {
        return ibTasks;
    }

    /** Titles the toolbar for a product screen (true) or for the landing tabs (false). */
    public void setChangeTitle(boolean isProductScreen) {
        toolbarTitle.setText(isProductScreen ? R.string.sp_product : R.string.sp_support);
    }

    public List<Sp_CustomerGetProductModel> getProductList() {
        return productList;
    }

    public List<Sp_ViewTicketModel> getTicketList() {
        return ticketList;
    }

    public List<Sp_ContractModel> getContractDataList() {
        return contractDataList;
    }

    public void setContractDataList(List<Sp_ContractModel> contractDataList) {
        this.contractDataList = contractDataList;
    }

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public void setDeviceSerialNumber(String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    /** The registration id of the product whose offers were opened last. */
    public String getSeeOffersRegID() {
        return seeOffersRegID;
    }

    /** Whether a case was created since the case lists were loaded. */
    public boolean isCaseCreated() {
        return caseCreated;
    }

    @Override
    public void onCaseCreateFromEntitlements(boolean caseCreate) {
        caseCreated = caseCreate;
    }

    /** Opens the offers (contract purchase) page of the product with that serial number. */
    public void launchPurchase(String serialNumber) {
        for (Sp_CustomerGetProductModel product : productList) {
            if (serialNumber != null && serialNumber.equals(product.getSerial_Number())) {
                seeOffersRegID = product.getRegistration_ID();
                Intent intent = new Intent(this, Sp_SeeOffersWebPageActivity.class);
                intent.putExtra("serialNumber", serialNumber);
                intent.putExtra("registrationId", product.getRegistration_ID());
                intent.putExtra("seeOffersURL", product.getSeeOffersURL());
                intent.putExtra("productList", (Serializable) new ArrayList<>(productList));
                startActivity(intent);
                return;
            }
        }
    }

    @Override
    public void onClickSeeOffersCallback(String url, int categoryType) {
        Intent intent = new Intent(this, Sp_SeeOffersWebPageActivity.class);
        intent.putExtra("seeOffersURL", url);
        intent.putExtra("productList", (Serializable) new ArrayList<>(productList));
        startActivity(intent);
    }

    /** Days left of the product's phone and chat support, whichever ends first. */
    public int calculateChatNPhoneDateDifference(Sp_CustomerGetProductModel product) {
        return Math.min(Sp_Utility.validateDateWithCurrentDateAndGetDiff(product.getSWChatExpiry()),
                Sp_Utility.validateDateWithCurrentDateAndGetDiff(product.getSWPhoneExpiry()));
    }

    /**
     * Loads the account's contracts; when they arrive, the products' expiry values are updated
     * and the callback (if any) is told.
     */
    public void getContracts(Sp_ProcessExecutionCallback callback, boolean showProgress, boolean isUpdate) {
        if (!Sp_Utility.isConnectingToInternet(this)) {
            return;
        }
        if (showProgress) {
            Sp_Utility.showProgressDialog(this, getString(R.string.sp_dialog_fetch_info), false);
        }
        Sp_AsyncProductContract task = new Sp_AsyncProductContract();
        task.setListener(result -> {
            Sp_Utility.hideProgressDialog();
            @SuppressWarnings("unchecked")
            List<Sp_ContractModel> contracts = ((Sp_BaseModel<List<Sp_ContractModel>>) result).getData();
            if (contracts != null) {
                contractDataList = contracts;
            }
            saveNotificationValuesInPref(callback, isUpdate);
        });
        task.execute();
    }

    /**
     * Works out, for each product, the days left of its support and hardware warranty, which of
     * them expire soon and how long its contracts still run; then tells the callback (if any).
     */
    public void saveNotificationValuesInPref(Sp_ProcessExecutionCallback callback, boolean isUpdate) {
        this.isUpdate = isUpdate;
        for (Sp_CustomerGetProductModel product : productList) {
            int chat = Sp_Utility.validateDateWithCurrentDateAndGetDiff(product.getSWChatExpiry());
            int phone = Sp_Utility.validateDateWithCurrentDateAndGetDiff(product.getSWPhoneExpiry());
            int ots = Sp_Utility.validateDateWithCurrentDateAndGetDiff(product.getSWOTSExpiry());
            int hw = Sp_Utility.validateDateWithCurrentDateAndGetDiff(product.getHwExpiry());
            product.setChatDateDifference(chat);
            product.setPhoneSwDateDifference(phone);
            product.setOtsSwDateDifference(ots);
            product.setHwDateDifference(hw);
            product.setChatSupportExpiring(expiresSoon(chat));
            product.setPhoneSupportExpriring(expiresSoon(phone));
            product.setOtSSupportExpiring(expiresSoon(ots));
            product.setHwExpiring(expiresSoon(hw));
            product.setEntitlementExpiring(expiresSoon(chat) || expiresSoon(phone) || expiresSoon(ots));

            int contractDays = Integer.MIN_VALUE;
            for (Sp_ContractModel contract : contractDataList) {
                if (contract.getRegistration_ID_New() != null
                        && contract.getRegistration_ID_New().equalsIgnoreCase(product.getRegistration_ID())
                        && contract.getExpriyDate() != null && !contract.getExpriyDate().isEmpty()) {
                    contractDays = Math.max(contractDays, Sp_Utility.validateDateWithCurrentDateAndGetDiff(contract.getExpriyDate()));
                }
            }
            product.setDatsLeftForContractsExpiry(contractDays == Integer.MIN_VALUE ? 0 : contractDays);
            product.setContractsExpiring(contractDays != Integer.MIN_VALUE && expiresSoon(contractDays));
        }
        if (callback != null) {
            callback.onProcessExecuted();
        }
    }

    private static boolean expiresSoon(int daysLeft) {
        return daysLeft > 0 && daysLeft <= EXPIRY_WARNING_DAYS;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Sp_Utility.hideProgressDialog();
    }
}
