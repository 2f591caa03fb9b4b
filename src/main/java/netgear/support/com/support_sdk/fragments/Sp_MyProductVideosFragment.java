/*
 * Shows a short row of videos for the product selected in the host activity, using that product's
 * description as the search term. getVideos starts a list request that asks for four results. It
 * keeps at most three items that have a video ID, then getContentDetails requests the durations
 * for those IDs. Both results reach the adapter through updateYoutubeItemList. onCreateView must
 * run getIds first, because getIds sets the context, lists, views and adapter that every later
 * call uses. isLoaded, isApiAlreadyHit and isAPIRunning decide when onResume or a visibility
 * change may start a new fetch. Tapping a row item opens the player activity, and "See all" swaps
 * in the full list fragment.
 */
package netgear.support.com.support_sdk.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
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
import java.util.HashMap;
import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.activities.SP_YoutubeTermActivity;
import netgear.support.com.support_sdk.activities.Sp_LandingActivity;
import netgear.support.com.support_sdk.activities.Sp_YoutubeActivity;
import netgear.support.com.support_sdk.adapters.Sp_MyProductVideosAdapter;
import netgear.support.com.support_sdk.asyncTasks.Sp_AsyncYoutubelist;
import netgear.support.com.support_sdk.asyncTasks.Sp_ICallBackResult;
import netgear.support.com.support_sdk.beans.Sp_AsyncYoutubelistDuration;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_YouTubeDurationItemModel;
import netgear.support.com.support_sdk.beans.Sp_YoutubeContentDetails;
import netgear.support.com.support_sdk.beans.Sp_YoutubeDurationResponse;
import netgear.support.com.support_sdk.beans.Sp_YoutubeFavouriteModel;
import netgear.support.com.support_sdk.beans.Sp_YoutubeItems;
import netgear.support.com.support_sdk.beans.Sp_YoutubeModel;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;
import netgear.support.com.support_sdk.utils.Sp_Constants;
import netgear.support.com.support_sdk.utils.Sp_RecyclerItemClickListener;
import netgear.support.com.support_sdk.utils.Sp_Utility;

import org.jetbrains.annotations.NotNull;

/**
 * This fragment is used for showing videos of the selected product.
 */
public class Sp_MyProductVideosFragment extends Fragment {

    private static final String TAG = Sp_MyProductVideosFragment.class.getName();

    /**
     * The inflated layout is cached for the life of the fragment instance, so returning from the
     * back stack reuses it instead of inflating it again.
     */
    private View view;
    /**
     * Index into the host activity's product list, read from the arguments in onResume; it stays 0
     * when no arguments are set.
     */
    private int selectedItem;

    /**
     * getIds seeds this with an empty model, so a non-null value does not by itself mean a fetch
     * has succeeded.
     */
    @Nullable
    private Sp_YoutubeModel youtubeModelSpsdk;
    private Sp_MyProductVideosAdapter spMyProductVideosAdapter;
    /**
     * Stays false until the first onResume finishes, so setUserVisibleHint cannot fetch or refresh
     * before then.
     */
    private boolean isLoaded = false;
    private Sp_YoutubeContentDetails youtubeContentDetails;
    private HashMap<String, String> videoDuration1;
    @Nullable
    private Context context;
    /**
     * Description of the selected product; it is the search term for both requests and is passed
     * on to the player and the "See all" screen.
     */
    @Nullable
    private String productString;

    private List<String> youtubeVideoIdList;
    /**
     * The items actually displayed, at most three and each with a non-null video ID; a tapped row
     * position indexes this list.
     */
    private List<Sp_YoutubeItems> youtubeitems;

