/*
 * Lists community results for a search term in a RecyclerView, with pull-to-refresh and paging
 * that starts when the user scrolls near the end. When opened from the search activity, each page
 * is fetched with Sp_AsyncOpenSearchList and appended to the result list held by the host
 * Sp_OpenSearchlistActivity. getSearchedCommunityList then filters that shared list down to
 * community-source items and hands them to the adapter. Otherwise each fetched page is filtered
 * directly and appended to the adapter. onCreateView must call getIds before any listener touches
 * the views, and the loading flag blocks new page requests while one is in flight.
 */
package netgear.support.com.support_sdk.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.activities.Sp_OpenSearchlistActivity;
import netgear.support.com.support_sdk.adapters.Sp_CommunityAdapter;
import netgear.support.com.support_sdk.asyncTasks.Sp_AsyncOpenSearchList;
import netgear.support.com.support_sdk.asyncTasks.Sp_ICallBackResult;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_OpenSearchModel;
import netgear.support.com.support_sdk.beans.Sp_OpensearchResult;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;
import netgear.support.com.support_sdk.utils.Sp_Constants;
import netgear.support.com.support_sdk.utils.Sp_Utility;

public class Sp_CommunitySeeAllFragemnt extends Fragment {
    private static final String TAG = Sp_CommunitySeeAllFragemnt.class.getName();
    @Nullable
    private Context context;
    RelativeLayout rlArticles;
    private View view;
    @Nullable
    private String filter_term = "";
    @Nullable
    private LinearLayoutManager layoutManager;
    @Nullable
    private Sp_CommunityAdapter adapter;
    int page =1;
    @Nullable
    private String searchTextString;

    RecyclerView rcArticles;
    /**
     * Community-source items copied from the activity's shared list; cleared and rebuilt on every
     * call to getSearchedCommunityList.
     */
    private List<Sp_OpensearchResult> searchedCommunityList;
    /**
     * Community items of the latest response only, used when not opened from the search activity;
     * cleared at the start of each callback.
     */
    private List<Sp_OpensearchResult> communityList;
    /**
     * Raw results of the latest response; a new list is created for each callback, so nothing
     * carries over between pages.
     */
    private List<Sp_OpensearchResult> opensearchResultSpsdk;
    /**
     * Offset passed to the search request. It grows by 30 when a page holds no community items,
     * and it is reset to the activity's result count when the searched list is rebuilt, which is
     * where each scroll page starts.
     */
    private int lastItem = 0;
    LinearLayout noDataCategory;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * The three scroll metrics below are written in onScrolled and read only there.
     */
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisibleItems;
    /**
     * Set true just before a request starts and false at the end of its callback; while true, the
     * scroll listener requests no further pages.
     */
    @NonNull
    private Boolean loading = false;
    /**
     * Passed to every adapter this fragment creates; the "productList" argument replaces it when
     * arguments exist, and Bundle.getSerializable returns null if that key is absent.
     */
    private List<Sp_CustomerGetProductModel> productList = new ArrayList<>();
    /**
     * Read from the arguments; decides whether results go through the activity's shared list and
     * whether the paging scroll listener is attached.
     */
    @NonNull
    private Boolean isFromSearchActivity = false;
    private TextView tvSearchedText;

