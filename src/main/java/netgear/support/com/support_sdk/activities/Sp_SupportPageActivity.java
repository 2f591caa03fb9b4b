/*
 * Hosts a support web page in a WebView and, from a bottom-sheet menu, lets the user open the
 * all-cases screen, close a case, filter cases or create a new case for a registered product.
 * onCreate configures the WebView and reads the URL, answer id, title and product list from intent
 * extras; onResume then calls loadWebView until isActivityLoaded turns true, while MyWebClient
 * shows and hides the shared progress dialog as pages start and finish. Case creation runs from
 * the menu through openRegisterProductListDialog, whose adapter calls back onProductClick, then
 * openCreateCaseDialog, validateData and createCase, and ends in openThankYouDialog, which asks
 * the fragment in R.id.container to refresh its cases. The create-case dialog's views are kept in
 * fields that enableViews, disableViews and the attachment handlers in onActivityResult reuse, so
 * those calls assume that dialog has been built.
 */
package netgear.support.com.support_sdk.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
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

/**
 * Implements Sp_ListItemClick so the product picker's adapter can hand the chosen registration id,
 * serial number and product name back to onProductClick.
 */
public class Sp_SupportPageActivity extends Sp_BaseActivity implements Sp_ListItemClick {

    private static final String TAG = "netgear.support.com.support_sdk.activities.Sp_SupportPageActivity";
    /**
     * Request codes compared in onActivityResult and onRequestPermissionsResult; 100, 101 and 200
     * update the attachment label of the create-case dialog here, while the literal codes 102, 103
     * and 201 in onActivityResult are forwarded to Sp_CaseDetailFragment instead.
     */
    private static final int CAMERA_PIC_REQUEST = 100;
    private static final int PICK_IMAGE_REQUEST = 101;
    private static final int CODE_PERMISSION_CAMERA = 1;
    private static final int REQUEST_CODE_PICK_PDF = 200;
    /**
     * isActivityLoaded gates loadWebView in onResume: it turns true as soon as a URL load is
     * issued, and turns false on an offline start or a main-frame load error, so the next resume
     * tries again.
     */
    public boolean isFromGallery = false, isFromCamera = false, isFromAttachment = false, isActivityLoaded = false;
    private boolean isCasesFragVisible = false;
    private WebView supportView;
    private Toolbar toolbar;
    private ImageButton ibBack, ibTasks;
    private CustomFontTextView title;
    private TextView noRecords;
    private LinearLayout rootView;
    /**
     * Parallel stacks read by backAction, kept index-aligned so the top answer id and title belong
     * to the top history entry; backAction pops only while each list holds more than one entry.
     */
    private ArrayList<String> searchHistory, searchAnswerID, searchTitle;
    @Nullable
    private List<Sp_CustomerGetProductModel> productList;
    /**
     * Set to this activity in uiInit; many dialog and callback paths return early or skip their
     * work while it is still null.
     */
    Context context;

    /**
     * createCaseDialog holds the latest create-case dialog so a retry from noInternetAction can
     * pass it to createCase; productListDialogForCreatingCase is the product picker that
     * onProductClick dismisses.
     */
    private Dialog createCaseDialog, productListDialogForCreatingCase;
    private EditText etMessage, etSubject;
    private ImageView iv_close;
    ButtonWithCircularProgress bt_send;
    private CustomFontTextView tvCaseDialogTitle,attachFile,imageReference,createCaseDesc;
    private TextInputLayout tilMessage, tilSubject;
    ImageView removeImage;

    /**
     * registrationId and serialNumber hold the product last chosen in onProductClick and feed the
     * retry in noInternetAction; mCurrentPhotoPath is parsed as a URI string when the camera
     * result arrives.
     */
    private String registrationId = "", serialNumber = "", mCurrentPhotoPath, htmlTitle, htmlContent;
    @Nullable
    private String articleTitle, answerId, URL;

    private File image;
    /**
     * Set when shouldOverrideUrlLoading starts a new load, so the next onPageFinished leaves the
     * progress dialog up and only clears the flag.
     */
    private boolean isReloaded = false;

    public ImageButton getIbTasks() {
        return ibTasks;
    }
    public CustomFontTextView getToolbarTitle() {
        return title;
    }
    /**
     * Resets the toolbar title on every return to the front, since onBackPressed may have set it
     * to the all-cases title, and starts the page load only while isActivityLoaded is still false.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (title != null) {
            title.setText(getString(R.string.sp_support));
        }

        if (!isActivityLoaded) {
            loadWebView();
        }
    }

    /**
     * The back key first walks the WebView's own history; when there is nothing to go back to, or
     * supportView is null and the call throws, the key falls through to the superclass handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && supportView.canGoBack()) {
                supportView.goBack();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Setup runs inside one try block, so a failure in any step, such as a missing view in the
        // layout, leaves every later step undone, including reading the intent extras.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.sp_activity_support_page);

            //inits the UI elements
            uiInit();

            //toolbar init
            setToolbarFunctionality();
            setTitle(getString(R.string.sp_support));

            //initialization of strings
            searchHistory = new ArrayList<String>();
            searchAnswerID = new ArrayList<String>();
            searchTitle = new ArrayList<String>();

            Intent intent = getIntent();

            Bundle extras = intent.getExtras();

            // JavaScript, automatic window opening and DOM storage are enabled so the support
            // pages rendered here can run their scripts and keep local storage.
            supportView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            supportView.getSettings().setJavaScriptEnabled(true);
            supportView.getSettings().setDomStorageEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                supportView.getSettings().setSafeBrowsingEnabled(false);
            }
            // MyWebClient drives the progress dialog and isActivityLoaded, so it is attached here,
            // before the first load that onResume issues.
            supportView.setWebViewClient(new MyWebClient());
            if (extras != null) {
                // getInt returns 0 when the key is absent, so a missing validate key is handled
                // like an article: answer id and title are read, and loadWebView then builds the
                // URL from the answer id when one is present.
                int isArticleType = extras.getInt(Sp_Constants.SP_URL_VALIDATE_KEY);
                URL = extras.getString(Sp_Constants.SP_URL_KEY);
                // The list arrives as a Serializable and is cast without a check; a missing extra
                // leaves productList null, which the menu treats the same as an empty list.
                productList = (List<Sp_CustomerGetProductModel>) extras.getSerializable("productList");
                if (isArticleType == 0) {
                    answerId = extras.getString(Sp_Constants.SP_ANSWER_KEY);
                    articleTitle = extras.getString(Sp_Constants.SP_TITLE_KEY);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offline, the progress dialog is hidden, isActivityLoaded stays false and the connection
     * dialog opens with check 1, whose OK button calls loadWebView again. Example: with answerId
     * "123" the page loaded is getBaseUrl() followed by "123"; with a null answerId the URL extra
     * is loaded as given.
     */
    private void loadWebView() {
        if (Sp_Utility.isConnectingToInternet(getApplicationContext())) {
            showDialog("");
            if (answerId != null) {
                URL = Sp_SupportSDKInit.getInstance().getBaseUrl() + (answerId);
            }
            supportView.loadUrl(URL);
            // Marked loaded right after the load is issued, not when it finishes; a later
            // main-frame error in MyWebClient clears it again so the next onResume retries.
            isActivityLoaded = true;

        } else {
            hideProgressDialog();
            isActivityLoaded = false;
            noInternetAction(answerId, 1);
        }
    }

