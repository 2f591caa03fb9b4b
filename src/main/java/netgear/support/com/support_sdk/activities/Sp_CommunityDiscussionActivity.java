/*
 * Shows a support web page in a WebView and adds case management on top of it. The page URL and
 * the user's registered products arrive as intent extras, and the product list decides whether
 * cases can be created, listed or filtered. Creating a case goes through a product picker, then a
 * form dialog, then an asynchronous create call, then a thank-you dialog. The chosen product ids
 * and the form's views are held in fields that later callbacks and the retry dialog read. Case
 * lists and case details are fragments in a container view, and back navigation walks web history
 * first, then those fragments. File-pick and camera results are either checked here against a 10
 * MB limit or passed on to the case-detail fragment.
 */
package netgear.support.com.support_sdk.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.adapters.Sp_ProductListForCreateACaseAdapter;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.fragments.Sp_AllCasesFragment;
import netgear.support.com.support_sdk.fragments.Sp_CaseDetailFragment;
import netgear.support.com.support_sdk.fragments.Sp_RegProductDetailFragment;
import netgear.support.com.support_sdk.interfaces.SP_APIInterface;
import netgear.support.com.support_sdk.interfaces.Sp_ListItemClick;
import netgear.support.com.support_sdk.interfaces.Sp_OcApi_responseHandler;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;
import netgear.support.com.support_sdk.response.Sp_CreateCaseResponse;
import netgear.support.com.support_sdk.utils.ButtonWithCircularProgress;
import netgear.support.com.support_sdk.utils.Sp_Constants;
import netgear.support.com.support_sdk.utils.Sp_NetgearRetrofitClient;
import netgear.support.com.support_sdk.utils.Sp_Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Sp_CommunityDiscussionActivity extends Sp_BaseActivity implements Sp_ListItemClick {
    /**
     * Log tag, used only by the line written when a page finishes loading.
     */
    private static final String TAG = Sp_CommunityDiscussionActivity.class.getName();
    /**
     * Permission request code handled in onRequestPermissionsResult, which expects three results
     * for it in the order write storage, read storage, camera.
     */
    private static final int CODE_PERMISSION_CAMERA = 1;
    /**
     * Request codes routed by onActivityResult; the numeric codes 102, 103 and 201 there are
     * forwarded to the case-detail fragment instead of being handled here.
     */
    private static final int PICK_IMAGE_REQUEST = 101;
    private static final int CAMERA_PIC_REQUEST = 100;
    private static final int REQUEST_CODE_PICK_PDF = 200;
    /**
     * Set to this activity in onCreate. Most handlers check it for null first, so they do nothing
     * if setup stopped before that assignment.
     */
    Context context;
    /**
     * bt_send, removeImage, etMessage, etSubject, tilMessage, tilSubject, imageReference and
     * iv_close point into the most recently opened create-case dialog and are reassigned each time
     * it opens. enableViews, disableViews and validateData dereference them, so they may run only
     * after openCreateCaseDialog has filled them.
     */
    ButtonWithCircularProgress bt_send;
    ImageView removeImage;
    private ImageButton ibBack;
    private CustomFontTextView title;
    private ImageButton ibTasks;
    private WebView communityWebView;
    /**
     * url is read once from the intent and loaded by loadWebView. mCurrentPhotoPath is parsed as a
     * URI string when a CAMERA_PIC_REQUEST result arrives.
     */
    private String url, mCurrentPhotoPath;
    /**
     * Registered products from the intent extras. When null or empty, creating, listing and
     * filtering cases each stop with a toast instead.
     */
    private List<Sp_CustomerGetProductModel> productList;
    /**
     * Each field holds the newest dialog of its kind; a new dialog object is built every time the
     * dialog is opened.
     */
    private Dialog productListDialogForCreatingCase, createCaseDialog;
    private TextInputLayout tilSubject, tilMessage;
    private EditText etMessage, etSubject;
    private CustomFontTextView imageReference, attachFile;
    private File image;
    private ImageView iv_close;
    /**
     * Product picked in onProductClick. The no-internet retry reads these fields, not the dialog's
     * parameters. They stay empty strings until a product with both ids is picked.
     */
    private String registrationId = "", serialNumber = "";

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Clearing after super also drops the fragment state that super wrote into the bundle. A
        // recreated activity therefore gets an empty bundle and starts again from the web page,
        // with no case fragments restored.
        super.onSaveInstanceState(outState);
        outState.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All setup sits in one try block, so a failure is only printed and the screen may stay
        // partly initialised.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.sp_activity_community_discussion);
            context = this;
            // A missing extra leaves url null, and loadWebView then takes its no-connection
            // branch.
            url = getIntent().getStringExtra(Sp_Constants.SP_COMMUNITY_URL_KEY);

            try {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    // The cast checks only that the extra is a List, since element types are
                    // erased at run time. A missing key leaves productList null.
                    productList = (List<Sp_CustomerGetProductModel>) bundle.getSerializable("productList");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Order matters: initIds assigns the views the next two calls use, and the settings
            // and client must be in place before loadWebView starts the first load.
            initIds();
            initToolbarSettings();
            initWebViewSettings();
            loadWebView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {
        // JavaScript, window opening from scripts and DOM storage are switched on together so the
        // page's scripts can run and keep data in the WebView.
        communityWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        communityWebView.getSettings().setJavaScriptEnabled(true);
        communityWebView.getSettings().setDomStorageEnabled(true);

        WebSettings webSettings = communityWebView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes every load fetch from the network instead of reusing cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // MyWebClient keeps link navigation inside this WebView and shows and hides the progress
        // dialog around each load.
        communityWebView.setWebViewClient(new MyWebClient());
    }

    private void initToolbarSettings() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back button walks web history first. Only when the page has no
                // history does it fall through to onBackPressed, which then handles the case
                // fragments.
                if (communityWebView.canGoBack()) {
                    communityWebView.goBack();
                } else {
                    onBackPressed();
                }
            }
        });
    }

    private void initIds() {
        ibBack = findViewById(R.id.image_bt_back);
        ibTasks = findViewById(R.id.image_bt_cases);
        communityWebView = findViewById(R.id.community_web_view);

        // The cases button opens the bottom-sheet menu. The options it shows depend on which
        // fragment is in the container at that moment.
        ibTasks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOptionMenuDialog();
            }
        });
        // The title starts as the support string; onBackPressed writes it back when leaving the
        // case list.
        title = findViewById(R.id.title);
        title.setText(
                getString(R.string.sp_support));
    }

    private void showOptionMenuDialog() {
        // The sheet is built fresh on each tap, and every listener below captures this instance to
        // dismiss it.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.sp_layout_menu_dialog_all_cases_only, null);
        dialog.setContentView(sheetView);
        ((View) sheetView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        dialog.show();

        // All four options come from one layout. Each listener is attached only when its view was
        // found, and the visibility block at the end decides which ones show.
        final CustomFontTextView close_a_case_btn = dialog.findViewById(R.id.close_a_case_btn), create_case_btn = dialog.findViewById(R.id.create_case_btn), filter_case_btn = dialog.findViewById(R.id.filter_product_btn), see_all_cases_btn = dialog.findViewById(R.id.see_all_cases_btn);

        if (close_a_case_btn != null) {
            // Starts hidden; the visibility block below shows it only while a case detail is in
            // the container.
            close_a_case_btn.setVisibility(View.GONE);
            close_a_case_btn.setSelected(true);
            close_a_case_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a connection the tap does nothing, with no message.
                    if (context != null && Sp_Utility.isConnectingToInternet(context)) {
                        Sp_Utility.addGlassBoxEvents("Sp_CloseCase", "Started", null);
                        final Dialog closeDialog = new Dialog(context);
                        closeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        Window window = closeDialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }
                        closeDialog.setContentView(R.layout.sp_layout_close_case_dialog);
                        // Not cancelable, so only its two buttons close it.
                        closeDialog.setCancelable(false);
                        closeDialog.show();
                        View btnCancel = closeDialog.findViewById(R.id.btn_cancel), btnCloseCase = closeDialog.findViewById(R.id.btn_close_case);
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Sp_Utility.addGlassBoxEvents("Sp_CloseCase", "Failure", "User is not interested in closing case");
                                // Both dialogs are dismissed only while both are still showing;
                                // otherwise the tap just records the event.
                                if (context != null && !isFinishing() && dialog.isShowing() && closeDialog.isShowing()) {
                                    dialog.dismiss();
                                    closeDialog.dismiss();
                                }
                            }
                        });

                        btnCloseCase.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The connection is checked again at confirm time. After
                                // dismissing both dialogs, the close call goes to the case-detail
                                // fragment only if it is still in the container; otherwise nothing
                                // more happens.
                                if (context != null && Sp_Utility.isConnectingToInternet(context)) {
                                    Sp_Utility.addGlassBoxEvents("Sp_CloseCase", "Started", null);
                                    if (!isFinishing() && dialog.isShowing() && closeDialog.isShowing()) {
                                        dialog.dismiss();
                                        closeDialog.dismiss();
                                    }

                                    Fragment f = getSupportFragmentManager().findFragmentById(R.id.container);
                                    if (f instanceof Sp_CaseDetailFragment) {
                                        ((Sp_CaseDetailFragment) f).hitCloseCaseAPI();
                                    }
                                }
                            }
                        });
                    }
                }
            });
        }

        if (filter_case_btn != null) {
            filter_case_btn.setSelected(true);
            filter_case_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acts only while the case list is in the container; with any other fragment
                    // the tap leaves the sheet open and does nothing.
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
                    if (context != null && fragment instanceof Sp_AllCasesFragment) {
                        dialog.dismiss();
                        if (productList != null && !productList.isEmpty()) {
                            Sp_AllCasesFragment allCasesFragment = (Sp_AllCasesFragment) fragment;
                            // The filter dialog opens when a filter is already applied or the list
                            // has cases. For example, no filter and an empty or null case list
                            // gives the "no cases found" toast instead.
                            if (!allCasesFragment.filterApplied && (allCasesFragment.getTempCasesList() == null || allCasesFragment.getTempCasesList().isEmpty()))
                            {
                                if (allCasesFragment.getTempCasesList() == null || allCasesFragment.getTempCasesList(). isEmpty()) {
                                    Sp_Utility.createToast(context, getString(R.string.sp_no_cases_found_string));
                                }
                            } else {
                                ((Sp_AllCasesFragment) fragment).openFilterDialog();
                            }
                        } else {
                            Sp_Utility.createToast(context, getResources()
                                    .getString(R.string.sp_registered_product_inaccount));
                        }
                    }
                }
            });
        }

        if (create_case_btn != null) {
            create_case_btn.setSelected(true);
            create_case_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The start event is recorded before any check, so it is logged even when the
                    // product list is empty.
                    Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Started", null);

                    if (context != null) {
                        if (!isFinishing() && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        // With products, the picker opens and a tap on a product leads to
                        // onProductClick; without products only a toast appears.
                        if (productList != null && !productList.isEmpty()) {
                            openRegisterProductListDialog();
                        } else {
                            Sp_Utility.createToast(context, getString(R.string.sp_product_to_create_case));
                        }
                    }
                }
            });
        }

        if (see_all_cases_btn != null) {
            see_all_cases_btn.setSelected(true);
            see_all_cases_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Sp_Utility.addGlassBoxEvents("Sp_AllCases", "Started", null);

                    if (context != null) {
                        if (!isFinishing() && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        if (productList != null && !productList.isEmpty()) {
                            Fragment fragment = new Sp_AllCasesFragment();
                            Bundle bundle = new Bundle();
                            // The arguments carry source 6 and the product list. The container is
                            // made visible before the replace because onBackPressed hides it again
                            // when the user leaves the case list.
                            bundle.putInt("source", 6);
                            if (productList != null && !productList.isEmpty())
                                bundle.putSerializable("productList", (Serializable) productList);
                            fragment.setArguments(bundle);
                            findViewById(R.id.container).setVisibility(View.VISIBLE);
                            replaceFragment(fragment, true);
                        } else {
                            Sp_Utility.addGlassBoxEvents("Sp_AllCases", "Failure", "No registered product found in your account");
                            Sp_Utility.createToast(context, getResources()
                                    .getString(R.string.sp_registered_product_inaccount));
                        }
                    }
                }
            });
        }
        // One option set per container state. Case list shows create and filter, case detail shows
        // close, and anything else, including an empty container, shows only "see all cases".
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof Sp_AllCasesFragment) {
            create_case_btn.setVisibility(View.VISIBLE);
            filter_case_btn.setVisibility(View.VISIBLE);
            see_all_cases_btn.setVisibility(View.GONE);
            close_a_case_btn.setVisibility(View.GONE);
        } else if (fragment instanceof Sp_CaseDetailFragment) {
            create_case_btn.setVisibility(View.GONE);
            filter_case_btn.setVisibility(View.GONE);
            see_all_cases_btn.setVisibility(View.GONE);
            close_a_case_btn.setVisibility(View.VISIBLE);
        } else {
            create_case_btn.setVisibility(View.GONE);
            filter_case_btn.setVisibility(View.GONE);
            see_all_cases_btn.setVisibility(View.VISIBLE);
            close_a_case_btn.setVisibility(View.GONE);
        }
    }

    private void openRegisterProductListDialog() {
        if (context != null && !isFinishing()) {
            // A new dialog is built on each call and stored in the field, which the close button
            // and onProductClick then use.
            productListDialogForCreatingCase = new Dialog(context);
            productListDialogForCreatingCase.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = productListDialogForCreatingCase.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            productListDialogForCreatingCase.setContentView(R.layout.sp_layout_list_create_a_case);
            // Not cancelable, so it closes only through the close button or the product-click
            // path.
            productListDialogForCreatingCase.setCancelable(false);

            if (productListDialogForCreatingCase != null && productListDialogForCreatingCase.isShowing()) {
                productListDialogForCreatingCase.dismiss();
            }
            productListDialogForCreatingCase.show();

            CustomFontTextView title = productListDialogForCreatingCase.findViewById(R.id.create_case_title);
            title.setText(R.string.sp_select_your_product);

            CustomFontTextView description = productListDialogForCreatingCase.findViewById(R.id.create_case_list_dialog_desc);
            description.setText(context.getResources()
                    .getString(R.string.sp_which_product_would_you_like_to_create_a_case_for));

            RecyclerView rvList = productListDialogForCreatingCase.findViewById(R.id.product_list_for_cases);
            rvList.setLayoutManager(new LinearLayoutManager(context));
            // Passing this as the click listener routes each product tap to onProductClick with
            // that product's ids and name.
            Sp_ProductListForCreateACaseAdapter adapter = new Sp_ProductListForCreateACaseAdapter(context, productList, this);
            rvList.setAdapter(adapter);

            ImageButton ibClose = productListDialogForCreatingCase.findViewById(R.id.ib_close);
            // The close button reads the field when tapped, so it dismisses whichever picker
            // dialog the field holds at that time.
            ibClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (context != null && !isFinishing() && productListDialogForCreatingCase != null && productListDialogForCreatingCase.isShowing()) {
                        productListDialogForCreatingCase.dismiss();
                    }
                }
            });
        }
    }

    private void loadWebView() {
        try {
            if (context != null) {
                // Both a usable url and a connection are needed before loading. The progress
                // dialog shown here is hidden again by MyWebClient when the page finishes or an
                // SSL error arrives.
                if (url != null && Sp_Utility.isConnectingToInternet(context)) {
                    // An empty message makes showDialog use the default fetch-info text.
                    showDialog("");
                    communityWebView.loadUrl(url);
                } else {
                    // This branch runs when url is null or there is no connection. OK runs the
                    // same check again, possibly reopening this dialog; Cancel just dismisses and
                    // leaves the page blank.
                    hideProgressDialog();
                    Sp_Utility.showOkCancelDialog(context, getString(R.string.sp_alert), getString(R.string.sp_internet_check_msg), true, "", "", new Sp_OkCancelCallbackInterface() {
                        @Override
                        public void onOkClick(Dialog d) {
                            if (d.isShowing())
                                d.dismiss();
                            loadWebView();
                        }

                        @Override
                        public void onCancelClick(Dialog d) {
                            if (d.isShowing())
                                d.dismiss();
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the toolbar's cases button so other code can reach it.
     */
    public ImageButton getCasesButton() {
        return ibTasks;
    }

    /**
     * Returns the toolbar title view so other code can change its text.
     */
    public CustomFontTextView getToolbarTitle() {
        return title;
    }

    @Override
    public void onProductClick(int position, String registration_id, String serialNumber, String productName) {
        // Hands the picker dialog to the utility helper before the form opens.
        Sp_Utility.delayClickProductListDialogForCreatingCase(this, productListDialogForCreatingCase);
        this.registrationId = registration_id;
        this.serialNumber = serialNumber;

        if (registrationId != null && !registrationId.isEmpty()) {
            if (this.serialNumber != null && !this.serialNumber.isEmpty()) {
                openCreateCaseDialog(this.registrationId, this.serialNumber, productName);
            }
        }
    }

    /**
     * The registrationId and serialNumber parameters shadow the fields of the same names, so the
     * send button checks the values captured here. Each call rebuilds the form and rebinds every
     * form field, so earlier text and attachment labels are not carried over.
     */
    private void openCreateCaseDialog(final String registrationId, final String serialNumber, final String productName) {
        if (context != null && !isFinishing()) {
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
            iv_close = createCaseDialog.findViewById(R.id.iv_close);
            etMessage = createCaseDialog.findViewById(R.id.et_message);
            tilMessage = createCaseDialog.findViewById(R.id.til_message);
            // Hint animation is off on both input layouts, so hints move without animating.
            tilMessage.setHintAnimationEnabled(false);
            etSubject = createCaseDialog.findViewById(R.id.et_subject);
            // The subject accepts at most 50 characters, and the emoji filter runs on every edit
            // as well; typed or pasted text beyond the limit is cut off.
            InputFilter[] filterArray = new InputFilter[2];
            filterArray[0] = new InputFilter.LengthFilter(50);
            filterArray[1] = Sp_Utility.EMOJI_FILTER;
            etSubject.setFilters(filterArray);
            tilSubject = createCaseDialog.findViewById(R.id.til_subject);
            tilSubject.setHintAnimationEnabled(false);

            CustomFontTextView tvCaseDialogHeading = createCaseDialog.findViewById(R.id.tv_case_dialog_title);
            tvCaseDialogHeading.setText(R.string.sp_create_a_case);

            bt_send = createCaseDialog.findViewById(R.id.bt_send);
            bt_send.setText(R.string.sp_submit);

            CustomFontTextView description = createCaseDialog.findViewById(R.id.case_create_desc);
            // The product name fills the format argument of the description string.
            description.setText(context.getResources()
                    .getString(R.string.sp_describe_your_question_we_will_resolve, productName));
            imageReference = createCaseDialog.findViewById(R.id.image_reference);
            removeImage = createCaseDialog.findViewById(R.id.remove_image);
            // The remove button mirrors the attachment label: visible only while the label is
            // visible.
            if (imageReference != null && imageReference.getVisibility() == View.VISIBLE) {
                removeImage.setVisibility(View.VISIBLE);
            } else {
                removeImage.setVisibility(View.GONE);
            }

            // Removing only hides the label and button; the label's text stays until the next pick
            // overwrites it.
            removeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
                    // Text that starts with a space is wiped, so the message can never begin with
                    // a space.
                    if (editable.toString().startsWith(" ")) {
                        etMessage.setText("");
                    }
                    // A message longer than 1001 characters shows the max-length error. An empty
                    // string clears it, and validateData refuses such a message on submit.
                    if (editable.toString().length() > 1001) {
                        Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", "Case Creation Validation Failed");
                        tilMessage.setError(getString(R.string.sp_case_message_max_length));
                    } else {
                        tilMessage.setError("");
                    }
                }
            });
            etSubject.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The same leading-space rule as the message field; together with the
                    // 50-character filter, this check keeps the subject length in bounds.
                    if (s.toString().startsWith(" ")) {
                        etSubject.setText("");
                    }

                    if (s.toString().length() > 51) {
                        Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", "Case Creation Validation Failed");
                        tilSubject.setError(getString(R.string.sp_subject_max_length_msg));
                    } else {
                        tilSubject.setError("");
                    }
                }
            });

            // Closing while a submit is in flight is blocked, since disableViews also disables
            // this button.
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context != null && !isFinishing() && createCaseDialog != null && createCaseDialog.isShowing()) {
                        createCaseDialog.dismiss();
                    }
                    Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", "User is not intersted to create a case");
                }
            });
            // Send hides the keyboard first, then validates; validateData shows all field errors
            // at once.
            bt_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (context != null) {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(etSubject.getWindowToken(), 0);
                        }
                    }
                    // A failed validation re-enables the form and sends nothing.
                    if (!validateData()) {
                        enableViews();
                    } else {
                        bt_send.showProgress(true);
                        // These are the parameters captured when the dialog opened. Empty ids give
                        // a generic error toast, and the progress is cleared again.
                        if (registrationId == null || registrationId.isEmpty() || serialNumber == null || serialNumber.isEmpty()) {
                            bt_send.showProgress(false);
                            Sp_Utility.createToast(context, getString(R.string.sp_something_wrong_error_msg));
                        } else {
                            // The network is checked here with isNetworkAvailable, and createCase
                            // checks again with isConnectingToInternet before calling the server.
                            if (context != null && Sp_Utility.isNetworkAvailable(context)) {
                                createCase(createCaseDialog, etSubject.getText()
                                        .toString()
                                        .trim(), etMessage.getText()
                                        .toString()
                                        .trim(), registrationId, serialNumber);
                            } else {
                                bt_send.showProgress(false);
                                Sp_Utility.createToast(context, getString(R.string.sp_internet_check_msg));
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Builds the JSON body, disables the form and enqueues the create call. Every outcome except
     * success with a case id re-enables the form and clears the button's progress. The dialog
     * parameter is dismissed only on that success path.
     */
    private void createCase(@NonNull final Dialog dialog, final String subject, final String message, String registrationId, String serial) {
        try {
            if (context != null) {
                if (Sp_Utility.isConnectingToInternet(context)) {
                    // The form is locked for the whole request, so a second tap cannot send
                    // another create call.
                    bt_send.showProgress(true);
                    removeImage.setEnabled(false);
                    disableViews();

                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("registration_id", registrationId);
                    // The typed message goes into "summary" and the subject into "problem"; both
                    // were trimmed by the caller.
                    jsonObject.addProperty("summary", message);
                    jsonObject.addProperty("problem", subject);
                    jsonObject.addProperty("cause", "");
                    jsonObject.addProperty("notes", "N/A");
                    jsonObject.addProperty("assign_to", "phonecase");
                    jsonObject.addProperty("queue_id", "");
                    jsonObject.addProperty("source_tag", "App-Support-v3");
                    // The origin is the integrating app's name with "App" appended; a name "Home"
                    // gives "HomeApp".
                    jsonObject.addProperty("orignating_source", Sp_SupportSDKInit.getInstance()
                            .getIntegratingAppName() + "App");
                    jsonObject.addProperty("serial_number", serial);
                    jsonObject.addProperty("source", "Phone");

                    SP_APIInterface sp_apiInterface = Sp_NetgearRetrofitClient.getClient()
                            .create(SP_APIInterface.class);
                    // The OC token from the SDK singleton is sent with the request; an expired
                    // token is reported through onTokenExpire below.
                    Call<Sp_CreateCaseResponse> call = sp_apiInterface.createCase(jsonObject, Sp_SupportSDKInit.getInstance()
                            .getOcToken());
                    // enqueue runs the request asynchronously; Retrofit on Android delivers these
                    // callbacks on the main thread, so the views can be updated directly.
                    call.enqueue(new Callback<Sp_CreateCaseResponse>() {
                        @Override
                        public void onResponse(Call<Sp_CreateCaseResponse> call, final Response<Sp_CreateCaseResponse> response) {
                            // A missing response, body or meta skips the result parsing and goes
                            // to the generic failure branch below.
                            if (response != null && response.body() != null && response.body()
                                    .getMeta() != null) {
                                // parseApiResult reads the meta and calls exactly one of the three
                                // handlers below.
                                Sp_Utility.parseApiResult(context, response.body()
                                        .getMeta(), new Sp_OcApi_responseHandler() {
                                    @Override
                                    public void onSuccess(String message) {
                                        Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Success", null);
                                        bt_send.showProgress(false);
                                        // On success the form is disabled first, since a second
                                        // submit would create a duplicate case; it is then
                                        // dismissed, or enabled again when no case id came back.
                                        removeImage.setEnabled(false);
                                        disableViews();

                                        // The thank-you dialog appears only when the server
                                        // returned a case id. Without one the form is enabled
                                        // again so the user can retry.
                                        if (response.body()
                                                .getData()
                                                .getCaseID() != null) {
                                            // Only the form dialog passed in is dismissed. The
                                            // thank-you dialog then opens with the trimmed
                                            // subject.
                                            if (!isFinishing() && dialog != null && dialog.isShowing())
                                                dialog.dismiss();

                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    openThankYouDialog(subject);
                                                }
                                            });
                                        } else {
                                            removeImage.setEnabled(true);
                                            enableViews();
                                        }
                                    }

                                    @Override
                                    public void onError(String message) {
                                        // An error from the server re-enables the form so the user
                                        // can edit and send again. The toast appears only when a
                                        // non-empty message came back.
                                        enableViews();
                                        Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", Sp_Utility.parseApiResultForAppsee(context, response.body()
                                                .getMeta()));
                                        removeImage.setEnabled(true);
                                        bt_send.showProgress(false);
                                        if (!isFinishing() && message != null && !message.isEmpty()) {
                                            Sp_Utility.createToast(context, message);
                                        }
                                    }

                                    @Override
                                    public void onTokenExpire(String message) {
                                        // An expired token unlocks the form and passes the message
                                        // to the host app's invalid-token callback, but only when
                                        // a listener is registered and the message is non-empty.
                                        hideProgressDialog();
                                        Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", Sp_Utility.getLocalizedResources("sp_error_9025", context));
                                        bt_send.showProgress(false);
                                        removeImage.setEnabled(true);
                                        enableViews();
                                        if (!isFinishing() && message != null && !message.isEmpty() && Sp_SupportSDKInit.getInstance()
                                                .getCallbackListener() != null) {
                                            Sp_SupportSDKInit.getInstance()
                                                    .getCallbackListener()
                                                    .invalidTokenCallback(message);
                                        }
                                    }
                                });
                            } else {
                                // No body or meta: the form is unlocked and the event recorded,
                                // with no toast.
                                enableViews();
                                Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", "Something went wrong please try again later");

                                removeImage.setEnabled(true);
                                bt_send.showProgress(false);
                            }
                        }

                        @Override
                        public void onFailure(Call<Sp_CreateCaseResponse> call, Throwable t) {
                            // The event is recorded under "Sp_CreateCase", like the other
                            // create-case outcomes.
                            Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", t.getMessage());
                            // Transport failures unlock the form and show the text produced by
                            // networkErrorHandler from the throwable.
                            bt_send.showProgress(false);
                            removeImage.setEnabled(true);
                            enableViews();
                            hideProgressDialog();
                            Sp_Utility.createToast(context, Sp_Utility.networkErrorHandler(context, t));
                        }
                    });
                } else {
                    // No connection at send time opens the retry dialog; its OK runs createCase
                    // again.
                    Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", "No Internet");
                    enableViews();
                    // 2 = retry case creation
                    noInternetConnection(2);
                    bt_send.showProgress(false);
                    removeImage.setEnabled(true);
                }
            }
        } catch (Exception e) {
            // Any exception while building or sending the request restores the form the same way
            // the failure callbacks do.
            Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", e.getMessage());
            enableViews();
            removeImage.setEnabled(true);
            bt_send.showProgress(false);
            e.printStackTrace();
        }
    }

    /**
     * Shows a connection-failed dialog. OK runs the action selected by apiCheck, and Cancel only
     * dismisses.
     */
    private void noInternetConnection(final int apiCheck) {
        Sp_Utility.showOkCancelDialog(this, getString(R.string.sp_connection_failed), getString(R.string.sp_connection_failed_desc), true, "", "", new Sp_OkCancelCallbackInterface() {
            @Override
            public void onOkClick(Dialog dialog) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Code 2 resends using the form's current text and the fields from onProductClick.
                // Any other code just closes the dialog.
                if (apiCheck == 2) {
                    createCase(createCaseDialog, etSubject.getText()
                            .toString()
                            .trim(), etMessage.getText()
                            .toString()
                            .trim(), registrationId, serialNumber);
                }
            }

            @Override
            public void onCancelClick(Dialog dialog) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Confirms a created case. Both the close and Done buttons dismiss it and refresh whichever
     * case fragment is in the container.
     */
    final void openThankYouDialog(final String subject) {
        if (context != null && !isFinishing()) {
            View dialogLayout = getLayoutInflater().inflate(R.layout.sp_layout_thank_you_dialog, null, false);
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
            alertBuilder.setView(dialogLayout);
            dialogLayout.setBackgroundResource(android.R.color.transparent);
            // Not cancelable, so its close and Done buttons are the only way out, and both run the
            // refresh.
            alertBuilder.setCancelable(false);
            final AlertDialog finalThankYouDialog = alertBuilder.create();
            finalThankYouDialog.show();

            ImageView imThankYou = finalThankYouDialog.findViewById(R.id.thank_you_image);
            if (imThankYou != null) {
                String appNameIntegrated = Sp_SupportSDKInit.getInstance()
                        .getIntegratingAppName();
                if (appNameIntegrated != null && !appNameIntegrated.isEmpty()) {
                    // For four app names, matched ignoring case, the layout's image is tinted with
                    // the theme's colorPrimary. Other names swap in the sp_thank_you drawable, and
                    // a null or empty name leaves the layout's image as it is.
                    if (appNameIntegrated.equalsIgnoreCase("Insight") || appNameIntegrated.equalsIgnoreCase("Up") || appNameIntegrated.equalsIgnoreCase("Orbi") || appNameIntegrated.equalsIgnoreCase("Meural")) {
                        TypedValue typedValue = new TypedValue();
                        getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
                        int colorPrimary = typedValue.data;
                        imThankYou.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_ATOP);
                    } else {
                        imThankYou.setImageDrawable(getResources().getDrawable(R.drawable.sp_thank_you));
                    }
                }
            }

            ImageButton ibClose = finalThankYouDialog.findViewById(R.id.ib_close);
            // After dismissing, the case list reloads with getCases, or a product-detail fragment
            // is told to update its cases; other fragments are left alone.
            ibClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isFinishing() && finalThankYouDialog != null && finalThankYouDialog.isShowing()) {
                        finalThankYouDialog.dismiss();
                    }

                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
                    if (fragment != null) {
                        if (fragment instanceof Sp_AllCasesFragment) {
                            ((Sp_AllCasesFragment) fragment).getCases();
                        } else if (fragment instanceof Sp_RegProductDetailFragment) {
                            ((Sp_RegProductDetailFragment) fragment).notifyAllCasesForUpdate();
                        }
                    }
                }
            });

            CustomFontTextView tvMessage = finalThankYouDialog.findViewById(R.id.tv_message);
            // For subject "No signal", the text reads: cases-for string, space, "No signal" in
            // quotes, space, has-been-submitted string.
            tvMessage.setText(String.format("%s \"%s\" %s", getString(R.string.sp_cases_for_string), subject, getString(R.string.sp_has_been_submitted)));
            TextView tvDesc = finalThankYouDialog.findViewById(R.id.tv_desc);
            String emailID = Sp_SupportSDKInit.getInstance()
                    .getEmail();

            if (tvDesc != null) {
                // Without an email address, an empty string fills the instruction's format
                // argument.
                if (emailID == null || TextUtils.isEmpty(emailID)) {
                    tvDesc.setText(Sp_Utility.getSpannedText(context.getResources()
                            .getString(R.string.sp_follow_the_instructions, "")));
                } else {
                    tvDesc.setText(Sp_Utility.getSpannedText(context.getResources()
                            .getString(R.string.sp_follow_the_instructions, Sp_SupportSDKInit.getInstance()
                                    .getEmail())));
                }
            }
            Button btDone = finalThankYouDialog.findViewById(R.id.bt_done);
            // Same dismiss and refresh as the close button.
            btDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isFinishing() && finalThankYouDialog.isShowing()) {
                        finalThankYouDialog.dismiss();
                    }
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
                    if (fragment != null) {
                        if (fragment instanceof Sp_AllCasesFragment) {
                            ((Sp_AllCasesFragment) fragment).getCases();
                        } else if (fragment instanceof Sp_RegProductDetailFragment) {
                            ((Sp_RegProductDetailFragment) fragment).notifyAllCasesForUpdate();
                        }
                    }
                }
            });
        }
    }

    /**
     * Every check runs, with no early return, so each failing field shows its own error at once.
     * For example, an empty subject and a 1,200-character message set both errors and return
     * false.
     */
    private boolean validateData() {
        boolean status = true;
        if (etSubject.getText()
                .toString()
                .trim()
                .isEmpty()) {
            Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", "Case Creation Validation Failed");
            status = false;
            tilSubject.setError(getString(R.string.sp_subject_empty_velidation));
        }

        if (etMessage.getText()
                .toString()
                .trim()
                .isEmpty()) {
            Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", "Case Creation Validation Failed");
            status = false;
            tilMessage.setError(getString(R.string.sp_message_empty_velidation));
        }

        // Length is measured untrimmed while emptiness is measured trimmed. A message of 1,001
        // characters passes; 1,002 fails.
        if (etMessage.getText().toString().length() > 1001) {
            status = false;
            tilMessage.setError(getString(R.string.sp_case_message_max_length));
        }
        return status;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // The hardware back key also walks web history first and consumes the event.
            // Otherwise, or if the check throws, default handling runs and reaches onBackPressed.
            if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                if (communityWebView.canGoBack()) {
                    communityWebView.goBack();
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Leaving the case list hides the container to show the web page again. Leaving a case
        // detail keeps the container visible and pops back to the list with its title. Each branch
        // restores the toolbar state of the screen it returns to.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.container);
        if (f instanceof Sp_AllCasesFragment) {
            findViewById(R.id.container).setVisibility(View.GONE);
            getSupportFragmentManager().popBackStackImmediate();
            title.setText(
                    getString(R.string.sp_support));
        } else if (f instanceof Sp_CaseDetailFragment) {
            ibTasks.setVisibility(View.VISIBLE);
            findViewById(R.id.container).setVisibility(View.VISIBLE);
            getSupportFragmentManager().popBackStackImmediate();
            title.setText(
                    getString(R.string.sp_all_cases_title_string));
        } else {
            // With no case fragment on top, default handling runs.
            super.onBackPressed();
        }
    }

    private void showDialog(String message) {
        // An empty message uses the fetch-info text and is skipped while finishing. A non-empty
        // message is shown without that check.
        if (message.equalsIgnoreCase("") && !isFinishing()) {
            Sp_Utility.showProgressDialog(this, getString(R.string.sp_dialog_fetch_info), false);
        } else {
            Sp_Utility.showProgressDialog(this, message, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Codes 200, 100 and 101 fill this activity's form attachment label. Codes 102, 103 and
        // 201 are forwarded only when a case detail is in the container, and any other result is
        // ignored.
        switch (requestCode) {
            case REQUEST_CODE_PICK_PDF:
                if (resultCode == RESULT_OK) {
                    Uri pdfUri = data.getData();
                    if (context != null && pdfUri != null) {
                        // URIs whose path contains "/contacts" are rejected, and any current
                        // attachment label is hidden.
                        if (pdfUri.getPath() != null && pdfUri.getPath()
                                .contains("/contacts")) {
                            if (imageReference != null && imageReference.getVisibility() == View.VISIBLE) {
                                imageReference.setVisibility(View.GONE);
                                removeImage.setVisibility(View.GONE);
                            }
                            Sp_Utility.createToast(context, context.getResources()
                                    .getString(R.string.sp_file_format_not_supported));
                        } else {
                            getSelectedPathOfDoc(pdfUri);
                        }
                    }
                }
                break;
            case CAMERA_PIC_REQUEST:
                if (resultCode == RESULT_OK) {
                    // mCurrentPhotoPath is parsed as a URI, and its path is used both for the size
                    // check and for the media scan.
                    Uri myUri = Uri.parse(mCurrentPhotoPath);
                    File finalFile = new File(myUri.getPath());
                    handleFileCompressionAndSize(finalFile);
                    // The scan registers the new photo with the media store; its completion
                    // callback does nothing.
                    MediaScannerConnection.scanFile(this, new String[]{myUri.getPath()}, null,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                public void onScanCompleted(String path, Uri uri) {
                                }
                            });
                }
                break;

            case PICK_IMAGE_REQUEST: {
                if (resultCode == RESULT_OK) {
                    Uri selectedImage = data.getData();
                    try {
                        // Exceptions while reading the picked image are printed, and the form's
                        // attachment label is left unchanged.
                        getSelectedImagePath(context.getApplicationContext(), selectedImage);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            }
            // Camera result for the case-detail fragment, which fetches the image itself.
            case 102: {
                if (resultCode == RESULT_OK) {
                    Fragment f = getSupportFragmentManager().findFragmentById(R.id.container);
                    if (f instanceof Sp_CaseDetailFragment) {
                        ((Sp_CaseDetailFragment) f).getCameraImage();
                    }
                }
                break;
            }
            // Gallery result for the case-detail fragment; it is passed on only when the intent
            // holds a URI.
            case 103: {
                if (resultCode == RESULT_OK) {
                    Uri selectedImage = data.getData();
                    Fragment f = getSupportFragmentManager().findFragmentById(R.id.container);
                    if (f instanceof Sp_CaseDetailFragment) {
                        if (data.getData() != null) {
                            ((Sp_CaseDetailFragment) f).showGalleryImage(selectedImage);
                        }
                    }
                }
                break;
            }
            // Document result for the case-detail fragment; it is passed on only when the intent
            // and its URI are non-null.
            case 201: {
                if (resultCode == RESULT_OK) {
                    if (data != null && data.getData() != null) {
                        Fragment f = getSupportFragmentManager().findFragmentById(R.id.container);
                        if (f instanceof Sp_CaseDetailFragment) {
                            ((Sp_CaseDetailFragment) f).showSelectedDoc(data.getData());
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Reads the display name and byte size of the picked content through the content resolver. The
     * label is shown with the name when the size is 10 MB or less, and hidden with a toast when it
     * is larger.
     */
    public void getSelectedImagePath(Context context, Uri contentUri) {
        if (context != null) {
            try {
                Cursor cursor = context.getContentResolver()
                        .query(contentUri, null, null, null, null);
                if (cursor != null) try {
                    if (cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws when the provider lacks the column. The
                        // catch below then skips the pick, after the cursor is closed.
                        int nameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                        String name = (cursor.getString(nameIndex));
                        int sizeIndex = cursor.getColumnIndexOrThrow(OpenableColumns.SIZE);
                        // The size is read as a float and converted with this class's
                        // convertByteIntoMb, so 12,582,912 bytes becomes 12.0.
                        float size = cursor.getFloat(sizeIndex);
                        float fileSize = convertByteIntoMb(size);
                        // The limit is strict: exactly 10,485,760 bytes gives 10.0 and is
                        // accepted; 12.0 is rejected.
                        if (fileSize > 10) {
                            imageReference.setVisibility(View.GONE);
                            removeImage.setVisibility(View.GONE);
                            Sp_Utility.createToast(context, context.getResources()
                                    .getString(R.string.sp_file_size_limit_message));
                        } else {
                            imageReference.setVisibility(View.VISIBLE);
                            removeImage.setVisibility(View.VISIBLE);
                            if (imageReference != null) {
                                imageReference.setText(name);
                            }
                        }
                    }
                } finally {
                    // The cursor is closed in finally, so it is released even when a column lookup
                    // throws.
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CODE_PERMISSION_CAMERA: {
                // Fewer than three results, as when the request is interrupted, skip the checks
                // entirely.
                if (grantResults.length < 3) {
                    break;
                }
                int writeStorageAccepted = grantResults[0];
                int readStorageAccepted = grantResults[1];
                int cameraAccess = grantResults[2];
                if (writeStorageAccepted != PackageManager.PERMISSION_GRANTED || readStorageAccepted != PackageManager.PERMISSION_GRANTED || cameraAccess != PackageManager.PERMISSION_GRANTED) {
                    // Only one toast appears, chosen in the order camera, read, write. If read and
                    // camera are both denied, only the camera toast shows.
                    if (cameraAccess == PackageManager.PERMISSION_DENIED) {
                        Sp_Utility.createToast(context, "Camera Permission Denied");
                    } else if (readStorageAccepted == PackageManager.PERMISSION_DENIED) {
                        Sp_Utility.createToast(context, "Read storage Permission Denied");
                    } else if (writeStorageAccepted == PackageManager.PERMISSION_DENIED) {
                        Sp_Utility.createToast(context, "Write storage Permission Denied");
                    }
                }
            }
        }
    }

    /**
     * Returns false at the first permission not granted. It returns true for a null context, a
     * null array or an empty list.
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
     * Checks only the file's size, using calculateImageSizeInMB and the same strict 10 MB limit. A
     * file at or under the limit makes the label and remove button visible.
     */
    private void handleFileCompressionAndSize(File finalFile) {
        if (context != null && Sp_Utility.calculateImageSizeInMB(finalFile) > 10) {
            imageReference.setVisibility(View.GONE);
            removeImage.setVisibility(View.GONE);
            Sp_Utility.createToast(context, context.getResources()
                    .getString(R.string.sp_file_size_limit_message));
        } else {
            if (imageReference != null && imageReference.getVisibility() == View.GONE) {
                imageReference.setVisibility(View.VISIBLE);
                removeImage.setVisibility(View.VISIBLE);
            }
        }
        // The file name is written even when the size check rejected it; the label just stays
        // hidden in that case.
        if (imageReference != null && finalFile != null) {
            imageReference.setText(finalFile.getName());
        }
    }

    /**
     * Reads only the name and size columns. The file is accepted when its name passes the
     * attachment-type check and its size is at most 10 MB; each rejection hides the label and
     * shows its own toast.
     */
    public void getSelectedPathOfDoc(Uri uri) {
        try {
            final String[] projection = {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
            final Cursor cursor = this.context.getContentResolver()
                    .query(uri, projection, null, null, null);
            if (cursor != null) try {
                if (cursor.moveToFirst()) {
                    final String name = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                    final int sizeIndex = cursor.getColumnIndexOrThrow(projection[1]);
                    if (context != null) {
                        // The helper matches the extension at the end of the display name,
                        // ignoring case.
                        if (Sp_Utility.isSupportedAttachmentName(name)) {
                            float size = cursor.getFloat(sizeIndex);
                            // This path uses Sp_Utility's byte-to-MB conversion, while the gallery
                            // path uses this class's own method.
                            float fileSize = Sp_Utility.convertByteIntoMb(size);
                            if (fileSize > 10) {
                                imageReference.setVisibility(View.GONE);
                                removeImage.setVisibility(View.GONE);
                                Sp_Utility.createToast(context, context.getResources()
                                        .getString(R.string.sp_file_size_limit_message));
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
                            Sp_Utility.createToast(context, context.getResources()
                                    .getString(R.string.sp_file_format_not_supported));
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
     * Unlocks the form's inputs and its send and close buttons, then removes the button's alpha.
     * removeImage is toggled separately by the callers.
     */
    public void enableViews() {
        etMessage.setEnabled(true);
        etSubject.setEnabled(true);
        bt_send.setEnabled(true);
        iv_close.setEnabled(true);
        Sp_Utility.removeButtonAlpha(bt_send);
    }

    /**
     * Locks the same four views as enableViews and applies the disabled alpha to the send button.
     */
    public void disableViews() {
        etMessage.setEnabled(false);
        etSubject.setEnabled(false);
        bt_send.setEnabled(false);
        iv_close.setEnabled(false);
        Sp_Utility.setButtonAlpha(bt_send);
    }

    /**
     * The progress dialog is hidden only while the activity is not finishing.
     */
    final void hideProgressDialog() {
        if (context != null && !isFinishing()) {
            Sp_Utility.hideProgressDialog();
        }
    }

    /**
     * Sizes above zero are divided by 1,048,576; for example, 5,242,880 bytes gives 5.0. Zero or
     * negative sizes give 0.
     */
    public float convertByteIntoMb(float size) {
        if (size > 0) {
            size = size / (1024 * 1024);
        } else {
            size = 0;
        }
        return size;
    }

    /**
     * Keeps every navigation inside the WebView and ties the progress dialog to page loads: shown
     * when a load starts, hidden when it finishes or an SSL error arrives.
     */
    public class MyWebClient extends WebViewClient {
        /**
         * The private constructor means only this activity creates the client.
         */
        private MyWebClient() {
        }

        /**
         * Each page start shows the fetch-info progress, including redirects and pages the page
         * itself opens.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (context != null) {
                showDialog(context.getResources()
                        .getString(R.string.sp_dialog_fetch_info));
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView view, String url) {
            if (context != null) {
                showDialog(context.getResources()
                        .getString(R.string.sp_dialog_fetch_info));
            }
            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The base class decides how the SSL error is handled; this override only hides the
            // progress dialog so it does not stay on screen.
            super.onReceivedSslError(view, handler, error);
            hideProgressDialog();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Sp_Utility.showErrorLog(TAG, "onPageFinished:");
            hideProgressDialog();
        }
    }
}