    private RecyclerView rcView;
    private CustomFontTextView tvSeeAll;
    private TextView youTubeTerms;
    private TextView noRecords;
    /**
     * Durations in the order of the duration response, with "" where none came back; it is
     * replaced as a whole on each response and stays null until the first one.
     */
    private List<String> durationList;
    private List<Sp_YoutubeItems> tempList;
    private List<Sp_YouTubeDurationItemModel> durationItemModelList;
    private Sp_YoutubeDurationResponse durationItemModel;
    /**
     * Both flags are set together when a request starts and reset together when it ends or fails;
     * isAPIRunning makes getVideos ignore calls while a request is out.
     */
    private boolean isApiAlreadyHit = false;
    private boolean isAPIRunning = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        try {
            // If a non-empty result is already cached, only the views are refreshed from it.
            // Otherwise a fetch starts if a product is known and no request is outstanding. Both
            // branches need isLoaded.
            if (isVisibleToUser && isLoaded && youtubeModelSpsdk != null && youtubeModelSpsdk.getItems() != null && !youtubeModelSpsdk.getItems().isEmpty()) {
                //Do not call API again and again when the fragment is visible.
                updateYoutubeItemList();
            } else if (isVisibleToUser && isLoaded && productString != null && !isApiAlreadyHit) {
                getVideos(productString);
            }
            super.setUserVisibleHint(isVisibleToUser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves the current product from the host activity on every resume, then fetches only if
     * nothing is displayed yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getArguments() != null) {
            selectedItem = getArguments().getInt(Sp_Constants.SP_ITEM_KEY_STRING);
        }
        //Do not call API again and again when the fragment is visible.

        if (context != null && ((Sp_LandingActivity) context).getProductList() != null && !((Sp_LandingActivity) context).getProductList().isEmpty()) {
            // Needs the host to be Sp_LandingActivity and selectedItem to be a valid index; with
            // item 2 in the arguments, the third product's description becomes the search term.
            productString = ((Sp_CustomerGetProductModel) ((Sp_LandingActivity) context).getProductList().get(selectedItem)).getDescription();
        }

        // A non-empty youtubeitems means a previous fetch succeeded, so coming back to this
        // fragment does not send the request again.
        if (youtubeitems == null || youtubeitems.isEmpty()) {
            if (productString != null && !isApiAlreadyHit) {
                try {
                    getVideos(productString);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Set after the first fetch attempt so that later visibility hints can act.
        isLoaded = true;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // An Android view can have only one parent, so the cached view is detached from its old
        // container before it is returned for a new one.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }

        // Setup runs only on first inflation, so the touch listener is added once and the lists
        // keep their contents when the view is reused.
        if (view == null) {
            view = inflater.inflate(R.layout.sp_layout_my_product_middle_fragment, container, false);
            getIds();
            handleVideosClick();
        }
        return view;
    }

    /**
     * Needs context, which getIds sets; if context is still null, no click handling is installed.
     */
    private void handleVideosClick() {
        if (context != null) {
            rcView.addOnItemTouchListener(new Sp_RecyclerItemClickListener(context, rcView, new Sp_RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(context, Sp_YoutubeActivity.class);
                    // Adapter positions match youtubeitems, because updateYoutubeItemList feeds
                    // exactly this list to the adapter.
                    Sp_YoutubeItems itemsOfPlayList = youtubeitems.get(position);
                    if (itemsOfPlayList.getResourceId().getVideoId() != null) {
                        // The extra under "youtube" bundles the product, an empty second field,
                        // the video ID, title, description and medium thumbnail URL; the snippet
                        // and thumbnails must be present.
                        intent.putExtra("youtube", new Sp_YoutubeFavouriteModel(productString, "", itemsOfPlayList.getResourceId().getVideoId(), itemsOfPlayList.getSnippet().getTitle(), itemsOfPlayList.getSnippet().getDescription(), itemsOfPlayList.getSnippet().getThumbnails().getMedium().getUrl()));
                        if (context != null) {
                            // The cast requires the host's product list to be a Serializable list
                            // implementation.
                            intent.putExtra("productList", (Serializable) ((Sp_LandingActivity) context).getProductList());
                        }
                        startActivity(intent);
                    } else {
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

    }

    /**
     * Every call first reapplies the toolbar styling, then either starts the list request, shows
     * the offline state, or does nothing when there is no context or a request is already running.
     */
    private void getVideos(String searchTerm) {
        Sp_Utility.addGlassBoxEvents("Sp_Video", "Started", null);
        //Method used to get videos form API and set the data in views.
        //searchTerm is the word that you use to search youtube.
        setThemeColor();
        try {
            if (context != null && !isAPIRunning) {
                if (Sp_Utility.isNetworkAvailable(context)) {
                    // The flags are raised before the task starts, so a resume or visibility
                    // change during the request cannot start a second one.
                    isApiAlreadyHit = true;
                    isAPIRunning = true;
                    try {
                        // 4 is the page fetch size; only 3 videos are shown, the 4th tells whether "See all" is needed.
                        final Sp_AsyncYoutubelist asyncYoutubelistSpsdk = new Sp_AsyncYoutubelist(searchTerm, "", context.getResources().getConfiguration().locale.getLanguage(), 4);
                        asyncYoutubelistSpsdk.execute();
                        showDialog("");

                        asyncYoutubelistSpsdk.setListener(new Sp_ICallBackResult.AsyncTaskListener() {
                            @Override
                            public void onPostExecuteConcluded(@Nullable Object result) {
                                // A null result changes no views; only the flags and the progress
                                // dialog are reset below, so any previous content stays on screen.
                                if (result != null) {
                                    Sp_Utility.addGlassBoxEvents("Sp_Video", "success", null);
                                    // The old items are cleared so a new fetch replaces the shown
                                    // items instead of adding to them.
                                    youtubeVideoIdList.clear();
                                    youtubeitems.clear();
                                    youtubeModelSpsdk = (Sp_YoutubeModel) result;
                                    if (youtubeModelSpsdk.getItems() != null) {
                                        tempList = youtubeModelSpsdk.getItems();
                                        if (tempList != null && !tempList.isEmpty()) {
                                        /* Here the responseModel is converted to List model */

                                            int length = tempList.size();
                                            List<String> videosItemList = new ArrayList<>(); //get all id's in a array list and pass to content details api
                                            // Keeps the first three items with a video ID and
                                            // skips the rest; for example, with four results where
                                            // the second has no ID, results one, three and four
                                            // are kept.
                                            for (int i = 0; i < length; i++) {
                                                if (youtubeitems.size() < 3) {
                                                    if (tempList.get(i).getResourceId() != null && tempList.get(i).getResourceId().getVideoId() != null) {
                                                        youtubeitems.add(tempList.get(i));
                                                        videosItemList.add(tempList.get(i).getResourceId().getVideoId());
                                                    }
                                                } else {
                                                    break;
                                                }

                                            }
                                            //Pass the collected ids to the content details API.
                                            getContentDetails(searchTerm, videosItemList);
                                            /* Here the responseModel is set to the adapterModel */
                                            updateYoutubeItemList();
                                        } else {
                                            // An empty list swaps the row, terms and "See all" for
                                            // the no-records message.
                                            Sp_Utility.addGlassBoxEvents("Sp_Video", "Failure", "No Videos Found");
                                            tvSeeAll.setVisibility(View.GONE);
                                            youTubeTerms.setVisibility(View.GONE);
                                            rcView.setVisibility(View.GONE);
                                            noRecords.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        tvSeeAll.setVisibility(View.GONE);
                                        youTubeTerms.setVisibility(View.GONE);
                                        rcView.setVisibility(View.GONE);
                                        noRecords.setVisibility(View.VISIBLE);
                                    }
                                }
                                // The flags are reset whatever the result, so a later resume or
                                // visibility change can try again while youtubeitems is still
                                // empty.
                                isAPIRunning = false;
                                isApiAlreadyHit = false;
                                Sp_Utility.hideProgressDialog();
                                // Clearing the listener drops the task's reference to this
                                // callback and, through it, to the fragment.
                                if (asyncYoutubelistSpsdk != null) {
                                    asyncYoutubelistSpsdk.setListener(null);
                                }
                            }
                        });
                    } catch (Exception e) {
                        // Failure while building or starting the task leads to the no-records
                        // state with both flags cleared.
                        Sp_Utility.addGlassBoxEvents("Sp_Video", "Failure", e.getMessage());
                        tvSeeAll.setVisibility(View.GONE);
                        youTubeTerms.setVisibility(View.GONE);
                        rcView.setVisibility(View.GONE);
                        noRecords.setVisibility(View.VISIBLE);
                        e.printStackTrace();
                        Sp_Utility.hideProgressDialog();
                        isApiAlreadyHit = false;
                        isAPIRunning = false;
                        updateYoutubeItemList();
                    }
                } else {
                    // Offline: shows the empty state and a retry dialog; the flags are cleared
                    // right after, before the user can tap retry.
                    Sp_Utility.addGlassBoxEvents("Sp_Video", "Failure", "No Internet");
                    Sp_Utility.hideProgressDialog();
                    tvSeeAll.setVisibility(View.GONE);
                    youTubeTerms.setVisibility(View.GONE);
                    rcView.setVisibility(View.GONE);
                    noRecords.setVisibility(View.VISIBLE);
                    noInternetAction(searchTerm);
                    isAPIRunning = false;
                    isApiAlreadyHit = false;
                }
            }
        } catch (Exception e) {
            Sp_Utility.addGlassBoxEvents("Sp_Video", "Failure", e.getMessage());
            tvSeeAll.setVisibility(View.GONE);
            youTubeTerms.setVisibility(View.GONE);
            rcView.setVisibility(View.GONE);
            noRecords.setVisibility(View.VISIBLE);
            e.printStackTrace();
            isAPIRunning = false;
            isApiAlreadyHit = false;
        }
    }

    /**
     * A second request sends the collected IDs so durations can be shown; it uses the same page
     * size and locale language as the list request.
     */
    private void getContentDetails(String searchTerm, List<String> videosItemList) {
        if (context != null) {
            try {
                final Sp_AsyncYoutubelistDuration asyncYoutubelistSpsdk = new Sp_AsyncYoutubelistDuration(searchTerm, "", context.getResources().getConfiguration().locale.getLanguage(), 4, videosItemList);
                asyncYoutubelistSpsdk.execute();
                showDialog("");

                asyncYoutubelistSpsdk.setListener(new Sp_ICallBackResult.AsyncTaskListener() {
                    @Override
                    public void onPostExecuteConcluded(@Nullable Object result) {
                        if (result != null) {
                            // A fresh list is made for each response, so durations from an earlier
                            // fetch are never mixed with new ones.
                            durationList = new ArrayList<>();
                            durationItemModel = (Sp_YoutubeDurationResponse) result;
                            if (durationItemModel.getItems() != null) {
                                List<Sp_YouTubeDurationItemModel> modelList = durationItemModel.getItems();
                                // Durations that are null get an empty placeholder, so each
                                // duration keeps its position relative to youtubeitems.
                                for (int i = 0; i < modelList.size(); i++) {
                                    if (modelList.get(i).getContentDetails().getDuration() != null) {
                                        durationList.add(modelList.get(i).getContentDetails().getDuration());
                                    } else {
                                        durationList.add("");
                                    }
                                }
                            }
                            // Pushes the new durations to the adapter alongside the items already
                            // shown.
                            updateYoutubeItemList();
                        }
                        // The progress dialog is hidden whether or not a result arrived.
                        Sp_Utility.hideProgressDialog();
                        if (asyncYoutubelistSpsdk != null) {
                            asyncYoutubelistSpsdk.setListener(null);
                        }
                    }
                });
            } catch (Exception e) {
                Sp_Utility.addGlassBoxEvents("Sp_Video", "Failure", e.getMessage());
                e.printStackTrace();
                Sp_Utility.hideProgressDialog();
                // If the duration request cannot start, the items are still shown, only without
                // durations.
                updateYoutubeItemList();
            }
        }
    }

    /**
     * Sets the toolbar background and white icon and title colors by matching the integrating app
     * name, trimmed and ignoring case, against four known names; any other name leaves the toolbar
     * as it is.
     */
    private void setThemeColor(){
        String integratingAppName = Sp_SupportSDKInit.getInstance().getIntegratingAppName();
        if (context != null && integratingAppName != null && integratingAppName.trim().equalsIgnoreCase("Orbi")) {
            ((Sp_LandingActivity) context).getIbBack().setColorFilter(getResources().getColor(R.color.sp_white));
            ((Sp_LandingActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_white));
            ((Sp_LandingActivity) context).getToolbar().setBackground(getResources().getDrawable(R.drawable.sp_orbi_gradient));
            ((Sp_LandingActivity) context).getToolbarTitle().setTextColor(getResources().getColor(R.color.sp_white));
        } else if (context != null && integratingAppName != null && integratingAppName.trim().equalsIgnoreCase("Up")) {
            ((Sp_LandingActivity) context).getIbBack().setColorFilter(getResources().getColor(R.color.sp_white));
            ((Sp_LandingActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_white));
            ((Sp_LandingActivity) context).getToolbar().setBackground(getResources().getDrawable(R.drawable.sp_up_gradient));
            ((Sp_LandingActivity) context).getToolbarTitle().setTextColor(getResources().getColor(R.color.sp_white));
        } else if (integratingAppName != null && integratingAppName.trim().equalsIgnoreCase("Insight")) {
            ((Sp_LandingActivity) context).getToolbar().setBackground(getResources().getDrawable(R.drawable.sp_up_gradient));
            ((Sp_LandingActivity) context).getToolbarTitle().setTextColor(getResources().getColor(R.color.sp_white));
            ((Sp_LandingActivity) context).getIbBack().setColorFilter(getResources().getColor(R.color.sp_white));
            ((Sp_LandingActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_white));
        } else if (integratingAppName != null && integratingAppName.trim().equalsIgnoreCase("Meural")) {
            ((Sp_LandingActivity) context).getToolbar().setBackground(getResources().getDrawable(R.drawable.sp_meural_gradient));
            ((Sp_LandingActivity) context).getToolbarTitle().setTextColor(getResources().getColor(R.color.sp_white));
            ((Sp_LandingActivity) context).getIbBack().setColorFilter(getResources().getColor(R.color.sp_white));
            ((Sp_LandingActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_white));
        }
    }

    /**
     * Retry dialog for the offline case; OK tries the fetch again, and Cancel only closes the
     * dialog.
     */
    private void noInternetAction(final String searchTerms) {
        if (context != null) {
            Sp_Utility.showOkCancelDialog(context, getString(R.string.sp_connection_failed), getString(R.string.sp_connection_failed_desc), true, "", "", new Sp_OkCancelCallbackInterface() {
                @Override
                public void onOkClick(Dialog dialog) {
                    // The dialog is dismissed only while the host activity is alive and the dialog
                    // is still showing.
                    if (getActivity() != null && !getActivity().isFinishing() && dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // The offline branch has already cleared both flags, so this retry passes the
                    // guard; if the device is still offline, the dialog appears again.
                    getVideos(searchTerms);

                    // Also asks the entitlements fragment to retry its chat check when that
                    // fragment currently fills the container.
                    Fragment currentFragment = ((Sp_LandingActivity) context).getSupportFragmentManager().findFragmentById(R.id.container);

                    if (currentFragment != null && currentFragment instanceof Sp_MyProductEntitlementsFragment) {
                        ((Sp_MyProductEntitlementsFragment) currentFragment).checkChatApi();
                    }

                }

                @Override
                public void onCancelClick(Dialog dialog) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        }

    }

    /**
     * Switches to the list state and pushes the current items and durations to the adapter; it is
     * used both for fresh results and for refreshing from the cache.
     */
    private void updateYoutubeItemList() {
        try {
            // "See all" appears only when the response had more than three items and three were
            // kept; four results with one missing an ID still leave three, so it shows. This
            // method never hides it; only the empty and failure paths do.
            if (youtubeModelSpsdk != null && youtubeModelSpsdk.getItems().size() > 3) {

                if (youtubeitems != null && youtubeitems.size() == 3) {
                    tvSeeAll.setVisibility(View.VISIBLE);
                }
            }
            // The list state is switched on every time, whatever the size of youtubeitems.
            youTubeTerms.setVisibility(View.VISIBLE);
            rcView.setVisibility(View.VISIBLE);
            noRecords.setVisibility(View.GONE);

            if (spMyProductVideosAdapter != null && youtubeitems != null) {
                // clearList followed by updateList replaces the adapter's contents instead of
                // adding to them.
                spMyProductVideosAdapter.clearList();
                spMyProductVideosAdapter.updateList(youtubeitems);
            }
            // Durations are passed separately; until the first duration response durationList is
            // null, so this step is skipped.
            if (spMyProductVideosAdapter != null && (durationList != null)) {
                spMyProductVideosAdapter.updatDurationList(durationList);
            }
        } catch (Exception e) {
            // Exceptions, such as a null item list in the cached model, are printed and swallowed
            // so a refresh never crashes the screen.
            e.printStackTrace();
        }
    }

    /**
     * Turns the tapped widget off for 1000 ms so a quick double tap cannot open the terms screen
     * twice.
     */
    private void disableClicking(final View widget) {
        widget.setEnabled(false);
        // A Handler made with no arguments uses the calling thread's looper, which here is the
        // main thread because this runs from a click.
        Handler enableClickingHandler = new Handler();
        enableClickingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                widget.setEnabled(true);
            }
        }, 1000);
    }

    private void getIds() {
        // context is the host activity and is null if the fragment is detached; most later steps
        // check it before use.
        context = getActivity();
        youtubeVideoIdList = new ArrayList<>();
        youtubeitems = new ArrayList<>();
        // Seeds a non-null model so early refresh checks do not fail before the first response.
        youtubeModelSpsdk = new Sp_YoutubeModel();

        rcView = (RecyclerView) view.findViewById(R.id.rc_view);
        // Horizontal layout, so the videos appear side by side in one row.
        rcView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        tvSeeAll = (CustomFontTextView) view.findViewById(R.id.tv_see_all);
        youTubeTerms = (TextView) view.findViewById(R.id.youTubeTerms);


        String s = getString(R.string.sp_youtube_terms_text);
        String link = getString(R.string.sp_youtube_terms_link);
        SpannableStringBuilder spanTxt = new SpannableStringBuilder(s);
        spanTxt.append(link);
        // The spans cover only the appended link text: start is the total length minus the link
        // length. With 30 characters of text and a 10-character link, the spans run from 30 to 40.
        spanTxt.setSpan(new UnderlineSpan(), spanTxt.length() - link.length(), spanTxt.length(), 0);
        spanTxt.setSpan(new ForegroundColorSpan(Color.BLUE), spanTxt.length() - link.length(), spanTxt.length(), 0);
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                disableClicking(widget);
                startActivity(new Intent(getActivity(), SP_YoutubeTermActivity.class));
            }
        }, spanTxt.length() - link.length(), spanTxt.length(), 0);
        // LinkMovementMethod is needed for a ClickableSpan in a TextView to get taps.
        youTubeTerms.setMovementMethod(LinkMovementMethod.getInstance());
        youTubeTerms.setText(spanTxt, TextView.BufferType.SPANNABLE);

        if (context != null) {
            // Connectivity is checked once at setup; without a connection a notice is shown. The
            // "See all" link gets its click handler either way.
            if (!Sp_Utility.isConnectingToInternet(context)) {
                Sp_Utility.createToast(context, context.getResources().getString(R.string.sp_no_internet_error_msg));
            }
            // "See all" opens the full list for the same search term and passes the host's product
            // list along.
            tvSeeAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Sp_Utility.hideKeyboard(context);
                    Fragment fragment = new Sp_VideosSeeAllFragemnt();
                    Bundle bundle = new Bundle();
                    bundle.putString(Sp_Constants.SP_SEARCHED_TERM_STRING, productString);
                    bundle.putSerializable("productList", (Serializable) ((Sp_LandingActivity) context).getProductList());
                    fragment.setArguments(bundle);
                    if (getActivity() != null) {
                        // replace plus addToBackStack lets Back return here, where the cached view
                        // is reused.
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.container, fragment)
                                .addToBackStack(null)
                                .commit();
                    }
                }
            });

            // noRecords and the adapter are created only when context is non-null; later code
            // relies on both existing.
            noRecords = (TextView) view.findViewById(R.id.noRecords);
            spMyProductVideosAdapter = new Sp_MyProductVideosAdapter(context, 2);
            rcView.setAdapter(spMyProductVideosAdapter);
        }

    }

    /**
     * An empty message selects the default fetch text; nothing is shown while the activity is
     * missing or finishing.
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
