/*
 * Drives a support search screen: a submitted keyword runs Sp_AsyncOpenSearchList, and its results
 * are split by source into a community list and an article list. Each list is previewed two items
 * at a time, with a see-all link that stacks a fragment in the container. The filter categories in
 * each response fill an expandable filter dialog. Picks are kept in requiredArray as "group:item"
 * strings and folded into requiredString right before each search. A bottom-sheet menu leads to
 * the all-cases fragment, to closing a case, or to a product picker followed by a create-case form
 * that posts JSON through Retrofit, while activity results either attach a file under a 10 MB
 * limit or are passed on to the case-detail fragment.
 */
package netgear.support.com.support_sdk.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.adapters.Sp_ArticlesAdapter;
import netgear.support.com.support_sdk.adapters.Sp_CommunityAdapter;
import netgear.support.com.support_sdk.adapters.Sp_OpenSearchFilterAdapter;
import netgear.support.com.support_sdk.adapters.Sp_ProductListForCreateACaseAdapter;
import netgear.support.com.support_sdk.asyncTasks.Sp_AsyncOpenSearchList;
import netgear.support.com.support_sdk.asyncTasks.Sp_ICallBackResult;
import netgear.support.com.support_sdk.response.Sp_CreateCaseResponse;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_OpenSearchModel;
import netgear.support.com.support_sdk.beans.Sp_OpensearchCat;
import netgear.support.com.support_sdk.beans.Sp_OpensearchCategory;
import netgear.support.com.support_sdk.beans.Sp_OpensearchResult;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.fragments.Sp_AllCasesFragment;
import netgear.support.com.support_sdk.fragments.Sp_ArticlesSeeAllFragemnt;
import netgear.support.com.support_sdk.fragments.Sp_CaseDetailFragment;
import netgear.support.com.support_sdk.fragments.Sp_CommunitySeeAllFragemnt;
import netgear.support.com.support_sdk.fragments.Sp_RegProductDetailFragment;
import netgear.support.com.support_sdk.interfaces.SP_APIInterface;
import netgear.support.com.support_sdk.interfaces.Sp_ListItemClick;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;
import netgear.support.com.support_sdk.utils.ButtonWithCircularProgress;
import netgear.support.com.support_sdk.utils.Sp_Constants;
import netgear.support.com.support_sdk.utils.Sp_NetgearRetrofitClient;
import netgear.support.com.support_sdk.utils.Sp_Utility;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * netgear.support.com.support_sdk.activities.Sp_OpenSearchlistActivity class
 */
public class Sp_OpenSearchlistActivity extends Sp_BaseActivity implements Sp_OpenSearchFilterAdapter.AdapterCallback, Sp_OpenSearchFilterAdapter.FilterSelection, Sp_ListItemClick {
    /**
     * Set to this activity in onCreate before uiInit runs, because uiInit builds the adapters and
     * layout managers with it. Dialogs, toasts and connectivity checks throughout the class use
     * this field rather than this.
     */
    Context context;

    /**
     * Request codes for permission and activity results. CODE_PERMISSION_CAMERA is matched in
     * onRequestPermissionsResult, and the other three select branches in onActivityResult, next to
     * the bare codes 102, 103 and 201 that are handed to the case-detail fragment.
     */
    private static final int CODE_PERMISSION_CAMERA = 1;
    private static final int CAMERA_PIC_REQUEST = 100;
    private static final int PICK_IMAGE_REQUEST = 101;
    private static final int REQUEST_CODE_PICK_PDF = 200;

    /**
     * Registered products read from the "productList" intent extra, or null when the extra is
     * absent. It is passed to both result adapters and to every fragment this screen opens, and it
     * must be non-empty for the create-case and all-cases menu actions to proceed.
     */
    private List<Sp_CustomerGetProductModel> productList;
    /**
     * Last submitted keyword, already trimmed. Filter apply, the no-internet retry and both
     * see-all fragments reuse it, so it must be set before loadOpenSearchList runs.
     */
    private String searchTextString = "";
    private CustomFontTextView tvTotalResults;
    private EditText etSubject, etMessage;
    private TextInputLayout tilSubject, tilMessage;
    private ImageView iv_close;
    private CustomFontTextView imageReference;
    ImageView removeImage;
    ButtonWithCircularProgress bt_send;
    /**
     * Preview lists for the two result groups. Their adapters are fed at most two items at a time,
     * and the rest are reached through the see-all links.
     */
    private RecyclerView rcArticles, rcCommunity;
    private RelativeLayout rlArticles, rlCommunity;
    private Sp_ArticlesAdapter spArticlesAdapter;
    private Sp_CommunityAdapter spCommunityAdapter;
    private EditText search_view;
    /**
     * Kept as fields because onProductClick, the no-internet retry and the create-case callback
     * need to reach whichever of these dialogs is open.
     */
    private Dialog productListDialogForCreatingCase, createCaseDialog;
    private ImageButton ibCases;
    private CustomFontTextView title;
    private TextView tvArticlesSeeAll, tvCommunitySeeAll;
    /**
     * Marks a pending filter change. Toggling an item, resetting a group, or opening the dialog
     * while picks exist sets it. The apply button searches only when it is true, and
     * loadOpenSearchList clears it once a search starts.
     */
    private boolean filterChanges = false;
    private ExpandableListView opensearchFilterRecyclerView;
    /**
     * Points at the category list of the latest response. Each successful search clears it and
     * then replaces it by reference, and it only serves as the source for the reordered
     * opensearchCategories.
     */
    @Nullable
    private List<Sp_OpensearchCategory> tempopensearchCategories;
    /**
     * Selected filters, each stored by FilterSelectionCallback as "groupName:itemName". A new
     * keyword search clears it, pruning in loadOpenSearchList and group resets in onMethodCallback
     * remove entries, and the filter adapter receives this same list instance.
     */
    private ArrayList<String> requiredArray;
    /**
     * Categories in the order the filter dialog shows them, reordered from the response. Group
     * positions reported by the adapter index into this list.
     */
    @Nullable
    private List<Sp_OpensearchCategory> opensearchCategories;
    private TextView noRecords;
    /**
     * All results of the latest search. It stays one list instance that is cleared and refilled,
     * so callers of getOpensearchResultSpsdk see updates, and the article and community lists are
     * split out of it.
     */
    private List<Sp_OpensearchResult> opensearchResultSpsdk;
    private List<Sp_OpensearchResult> articlesList;
    private List<Sp_OpensearchResult> commmunityList;
    /**
     * Maps item name to count ("c") for every item of a category whose display name contains
     * "source", captured from the first response that has categories. Later responses update the
     * counts of items still present and re-add missing ones from this map, so source options stay
     * listed.
     */
    private HashMap<String, String> sourceFilter;

    private String mCurrentPhotoPath;
    private File image;
    /**
     * Decides whether tapping the search field's end icon opens the filter dialog, and also the
     * icon's tint. It becomes true only after a search returns categories, and it stays true while
     * filter picks remain.
     */
    @NonNull
    private Boolean filterEnabled = false;
    /**
     * Set when a see-all fragment is added. onBackPressed and onResume then rebuild the two
     * preview lists from opensearchResultSpsdk once and clear the flag.
     */
    @NonNull
    private Boolean isFromSeeAll = false;
    /**
     * Filter expression that requestrequiredString builds from requiredArray. It is sent with each
     * search, passed to the see-all fragments, and checked for "." when missing source options are
     * re-added.
     */
    @NonNull
    private String requiredString = "";
    /**
     * Product chosen in the picker, stored by onProductClick. Both the create-case submission and
     * its no-internet retry read these two values.
     */
    private String registrationId = "", serialNumber = "";
    /**
     * Passed as the fourth argument to the search task. While it is 0, a progress dialog is shown
     * before the search, and applying filters sets it back to 0.
     */
    @NonNull
    private Integer openSearchlistCount = 0;

    private static final String TAG = Sp_OpenSearchlistActivity.class.getName();
    /**
     * Adapter of the filter dialog, replaced each time the dialog opens with categories. The two
     * selection callbacks push requiredArray back into it.
     */
    private Sp_OpenSearchFilterAdapter filteradapter;


    /**
     * Runs UpdatedDataInAdapters on every resume so that returning from a see-all fragment
     * rebuilds the previews, then hides the keyboard that onCreate opened.
     */
    @Override
    public void onResume() {
        super.onResume();

        // notifying the adapter forcefully
        UpdatedDataInAdapters();


        // lets now hide keyboard always onResume
        if (context != null) {
            Sp_Utility.hideKeyboard(context);
        }
        // keep the soft keyboard hidden when a search term is already present
        if (null != search_view && search_view.getText() != null && !(search_view.getText().toString().isEmpty())) {
            Window window = getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        }
    }

