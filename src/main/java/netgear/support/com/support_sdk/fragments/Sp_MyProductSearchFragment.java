/*
 * Shows a product's support page with up to two articles, up to three videos and a hidden
 * community section, each with a See All link that opens a fuller list fragment. onCreateView
 * reads the arguments, wires the views and fills the articles list once. onResume then either
 * redraws the videos it already has or starts one asynchronous video search keyed by the product
 * description. The search result is filtered into youtubeitems, which also backs the video click
 * handler, and isApiAlreadyHit stops a second search from starting while one is still running. The
 * casts on context require the host activity to be Sp_LandingActivity.
 */
package netgear.support.com.support_sdk.fragments;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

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
import netgear.support.com.support_sdk.activities.Sp_YoutubeActivity;
import netgear.support.com.support_sdk.adapters.Sp_ArticlesAdapter;
import netgear.support.com.support_sdk.adapters.Sp_CommunityAdapter;
import netgear.support.com.support_sdk.adapters.Sp_MyProductVideosAdapter;
import netgear.support.com.support_sdk.asyncTasks.Sp_AsyncYoutubelist;
import netgear.support.com.support_sdk.asyncTasks.Sp_ICallBackResult;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_MostViewedArticle;
import netgear.support.com.support_sdk.beans.Sp_YoutubeFavouriteModel;
import netgear.support.com.support_sdk.beans.Sp_YoutubeItems;
import netgear.support.com.support_sdk.beans.Sp_YoutubeModel;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;
import netgear.support.com.support_sdk.utils.Sp_Constants;
import netgear.support.com.support_sdk.utils.Sp_RecyclerItemClickListener;
import netgear.support.com.support_sdk.utils.Sp_Utility;

public class Sp_MyProductSearchFragment extends Fragment {
  private static final String TAG = Sp_MyProductSearchFragment.class.getName();

  private View view;
  @Nullable
  private Context context;
  /**
   * Product description taken from the arguments; it is the video search key, so when it is null
   * no search is ever started.
   */
  @Nullable
  private String productString;
  private EditText searchView;
  private RecyclerView rcArticles;
  private RecyclerView rcCommunity;
  private RecyclerView rcVideos;
  private Sp_ArticlesAdapter spArticlesAdapter;
  private Sp_CommunityAdapter spCommunityAdapter;
  private Sp_MyProductVideosAdapter spVideosAdapter;
  private List<Sp_MostViewedArticle> mostViewedArticles;
  /**
   * The videos shown, capped at three and holding only items with a video id; click positions in
   * rcVideos index straight into this list.
   */
  private List<Sp_YoutubeItems> youtubeitems;
  @Nullable
  private Sp_YoutubeModel youtubeModelSpsdk;
  private CustomFontTextView tvCommunitySeeAll;
  private CustomFontTextView tvArticlesSeeAll;
  private CustomFontTextView tvVideosSeeAll;
  /**
   * Set only once a search is actually launched and cleared when it finishes or fails, so repeated
   * onResume calls do not start duplicate searches.
   */
  private Boolean isApiAlreadyHit = false;
  private RelativeLayout rlArticles, rlVideos, rlCommunity;
  private Sp_CustomerGetProductModel selectedProdModel;