    // initialization of toolbar
    private void setToolbarFunctionality() {
        setSupportActionBar(toolbar);

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (supportView != null && supportView.canGoBack()) {
                    supportView.goBack();
                } else {
                    onBackPressed();
                }
            }
        });
    }

    /**
     * Pops the top of all three stacks and redisplays the new top, then restores articleTitle and
     * answerId from it; with one or no entries in any list the activity finishes instead. Example:
     * three entries become two, and the second is shown with its own title and answer id.
     */
    private void backAction() {
        try {
            if (searchHistory.size() > 1 && searchTitle.size() > 1 && searchAnswerID.size() > 1) {
                searchHistory.remove(searchHistory.size() - 1);
                searchAnswerID.remove(searchAnswerID.size() - 1);
                searchTitle.remove(searchTitle.size() - 1);
                // a history entry is either html content or the marker "url"
                String html = searchHistory.get(searchHistory.size() - 1);
                noRecords.setVisibility(View.GONE);
                rootView.setVisibility(View.VISIBLE);
                // A "url" entry is reloaded from the base URL plus its answer id rather than
                // rendered, so the page is fetched again.
                if (html.equals("url")) {
                    supportView.loadUrl(Sp_SupportSDKInit.getInstance().getBaseUrl() + searchAnswerID.get(searchAnswerID.size() - 1));
                } else {
                    // Any other entry is the page markup itself and is rendered directly from the
                    // string as UTF-8 HTML.
                    supportView.loadDataWithBaseURL("", html, "text/html", "UTF-8", null);
                }

                articleTitle = searchTitle.get(searchTitle.size() - 1);
                answerId = searchAnswerID.get(searchAnswerID.size() - 1);
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the WebView's back/forward list in the same bundle so onRestoreInstanceState can
     * rebuild it after the activity is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        supportView.saveState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // restoreState returns null when nothing could be restored; isActivityLoaded then stays
        // false and onResume, which runs after this method, loads the page afresh, otherwise the
        // restored page is kept.
        isActivityLoaded = supportView.restoreState(savedInstanceState) != null;
    }

    /**
     * Returns ibTasks, or null when uiInit could not find it in the layout.
     */
    public ImageButton getCasesButton() {
        if (ibTasks != null) {
            return ibTasks;
        }
        return null;
    }

    /**
     * Called by the picker's adapter: the picker is dismissed through Sp_Utility, the ids are
     * stored for a later retry, and the case form opens only when both the registration id and
     * serial number are non-empty.
     */
    @Override
    public void onProductClick(int position, String regId, String sn, String productName) {

        Sp_Utility.delayClickProductListDialogForCreatingCase(this, productListDialogForCreatingCase);

        registrationId = regId;
        serialNumber = sn;

        if (registrationId != null && !registrationId.isEmpty() && serialNumber != null && !serialNumber.isEmpty()) {
            openCreateCaseDialog(registrationId, serialNumber, productName);
        }
    }

    /**
     * Builds a fresh dialog on every call and rebinds the view fields to it, so enableViews,
     * disableViews and the attachment handlers act on the newest form. Submitting hides the
     * keyboard, runs validateData, then checks regId, serial number and connectivity before
     * calling createCase.
     */
    private void openCreateCaseDialog(final String regId, final String serialNumber, final String productName) {

        if (context == null || isFinishing()) {
            return;
        }
        // The local final reference is what the close and send listeners capture; the field copy
        // is what noInternetAction passes to createCase on a retry.
        final Dialog createCaseDialog = new Dialog(context);
        this.createCaseDialog = createCaseDialog;
        createCaseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = createCaseDialog.getWindow();
        if (window != null) {
            // A transparent window background lets only the layout's own background show around
            // the form.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        //set content view
        createCaseDialog.setContentView(R.layout.sp_layout_create_new_case);
        createCaseDialog.setCancelable(true);

        //show Dialog
        if (createCaseDialog.isShowing()) {
            createCaseDialog.dismiss();
        }
        createCaseDialog.show();

        iv_close = (ImageView) createCaseDialog.findViewById(R.id.iv_close);
        etMessage = (EditText) createCaseDialog.findViewById(R.id.et_message);
        tilMessage = (TextInputLayout) createCaseDialog.findViewById(R.id.til_message);
        tilMessage.setHintAnimationEnabled(false);
        etSubject = (EditText) createCaseDialog.findViewById(R.id.et_subject);
        // Subject input is capped at 50 characters by LengthFilter and also passed through
        // Sp_Utility.EMOJI_FILTER; both filters apply to every edit, typed or pasted.
        InputFilter[] filterArray = new InputFilter[2];
        filterArray[0] = new InputFilter.LengthFilter(50);
        filterArray[1] = Sp_Utility.EMOJI_FILTER;
        etSubject.setFilters(filterArray);
        tilSubject = (TextInputLayout) createCaseDialog.findViewById(R.id.til_subject);
        tilSubject.setHintAnimationEnabled(false);
        tvCaseDialogTitle = (CustomFontTextView) createCaseDialog.findViewById(R.id.tv_case_dialog_title);
        tvCaseDialogTitle.setText(R.string.sp_create_a_case);
        bt_send = (ButtonWithCircularProgress) createCaseDialog.findViewById(R.id.bt_send);
        bt_send.setText(R.string.sp_submit);

        imageReference = (CustomFontTextView) createCaseDialog.findViewById(R.id.image_reference);

        removeImage = (ImageView) createCaseDialog.findViewById(R.id.remove_image);
        removeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageReference != null && imageReference.getVisibility() == View.VISIBLE) {
                    imageReference.setVisibility(View.GONE);
                    removeImage.setVisibility(View.GONE);
                }
            }
        });

        createCaseDesc = (CustomFontTextView) createCaseDialog.findViewById(R.id.case_create_desc);
        String temp = context.getResources().getString(R.string.sp_describe_your_question_and_n_we_ll_do_our_best_to_help);
        String temp1 = context.getResources().getString(R.string.sp_and_n_we_ll_do_our_best_to_help);
        // The description string is formatted with the chosen product name so the form names the
        // product the case is for.
        createCaseDesc.setText(context.getResources().getString(R.string.sp_describe_your_question_we_will_resolve, productName));

        etSubject.setShowSoftInputOnFocus(true);

        // Message rules: text starting with a space is wiped, and more than 1001 characters shows
        // the max-length error and logs a validation failure; otherwise the error is cleared.
        // Example: 1002 characters set the error, 1001 do not.
        etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // setText("") runs this watcher again with empty text, and that inner pass clears
                // the error.
                if(editable.toString().startsWith(" "))
                    etMessage.setText("");
                if (editable.toString().length() > 1001) {
                    tilMessage.setError(getString(R.string.sp_case_message_max_length));
                    Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", "Case Creation Validation Failed");
                } else {
                    tilMessage.setError("");
                }
            }
        });

        // Subject rules mirror the message watcher: a leading space wipes the field, and more than
        // 51 characters shows the subject length error and logs a validation failure.
        etSubject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.toString().startsWith(" "))
                    etSubject.setText("");
                if (editable.toString().length() > 51) {
                    tilSubject.setError(getString(R.string.sp_subject_max_length_msg));
                    Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", "Case Creation Validation Failed");
                } else {
                    tilSubject.setError("");
                }
            }
        });

        // Closing logs that the user dropped case creation and dismisses the form only while the
        // activity is alive and the dialog is showing.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", "User is not intersted to create a case");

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
                if (context != null) {
                    // Hides the keyboard using the subject field's window token before validating.
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(etSubject.getWindowToken(), 0);
                    }

                    //validation
                    boolean isValid = validateData();

                    // Failed validation just re-enables the inputs; missing ids or no connection
                    // stop the spinner and show a toast, leaving the form open for another try.
                    if (isValid) {
                        //check data null or not
                        if (regId != null && !regId.isEmpty() && serialNumber != null && !serialNumber.isEmpty()) {

                            //check internet connection
                            if (Sp_Utility.isConnectingToInternet(context)) {
                                //call service
                                createCase(createCaseDialog, etSubject.getText().toString().trim(), etMessage.getText().toString().trim(), regId, serialNumber);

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
            }
        });
    }

    // api call for create a new case
    private void createCase(@NonNull final Dialog dialog, final String subject, String message, final String registrationId, String serialNumber) {

        try {
            if (context != null) {
                //check internet connection
                if (Sp_Utility.isConnectingToInternet(context)) {

                    bt_send.showProgress(true);
                    removeImage.setEnabled(false);
                    disableViews();
                    // The message text goes into "summary" and the subject into "problem"; the
                    // other fields are fixed values except the originating source. Example: an
                    // integrating app name "Foo" gives "FooApp".
                    JsonObject object = new JsonObject();
                    object.addProperty("registration_id", registrationId);
                    object.addProperty("summary", message);
                    object.addProperty("problem", subject);
                    object.addProperty("cause", "");
                    object.addProperty("notes", "N/A");
                    object.addProperty("assign_to", "phonecase");
                    object.addProperty("queue_id", "");
                    object.addProperty("source_tag", "App-Support-v3");
                    object.addProperty("orignating_source", Sp_SupportSDKInit.getInstance().getIntegratingAppName() + "App");
                    object.addProperty("serial_number", serialNumber);
                    object.addProperty("source", "Phone");

                    SP_APIInterface apiInterface = Sp_NetgearRetrofitClient.getClient().create(SP_APIInterface.class);
                    // The token from Sp_SupportSDKInit travels with the request; an expired token
                    // is reported back through onTokenExpire below.
                    final Call<Sp_CreateCaseResponse> call = apiInterface.createCase(object, Sp_SupportSDKInit.getInstance().getOcToken());

                    // enqueue runs the request off the main thread; Retrofit on Android delivers
                    // these callbacks on the main thread, so they update views directly.
                    call.enqueue(new Callback<Sp_CreateCaseResponse>() {
                        @Override
                        public void onResponse(Call<Sp_CreateCaseResponse> call, final Response<Sp_CreateCaseResponse> response) {
                            // A missing response, body or meta skips result parsing and is handled
                            // in the else branch as a generic failure.
                            if (response != null && response.body() != null && response.body().getMeta() != null) {
                                //parse message according to status code
                                Sp_Utility.parseApiResult(context, response.body().getMeta(), new Sp_OcApi_responseHandler() {
                                    @Override
                                    public void onSuccess(String message) {
                                        Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Success", null);
                                        bt_send.showProgress(false);
                                        removeImage.setEnabled(false);
                                        disableViews();
                                        //get case id
                                        if (response.body().getData().getCaseID() != null) {
                                            if (!isFinishing()) {
                                                if (dialog != null && dialog.isShowing()) {
                                                    dialog.dismiss();
                                                }
                                            }
                                            //open thank you dialog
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
                                        enableViews();
                                        // The logged failure text comes from
                                        // parseApiResultForAppsee on the same meta; the toast uses
                                        // the message the handler received, shown only if
                                        // non-empty.
                                        Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", Sp_Utility.parseApiResultForAppsee(context, response.body().getMeta()));
                                        removeImage.setEnabled(true);
                                        bt_send.showProgress(false);

                                        if (!isFinishing() && message != null && !message.isEmpty()) {
                                            Sp_Utility.createToast(context, message);
                                        }
                                    }

                                    @Override
                                    public void onTokenExpire(final String message) {
                                        hideProgressDialog();
                                        Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", Sp_Utility.getLocalizedResources("sp_error_9025", context));
                                        bt_send.showProgress(false);
                                        removeImage.setEnabled(true);
                                        enableViews();

                                        if (!isFinishing() && message != null && !message.isEmpty() && Sp_SupportSDKInit.getInstance().getCallbackListener() != null) {
                                            Sp_SupportSDKInit.getInstance().getCallbackListener().invalidTokenCallback(message);
                                        }
                                    }
                                });
                            } else {
                                enableViews();
                                Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", "Something went wrong please try again later");
                                removeImage.setEnabled(true);
                                bt_send.showProgress(false);
                            }
                        }

                        @Override
                        public void onFailure(Call<Sp_CreateCaseResponse> call, Throwable t) {
                            Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Failure", t.getMessage());
                            bt_send.showProgress(false);
                            removeImage.setEnabled(true);
                            enableViews();
                            hideProgressDialog();
                            Sp_Utility.createToast(context, Sp_Utility.networkErrorHandler(context, t));
                        }
                    });
                } else {
                    //no internet connectivity
                    noInternetAction("", 2);
                    bt_send.showProgress(false);
                    removeImage.setEnabled(true);
                    enableViews();
                }
            }
        } catch (Exception e) {
            // Any exception while building or sending the request unlocks the form and logs the
            // message, so the user is not left with a spinning button.
            Sp_Utility.hideProgressDialog();
            Sp_Utility.showErrorLog("", e.getMessage());
            bt_send.showProgress(false);
            removeImage.setEnabled(true);
            enableViews();
        }
    }

    /**
     * Shows a non-cancelable confirmation quoting the subject; its close and done buttons both
     * dismiss it and refresh whichever cases screen sits in R.id.container: the all-cases fragment
     * reloads its cases, the registered-product fragment is told to update, anything else is left
     * alone.
     */
    final void openThankYouDialog(final String subject) {
        if (context == null || isFinishing()) {
            return;
        }
        final Dialog finalThankYouDialog;
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.sp_layout_thank_you_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        view.setBackgroundResource(android.R.color.transparent);
        builder.setCancelable(false);

        //show dialog
        finalThankYouDialog = builder.create();
        finalThankYouDialog.show();

        //change thank you image color as per theme primary color
        ImageView iv = (ImageView) finalThankYouDialog.findViewById(R.id.thank_you_image);
        if (iv != null) {
            String appName = Sp_SupportSDKInit.getInstance().getIntegratingAppName();
            if (appName != null && !appName.isEmpty()) {
                // For four named integrating apps the image is tinted with the theme's
                // colorPrimary; any other non-empty name gets the sp_thank_you drawable, and a
                // null or empty name keeps the layout's image.
                if (appName.equalsIgnoreCase("Insight") || appName.equalsIgnoreCase("Up")
                        || appName.equalsIgnoreCase("Orbi") || appName.equalsIgnoreCase("Meural")) {
                    // Resolve the correct "colorPrimary" for current theme
                    TypedValue typedValue = new TypedValue();
                    Resources.Theme theme = getTheme();
                    // resolveAttribute with resolveRefs true follows references to the final
                    // value, so typedValue.data holds the color int itself.
                    theme.resolveAttribute(R.attr.colorPrimary, typedValue, true);
                    @ColorInt int color = typedValue.data;

                    // Set the ImageView color as desired
                    iv.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                } else {
                    iv.setImageDrawable(getResources().getDrawable(R.drawable.sp_thank_you));
                }
            }
        }
        ImageButton ib = (ImageButton) finalThankYouDialog.findViewById(R.id.ib_close);
        ib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFinishing()) {
                    if (finalThankYouDialog != null && finalThankYouDialog.isShowing()) {
                        finalThankYouDialog.dismiss();
                    }
                }

                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
                if (fragment != null) {
                    //notify cases after create/close a case
                    if (fragment instanceof Sp_AllCasesFragment) {
                        ((Sp_AllCasesFragment) fragment).getCases();
                    } else if (fragment instanceof Sp_RegProductDetailFragment) {
                        ((Sp_RegProductDetailFragment) fragment).notifyAllCasesForUpdate();
                    }
                }
            }
        });
        CustomFontTextView textView = (CustomFontTextView) finalThankYouDialog.findViewById(R.id.tv_message);
        if (textView != null) {

            // Example: a subject of Router offline gives the cases-for string, then "Router
            // offline" in double quotes, then the has-been-submitted string.
            textView.setText(String.format("%s \"%s\" %s", getString(R.string.sp_cases_for_string), subject, getString(R.string.sp_has_been_submitted)));
        }

        CustomFontTextView tvDesc = (CustomFontTextView) finalThankYouDialog.findViewById(R.id.tv_desc);
        String email = Sp_SupportSDKInit.getInstance().getEmail();
        if(tvDesc != null){
            // Without an email the instructions string is formatted with an empty string in its
            // place.
            if (email != null && !TextUtils.isEmpty(email)) {
                tvDesc.setText(Sp_Utility.getSpannedText(context.getResources().getString(R.string.sp_follow_the_instructions, Sp_SupportSDKInit.getInstance().getEmail())));
            } else {
                tvDesc.setText(Sp_Utility.getSpannedText(context.getResources().getString(R.string.sp_follow_the_instructions, "")));
            }

        }

        // done button
        Button bt = (Button) finalThankYouDialog.findViewById(R.id.bt_done);

        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFinishing()) {
                    if (finalThankYouDialog != null && finalThankYouDialog.isShowing()) {
                        finalThankYouDialog.dismiss();
                    }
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

    /**
     * Checks every rule without stopping at the first failure, so each field shows its own error.
     * Subject and message fail when empty after trimming; the message also fails above 1001 raw
     * characters. Example: empty subject and a 1200-character message set both errors and return
     * false.
     */
    private boolean validateData() {
        boolean result = true;
        if (etSubject.getText().toString().trim().isEmpty()) {
            result = false;
            tilSubject.setError(getString(R.string.sp_subject_empty_velidation));
        }

        if (etMessage.getText().toString().trim().isEmpty()) {
            result = false;
            tilMessage.setError(getString(R.string.sp_message_empty_velidation));
        }

        if (etMessage.getText().toString().length() > 1001) {
            result = false;
            tilMessage.setError(getString(R.string.sp_case_message_max_length));
        }
        return result;
    }

    /**
     * handles network connectivity
     *
     * @param answer : article answer id
     * @param check  : 2 retries case creation, anything else reloads the web view
     */
    private void noInternetAction(final String answer, final int check) {
        try {

            // Hides the progress dialog first so it does not stay on screen behind the connection
            // dialog; cancel only dismisses the dialog, with no retry.
            if (!isFinishing()) {
                Sp_Utility.hideProgressDialog();
            }
            Sp_Utility.showOkCancelDialog(this, getString(R.string.sp_connection_failed), getString(R.string.sp_connection_failed_desc),
                    true, "", "", new Sp_OkCancelCallbackInterface() {

                        @Override
                        public void onOkClick(Dialog dialog) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (check == 2) {

                                // The retry reads the form text as it is now and the registration
                                // id and serial number stored by onProductClick.
                                createCase(createCaseDialog, etSubject.getText().toString().trim(), etMessage.getText().toString().trim(), registrationId, serialNumber);

                            } else {

                                loadWebView();
                            }
                        }

                        @Override
                        public void onCancelClick(Dialog dialog) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Finds the activity's views and sets context; it must run before setToolbarFunctionality and
     * the WebView setup in onCreate, which use these fields.
     */
    private void uiInit() {
        try {
            context = this;

            toolbar = (Toolbar) findViewById(R.id.toolbar);
            ibBack = (ImageButton) findViewById(R.id.image_bt_back);
            noRecords = (TextView) findViewById(R.id.noRecords);
            ibTasks = (ImageButton) findViewById(R.id.image_bt_cases);
            ibTasks.setVisibility(View.VISIBLE);
            title = (CustomFontTextView) findViewById(R.id.title);
            ibTasks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tasks button opens the bottom-sheet menu, whose entries depend on the
                    // fragment showing at that moment.
                    showOptionMenuDialog();
                }
            });

            rootView = (LinearLayout) findViewById(R.id.rootView);
            supportView = (WebView) findViewById(R.id.support_view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a bottom sheet whose visible entries come from the fragment in R.id.container:
     * all-cases shows create-case and filter, case-detail shows only close-case, anything else
     * shows only see-all-cases. That final block runs last, so it overrides the earlier
     * productList-based visibility of create-case.
     */
    private void showOptionMenuDialog() {

        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.sp_layout_menu_dialog_all_cases_only, null);
        dialog.setContentView(view);

        // make the bottom-sheet background transparent
        View parentLayout = (View) view.getParent();
        parentLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        dialog.show();

        final CustomFontTextView tvCloseCase = (CustomFontTextView) dialog.findViewById(R.id.close_a_case_btn);

        final CustomFontTextView btGuidedAssistance = (CustomFontTextView) dialog.findViewById(R.id.filter_product_btn);
        final CustomFontTextView btCreateCase = (CustomFontTextView) dialog.findViewById(R.id.create_case_btn);
        final CustomFontTextView tvAllCases = (CustomFontTextView) dialog.findViewById(R.id.see_all_cases_btn);
        if (tvCloseCase != null) {
            tvCloseCase.setVisibility(View.GONE);
            tvCloseCase.setSelected(true);
            tvCloseCase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing asks for confirmation in a non-cancelable dialog when online; both
                    // buttons dismiss it and the menu only while both are showing, and confirming
                    // pops the top back-stack entry immediately.
                    if (context != null && Sp_Utility.isConnectingToInternet(context)) {
                        Sp_Utility.addGlassBoxEvents("Sp_CloseCase", "Started", null);
                        final Dialog closeDialog = new Dialog(context);
                        closeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        Window window = closeDialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }

                        //set content view
                        closeDialog.setContentView(R.layout.sp_layout_close_case_dialog);

                        // set focusable dialog
                        closeDialog.setCancelable(false);

                        //show Dialog
                        closeDialog.show();

                        CustomFontTextView btnCancel = (CustomFontTextView) closeDialog.findViewById(R.id.btn_cancel);
                        CustomFontTextView btnCloseCase = (CustomFontTextView) closeDialog.findViewById(R.id.btn_close_case);

                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Sp_Utility.addGlassBoxEvents("Sp_CloseCase", "Failure", "User is not interested in closing case");
                                if (context != null && !isFinishing()) {
                                    if (closeDialog != null && closeDialog.isShowing() && dialog.isShowing()) {
                                        closeDialog.dismiss();
                                        dialog.dismiss();
                                    }
                                }
                            }
                        });

                        btnCloseCase.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (context != null && !isFinishing()) {
                                    if (closeDialog != null && closeDialog.isShowing() && dialog.isShowing()) {
                                        closeDialog.dismiss();
                                        dialog.dismiss();
                                    }
                                }
                                //close case fragment
                                getSupportFragmentManager().popBackStackImmediate();
                            }
                        });
                    }
                }
            });
        }

        if (btCreateCase != null) {
            btCreateCase.setSelected(true);
        }

        if (tvAllCases != null) {
            tvAllCases.setSelected(true);
        }
        if (btGuidedAssistance != null) {
            btGuidedAssistance.setSelected(true);
            btGuidedAssistance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Filter acts only while the all-cases fragment is showing: with products
                    // registered, it opens the filter when one is applied or the temporary case
                    // list has items, otherwise toasts that no cases were found; with no products
                    // it toasts that a product is needed.
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
                    if(fragment instanceof Sp_AllCasesFragment) {
                        dialog.dismiss();
                        if (productList != null && !productList.isEmpty()) {
                            Sp_AllCasesFragment f = (Sp_AllCasesFragment) fragment;
                            if(f.filterApplied || (f.getTempCasesList() != null && !f.getTempCasesList().isEmpty())){
                                f.openFilterDialog();
                            }else if(f.getTempCasesList() == null || f.getTempCasesList().isEmpty()){
                                Sp_Utility.createToast(context, getString(R.string.sp_no_cases_found_string));
                            }
                        } else {
                            Sp_Utility.createToast(context, getResources().getString(R.string.sp_product_to_create_case));
                        }
                    }


                }
            });
        }

        // if no product is registered then user is unable to create a case
        if(productList != null && !productList.isEmpty()){
            btCreateCase.setVisibility(View.VISIBLE);
        }else{
            btCreateCase.setVisibility(View.GONE);
        }
        // The picker opens only with registered products; the menu is dismissed first either way.
        btCreateCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context != null) {
                    if (!isFinishing()) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    if (productList != null && !productList.isEmpty()) {
                        openRegisterProductListDialog();

                    } else {
                        Sp_Utility.createToast(context, getResources().getString(R.string.sp_product_to_create_case));
                    }
                }
            }
        });

        // Opens Sp_AllCasesFragment with source 5, the guided-assistance flag false and the
        // product list, makes the container visible and calls replaceFragment with true; with no
        // products it logs a failure and shows a toast.
        tvAllCases.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Sp_Utility.addGlassBoxEvents("Sp_AllCases", "Started", null);
                if (context != null) {
                    if (!isFinishing()) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    if (productList != null && !productList.isEmpty()) {

                        Fragment allCaseFragment = new Sp_AllCasesFragment();
                        Bundle args = new Bundle();
                        args.putInt("source", 5);
                        args.putBoolean("isFromGuidedAssitance", false);
                        args.putSerializable("productList", (Serializable) productList);

                        allCaseFragment.setArguments(args);
                        findViewById(R.id.container).setVisibility(View.VISIBLE);

                        replaceFragment(allCaseFragment, true);
                    } else {
                        Sp_Utility.addGlassBoxEvents("Sp_AllCases", "Failure", "No registered product found in your account");
                        Sp_Utility.createToast(context, getResources().getString(R.string.sp_registered_product_inaccount));
                    }
                }
            }
        });

        // Final visibility decision, read from the fragment currently in the container.
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof Sp_AllCasesFragment) {

            btCreateCase.setVisibility(View.VISIBLE);
            btGuidedAssistance.setVisibility(View.VISIBLE);
            tvAllCases.setVisibility(View.GONE);
            tvCloseCase.setVisibility(View.GONE);

        } else if (fragment instanceof Sp_CaseDetailFragment) {

            btCreateCase.setVisibility(View.GONE);
            btGuidedAssistance.setVisibility(View.GONE);
            tvAllCases.setVisibility(View.GONE);
            tvCloseCase.setVisibility(View.VISIBLE);

        } else {

            btCreateCase.setVisibility(View.GONE);
            btGuidedAssistance.setVisibility(View.GONE);
            tvCloseCase.setVisibility(View.GONE);
            tvAllCases.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates a non-cancelable picker listing productList through
     * Sp_ProductListForCreateACaseAdapter with this activity as the click listener, so a tap lands
     * in onProductClick; only the close button or that callback dismisses it.
     */
    private void openRegisterProductListDialog() {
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

            TextView title = (CustomFontTextView) productListDialogForCreatingCase.findViewById(R.id.create_case_title);
            title.setText(R.string.sp_select_your_product);

            CustomFontTextView desc = (CustomFontTextView) productListDialogForCreatingCase.findViewById(R.id.create_case_list_dialog_desc);
            desc.setText(context.getResources().getString(R.string.sp_which_product_would_you_like_to_create_a_case_for));


            final RecyclerView productListView = (RecyclerView) productListDialogForCreatingCase.findViewById(R.id.product_list_for_cases);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            productListView.setLayoutManager(mLayoutManager);
            Sp_ProductListForCreateACaseAdapter productListForCreateACaseAdapter = new Sp_ProductListForCreateACaseAdapter(context, productList, this);
            productListView.setAdapter(productListForCreateACaseAdapter);


            ImageButton close = (ImageButton) productListDialogForCreatingCase.findViewById(R.id.ib_close);
            close.setOnClickListener(new View.OnClickListener() {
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
     * From all-cases, back hides the container, pops it and restores the support title; from case
     * detail, it pops back to the cases list and sets the all-cases title; otherwise backAction
     * walks the stored history or finishes.
     */
    @Override
    public void onBackPressed() {
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null && fragment instanceof Sp_AllCasesFragment) {
            findViewById(R.id.container).setVisibility(View.GONE);
            getSupportFragmentManager().popBackStackImmediate();
            title.setText(getString(R.string.sp_support));
        } else if (fragment != null && fragment instanceof Sp_CaseDetailFragment){
            isCasesFragVisible = false;
            ibTasks.setVisibility(View.VISIBLE);
            findViewById(R.id.container).setVisibility(View.VISIBLE);
            getSupportFragmentManager().popBackStackImmediate();
            title.setText(getString(R.string.sp_all_cases_title_string));
        } else {
            backAction();
        }
    }

    @Override
    public void onDestroy() {
        // The shared progress dialog is created with this activity as its context, so it is hidden
        // here before the activity goes away.
        super.onDestroy();
        Sp_Utility.hideProgressDialog();
    }

    /**
     * Shown only while the activity is not finishing, since the dialog uses this activity as its
     * context.
     */
    private void showDialog(String string) {
        if (!isFinishing()) {
            Sp_Utility.showProgressDialog(this, string, false);
        }
    }

    /**
     * Guarded wrapper: returns early when context is null or the activity is finishing. Several
     * paths call Sp_Utility.hideProgressDialog directly and so skip this guard.
     */
    final void hideProgressDialog() {
        if (context == null || isFinishing()) {
            return;
        }
        Sp_Utility.hideProgressDialog();
    }

    /**
     * Ties page loading to the shared progress dialog and isActivityLoaded; the private
     * constructor limits creation to this activity's code.
     */
    public class MyWebClient extends WebViewClient {
        private MyWebClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Every page start, redirects included, shows the fetching-info progress dialog again.
            super.onPageStarted(view, url, favicon);
            if (context != null) {
                showDialog(context.getString(R.string.sp_dialog_fetch_info));
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView webview, @NonNull String url) {
            try {
                if (context != null) {
                    showDialog(context.getResources().getString(R.string.sp_dialog_fetch_info));
                }
                webview.loadUrl(url);
                isReloaded = true;
                Sp_Utility.showErrorLog(TAG, "shouldOverrideUrlLoading");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Logs the error and hides the dialog; the superclass default cancels the load through
            // the handler.
            super.onReceivedSslError(view, handler, error);
            Sp_Utility.showErrorLog(TAG, error.toString());
            Sp_Utility.hideProgressDialog();
        }


        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only a main-frame failure clears isActivityLoaded; a failed sub-resource such as an
            // image keeps it true, so onResume does not reload the page for that.
            if (request.isForMainFrame()) isActivityLoaded = false;
            Sp_Utility.hideProgressDialog();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // a redirected load keeps the progress dialog until its own page finishes
            if (!isReloaded) {
                // Example: a link tap sets isReloaded; the next finish only clears the flag with
                // the dialog still up, and the finish after that hides it.
                Sp_Utility.hideProgressDialog();
            } else {
                isReloaded = false;
            }
        }
    }

    /**
     * enable views after failure case
     */
    public void enableViews() {
        // Reverses disableViews and restores the send button's alpha; both act on the create-case
        // dialog's fields, so they assume openCreateCaseDialog has run.
        etMessage.setEnabled(true);
        etSubject.setEnabled(true);
        bt_send.setEnabled(true);
        iv_close.setEnabled(true);
        Sp_Utility.removeButtonAlpha(bt_send);
    }

    /**
     * disable views
     */
    public void disableViews(){
        // Locks the subject, message, send and close controls while a request is in flight and
        // dims the send button.
        etMessage.setEnabled(false);
        etSubject.setEnabled(false);
        bt_send.setEnabled(false);
        iv_close.setEnabled(false);
        Sp_Utility.setButtonAlpha(bt_send);
    }

    /**
     * Returns false at the first permission not granted; a null context, null array or empty list
     * returns true.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri selectedImageUri;
        switch (requestCode) {
            case CAMERA_PIC_REQUEST:
                if (resultCode == RESULT_OK) {
                    // mCurrentPhotoPath must be a URI string whose path is the photo file; the
                    // media scan lets other apps find the photo, and its completion is ignored.
                    selectedImageUri = Uri.parse(mCurrentPhotoPath);
                    handleFileCompressionAndSize(new File(selectedImageUri.getPath()));
                    MediaScannerConnection.scanFile(this, new String[]{selectedImageUri.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {

                        }
                    });
                }

                break;

            case PICK_IMAGE_REQUEST:
                if (resultCode == RESULT_OK) {
                    selectedImageUri = data.getData();
                    try {
                        getSelectedImagePath(context.getApplicationContext(), selectedImageUri);
                    } catch (Exception e) {
                        Sp_Utility.showErrorLog(TAG, e.getMessage());
                    }
                }
                break;

            case REQUEST_CODE_PICK_PDF:
                if (resultCode == RESULT_OK) {
                    selectedImageUri = data.getData();
                    if (context != null && selectedImageUri != null) {
                        String uriString = selectedImageUri.getPath();
                        // A picked URI whose path contains "/contacts" is rejected as unsupported,
                        // and any attachment already shown is cleared.
                        if (uriString != null && uriString.contains("/contacts")) {
                            if (imageReference!=null && imageReference.getVisibility() == View.VISIBLE) {
                                imageReference.setVisibility(View.GONE);
                                removeImage.setVisibility(View.GONE);
                            }
                            Sp_Utility.createToast(context, context.getResources().getString(R.string.sp_file_format_not_supported));
                        } else {
                            getSelectedPathOfDoc(selectedImageUri);
                        }
                    }
                }
                break;

            // Camera result for a case reply: the case-detail fragment reads the photo itself, and
            // no intent data is used.
            case 102:
                if (resultCode == RESULT_OK) {
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);

                    if (fragment instanceof Sp_CaseDetailFragment) {
                        ((Sp_CaseDetailFragment) fragment).getCameraImage();
                    }
                }
                break;

            // Gallery result for a case reply: the picked image's URI is forwarded only when the
            // intent carries one.
            case 103:
                if (resultCode == RESULT_OK) {
                    selectedImageUri = data.getData();
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);

                    if (fragment instanceof Sp_CaseDetailFragment) {
                        if (data.getData() != null) {

                            ((Sp_CaseDetailFragment) fragment).showGalleryImage(selectedImageUri);

                        }
                    }
                }
                break;

            // Document result for a case reply: forwarded only when data and its URI are both
            // present.
            case 201:
                if (resultCode == RESULT_OK) {
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
                    if (fragment instanceof Sp_CaseDetailFragment) {
                        if (data != null && data.getData() != null) {

                            ((Sp_CaseDetailFragment) fragment).showSelectedDoc(data.getData());

                        }
                    }
                }
                break;


        }
    }

    /**
     * Over 10 MB hides the attachment label and remover and toasts the size limit; otherwise shows
     * them if hidden. The file name is written to the label in both cases. Example: a 12 MB photo
     * is rejected, yet its name is still set on the hidden label.
     */
    private void handleFileCompressionAndSize(File file) {
        if (context != null && Sp_Utility.calculateImageSizeInMB(file) > 10) {
            //toast for image size.
            imageReference.setVisibility(View.GONE);
            removeImage.setVisibility(View.GONE);
            Sp_Utility.createToast(context, context.getResources().getString(R.string.sp_file_size_limit_message));
        } else {
            if (imageReference != null && imageReference.getVisibility() == View.GONE) {
                imageReference.setVisibility(View.VISIBLE);
                removeImage.setVisibility(View.VISIBLE);
            }
        }
        if (imageReference != null && file != null) {
            imageReference.setText(file.getName());
        }
    }

    /**
     * Queries the provider for display name and size, then checks the name with
     * isSupportedAttachmentName and the size with convertByteIntoMb; files over 10 MB or of an
     * unsupported type clear the attachment and toast, others show their name. Any exception is
     * only logged.
     */
    public void getSelectedPathOfDoc(Uri uri) {
        try {
            String displayName = null;
            Float size = null;
            String[] proj = {
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.SIZE};
            Cursor returnCursor =
                    context.getContentResolver().query(uri, proj, null, null, null);

            if (returnCursor != null) try {
                if (returnCursor.moveToFirst()) {
                    int nameIndex = returnCursor.getColumnIndexOrThrow(proj[0]);
                    displayName = returnCursor.getString(nameIndex);
                    int sizeIndex = returnCursor.getColumnIndexOrThrow(proj[1]);
                    size = returnCursor.getFloat(sizeIndex);
                    if (context != null) {
                        if (Sp_Utility.isSupportedAttachmentName(displayName)) {
                            if (Sp_Utility.convertByteIntoMb(size) > 10) {
                                //toast for file size.
                                imageReference.setVisibility(View.GONE);
                                removeImage.setVisibility(View.GONE);
                                Sp_Utility.createToast(context, context.getResources().getString(R.string.sp_file_size_limit_message));

                            } else {
                                if (imageReference != null) {
                                    imageReference.setVisibility(View.VISIBLE);
                                    removeImage.setVisibility(View.VISIBLE);
                                    imageReference.setText(displayName);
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
                // The cursor is closed in finally, so it is released even when a column lookup
                // throws.
                returnCursor.close();
            }
        } catch (Exception e) {
            Sp_Utility.showErrorLog(TAG, e.getMessage());
        }
    }

    /**
     * Same size rule for gallery images, read through OpenableColumns, with no type check; the
     * contentResolver parameter is a Context used for the resolver, the toast and resources.
     * Example: 4 MB shows the name, 11 MB toasts.
     */
    public void getSelectedImagePath(Context contentResolver, Uri selectedImageUri) {
        if (contentResolver != null) {
            try {
                String displayName = null;
                Float size = null;
                Cursor returnCursor =
                        contentResolver.getContentResolver().query(selectedImageUri, null, null, null, null);
                if (returnCursor != null) try {
                    if (returnCursor.moveToFirst()) {
                        int nameIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                        displayName = returnCursor.getString(nameIndex);
                        int sizeIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.SIZE);
                        size = returnCursor.getFloat(sizeIndex);
                        if (Sp_Utility.convertByteIntoMb(size) > 10) {
                            //toast for image size.
                            imageReference.setVisibility(View.GONE);
                            removeImage.setVisibility(View.GONE);
                            Sp_Utility.createToast(contentResolver, contentResolver.getResources().getString(R.string.sp_file_size_limit_message));
                        } else {
                            imageReference.setVisibility(View.VISIBLE);
                            removeImage.setVisibility(View.VISIBLE);
                            if (imageReference != null) {
                                imageReference.setText(displayName);
                            }
                        }
                    }
                } finally {
                    returnCursor.close();
                }
            } catch (Exception e) {
                Sp_Utility.showErrorLog(TAG, e.getMessage());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == CODE_PERMISSION_CAMERA && grantResults.length > 2) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED || grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                if (grantResults[2] == PackageManager.PERMISSION_DENIED) {
                    Sp_Utility.createToast(context, "Camera Permission Denied");
                } else if (grantResults[1] == PackageManager.PERMISSION_DENIED) {
                    Sp_Utility.createToast(context, "Read storage Permission Denied");
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    Sp_Utility.createToast(context, "Write storage Permission Denied");
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