    /**
     * Refreshes the two preview lists. After a see-all visit it first re-splits
     * opensearchResultSpsdk by source and resets the total label; then each non-empty list shows
     * its first two items. Example: 5 articles pass subList(0, 2) and show the see-all link since
     * 5 > 2, while exactly 2 articles pass both and hide it. An empty list leaves its section's
     * visibility as it was.
     */
    @SuppressLint("DefaultLocale")
    private void UpdatedDataInAdapters() {
        if (isFromSeeAll) {
            // Cleared before the rebuild so the re-split runs once per see-all visit, and later
            // resumes only refresh the adapters.
            isFromSeeAll = false;
            if (null != articlesList) {
                articlesList.clear();
            }
            if (null != commmunityList) {
                commmunityList.clear();
            }
            if (null != opensearchResultSpsdk && !opensearchResultSpsdk.isEmpty()) {
                for (int i = 0; i < opensearchResultSpsdk.size(); i++) {
                    // A result whose source equals the community key, ignoring case, goes to the
                    // community list; a null or any other source goes to articles.
                    if (opensearchResultSpsdk.get(i).getSource() != null && opensearchResultSpsdk.get(i).getSource().equalsIgnoreCase(Sp_Constants.SP_ONLINE_COMMUNITY_KEY_OPEN_SEARCH)) {
                        commmunityList.add(opensearchResultSpsdk.get(i));
                    } else {
                        articlesList.add(opensearchResultSpsdk.get(i));
                    }
                }
            }

            // Example: 7 results render as "7 " followed by the localized results word.
            if (opensearchResultSpsdk != null)
                tvTotalResults.setText(String.format("%d %s", opensearchResultSpsdk.size(), getString(R.string.sp_results_keyword)));

        }
        if (null != articlesList && !articlesList.isEmpty()) {
            rlArticles.setVisibility(View.VISIBLE);
            rcArticles.setVisibility(View.VISIBLE);
            // subList(0, 2) hands the adapter a view of the first two entries, not a separate
            // list.
            if (articlesList.size() >= 2)
                spArticlesAdapter.updateArticlesList(articlesList.subList(0, 2));
            else
                spArticlesAdapter.updateArticlesList(articlesList);

            if (articlesList.size() > 2)
                tvArticlesSeeAll.setVisibility(View.VISIBLE);
            else
                tvArticlesSeeAll.setVisibility(View.GONE);


        }
        if (null != commmunityList && !commmunityList.isEmpty()) {
            rlCommunity.setVisibility(View.VISIBLE);
            rcCommunity.setVisibility(View.VISIBLE);
            if (commmunityList.size() >= 2)
                spCommunityAdapter.updateCommunityList(commmunityList.subList(0, 2));
            else
                spCommunityAdapter.updateCommunityList(commmunityList);

            if (commmunityList.size() > 2)
                setUIVisibility(true, tvCommunitySeeAll);
            else
                setUIVisibility(false, tvCommunitySeeAll);


        }
    }

    /**
     * Public accessors for the cases button and the toolbar title; getCasesButton and
     * getToolbarTitle further down return the same two fields.
     */
    public ImageButton getIbCases() {
        return ibCases;
    }

    public CustomFontTextView getToolBarTitle() {
        return title;
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden see-all link takes no space in the layout.
     */
    private void setUIVisibility(boolean isVisible, TextView view) {
        if (isVisible)
            view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.GONE);

    }

