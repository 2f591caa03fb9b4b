/*
 * Shows a paged list of YouTube videos for a search term passed in the fragment arguments, with
 * swipe-to-refresh, scroll-triggered paging, and a tap that opens the video player activity. Each
 * search goes through loadOpenSearchList, whose callback stores the page, advances nextPageToken,
 * hands the items to the adapter and then calls getContentDetails to fetch durations for the same
 * videos. The loading and isApiAlreadyHit flags are set in the callbacks and checked by the scroll
 * listener, so a page request cannot start while another is pending or right after a refresh.
 * youtubeitems holds only the latest page while tempYoutubeitems accumulates every page, and taps
 * are resolved against the latter.
 */
package netgear.support.com.support_sdk.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.activities.Sp_YoutubeActivity;
import netgear.support.com.support_sdk.adapters.Sp_MyProductVideosAdapter;
import netgear.support.com.support_sdk.asyncTasks.Sp_AsyncYoutubelist;
import netgear.support.com.support_sdk.asyncTasks.Sp_ICallBackResult;
import netgear.support.com.support_sdk.beans.Sp_AsyncYoutubelistDuration;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_YouTubeDurationItemModel;
import netgear.support.com.support_sdk.beans.Sp_YoutubeDurationResponse;
import netgear.support.com.support_sdk.beans.Sp_YoutubeFavouriteModel;
import netgear.support.com.support_sdk.beans.Sp_YoutubeItems;
import netgear.support.com.support_sdk.beans.Sp_YoutubeModel;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;
import netgear.support.com.support_sdk.utils.Sp_Constants;
import netgear.support.com.support_sdk.utils.Sp_RecyclerItemClickListener;
import netgear.support.com.support_sdk.utils.Sp_Utility;

public class Sp_VideosSeeAllFragemnt extends Fragment {

    private static final String TAG = Sp_VideosSeeAllFragemnt.class.getName();
    RecyclerView rcVideos;
    RelativeLayout rlVideos;
    private View view;
    /**
     * Set from getActivity() in getIds; every network and dialog path returns early when it is
     * null, so nothing loads before getIds runs.
     */
    @Nullable
    private Context context;
    private int page = 1;

    @NonNull
    private Sp_YoutubeModel youtubeModelSpsdk = new Sp_YoutubeModel();
    private List<Sp_YoutubeItems> youtubeitems = new ArrayList<>();
    /**
     * Accumulates every page loaded, in load order, so a tapped position can be looked up across
     * pages; only a refresh clears it.
     */
    private List<Sp_YoutubeItems> tempYoutubeitems = new ArrayList<>();
    @Nullable
    private String productString = "";
    @Nullable
    private List<Sp_CustomerGetProductModel> productList;
    private Sp_YoutubeDurationResponse durationItemModel;
    private List<String> durationList;

    /**
     * Token for the next search page; an empty string means there is no further page, which stops
     * scroll paging, and a refresh resets it to request the first page again.
     */
    @Nullable
    private String nextPageToken = "";
    @Nullable
    private LinearLayoutManager linearLayoutManager;
    private int pastVisibleItems, visibleItemCount, totalItemCount;
    /**
     * True only after a search callback and set false just before a scroll-triggered load, so at
     * most one scroll load is pending at a time.
     */
    @NonNull
    private Boolean loading = Boolean.FALSE;

