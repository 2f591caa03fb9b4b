/*
 * Shows up to a few community discussion entries for one product in a horizontal list on a
 * landing-screen tab. onResume reads the product name from the host Sp_LandingActivity's product
 * list at the index given by the "item" argument. onResume and setUserVisibleHint start a fetch
 * only while the tab is visible and nothing has loaded yet. getCommunityList runs
 * Sp_AsyncGetCommunity with a count of 3 behind a progress dialog, and its callback stores the
 * model, switches between the list and the no-records label and fills the adapter. A tapped row
 * opens Sp_CommunityDiscussionActivity, and See all swaps in Sp_MyProductCommunitySeeAllFragment.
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

import java.io.Serializable;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.activities.Sp_CommunityDiscussionActivity;
import netgear.support.com.support_sdk.activities.Sp_LandingActivity;
import netgear.support.com.support_sdk.adapters.Sp_MyProductCommunityAdapter;
import netgear.support.com.support_sdk.asyncTasks.Sp_AsyncGetCommunity;
import netgear.support.com.support_sdk.asyncTasks.Sp_ICallBackResult;
import netgear.support.com.support_sdk.beans.Sp_CommunityModel;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;
import netgear.support.com.support_sdk.utils.Sp_Constants;
import netgear.support.com.support_sdk.utils.Sp_RecyclerItemClickListener;
import netgear.support.com.support_sdk.utils.Sp_Utility;

/**
 * Represents community screen
 */
public class Sp_MyProductCommunityFragment extends Fragment {
    private static final String TAG = Sp_MyProductCommunityFragment.class.getName();
    private RecyclerView rcView;
    private View view;
    @Nullable
    private Sp_MyProductCommunityAdapter spMyProductCommunityAdapter;
    @Nullable
    private String productString = "";
    @Nullable
    private Context context;
    private TextView noRecords;
    private CustomFontTextView tvSeeAll;
    /**
     * Holds the latest fetch result, and starts as an empty placeholder from getIds; an empty or
     * missing items list is how the fragment tells that nothing has loaded and another fetch is
     * needed.
     */
    @Nullable
    private Sp_CommunityModel communityModelSpsdk;

