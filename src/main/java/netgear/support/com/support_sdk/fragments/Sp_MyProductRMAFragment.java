/*
 * Shows the return (RMA) records that belong to one product, chosen by position from the host
 * landing activity's product list. onCreateView inflates the layout once and keeps it, binds the
 * widgets and picks the product. It loads data at once if the page is already visible;
 * setUserVisibleHint reloads on later visits. loadData shows a progress dialog, posts the
 * customer's cloud id with the stored token and keeps only records whose registration ID matches
 * the product. loadAdapter then shows either the list or the no-records label. When offline, an
 * OK/Cancel dialog is shown whose OK retries loadData.
 */
package netgear.support.com.support_sdk.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.activities.Sp_LandingActivity;
import netgear.support.com.support_sdk.adapters.Sp_MyProductRMAAdapter;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_RMAResponse;
import netgear.support.com.support_sdk.beans.Sp_RMAsDetail;
import netgear.support.com.support_sdk.beans.Sp_RmaData;
import netgear.support.com.support_sdk.interfaces.SP_APIInterface;
import netgear.support.com.support_sdk.interfaces.Sp_OcApi_responseHandler;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;
import netgear.support.com.support_sdk.utils.Sp_Constants;
import netgear.support.com.support_sdk.utils.Sp_NetgearRetrofitClient;
import netgear.support.com.support_sdk.utils.Sp_Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Sp_MyProductRMAFragment extends Fragment {

    /**
     * Root view kept across onCreateView calls so the layout is inflated and the request sent only
     * on the first creation; it is also the signal in setUserVisibleHint that widgets are bound.
     */
    private View view;
    /**
     * Set from getActivity() in getIds, so it stays null until the view is first created and every
     * use guards against that.
     */
    @Nullable
    private Context context;
    /**
     * Position into the landing activity's product list; stays 0 when no arguments were supplied,
     * selecting the first product.
     */
    private int itemSelected;
    /**
     * Filtered records shared by the response callback and loadAdapter; created empty in getIds
     * and cleared before each refill.
     */
    private List<Sp_RMAsDetail> rmaList;
    private TextView noRecords;
    private RecyclerView rmaRecyclerView;
    private TextView mNoInternetLbl;
    private static final String TAG = Sp_MyProductRMAFragment.class.getName();
    private Sp_CustomerGetProductModel productItem;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This runs each time the page becomes visible, so every visit sends a fresh request. If
        // it runs before onCreateView, the load is left to onCreateView.
        if (isVisibleToUser && view != null) {
            // Offline on a visit: the retry dialog is shown and the empty label is forced visible,
            // so stale rows are not the only thing on screen.
            if (!Sp_Utility.isConnectingToInternet(context)) {
                noInternetAction();
                noRecords.setVisibility(View.VISIBLE);
            } else {
                loadData();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A cached view may still be attached to the container of an earlier creation; a view can
        // have only one parent, so it is detached before being returned again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        if (view == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            view = inflater.inflate(R.layout.sp_layout_my_product_rma_fragment, container, false);
            getIds();
            //getting the clicked item position from landing activity
            if (getArguments() != null && context != null) {
                itemSelected = getArguments().getInt(Sp_Constants.SP_ITEM_KEY_STRING);
            }
            //getting product model from landing activity list
            if (context != null) {
                // Casts the host to the landing activity, so this fragment only works inside that
                // activity; e.g. an argument of 2 selects the third product in its list.
                productItem = ((Sp_LandingActivity) context).getProductList().get(itemSelected);
            }
            // setUserVisibleHint skips loading while view is null, so a page that is already
            // visible at creation must start its load here.
            if (getUserVisibleHint()) {
                loadData();
            }
        }
        return view;
    }

    private void loadData() {

        try {
            //glassbox
            Sp_Utility.addGlassBoxEvents("Sp_RMA", "Started", null);
            if (context != null && Sp_Utility.isConnectingToInternet(context)) {
                // An empty message makes showDialog use the default fetch-info string.
                showDialog("");
                JsonObject json = new JsonObject();
                json.addProperty("xCloudId", Sp_SupportSDKInit.getInstance().getxCloudId());
                SP_APIInterface apiService = Sp_NetgearRetrofitClient.getClient().create(SP_APIInterface.class);
                Call<Sp_RMAResponse> call = apiService.getRMA(json, Sp_SupportSDKInit.getInstance().getOcToken());
                call.enqueue(new Callback<Sp_RMAResponse>() {
                    @Override
                    public void onResponse(Call<Sp_RMAResponse> call, final Response<Sp_RMAResponse> response) {
                        // Only a body with meta is handed to parseApiResult, which calls exactly
                        // one of the three handler methods below; anything else falls to the
                        // generic failure branch.
                        if (response != null && response.body() != null && response.body().getMeta() != null) {
                            Sp_Utility.parseApiResult(context, response.body().getMeta(), new Sp_OcApi_responseHandler() {
                                @Override
                                public void onSuccess(String message) {
                                    //glassbox
                                    Sp_Utility.addGlassBoxEvents("Sp_RMA", "Success", null);
                                    // Cleared first so each repeated load replaces the rows
                                    // instead of appending duplicates.
                                    rmaList.clear();
                                    Sp_RmaData rmaData = response.body().getData();
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        Sp_Utility.hideProgressDialog();
                                    }
                                    if (rmaData != null && rmaData.getRMAs() != null && !rmaData.getRMAs().isEmpty()) {
                                        for (int i = 0; i < rmaData.getRMAs().size(); i++) {
                                            // Null records, null IDs or a missing product are
                                            // skipped, so with no product the list stays empty and
                                            // the no-records label shows.
                                            if (rmaData.getRMAs().get(i) != null && rmaData.getRMAs().get(i).getRegistrationID() != null && productItem != null && productItem.getRegistration_ID() != null) {
                                                // Example: product ID R1 and records with R1, R2, R1
                                                // keep two records.
                                                if (rmaData.getRMAs().get(i).getRegistrationID().equals(productItem.getRegistration_ID())) {
                                                    rmaList.add(rmaData.getRMAs().get(i));
                                                }
                                            }
                                        }
                                    }
                                    loadAdapter();
                                }

                                @Override
                                public void onError(String message) {
                                    //glassbox
                                    Sp_Utility.addGlassBoxEvents("Sp_RMA", "Failure", Sp_Utility.parseApiResultForAppsee(context, response.body().getMeta()));
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        Sp_Utility.hideProgressDialog();
                                    }
                                    loadAdapter();
                                }

                                @Override
                                public void onTokenExpire(String message) {
                                    // Unlike the other outcomes, the list is not redrawn here; the
                                    // screen keeps whatever it showed before.
                                    Sp_Utility.addGlassBoxEvents("Sp_RMA", "Failure", Sp_Utility.getLocalizedResources("sp_error_9025",context));
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        Sp_Utility.hideProgressDialog();
                                        // The host app is told about the invalid token only when a
                                        // non-empty message exists and a callback listener was
                                        // registered.
                                        if (message != null && !message.isEmpty() && Sp_SupportSDKInit.getInstance().getCallbackListener() != null) {
                                            Sp_SupportSDKInit.getInstance().getCallbackListener().invalidTokenCallback(message);
                                        }
                                    }
                                }
                            });
                        } else {
                            //glassbox
                            Sp_Utility.addGlassBoxEvents("Sp_RMA", "Failure", "Something went wrong please try again later");
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                Sp_Utility.hideProgressDialog();
                            }
                            loadAdapter();
                        }
                    }

                    @Override
                    public void onFailure(Call<Sp_RMAResponse> call, Throwable t) {
                        //glassbox
                        Sp_Utility.addGlassBoxEvents("Sp_RMA", "Failure", t.getMessage());
                        // Hides the dialog, redraws with the current list, then toasts a message
                        // built from the throwable.
                        Sp_Utility.hideProgressDialog();
                        loadAdapter();
                        if (context != null) {
                            Sp_Utility.createToast(context, Sp_Utility.networkErrorHandler(context, t));
                        }
                    }
                });
            } else {
                //glassbox
                Sp_Utility.addGlassBoxEvents("Sp_RMA", "Failure", "No Internet");
                if (getActivity() != null && !getActivity().isFinishing()) {
                    Sp_Utility.hideProgressDialog();
                }
                // Offline: no request is made; the retry dialog is offered instead.
                noInternetAction();
            }
        } catch (Exception e) {
            //glassbox
            Sp_Utility.addGlassBoxEvents("Sp_RMA", "Failure", e.getMessage());
            e.printStackTrace();
            // Any exception while building the request only hides the dialog; the list and label
            // keep their previous state.
            if (getActivity() != null && !getActivity().isFinishing()) {
                Sp_Utility.hideProgressDialog();
            }
        }
    }

    private void loadAdapter() {
        try {
            // A new adapter and layout manager are set on each call, so the list always reflects
            // the current contents of rmaList.
            if (!rmaList.isEmpty()) {
                RecyclerView.Adapter mAdapter = new Sp_MyProductRMAAdapter(rmaList);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
                rmaRecyclerView.setLayoutManager(mLayoutManager);
                rmaRecyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                noRecords.setVisibility(View.GONE);
                rmaRecyclerView.setVisibility(View.VISIBLE);
            } else {
                // Empty after filtering or after an error: the list is hidden and the label shown.
                rmaRecyclerView.setVisibility(View.GONE);
                noRecords.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //calling when there is no internet
    private void noInternetAction() {
        // Without a context the dialog cannot be built, so nothing happens.
        if (context != null) {
            Sp_Utility.showOkCancelDialog(context, getString(R.string.sp_connection_failed), getString(R.string.sp_connection_failed_desc), true,
                    "", "", new Sp_OkCancelCallbackInterface() {
                        @Override
                        public void onOkClick(Dialog dialog) {
                            if (getActivity() != null && !getActivity().isFinishing() && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // Retries the whole load; if still offline, loadData shows this dialog
                            // again, so the user can keep retrying until Cancel.
                            loadData();
                        }

                        @Override
                        public void onCancelClick(Dialog dialog) {
                            // Cancel only closes the dialog and leaves the current list or label
                            // as it is.
                            if (getActivity() != null && !getActivity().isFinishing() && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    });
        }
    }

    /**
     * this method will initialise all the widget object created for xml layout.
     */
    private void getIds() {
        try {
            // Must run before anything in onCreateView reads context, which is why it is the first
            // step after inflation.
            context = getActivity();
            rmaList = new ArrayList<>();
            rmaRecyclerView = view.findViewById(R.id.rma_recycler_view);
            noRecords = view.findViewById(R.id.noRecords);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDialog(String message) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // An empty message selects the localized default text; any other message is shown as
            // given, and the dialog cannot be cancelled by the user.
            if (message.equalsIgnoreCase("")) {
                Sp_Utility.showProgressDialog(getActivity(), getString(R.string.sp_dialog_fetch_info), false);
            } else {
                Sp_Utility.showProgressDialog(getActivity(), message, false);
            }
        }
    }


}
