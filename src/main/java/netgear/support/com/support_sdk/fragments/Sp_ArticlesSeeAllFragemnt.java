/*
 * Shows a scrollable list of help articles, either passed in through the fragment arguments from a
 * topics screen or fetched page by page from an open search request. onCreateView reads the
 * arguments, binds the views and wires pull-to-refresh plus, for the search-activity flow,
 * scroll-triggered paging; onResume then picks what to display. Search responses from the
 * search-activity flow are merged into a list owned by the hosting Sp_OpenSearchlistActivity and
 * filtered into searchedArticleList; other responses are filtered straight into articlesList. The
 * offset lastItem, the loading flag and isFirst carry paging state between requests and callbacks.
 * The context is cast to Sp_OpenSearchlistActivity on every non-topics path, so the fragment must
 * be hosted by that activity there.
 */
package netgear.support.com.support_sdk.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import netgear.support.com.support_sdk.adapters.Sp_ArticlesAdapter;
import netgear.support.com.support_sdk.asyncTasks.Sp_AsyncOpenSearchList;
import netgear.support.com.support_sdk.asyncTasks.Sp_ICallBackResult;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_MostViewedArticle;
import netgear.support.com.support_sdk.beans.Sp_OpenSearchModel;
import netgear.support.com.support_sdk.beans.Sp_OpensearchResult;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;
import netgear.support.com.support_sdk.utils.Sp_Constants;
import netgear.support.com.support_sdk.utils.Sp_Utility;

import org.jetbrains.annotations.NotNull;

public class Sp_ArticlesSeeAllFragemnt extends Fragment {
    private final static String TAG = Sp_ArticlesSeeAllFragemnt.class.getName();
    @Nullable
    private Context context;
    private View view;
    private TextView tvSearchedText, noRecords;
    private RecyclerView rcArticles;
    private RelativeLayout rlArticles;
    /**
     * Filtered results of the latest non-search-activity response, handed to the adapter.
     */
    private List<Sp_OpensearchResult> articlesList;
    /**
     * Filtered copy of the host activity's accumulated results, rebuilt by getSearchedArticleList.
     */
    private List<Sp_OpensearchResult> searchedArticleList;
    /**
     * Raw results of the most recent response only; it is cleared at the start of each callback.
     */
    private List<Sp_OpensearchResult> opensearchResultSpsdk;
    /**
     * Scroll metrics written by the scroll listener just before it checks whether to load the next
     * page.
     */
    private int pastVisibleItems, visibleItemCount, totalItemCount;
    @Nullable
    private LinearLayoutManager layoutManager;
    private Sp_ArticlesAdapter adapter;
    private SwipeRefreshLayout swipeRefresh;
    @Nullable
    private String searchTextString, filter_term = "";
    /**
     * Result offset sent with each request; reset to 0 on refresh and on a fresh resume, and
     * advanced after each response.
     */
    private int lastItem = 0;
    @NonNull
    private Boolean loading = false, isFirst = true, isPulled = false, isFromSearchActivity = false;
    @NonNull
    private Boolean isFromTopics = false;
    private List<Sp_MostViewedArticle> mostViewedArticles;
    private List<Sp_CustomerGetProductModel> productList;
    private boolean isFromArticles = false;