    public Sp_MyProductCommunityFragment() {
        // Required empty public constructor
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // Refetches only when nothing is loaded, so switching back to a tab that already has
            // items reuses them instead of calling the API again.
            if (communityModelSpsdk == null || communityModelSpsdk.getitems() == null || communityModelSpsdk.getitems().isEmpty()) {
                // Before onResume has set the product, productString is still "" and no fetch
                // starts.
                if (productString != null && !productString.isEmpty()) {
                    getCommunityList(productString);
                }
            }
            // Pushes any items already loaded into the adapter again and refreshes the See all
            // visibility; with no model or no items it does nothing.
            updateDataInAdapter();
        }

        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when "item" is absent, so the first product is used by
            // default.
            int item = getArguments().getInt("item");
            // The host is cast to Sp_LandingActivity; with an empty or null product list,
            // productString keeps its earlier value.
            if (context != null && ((Sp_LandingActivity) context).getProductList() != null && !((Sp_LandingActivity) context).getProductList().isEmpty()) {
                productString = ((Sp_LandingActivity) context).getProductList().get(item).getProduct();
            }
        }
        // Covers the tab that is already visible when it resumes, where setUserVisibleHint ran
        // before productString was known and so could not fetch.
        if (getUserVisibleHint() && productString != null && !productString.isEmpty()
                && (communityModelSpsdk == null || communityModelSpsdk.getitems() == null || communityModelSpsdk.getitems().isEmpty())) {
            getCommunityList(productString);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (view != null) {
            // The inflated view is kept across onCreateView calls, so it must be detached from its
            // old parent first; a View can have only one parent, and returning it while still
            // attached would fail when the new container adds it.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) parent.removeView(view);
        }

        // Only the first call inflates and wires listeners; later calls return the same view with
        // its existing adapter and item listener.
        if (view == null) {

            try {
                view = inflater.inflate(R.layout.sp_layout_my_product_articles_fragment, container, false);
            } catch (InflateException e) {
                e.printStackTrace();
            }

            // getIds has to run before the adapter is built, because it sets context and rcView,
            // which the next lines use.
            getIds();

            spMyProductCommunityAdapter = new Sp_MyProductCommunityAdapter(context);
            rcView.setAdapter(spMyProductCommunityAdapter);

            rcView.addOnItemTouchListener(new Sp_RecyclerItemClickListener(context, rcView, new Sp_RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (context != null && communityModelSpsdk != null) {
                        // Opens the discussion only while online and otherwise shows the
                        // connection toast; the product list goes along with the conversation's
                        // view href.
                        if (Sp_Utility.isConnectingToInternet(context) && communityModelSpsdk.getitems().size() >= position) {
                            context.startActivity(new Intent(context, Sp_CommunityDiscussionActivity.class)
                                    .putExtra("productList", (Serializable) ((Sp_LandingActivity) context).getProductList())
                                    .putExtra(Sp_Constants.SP_COMMUNITY_URL_KEY, communityModelSpsdk.getitems().get(position).getConversationSpsdk().getViewHref()));
                        } else
                            Sp_Utility.createToast(context, getString(R.string.sp_internet_check_msg));
                    }
                }

                // Long presses are ignored.
                @Override
                public void onLongItemClick(int position) {

                }
            }));


        }
        return view;

    }

    /**
     * Fetch the community list from API
     */
    private void getCommunityList(String product) {
        // Logs the start of every fetch attempt through addGlassBoxEvents; the outcome is logged
        // later as Success or Failure.
        Sp_Utility.addGlassBoxEvents("Sp_Community", "Started", null);

        if (context != null) {
            if (Sp_Utility.isNetworkAvailable(context)) {
                try {
                    // An empty message makes showDialog fall back to the default fetch-info text.
                    showDialog("");
                    // Sends the device locale's language code, for example "en", with the request.
                    String language = context.getResources().getConfiguration().locale.getLanguage();
                    // Asks for 3 entries; updateDataInAdapter relies on this same number to decide
                    // whether See all is shown.
                    final Sp_AsyncGetCommunity asyncGetCommunitySpsdk = new Sp_AsyncGetCommunity(product, 3,language);
                    asyncGetCommunitySpsdk.setListener(new Sp_ICallBackResult.AsyncTaskListener() {
                        @Override
                        public void onPostExecuteConcluded(@Nullable Object result) {
                            if (result != null) {
                                Sp_Utility.addGlassBoxEvents("Sp_Community", "Success", null);

                                // Replaces the placeholder model, so later taps and visibility
                                // checks read the fetched items.
                                communityModelSpsdk = (Sp_CommunityModel) result;
                                if (communityModelSpsdk.getitems() != null && !communityModelSpsdk.getitems().isEmpty()) {
                                    rcView.setVisibility(View.VISIBLE);
                                    noRecords.setVisibility(View.GONE);
                                    updateDataInAdapter();
                                } else {
                                    rcView.setVisibility(View.GONE);
                                    tvSeeAll.setVisibility(View.GONE);
                                    noRecords.setVisibility(View.VISIBLE);
                                }

                            } else {
                                Sp_Utility.addGlassBoxEvents("Sp_Community", "Failure", "No Community Found");

                                rcView.setVisibility(View.GONE);
                                tvSeeAll.setVisibility(View.GONE);
                                noRecords.setVisibility(View.VISIBLE);

                            }
                            // Runs after both the success and the failure branch; clearing the
                            // listener stops the task from holding this callback and, through it,
                            // the fragment.
                            Sp_Utility.hideProgressDialog();
                            asyncGetCommunitySpsdk.setListener(null);
                        }
                    });
                    asyncGetCommunitySpsdk.execute();
                } catch (Exception e) {
                    Sp_Utility.addGlassBoxEvents("Sp_Community", "Failure", e.getMessage());

                    Sp_Utility.hideProgressDialog();
                    e.printStackTrace();
                }
            } else {
                Sp_Utility.addGlassBoxEvents("Sp_Community", "Failure", "No Internet");

                // Offline: the list and See all are hidden, the no-records label is shown, and a
                // retry dialog is offered.
                rcView.setVisibility(View.GONE);
                tvSeeAll.setVisibility(View.GONE);
                noRecords.setVisibility(View.VISIBLE);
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
                    if (dialogInterface.isShowing())
                        dialogInterface.dismiss();
                    // OK retries with the same product; if still offline, getCommunityList shows
                    // this dialog again.
                    getCommunityList(product);
                }

                @Override
                public void onCancelClick(Dialog dialogInterface) {
                    if (dialogInterface.isShowing())
                        dialogInterface.dismiss();
                }
            });


        }
    }

    /**
     * Add the data in adapter
     */

    private void updateDataInAdapter() {
        if (communityModelSpsdk != null && communityModelSpsdk.getitems() != null && !communityModelSpsdk.getitems().isEmpty()) {
            // Exactly 3 items means the list is full and more may exist, so See all is shown. For
            // example, 3 items shows the link and 2 items hides it.
            if (communityModelSpsdk.getitems().size() == 3)
                tvSeeAll.setVisibility(View.VISIBLE);
            else
                tvSeeAll.setVisibility(View.GONE);

            // subList(0, size) covers the whole items list.
            if (spMyProductCommunityAdapter != null)
                spMyProductCommunityAdapter.setData(communityModelSpsdk.getitems().subList(0, communityModelSpsdk.getitems().size()));
        }
    }

    /**
     * Get the ids from layout
     */

    private void getIds() {
        // The activity serves as the context for the adapter, dialogs, toasts and the casts to
        // Sp_LandingActivity.
        context = getActivity();
        communityModelSpsdk = new Sp_CommunityModel();

        tvSeeAll = view.findViewById(R.id.tv_see_all);
        tvSeeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new Sp_MyProductCommunitySeeAllFragment();
                Bundle bundle = new Bundle();
                // Passes productString as it stands when tapped, so the See all screen queries the
                // product this tab currently shows.
                bundle.putString(Sp_Constants.SP_PRODUCT_KEY_STRING, productString);
                if (context != null)
                    bundle.putSerializable("productList", (Serializable) ((Sp_LandingActivity) context).getProductList());

                fragment.setArguments(bundle);
                // Replaces R.id.container and adds the swap to the back stack, so back returns to
                // this tab with its cached view.
                if (getActivity() != null)
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();

            }

        });
        rcView = view.findViewById(R.id.rc_view);
        // Horizontal layout, so the few fetched entries scroll sideways.
        rcView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        noRecords = view.findViewById(R.id.noRecords);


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

}