    @Override
    public void onResume() {
        super.onResume();
        // Only the search-activity case reloads on resume: results the activity already holds are
        // shown without a network call, otherwise a fresh fetch runs when a search term exists.
        // The casts assume the host is Sp_OpenSearchlistActivity.
        if (isFromSearchActivity) {
            if (context != null) {
                if (((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk() != null &&
                        !((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk().isEmpty()) {

                    getSearchedCommunityList();

                } else {
                    if (searchTextString != null && !searchTextString.isEmpty()) {
                        loadOpenSearchList(false);
                        tvSearchedText.setText(searchTextString);

                    }

                }


            } else {
                if (searchTextString != null && !searchTextString.isEmpty()) {
                    loadOpenSearchList(false);
                    tvSearchedText.setText(searchTextString);

                }
            }

        }
        // The keyboard is hidden on every resume, whatever the source.
        if (context!=null)
            Sp_Utility.hideKeyboard(context);
    }

    public Sp_CommunitySeeAllFragemnt() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.sp_layout_community_see_all_fragment, container, false);
        // Reset first so the list is non-null when the fragment has no arguments.
        productList = new ArrayList<>();

        if (getArguments() != null) {
            this.searchTextString = getArguments().getString(Sp_Constants.SP_SEARCHED_TERM_STRING);
            this.filter_term = getArguments().getString(Sp_Constants.SP_FILTER_TERM_STRING);
            this.isFromSearchActivity = getArguments().getBoolean(Sp_Constants.SP_FROM_SEARCH_ACTIVITY_KEY);
            productList = (List<Sp_CustomerGetProductModel>) getArguments().getSerializable("productList");

        }
        // Must run before the listeners below, because swipeRefresh and rcArticles are assigned
        // there.
        getIds();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // A new adapter is set so the refreshed results replace what is shown.
                adapter = new Sp_CommunityAdapter(context, 2, productList);
                rcArticles.setAdapter(adapter);
                // Resetting the offset to 0 makes the refresh fetch begin at the first result.
                lastItem = 0;

                // The swipe spinner is stopped at once; the progress dialog shown by
                // loadOpenSearchList shows progress instead.
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                if (isFromSearchActivity) {
                    // Passing true clears both the searched list and the activity's shared list
                    // before fetching, so the refresh starts from empty.
                    loadOpenSearchList(true);
                }
            }
        });
        // Paging is wired only for the search-activity case, where offsets come from the
        // activity's shared list.
        if (isFromSearchActivity) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                rcArticles.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {


                        // Upward scrolls (dy <= 0) never trigger paging.
                        if (dy > 0) //check for scroll down
                        {
                            if (layoutManager != null) {
                                visibleItemCount = layoutManager.getChildCount();
                                totalItemCount = layoutManager.getItemCount();
                                pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                                if (!loading) {
                                    // Fires one item before the end: with 10 children visible,
                                    // first visible position 19 and 30 items in total, 10 + 19 + 1
                                    // = 30 >= 30, so the next page is requested while position 29
                                    // is still off screen.
                                    if ((visibleItemCount + pastVisibleItems + 1) >= totalItemCount) {
                                        //Do pagination.. i.e. fetch new data
                                        if (context != null) {

                                            if (Sp_Utility.isConnectingToInternet(context)) {
                                                // Shows the footer spinner; the request callback
                                                // hides it again when it finishes.
                                                view.findViewById(R.id.load_more_progress).setVisibility(View.VISIBLE);

                                                loading = false;
                                                // The request uses the current lastItem, which
                                                // getSearchedCommunityList last set to the size of
                                                // the shared list.
                                                loadOpenSearchList(false);

                                            } else {
                                                noInternetAction();
                                            }
                                        }


                                    }
                                }

                            }
                        }
                    }
                });
            }
        }
        return view;
    }


    /**
     * Rebuilds the community list from the activity's shared results. lastItem is set to the size
     * of the whole shared list, including non-community items. For example, 25 shared results of
     * which 8 are community items give lastItem 25, and the adapter receives the 8 items.
     */
    private void getSearchedCommunityList() {
        if (searchedCommunityList != null) {
            searchedCommunityList.clear();
        }
        if (context != null) {
            if (((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk() != null) {
                lastItem = ((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk().size();
                for (int i = 0; i < ((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk().size(); i++) {
                    // Items with a null source are skipped rather than compared.
                    if (((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk().get(i).getSource() != null) {
                        if (((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk().get(i).getSource().equalsIgnoreCase(Sp_Constants.SP_ONLINE_COMMUNITY_KEY_OPEN_SEARCH)) {
                            searchedCommunityList.add(((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk().get(i));
                        }
                    }


                }
                // The adapter receives the whole rebuilt list, not just the newest page; an empty
                // list hides the article container instead.
                if (adapter != null) {
                    if (searchedCommunityList != null && !searchedCommunityList.isEmpty()) {
                        rlArticles.setVisibility(View.VISIBLE);
                        adapter.updateCommunityList(searchedCommunityList);

                    } else {
                        rlArticles.setVisibility(View.GONE);
                    }
                }
                // The progress dialog is hidden here only when the context and the activity's list
                // are both non-null.
                Sp_Utility.hideProgressDialog();


            }
        }
    }

    /**
     * Starts one asynchronous page request and handles its result in the listener. The request
     * uses the search term, the "search" mode, the filter term, the offset lastItem and the device
     * language code (for example "en"). Without a connection it shows the retry dialog instead,
     * and any exception while building the request is printed and dropped.
     */
    private void loadOpenSearchList(boolean isFromPulltoRefresh) {
        try {
            if (context != null) {
                if (Sp_Utility.isConnectingToInternet(context)) {
                    if (isFromPulltoRefresh) {
                        if (searchedCommunityList != null) {
                            searchedCommunityList.clear();
                        }
                        if (context != null) {
                            if (((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk() != null) {
                                ((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk().clear();
                            }
                        }
                    }
                    // Set before the request starts so scroll events during the fetch cannot queue
                    // a second page.
                    loading = true;
                    showDialog("");
                    final Sp_AsyncOpenSearchList asyncOpenSearchlistSpsdk = new Sp_AsyncOpenSearchList(searchTextString, "search", filter_term, lastItem, context.getResources().getConfiguration().locale.getLanguage());
                    // passing Listener
                    asyncOpenSearchlistSpsdk.setListener(new Sp_ICallBackResult.AsyncTaskListener() {
                        @Override
                        public void onPostExecuteConcluded(@Nullable Object result) {
                            if (result != null) {
                                try {
                                    opensearchResultSpsdk = new ArrayList<>();
                                    communityList.clear();
                                    Sp_OpenSearchModel opensearchlist = (Sp_OpenSearchModel) result;
                                    if (opensearchlist.getResults() != null && !opensearchlist.getResults().isEmpty()) {
                                        opensearchResultSpsdk.addAll(opensearchlist.getResults());
                                        for (int i = 0; i < opensearchResultSpsdk.size(); i++) {
                                            if (isFromSearchActivity) {
                                                if (((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk() != null
                                                        && ((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk().size() > 0) {
                                                    // A result joins the shared list unless its title
                                                    // matches the shared list's first element, ignoring
                                                    // case; only that first element is compared.
                                                    if (!((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk().get(0).getTitle().equalsIgnoreCase(opensearchResultSpsdk.get(i).getTitle())) {
                                                        ((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk().add(opensearchResultSpsdk.get(i));
                                                    }
                                                } else {
                                                    ((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk().add(opensearchResultSpsdk.get(i));
                                                }
                                            } else {
                                                if (opensearchResultSpsdk.get(i).getSource().equalsIgnoreCase(Sp_Constants.SP_ONLINE_COMMUNITY_KEY_OPEN_SEARCH)) {
                                                    communityList.add(opensearchResultSpsdk.get(i));
                                                }
                                            }

                                        }
                                        // In the search-activity case the UI is rebuilt from the
                                        // whole shared list rather than from this page alone.
                                        if (isFromSearchActivity) {
                                            getSearchedCommunityList();
                                        } else {
                                            if (!communityList.isEmpty()) {
                                                Sp_Utility.hideProgressDialog();
                                                rlArticles.setVisibility(View.VISIBLE);
                                                if (adapter != null) {
                                                    adapter.addArticlesList(communityList);
                                                }
                                            } else {
                                                // A page with no community items moves the offset
                                                // forward by 30 and requests again, for example 0,
                                                // then 30, then 60. This repeats until a page holds
                                                // community items or a response comes back null or
                                                // empty.
                                                rlArticles.setVisibility(View.GONE);
                                                lastItem = lastItem + 30;
                                                loadOpenSearchList(false);

                                            }
                                        }

                                    } else {
                                        // An empty page ends the chain with a "no result" toast.
                                        Sp_Utility.hideProgressDialog();
                                        //no result found
                                        Sp_Utility.createToast(context, getString(R.string.sp_no_result_found));

                                    }

                                } catch (Exception e) {
                                    // Any exception while handling the response is printed after
                                    // the dialog is hidden; the cleanup below still runs.
                                    Sp_Utility.hideProgressDialog();
                                    e.printStackTrace();
                                }

                            } else {
                                Sp_Utility.hideProgressDialog();
                            }

                            // Runs after every response, null or not. It clears the loading flag
                            // and hides the footer spinner, and it detaches the listener so the
                            // finished task no longer refers to this fragment.
                            loading = false;
                            view.findViewById(R.id.load_more_progress).setVisibility(View.GONE);
                            asyncOpenSearchlistSpsdk.setListener(null);
                        }
                    });
                    // starting background thread:
                    asyncOpenSearchlistSpsdk.execute();
                } else {
                    noInternetAction();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * OK dismisses the dialog and retries loadOpenSearchList(false) from the current offset;
     * Cancel only dismisses it.
     */
    private void noInternetAction() {
        try {

            Sp_Utility.hideProgressDialog();
            if (context != null)
                Sp_Utility.showOkCancelDialog(context, getString(R.string.sp_connection_failed), getString(R.string.sp_connection_failed_desc), true, "",
                        "", new Sp_OkCancelCallbackInterface() {
                            @Override
                            public void onOkClick(Dialog dialog) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                loadOpenSearchList(false);


                            }

                            @Override
                            public void onCancelClick(Dialog dialog) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Binds the views and creates the lists and the first adapter. context is taken from the host
     * activity here, so it stays null until onCreateView runs. The adapter arguments match those
     * used on pull-to-refresh.
     */
    private void getIds() {
        context = getActivity();
        layoutManager = new LinearLayoutManager(context);
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        tvSearchedText = view.findViewById(R.id.tv_searched_text);
        rlArticles = view.findViewById(R.id.rl_articles);
        rcArticles = view.findViewById(R.id.rc_articles);
        rcArticles.setLayoutManager(layoutManager);
        noDataCategory = view.findViewById(R.id.noDataCategory);
        // The no-data view starts hidden.
        noDataCategory.setVisibility(View.GONE);
        communityList = new ArrayList<>();
        searchedCommunityList = new ArrayList<>();
        adapter = new Sp_CommunityAdapter(context, 2, productList);
        rcArticles.setAdapter(adapter);
    }

    /*
       Shows the progress dialog, with the default message when msg is empty.
    */
    private void showDialog(@NonNull String msg) {
        // Nothing is shown once the host activity is gone or finishing, because the dialog needs a
        // live activity.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (msg.equalsIgnoreCase("")) {
                Sp_Utility.showProgressDialog(getActivity(), getString(R.string.sp_dialog_fetch_info), false);
            } else {
                Sp_Utility.showProgressDialog(getActivity(), msg, false);
            }
        }
    }
}
