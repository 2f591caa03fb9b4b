/*
 * Plays one YouTube video chosen by the caller and, under the player, shows a horizontally
 * scrolling list of related videos that the user can tap to play. onCreate runs in a fixed order:
 * set the theme, inflate the layout (which installs the inset handling), build the views and
 * listeners, read the intent and start the player, then request the first page of the list. Each
 * page is fetched by search key and nextPageToken, and its video IDs then go to a second request
 * for durations, which are handed to the adapter. The items list is shared with the adapter, so
 * appending to it and calling updateData shows new entries. Scrolling forward near the end asks
 * for the next page while the loading flag allows it. Back presses first leave full screen, then
 * pop fragments, then close the activity.
 */
package netgear.support.com.support_sdk.activities;

import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.ArrayList;
import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.adapters.Sp_YoutubeAdapter;
import netgear.support.com.support_sdk.asyncTasks.Sp_AsyncYoutubelist;
import netgear.support.com.support_sdk.asyncTasks.Sp_ICallBackResult;
import netgear.support.com.support_sdk.beans.Sp_AsyncYoutubelistDuration;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_YouTubeDurationItemModel;
import netgear.support.com.support_sdk.beans.Sp_YoutubeDurationResponse;
import netgear.support.com.support_sdk.beans.Sp_YoutubeFavouriteModel;
import netgear.support.com.support_sdk.beans.Sp_YoutubeItems;
import netgear.support.com.support_sdk.beans.Sp_YoutubeModel;
import netgear.support.com.support_sdk.fragments.SpYoutubeCasesDetailFragment;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;
import netgear.support.com.support_sdk.utils.Sp_ActivityStackManager;
import netgear.support.com.support_sdk.utils.Sp_RecyclerItemClickListener;
import netgear.support.com.support_sdk.utils.Sp_Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Extends YouTubeBaseActivity because the player view library requires its view to live in that
 * activity type. It is also the initialization listener passed to YouTubePlayerView.initialize.
 */
