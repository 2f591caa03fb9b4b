/*
 * Shows the user's registered products in a pull-to-refresh list and loads them from the
 * product-list API when the host activity has none cached. Each load follows the same path: guard
 * on isApiHitting, send the request with Retrofit, filter the result by the integrating app name,
 * and write it into the host activity's product list. It then starts the contract fetch or the
 * notification refresh, whose callback rebinds the adapter. The host activity's list is the shared
 * state that every method reads, clears and refills; context is cast to Sp_LandingActivity
 * throughout. A small bitmask tracker ends the screen-load transition once both the first onResume
 * and the last progress spinner have finished.
 */
package netgear.support.com.support_sdk.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.activities.Sp_LandingActivity;
import netgear.support.com.support_sdk.activities.Sp_OpenSearchlistActivity;
import netgear.support.com.support_sdk.adapters.Sp_MyRegisteredProductsAdapter;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.interfaces.SP_APIInterface;
import netgear.support.com.support_sdk.interfaces.Sp_CheckDownTimeCallbackListener;
import netgear.support.com.support_sdk.interfaces.Sp_OcApi_responseHandler;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;
import netgear.support.com.support_sdk.interfaces.Sp_OnClickCallBack;
import netgear.support.com.support_sdk.interfaces.Sp_ProcessExecutionCallback;
import netgear.support.com.support_sdk.response.Sp_GetProductResponse;
import netgear.support.com.support_sdk.response.Sp_RedisCache_Status_Data;
import netgear.support.com.support_sdk.utils.Sp_Constants;
import netgear.support.com.support_sdk.utils.Sp_NetgearRetrofitClient;
import netgear.support.com.support_sdk.utils.Sp_Utility;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Receives three kinds of callbacks: list taps from the adapter through OnItemClicked, the end of
 * contract processing through onProcessExecuted, and the SDK's downtime check through
 * checkDownTime. The host must be Sp_LandingActivity, because every use of context casts to it.
 */
public class Sp_MyProductsFragment extends Fragment implements Sp_OnClickCallBack, Sp_ProcessExecutionCallback, Sp_CheckDownTimeCallbackListener {

    private static final String TAG = Sp_MyProductsFragment.class.getName();
    /**
     * When true, onResume skips the cached list and reloads from the server. onResume and
     * setUserVisibleHint reset it to false before loading. It is set from outside through
     * setFromRegister.
     */
    public boolean isFromRegister = false;
    private View view;
    private CustomFontTextView etSearch;
    private TextView noRecords;
    private RecyclerView rcView;
    @Nullable
    private Sp_MyRegisteredProductsAdapter spRegisteredProductsAdapter;
    //For refresh layout
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Set at the end of each onResume. setUserVisibleHint ignores visibility changes until then,
     * because the views and context are not ready before the first resume.
     */
    public boolean isLeaded = false;
    /**
     * Guard against overlapping requests: loadProductList does nothing while this is true. Callers
     * that must force a reload (onResume's reload path and the retry dialog) clear it first.
     */
    public boolean isApiHitting = false;
    @Nullable
    private Context context;
    /**
     * Returned by getSelectedSerial; no method in this class assigns it beyond the initial empty
     * string.
     */
    private String mSerialNumber = "";
    /**
     * Set in onAttach only when the host implements the interface. OnItemClicked notifies it
     * before the detail fragment is attached.
     */
    private OnProductItemClickUpdate mOnProductItemClickUpdate = null;
    /**
     * Always this fragment, set in getIds. It is passed to saveNotificationValuesInPref so the
     * activity can call onProcessExecuted back once the values are stored.
     */
    private Sp_ProcessExecutionCallback executionCallback;

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Lets the host learn which list position was tapped, ahead of the navigation to the detail
     * screen.
     */
    public interface OnProductItemClickUpdate {
        void onProductItemClick(int position);
    }