    /**
     * The order matters: the layout must be inflated before uiInit looks up views, context must be
     * set before uiInit builds adapters with it, and initLists must run before any search or
     * resume touches the lists. Any exception is only printed, which leaves the screen partly set
     * up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.sp_activity_open_searchlist);


            if (getIntent() != null) {
                // Unchecked cast of the serialized extra. It is null when the extra is missing,
                // and the case menu actions then show a toast instead of opening anything.
                productList = (List<Sp_CustomerGetProductModel>) getIntent().getSerializableExtra("productList");
            }

            context = Sp_OpenSearchlistActivity.this;

            uiInit();
            initLists();
            setSearchViewListner();
            setAutoFocusAndSoftKey();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * method to set searchview listner
     */
    private void setSearchViewListner() {
        // Handles only the keyboard's search action. Returning true consumes it, and returning
        // false for other actions leaves them to the default handling.
        if (null != search_view) {

            search_view.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(@NonNull TextView textView, int actionId, KeyEvent keyEvent) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        Sp_Utility.addGlassBoxEvents("Sp_Search","Started",null);

                        String searchText = textView.getText().toString().trim();
                        if (!searchText.isEmpty()) {
                            // A new keyword drops the filter picks from the previous search, so
                            // they are not sent with unrelated results.
                            requiredArray.clear();
                            // hide the keyboard before searching
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(search_view.getWindowToken(), 0);
                            }

                            // Stored before the search so that the filter dialog, the retry dialog
                            // and the see-all links reuse this exact term.
                            searchTextString = searchText;
                            loadOpenSearchList(searchTextString);
                        } else {
                            Sp_Utility.addGlassBoxEvents("Sp_Search","Failure","No keyword found for search");

                            Sp_Utility.createToast(context, getString(R.string.sp_search_empty_velidation));
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
    }


    /**
     * method to init the lists instances
     */
    private void initLists() {
        // Every list and the source map start empty and non-null, so later code can clear and add
        // to them without null checks.
        opensearchCategories = new ArrayList<>();
        tempopensearchCategories = new ArrayList<>();
        requiredArray = new ArrayList<>();
        opensearchResultSpsdk = new ArrayList<>();
        articlesList = new ArrayList<>();
        commmunityList = new ArrayList<>();
        sourceFilter = new HashMap<>();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void uiInit() {
        try {
            // Binds the toolbar, the search field and the two preview sections, and wires the
            // back, cases, see-all and filter-icon touches. An exception is printed and leaves any
            // later views unbound.
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            title = findViewById(R.id.title);
            title.setText(getString(R.string.sp_support));
            tvTotalResults = findViewById(R.id.tv_tot_results);
            search_view = findViewById(R.id.search_view);
            search_view.setVisibility(View.VISIBLE);

            // Index 2 of getCompoundDrawables is the right-hand drawable (the order is left, top,
            // right, bottom), used here as the filter icon. The layout must supply it, and it
            // starts gray until a search returns categories.
            search_view.getCompoundDrawables()[2].setTint(getResources().getColor(R.color.sp_brandGray));

            noRecords= (TextView) findViewById(R.id.noRecords);


            ImageButton imgBack = findViewById(R.id.image_bt_back);
            imgBack.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            ibCases = findViewById(R.id.image_bt_cases);
            ibCases.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Opens a bottom sheet whose entries depend on the fragment currently in the
                    // container.
                    showOptionMenuDialog();
                }
            });
            tvArticlesSeeAll = findViewById(R.id.tv_articles_see_all);
            tvArticlesSeeAll.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Opens the full article list over the previews. The container is shown and
                    // the fragment is added, not replaced, with the term, the filter string and
                    // the products; its back stack entry lets back remove it. isFromSeeAll makes
                    // the return path re-split the results.
                    noRecords.setVisibility(View.GONE);
                    findViewById(R.id.container).setVisibility(View.VISIBLE);

                    Sp_Utility.hideKeyboard(context);

                    Fragment mFragment = new Sp_ArticlesSeeAllFragemnt();
                    Bundle bundle = new Bundle();
                    bundle.putString(Sp_Constants.SP_SEARCHED_TERM_STRING, searchTextString);
                    bundle.putString(Sp_Constants.SP_FILTER_TERM_STRING, requiredString);
                    bundle.putBoolean(Sp_Constants.SP_FROM_SEARCH_ACTIVITY_KEY, true);
                    bundle.putSerializable("productList", (Serializable) productList);
                    mFragment.setArguments(bundle);
                    // yes we are calling fragment
                    isFromSeeAll = true;
                    getSupportFragmentManager().beginTransaction().add(R.id.container, mFragment).addToBackStack(null).commit();
                }
            });

            tvCommunitySeeAll = findViewById(R.id.tv_community_see_all);
            tvCommunitySeeAll.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // Works like the articles link but for community results, except that this
                    // path leaves the no-records label as it is.
                    findViewById(R.id.container).setVisibility(View.VISIBLE);

                    Sp_Utility.hideKeyboard(context);

                    Fragment mFragment = new Sp_CommunitySeeAllFragemnt();
                    Bundle bundle = new Bundle();
                    bundle.putString(Sp_Constants.SP_SEARCHED_TERM_STRING, searchTextString);
                    bundle.putString(Sp_Constants.SP_FILTER_TERM_STRING, requiredString);
                    bundle.putBoolean(Sp_Constants.SP_FROM_SEARCH_ACTIVITY_KEY, true);
                    bundle.putSerializable("productList", (Serializable) productList);
                    mFragment.setArguments(bundle);
                    // yes we are calling fragment
                    isFromSeeAll = true;
                    getSupportFragmentManager().beginTransaction().add(R.id.container, mFragment).addToBackStack(null).commit();
                }
            });

            rlArticles = findViewById(R.id.rl_articles);
            rlCommunity = findViewById(R.id.rl_community);

            // Both adapters start empty. The second constructor argument differs: 0 for articles
            // and 1 for community.
            spArticlesAdapter = new Sp_ArticlesAdapter(context, 0, productList);
            spCommunityAdapter = new Sp_CommunityAdapter(context, 1, productList);

            rcArticles = findViewById(R.id.rc_articles);
            rcCommunity = findViewById(R.id.rc_community);
            rcArticles.setLayoutManager(new LinearLayoutManager(context));
            rcCommunity.setLayoutManager(new LinearLayoutManager(context));
            rcArticles.setAdapter(spArticlesAdapter);
            rcCommunity.setAdapter(spCommunityAdapter);


            search_view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, @NonNull MotionEvent event) {
                    // Only the finger-up event is checked. A tap hits the filter icon when its raw
                    // x reaches the field's right edge minus the icon width; for example, a right
                    // edge of 1000 and an icon width of 60 means x ≥ 940. Other touches return
                    // false, so the field still places the cursor and takes input.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // touch on the right drawable opens the filter
                        if (event.getRawX() >= (search_view.getRight() - search_view.getCompoundDrawables()[2].getBounds().width())) {

                            if (filterEnabled) {
                                // delay button click
                                search_view.setEnabled(false);
                                delayClick();

                                Sp_Utility.addGlassBoxEvents("Sp_SearchFilter","Started",null);
                                showFilterDialog();
                            } else {
                                // With no filters available, the tap is still consumed and the
                                // icon is set back to gray.
                                search_view.getCompoundDrawables()[2].setTint(getResources().getColor(R.color.sp_brandGray));
                            }
                            return true;
                        }
                    }
                    return false;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * lets delay click
     */
    private void delayClick() {
        // A Handler built with no arguments binds to the calling thread's looper, here the UI
        // thread, and the runnable restores the field after 100 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                search_view.setEnabled(true);
            }
        }, 100);
    }


    /**
     * Builds the bottom-sheet menu and chooses which entries are visible from the fragment in the
     * container. The all-cases fragment shows create and filter, case detail shows only close, and
     * anything else shows only the all-cases entry. That final choice overrides the create entry's
     * visibility set earlier from productList.
     */
    private void showOptionMenuDialog() {

        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View sheet = getLayoutInflater().inflate(R.layout.sp_layout_menu_dialog_all_cases_only, null);
        dialog.setContentView(sheet);
        // The sheet's parent is the bottom-sheet container; making it transparent lets the
        // inflated layout's own background show.
        View bottomSheet = (View) sheet.getParent();
        bottomSheet.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        dialog.show();

        CustomFontTextView closeCaseBtn = dialog.findViewById(R.id.close_a_case_btn);

        if (closeCaseBtn != null) {

            closeCaseBtn.setSelected(true);
            closeCaseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing a case asks for confirmation in a non-cancelable dialog, so only its
                    // two buttons dismiss it. Without connectivity the tap does nothing.
                    if (context != null && Sp_Utility.isConnectingToInternet(context)) {
                        Sp_Utility.addGlassBoxEvents("Sp_CloseCase","Started",null);

                        final Dialog closeDialog;
                        closeDialog = new Dialog(context);
                        closeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        Window window = closeDialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }
                        closeDialog.setContentView(R.layout.sp_layout_close_case_dialog);
                        closeDialog.setCancelable(false);
                        closeDialog.show();


                        CustomFontTextView cancelBtn = closeDialog.findViewById(R.id.btn_cancel);
                        // This local name shadows the menu entry of the same name and refers to
                        // the confirmation button.
                        CustomFontTextView closeCaseBtn = closeDialog.findViewById(R.id.btn_close_case);

                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Sp_Utility.addGlassBoxEvents("Sp_CloseCase","Failure","User is not interested in closing case");

                                // The confirmation and the menu are dismissed together, and only
                                // while both are still showing.
                                if (context != null && !isFinishing() && closeDialog.isShowing() && dialog.isShowing()) {
                                    closeDialog.dismiss();
                                    dialog.dismiss();
                                }
                            }
                        });


                        closeCaseBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Connectivity is checked again at confirmation time. The close
                                // request itself is made by the case-detail fragment, and only if
                                // that fragment is the one in the container.
                                if (context != null && Sp_Utility.isConnectingToInternet(context)) {
                                    Sp_Utility.addGlassBoxEvents("Sp_CloseCase","Started",null);

                                    if (!isFinishing() && dialog.isShowing() && closeDialog.isShowing()) {
                                        closeDialog.dismiss();
                                        dialog.dismiss();
                                    }

                                    Fragment mFragment = getSupportFragmentManager().findFragmentById(R.id.container);

                                    if (mFragment instanceof Sp_CaseDetailFragment) {
                                        ((Sp_CaseDetailFragment) mFragment).hitCloseCaseAPI();
                                    }
                                }
                            }
                        });


                    }
                }
            });
        }

        CustomFontTextView filterProductBtn = dialog.findViewById(R.id.filter_product_btn);
        CustomFontTextView addAccountBtn = dialog.findViewById(R.id.create_case_btn);
        CustomFontTextView mySupportBtn = dialog.findViewById(R.id.see_all_cases_btn);


        if (filterProductBtn != null) {
            filterProductBtn.setSelected(true);
            filterProductBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acts only while the all-cases fragment is in the container; otherwise the
                    // tap does nothing and the menu stays open. With products present, the filter
                    // opens when a filter is already applied or the fragment holds cases; without
                    // products a toast is shown instead.
                    Fragment mFragment = getSupportFragmentManager().findFragmentById(R.id.container);

                    if (mFragment instanceof Sp_AllCasesFragment) {
                        if (context != null && !isFinishing() && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        if (productList != null && !productList.isEmpty()) {

                            Sp_AllCasesFragment mFragmentForFilter = (Sp_AllCasesFragment) mFragment;
                            // open the filter only if a filter is applied or there are cases to filter
                            if (mFragmentForFilter.filterApplied || (mFragmentForFilter.getTempCasesList() != null && !mFragmentForFilter.getTempCasesList().isEmpty())) {
                                mFragmentForFilter.openFilterDialog();
                            } else {
                                if (mFragmentForFilter.getTempCasesList() == null || mFragmentForFilter.getTempCasesList().isEmpty())
                                    Sp_Utility.createToast(context, getString(R.string.sp_no_cases_found_string));
                            }

                        } else {
                            Sp_Utility.createToast(context, getResources().getString(R.string.sp_registered_product_inaccount));
                        }

                    }
                }
            });
        }

        if (addAccountBtn != null) {
            addAccountBtn.setSelected(true);


            if (productList != null && !productList.isEmpty()) {
                addAccountBtn.setVisibility(View.VISIBLE);
            } else {
                addAccountBtn.setVisibility(View.GONE);
            }

            addAccountBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Sp_Utility.addGlassBoxEvents("Sp_CreateCase","Started",null);

                    if (context != null && !isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // The menu is dismissed before the product picker opens, so only one dialog is
                    // on screen.
                    if (productList != null && !productList.isEmpty()) {
                        openRegisterProductListDialog();
                    } else {
                        Sp_Utility.createToast(context, "No registered product found to create a case for");
                    }
                }
            });
        }

        if (mySupportBtn != null) {
            mySupportBtn.setSelected(true);
            mySupportBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Sp_Utility.addGlassBoxEvents("Sp_AllCases","Started",null);

                    if (context != null && !isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (productList != null && !productList.isEmpty()) {
                        noRecords.setVisibility(View.GONE);

                        // Opens all cases with source 3 and the flag set, passing the products.
                        // The container is made visible before the replace so the fragment can be
                        // seen.
                        Fragment mFragment = new Sp_AllCasesFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("source", 3);
                        bundle.putBoolean("isFromGuidedAssitance", true);
                        bundle.putSerializable("productList", (Serializable) productList);
                        mFragment.setArguments(bundle);
                        findViewById(R.id.container).setVisibility(View.VISIBLE);
                        replaceFragment(mFragment, true);
                    } else {
                        Sp_Utility.addGlassBoxEvents("Sp_AllCases","Failure","No registered product found in your account");

                        Sp_Utility.createToast(context, getResources().getString(R.string.sp_registered_product_inaccount));
                    }
                }
            });
        }
        // This final per-fragment visibility overrides any earlier setting of these entries.
        Fragment mFragment = getSupportFragmentManager().findFragmentById(R.id.container);

        if (mFragment instanceof Sp_AllCasesFragment) {

            addAccountBtn.setVisibility(View.VISIBLE);
            filterProductBtn.setVisibility(View.VISIBLE);
            mySupportBtn.setVisibility(View.GONE);
            closeCaseBtn.setVisibility(View.GONE);

        } else if (mFragment instanceof Sp_CaseDetailFragment) {
            addAccountBtn.setVisibility(View.GONE);
            filterProductBtn.setVisibility(View.GONE);
            mySupportBtn.setVisibility(View.GONE);
            closeCaseBtn.setVisibility(View.VISIBLE);

        } else {
            addAccountBtn.setVisibility(View.GONE);
            filterProductBtn.setVisibility(View.GONE);
            closeCaseBtn.setVisibility(View.GONE);
            mySupportBtn.setVisibility(View.VISIBLE);
        }


    }


    /**
     * method to user to select the register product for which case will be created
     */
    private void openRegisterProductListDialog() {

        // Creates a fresh non-cancelable picker each time, so its close button is the only direct
        // way out. The adapter gets this activity as its click listener, which routes a chosen
        // product to onProductClick.
        if (context != null) {
            productListDialogForCreatingCase = new Dialog(context);
            productListDialogForCreatingCase.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = productListDialogForCreatingCase.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            productListDialogForCreatingCase.setContentView(R.layout.sp_layout_list_create_a_case);
            productListDialogForCreatingCase.setCancelable(false);
            if (productListDialogForCreatingCase != null && productListDialogForCreatingCase.isShowing()) {
                productListDialogForCreatingCase.dismiss();
            }
            productListDialogForCreatingCase.show();
            CustomFontTextView title = productListDialogForCreatingCase.findViewById(R.id.create_case_title);
            title.setText(R.string.sp_select_your_product);

            CustomFontTextView description_or_tip = productListDialogForCreatingCase.findViewById(R.id.create_case_list_dialog_desc);
            description_or_tip.setText(context.getResources().getString(R.string.sp_which_product_would_you_like_to_create_a_case_for));

            RecyclerView rcProducts = productListDialogForCreatingCase.findViewById(R.id.product_list_for_cases);
            rcProducts.setLayoutManager(new LinearLayoutManager(context));

            rcProducts.setAdapter(new Sp_ProductListForCreateACaseAdapter(context, productList, Sp_OpenSearchlistActivity.this));

            ImageButton closeBtn = productListDialogForCreatingCase.findViewById(R.id.ib_close);
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (context != null && !isFinishing()) {
                        if (productListDialogForCreatingCase != null && productListDialogForCreatingCase.isShowing()) {
                            productListDialogForCreatingCase.dismiss();
                        }
                    }
                }
            });
        }

    }


    /**
     * method to open filter dialog screen
     */
    private void showFilterDialog() {

        // Refuses to open before a keyword is in the field. The dialog lists categories only when
        // the last search returned some, keeps every group expanded, and its apply button re-runs
        // the search from count 0 when the picks changed.
        if (search_view.getText().toString().trim().isEmpty()) {

            Sp_Utility.createToast(context, getString(R.string.sp_please_perform_search_first_string));

        } else {
            // previously selected filters count as a pending change
            if (requiredArray != null && !requiredArray.isEmpty()) {
                filterChanges = true;
            }

            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.sp_layout_search_list_filter);
            dialog.setCancelable(false);

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog.show();

            ImageButton closeBtn = dialog.findViewById(R.id.ib_close);
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Sp_Utility.addGlassBoxEvents("Sp_SearchFilter","Failure","User is not interested in filtering searched result");

                    dialog.dismiss();
                }
            });
            opensearchFilterRecyclerView = dialog.findViewById(R.id.opensearch_filter_recycler_view);


            if (opensearchCategories != null && !opensearchCategories.isEmpty()) {
                // The adapter shares requiredArray and opensearchCategories with this activity.
                // Item toggles come back through FilterSelectionCallback and group resets through
                // onMethodCallback.
                filteradapter = new Sp_OpenSearchFilterAdapter(requiredArray, opensearchCategories, context);
                opensearchFilterRecyclerView.setAdapter(filteradapter);

                // Always keep the groups expanded so that they cannot be collapsed
                restrictTheListToBeExpand();
            }

            // lets now set listner ot apply button
            Button applyBtn = dialog.findViewById(R.id.apply_txt);
            applyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Sp_Utility.addGlassBoxEvents("Sp_SearchFilter","Success",null);

                    // Apply searches only when something changed, and the dialog then closes
                    // without waiting for results. With no change the dialog stays open and shows
                    // a toast.
                    if (filterChanges) {
                        filterChanges = false;
                        openSearchlistCount = 0;
                        // lets perform search again with new arraylist
                        loadOpenSearchList(searchTextString);
                        dialog.dismiss();
                    } else {
                        Sp_Utility.addGlassBoxEvents("Sp_SearchFilter","Failure","Please apply filter first");

                        Sp_Utility.createToast(context, getString(R.string.sp_apply_filter_first_string));
                    }

                }
            });
        }
    }

    /**
     * Expands every group. The group-click listener then returns true for an expanded group, which
     * consumes the click and so prevents collapsing; a collapsed group returns false and the list
     * expands it normally.
     */
    private void restrictTheListToBeExpand() {

        // Expand the group if requirement is to show the grouped list expanded and collapsing should be disbaled...
        if (opensearchCategories != null) {
            for (int i = 0; i < opensearchCategories.size(); i++) {
                opensearchFilterRecyclerView.expandGroup(i);
            }
        }
        opensearchFilterRecyclerView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                return expandableListView.isGroupExpanded(groupPosition);
            }
        });
    }


    /**
     * method to handl events for no internet availability
     **/
    private void noInternetAction(final int actioncode) {
        // Hides any progress dialog, then offers a retry. Retry code 2 re-reads the subject and
        // message fields at that moment rather than the values first submitted, and any other code
        // only logs.
        try {
            Sp_Utility.hideProgressDialog();

            if (context != null) {
                Sp_Utility.showOkCancelDialog(context, getString(R.string.sp_connection_failed), getString(R.string.sp_connection_failed_desc), true, "", "", new Sp_OkCancelCallbackInterface() {
                    @Override
                    public void onOkClick(Dialog dialog) {
                        if (!isFinishing() && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // 1: retry the search, 2: retry creating the case
                        if (actioncode == 1) {
                            loadOpenSearchList(searchTextString);
                        } else if (actioncode == 2) {
                            createCase(createCaseDialog, etSubject.getText().toString().trim(), etMessage.getText().toString().trim(), registrationId, serialNumber);
                        } else {
                            Sp_Utility.showErrorLog(TAG, "");
                        }

                    }

                    @Override
                    public void onCancelClick(Dialog dialog) {
                        if (!isFinishing() && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setAutoFocusAndSoftKey() {
        // Called last in onCreate, after the field is bound; SHOW_FORCED opens the keyboard at
        // launch.
        search_view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(search_view, InputMethodManager.SHOW_FORCED);
        }

    }

    /**
     * Builds requiredString from requiredArray. Each pick is grouped by whether its lowercased
     * text contains "document_type", then "category", then "model", in that priority, and picks
     * matching none are dropped. Picks within a group are joined with "|", and then the groups are
     * combined. Example: ["document_type:A", "category:B", "model:C"] gives
     * "(document_type:A|category:B|model:C)".
     */
    private void requestrequiredString() {
        try {
            // Reset first so that with no picks the search is sent an empty filter.
            requiredString = "";
            StringBuilder doc_filter = new StringBuilder();
            StringBuilder cat_filter = new StringBuilder();
            StringBuilder mod_filter = new StringBuilder();
            for (int is = 0; is < requiredArray.size(); is++) {
                if (requiredArray.get(is).toLowerCase().contains("document_type")) {
                    if (doc_filter.length() > 0) {
                        doc_filter.append("|");
                        doc_filter.append(requiredArray.get(is));
                    } else {
                        doc_filter = new StringBuilder(requiredArray.get(is));
                    }
                } else if (requiredArray.get(is).toLowerCase().contains("category")) {
                    if (cat_filter.length() > 0) {
                        cat_filter.append("|");
                        cat_filter.append(requiredArray.get(is));
                    } else {
                        cat_filter = new StringBuilder(requiredArray.get(is));
                    }
                } else if (requiredArray.get(is).toLowerCase().contains("model")) {
                    if (mod_filter.length() > 0) {
                        mod_filter.append("|");
                        mod_filter.append(requiredArray.get(is));
                    } else {
                        mod_filter = new StringBuilder(requiredArray.get(is));
                    }
                }
            }
            // Trace with two groups: ["category:B", "model:C"] yields "( category:B" after the
            // category block and "( category:B|model:C)" after the model block.
            if (doc_filter.length() > 0)
                requiredString = String.format("(%s", doc_filter);
            if (cat_filter.length() > 0) {
                if (requiredString.length() > 0)
                    requiredString = String.format("%s|%s", requiredString, cat_filter);
                else
                    requiredString = String.format("(%s %s", requiredString, cat_filter);
            }

            if (mod_filter.length() > 0) {
                if (requiredString.length() > 0)
                    requiredString = String.format("%s|%s)", requiredString, mod_filter);
                else
                    requiredString = String.format("%s %s)", requiredString, mod_filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back pops one level. From all cases, the container is hidden and the previews show again.
     * From case detail, the container stays and the title returns to all cases. Otherwise the
     * default handling runs, which pops a stacked see-all fragment or finishes the activity.
     */
    @Override
    public void onBackPressed() {
        Fragment frg = getSupportFragmentManager().findFragmentById(R.id.container);

        if (frg instanceof Sp_AllCasesFragment) {
            findViewById(R.id.container).setVisibility(View.GONE);
            getSupportFragmentManager().popBackStackImmediate();
            title.setText(getString(R.string.sp_support));
        } else if (frg instanceof Sp_CaseDetailFragment) {
            ibCases.setVisibility(View.VISIBLE);
            findViewById(R.id.container).setVisibility(View.VISIBLE);
            title.setText(getString(R.string.sp_all_cases_title_string));
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            title.setText(getResources().getString(R.string.sp_support));
            super.onBackPressed();
        }

        // Runs after the pop, so the previews are rebuilt once the see-all fragment is gone.
        if (isFromSeeAll) UpdatedDataInAdapters();
    }


    /**
     * LOad serach result items on the activity screen
     */
    private void loadOpenSearchList(final String searchtext) {

        // Runs the whole search round trip. Without connectivity it offers a retry with code 1.
        // Otherwise it rebuilds requiredString and starts the task with the device language. On
        // completion it clears and re-splits the results, updates both previews, rebuilds the
        // filter categories and tints the filter icon. A null result or an empty results list
        // shows the no-records label.
        try {

            if (null != context && Sp_Utility.isConnectingToInternet(context)) {

                // reset the value of filter
                filterChanges = false;
                // The progress dialog is shown only while openSearchlistCount is 0, the value each
                // filter apply resets it to.
                if (openSearchlistCount == 0)
                    showDialog(getString(R.string.sp_dialog_fetch_info));

                requestrequiredString();
                // The arguments in order are the keyword, the literal "search", the filter string
                // built just above, the count, and the locale's language code, such as "en".
                final Sp_AsyncOpenSearchList asyncOpenSearchlist = new Sp_AsyncOpenSearchList(searchtext, "search", requiredString, openSearchlistCount, context.getResources().getConfiguration().locale.getLanguage());
                asyncOpenSearchlist.setListener(new Sp_ICallBackResult.AsyncTaskListener() {
                    @Override
                    public void onPostExecuteConcluded(@Nullable Object result) {
                        // Progress is hidden on completion unless the activity is finishing.
                        if (!isFinishing()) {
                            Sp_Utility.hideProgressDialog();
                        }

                        if (result != null) {

                            // Both splits are emptied before parsing, so a failed parse or an
                            // empty response leaves no stale previews behind.
                            articlesList.clear();
                            commmunityList.clear();

                            try {
                                noRecords.setVisibility(View.GONE);
                                Sp_OpenSearchModel openSearchlistSpsdk = (Sp_OpenSearchModel) result;

                                if (openSearchlistSpsdk != null && openSearchlistSpsdk.getResults() != null && openSearchlistSpsdk.getResults().size() > 0) {

                                    Sp_Utility.addGlassBoxEvents("Sp_Search","Success",null);


                                    // Cleared and refilled rather than reassigned, so holders of
                                    // getOpensearchResultSpsdk see the new results.
                                    opensearchResultSpsdk.clear();
                                    opensearchResultSpsdk.addAll(openSearchlistSpsdk.getResults());

                                    tvTotalResults.setVisibility(View.VISIBLE);
                                    tvTotalResults.setText(String.format("%d %s", opensearchResultSpsdk.size(), getString(R.string.sp_results_keyword)));

                                    for (int i = 0; i < opensearchResultSpsdk.size(); i++) {

                                        if (opensearchResultSpsdk.get(i).getSource() != null && opensearchResultSpsdk.get(i).getSource().equalsIgnoreCase(Sp_Constants.SP_ONLINE_COMMUNITY_KEY_OPEN_SEARCH)) {
                                            commmunityList.add(opensearchResultSpsdk.get(i));
                                        } else {
                                            articlesList.add(opensearchResultSpsdk.get(i));
                                        }
                                    }

                                    // Shows up to two items per group: a single article passes
                                    // subList(0, 1) and hides its see-all link, while 3 articles
                                    // pass the first two and show it. An empty group hides its
                                    // whole section.
                                    if (!articlesList.isEmpty()) {
                                        rlArticles.setVisibility(View.VISIBLE);
                                        if (articlesList.size() >= 2) {
                                            if (spArticlesAdapter == null)
                                                spArticlesAdapter = new Sp_ArticlesAdapter(context, 0, productList);

                                            spArticlesAdapter.updateArticlesList(articlesList.subList(0, 2));
                                        } else
                                            spArticlesAdapter.updateArticlesList(articlesList.subList(0, 1));


                                        if (articlesList.size() > 2)
                                            tvArticlesSeeAll.setVisibility(View.VISIBLE);
                                        else
                                            tvArticlesSeeAll.setVisibility(View.GONE);

                                    } else
                                        rlArticles.setVisibility(View.GONE);

                                    if (!commmunityList.isEmpty()) {
                                        rlCommunity.setVisibility(View.VISIBLE);
                                        if (commmunityList.size() >= 2) {
                                            if (spCommunityAdapter == null)
                                                spCommunityAdapter = new Sp_CommunityAdapter(context, 1, productList);

                                            spCommunityAdapter.updateCommunityList(commmunityList.subList(0, 2));
                                        } else
                                            spCommunityAdapter.updateCommunityList(commmunityList.subList(0, 1));


                                        if (commmunityList.size() > 2)
                                            tvCommunitySeeAll.setVisibility(View.VISIBLE);
                                        else
                                            tvCommunitySeeAll.setVisibility(View.GONE);
                                    } else
                                        rlCommunity.setVisibility(View.GONE);


                                    // Both lists are cleared before tempopensearchCategories is
                                    // pointed at the response's own list. opensearchCategories
                                    // stays the same instance that the filter adapter was given.
                                    if (tempopensearchCategories != null)
                                        tempopensearchCategories.clear();
                                    if (opensearchCategories != null)
                                        opensearchCategories.clear();

                                    tempopensearchCategories = openSearchlistSpsdk.getCategories();
                                    if (tempopensearchCategories != null) {
                                        if (!tempopensearchCategories.isEmpty()) {
                                            filterEnabled = true;

                                            // reorder the categories received from the search service
                                            switch (tempopensearchCategories.size()) {
                                                // With 2 categories the order becomes [1, 0], and
                                                // with 3 it becomes [2, 0, 1]. With 1, or with 4 or
                                                // more, only the first category is kept, so the
                                                // extra groups do not reach the dialog.
                                                case 2:
                                                    opensearchCategories.add(tempopensearchCategories.get(1));
                                                    opensearchCategories.add(tempopensearchCategories.get(0));
                                                    break;
                                                case 3:
                                                    opensearchCategories.add(tempopensearchCategories.get(2));
                                                    opensearchCategories.add(tempopensearchCategories.get(0));
                                                    opensearchCategories.add(tempopensearchCategories.get(1));
                                                    break;
                                                default:
                                                    opensearchCategories.add(tempopensearchCategories.get(0));
                                            }
                                            // must be < (not <=)
                                            for (int ik = 0; ik < requiredArray.size() && ik >= 0; ik++) {
                                                // Prunes picks that the new results no longer offer.
                                                // Each pick becomes a probe item named after the
                                                // pick. For every group with a non-null cats list
                                                // whose lowercased name the pick contains, the pick
                                                // is removed when cats does not contain the probe,
                                                // as judged by Sp_OpensearchCat's equality. After a
                                                // removal ik steps back, so the element shifted into
                                                // that slot is checked next.
                                                Sp_OpensearchCat cat = new Sp_OpensearchCat();
                                                cat.setName(requiredArray.get(ik));
                                                // also use individual filters type to remove required arrays filter to be used for filtering for open search
                                                for (int index = 0; index < opensearchCategories.size(); index++) {

                                                    // The probe carries the name of the group currently
                                                    // being checked when it is compared.
                                                    cat.setModel(opensearchCategories.get(index).getName());
                                                    if (null != opensearchCategories.get(index).getCats() && requiredArray.get(ik).contains(opensearchCategories.get(index).getName().toLowerCase()) && (!opensearchCategories.get(index).getCats().contains(cat))) {
                                                        requiredArray.remove(ik);
                                                        ik--;
                                                        break;
                                                    }

                                                }

                                            }

                                            // On the first response with categories, every item of
                                            // each group whose display name contains "source" is
                                            // recorded with its count.
                                            if (sourceFilter.size() <= 0) {
                                                // if search arrived first time save filters
                                                for (int i = 0; i < opensearchCategories.size(); i++) {
                                                    if (opensearchCategories.get(i).getDn().toLowerCase().contains("source") && null != opensearchCategories.get(i).getCats()) {
                                                        for (int ik = 0; ik < opensearchCategories.get(i).getCats().size(); ik++) {
                                                            sourceFilter.put(opensearchCategories.get(i).getCats().get(ik).getName(), opensearchCategories.get(i).getCats().get(ik).getC());
                                                        }
                                                    }
                                                }
                                            } else {
                                                // if not then first find the sourrcetype from categories

                                                for (int i = 0; i < opensearchCategories.size(); i++) {
                                                    // On later responses, each remembered entry is
                                                    // looked up in the source group as an item whose
                                                    // name the entry key contains. A match gets its
                                                    // count refreshed in the map. An entry with no match
                                                    // is added back as an unselected item, so the source
                                                    // filter keeps listing it even when the new results
                                                    // have none.
                                                    if (opensearchCategories.get(i).getDn().toLowerCase().contains("source")) {
                                                        // lets now check for avialbilty of stypes into our previous map
                                                        for (Map.Entry<String, String> entry : sourceFilter.entrySet()) {
                                                            Boolean isexisting = false;
                                                            if (null != opensearchCategories.get(i).getCats()) {

                                                                for (int j = 0; j < opensearchCategories.get(i).getCats().size(); j++) {

                                                                    if (null != opensearchCategories.get(i).getCats().get(j)) {
                                                                        // found a source type
                                                                        if (entry.getKey().contains(opensearchCategories.get(i).getCats().get(j).getName())) {
                                                                            isexisting = true;
                                                                            // to update the sources map
                                                                            sourceFilter.put(opensearchCategories.get(i).getCats().get(j).getName(), opensearchCategories.get(i).getCats().get(j).getC());
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // if it is missing, add it back using the earlier map
                                                            if (!isexisting) {
                                                                Sp_OpensearchCat catoption = new Sp_OpensearchCat();
                                                                // setSelection receives false here; later
                                                                // reassignment of this local only decides the count
                                                                // and does not touch the item.
                                                                Boolean unSelected = false;
                                                                catoption.setSelection(unSelected);
                                                                // The count of a re-added item depends on
                                                                // requiredString. When it contains ".", the
                                                                // remembered count is kept only if some pick
                                                                // mentions the key, and otherwise the count is "0";
                                                                // without ".", the remembered count is used.
                                                                // Example: key X remembered with "12" and no "." in
                                                                // the filter is re-added with "12".
                                                                if (requiredString.contains(".")) {
                                                                    for (int in = 0; in < requiredArray.size(); in++) {

                                                                        if (requiredArray.get(in).toLowerCase().contains(entry.getKey().toLowerCase())) {
                                                                            unSelected = true;
                                                                        }
                                                                    }

                                                                    if (unSelected)
                                                                        catoption.setC(entry.getValue());
                                                                    else
                                                                        catoption.setC("0");
                                                                }
                                                                    else{
                                                                    catoption.setC(entry.getValue());
                                                                }
                                                                catoption.setName(entry.getKey());
                                                                // now add to categories cats
                                                                List<Sp_OpensearchCat> addingoption = opensearchCategories.get(i).getCats();
                                                                if (null != addingoption)
                                                                    addingoption.add(catoption);

                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            // The filter stays usable while any group is listed or
                                            // any picks remain.
                                            filterEnabled = (opensearchCategories.size() > 0) || (requiredArray.size() > 0);
                                        } else {
                                            filterEnabled = false;
                                        }
                                    }
                                    // Four integrating app names each map to their own primary
                                    // color for the filter icon; any other name, or none, leaves
                                    // the current tint.
                                    if (filterEnabled) {
                                        // set the filter icon color
                                        if ((Sp_SupportSDKInit.getInstance().getIntegratingAppName() != null) && Sp_SupportSDKInit.getInstance().getIntegratingAppName().equalsIgnoreCase("Insight")) {
                                            search_view.getCompoundDrawables()[2].setTint(Sp_OpenSearchlistActivity.this.getResources().getColor(R.color.sp_insight_primary_color));
                                        } else if ((Sp_SupportSDKInit.getInstance().getIntegratingAppName() != null) && Sp_SupportSDKInit.getInstance().getIntegratingAppName().equalsIgnoreCase("Up")) {
                                            search_view.getCompoundDrawables()[2].setTint(Sp_OpenSearchlistActivity.this.getResources().getColor(R.color.sp_up_primary_color));
                                        } else if ((Sp_SupportSDKInit.getInstance().getIntegratingAppName() != null) && Sp_SupportSDKInit.getInstance().getIntegratingAppName().equalsIgnoreCase("Orbi")) {
                                            search_view.getCompoundDrawables()[2].setTint(Sp_OpenSearchlistActivity.this.getResources().getColor(R.color.sp_orbi_primary_color));
                                        } else if ((Sp_SupportSDKInit.getInstance().getIntegratingAppName() != null) && Sp_SupportSDKInit.getInstance().getIntegratingAppName().equalsIgnoreCase("Meural")) {
                                            search_view.getCompoundDrawables()[2].setTint(Sp_OpenSearchlistActivity.this.getResources().getColor(R.color.sp_meural_primary_color));
                                        }
                                    } else {
                                        search_view.getCompoundDrawables()[2].setTint(getResources().getColor(R.color.sp_brandGray));
                                    }
                                } else {

                                    // A response with no results hides both sections, since both
                                    // splits were just cleared. The filter state and icon tint
                                    // from the previous search are left unchanged.
                                    Sp_Utility.addGlassBoxEvents("Sp_Search","Failure","No search records found");

                                    tvTotalResults.setVisibility(View.GONE);
                                    if (articlesList.isEmpty()) {
                                        rlArticles.setVisibility(View.GONE);
                                    }
                                    if (commmunityList.isEmpty())
                                        rlCommunity.setVisibility(View.GONE);
                                    noRecords.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                // A parse or UI failure is reported with the exception message and
                                // printed, and the screen keeps whatever was set before the
                                // failure.
                                Sp_Utility.addGlassBoxEvents("Sp_Search","Failure",e.getMessage());

                                e.printStackTrace();
                            }
                        } else {
                            // A null result is shown as no records, and the previous filter
                            // categories are kept.
                            tvTotalResults.setVisibility(View.GONE);
                            rlArticles.setVisibility(View.GONE);
                            rlCommunity.setVisibility(View.GONE);
                            noRecords.setVisibility(View.VISIBLE);
                        }
                        // The listener is cleared after one delivery, so the task no longer
                        // references this activity.
                        asyncOpenSearchlist.setListener(null);
                    }
                });
                asyncOpenSearchlist.execute();
            } else {
                Sp_Utility.addGlassBoxEvents("Sp_Search","Failure","No Internet");
                noInternetAction(1);
            }
        } catch (Exception e) {
            Sp_Utility.addGlassBoxEvents("Sp_Search","Failure",e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Adapter callback that resets one filter group by removing every pick whose lowercased text
     * contains that group's lowercased name. Walking backward keeps the indexes valid during
     * removal. Example: picks ["model:a", "category:b", "model:c"] and group "Model" remove index
     * 2, then index 0, leaving ["category:b"]. A change is then marked so that apply searches
     * again.
     */
    @Override
    public void onMethodCallback(int position) {
        try {

            for (int is = requiredArray.size() - 1; is >= 0; is--) {
                if (opensearchCategories != null && requiredArray.get(is).toLowerCase().contains(opensearchCategories.get(position).getName().toLowerCase())) {
                    requiredArray.remove(is);
                }
            }
            //yes now we will call method of filter adapter

            filteradapter.updaterequiredArray(requiredArray, opensearchCategories);

            filterChanges = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles one item: the key "groupName:itemName" is removed if already picked and added
     * otherwise. Example: tapping item Wifi in group category adds "category:Wifi", and tapping it
     * again removes it. The adapter is refreshed and a change is marked only when the group, its
     * cats list and the item are all non-null.
     */
    @Override
    public void FilterSelectionCallback(int groupPosition, int childPosition, Boolean isChecked) {
        try {

            if (opensearchCategories != null && opensearchCategories.get(groupPosition) != null && opensearchCategories.get(groupPosition).getCats() != null && opensearchCategories.get(groupPosition).getCats().get(childPosition) != null) {
                Sp_OpensearchCat cat = null;
                if (null != opensearchCategories.get(groupPosition).getCats())
                    cat = opensearchCategories.get(groupPosition).getCats().get(childPosition);

                if (null != cat) {
                    if (requiredArray.contains(String.format("%s:%s", opensearchCategories.get(groupPosition).getName(), cat.getName())))
                        requiredArray.remove(String.format("%s:%s", opensearchCategories.get(groupPosition).getName(), cat.getName()));
                    else requiredArray.add(String.format("%s:%s", opensearchCategories.get(groupPosition).getName(), cat.getName()));
                }

                //yes now we will call method of filter adapter
                filteradapter.updaterequiredArray(requiredArray, opensearchCategories);
                filterChanges = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the live results list, the same instance each search clears and refills.
     */
    public List<Sp_OpensearchResult> getOpensearchResultSpsdk() {
        return opensearchResultSpsdk;
    }

    @Override
    public void onDestroy() {
        // Hides a progress dialog left by an unfinished search, so it does not outlive the
        // activity.
        super.onDestroy();
        Sp_Utility.hideProgressDialog();
    }

    /**
     * method to get the title of toolbar
     */
    public CustomFontTextView getToolbarTitle() {
        // Returns the bound toolbar title, or null before uiInit has set it.
        if (title != null)
            return title;
        else
            return null;
    }


    /**
     * method to get Imagebutton
     */
    public ImageButton getCasesButton() {
        if (ibCases != null)
            return ibCases;
        else
            return null;
    }


    /**
     * method to open progress dialog screen
     */
    private void showDialog(String message) {
        Sp_Utility.showProgressDialog(this, message, false);
    }

    /**
     * method to handle product item click and open create a case from activity
     */
    @Override
    public void onProductClick(int cPosition, String cRegID, String cSerialNum, String productName) {
        // Picker callback that stores the picked ids for submission and retry. The create-case
        // form opens only when both the registration id and the serial number are non-empty.
        Sp_Utility.delayClickProductListDialogForCreatingCase(this, productListDialogForCreatingCase);

        registrationId = cRegID;
        serialNumber = cSerialNum;
        if (registrationId != null && !registrationId.isEmpty()) {
            if (null != serialNumber && !serialNumber.isEmpty())
                openCreateCaseDialog(registrationId, serialNumber, productName);
        }

    }

    /**
     * Builds the non-cancelable create-case form and stores its views in fields, so validateData,
     * enableViews, disableViews and createCase work on the open form. The subject is capped at 50
     * characters with emoji filtered out. Submit validates, checks the ids and the network, and
     * only then calls createCase.
     */
    private void openCreateCaseDialog(final String registrationId, final String serialNumber, String productName) {
        if (context != null) {
            createCaseDialog = new Dialog(context);
            createCaseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = createCaseDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            createCaseDialog.setContentView(R.layout.sp_layout_create_new_case);
            createCaseDialog.setCancelable(false);

            if (createCaseDialog != null && createCaseDialog.isShowing()) {
                createCaseDialog.dismiss();
            }

            createCaseDialog.show();
            iv_close = (ImageView) createCaseDialog.findViewById(R.id.iv_close);

            etMessage = (EditText) createCaseDialog.findViewById(R.id.et_message);
            tilMessage = (TextInputLayout) createCaseDialog.findViewById(R.id.til_message);
            tilMessage.setHintAnimationEnabled(false);
            etSubject = (EditText) createCaseDialog.findViewById(R.id.et_subject);
            InputFilter[] filters = new InputFilter[2];
            filters[0] = new InputFilter.LengthFilter(50);
            filters[1] = Sp_Utility.EMOJI_FILTER;
            etSubject.setFilters(filters);

            tilSubject = (TextInputLayout) createCaseDialog.findViewById(R.id.til_subject);
            tilSubject.setHintAnimationEnabled(false);
            CustomFontTextView tvCaseDialogTitle = createCaseDialog.findViewById(R.id.tv_case_dialog_title);
            tvCaseDialogTitle.setText(R.string.sp_create_a_case);

            bt_send = (ButtonWithCircularProgress) createCaseDialog.findViewById(R.id.bt_send);
            bt_send.setText(R.string.sp_submit);

            CustomFontTextView productNameTextView = (CustomFontTextView) createCaseDialog.findViewById(R.id.case_create_desc);
            productNameTextView.setText(context.getResources().getString(R.string.sp_describe_your_question_we_will_resolve, productName));

            imageReference = (CustomFontTextView) createCaseDialog.findViewById(R.id.image_reference);

            removeImage = (ImageView) createCaseDialog.findViewById(R.id.remove_image);

            // The form is freshly inflated, so the remove icon follows the attachment label's
            // visibility from the layout.
            if (imageReference != null && imageReference.getVisibility() == View.VISIBLE) {

                removeImage.setVisibility(View.VISIBLE);
            } else {

                removeImage.setVisibility(View.GONE);
            }

            removeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (imageReference != null && imageReference.getVisibility() == View.VISIBLE) {
                        imageReference.setVisibility(View.GONE);
                        removeImage.setVisibility(View.GONE);
                    }
                }
            });

            etSubject.setShowSoftInputOnFocus(true);


            etMessage.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable != null) {

                        // A leading space empties the field. setText then triggers this watcher
                        // again with empty text, which clears the error.
                        if (editable.toString().startsWith(" ")) {
                            etMessage.setText("");
                        }

                        // Past 1001 characters the field shows an error but keeps the text.
                        // validateData refuses such a message on submit.
                        if (editable.toString().length() > 1001) {
                            Sp_Utility.addGlassBoxEvents("Sp_CreateCase","Failure","Case Creation Validation Failed");

                            tilMessage.setError(getString(R.string.sp_case_message_max_length));

                        } else {
                            tilMessage.setError("");
                        }
                    }
                }
            });

            etSubject.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // Applies the same leading-space rule as the message; the LengthFilter above
                    // already stops input at 50 characters.
                    if (editable.toString().startsWith(" ")) {
                        etSubject.setText("");
                    }

                    if (editable.toString().length() > 51) {
                        Sp_Utility.addGlassBoxEvents("Sp_CreateCase","Failure","Case Creation Validation Failed");

                        tilSubject.setError(getString(R.string.sp_subject_max_length_msg));

                    } else
                        tilSubject.setError("");
                }
            });

            //set listeners to createcaseDialog widgets
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Sp_Utility.addGlassBoxEvents("Sp_CreateCase","Failure","User is not intersted to create a case");

                    if (context != null && !isFinishing()) {
                        if (createCaseDialog != null && createCaseDialog.isShowing()) {
                            createCaseDialog.dismiss();
                        }
                    }
                }
            });

            bt_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //lets close keyboard on sent click
                    if(null!=context) {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(etSubject.getWindowToken(), 0);
                        }
                    }

                    // A failed validation re-enables the form. Missing ids or no network stop the
                    // button's progress and show a toast, leaving the form open.
                    if (validateData()) {
                        if (registrationId != null && !registrationId.isEmpty() && null != serialNumber && !serialNumber.isEmpty()) {
                            if (null != context && Sp_Utility.isNetworkAvailable(context)) {
                                createCase(createCaseDialog, etSubject.getText().toString().trim(), etMessage.getText().toString().trim(), registrationId, serialNumber);
                            } else {
                                bt_send.showProgress(false);
                                Sp_Utility.createToast(context, getString(R.string.sp_internet_check_msg));
                            }
                        } else {
                            bt_send.showProgress(false);
                            Sp_Utility.createToast(context, getString(R.string.sp_something_wrong_error_msg));
                        }
                    } else {
                        enableViews();
                    }


                }
            });
        }

    }

    /**
     * method to create a case for the selected product
     */
    private void createCase(final Dialog dialog, final String subject, final String message, final String registrationId, final String serialNumber) {
        // Sends the new case. The form is disabled and the button shows progress, then the JSON
        // body is built and enqueued. The response goes to
        // Sp_OpenSearchlistActivityCreateCaseCallback along with this activity, the dialog and the
        // subject. Without connectivity, or on an exception, the form is re-enabled and the
        // progress stopped.
        try {
            if (null != context) {
                if (Sp_Utility.isConnectingToInternet(context)) {

                    disableViews();
                    //make progrsss bar visible
                    bt_send.showProgress(true);

                    JsonObject json_create_case = new JsonObject();
                    json_create_case.addProperty("registration_id", registrationId);
                    // The message goes in "summary" and the subject in "problem".
                    // "orignating_source" is the integrating app name with "App" appended, and the
                    // token from Sp_SupportSDKInit is passed next to the body.
                    json_create_case.addProperty("summary", message);
                    json_create_case.addProperty("problem", subject);
                    json_create_case.addProperty("cause", "");
                    json_create_case.addProperty("notes", "N/A");
                    json_create_case.addProperty("assign_to", "phonecase");
                    json_create_case.addProperty("queue_id", "");
                    json_create_case.addProperty("source_tag", "App-Support-v3");
                    json_create_case.addProperty("orignating_source", Sp_SupportSDKInit.getInstance().getIntegratingAppName() + "App");
                    json_create_case.addProperty("serial_number", serialNumber);
                    json_create_case.addProperty("source", "Phone");


                    Call<Sp_CreateCaseResponse> createNewCase = Sp_NetgearRetrofitClient.getClient().create(SP_APIInterface.class).createCase(json_create_case, Sp_SupportSDKInit.getInstance().getOcToken());
                    createNewCase.enqueue(new Sp_OpenSearchlistActivityCreateCaseCallback(Sp_OpenSearchlistActivity.this, dialog, subject));

                } else {
                    Sp_Utility.addGlassBoxEvents("Sp_CreateCase","Failure","No Internet");

                    // Without connectivity, the retry dialog (code 2) resubmits with the current
                    // field text, and the form is unlocked in the meantime.
                    removeImage.setEnabled(true);
                    bt_send.showProgress(false);
                    noInternetAction(2);
                    enableViews();
                }
            }


        } catch (Exception e) {
            Sp_Utility.addGlassBoxEvents("Sp_CreateCase","Failure",e.getMessage());

            enableViews();
            bt_send.showProgress(false);
            removeImage.setEnabled(true);
            e.printStackTrace();
        }
    }


    /**
     * method to open Thank you dialog screen
     * @param subject subject of the created case
     */
    final void openThankYouDialog(String subject) {

        // Shows a non-cancelable confirmation once a case is submitted. For four known integrating
        // app names the image is tinted with the theme's colorPrimary. Any other non-empty name
        // gets the default drawable, and a null or empty name leaves the layout's image. Close and
        // done both dismiss the dialog and refresh the cases shown by the fragment in the
        // container.
        if (context != null && !isFinishing()) {
            View customLayout = getLayoutInflater().inflate(R.layout.sp_layout_thank_you_dialog, null, false);
            AlertDialog.Builder editTextBuilder = new AlertDialog.Builder(this);
            editTextBuilder.setView(customLayout);
            customLayout.setBackgroundResource(android.R.color.transparent);
            editTextBuilder.setCancelable(false);
            final Dialog finalThankYouDialog = editTextBuilder.create();
            finalThankYouDialog.show();

            ImageView imageView = finalThankYouDialog.findViewById(R.id.thank_you_image);
            if (null != imageView) {

                String appicon = Sp_SupportSDKInit.getInstance().getIntegratingAppName();
                if (appicon != null && !appicon.isEmpty()) {
                    if (appicon.equalsIgnoreCase("Insight") || appicon.equalsIgnoreCase("Up") || appicon.equalsIgnoreCase("Orbi")|| appicon.equalsIgnoreCase("Meural") ) {
                        TypedValue typedValue = new TypedValue();
                        getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
                        imageView.setColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP);
                    } else {
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.sp_thank_you));
                    }
                }
            }

            ImageButton closeBtnDialog = finalThankYouDialog.findViewById(R.id.ib_close);
            closeBtnDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        if (!isFinishing() && finalThankYouDialog != null && finalThankYouDialog.isShowing()) {
                            finalThankYouDialog.dismiss();
                        }

                    // lets reload data on cases screen
                    Fragment fFragment = getSupportFragmentManager().findFragmentById(R.id.container);
                    if (fFragment != null) {
                        if (fFragment instanceof Sp_AllCasesFragment) {
                            ((Sp_AllCasesFragment) fFragment).getCases();
                        } else if (fFragment instanceof Sp_RegProductDetailFragment) {
                            ((Sp_RegProductDetailFragment) fFragment).notifyAllCasesForUpdate();
                        }
                    }
                }
            });


            CustomFontTextView msg_label = finalThankYouDialog.findViewById(R.id.tv_message);
            // Example: the subject Router offline renders as the localized prefix, then "Router
            // offline" in quotes, then the localized suffix.
            msg_label.setText(String.format("%s \"%s\" %s", getString(R.string.sp_cases_for_string), subject, getString(R.string.sp_has_been_submitted)));

            TextView descView = finalThankYouDialog.findViewById(R.id.tv_desc);
            String email = Sp_SupportSDKInit.getInstance().getEmail();
            if (null != descView) {
                // The account email fills the instruction text; without one, the placeholder gets
                // an empty string.
                if (email != null && !TextUtils.isEmpty(email))
                    descView.setText(Sp_Utility.getSpannedText(context.getResources().getString(R.string.sp_follow_the_instructions, Sp_SupportSDKInit.getInstance().getEmail())));
                else
                    descView.setText(Sp_Utility.getSpannedText(context.getResources().getString(R.string.sp_follow_the_instructions, "")));
            }

            Button btnDone = finalThankYouDialog.findViewById(R.id.bt_done);
            btnDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        if (!isFinishing() && finalThankYouDialog != null && finalThankYouDialog.isShowing()) {
                            finalThankYouDialog.dismiss();
                        }


                    // lets reload data on cases screen
                    Fragment fFragment = getSupportFragmentManager().findFragmentById(R.id.container);
                    if (fFragment != null) {
                        if (fFragment instanceof Sp_AllCasesFragment) {
                            ((Sp_AllCasesFragment) fFragment).getCases();
                        } else if (fFragment instanceof Sp_RegProductDetailFragment) {
                            ((Sp_RegProductDetailFragment) fFragment).notifyAllCasesForUpdate();
                        }
                    }

                }
            });
        }
    }


    /**
     * method to validate the subject and message fields
     *
     * @return true if both fields are filled and the message is within the limit
     */
    private boolean validateData() {
        // Runs all three checks without stopping early, so every failing field shows its error at
        // once. Example: an empty subject and a 1002-character message set both errors and return
        // false. The length check uses the untrimmed message.
        boolean isData = true;

        if (etSubject.getText().toString().trim().isEmpty()) {
            Sp_Utility.addGlassBoxEvents("Sp_CreateCase","Failure","Case Creation Validation Failed");

            isData = false;
            tilSubject.setError(getString(R.string.sp_subject_empty_velidation));
        }

        if (etMessage.getText().toString().trim().isEmpty()) {
            Sp_Utility.addGlassBoxEvents("Sp_CreateCase","Failure","Case Creation Validation Failed");

            isData = false;
            tilMessage.setError(getString(R.string.sp_message_empty_velidation));
        }

        if (etMessage.getText().toString().length() > 1001) {
            isData = false;
            tilMessage.setError(getString(R.string.sp_case_message_max_length));
        }
        return isData;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Routes activity results. The three named codes update this screen's own attachment
        // label. Codes 102, 103 and 201 go to the case-detail fragment, and only when it is the
        // one in the container. Non-OK results are ignored.
        switch (requestCode) {
            case REQUEST_CODE_PICK_PDF:
                Uri uri;
                if (resultCode == RESULT_OK) {
                    uri = data.getData();
                    if (context != null && uri != null) {
                        // A pick whose path contains "/contacts" is refused: any shown attachment
                        // is cleared and a format toast appears.
                        if (uri.getPath() != null && uri.getPath().contains("/contacts")) {
                            if (imageReference != null && imageReference.getVisibility() == View.VISIBLE) {
                                imageReference.setVisibility(View.GONE);
                                removeImage.setVisibility(View.GONE);
                            }
                            Sp_Utility.createToast(context, context.getResources().getString(R.string.sp_file_format_not_supported));
                        } else {
                            getSelectedPathOfDoc(uri);
                        }
                    }
                }
                break;
            case CAMERA_PIC_REQUEST:
                if (resultCode == RESULT_OK) {
                    // The stored photo path is checked against the 10 MB limit and then scanned,
                    // so the media store lists the new file; the scan listener does nothing.
                    uri = Uri.parse(mCurrentPhotoPath);
                    if (uri != null && uri.getPath() != null) {
                        handleFileCompressionAndSize(new File(uri.getPath()));
                        MediaScannerConnection.scanFile(this, new String[]{uri.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(String path, Uri uri) {
                            }
                        });
                    }
                }
                break;

            case PICK_IMAGE_REQUEST:
                if (resultCode == RESULT_OK) {
                    //here we will handle image events
                    uri = data.getData();
                    try {
                        // Called for its effect on the attachment label; the returned name is not
                        // used, and failures are only printed.
                        getPath(context.getApplicationContext(), uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 102:
                if (resultCode == RESULT_OK) {
                    Fragment frg = getSupportFragmentManager().findFragmentById(R.id.container);

                    if (frg instanceof Sp_CaseDetailFragment) {
                        ((Sp_CaseDetailFragment) frg).getCameraImage();
                    }
                }

                break;

            case 103:

                if (resultCode == RESULT_OK) {
                    Uri selectImageUri = data.getData();

                    Fragment frg = getSupportFragmentManager().findFragmentById(R.id.container);

                    if (frg instanceof Sp_CaseDetailFragment) {

                        // Only a non-null picked URI is handed to the fragment.
                        if (data.getData() != null) {

                            ((Sp_CaseDetailFragment) frg).showGalleryImage(selectImageUri);
                        }
                    }
                }
                break;

            case 201:

                if (resultCode == RESULT_OK) {
                    Fragment frg = getSupportFragmentManager().findFragmentById(R.id.container);

                    if (frg instanceof Sp_CaseDetailFragment) {
                        if (data != null && data.getData() != null) {
                            Uri selectedFileUri = data.getData();
                            ((Sp_CaseDetailFragment) frg).showSelectedDoc(selectedFileUri);
                        }
                    }
                }
                break;

            default:
                break;
        }
    }


    /**
     * Looks up the display name and size of the picked content. Over 10 MB, as reported by
     * convertByteIntoMb, the attachment is hidden and a size toast shown; otherwise the label
     * shows the name. Returns that name, or "Not found" when the cursor is null or has no rows.
     */
    public String getPath(Context mContext, Uri uri) {
        Cursor cursor = mContext.getContentResolver()
                .query(uri, null, null, null, null);

        String name = null;
        if (cursor != null) try {
            if (cursor.moveToFirst()) { // moveToFirst() returns false if the cursor has 0 rows

                name = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                int sizeIndex = cursor.getColumnIndexOrThrow(OpenableColumns.SIZE);
                float fileSize = cursor.getFloat(sizeIndex);
                float sizeInMBs = Sp_Utility.convertByteIntoMb(fileSize);
                if (sizeInMBs > 10.0F) {
                    imageReference.setVisibility(View.GONE);
                    removeImage.setVisibility(View.GONE);
                    Sp_Utility.createToast(mContext, mContext.getResources().getString(R.string.sp_file_size_limit_message));


                } else {
                    imageReference.setVisibility(View.VISIBLE);

                    removeImage.setVisibility(View.VISIBLE);
                    if (null != imageReference) {
                        imageReference.setText(name);
                    }
                }
            }

        } finally {
            // The cursor is closed in finally, so it is still released when getColumnIndexOrThrow
            // throws for a missing column.
            cursor.close();
        }

        if (name == null)
            name = "Not found";

        return name;
    }


    /**
     * Needs at least three results and reports at most one denial, checked from the last index
     * down: index 2 gives the camera toast, then index 1 read storage, then index 0 write storage.
     * Example: [granted, denied, denied] shows only the camera message. When all are granted,
     * nothing is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == CODE_PERMISSION_CAMERA && grantResults.length > 2) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {

            } else if (grantResults[2] == PackageManager.PERMISSION_DENIED) {
                Sp_Utility.createToast(context, "Camera Permission Denied");
            } else {

                if (grantResults[1] == PackageManager.PERMISSION_DENIED) {
                    Sp_Utility.createToast(context, "Read storage Permission Denied");
                } else {
                    if (grantResults[0] == PackageManager.PERMISSION_DENIED)
                        Sp_Utility.createToast(context, "Write storage Permission Denied");
                }
            }
        }
    }

    /**
     * Returns true only when every listed permission is granted. A null context, a null array or
     * an empty list also returns true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Applies the 10 MB limit to a captured image. Over the limit, the attachment is hidden and a
     * toast shown; otherwise a hidden label and remove icon are shown. The file name is written
     * into the label either way, and a null context skips the size check and takes the showing
     * branch.
     */
    private void handleFileCompressionAndSize(File imageFile) {

        if (null != context && Sp_Utility.calculateImageSizeInMB(imageFile) > 10.0F) {

            imageReference.setVisibility(View.GONE);
            removeImage.setVisibility(View.GONE);
            Sp_Utility.createToast(context, context.getResources().getString(R.string.sp_file_size_limit_message));
        } else {
            if (imageReference != null && imageReference.getVisibility() == View.GONE) {
                imageReference.setVisibility(View.VISIBLE);
                removeImage.setVisibility(View.VISIBLE);
            }
        }

        if (null != imageReference && imageFile != null) {
            imageReference.setText(imageFile.getName());
        }
    }

    /**
     * Reads the display name and size of a picked document, checks the name with
     * isSupportedAttachmentName and then the 10 MB limit, and shows or hides the attachment with a
     * toast to match. Any exception, including one from a null context, is printed and leaves the
     * label unchanged.
     */
    public void getSelectedPathOfDoc(Uri uri) {
        try {
            String[] projection = {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};

            Cursor cursor = context.getContentResolver().query(uri, projection, null,
                    null, null);

            if (cursor != null) try {
                if (cursor.moveToFirst()) { // moveToFirst() returns false if the cursor has 0 rows
                    int nameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    String name = cursor.getString(nameIndex);
                    int sizeIndex = cursor.getColumnIndexOrThrow(OpenableColumns.SIZE);
                    float fileSize = cursor.getFloat(sizeIndex);

                    if (context != null) {
                        // The helper matches the extension at the end of the display name,
                        // ignoring case.
                        if (Sp_Utility.isSupportedAttachmentName(name)) {

                            float sizeInMBs = Sp_Utility.convertByteIntoMb(fileSize);
                            if (sizeInMBs > 10.0F) {
                                imageReference.setVisibility(View.GONE);
                                removeImage.setVisibility(View.GONE);
                                Sp_Utility.createToast(context, context.getResources().getString(R.string.sp_file_size_limit_message));

                            } else {
                                if (imageReference != null) {
                                    imageReference.setVisibility(View.VISIBLE);

                                    removeImage.setVisibility(View.VISIBLE);
                                    imageReference.setText(name);
                                }
                            }
                        } else {
                            imageReference.setVisibility(View.GONE);
                            removeImage.setVisibility(View.GONE);
                            Sp_Utility.createToast(context, context.getResources().getString(R.string.sp_file_format_not_supported));
                        }

                    }
                }
            } finally {
                cursor.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * enableViews and disableViews form a pair around the case request. They unlock or lock both
     * fields, the send button and the close icon, and change the button's alpha through
     * Sp_Utility.
     */
    public void enableViews() {
        etMessage.setEnabled(true);
        etSubject.setEnabled(true);
        bt_send.setEnabled(true);
        iv_close.setEnabled(true);
        Sp_Utility.removeButtonAlpha(bt_send);
    }

    public void disableViews() {
        etMessage.setEnabled(false);
        etSubject.setEnabled(false);
        bt_send.setEnabled(false);
        iv_close.setEnabled(false);
        Sp_Utility.setButtonAlpha(bt_send);
    }

    /**
     * Hides the shared progress dialog unless the activity is finishing.
     */
    final void hideProgressDialog() {
        if (context != null && !isFinishing()) {
            Sp_Utility.hideProgressDialog();
        }
    }
}
