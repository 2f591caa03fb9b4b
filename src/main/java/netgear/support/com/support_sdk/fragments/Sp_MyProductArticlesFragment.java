/*
 * Shows up to three most-viewed knowledge-base articles for one product, inside a
 * Sp_LandingActivity host. onCreateView inflates the layout once and keeps it across view
 * recreations. It resolves the product id sfId from the host's product list at the index passed in
 * the arguments, and starts a load if the page is visible. loadKB runs Sp_AsyncKBData, and its
 * callback stores the result in kbModelSpsdk. setDatainKbAdaptor renders that model, and the "see
 * all" link passes it on to Sp_ArticlesSeeAllFragemnt. Later visibility changes reuse a cached
 * model that has articles instead of fetching again. A separate open-search path, getArticleList,
 * appends to articlesList and renders through setDataInAdapter.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.activities.Sp_LandingActivity;
import netgear.support.com.support_sdk.adapters.Sp_ArticlesAdapter;
import netgear.support.com.support_sdk.asyncTasks.Sp_AsyncKBData;
import netgear.support.com.support_sdk.asyncTasks.Sp_AsyncOpenSearchList;
import netgear.support.com.support_sdk.asyncTasks.Sp_ICallBackResult;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_KBModel;
import netgear.support.com.support_sdk.beans.Sp_OpenSearchModel;
import netgear.support.com.support_sdk.beans.Sp_OpensearchResult;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;
import netgear.support.com.support_sdk.utils.Sp_Constants;
import netgear.support.com.support_sdk.utils.Sp_Utility;

public class Sp_MyProductArticlesFragment extends Fragment {
    private static final String TAG = Sp_MyProductArticlesFragment.class.getName();
    private View view;
    private @Nullable
    String sfId;
    private RecyclerView rcView;
    private List<Sp_OpensearchResult> articlesList;
    /**
     * getIds sets this to an empty model, so null checks pass until a fetch replaces it. The async
     * result may be null, and setDatainKbAdaptor then shows no records.
     */
    private Sp_KBModel kbModelSpsdk;
    /**
     * Rebuilt for each open-search response; it holds every result before filtering.
     */
    private List<Sp_OpensearchResult> opensearchResultSpsdk;
    private Sp_ArticlesAdapter spArticlesAdapter;
    private @Nullable
    Context context;
    /**
     * Has no access modifier, so it is package-private, unlike the other views.
     */
    TextView noRecords;
    private CustomFontTextView tvSeeAll;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Before onCreateView, view is null and nothing loads. onCreateView checks
        // getUserVisibleHint itself, so the first load comes from one path or the other.
        if (isVisibleToUser && view != null) {
            if (kbModelSpsdk != null && kbModelSpsdk.getMostViewedArticleSpsdk() != null && !kbModelSpsdk.getMostViewedArticleSpsdk().isEmpty()) {
                setDatainKbAdaptor();
            } else {
                loadDataForSelectedProduct();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void setDatainKbAdaptor() {
        if (kbModelSpsdk != null && kbModelSpsdk.getMostViewedArticleSpsdk() != null && !kbModelSpsdk.getMostViewedArticleSpsdk().isEmpty()) {
            // For example, 7 articles show the first 3 and reveal "see all". Exactly 3 articles
            // show all 3 with "see all" hidden.
            if (kbModelSpsdk.getMostViewedArticleSpsdk().size() > 3) {
                tvSeeAll.setVisibility(View.VISIBLE);
                // spArticlesAdapter exists only when context was set, so this guard also avoids a
                // null adapter.
                if (context != null) {
                    spArticlesAdapter.addArticleListFromTopics(true, kbModelSpsdk.getMostViewedArticleSpsdk().subList(0, 3), ((Sp_LandingActivity) context).getProductList(), true);
                }
            } else {
                tvSeeAll.setVisibility(View.GONE);
                if (context != null) {
                    spArticlesAdapter.addArticleListFromTopics(true, kbModelSpsdk.getMostViewedArticleSpsdk(), ((Sp_LandingActivity) context).getProductList(), true);
                }
            }
            rcView.setVisibility(View.VISIBLE);
            noRecords.setVisibility(View.GONE);
        } else {
            // Logs the failure event, then shows the no-records state.
            Sp_Utility.addGlassBoxEvents("Sp_Articles", "Failure", "No Articles Found");
            noRecords.setVisibility(View.VISIBLE);
            rcView.setVisibility(View.GONE);
            tvSeeAll.setVisibility(View.GONE);
        }
    }

    private void loadDataForSelectedProduct() {
        // A null or empty id renders whatever model is cached; the first time that is the empty
        // model from getIds, so no records are shown.
        if (sfId != null && !sfId.isEmpty()) {
            loadKB(sfId);
        } else {
            setDatainKbAdaptor();
        }
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view kept from an earlier creation may still be attached to its old parent. A View can
        // have only one parent, so adding it to the new container would throw.
        if (view != null) {
            ViewGroup parentView = (ViewGroup) view.getParent();
            if (parentView != null) {
                parentView.removeView(view);
            }
        }
        // Inflation, getIds and adapter setup run only on the first call for this fragment
        // instance.
        if (view == null) {
            view = inflater.inflate(R.layout.sp_layout_my_product_articles_fragment, container, false);
            getIds();
            if (context != null) {
                if (getArguments() != null) {
                    // The SP_ITEM_KEY_STRING argument is an index into the host's product list.
                    // The getProduct value of that element becomes sfId.
                    sfId = ((Sp_CustomerGetProductModel) ((Sp_LandingActivity) context).getProductList().get(getArguments().getInt(Sp_Constants.SP_ITEM_KEY_STRING))).getProduct();
                }
            }
            initArticleAdapter();
            // An invisible page waits for setUserVisibleHint to start its first load.
            if (getUserVisibleHint()) {
                loadDataForSelectedProduct();
            }
        }
        return view;
    }

    /**
     * If context is null, spArticlesAdapter stays null and no adapter is set on rcView.
     */
    private void initArticleAdapter() {
        if (context != null) {
            spArticlesAdapter = new Sp_ArticlesAdapter(this.context, 1, ((Sp_LandingActivity) context).getProductList());
            rcView.setAdapter(spArticlesAdapter);
        }
    }

    private void getArticleList(final String searchTerm) {
        try {
            if (context != null) {
                if (Sp_Utility.isConnectingToInternet(context)) {
                    showDialog("");
                    // Searches with the device locale's language code along with the term.
                    final Sp_AsyncOpenSearchList asyncOpenSearchlistSpsdk = new Sp_AsyncOpenSearchList(searchTerm, "search", "", 0, context.getResources().getConfiguration().locale.getLanguage());
                    asyncOpenSearchlistSpsdk.setListener(new Sp_ICallBackResult.AsyncTaskListener() {
                        @Override
                        public void onPostExecuteConcluded(@Nullable Object result) {
                            Sp_Utility.hideProgressDialog();
                            if (result != null) {
                                try {
                                    // The matching results are appended to articlesList, which
                                    // only getIds resets.
                                    opensearchResultSpsdk = new ArrayList<>();
                                    Sp_OpenSearchModel openSearchModel = (Sp_OpenSearchModel) result;
                                    if (openSearchModel.getResults() != null && !openSearchModel.getResults().isEmpty()) {
                                        opensearchResultSpsdk.addAll(openSearchModel.getResults());
                                        for (int i = 0; i < opensearchResultSpsdk.size(); i++) {
                                            // Results whose source is "Online Community" are
                                            // left out. Results with a null source are kept.
                                            if (opensearchResultSpsdk.get(i).getSource() == null || !opensearchResultSpsdk.get(i).getSource().equalsIgnoreCase("Online Community")) {
                                                articlesList.add(opensearchResultSpsdk.get(i));
                                            }
                                        }
                                        setDataInAdapter();
                                    } else {
                                        tvSeeAll.setVisibility(View.GONE);
                                        rcView.setVisibility(View.GONE);
                                        noRecords.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // On a parse or cast failure, the progress dialog is hidden
                                    // again and the views are left unchanged.
                                    Sp_Utility.hideProgressDialog();
                                }
                            } else {
                                tvSeeAll.setVisibility(View.GONE);
                                rcView.setVisibility(View.GONE);
                                noRecords.setVisibility(View.VISIBLE);
                            }
                            // Clearing the listener drops the task's reference to this fragment
                            // once the result is handled.
                            asyncOpenSearchlistSpsdk.setListener(null);
                        }
                    });
                    asyncOpenSearchlistSpsdk.execute();
                } else {
                    tvSeeAll.setVisibility(View.GONE);
                    rcView.setVisibility(View.GONE);
                    noRecords.setVisibility(View.VISIBLE);
                    // The OK button of the retry dialog runs loadKB with this term; it does not
                    // run another search.
                    noInternetAction(searchTerm);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches knowledge-base data for serialNumber in the device locale's language. The result is
     * cast to Sp_KBModel in the callback.
     */
    private void loadKB(final String serialNumber) {
        Sp_Utility.addGlassBoxEvents("Sp_Articles", "Started", null);
        try {
            if (context != null) {
                if (Sp_Utility.isConnectingToInternet(context)) {
                    showDialog("");
                    final Sp_AsyncKBData asyncKBdataSpsdk = new Sp_AsyncKBData(serialNumber, 2, context.getResources().getConfiguration().locale.getLanguage());
                    asyncKBdataSpsdk.execute();
                    asyncKBdataSpsdk.setListener(new Sp_ICallBackResult.AsyncTaskListener() {
                        @Override
                        public void onPostExecuteConcluded(Object result) {
                            // The success event is logged for any result, including null.
                            Sp_Utility.addGlassBoxEvents("Sp_Articles", "success", null);
                            Sp_Utility.hideProgressDialog();
                            kbModelSpsdk = (Sp_KBModel) result;
                            setDatainKbAdaptor();
                            asyncKBdataSpsdk.setListener(null);
                        }
                    });
                } else {
                    Sp_Utility.addGlassBoxEvents("Sp_Articles", "Failure", "No Internet");
                    // Offline, rcView keeps its current visibility; only the no-records text and
                    // "see all" change.
                    noRecords.setVisibility(View.VISIBLE);
                    tvSeeAll.setVisibility(View.GONE);
                    // The retry uses the sfId field, not the serialNumber parameter.
                    noInternetAction(sfId);

                }
            }
        } catch (Exception e) {
            Sp_Utility.addGlassBoxEvents("Sp_Articles", "Failure", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * OK dismisses the dialog and retries loadKB. Cancel only dismisses it, leaving the no-records
     * state on screen.
     */
    private void noInternetAction(final String serialNumber) {
        if (context != null) {
            Sp_Utility.showOkCancelDialog(context, getString(R.string.sp_connection_failed), getString(R.string.sp_connection_failed_desc), true, "", "", new Sp_OkCancelCallbackInterface() {
                @Override
                public void onOkClick(final Dialog dialog) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    loadKB(serialNumber);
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

    /**
     * For example, 5 articles reveal "see all" and show the first 3. Exactly 3 articles also
     * reveal "see all" and show all 3. Two articles hide it and show both.
     */
    private void setDataInAdapter() {
        if (articlesList != null && !articlesList.isEmpty()) {
            if (articlesList.size() >= 3) {
                tvSeeAll.setVisibility(View.VISIBLE);
            } else {
                tvSeeAll.setVisibility(View.GONE);
            }
            rcView.setVisibility(View.VISIBLE);
            noRecords.setVisibility(View.GONE);
            if (articlesList.size() > 3) {
                spArticlesAdapter.updateArticlesList(articlesList.subList(0, 3));
            } else {
                // subList(0, size) passes a view over the whole list, not a copy.
                spArticlesAdapter.updateArticlesList(articlesList.subList(0, articlesList.size()));
            }
        } else {
            tvSeeAll.setVisibility(View.GONE);
            rcView.setVisibility(View.GONE);
            noRecords.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Caches the host activity and resets articlesList and kbModelSpsdk. It must run after view is
     * inflated, because it looks up views through view.
     */
    private void getIds() {
        context = getActivity();
        articlesList = new ArrayList<>();
        kbModelSpsdk = new Sp_KBModel();
        tvSeeAll = view.findViewById(R.id.tv_see_all);
        tvSeeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context != null) {
                    Sp_Utility.hideKeyboard(context); // hide the soft keyboard before navigating
                }
                Fragment fragment = new Sp_ArticlesSeeAllFragemnt();
                Bundle args = new Bundle();
                // The see-all screen receives sfId as the search term, the whole model, a topics
                // flag, the most-viewed list and the host's product list.
                args.putString(Sp_Constants.SP_SEARCHED_TERM_STRING, sfId);
                args.putSerializable(Sp_Constants.SP_KBMODELLIST, kbModelSpsdk);
                args.putBoolean("is_from_topics", true);
                args.putSerializable("article_list", (Serializable) kbModelSpsdk.getMostViewedArticleSpsdk());
                // These Serializable casts succeed only if the runtime list types implement
                // Serializable.
                args.putSerializable("productList", (Serializable) ((Sp_LandingActivity) context).getProductList());
                fragment.setArguments(args);
                if (getActivity() != null) {
                    // Replacing the container and adding the transaction to the back stack lets
                    // Back return here. onCreateView then reuses the retained view.
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment)
                            .addToBackStack(null).commit();
                }
            }
        });
        rcView = view.findViewById(R.id.rc_view);
        rcView.setLayoutManager(new LinearLayoutManager(context));
        noRecords = view.findViewById(R.id.noRecords);
    }

    private void showDialog(String message) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // An empty message shows the default fetch-info text. The dialog is skipped while the
            // activity is finishing.
            if (message.equalsIgnoreCase("")) {
                Sp_Utility.showProgressDialog(getActivity(), getString(R.string.sp_dialog_fetch_info), false);
            } else {
                Sp_Utility.showProgressDialog(getActivity(), message, false);
            }
        }
    }

    @Override
    public void onResume() {
        // Nothing reloads on resume; loading is driven by onCreateView and setUserVisibleHint.
        super.onResume();
    }
}
