/*
 * Shows the full community discussion list for one product in a vertical list with
 * swipe-to-refresh. onCreateView inflates the layout, reads the product from the arguments under
 * SP_PRODUCT_KEY_STRING, sets up the views and adapter in getIds, and fetches at once with a
 * request count of 30. The fetch callback stores the model and either fills the adapter or shows
 * the no-records label. A swipe clears the model and fetches again, and a tapped row opens
 * Sp_CommunityDiscussionActivity. The view is inflated anew on each onCreateView, so each
 * recreation fetches again.
 */
package netgear.support.com.support_sdk.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.activities.Sp_CommunityDiscussionActivity;
import netgear.support.com.support_sdk.activities.Sp_LandingActivity;
import netgear.support.com.support_sdk.adapters.Sp_MyProductCommunityAdapter;
import netgear.support.com.support_sdk.asyncTasks.Sp_AsyncGetCommunity;
import netgear.support.com.support_sdk.asyncTasks.Sp_ICallBackResult;
import netgear.support.com.support_sdk.beans.Sp_CommunityModel;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;
import netgear.support.com.support_sdk.utils.Sp_Constants;
import netgear.support.com.support_sdk.utils.Sp_RecyclerItemClickListener;
import netgear.support.com.support_sdk.utils.Sp_Utility;

/**
 * Represents see all community screen
 */
public class Sp_MyProductCommunitySeeAllFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = Sp_MyProductCommunitySeeAllFragment.class.getName();
    private RecyclerView rc_view;
    private SwipeRefreshLayout swipe_refresh;
    private View view;
    @Nullable
    private Sp_MyProductCommunityAdapter spMyProductCommunityAdapter;
    @Nullable
    private String productString = "";
    @Nullable
    private Context context;
    @Nullable
    private Sp_CommunityModel communityModelSpsdk;
    private TextView noRecords;


    public Sp_MyProductCommunitySeeAllFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        try {
            view = inflater.inflate(R.layout.sp_layout_my_product_community_see_all_fragment, container, false);
        } catch (InflateException e) {
            e.printStackTrace();
        }
        if (getArguments() != null) {
            // getString returns null when the key is absent, and that null is passed on to the
            // fetch unchanged.
            productString = getArguments().getString(Sp_Constants.SP_PRODUCT_KEY_STRING);
        }
        // getIds must run first because it sets context, the views and the adapter that the fetch
        // callback and listeners use.
        getIds();
        getCommunityList(productString);
        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Drops the old model so that row taps do nothing until the new result arrives.
                communityModelSpsdk = null;
                // Stops the swipe spinner at once; the progress dialog from getCommunityList shows
                // the loading state instead.
                if (swipe_refresh.isRefreshing())
                    swipe_refresh.setRefreshing(false);

                // Uses the same productString read from the arguments, so each refresh queries the
                // same product.
                getCommunityList(productString);
            }
        });
        rc_view.addOnItemTouchListener(new Sp_RecyclerItemClickListener(context, rc_view, new Sp_RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (context != null && communityModelSpsdk != null) {
                    // A refresh that failed leaves the earlier rows listed, so a tapped row may lie
                    // past the model's items.
                    if (Sp_Utility.isConnectingToInternet(context) && communityModelSpsdk.getitems() != null && communityModelSpsdk.getitems().size() > position) {
                        // Sends the conversation's view href and the host's product list, with the
                        // host cast to Sp_LandingActivity.
                        context.startActivity(new Intent(context, Sp_CommunityDiscussionActivity.class).putExtra(Sp_Constants.SP_COMMUNITY_URL_KEY_STRING, communityModelSpsdk.getitems().get(position).getConversationSpsdk().getViewHref())
                                .putExtra("productList", (Serializable) ((Sp_LandingActivity) context).getProductList()));
                    } else
                        Sp_Utility.createToast(context, getString(R.string.sp_internet_check_msg));
                }
            }

            // Long presses are ignored.
            @Override
            public void onLongItemClick(int position) {
            }
        }));


        return view;
    }

    /**
     * Get the ids from layout
     */

    private void getIds() {
        context = getActivity();
        communityModelSpsdk = new Sp_CommunityModel();

        // The default LinearLayoutManager is vertical, unlike the horizontal list on the product
        // tab.
        LinearLayoutManager ll = new LinearLayoutManager(context);
        swipe_refresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        rc_view = view.findViewById(R.id.rc_view);
        rc_view.setLayoutManager(ll);
        noRecords = view.findViewById(R.id.noRecords);

        // The adapter is created on each view creation and starts empty until the first result
        // arrives.
        spMyProductCommunityAdapter = new Sp_MyProductCommunityAdapter(context);
        rc_view.setAdapter(spMyProductCommunityAdapter);


    }

    /**
     * Fetch the community list from API with up to 30 items
     */
    private void getCommunityList(String product) {
        if (context != null) {
            if (Sp_Utility.isNetworkAvailable(context)) {
                try {
                    showDialog("");
                    // Sends the device locale's language code, for example "en", with the request.
                    String language = context.getResources().getConfiguration().locale.getLanguage();
                    // Asks for 30 entries, against 3 on the product tab; no See all link is used
                    // here.
                    final Sp_AsyncGetCommunity asyncGetCommunitySpsdk = new Sp_AsyncGetCommunity(product, 30,language);
                    asyncGetCommunitySpsdk.setListener(new Sp_ICallBackResult.AsyncTaskListener() {
                        @Override
                        public void onPostExecuteConcluded(@Nullable Object result) {

                            if (result != null) {
                                // Replaces the placeholder from getIds, or the null left by a
                                // refresh, so row taps work again.
                                communityModelSpsdk = (Sp_CommunityModel) result;
                                // An empty result hides the list and shows the no-records label; a
                                // failed result leaves the current list and visibility unchanged.
                                if (communityModelSpsdk.getitems() != null && !communityModelSpsdk.getitems().isEmpty()) {
                                    rc_view.setVisibility(View.VISIBLE);
                                    noRecords.setVisibility(View.GONE);
                                    if (spMyProductCommunityAdapter != null)
                                        spMyProductCommunityAdapter.setData(communityModelSpsdk.getitems().subList(0, communityModelSpsdk.getitems().size()));
                                } else {
                                    rc_view.setVisibility(View.GONE);
                                    noRecords.setVisibility(View.VISIBLE);
                                }
                            }
                            // Runs on every outcome; clearing the listener stops the task from
                            // holding this callback and, through it, the fragment.
                            Sp_Utility.hideProgressDialog();
                            asyncGetCommunitySpsdk.setListener(null);
                        }
                    });
                    asyncGetCommunitySpsdk.execute();
                } catch (Exception e) {
                    Sp_Utility.hideProgressDialog();
                    e.printStackTrace();
                }
            } else {
                // Offline: the list and no-records label keep their current state, and only the
                // retry dialog is shown.
                noInternetAction(product);
            }

        }

    }

    /**
     * Internet not connected then this method calls
     * If Ok is pressed the community list is fetched again, otherwise the dialog is dismissed
     */
    private void noInternetAction(final String product) {
        if (context != null) {
            Sp_Utility.showOkCancelDialog(context, getString(R.string.sp_connection_failed), getString(R.string.sp_connection_failed_desc), true, "", "", new Sp_OkCancelCallbackInterface() {
                @Override
                public void onOkClick(Dialog dialogInterface) {
                    // The dialog is dismissed only while the activity is alive, but the retry runs
                    // either way.
                    if (getActivity() != null && !getActivity().isFinishing() && dialogInterface.isShowing())
                        dialogInterface.dismiss();
                    getCommunityList(product);
                }

                @Override
                public void onCancelClick(Dialog dialogInterface) {
                    if (getActivity() != null && !getActivity().isFinishing() && dialogInterface.isShowing())
                        dialogInterface.dismiss();
                }
            });
        }
    }

    /**
     * This dialog is a loading dialog
     */
    private void showDialog(String message) {
        // Skips the dialog when the fragment is detached or the activity is finishing, since a
        // dialog cannot be shown there.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (message.equalsIgnoreCase(""))
                Sp_Utility.showProgressDialog(getActivity(), getString(R.string.sp_dialog_fetch_info), false);
            else
                Sp_Utility.showProgressDialog(getActivity(), message, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


    }

    @Override
    public void onClick(View view) {


    }

}