    @Override
    public void onResume() {
        super.onResume();
        getIntentData();
        if (isFromTopics) {
            rcArticles.setVisibility(View.VISIBLE);
            noRecords.setVisibility(View.GONE);
            // Both lists must be non-empty; otherwise the adapter is left with whatever it already
            // holds.
            if (mostViewedArticles != null && !mostViewedArticles.isEmpty() && productList != null && !productList.isEmpty()) {
                adapter.addArticleListFromTopics(true, mostViewedArticles, productList, true);
            }
        } else {
            if (context != null && this.isAdded()) {
                // Results already accumulated by the host activity are redisplayed without a
                // network request.
                if (((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk() != null && !((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk().isEmpty()) {
                    getSearchedArticleList();
                } else {
                    // No cached results, so paging restarts from the first result.
                    lastItem = 0;
                    // With no search term no request is made and the list keeps its current
                    // contents.
                    if (searchTextString != null && !searchTextString.isEmpty()) {
                        loadOpenSearchList(false);
                        tvSearchedText.setText(searchTextString);
                    }
                }
            } else {
                // Without an attached host the list is shown as-is and nothing is fetched.
                rcArticles.setVisibility(View.VISIBLE);
                noRecords.setVisibility(View.GONE);
            }
        }

        if(context != null)
        Sp_Utility.hideKeyboard(context);
    }

    /**
     * Fields are overwritten on each call; missing keys yield null strings, false booleans and
     * null lists. The serializable casts rely on the caller having stored lists of these element
     * types.
     */
    private void getIntentData() {
        if (getArguments() != null) {
            searchTextString = getArguments().getString(Sp_Constants.SP_SEARCHED_TERM_STRING);
            filter_term = getArguments().getString(Sp_Constants.SP_FILTER_TERM_STRING);
            isFromSearchActivity = getArguments().getBoolean(Sp_Constants.SP_FROM_SEARCH_ACTIVITY_KEY);
            isFromTopics = getArguments().getBoolean("is_from_topics");
            mostViewedArticles = (List<Sp_MostViewedArticle>) getArguments().getSerializable("article_list");
            productList = (List<Sp_CustomerGetProductModel>) getArguments().getSerializable("productList");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.sp_layout_articles_see_all_fragment, container, false);

        // Must run before getIds, because the adapter is built there with productList.
        getIntentData();
        getIds();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // isPulled makes the next non-search response replace the adapter's list rather
                // than append to it.
                isPulled = true;
                lastItem = 0;
                // The swipe spinner is stopped at once; loadOpenSearchList shows its own progress
                // dialog instead.
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                // Only the search-activity flow passes true, which clears both searchedArticleList
                // and the host's shared list before fetching from offset 0.
                if (isFromSearchActivity)
                    loadOpenSearchList(true);
                else
                    loadOpenSearchList(false);
            }
        });

        // Paging on scroll is only wired for the search-activity flow.
        if (isFromSearchActivity) {
            // Loads the next page when the list is scrolled near its end
            rcArticles.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                    // Only downward scrolls can trigger the next page.
                    if (dy > 0) {
                        if (layoutManager != null) {
                            visibleItemCount = layoutManager.getChildCount();
                            totalItemCount = layoutManager.getItemCount();
                            pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                            if (!loading) {
                                // Fires when at most one item remains below the visible ones; for
                                // example 5 visible children, first visible position 14 and 20
                                // items give 5 + 14 + 1 = 20 >= 20, so the next page loads.
                                if ((visibleItemCount + pastVisibleItems + 1) >= totalItemCount) {
                                    if (context != null) {
                                        if (Sp_Utility.isConnectingToInternet(context)) {
                                            // This footer progress is hidden again at the end of
                                            // the request callback.
                                            view.findViewById(R.id.load_more_progress).setVisibility(View.VISIBLE);
                                            loading = false;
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

        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        if(context != null)
        Sp_Utility.hideKeyboard(context);
    }

    /**
     * Rebuilds searchedArticleList from the host's shared list, keeping entries whose source is
     * null or differs (ignoring case) from the online community key. lastItem is set to the full
     * shared size, so with 10 shared entries of which 3 are community posts, 7 are shown and the
     * next request starts at 10.
     */
    private void getSearchedArticleList() {
        if (searchedArticleList != null)
            searchedArticleList.clear();
        if (context != null && ((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk() != null) {
            lastItem = ((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk().size();
            for (int i = 0; i < ((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk().size(); i++) {
                // Null entries are skipped by both branches.
                if (((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk().get(i) != null && ((Sp_OpensearchResult) ((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk().get(i)).getSource() == null) {
                    searchedArticleList.add(((Sp_OpensearchResult) ((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk().get(i)));
                } else if (((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk().get(i) != null && ((Sp_OpensearchResult) ((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk().get(i)).getSource() != null
                        && !((Sp_OpensearchResult) ((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk().get(i)).getSource().equalsIgnoreCase(Sp_Constants.SP_ONLINE_COMMUNITY_KEY_OPEN_SEARCH)) {
                    searchedArticleList.add(((Sp_OpensearchResult) ((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk().get(i)));
                }
            }
            // Visibility is only toggled when the adapter has been created in getIds.
            if (adapter != null) {
                if (searchedArticleList != null && !searchedArticleList.isEmpty()) {
                    rlArticles.setVisibility(View.VISIBLE);
                    noRecords.setVisibility(View.GONE);
                    adapter.updateArticlesList(searchedArticleList);
                } else {
                    rlArticles.setVisibility(View.GONE);
                    noRecords.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Checks connectivity, optionally clears cached results, shows a progress dialog and starts an
     * async search with the term, the fixed type "search", the filter, the current offset and the
     * device language. Any exception thrown while starting is only printed.
     */
    private void loadOpenSearchList(boolean isRefresh) {
        try {
            if (context != null) {
                if (Sp_Utility.isConnectingToInternet(context)) {
                    if (isRefresh) {
                        if (searchedArticleList != null)
                            searchedArticleList.clear();
                        if (context != null && ((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk() != null) {
                            (((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk()).clear();
                        }
                    }
                    // An empty message selects the default fetch-info text in showDialog.
                    showDialog("");
                    loading = true;
                    final Sp_AsyncOpenSearchList asyncOpenSearchlistSpsdk;
                    // getLanguage yields the locale's language code, such as "en".
                    asyncOpenSearchlistSpsdk = new Sp_AsyncOpenSearchList(searchTextString, "search", filter_term, lastItem, context.getResources().getConfiguration().locale.getLanguage());
                    asyncOpenSearchlistSpsdk.setListener(new Sp_ICallBackResult.AsyncTaskListener() {
                        @Override
                        public void onPostExecuteConcluded(@Nullable Object result) {
                            Sp_Utility.hideProgressDialog();
                            if (result != null) {
                                try {
                                    // Cleared before the null and type checks, so a failed parse
                                    // still leaves it empty.
                                    opensearchResultSpsdk.clear();
                                    Sp_OpenSearchModel openSearchModel = (Sp_OpenSearchModel) result;
                                    if (openSearchModel.getResults() != null && !openSearchModel.getResults().isEmpty()) {
                                        // articlesList is only cleared when the response has
                                        // results, so an empty page leaves the previous list
                                        // untouched.
                                        articlesList.clear();
                                        opensearchResultSpsdk.addAll(openSearchModel.getResults());

                                        if (isFromSearchActivity) {
                                            for (int i = 0; i < opensearchResultSpsdk.size(); i++) {
                                                // When the shared list already has entries, a result
                                                // is appended unless its title equals, ignoring
                                                // case, the title of the shared list's first entry;
                                                // other results are appended even if they match a
                                                // later entry.
                                                if (context != null && ((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk() != null && !((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk().isEmpty()) {
                                                    if (!((Sp_OpensearchResult) (((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk()).get(0)).getTitle().equalsIgnoreCase(opensearchResultSpsdk.get(i).getTitle()))
                                                        (((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk()).add(opensearchResultSpsdk.get(i));
                                                } else {
                                                    if (context != null)
                                                        (((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk()).add(opensearchResultSpsdk.get(i));
                                                }
                                            }
                                            // getSearchedArticleList, called just below, then sets
                                            // lastItem to the shared list size.
                                            if (context != null)
                                                lastItem += ((Sp_OpenSearchlistActivity) context).getOpensearchResultSpsdk().size();
                                        } else {
                                            for (int i = 0; i < opensearchResultSpsdk.size(); i++) {
                                                if (opensearchResultSpsdk.get(i).getSource() == null || !opensearchResultSpsdk.get(i).getSource().equalsIgnoreCase(Sp_Constants.SP_ONLINE_COMMUNITY_KEY_OPEN_SEARCH)) {
                                                    articlesList.add(opensearchResultSpsdk.get(i));
                                                }
                                            }

                                            // The offset advances by the raw page size, community
                                            // posts included; 10 results with 2 community posts
                                            // give 8 shown items and an offset 10 higher.
                                            lastItem += opensearchResultSpsdk.size();
                                        }
                                        if (isFromSearchActivity) {
                                            isFirst = false;
                                            getSearchedArticleList();
                                        } else {
                                            if (!articlesList.isEmpty()) {
                                                rlArticles.setVisibility(View.VISIBLE);
                                                noRecords.setVisibility(View.GONE);
                                                // Normal loads and scroll pages append; a
                                                // pull-to-refresh replaces the adapter contents once
                                                // and clears isPulled.
                                                if (!isPulled)
                                                    adapter.addArticlesList(articlesList);
                                                else {
                                                    isPulled = false;
                                                    adapter.updateArticlesList(articlesList);
                                                }
                                            }
                                            isFirst = false;
                                        }
                                    } else {
                                        // An empty page changes no views, but after this the
                                        // no-records view is no longer shown for later failures.
                                        isFirst = false;
                                    }
                                } catch (Exception ex) {
                                    // A cast or parse failure only shows the no-records view if
                                    // nothing had been handled before.
                                    ex.printStackTrace();
                                    if (isFirst) {
                                        rlArticles.setVisibility(View.GONE);
                                        noRecords.setVisibility(View.VISIBLE);
                                        isFirst = false;
                                    }
                                }
                            } else {
                                if (isFirst) {
                                    rlArticles.setVisibility(View.GONE);
                                    noRecords.setVisibility(View.VISIBLE);
                                    isFirst = false;
                                }
                            }
                            // Runs after every response: re-enables scroll paging, hides the
                            // footer progress and detaches the listener from the finished task.
                            loading = false;
                            view.findViewById(R.id.load_more_progress).setVisibility(View.GONE);
                            asyncOpenSearchlistSpsdk.setListener(null);
                        }
                    });
                    // The request runs in the background; the listener above receives its result.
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
     * Hides any progress dialog and offers a retry; OK reloads from the current offset without
     * clearing, Cancel only closes the dialog.
     */
    private void noInternetAction() {
        try {
            Sp_Utility.hideProgressDialog();
            if (context != null)
                Sp_Utility.showOkCancelDialog(context, getString(R.string.sp_connection_failed), getString(R.string.sp_connection_failed_desc), true, "", "",
                        new Sp_OkCancelCallbackInterface() {
                            @Override
                            public void onOkClick(Dialog dialog) {
                                if (dialog.isShowing())
                                    dialog.dismiss();
                                loadOpenSearchList(false);
                            }

                            @Override
                            public void onCancelClick(Dialog dialog) {
                                if (dialog.isShowing())
                                    dialog.dismiss();
                            }
                        });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after the layout is inflated, since every view is looked up in view; it also
     * creates the result lists that the callbacks and getSearchedArticleList write into.
     */
    private void getIds() {
        //initialization
        context = Sp_ArticlesSeeAllFragemnt.this.getActivity();
        opensearchResultSpsdk = new ArrayList<>();
        // The same layout manager is read by the scroll listener to decide when to page.
        layoutManager = new LinearLayoutManager(context);
        swipeRefresh = view.findViewById(R.id.swipe_refresh);

        tvSearchedText = view.findViewById(R.id.tv_searched_text);
        rlArticles = view.findViewById(R.id.rl_articles);
        rcArticles = view.findViewById(R.id.rc_articles);
        rcArticles.setLayoutManager(layoutManager);
        noRecords = view.findViewById(R.id.noRecords);
        noRecords.setVisibility(View.GONE);

        articlesList = new ArrayList<>();
        searchedArticleList = new ArrayList<>();
        // The adapter receives the context, the constant 2 and productList, so productList must
        // already be read from the arguments.
        adapter = new Sp_ArticlesAdapter(context, 2, productList);
        // The adapter is only attached while the host activity is not finishing.
        if (getActivity() != null && !getActivity().isFinishing())
            rcArticles.setAdapter(adapter);
    }

    /**
     * The progress dialog is skipped when the fragment is detached or the activity is finishing.
     */
    private void showDialog(String message) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (message.equalsIgnoreCase("")) {
                Sp_Utility.showProgressDialog(getActivity(), getString(R.string.sp_dialog_fetch_info), false);
            } else {
                Sp_Utility.showProgressDialog(getActivity(), message, false);
            }
        }
    }
}
