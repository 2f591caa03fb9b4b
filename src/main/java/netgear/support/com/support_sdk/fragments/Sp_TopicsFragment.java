/*
 * Shows a support screen with a horizontal row of the user's products and a two-column grid of
 * knowledge-base data categories for one selected product. Product data lives in the list held by
 * the hosting Sp_LandingActivity. When the page becomes visible, the fragment either copies that
 * list or fetches it with Retrofit, keeps a deduplicated copy for the product row, and loads
 * categories for the first product through Sp_AsyncKBData. Tapping a product reloads categories
 * for that product, and tapping the search field opens a search screen with the product list. Both
 * network paths show a progress dialog and, with no connection, offer a retry dialog.
 */
package netgear.support.com.support_sdk.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.activities.Sp_LandingActivity;
import netgear.support.com.support_sdk.activities.Sp_OpenSearchlistActivity;
import netgear.support.com.support_sdk.adapters.Sp_DatacategoryAdapter;
import netgear.support.com.support_sdk.adapters.Sp_TopicsAdapter;
import netgear.support.com.support_sdk.asyncTasks.Sp_AsyncKBData;
import netgear.support.com.support_sdk.asyncTasks.Sp_ICallBackResult;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_KBModel;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.interfaces.SP_APIInterface;
import netgear.support.com.support_sdk.interfaces.Sp_OcApi_responseHandler;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;
import netgear.support.com.support_sdk.interfaces.Sp_OnClickCallBack;
import netgear.support.com.support_sdk.response.Sp_GetProductResponse;
import netgear.support.com.support_sdk.utils.Sp_NetgearRetrofitClient;
import netgear.support.com.support_sdk.utils.Sp_Utility;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Sp_TopicsFragment extends Fragment implements Sp_OnClickCallBack {
    /**
     * rcViewModels is the horizontal product row and rcTopicsView is the category grid; both are
     * bound in getIds.
     */
    private RecyclerView rcViewModels, rcTopicsView;
    /**
     * Two-column grid for rcTopicsView; setDatainKbAdaptor replaces its span lookup whenever
     * categories are rebound.
     */
    private GridLayoutManager mLayoutManager;
    /**
     * Deduplicated copy of the activity's product list. Its indexes match the positions the topics
     * adapter reports to OnItemClicked, so it must be updated together with that adapter.
     */
    private List<Sp_CustomerGetProductModel> filteredProductList;
    /**
     * Latest knowledge-base result. getIds starts it as an empty model, so the null check in
     * setUserVisibleHint only matters after a load returns null.
     */
    private Sp_KBModel kbModelSpsdk;
    @Nullable
    private Sp_TopicsAdapter topicsAdapter;
    /**
     * Four icons in large, medium, small2, small order, handed to the category adapter.
     */
    private Drawable[] topicImgArray;
    @Nullable
    private Context context;
    private CustomFontTextView etSearch;
    private View view;
    @Nullable
    private String sfId;
    private TextView noRecords;

    @Override
    public void onResume() {
        // Sets the landing activity's toolbar title on each resume. Only the "Insight" host app
        // gets the alternate search hint.
        super.onResume();
        if (context != null) {
            ((Sp_LandingActivity) context).getToolbarTitle().setText(getString(R.string.sp_support));
        }
        if (Sp_SupportSDKInit.getInstance().getIntegratingAppName() != null && Sp_SupportSDKInit.getInstance().getIntegratingAppName().equalsIgnoreCase("Insight")) {
            etSearch.setHint(getString(R.string.sp_enter_text_to_be_searched));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs when the pager changes visibility, possibly before onCreateView. In that case
        // context is null and nothing loads. Three cases follow: no products yet, products but no
        // categories, or both already loaded.
        if (isVisibleToUser) {
            if (filteredProductList == null || filteredProductList.isEmpty()) {
                if (context != null) {
                    // The activity already holds products, so they are copied instead of fetched.
                    // Otherwise getProductsList fetches them and hides the row until they arrive.
                    if (!((Sp_LandingActivity) context).getProductList().isEmpty()) {
                        if (filteredProductList != null)
                            filteredProductList.addAll(((Sp_LandingActivity) context).getProductList());
                        removeDuplicateValuesFromProductList();
                        if (topicsAdapter != null) {
                            topicsAdapter.UpdateModelsList(filteredProductList);
                        }
                        loadDataForSelectedProduct();
                        noRecords.setVisibility(View.GONE);
                        rcViewModels.setVisibility(View.VISIBLE);
                        // Stores the current product ids through Sp_Utility, the same step the
                        // fetch path takes after a success.
                        Sp_Utility.updateProductIdsInSP(context, ((Sp_LandingActivity) context).getProductList());

                    } else {
                        getProductsList();
                        rcViewModels.setVisibility(View.GONE);
                    }
                }

            } else if (kbModelSpsdk == null || kbModelSpsdk.getDataCategories() == null || kbModelSpsdk.getDataCategories().isEmpty()) {
                // Products are present but no category was loaded, for example after an empty or
                // failed KB result, so the KB is requested again.
                loadDataForSelectedProduct();
            } else {
                // Both are loaded, so the existing model is only rebound to the grid.
                setDatainKbAdaptor();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void loadDataForSelectedProduct() {
        // Always targets the first product. Loading categories for a different product happens
        // only through OnItemClicked.
        if (!filteredProductList.isEmpty()) {
            sfId = filteredProductList.get(0).getSalesForceProductID();
        }
        if (sfId != null && !sfId.isEmpty()) {
            loadKB(sfId);
        }
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getIds must run before the listener is attached, because it assigns etSearch and
        // context.
        view = inflater.inflate(R.layout.sp_layout_topics_fragment, container, false);
        getIds();
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Sp_OpenSearchlistActivity.class);
                if (context != null) {
                    // The activity's full product list, not the deduplicated copy, is passed as a
                    // Serializable extra under "productList".
                    intent.putExtra("productList", (Serializable) ((Sp_LandingActivity) context).getProductList());
                    context.startActivity(intent);
                }
            }
        });
        return view;
    }

    private void removeDuplicateValuesFromProductList() {
        // For each index i, the entry is marked when any later entry has a case-insensitively
        // equal product name. For [A, B, a], i=0 matches j=2, so the first A is collected and the
        // later one is kept.
        List<Sp_CustomerGetProductModel> duplicateProductsList = new ArrayList<>();
        if (context != null) {
            if (!((Sp_LandingActivity) context).getProductList().isEmpty()) {
                for (int i = 0; i < ((Sp_LandingActivity) context).getProductList().size(); i++) {
                    for (int j = i + 1; j < ((Sp_LandingActivity) context).getProductList().size(); j++) {
                        if (((Sp_LandingActivity) context).getProductList().get(j).getProduct() != null && ((Sp_LandingActivity) context).getProductList().get(j).getProduct().equalsIgnoreCase(((Sp_LandingActivity) context).getProductList().get(i).getProduct())) {
                            duplicateProductsList.add(((Sp_LandingActivity) context).getProductList().get(i));
                        }
                    }
                }
            }
        }
        // removeAll drops every filtered entry equal to a collected one, using the model's equals.
        // Because it scans the activity's list, filteredProductList must already mirror it.
        filteredProductList.removeAll(duplicateProductsList);     // filteredProductList are the updated products list
    }

    private void loadKB(String sfId) {
        try {
            if (context != null) {

                if (Sp_Utility.isConnectingToInternet(context)) {
                    showDialog("");
                    // Requests page 1 of the knowledge base for this product in the device
                    // locale's language code.
                    final Sp_AsyncKBData asyncKBdataSpsdk = new Sp_AsyncKBData(sfId, 1, context.getResources().getConfiguration().locale.getLanguage());
                    asyncKBdataSpsdk.execute();
                    asyncKBdataSpsdk.setListener(new Sp_ICallBackResult.AsyncTaskListener() {
                        @Override
                        public void onPostExecuteConcluded(Object result) {
                            // The callback hides the progress dialog, stores the result even if it
                            // is null, and rebinds the grid. It then clears its own listener so
                            // the task keeps no reference to this fragment.
                            Sp_Utility.hideProgressDialog();
                            kbModelSpsdk = (Sp_KBModel) result;
                            setDatainKbAdaptor();
                            asyncKBdataSpsdk.setListener(null);
                        }
                    });
                } else {
                    // Action 1 makes the retry dialog call loadKB again with the same id.
                    noInternetAction(1, sfId);
                }
            }
        } catch (Exception e) {
            // Any exception while starting the load is only printed, so a progress dialog already
            // shown stays open.
            e.printStackTrace();
        }
    }

    private void setDatainKbAdaptor() {
        if (kbModelSpsdk != null && kbModelSpsdk.getDataCategories() != null) {
            final List<?> resorcselist;
            resorcselist = kbModelSpsdk.getDataCategories();
            if (resorcselist != null && !resorcselist.isEmpty()) {
                // Spans alternate in blocks of four over two columns so tiles form paired and
                // full-width rows. An even count gives 1,1,2,2, with two halves and then two full
                // rows. An odd count gives 2,1,1,2. For 5 categories, positions 0, 3 and 4 span
                // the full width and positions 1 and 2 share a row.
                mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {

                        if (resorcselist.size() % 2 == 0) {
                            switch (position % 4) {
                                case 0:
                                    return 1;
                                case 1:
                                    return 1;
                                case 2:
                                    return 2;
                                case 3:
                                    return 2;
                            }
                        } else {
                            switch (position % 4) {
                                case 0:
                                    return 2;
                                case 1:
                                    return 1;
                                case 2:
                                    return 1;
                                case 3:
                                    return 2;
                            }
                        }


                        // Every non-negative position hits one of the four cases above, so this
                        // return is reached only if position%4 falls outside 0 to 3.
                        return 0;
                    }
                });


                Sp_DatacategoryAdapter adapter = null;
                if (context != null) {
                    // The adapter receives the whole KB model, the icon set and the activity's
                    // product list. Without a context the grid gets a null adapter but is still
                    // shown.
                    adapter = new Sp_DatacategoryAdapter(context, kbModelSpsdk, topicImgArray, ((Sp_LandingActivity) context).getProductList());
                }
                rcTopicsView.setAdapter(adapter);
                noRecords.setVisibility(View.GONE);
                rcTopicsView.setVisibility(View.VISIBLE);

            } else {
                // An empty category list and a missing model both show the no-records text in
                // place of the grid.
                noRecords.setVisibility(View.VISIBLE);
                rcTopicsView.setVisibility(View.GONE);
            }

        } else {
            noRecords.setVisibility(View.VISIBLE);
            rcTopicsView.setVisibility(View.GONE);
        }

    }

    private void noInternetAction(final int action, final String sfId) {
        //action: if action parameter is '1' then load KB else load product list
        if (context != null) {
            Sp_Utility.showOkCancelDialog(context, getString(R.string.sp_connection_failed), getString(R.string.sp_connection_failed_desc), true, "", "", new Sp_OkCancelCallbackInterface() {
                @Override
                public void onOkClick(Dialog dialog) {
                    // The dialog is dismissed only while the activity is alive and the dialog is
                    // still showing, so a finishing activity does not dismiss a dialog on a dead
                    // window.
                    if (getActivity() != null && !getActivity().isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // Retrying repeats the same connectivity check, so a still-offline device gets
                    // this dialog again.
                    if (action == 1) {
                        loadKB(sfId);
                    } else {
                        getProductsList();
                    }
                }

                @Override
                public void onCancelClick(Dialog dialog) {
                    if (getActivity() != null && !getActivity().isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    private void getProductsList() {
        if (context != null) {
            if (Sp_Utility.isConnectingToInternet(context)) {
                // Both the product row and the no-records text stay hidden while the request is in
                // flight.
                rcViewModels.setVisibility(View.GONE);
                noRecords.setVisibility(View.GONE);
                showDialog("");
                JSONObject jsonObject = new JSONObject();
                try {
                    // A failure to build the body is only printed, and the request is still sent
                    // with whatever the object holds.
                    jsonObject.put("xCloudId", Sp_SupportSDKInit.getInstance().getxCloudId());
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                // The request body carries the xCloudId, and the OC token is passed as the second
                // argument. enqueue runs the call asynchronously, and its callbacks touch views
                // directly.
                Sp_NetgearRetrofitClient.getClient().create(SP_APIInterface.class).getProductList(jsonObject, Sp_SupportSDKInit.getInstance().getOcToken()).enqueue(new Callback<Sp_GetProductResponse>() {
                    @Override
                    public void onResponse(final Call<Sp_GetProductResponse> call, final Response<Sp_GetProductResponse> response) {
                        if (response != null) {
                            if (response.body() != null && response.body().getMeta() != null) {
                                // parseApiResult reads the response meta and routes it to exactly
                                // one of onSuccess, onError or onTokenExpire below.
                                Sp_Utility.parseApiResult(context, response.body().getMeta(), new Sp_OcApi_responseHandler() {
                                    @Override
                                    public void onSuccess(String successMsg) {
                                        // The activity's shared list is first replaced with the
                                        // response data. The filtered copy is then rebuilt from
                                        // scratch, deduplicated and pushed to the adapter before
                                        // the first product's KB loads.
                                        filterProductList(response.body().getData());
                                        if (context != null && !((Sp_LandingActivity) context).getProductList().isEmpty()) {
                                            rcViewModels.setVisibility(View.VISIBLE);
                                            filteredProductList.clear();
                                            filteredProductList.addAll(((Sp_LandingActivity) context).getProductList());
                                            removeDuplicateValuesFromProductList();
                                            if (topicsAdapter != null) {

                                                topicsAdapter.UpdateModelsList(filteredProductList);
                                            }
                                            loadDataForSelectedProduct();
                                        } else {
                                            noRecords.setVisibility(View.VISIBLE);
                                            rcViewModels.setVisibility(View.GONE);
                                        }
                                        if (context != null) {
                                            Sp_Utility.updateProductIdsInSP(context, ((Sp_LandingActivity) context).getProductList());
                                        }
                                        // The dialog is hidden only after
                                        // loadDataForSelectedProduct. A KB load started there
                                        // opens its own dialog through the same Sp_Utility.
                                        Sp_Utility.hideProgressDialog();
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        Sp_Utility.hideProgressDialog();
                                        noRecords.setVisibility(View.VISIBLE);
                                        rcViewModels.setVisibility(View.GONE);
                                        if (errorMsg != null && !errorMsg.isEmpty()) {
                                            Sp_Utility.createToast(context, errorMsg);
                                        }
                                    }

                                    @Override
                                    public void onTokenExpire(String msg) {
                                        // Token expiry is handed to the host app's callback
                                        // listener. The fragment shows no error of its own, and
                                        // the views are left as they were.
                                        if (getActivity() != null && !getActivity().isFinishing()) {
                                            Sp_Utility.hideProgressDialog();
                                            if (msg != null && !msg.isEmpty() && Sp_SupportSDKInit.getInstance().getCallbackListener() != null) {
                                                Sp_SupportSDKInit.getInstance().getCallbackListener().invalidTokenCallback(msg);
                                            }
                                        }
                                    }
                                });
                            } else {
                                // A response with no body or no meta counts as no records.
                                Sp_Utility.hideProgressDialog();
                                noRecords.setVisibility(View.VISIBLE);
                                rcViewModels.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Sp_GetProductResponse> call, Throwable t) {
                        Sp_Utility.hideProgressDialog();
                        // A transport failure only hides the dialog and shows a toast. Both the
                        // product row and the no-records text stay hidden from the earlier step.
                        Sp_Utility.createToast(context, Sp_Utility.networkErrorHandler(context, t));
                    }
                });
            } else {
                // Action 2 makes the retry dialog call getProductsList again; the id is unused on
                // that path.
                noInternetAction(2, "");
            }
        }
    }

    private void filterProductList(final List<Sp_CustomerGetProductModel> data) {
        // Replaces the contents of the activity's shared list in place without filtering. Other
        // methods and the search screen read products from that list.
        if (context != null) {
            ((Sp_LandingActivity) context).getProductList().clear();
            ((Sp_LandingActivity) context).getProductList().addAll(data);
        }
    }


    private void getIds() {
        // The context is taken first because both layout managers and the topics adapter are built
        // with it.
        context = getActivity();
        rcViewModels = (RecyclerView) view.findViewById(R.id.rc_view);
        rcTopicsView = (RecyclerView) view.findViewById(R.id.rc_topics_view);
        mLayoutManager = new GridLayoutManager(context, 2);
        // Starts the list and model non-null, so later code can call isEmpty and addAll without
        // null checks.
        filteredProductList = new ArrayList<>();
        kbModelSpsdk = new Sp_KBModel();
        rcTopicsView.setLayoutManager(mLayoutManager);
        etSearch = (CustomFontTextView) view.findViewById(R.id.et_search);
        noRecords = (TextView) view.findViewById(R.id.noRecords);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcViewModels.setLayoutManager(layoutManager);
        // This fragment is the click callback, so product taps arrive in OnItemClicked.
        topicsAdapter = new Sp_TopicsAdapter(context, this);
        rcViewModels.setAdapter(topicsAdapter);
        getDrawableByAppName();
    }

    @Override
    public void OnItemClicked(int position) {
        // The local sfId shadows the field, so a tapped product does not change the id that
        // loadDataForSelectedProduct falls back to.
        String sfId = filteredProductList.get(position).getSalesForceProductID();
        loadKB(sfId);
    }


    private void getDrawableByAppName() {
        // A null app name becomes the empty string, which falls through to the default icon set.
        String integratedApp = "";
        if (Sp_SupportSDKInit.getInstance().getIntegratingAppName() != null) {
            integratedApp = Sp_SupportSDKInit.getInstance().getIntegratingAppName().trim();
        }
        if (integratedApp.equalsIgnoreCase("Insight") || integratedApp.equalsIgnoreCase("NightHawk")) {
            // Insight and NightHawk use the insight icons, as does the default branch. Orbi and
            // Meural share the orbi icons, and only Up has its own set.
            topicImgArray = new Drawable[]{getResources().getDrawable(R.drawable.insight_topics_large_icon), getResources().getDrawable(R.drawable.insight_topics_med_icon), getResources().getDrawable(R.drawable.insight_topics_small2_icon), getResources().getDrawable(R.drawable.insight_topics_small_icon)};
        } else if (integratedApp.equalsIgnoreCase("Up")) {
            topicImgArray = new Drawable[]{getResources().getDrawable(R.drawable.up_topics_large_icon), getResources().getDrawable(R.drawable.up_topics_med_icon), getResources().getDrawable(R.drawable.up_topics_small2_icon), getResources().getDrawable(R.drawable.up_topics_small_icon)};
        } else if (integratedApp.equalsIgnoreCase("Orbi")) {
            topicImgArray = new Drawable[]{getResources().getDrawable(R.drawable.orbi_topics_large_icon), getResources().getDrawable(R.drawable.orbi_topics_med_icon), getResources().getDrawable(R.drawable.orbi_topics_small2_icon), getResources().getDrawable(R.drawable.orbi_topics_small_icon)};
        } else if (integratedApp.equalsIgnoreCase("Meural")) {
            topicImgArray = new Drawable[]{getResources().getDrawable(R.drawable.orbi_topics_large_icon), getResources().getDrawable(R.drawable.orbi_topics_med_icon), getResources().getDrawable(R.drawable.orbi_topics_small2_icon), getResources().getDrawable(R.drawable.orbi_topics_small_icon)};
        } else {
            topicImgArray = new Drawable[]{getResources().getDrawable(R.drawable.insight_topics_large_icon), getResources().getDrawable(R.drawable.insight_topics_med_icon), getResources().getDrawable(R.drawable.insight_topics_small2_icon), getResources().getDrawable(R.drawable.insight_topics_small_icon)};
        }
    }

    private void showDialog(String msg) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // An empty message shows the default fetching text; this fragment only ever passes an
            // empty message. Nothing is shown while the activity is missing or finishing.
            if (msg.equalsIgnoreCase("")) {
                Sp_Utility.showProgressDialog(getActivity(), getString(R.string.sp_dialog_fetch_info), false);
            } else {
                Sp_Utility.showProgressDialog(getActivity(), msg, false);
            }
        }
    }
}