public class Sp_YoutubeActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    private static String TAG = Sp_YoutubeActivity.class.getName();
    private List<Sp_YoutubeItems> youtubeitems;
    private RecyclerView youtube_recycler_view;
    private Sp_YoutubeAdapter adapter;
    /**
     * Starts empty, so the first request asks for the first page. Each response replaces it with
     * that page's token. A null or empty value stops the scroll listener from asking for more.
     */
    private String nextPageToken = "";
    private Context context;
    private LinearLayoutManager mLayoutManager;
    /**
     * Written only by the scroll listener, which uses them to decide when the end of the list is
     * near.
     */
    private int visibleItemCount, totalItemCount, pastVisibleItems;
    /**
     * loading is true while another page may be requested. It is set false when a page request
     * starts and true again when a response with items arrives, so one scroll burst starts one
     * request. fullScreen mirrors the player's state through its fullscreen listener and is read
     * by onBackPressed.
     */
    private boolean loading = true, productSearch = false, fullScreen = false, isTablet;
    private List<Sp_CustomerGetProductModel> productList;
    private TextView toolbarTitle, selectedtemTitle, selectedItemDesc;
    private YouTubePlayerView youTubeView;
    private ImageView ibTasks;
    private String category, title, desc, videoId, product;
    private RelativeLayout toolbar;
    private ProgressDialog dialog;
    private YouTubePlayer mYoutubePlayer;
    private boolean isCasesFragVisible = false;
    private Sp_YoutubeDurationResponse durationItemModel;
    private List<String> durationList;
    private List<Integer> completeList;
    /**
     * Rebuilt for each page with one entry per returned item, including null for items without a
     * resource ID, so its order follows the page's item order.
     */
    private List<String> videoIDList;
    /**
     * Top inset of system bars and display cutout together. It sets the height of the colored
     * strip drawn over the status bar area.
     */
    private int statusBarHeight = 0;
    private View statusBarOverlay = null;
    /**
     * Style whose colorPrimaryDark colors the status bar strip. It keeps this default unless
     * setCustomAppTheme picks another.
     */
    int theme = R.style.Sp_SupportSDKThemeUp;

    @Override
    public void setContentView(int id){
        super.setContentView(id);
        applyEdgeToEdgeInsets(findViewById(android.R.id.content));
    }

    /**
     * Returns the options button so callers can change it. onResume resets its image and
     * clickability each time.
     */
    public ImageView getIbTasks() {
        return ibTasks;
    }

    /**
     * Pads the content's first child by the system bar insets so the layout sits clear of the
     * bars. For example, a 63 px status bar gives a 63 px top padding. The strip height comes from
     * the union of bars and cutout, which takes the larger value per edge. So with an 80 px cutout
     * the strip is 80 px while the top padding stays 63.
     */
    private void applyEdgeToEdgeInsets(View contentView) {
        ViewCompat.setOnApplyWindowInsetsListener(contentView, (v, insets) -> {
            if (v instanceof ViewGroup) {
                ViewGroup rootView = (ViewGroup) v;
                if (rootView.getChildCount() > 0) {
                    View firstChild = rootView.getChildAt(0);
                    int left = insets.getInsets(WindowInsetsCompat.Type.systemBars()).left;
                    int top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
                    int right = insets.getInsets(WindowInsetsCompat.Type.systemBars()).right;
                    int bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
                    int combinedMask = WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout();
                    Insets combinedInsets;
                    try {
                        combinedInsets = insets.getInsets(combinedMask);
                    } catch (Exception e) {
                        // If the combined query throws, the strip gets height 0 and the padding
                        // still applies.
                        combinedInsets = Insets.NONE;
                    }
                    statusBarHeight = combinedInsets.top;

                    // This runs every time insets are dispatched, and each call replaces the
                    // strip on the decor view.
                    addStatusBarView(theme);

                    firstChild.setPadding(left, top, right, bottom);
                }
            }
            // Returning the insets unconsumed lets child views still receive them.
            return insets;
        });
    }

    /**
     * Removing the previous strip first keeps at most one on the decor view. Adding it last draws
     * it above the content, at the top, across the full width.
     */
    private void addStatusBarView(int theme) {
        ViewGroup viewGroup = ((ViewGroup) getWindow().getDecorView());
        if (statusBarOverlay != null) {
            viewGroup.removeView(statusBarOverlay);
        }
        statusBarOverlay = createStatusBarOverlayView(getWindow().getContext(), theme);
        viewGroup.addView(statusBarOverlay);
    }

    private View createStatusBarOverlayView(Context context, int theme) {
        View v = new View(context);
        // The height is read from statusBarHeight when the view is created, so it must be set
        // before this call. A later inset change replaces the strip with a new one.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        v.setLayoutParams(params);
        // The chosen theme must define colorPrimaryDark as a color resource, because the resolved
        // resource ID is passed straight to ContextCompat.getColor. The TypedArray is recycled
        // right after the lookup, as the platform requires.
        TypedArray typedArray = obtainStyledAttributes(theme, new int[]{R.attr.colorPrimaryDark});
        int colorRes = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        v.setBackgroundColor(ContextCompat.getColor(context, colorRes));

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any exception in these steps is printed and the activity stays open in whatever state
        // was reached.
        try {
            super.onCreate(savedInstanceState);

            // The theme must be set before setContentView so the layout inflates with its
            // attributes.
            setCustomAppTheme();

            setContentView(R.layout.sp_activity_youtube);

            // uiInit must come first: it sets context, the adapter and the title and description
            // views that loadYoutube writes to.
            uiInit();

            // Registers this instance with the stack manager; onDestroy removes it.
            Sp_ActivityStackManager.getInstance().addYoutubeIntoStack(Sp_YoutubeActivity.this);

            loadYoutube();

            // Runs after loadYoutube because the search key is built from the category and product
            // read from the intent.
            loadYoutubeListItem();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An explicit SDK theme wins over the app-name mapping. When the SDK
     * instance is missing, theme keeps its default value, so the strip uses the Up color. When the
     * app name is null, setTheme is never called.
     */
    private void setCustomAppTheme(){
        if (Sp_SupportSDKInit.getInstance() != null) {
            if (Sp_SupportSDKInit.getInstance().getSdkThemeToBeUsed() != null) {
                theme = Sp_SupportSDKInit.getInstance().getSdkThemeToBeUsed();
                setTheme(Sp_SupportSDKInit.getInstance().getSdkThemeToBeUsed());
            } else {
                String appName = Sp_SupportSDKInit.getInstance().getIntegratingAppName();
                if (appName != null) {
                    // Names are compared ignoring case; any name other than the three listed falls
                    // back to the Up theme.
                    if (appName.equalsIgnoreCase("Orbi")) {
                        theme = R.style.Sp_SupportSDKThemeOrbi;
                        setTheme(R.style.Sp_SupportSDKThemeOrbi);
                    } else if (appName.equalsIgnoreCase("Insight")) {
                        theme = R.style.Sp_SupportSDKThemeInsight;
                        setTheme(R.style.Sp_SupportSDKThemeInsight);
                    } else if (appName.equalsIgnoreCase("Meural")) {
                        theme = R.style.Sp_SupportSDKThemeMeural;
                        setTheme(R.style.Sp_SupportSDKThemeMeural);
                    } else {
                        theme = R.style.Sp_SupportSDKThemeUp;
                        setTheme(R.style.Sp_SupportSDKThemeUp);
                    }
                }
            }
        } else {
            setTheme(R.style.Sp_SupportSDKThemeUp);
        }
    }
    /**
     * An empty message shows the default fetch text. Nothing is shown while the activity is
     * finishing, so no dialog is attached to a window that is going away.
     */
    private void initProgressDialog(String msg) {
        if (!isFinishing()) {
            if (msg.equalsIgnoreCase("")) {
                Sp_Utility.showProgressDialog(this, getString(R.string.sp_dialog_fetch_info), false);
            } else {
                Sp_Utility.showProgressDialog(this, msg, false);
            }
        }
    }

    /*
     * Desc: Loads initial list only after getting the info from intent.
     * */
    private void loadYoutubeListItem() {
        if (!productSearch){
            // The search key joins category and product with one space, e.g. "Setup" and "X1" give
            // "Setup X1". By string concatenation, a null part appears as the text "null".
            loadYoutubeList(false, category+ " "+product);
        }else{
            loadYoutubeList(true, category);
        }
    }

    private void loadYoutube() {
        try {
            youTubeView = findViewById(R.id.youtube_view);
            // Initialization is asynchronous. mYoutubePlayer stays null until
            // onInitializationSuccess runs, and stays null for good if onInitializationFailure
            // runs instead.
            youTubeView.initialize(Sp_SupportSDKInit.getInstance().getVidKey(), this);

            productList = (List<Sp_CustomerGetProductModel>) getIntent().getSerializableExtra("productList");

            // The intent must carry the "youtube" parcelable. If it is missing, the next call
            // throws and the catch leaves videoId, category, product, title and description unset.
            Sp_YoutubeFavouriteModel selectedYoutubefav = getIntent().getParcelableExtra("youtube");
            videoId = selectedYoutubefav.getVideoID();
            category = selectedYoutubefav.getCategory();
            product = selectedYoutubefav.getProductID();

            title = selectedYoutubefav.getTitle();
            selectedtemTitle.setText(title);

            desc = selectedYoutubefav.getDesc();
            selectedItemDesc.setText(desc);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * update false means the first page: the adapter and layout manager are attached to the list.
     * update true means a later page: the new items are appended and the adapter refreshed.
     */
    private void loadYoutube(final Boolean update, final String searchKey) {
        try {
            if (Sp_Utility.isConnectingToInternet(context)) {
                initProgressDialog(getResources().getString(R.string.sp_dialog_fetch_info));

                Sp_AsyncYoutubelist asyncYoutubelist = null;
                String lang = context.getResources().getConfiguration().locale.getLanguage();
                // Asks for 10 results in the device's language, starting at the current
                // nextPageToken.
                asyncYoutubelist = new Sp_AsyncYoutubelist(searchKey, nextPageToken, lang, 10);
                if (!update) {
                    if (dialog != null)
                        dialog.show();
                }
                final Sp_AsyncYoutubelist finalAsyncYoutubelist = asyncYoutubelist;
                asyncYoutubelist.setListener(new Sp_ICallBackResult.AsyncTaskListener() {
                    @Override
                    public void onPostExecuteConcluded(Object resultObject) {
                        // A null result, such as a failed request, skips the list update. The
                        // progress dialog is still hidden and the listener cleared.
                        Sp_YoutubeModel model = (Sp_YoutubeModel) resultObject;
                        Sp_Utility.hideProgressDialog();
                        videoIDList = new ArrayList<>();
                        completeList = new ArrayList<>();
                        if (model != null && model.getItems() != null) {
                            loading = true;
                            for (int i = 0; i < model.getItems().size(); i++) {
                                // Only items with a video ID join the shown list, but every item
                                // adds an entry to videoIDList. For example, a page of 10 where 2
                                // lack a resource ID adds 8 rows, while videoIDList holds 10
                                // entries, 2 of them null.
                                if (model.getItems().get(i).getResourceId() != null && model.getItems().get(i).getResourceId().getVideoId() != null) {
                                    youtubeitems.add(model.getItems().get(i));
                                }
                                videoIDList.add(model.getItems().get(i).getResourceId() != null ? model.getItems().get(i).getResourceId().getVideoId() : null);
                            }
                            Sp_Utility.showErrorLog(TAG, "onPostExecuteConcluded: getContentDetails called");
                            // Durations are requested once per page, using this page's IDs only.
                            getContentDetails(searchKey,videoIDList);
                            // The token is saved for the next scroll-triggered request. On the
                            // last page it comes back null or empty, which ends paging.
                            nextPageToken = model.getNextPageToken();
                            Sp_Utility.showErrorLog(TAG, "onPostExecuteConcluded: videoID list::::" +videoIDList.size());
                            if (!update) {
                                // The first page binds the list. The adapter holds the same
                                // youtubeitems list, so later pages only need updateData.
                                youtube_recycler_view.setHasFixedSize(true);
                                youtube_recycler_view.setLayoutManager(mLayoutManager);
                                youtube_recycler_view.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.updateData();
                            }
                        }
                        // Clearing the listener after delivery drops the task's reference to this
                        // activity.
                        finalAsyncYoutubelist.setListener(null);
                    }
                });
                asyncYoutubelist.execute();
            } else {
                Sp_Utility.hideProgressDialog();
                // Offline, the user gets a dialog offering to retry the same request.
                noInternetAction(update, searchKey);
            }
        } catch (Exception e) {
            Sp_Utility.hideProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Sends the page's video IDs to the duration request. Its result becomes durationList, one
     * entry per returned item in response order, with an empty string where no duration is given.
     * That list is passed to the adapter.
     */
    private void getContentDetails(String searchKey, List<String> videoIDList) {
        if (context != null) {
            try {
                String lang = "";
                lang = context.getResources().getConfiguration().locale.getLanguage();
                // The one-element array is a final holder, so the listener can reach the task and
                // clear itself.
                final Sp_AsyncYoutubelistDuration[] asyncYoutubelistSpsdk = {new Sp_AsyncYoutubelistDuration(searchKey, "", lang, 10,videoIDList)};
                asyncYoutubelistSpsdk[0].execute();
                // An empty message makes initProgressDialog show the default fetch text.
                initProgressDialog("");
                final List<String> finalIdList = videoIDList;
                asyncYoutubelistSpsdk[0].setListener(new Sp_ICallBackResult.AsyncTaskListener() {
                    @Override
                    public void onPostExecuteConcluded(@Nullable Object resultObject) {
                        if (resultObject != null) {
                            durationList = new ArrayList<>();
                            durationItemModel = (Sp_YoutubeDurationResponse) resultObject;
                            if (durationItemModel.getItems() != null) {
                                durationList.clear();
                                List<Sp_YouTubeDurationItemModel> items = durationItemModel.getItems();
                                for (int i=0; i< items.size(); i++) {
                                    // Each returned item is expected to carry content details.
                                    // Only a null duration inside them is replaced by an empty
                                    // string.
                                    if (items.get(i).getContentDetails().getDuration() != null) {
                                        durationList.add(items.get(i).getContentDetails().getDuration());
                                    } else {
                                        durationList.add("");
                                    }
                                }
                                if (completeList != null) {
                                    for (int i = 0; i < completeList.size(); i++) {
                                        if (finalIdList.size() > items.size()) {
                                            durationList.add(completeList.get(i), "NA");
                                        } else {
                                            Sp_Utility.showErrorLog(TAG,"onPostExecuteConcluded: size of both array " +durationList.size()+"*********"+finalIdList.size());
                                        }
                                    }
                                }
                                Sp_Utility.showErrorLog(TAG, "onPostExecuteConcluded: duration list::::" + durationList.size());
                                // A failure while handing durations to the adapter is only logged;
                                // the list keeps its previous durations.
                                try {
                                    if (adapter != null) {
                                        adapter.updatDurationList(durationList);
                                    }
                                } catch (Exception e) {
                                    Sp_Utility.showErrorLog(TAG, e.getMessage());
                                }
                            }
                        }
                        // The dialog is hidden whether or not a result arrived.
                        Sp_Utility.hideProgressDialog();
                        if (asyncYoutubelistSpsdk != null && asyncYoutubelistSpsdk[0] != null) {
                            asyncYoutubelistSpsdk[0].setListener(null);
                        }
                    }
                });
            } catch (Exception e) {
                Sp_Utility.showErrorLog(TAG, e.getMessage());
                Sp_Utility.hideProgressDialog();
            }
        }
    }

    /*
     * Desc: Handles no network condition
     * */
    private void noInternetAction(final Boolean update, final String query) {
        try {
            if (!isFinishing()) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
            // context is set in uiInit, so no dialog is shown if that step did not run.
            if (context != null)
                Sp_Utility.showOkCancelDialog(context,
                        getString(R.string.sp_connection_failed),
                        getString(R.string.sp_connection_failed_desc),
                        true, "", "", new Sp_OkCancelCallbackInterface() {
                            @Override
                            public void onOkClick(Dialog dialogx) {
                                if (dialogx.isShowing())
                                    dialogx.dismiss();
                                loadYoutube(update, query);
                            }

                            @Override
                            public void onCancelClick(Dialog dialogx) {
                                if (dialogx.isShowing())
                                    dialogx.dismiss();
                            }
                        });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks connectivity before loading; loadYoutube checks again on its own, so calling it
     * directly is also handled.
     */
    private void loadYoutubeList(Boolean update, String searchKey) {
        if (Sp_Utility.isConnectingToInternet(context)) {
            loadYoutube(update, searchKey);
        } else {
            noInternetAction(update, searchKey);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Image and clickability are restored every time the activity returns to the foreground.
        // Visibility is not touched, so the button stays hidden as uiInit left it unless other
        // code shows it.
        ibTasks.setImageDrawable(getResources().getDrawable(R.drawable.sp_option_menu_img));
        ibTasks.setClickable(true);
    }

    /**
     * Builds the views and listeners. The adapter is given the same youtubeitems list that page
     * responses append to.
     */
    private void uiInit() {
        try {
            context = this;
            isTablet = Sp_Utility.isTablet(this);
            youtubeitems = new ArrayList<>();
            toolbarTitle = findViewById(R.id.title);
            youtube_recycler_view = findViewById(R.id.youtube_recycler_view);
            adapter = new Sp_YoutubeAdapter(youtubeitems);
            ibTasks = findViewById(R.id.image_bt_cases);
            ibTasks.setVisibility(View.GONE);
            ImageView ibBack = findViewById(R.id.image_bt_back);
            ibTasks.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                           }
                                       }
            );
            //setting back buttin click listener
            ibBack.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              Sp_YoutubeActivity.this.onBackPressed();
                                          }
                                      }
            );

            selectedtemTitle = findViewById(R.id.selected_item_title);
            selectedItemDesc = findViewById(R.id.selected_item_desc);

            // The tapped position indexes youtubeitems. Every entry there has a video ID because
            // of the filter applied when a page arrives. A tap before the player is ready throws
            // inside the try and is only printed.
            youtube_recycler_view.addOnItemTouchListener(
                    new Sp_RecyclerItemClickListener(context, youtube_recycler_view, new Sp_RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            try {
                                if (!youtubeitems.isEmpty()) {
                                    videoId = youtubeitems.get(position).getResourceId().getVideoId();
                                    title = youtubeitems.get(position).getSnippet().getTitle();
                                    selectedtemTitle.setText(title);
                                    desc = youtubeitems.get(position).getSnippet().getDescription();
                                    selectedItemDesc.setText(desc);

                                    //Checks for any available video id
                                    if (videoId != null && videoId.length()>0) {
                                        mYoutubePlayer.loadVideo(videoId);
                                        mYoutubePlayer.play();
                                    }else {
                                        Sp_Utility.showErrorLog(TAG, "No video Id is available");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onLongItemClick(int position) {

                        }
                    }));
            // Created here but attached to the list only when the first page arrives.
            mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            youtube_recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NotNull RecyclerView youtube_recycler_view, int dx, int dy) {
                    // Only forward horizontal scrolling can trigger a page load.
                    if (dx > 0) //check for forward horizontal scroll
                    {
                        if (mLayoutManager != null) {
                            visibleItemCount = mLayoutManager.getChildCount();
                            totalItemCount = mLayoutManager.getItemCount();
                            pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

                            if (nextPageToken != null && loading && !nextPageToken.isEmpty()) {
                                // Triggers when the second-to-last item becomes visible. For
                                // example, 3 visible items starting at position 6 with 10 in total
                                // give 3 + 6 + 1 = 10 >= 10, so the next page loads while item 9
                                // is still off screen.
                                if ((visibleItemCount + pastVisibleItems + 1) >= totalItemCount) {
                                    if (context != null) {
                                        if (Sp_Utility.isConnectingToInternet(context)) {
                                            loading = false;
                                            // Scroll paging always searches by category and
                                            // product, whichever key the first page used.
                                            loadYoutubeList(true,category + " "+product);
                                        } else {
                                            noInternetAction(true, category + " " + product);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // A restored player does not cue the video again.
        {
            try {
                // Stored so item taps and back presses can control the player. The fullscreen
                // listener keeps fullScreen in step with the player.
                mYoutubePlayer = youTubePlayer;
                /*
                 * Desc:Handle the youtube full screen/minimize event
                 * */
                mYoutubePlayer.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
                    @Override
                    public void onFullscreen(boolean isFullscreen) {
                        fullScreen = isFullscreen;
                    }
                });
                //cue the video
                if (!wasRestored && videoId != null) {
                    try {
                        mYoutubePlayer.cueVideo(videoId);
                    }catch (Exception e){
                        Sp_Utility.showErrorLog(TAG, e.getMessage());
                    }
                } else if (!wasRestored) {
                    Sp_Utility.showErrorLog(TAG, "No video Id is available");
                }

                //Handle youtube playback event
                mYoutubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {

                    @Override
                    public void onPlaying() {
                    }

                    @Override
                    public void onPaused() {
                    }

                    @Override
                    public void onStopped() {
                    }

                    @Override
                    public void onBuffering(boolean isBuffering) {
                    }

                    @Override
                    public void onSeekTo(int newPositionMillis) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        //display toast for an error occured
        Sp_Utility.createToast(context, youTubeInitializationResult.toString());
    }

    @Override
    public void onBackPressed() {
        Fragment f = getFragmentManager().findFragmentById(R.id.container);
        // Leaving full screen takes priority; this press does not pop fragments or close the
        // activity.
        if (fullScreen) {
            fullScreen = false;
            mYoutubePlayer.setFullscreen(false);
        } else if (f instanceof SpYoutubeCasesDetailFragment) {
            getFragmentManager().popBackStack();
            toolbarTitle.setText(getResources().getString(R.string.sp_all_cases_title_string));
        } else if (getFragmentManager().getBackStackEntryCount() > 0) {
            isCasesFragVisible = false;
            getFragmentManager().popBackStackImmediate();
            View fragment_container = findViewById(R.id.container);
            fragment_container.setVisibility(View.GONE);
            toolbarTitle.setText(getString(R.string.sp_support));
        } else {
            getFragmentManager().popBackStack();
            View fragment_container = findViewById(R.id.container);
            fragment_container.setVisibility(View.GONE);
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any progress dialog still showing so it is not left attached to the destroyed
        // window.
        Sp_Utility.hideProgressDialog();

        Sp_ActivityStackManager.getInstance().removeYoutubeActivity(Sp_YoutubeActivity.this);

    }

    /**
     * Exposes the toolbar title view to other code that changes its text; onBackPressed also
     * resets it when fragments are popped.
     */
    public TextView getToolbarTitle() {
        return toolbarTitle;
    }
}