  @Override
  public void onResume() {
    super.onResume();
    // Videos already loaded, for example when coming back from a See All screen, are redrawn
    // rather than fetched again.
    if ((youtubeitems != null) && !youtubeitems.isEmpty()) {
      updateYoutubeItemList();
    } else {
      if ((productString != null) && !isApiAlreadyHit) {
        try {
          getVideos(productString);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }


  private void getVideos(final String searchkey) {
    try {
      if (context != null) {
        // When offline, the flag stays false, so a later onResume can still retry.
        if (Sp_Utility.isNetworkAvailable(context)) {
          isApiAlreadyHit = true;
          try {
            // The device locale's language code is passed along with the search key.
            String regionCode = context.getResources().getConfiguration().locale.getLanguage();
            final Sp_AsyncYoutubelist asyncYoutubelistSpsdk = new Sp_AsyncYoutubelist(searchkey, "", regionCode, 4);
            asyncYoutubelistSpsdk.execute();
            showDialog("");
            asyncYoutubelistSpsdk.setListener(new Sp_ICallBackResult.AsyncTaskListener() {
              @Override
              public void onPostExecuteConcluded(@Nullable Object result) {
                if (result != null) {
                  // Old items are cleared only when a result arrives; a null result leaves the
                  // previous list and section as they were.
                  youtubeitems.clear();
                  youtubeModelSpsdk = (Sp_YoutubeModel) result;
                  if (youtubeModelSpsdk.getItems() != null) {
                    final List<Sp_YoutubeItems> lsSearchKey = youtubeModelSpsdk.getItems();
                    if ((lsSearchKey != null) && !lsSearchKey.isEmpty()) {
                      final int resultsListSize = lsSearchKey.size();
                      // Keeps the first three items that carry a video id, in result order. For
                      // example, if five items come back and the second has no id, items one,
                      // three and four are kept.
                      for (int i = 0; i < resultsListSize; i++) {
                        if (youtubeitems.size() < 3) {
                          if (lsSearchKey.get(i).getResourceId() != null && lsSearchKey.get(i).getResourceId().getVideoId() != null) {
                            youtubeitems.add(lsSearchKey.get(i));
                          }
                        }
                      }
                      updateYoutubeItemList();
                    } else {
                      // An empty result hides the video list and its See All link, leaving the
                      // section without entries.
                      tvVideosSeeAll.setVisibility(View.GONE);
                      rcVideos.setVisibility(View.GONE);
                    }
                  }
                }
                // The flag reset, dialog hide and listener detach happen for every result, null or
                // not, so the progress dialog does not stay on screen.
                isApiAlreadyHit = false;
                Sp_Utility.hideProgressDialog();
                if (asyncYoutubelistSpsdk != null) {
                  asyncYoutubelistSpsdk.setListener(null);
                }
              }
            });
          } catch (Exception e) {
            e.printStackTrace();
            Sp_Utility.hideProgressDialog();
            isApiAlreadyHit = false;
            // On a failure the section is redrawn from whatever youtubeitems already holds.
            updateYoutubeItemList();
          }
        } else {
          tvVideosSeeAll.setVisibility(View.GONE);
          rcVideos.setVisibility(View.GONE);
          noInternetAction(searchkey);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void updateYoutubeItemList() {
    try {
      // See All appears only when the search returned more than were shown. For example, four
      // results with three kept shows the link, while exactly three results hide it. Exceptions
      // here are only printed.
      if ((youtubeModelSpsdk != null) && (youtubeModelSpsdk.getItems().size() > 3) && (youtubeitems != null) && (youtubeitems.size() == 3)) {
        tvVideosSeeAll.setVisibility(View.VISIBLE);
      } else {
        tvVideosSeeAll.setVisibility(View.GONE);
      }
      rcVideos.setVisibility(View.VISIBLE);
      rlVideos.setVisibility(View.VISIBLE);
      if ((spVideosAdapter != null) && (youtubeitems != null)) {
        // The adapter is cleared and handed youtubeitems, so its rows stay in step with the list
        // the click handler reads.
        spVideosAdapter.clearList();
        spVideosAdapter.updateList(youtubeitems);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.sp_layout_my_product_search_fragment, container, false);

    // Order matters: getids sets context and the See All views that initAdapters uses, and
    // fetchDataFromArguments must fill mostViewedArticles and productString before initAdapters
    // and onResume read them.
    getids();
    fetchDataFromArguments();//Fetch the values from the past fragment.
    changeToolbarTitle(); //To change the toolbar title
    initAdapters();//To instantiate all the adapters.
    handleVideosClick();
    return view;
  }

  private void changeToolbarTitle() {
    // Sets the host toolbar to the "title" argument.
    if ((context != null) && (getArguments() != null)) {
      ((Sp_LandingActivity) context).getToolbarTitle().setText(getArguments().getString("title"));
    }
  }

  private void fetchDataFromArguments() {
    if (getArguments() != null) {
      // Both keys are optional; a missing article list leaves the articles section untouched by
      // initAdapters.
      mostViewedArticles = (List<Sp_MostViewedArticle>) getArguments().getSerializable("article_list");
      selectedProdModel = (Sp_CustomerGetProductModel) getArguments().getSerializable("selected_prod_item");
      if (selectedProdModel != null) {
        productString = selectedProdModel.getDescription();
      }
    }

  }

  private void handleVideosClick() {
    rcVideos.addOnItemTouchListener(new Sp_RecyclerItemClickListener(context, rcVideos, new Sp_RecyclerItemClickListener.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        Intent i = new Intent(context, Sp_YoutubeActivity.class);
        // Builds a favourite entry from the tapped item (search key, an empty field, video id,
        // title, description and medium thumbnail URL) and opens the player with the host's
        // product list.
        final Sp_YoutubeItems item = youtubeitems.get(position);
        if (item.getResourceId().getVideoId() != null) {
          i.putExtra("youtube",
            new Sp_YoutubeFavouriteModel(productString,
              "", item.getResourceId().getVideoId(),
              item.getSnippet().getTitle(),
              item.getSnippet().getDescription(),
              item.getSnippet().getThumbnails().getMedium().getUrl()));
          if (context != null) {
            i.putExtra("productList", (Serializable) ((Sp_LandingActivity) context).getProductList());
          }
          startActivity(i);
        } else {
          // Items without a video id get a toast instead of opening the player.
          if (context != null) {
            Sp_Utility.createToast(context, context.getResources().getString(R.string.sp_video_id_not_available));
          }
        }
      }

      @Override
      public void onLongItemClick(int position) {

      }
    }));

  }


  private void initAdapters() {
    rlArticles = view.findViewById(R.id.rl_articles);
    spArticlesAdapter = new Sp_ArticlesAdapter(context, 0);
    spCommunityAdapter = new Sp_CommunityAdapter(context, 1);
    // Each adapter gets a mode integer alongside the context; the videos list scrolls horizontally
    // while the other two scroll vertically.
    spVideosAdapter = new Sp_MyProductVideosAdapter(context, 0);

    rcArticles = view.findViewById(R.id.rc_articles);
    rcVideos = view.findViewById(R.id.rc_videos);
    rcVideos.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    rcCommunity = view.findViewById(R.id.rc_community);
    rcArticles.setLayoutManager(new LinearLayoutManager(context));
    rcCommunity.setLayoutManager(new LinearLayoutManager(context));

    rcArticles.setAdapter(spArticlesAdapter);
    rcCommunity.setAdapter(spCommunityAdapter);
    rcVideos.setAdapter(spVideosAdapter);

    if (mostViewedArticles != null && !mostViewedArticles.isEmpty()) {
      rlArticles.setVisibility(View.VISIBLE);
      // At most two articles are shown inline. For example, five articles show the first two with
      // See All visible, and two articles show both with See All hidden.
      if (mostViewedArticles.size() > 2) {
        tvArticlesSeeAll.setVisibility(View.VISIBLE);
        spArticlesAdapter.addArticleListFromTopics(true, mostViewedArticles.subList(0, 2),selectedProdModel,false);
      } else {
        tvArticlesSeeAll.setVisibility(View.GONE);
        spArticlesAdapter.addArticleListFromTopics(true, mostViewedArticles,selectedProdModel,false);
      }
    }

  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void getids() {
    // The host activity is cached as context for every handler below; before attachment it is null
    // and those handlers skip their context work.
    context = getActivity();

    youtubeitems = new ArrayList<>();
    youtubeModelSpsdk = new Sp_YoutubeModel();
    tvArticlesSeeAll = view.findViewById(R.id.tv_articles_see_all);
    tvArticlesSeeAll.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (context != null) {
          Sp_Utility.hideKeyboard(context);
          ((Sp_LandingActivity) context).setChangeTitle(false);
        }
        Fragment fragment = new Sp_ArticlesSeeAllFragemnt();
        Bundle bundle = new Bundle();
        // See All hands on the full article list, not just the two shown.
        bundle.putSerializable("article_list", (Serializable) mostViewedArticles);
        bundle.putBoolean("is_from_topics", true);
        fragment.setArguments(bundle);
        if (getFragmentManager() != null) {
          getFragmentManager().beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .commit();
        }
      }
    });
    tvCommunitySeeAll = view.findViewById(R.id.tv_community_see_all);
    tvCommunitySeeAll.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        if (context != null) {
          Sp_Utility.hideKeyboard(context);
          ((Sp_LandingActivity) context).setChangeTitle(false);
        }

        Fragment fragment = new Sp_CommunitySeeAllFragemnt();
        Bundle bundle = new Bundle();

        // The community list opens with empty search and filter terms.
        bundle.putString(Sp_Constants.SP_SEARCHED_TERM_STRING, "");
        bundle.putString(Sp_Constants.SP_FILTER_TERM_STRING, "");

        fragment.setArguments(bundle);
        if (getFragmentManager() != null) {
          getFragmentManager().beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .commit();
        }
      }
    });
    tvVideosSeeAll = view.findViewById(R.id.tv_videos_see_all);
    tvVideosSeeAll.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        if (context != null) {
          Sp_Utility.hideKeyboard(context);
        }

        Fragment fragment = new Sp_VideosSeeAllFragemnt();
        Bundle bundle = new Bundle();
        bundle.putString(Sp_Constants.SP_SEARCHED_TERM_STRING, productString);
        // This handler casts context without a null check, unlike the other two.
        bundle.putSerializable("productList", (Serializable) ((Sp_LandingActivity) context).getProductList());
        fragment.setArguments(bundle);
        // This one goes through the activity's fragment manager while the other See All links use
        // getFragmentManager; each replaces R.id.container and joins the back stack so Back
        // returns here.
        if (getActivity() != null) {
          getActivity().getSupportFragmentManager().beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .commit();
        }

      }
    });
    rlArticles = view.findViewById(R.id.rl_articles);
    rlVideos = view.findViewById(R.id.rl_videos);
    rlCommunity = view.findViewById(R.id.rl_community);
    // The community section is always hidden here, so its See All link cannot be reached from this
    // screen.
    rlCommunity.setVisibility(View.GONE);
    rcArticles = view.findViewById(R.id.rc_articles);
    rcCommunity = view.findViewById(R.id.rc_community);

  }

  /**
   * Method to handle no internet action
   */
  private void noInternetAction(final String searchKey) {
    try {
      // Any progress dialog is hidden first so the error dialog is not stacked beneath it.
      Sp_Utility.hideProgressDialog();
      if (context != null) {
        Sp_Utility.showOkCancelDialog(context,
          getString(R.string.sp_connection_failed),
          getString(R.string.sp_connection_failed_desc), true, "",
          "", new Sp_OkCancelCallbackInterface() {
            @Override
            public void onOkClick(Dialog dialog) {
              // OK retries the same search; if still offline, this dialog comes up again.
              if (dialog.isShowing()) {
                dialog.dismiss();
              }
              // retry to get the videos
              getVideos(searchKey);
            }

            @Override
            public void onCancelClick(Dialog dialog) {
              if (dialog.isShowing()) {
                dialog.dismiss();
              }
            }
          });
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  private void showDialog(String body) {
    // Nothing is shown once the activity is gone or finishing; an empty body selects the default
    // fetching-information text.
    if ((getActivity() != null) && !getActivity().isFinishing()) {
      if (body.equalsIgnoreCase("")) {
        Sp_Utility.showProgressDialog(getActivity(), getString(R.string.sp_dialog_fetch_info), false);
      } else {
        Sp_Utility.showProgressDialog(getActivity(), body, false);
      }
    }
  }
}