    /**
     * Starts true and is set true again by a refresh, blocking scroll loads until a callback or a
     * failure clears it.
     */
    private boolean isApiAlreadyHit = true;
    private Sp_MyProductVideosAdapter spMyProductVideosAdapter_;
    private SwipeRefreshLayout swipeRefresh;
    private TextView noRecords;
    /**
     * Positions in the current page whose item has no video ID; built in ascending order by the
     * search callback and read by the duration callback.
     */
    private List<Integer> completeList;
    private HashMap<String, String> videoDuration1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.sp_layout_videos_see_all, container, false);
        // getIds must run first: it sets context, the layout manager and the adapter that the
        // calls below rely on.
        getIds();
        // Arguments are read before the first load so the request uses the search term; without
        // arguments productString stays empty.
        if (getArguments() != null) {
            productString = getArguments().getString(Sp_Constants.SP_SEARCHED_TERM_STRING);
            productList =  (List<Sp_CustomerGetProductModel>) getArguments().getSerializable("productList");
        }
        handleVideosItemTouch();
        loadOpenSearchList();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Resets paging state and drops all shown items so the first page is fetched as if
                // the screen were new.
                page = 1;
                nextPageToken = "";
                isApiAlreadyHit = true;
                // The built-in spinner is stopped at once; loadOpenSearchList shows its own
                // progress dialog instead.
                if(swipeRefresh.isRefreshing()){
                    swipeRefresh.setRefreshing(false);
                }
                if (spMyProductVideosAdapter_ != null) {
                    spMyProductVideosAdapter_.clearList();
                }
                if (youtubeitems != null) {
                    youtubeitems.clear();
                }
                if (tempYoutubeitems != null) {
                    tempYoutubeitems.clear();
                }
                loadOpenSearchList();
            }
        });
        rcVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    // Paging continues only when the latest page held exactly 10 items, the page
                    // size requested in loadOpenSearchList; a shorter page means the results have
                    // run out.
                    if(youtubeitems.size() == 10){
                        if (linearLayoutManager != null) {
                            visibleItemCount = linearLayoutManager.getChildCount();
                            totalItemCount = linearLayoutManager.getItemCount();
                            pastVisibleItems = linearLayoutManager
                                    .findFirstVisibleItemPosition();
                            if (nextPageToken != null) {
                                if (loading) {
                                    if (!isApiAlreadyHit && !nextPageToken.isEmpty()) {
                                        // Loads when the last item comes into view: with 20 items,
                                        // the first visible at 13 and 6 visible, 6 + 13 + 1 = 20
                                        // meets the total and fetches the next page.
                                        if (visibleItemCount + pastVisibleItems + 1 >= totalItemCount) {
                                            if (context != null) {
                                                if (Sp_Utility.isConnectingToInternet(context)) {
                                                    // Cleared before the request so further scroll
                                                    // events cannot start a second one until the
                                                    // callback sets it again.
                                                    loading = false;
                                                    loadOpenSearchList();
                                                } else {
                                                    noInternetAction();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        return view;
    }

    private void handleVideosItemTouch() {
        rcVideos.addOnItemTouchListener(
                new Sp_RecyclerItemClickListener(context, rcVideos, new Sp_RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent videoIntent = new Intent(context, Sp_YoutubeActivity.class);
                        // The position is checked against tempYoutubeitems, which holds all pages,
                        // rather than youtubeitems, which holds only the last one.
                        if (tempYoutubeitems != null) {
                            if (tempYoutubeitems.size() > position) {
                                Sp_YoutubeItems youtubeItems = tempYoutubeitems.get(position);
                                if (youtubeItems != null && youtubeItems.getResourceId() != null && youtubeItems.getResourceId().getVideoId() != null) {
                                    // The favourite model carries the search term, the video ID
                                    // and the snippet title, description and medium thumbnail URL
                                    // to the player; the player also gets productList as a
                                    // Serializable extra.
                                    Sp_YoutubeFavouriteModel youtubeFavouriteModelSpsdk = new Sp_YoutubeFavouriteModel(productString,"",
                                            youtubeItems.getResourceId().getVideoId(),
                                            youtubeItems.getSnippet().getTitle(),
                                            youtubeItems.getSnippet().getDescription(),
                                            youtubeItems.getSnippet().getThumbnails().getMedium().getUrl());
                                    videoIntent.putExtra("youtube",youtubeFavouriteModelSpsdk);
                                    videoIntent.putExtra("productList", (Serializable) productList);
                                    startActivity(videoIntent);
                                } else {
                                    if (context != null) {
                                        Sp_Utility.createToast(context, context.getResources().getString(R.string.sp_video_id_not_available));
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onLongItemClick(int position) {

                    }
                })
        );
    }


    /*****
     * get search video list...
     */
    private void loadOpenSearchList() {
        if (context != null) {
            if (Sp_Utility.isNetworkAvailable(context)) {
                try {
                    // Requests 10 results for the search term in the device language, continuing
                    // from nextPageToken.
                    Sp_AsyncYoutubelist asyncYoutubelistSpsdk = new Sp_AsyncYoutubelist(productString, nextPageToken,
                            context.getResources().getConfiguration().locale.getLanguage(), 10);
                    asyncYoutubelistSpsdk.execute();
                    showDialog("");
                    asyncYoutubelistSpsdk.setListener(new Sp_ICallBackResult.AsyncTaskListener() {
                        @Override
                        public void onPostExecuteConcluded(@Nullable Object result) {
                            // Set before the result is checked so paging is unblocked even when
                            // the call returns nothing.
                            loading = true;
                            isApiAlreadyHit = false;
                            List<String> durationVideoId = new ArrayList<>();
                            if (result != null) {
                                page = page + 1;
                                youtubeModelSpsdk = (Sp_YoutubeModel) result;
                                if (youtubeModelSpsdk.getItems() != null) {
                                    // youtubeitems is replaced by the new page; accumulation
                                    // across pages happens in tempYoutubeitems below.
                                    youtubeitems.clear();
                                    youtubeitems = youtubeModelSpsdk.getItems();
                                    // A missing token becomes an empty string, which the scroll
                                    // listener treats as the end of results.
                                    if (youtubeModelSpsdk.getNextPageToken() != null) {
                                        nextPageToken = youtubeModelSpsdk.getNextPageToken();
                                    } else {
                                        nextPageToken = "";
                                    }
                                    if (youtubeitems != null && !youtubeitems.isEmpty()) {
                                        rcVideos.setVisibility(View.VISIBLE);
                                        noRecords.setVisibility(View.GONE);
                                        completeList = new ArrayList<>();
                                        // One ID per item is collected in item order; a missing ID
                                        // is sent as the text "null" and its position is recorded
                                        // in completeList so the durations can be realigned later.
                                        for (int i = 0; i < youtubeitems.size(); i++) {
                                            if (youtubeitems.get(i).getResourceId() != null && youtubeitems.get(i).getResourceId().getVideoId() != null) {
                                                durationVideoId.add(youtubeitems.get(i).getResourceId().getVideoId());
                                            } else {
                                                durationVideoId.add("null");
                                                completeList.add(i);
                                            }
                                        }
                                        try {
                                            if (spMyProductVideosAdapter_ != null) {
                                                spMyProductVideosAdapter_.updateList(youtubeitems);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Appends the page so later taps can find its items by
                                        // position.
                                        tempYoutubeitems.addAll(youtubeitems);

                                    } else {
                                        // An empty page hides the list and shows the no-records
                                        // text; items loaded earlier stay in tempYoutubeitems.
                                        rcVideos.setVisibility(View.GONE);
                                        noRecords.setVisibility(View.VISIBLE);

                                    }
                                }
                            } else {
                                rcVideos.setVisibility(View.GONE);
                                noRecords.setVisibility(View.VISIBLE);
                            }
                            // The dialog is hidden and the listener detached before the duration
                            // fetch shows a new dialog.
                            Sp_Utility.hideProgressDialog();
                            asyncYoutubelistSpsdk.setListener(null);
                            // Runs after every search callback, so an empty or null search result
                            // passes an empty ID list; productString is passed as the channelId
                            // argument.
                            getContentDetails(productString, durationVideoId);
                        }
                    });
                } catch (Exception e) {
                    // A failure while starting the search clears the refresh block; loading is
                    // left as it was, and no dialog was shown if execute threw.
                    isApiAlreadyHit = false;
                    e.printStackTrace();
                }
            } else {
                noInternetAction();
            }
        }
    }


    private void getContentDetails(@Nullable String channelId, @Nullable final List<String> videoIdList) {
        if (context != null) {
            try {
                // Uses the same page size and language as the search, with an empty string in
                // place of a page token.
                final Sp_AsyncYoutubelistDuration asyncYoutubelistSpsdk = new Sp_AsyncYoutubelistDuration(channelId, "",
                        context.getResources().getConfiguration().locale.getLanguage(), 10, videoIdList);
                asyncYoutubelistSpsdk.execute();
                showDialog("");
                asyncYoutubelistSpsdk.setListener(new Sp_ICallBackResult.AsyncTaskListener() {
                    @Override
                    public void onPostExecuteConcluded(@Nullable Object result) {
                        if (result != null) {
                            // durationList is rebuilt from scratch on each callback, so it only
                            // reflects the latest page.
                            durationList = new ArrayList<>();
                            durationList.clear();
                            durationItemModel = (Sp_YoutubeDurationResponse) result;
                            if (durationItemModel.getItems() != null) {
                                List<Sp_YouTubeDurationItemModel> youtubeitems1 = durationItemModel.getItems();
                                if (youtubeitems1 != null) {
                                    for (int j = 0; j < youtubeitems1.size(); j++) {
                                        // A null duration gets an empty placeholder, so the
                                        // durations that follow it keep their positions.
                                        if (youtubeitems1.get(j).getContentDetails().getDuration() != null) {
                                            durationList.add(youtubeitems1.get(j).getContentDetails().getDuration());
                                        } else {
                                            durationList.add("");
                                        }
                                    }
                                    if (completeList != null) {
                                        // completeList is in ascending order, so each insert lands
                                        // at its final index: if item 3 lacks an ID and 9
                                        // durations come back, inserting "NA" at 3 gives 10
                                        // entries with the later durations shifted to positions 4
                                        // to 9. An index not below the current size is skipped, so
                                        // a missing ID on the last item gets no "NA".
                                        for (int k = 0; k < completeList.size(); k++) {
                                            if (durationList.size() > completeList.get(k)) {
                                                // durationList holds one entry per returned
                                                // video, so these inserts restore its length to
                                                // the item count.
                                                durationList.add(completeList.get(k), "NA");
                                            }
                                        }
                                    }
                                }
                                // Only reached when the response has items; a null result or item
                                // list leaves the adapter's durations unchanged.
                                try {
                                    if (spMyProductVideosAdapter_ != null) {
                                        spMyProductVideosAdapter_.updatDurationList(durationList);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Cleared whether or not durations arrived, allowing the next scroll load.
                        isApiAlreadyHit = false;
                        Sp_Utility.hideProgressDialog();
                        if (asyncYoutubelistSpsdk != null)
                        asyncYoutubelistSpsdk.setListener(null);
                    }
                });
            } catch (Exception exception) {
                // A setup failure is reported through Sp_Utility with the exception message, then
                // the dialog is hidden and the scroll block cleared.
                Sp_Utility.addGlassBoxEvents("Sp_Video","Failure",exception.getMessage());
                exception.printStackTrace();
                Sp_Utility.hideProgressDialog();
                isApiAlreadyHit = false;
            }
        }
    }

    /**
     * Offers a retry: OK dismisses the dialog and calls loadOpenSearchList again, which reopens
     * this dialog if the device is still offline; Cancel only dismisses.
     */
    private void noInternetAction() {
        if (context != null) {
            Sp_Utility.showOkCancelDialog(context, getString(R.string.sp_connection_failed), getString(R.string.sp_connection_failed_desc), true, "", "", new Sp_OkCancelCallbackInterface() {
                @Override
                public void onOkClick(@NonNull Dialog dialog) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    loadOpenSearchList();
                }

                @Override
                public void onCancelClick(@NonNull Dialog dialog) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    /*****
     * get IDs for all the views
     */
    private void getIds() {
        // The activity serves as context for dialogs, toasts, network checks and the adapter; it
        // is null when the fragment is not attached.
        context = getActivity();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rlVideos = view.findViewById(R.id.rl_videos);
        rcVideos = (RecyclerView) view.findViewById(R.id.rc_videos);
        rcVideos.setLayoutManager(linearLayoutManager);
        noRecords = view.findViewById(R.id.noRecords);
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        // The adapter is created once here and kept; a refresh clears its list rather than
        // replacing it.
        spMyProductVideosAdapter_ = new Sp_MyProductVideosAdapter(context, 2);
        rcVideos.setAdapter(spMyProductVideosAdapter_);
    }

    //shows progress dialog with the given message, or a default one when empty
    private void showDialog(String loaderTag) {
        // Skips the dialog when the fragment is detached or the activity is finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (loaderTag.equalsIgnoreCase("")) {
                Sp_Utility.showProgressDialog(getActivity(), getString(R.string.sp_dialog_fetch_info), false);
            } else {
                Sp_Utility.showProgressDialog(getActivity(), loaderTag, false);
            }
        }
    }

}