    /**
     * Public hook that pushes the activity's current product list into the adapter. The notify is
     * posted with runOnUiThread, so it may be called from a background thread. It does nothing
     * before onCreateView, since the adapter is still null then.
     */
    public void refreshDataOnFragment()
    {
        if(context != null && spRegisteredProductsAdapter != null && ((Sp_LandingActivity)context).getProductList() != null)
        {
            spRegisteredProductsAdapter.UpdateArrayList(((Sp_LandingActivity)context).getProductList());
            ((Sp_LandingActivity)context).runOnUiThread(new Runnable() {
                public void run() {
                    spRegisteredProductsAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only acts once the fragment has been resumed at least once. With an empty product list
        // it loads from the server and fetches contracts without a listener. Otherwise it rebinds
        // the cached list and refreshes contract data.
        if (isVisibleToUser && isLeaded) {
            // Keeps any listener already registered in place. OnItemClicked sets it to null, so
            // this fragment takes the listener back when it becomes visible again.
            if(Sp_SupportSDKInit.getInstance().getCheckDownTimeCallbackListener() == null) {
                Sp_SupportSDKInit.getInstance().setCheckDownTimeCallbackListener(this);
            }
            if (context != null){
                if (((Sp_LandingActivity)context).getProductList().isEmpty()) {
                    // A request still in flight keeps isApiHitting set, so loadProductList does
                    // not queue a second one.
                    isFromRegister = false;
                    // Passing true makes a successful load go through UpdateContactsList, which
                    // shows a spinner and fetches contracts with this fragment as the callback.
                    loadProductList(true);
                    // Call device contract api to check contract status
                    ((Sp_LandingActivity)context).getContracts(null, false, false);
                }
                else
                {
                    noRecords.setVisibility(View.GONE);
                    if(spRegisteredProductsAdapter != null)
                    {
                        spRegisteredProductsAdapter.UpdateArrayList(((Sp_LandingActivity)context).getProductList());
                        ((Sp_LandingActivity)context).runOnUiThread(new Runnable() {
                            public void run() {
                                spRegisteredProductsAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                    // false means reuse the activity's contract data when it has any, else fetch
                    // contracts with this fragment as the listener.
                    checkAndUpdateContactsList(false);
                }
            }
        }
        // The superclass is called last, after the reload or rebind has been started, whatever the
        // visibility value.
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onAttach(Context context) {
        // Only the click listener is captured here; context and the views are bound later, in
        // getIds.
        super.onAttach(context);
        if (context instanceof OnProductItemClickUpdate) {
            mOnProductItemClickUpdate = (OnProductItemClickUpdate) context;
        }
    }

    @Override
    public void onResume() {
        // Order matters here: theme, downtime listener, search hint and title are set first, then
        // the list is either shown from cache or reloaded, and only then is RESUME marked done.
        super.onResume();
        setThemeColor();
        if(Sp_SupportSDKInit.getInstance().getCheckDownTimeCallbackListener() == null) {
            Sp_SupportSDKInit.getInstance().setCheckDownTimeCallbackListener(this);
        }
        String appName = (Sp_SupportSDKInit.getInstance() != null) ? Sp_SupportSDKInit.getInstance().getIntegratingAppName() : null;
            // For this one integrating app name the search field uses a different hint string;
            // every other name keeps the layout's default.
            if (appName != null && appName.equalsIgnoreCase("Insight")) {
            etSearch.setHint(getString(R.string.sp_enter_text_to_be_searched));
        }
        if (context != null){
            // Title should remain as Support
            ((Sp_LandingActivity)context).getToolbarTitle().setText(getString(R.string.sp_support));
        }
        if (context != null){
            // The cached list is reused only when it is non-empty, the screen is not returning
            // from registration, and the activity's isUpdate flag is false; any other case reloads
            // from the server.
            if (!((Sp_LandingActivity)context).getProductList().isEmpty() && !isFromRegister && !((Sp_LandingActivity)context).isUpdate) {
                // update product ids array
                saveProductIdsInArray();
                showItems();
                if(spRegisteredProductsAdapter != null)
                {
                    spRegisteredProductsAdapter.UpdateArrayList(((Sp_LandingActivity)context).getProductList());
                    ((Sp_LandingActivity)context).runOnUiThread(new Runnable() {
                        public void run() {
                            spRegisteredProductsAdapter.notifyDataSetChanged();
                        }
                    });
                }
                // true fetches contracts in the background with no listener and also recomputes
                // the notification values at once from the contract data the activity already
                // holds.
                checkAndUpdateContactsList(true);
            } else {
                isFromRegister = false;
                // Clearing the guard here means a stale in-flight flag cannot block the reload.
                isApiHitting = false;
                loadProductList(true);
            }

        }
        // From here on setUserVisibleHint reacts to visibility changes.
        isLeaded = true;
        // Clears the RESUME bit. If no spinner bit is pending, the screen-load transition ends
        // right here; otherwise it ends when hideProgressDialog clears the spinner bit.
        tracker.taskCompleted(MyProductsTrack.RESUME);




    }

    /**
     * Styles the toolbar background, title colour and the back and tasks icon tints for four
     * integrating app names, matched case-insensitively after trimming. A null or unmatched name
     * leaves the toolbar as the activity set it.
     */
    private void setThemeColor() {
        if (context != null) {
            String appName = Sp_SupportSDKInit.getInstance().getIntegratingAppName();
            if (appName != null && appName.trim().equalsIgnoreCase("Orbi")) {
                ((Sp_LandingActivity) context).getToolbar().setBackground(getResources().getDrawable(R.drawable.sp_toolbar_gradient));
                ((Sp_LandingActivity) context).getToolbarTitle().setTextColor(getResources().getColor(R.color.sp_black));
                ((Sp_LandingActivity) context).getIbBack().setColorFilter(getResources().getColor(R.color.sp_orbi_blue));
                ((Sp_LandingActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_orbi_blue));
            }
            else if (appName != null && appName.trim().equalsIgnoreCase("Up")) {
                ((Sp_LandingActivity) context).getToolbar().setBackground(getResources().getDrawable(R.drawable.sp_toolbar_gradient));
                ((Sp_LandingActivity) context).getToolbarTitle().setTextColor(getResources().getColor(R.color.sp_black));
                ((Sp_LandingActivity) context).getIbBack().setColorFilter(getResources().getColor(R.color.sp_color_purple));
                ((Sp_LandingActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_color_purple));
            } else if (appName != null && appName.trim().equalsIgnoreCase("Insight")) {
                ((Sp_LandingActivity) context).getToolbar().setBackground(getResources().getDrawable(R.drawable.sp_up_gradient));
                ((Sp_LandingActivity) context).getToolbarTitle().setTextColor(getResources().getColor(R.color.sp_white));
                ((Sp_LandingActivity) context).getIbBack().setColorFilter(getResources().getColor(R.color.sp_white));
                ((Sp_LandingActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_white));
            } else if (appName != null && appName.trim().equalsIgnoreCase("Meural")) {
                ((Sp_LandingActivity) context).getToolbar().setBackground(getResources().getDrawable(R.drawable.sp_meural_gradient));
                ((Sp_LandingActivity) context).getToolbarTitle().setTextColor(getResources().getColor(R.color.sp_white));
                ((Sp_LandingActivity) context).getIbBack().setColorFilter(getResources().getColor(R.color.sp_white));
                ((Sp_LandingActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_white));
            }

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        String appName = Sp_SupportSDKInit.getInstance().getIntegratingAppName();
        if (context != null && appName != null && appName.trim().equalsIgnoreCase("Up")) {
            ((Sp_LandingActivity) context).getToolbar().setBackground(getResources().getDrawable(R.drawable.sp_up_gradient));
            ((Sp_LandingActivity) context).getToolbarTitle().setTextColor(getResources().getColor(R.color.sp_white));
            ((Sp_LandingActivity) context).getIbBack().setColorFilter(getResources().getColor(R.color.sp_white));
            ((Sp_LandingActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_white));
        }
        if (context != null && appName != null && appName.trim().equalsIgnoreCase("Orbi")) {
            ((Sp_LandingActivity) context).getToolbar().setBackground(getResources().getDrawable(R.drawable.sp_orbi_gradient));
            ((Sp_LandingActivity) context).getToolbarTitle().setTextColor(getResources().getColor(R.color.sp_white));
            ((Sp_LandingActivity) context).getIbBack().setColorFilter(getResources().getColor(R.color.sp_white));
            ((Sp_LandingActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_white));
        } else if (appName != null && appName.trim().equalsIgnoreCase("Insight")) {
            ((Sp_LandingActivity) context).getToolbar().setBackground(getResources().getDrawable(R.drawable.sp_up_gradient));
            ((Sp_LandingActivity) context).getToolbarTitle().setTextColor(getResources().getColor(R.color.sp_white));
            ((Sp_LandingActivity) context).getIbBack().setColorFilter(getResources().getColor(R.color.sp_white));
            ((Sp_LandingActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_white));
        } else if (appName != null && appName.trim().equalsIgnoreCase("Meural")) {
            ((Sp_LandingActivity) context).getToolbar().setBackground(getResources().getDrawable(R.drawable.sp_meural_gradient));
            ((Sp_LandingActivity) context).getToolbarTitle().setTextColor(getResources().getColor(R.color.sp_white));
            ((Sp_LandingActivity) context).getIbBack().setColorFilter(getResources().getColor(R.color.sp_white));
            ((Sp_LandingActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_white));
        }
    }


    /**
     * Hands the activity's whole current product list to Sp_Utility.updateProductIdsInSP. It is
     * called after each change to that list.
     */
    private void saveProductIdsInArray() {
        if (context != null){
            Sp_Utility.updateProductIdsInSP(context, ((Sp_LandingActivity)context).getProductList());
        }
    }

    /**
     * The swipe layout stays visible in all three view states, so the user can always pull to
     * retry.
     */
    private void showItems() {
        noRecords.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.VISIBLE);
        rcView.setVisibility(View.VISIBLE);
    }

    /**
     * An empty or error result ends the load, so the progress dialog is hidden here as well.
     */
    private void showNOItems() {
        noRecords.setVisibility(View.VISIBLE);
        swipeRefresh.setVisibility(View.VISIBLE);
        rcView.setVisibility(View.GONE);
        hideProgressDialog();
    }

    /**
     * Shown when no connection is detected. OK clears the request guard and retries the load with
     * contract refresh; Cancel only dismisses the dialog and leaves the view without a list or a
     * message.
     */
    private void showNOInternet() {
        noRecords.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.VISIBLE);
        if (context != null){
            Sp_Utility.showOkCancelDialog(context, getString(R.string.sp_connection_failed),
                    getString(R.string.sp_connection_failed_desc), true, "", "", new Sp_OkCancelCallbackInterface() {
                        @Override
                        public void onOkClick(Dialog dialog) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            isApiHitting = false;
                            loadProductList(true);
                        }

                        @Override
                        public void onCancelClick(Dialog dialog) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getIds must run right after inflation, since it binds every view used below and sets
        // context.
        view = inflater.inflate(R.layout.sp_layout_my_product_fragment, container, false);
        getIds();

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // A pull while a request is in flight stops the refresh spinner at once instead of
                // starting a second request.
                if (!isApiHitting) {
                    swipeRefresh.setRefreshing(true);
                    isApiHitting = false;
                    // When the activity has isProductFound set and holds a non-empty device serial
                    // number, that serial is cleared before the reload.
                    if (context != null && ((Sp_LandingActivity)context).isProductFound && !((Sp_LandingActivity)context).getDeviceSerialNumber().equals("")) {
                        ((Sp_LandingActivity)context).setDeviceSerialNumber("");
                    }
                    loadProductList(true);
                } else {
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                }
            }
        });

        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The product list travels as a Serializable extra, so the cast only succeeds when
                // the activity's list object implements Serializable.
                final Intent intent = new Intent(context, Sp_OpenSearchlistActivity.class);
                if (context != null){
                    intent.putExtra("productList", (Serializable) ((Sp_LandingActivity)context).getProductList());
                    context.startActivity(intent);
                }
            }
        });
        return view;
    }


    /**
     * Loads the product list and replaces the activity's list with it. isRefreshContractsData
     * picks the follow-up after a non-empty result: true goes to UpdateContactsList (spinner plus
     * a fresh contract fetch), false goes to checkAndUpdateContactsList(false), which reuses
     * cached contracts. Any exception thrown while setting up the call resets the guard and hides
     * the dialog.
     */
    public void loadProductList(final boolean isRefreshContractsData) {

        try {

            Sp_Utility.addGlassBoxEvents("Sp_GetProducts","Started",null);
        // With a null context or a request already running, nothing at all happens, including the
        // swipe-spinner reset further down.
        if (context != null && !isApiHitting) {
            if (Sp_Utility.isConnectingToInternet(context)) {
                // Set before enqueue, then cleared again when the response or failure arrives.
                isApiHitting = true;
                //Adding progress dialog
                showDialog("");

                // The request body is {"xCloudId": value}; if put throws, the error is printed and
                // the request is still sent with an empty object.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("xCloudId", Sp_SupportSDKInit.getInstance().getxCloudId());
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                // The OC token from the SDK singleton goes as the second argument of
                // getProductList, next to the JSON body.
                retrofit2.Call<Sp_GetProductResponse> myProdRespCall = Sp_NetgearRetrofitClient.getClient().create(SP_APIInterface.class).getProductList(
                        jsonObject, Sp_SupportSDKInit.getInstance().getOcToken());
                myProdRespCall.enqueue(new retrofit2.Callback<Sp_GetProductResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<Sp_GetProductResponse> call, final Response<Sp_GetProductResponse> response) {
                        // The guard is cleared before any handling, so a later pull or retry can
                        // start even if the code below throws.
                        isApiHitting = false;

                        // A non-null response always switches to the list view, even before the
                        // meta is checked. With a null body or meta, no callback runs and the
                        // progress dialog is hidden here.
                        if (response != null) {
                            showItems();
                            if (response.body() != null && response.body().getMeta() != null) {
                                    // parseApiResult reads the response meta and calls exactly one
                                    // of onSuccess, onError or onTokenExpire.
                                    Sp_Utility.parseApiResult(context, response.body().getMeta(), new Sp_OcApi_responseHandler() {
                                        @Override
                                        public void onSuccess(String successMessage) {
                                            Sp_Utility.addGlassBoxEvents("Sp_GetProducts","Success",null);

                                            // The activity's list object is cleared and then
                                            // refilled by filterProductList rather than replaced,
                                            // so anything that holds the same list reference sees
                                            // the new contents.
                                            if (context != null && ((Sp_LandingActivity)context).getProductList() != null) {
                                                ((Sp_LandingActivity)context).getProductList().clear();
                                                filterProductList(response.body().getData());

                                                // The emptiness check runs after filtering, so a
                                                // server result whose products all belong to other
                                                // apps still shows the no-records view.
                                                if (!((Sp_LandingActivity)context).getProductList().isEmpty()) {
                                                    // save updated product list in pref
                                                    saveProductIdsInArray();
                                                    noRecords.setVisibility(View.GONE);

                                                    if (isRefreshContractsData) {
                                                        UpdateContactsList();
                                                    } else {
                                                        checkAndUpdateContactsList(false);
                                                    }
                                                } else {
                                                    showNOItems();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(String errorMessage) {
                                            // The failure event carries the meta-derived text from
                                            // parseApiResultForAppsee; the list area then switches
                                            // to the no-records view.
                                            Sp_Utility.addGlassBoxEvents("Sp_GetProducts","Failure", Sp_Utility.parseApiResultForAppsee(context, response.body().getMeta()));
                                            showNOItems();
                                        }

                                        @Override
                                        public void onTokenExpire(String errorMessage) {
                                            // The host's invalidTokenCallback runs only while the
                                            // activity is alive and the error message is
                                            // non-empty; otherwise only the analytics event is
                                            // recorded.
                                            Sp_Utility.addGlassBoxEvents("Sp_GetProducts","Failure", Sp_Utility.getLocalizedResources("sp_error_9025",context));
                                            // getActivity() can be null when the fragment is not added
                                            if (getActivity() != null && !getActivity().isFinishing()) {
                                                hideProgressDialog();
                                                if(errorMessage != null && !errorMessage.isEmpty()) {
                                                    if(Sp_SupportSDKInit.getInstance().getCallbackListener() !=null) {
                                                        Sp_SupportSDKInit.getInstance().getCallbackListener().invalidTokenCallback(errorMessage);
                                                    }
                                                }
                                            }
                                        }
                                    });
                            } else {
                                hideProgressDialog();
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<Sp_GetProductResponse> call, Throwable t) {
                        // A transport failure shows a toast built from the throwable, and the list
                        // view is left as it was.
                        isApiHitting = false;
                        Sp_Utility.addGlassBoxEvents("Sp_GetProducts","Failure", t.getMessage());
                        hideProgressDialog();
                        if (context != null){
                            Sp_Utility.createToast(context, Sp_Utility.networkErrorHandler(context, t));
                        }
                    }
                });
            } else {

                // Recorded with the fixed text "No Internet" before the retry dialog opens.
                Sp_Utility.addGlassBoxEvents("Sp_GetProducts","Failure", "No Internet");
                showNOInternet();
            }
            // The swipe spinner stops as soon as the call is queued, not when the response
            // arrives; the progress dialog covers the rest of the wait.
            if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
        }
        }
        catch (Exception e)
        {
            // Resetting the guard and hiding the dialog lets a later call try again after an
            // unexpected error.
            Sp_Utility.addGlassBoxEvents("Sp_GetProducts","Failure", e.getMessage());
            isApiHitting = false;
            hideProgressDialog();
            e.printStackTrace();
        }

    }

    /**
     * With false: if the activity already has contract data, it computes notification values and
     * calls back onProcessExecuted; if not, it fetches contracts with this fragment as the
     * listener. With true: it fetches contracts with no listener and computes notification values
     * immediately from whatever contract data exists.
     */
    private void checkAndUpdateContactsList(boolean isLaunchForFirstTime) {
        if (context != null){
            if (!isLaunchForFirstTime) {
                if (((Sp_LandingActivity)context).getContractDataList() != null && !((Sp_LandingActivity)context).getContractDataList().isEmpty()) {
                    ((Sp_LandingActivity)context).saveNotificationValuesInPref(executionCallback,false);
                } else {
                    ((Sp_LandingActivity)context).getContracts(this, false, false);
                }
            } else {
                ((Sp_LandingActivity)context).getContracts(null, false, false);
                ((Sp_LandingActivity)context).saveNotificationValuesInPref(executionCallback,false);
            }
        }
    }

    /**
     * If context is null it is recovered from getActivity() first. Then the spinner is shown and
     * contracts are fetched with this fragment as the callback and the third argument true. The
     * adapter is rebound with the current list straight away, without waiting for that fetch.
     */
    private void UpdateContactsList() {

            if(context == null) {
                context = getActivity();
            }

            if (context != null) {
                showDialog("");
                ((Sp_LandingActivity) context).getContracts(this, false, true);
            }

        if(spRegisteredProductsAdapter != null)
        {
            if(context != null && ((Sp_LandingActivity)context).getProductList() != null)
            {
                spRegisteredProductsAdapter.UpdateArrayList(((Sp_LandingActivity)context).getProductList());
                ((Sp_LandingActivity)context).runOnUiThread(new Runnable() {
                    public void run() {
                        spRegisteredProductsAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * Two app names share one filter key, two others each map to their own key, and a null, empty
     * or unmatched name keeps every product. For example, with five products from the server and a
     * null app name, all five are added. The target list is cleared first, so repeated calls never
     * duplicate entries.
     */
    private void filterProductList(List<Sp_CustomerGetProductModel> productList) {

        // Filter the products according to the integrating app
        String appName = Sp_SupportSDKInit.getInstance().getIntegratingAppName();
        if (context != null){
            ((Sp_LandingActivity)context).getProductList().clear();
            if (appName != null && !appName.isEmpty()){
                if (appName.equalsIgnoreCase("Up") || appName.equalsIgnoreCase("NightHawk")) {
                    ((Sp_LandingActivity)context).getProductList().addAll(Sp_Utility.filterProductList("NightHawk", productList));
                } else if(appName.equalsIgnoreCase("Orbi")){
                    ((Sp_LandingActivity)context).getProductList().addAll(Sp_Utility.filterProductList("Orbi", productList));
                } else if (appName.equalsIgnoreCase("Meural")) {
                    ((Sp_LandingActivity)context).getProductList().addAll(Sp_Utility.filterProductList("Meural", productList));
                } else {
                    ((Sp_LandingActivity)context).getProductList().addAll(productList);
                }
            } else{
                ((Sp_LandingActivity)context).getProductList().addAll(productList);
            }
        }

    }

    @SuppressLint("ResourceType")
    private void getIds() {
        context = getActivity();
        executionCallback = this;
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        etSearch = (CustomFontTextView) view.findViewById(R.id.et_search);
        noRecords = (TextView) view.findViewById(R.id.noRecords);
        rcView = (RecyclerView) view.findViewById(R.id.rc_view);
        rcView.setLayoutManager(new LinearLayoutManager(context));
        spRegisteredProductsAdapter = new Sp_MyRegisteredProductsAdapter(context, this);
        rcView.setAdapter(spRegisteredProductsAdapter);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Builds one line for each entitlement whose day difference is positive, in the order
     * hardware, chat, phone, online case. For example, hw 10, chat 0, phone 5 and ots 0 give two
     * lines. After checkDownTime marks a product, all four differences hold the same value, so the
     * message has four lines with that number. i must be a valid index into the activity's list.
     */
    private String getContractExpiryMessage(int i) {
        String expiryMessage = "";
        StringBuilder stringBuilder = new StringBuilder();
        if (context != null) {
            List<Sp_CustomerGetProductModel> productModelList = ((Sp_LandingActivity)context).getProductList();
            if (productModelList != null) {
                Sp_CustomerGetProductModel productModel = productModelList.get(i);
                if (productModel != null) {
                    if (productModel.getHwDateDifference() > 0) {
                        stringBuilder.append("Your hardware warranty will expire in " + productModel.getHwDateDifference() + " days.\n");
                    }
                    if (productModel.getChatDateDifference() > 0) {
                        stringBuilder.append("Your Chat support will expire in " + productModel.getChatDateDifference() + " days.\n");
                    }
                    if (productModel.getPhoneSwDateDifference() > 0) {
                        stringBuilder.append("Your phone support will expire in " + productModel.getPhoneSwDateDifference() + " days.\n");
                    }
                    if (productModel.getOtsSwDateDifference() > 0) {
                        stringBuilder.append("Your Online Case Entitlements will expire in " + productModel.getOtsSwDateDifference() + " days.\n");
                    }
                    expiryMessage = stringBuilder.toString();
                }
            }
        }
        return expiryMessage;
    }

    /**
     * Returns mSerialNumber as it stands.
     */
    public String getSelectedSerial()
    {
        return mSerialNumber;
    }


    @Override
    public void OnItemClicked(int position) {
        Sp_SupportSDKInit.getInstance().setCheckDownTimeCallbackListener(null);
        Fragment fragment = new Sp_RegProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Sp_Constants.SP_ITEM_KEY_STRING, position);
        if (mOnProductItemClickUpdate != null) {
            mOnProductItemClickUpdate.onProductItemClick(position);
        }
        if (context != null) {
            ((Sp_LandingActivity)context).serialNumberProdToBeDeRegistered = ((Sp_LandingActivity)context).getProductList().get(position).getSerial_Number();
            Sp_Constants.DEVICE_SELECTED_SERIAL = ((Sp_LandingActivity)context).getProductList().get(position).getSerial_Number();
            fragment.setArguments(bundle);
            // Without isProductFound the detail fragment is simply attached. Otherwise the
            // activity's visibility flags are switched to the detail screen before attaching.
            if (!((Sp_LandingActivity)context).isProductFound)
            {
                ((Sp_LandingActivity)context).attachFragment(fragment,Sp_RegProductDetailFragment.class.getName(),true);
            }
            else
            {
                FragmentManager mFragmentManager = ((Sp_LandingActivity)context).getSupportFragmentManager();
                mFragmentManager.getFragments().removeAll(mFragmentManager.getFragments());
                (((Sp_LandingActivity)context)).isProdListFragVisible = false;
                (((Sp_LandingActivity)context)).isProdDetailFragVisible = true;
                ((Sp_LandingActivity)context).isDetailFragmentLodedMultipleTime = true;

                ((Sp_LandingActivity)context).attachFragment(fragment,Sp_RegProductDetailFragment.class.getName(),true);

            }
        }
    }

    @Override
    public void onProcessExecuted() {
        if (spRegisteredProductsAdapter != null) {
            if(context != null && ((Sp_LandingActivity) context).getProductList() != null) {
                spRegisteredProductsAdapter.UpdateArrayList(((Sp_LandingActivity) context).getProductList());
                ((Sp_LandingActivity) context).runOnUiThread(new Runnable() {
                    public void run() {
                        spRegisteredProductsAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * Sorts the activity's list in place by the model's natural ordering.
     */
    private void sortRegisteredDevicesList() {
        if (context != null) {
            Collections.sort(((Sp_LandingActivity)context).getProductList());
        }
    }

    @Override
    public void checkDownTime(Sp_RedisCache_Status_Data redisCacheStatusData) {

        if (context != null && ((Sp_LandingActivity)context).getProductList() != null)
        {
            int listSize = ((Sp_LandingActivity)context).getProductList().size();
            int count,chatExDiff,phoneDiff,otsDiff,hwExpDiff;
            for (count=0;count<listSize;count++) {

                Sp_CustomerGetProductModel spCustomerGetProductModel = ((Sp_LandingActivity) context).getProductList().get(count);
                if(spCustomerGetProductModel != null){

                    chatExDiff = Sp_Utility.validateDateWithCurrentDateAndGetDiff(spCustomerGetProductModel.getSupportChatAvailable());//get days for chat
                    phoneDiff = Sp_Utility.validateDateWithCurrentDateAndGetDiff(spCustomerGetProductModel.getSupportPhoneAvailable());//get days for phone
                    otsDiff = Sp_Utility.validateDateWithCurrentDateAndGetDiff(spCustomerGetProductModel.getSupportOTSAvailable());//get days for ots
                    hwExpDiff = Sp_Utility.validateDateWithCurrentDateAndGetDiff(spCustomerGetProductModel.getHwExpiry());//get days for hw

                    // The threshold is read from the SDK's downtime config on every pass. A
                    // difference above it is treated like no expiry.
                    int remDays = Sp_SupportSDKInit.getInstance().getCheckDownTime().getDialogToBeVisible();
                    if(Sp_SupportSDKInit.getInstance().getCheckDownTime().isRedDotVisible()) {
                        //For each check if difference is available
                        if(hwExpDiff>0 && hwExpDiff <= remDays &&  spCustomerGetProductModel.getHwExpiry() != null && Sp_Utility.isSecurityDateValid(spCustomerGetProductModel.getHwExpiry())){
                            ;//hw expiry is valid, keep its difference
                        }else{
                            hwExpDiff=0;//no need to show update
                        }

                        if(chatExDiff >0 && chatExDiff <= remDays &&  spCustomerGetProductModel.getSupportChatAvailable() != null && Sp_Utility.isSecurityDateValid(spCustomerGetProductModel.getSupportChatAvailable())) {
                            hwExpDiff = chatExDiff;//hwExpDiff holds the resulting difference

                        }

                        if(phoneDiff >0 && phoneDiff <= remDays &&  spCustomerGetProductModel.getSupportPhoneAvailable() != null && Sp_Utility.isSecurityDateValid(spCustomerGetProductModel.getSupportPhoneAvailable())) {
                            hwExpDiff = phoneDiff;//hwExpDiff holds the resulting difference
                        }

                        if(otsDiff >0 && otsDiff <= remDays &&  spCustomerGetProductModel.getSupportOTSAvailable() != null && Sp_Utility.isSecurityDateValid(spCustomerGetProductModel.getSupportOTSAvailable())) {
                            hwExpDiff = otsDiff;//hwExpDiff holds the resulting difference
                        }

                        //for value greater than 0 we will mark as update available
                        if (hwExpDiff > 0) {
                            spCustomerGetProductModel.setEntitlementExpiring(true);
                            spCustomerGetProductModel.setOtsSwDateDifference(hwExpDiff);
                            spCustomerGetProductModel.setPhoneSwDateDifference(hwExpDiff);
                            spCustomerGetProductModel.setChatDateDifference(hwExpDiff);
                            spCustomerGetProductModel.setHwDateDifference(hwExpDiff);
                        } else {
                            spCustomerGetProductModel.setEntitlementExpiring(false);
                        }
                    }

                }

                ((Sp_LandingActivity)context).getProductList().set(count,spCustomerGetProductModel);

            }

            // One rebind after the loop refreshes every row that was marked.
            if(context != null)
            {
                if(spRegisteredProductsAdapter != null) {
                    spRegisteredProductsAdapter.UpdateArrayList(((Sp_LandingActivity) context).getProductList());
                    ((Sp_LandingActivity) context).runOnUiThread(new Runnable() {
                        public void run() {
                            spRegisteredProductsAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }

         }

    }

    /**
     * Registers this fragment unconditionally, replacing any listener already set; this differs
     * from the null checks used in onResume.
     */
    public void setRedDotOnLIst() {
        Sp_SupportSDKInit.getInstance().setCheckDownTimeCallbackListener(this);
    }

    private void showDialog(String message) {
        // When the activity is gone or finishing, neither the dialog nor the SPINNER bit is set.
        if (getActivity() != null && !getActivity().isFinishing()){
            tracker.taskStarted(MyProductsTrack.SPINNER);
            // An empty message falls back to the default fetching string; any other text is shown
            // as given.
            if (message.equalsIgnoreCase("")) {
                Sp_Utility.showProgressDialog(getActivity(), getString(R.string.sp_dialog_fetch_info), false);
            }
            else
            {
                Sp_Utility.showProgressDialog(getActivity(), message, false);
            }
        }
    }

    /**
     * The SPINNER bit is cleared even when the activity is finishing, so the tracker can still
     * reach zero and end the transition.
     */
    private void hideProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()){
            Sp_Utility.hideProgressDialog();
        }
        tracker.taskCompleted(MyProductsTrack.SPINNER);
    }

    /**
     * Created with the fragment instance, before any lifecycle method can call taskCompleted.
     */
    private MyProductsTrack tracker = new MyProductsTrack();
    /**
     * Must be called before onResume to take effect; onResume and setUserVisibleHint reset the
     * flag after they use it.
     */
    public void setFromRegister(boolean fromRegister) {
        isFromRegister = fromRegister;
    }

    /**
     * Bitmask of unfinished screen-load tasks: bit 1 for the first resume, bit 2 for a visible
     * spinner. When the mask drops to zero, the "Screen_Support" transition is ended on the SDK's
     * transition tracker.
     */
    public class MyProductsTrack {

        private static final int NONE = 0;
        protected static final int RESUME = 1;
        protected static final int SPINNER = 2;

        /**
         * Starts as 1, meaning the resume is still pending, so a spinner that finishes before
         * onResume cannot end the transition early.
         */
        private int pendingTasks = 1;

        private MyProductsTrack() {}

        public void taskStarted (int task) {
            // OR sets the bit, so starting the same task twice counts as once.
            pendingTasks = pendingTasks | task;
        }

        public void taskCompleted (int task) {
            // Once nothing is pending, further completions return early, so repeated hides do not
            // end the transition again.
            if (pendingTasks == NONE) return;
            // AND NOT clears one bit. For example, with the spinner started before resume the mask
            // is 3; completing RESUME gives 3 & ~1 = 2, and hiding the spinner gives 2 & ~2 = 0,
            // which ends the transition.
            if ((pendingTasks = pendingTasks & ~task) == NONE) {
                Sp_SupportSDKInit.getInstance().getTransitionTracker().end("Screen_Support");
            }
        }
    }
}
