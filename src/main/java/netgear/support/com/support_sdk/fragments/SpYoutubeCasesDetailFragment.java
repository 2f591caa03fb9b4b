/*
 * Shows one support case's header fields and its conversation, and lets the user post a reply to
 * it. The case model arrives in the fragment arguments. onCreateView binds the views, builds the
 * progress dialog, reads the arguments and fills the header, and onStart then requests the case
 * records over Retrofit and keeps only the public ones for the list. The reply dialog posts the
 * typed comment to a second endpoint. When the server reports success, it runs the detail request
 * again so the new comment appears. Both requests share one progress dialog. When the connectivity
 * check fails, both show an ok/cancel dialog whose ok retries the request named by CASE_DETAIL_API
 * or CASE_REPLY_API.
 */
package netgear.support.com.support_sdk.fragments;

import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.activities.Sp_YoutubeActivity;
import netgear.support.com.support_sdk.adapters.Sp_CaseDetailListAdapter;
import netgear.support.com.support_sdk.beans.SP_GetCaseUpdateCommentResponse;
import netgear.support.com.support_sdk.beans.Sp_CaseDetailData;
import netgear.support.com.support_sdk.beans.Sp_CaseDetailRecords;
import netgear.support.com.support_sdk.beans.Sp_CaseDetailResponse;
import netgear.support.com.support_sdk.beans.Sp_ViewTicketModel;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.interfaces.SP_APIInterface;
import netgear.support.com.support_sdk.interfaces.Sp_OcApi_responseHandler;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;
import netgear.support.com.support_sdk.qrcode.Sp_ProductRegisterActivity;
import netgear.support.com.support_sdk.utils.Sp_NetgearRetrofitClient;
import netgear.support.com.support_sdk.utils.Sp_Utility;

import org.apache.commons.lang3.StringEscapeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * View references, the case model and the reply text are kept as fields so that dialog listeners
 * and network callbacks can read them after the methods that set them have returned.
 */
public class SpYoutubeCasesDetailFragment extends Fragment {

    /**
     * Holds the public records from the latest detail response and is the list handed to the
     * adapter; it is created in getIds, so later methods find it non-null.
     */
    private List<Sp_CaseDetailRecords> spCaseDetailRecordsList;
    private TextView tvSubject, tvTicketStatus, tvCaseId, tvCaseInsertionDate, noRecords;
    private RecyclerView rvConversationCaseDetail;
    /**
     * Passed to noInternetConnection to choose which request its ok button retries; any value
     * other than CASE_DETAIL_API retries the reply.
     */
    private static final int CASE_REPLY_API = 2;
    private ArrayList conversationList;
    private ImageButton imageBtBack, imageBtCases;
    private CustomFontTextView title;

    private View view;
    private Context context;
    /**
     * Case model from the "caseDetails" argument. When no arguments were supplied it stays null:
     * the header is left as laid out, no detail request is sent, and Send only shows the
     * empty-message error.
     */
    private Sp_ViewTicketModel caseData;
    private static final int CASE_DETAIL_API = 1;

    /**
     * One progress dialog shared by the detail and reply requests; it stays null if context was
     * null when initProgressDialog ran.
     */
    @Nullable
    private ProgressDialog dialog;
    private Button btCloseCase, btReply;
    /**
     * A new dialog is built on every Reply tap, and the view fields below are rebound to it each
     * time, so later reads always refer to the most recent dialog.
     */
    private Dialog updateCommentDialog;
    private CustomFontTextView replyDialogTitle;
    private TextInputLayout tilMessage;
    private EditText enterMessage;
    private ImageView ibClose;
    /**
     * Trimmed text from the last Send tap; it only gates the call, because getUpdatedComment reads
     * the text field again itself.
     */
    private String strEnterMessage;
    private Sp_CaseDetailListAdapter spCaseDetailListAdapter;
    private int sourceParam;
    /**
     * Name from the "customerName" argument, passed unchanged to the list adapter.
     */
    private String customerName;
    private static final String TAG = SpYoutubeCasesDetailFragment.class.getName();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Order matters. getIds sets context, which initProgressDialog needs, and getBundleData
        // must fill caseData before setValues reads it. The network request waits for onStart.
        view = inflater.inflate(R.layout.sp_layout_case_detail_fragment, container, false);
        getIds();
        initProgressDialog();
        getBundleData();
        setValues();
        return view;
    }

    private void getIds() {

        // context is the hosting activity, or null when the fragment is not attached; most later
        // methods check it before use.
        context = getActivity();
        spCaseDetailRecordsList = new ArrayList<>();
        noRecords = view.findViewById(R.id.noRecords);
        tvSubject = view.findViewById(R.id.subject);
        tvTicketStatus = view.findViewById(R.id.ticket_status);
        tvCaseId = view.findViewById(R.id.case_id);
        tvCaseInsertionDate = view.findViewById(R.id.case_insertion_date);

        imageBtBack = view.findViewById(R.id.image_bt_back);
        imageBtCases = view.findViewById(R.id.image_bt_cases);
        title = view.findViewById(R.id.title);
        rvConversationCaseDetail = view.findViewById(R.id.rv_conversation_case_detail);
        btReply = view.findViewById(R.id.bt_reply);
        // Each tap builds a fresh reply dialog that cannot be cancelled; it closes through the
        // close button or when getUpdatedComment passes its connectivity check.
        btReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String replyTitle = getResources().getString(R.string.sp_reply_title);
                if (caseData != null) {
                    if (caseData.getCase_ID() != null && !caseData.getCase_ID().isEmpty()) {
                        // With case ID "5001" the HTML becomes the resource text followed by "
                        // <b>5001</b>", which Html.fromHtml below renders in bold.
                        replyTitle = replyTitle + " <b>" + caseData.getCase_ID() + "</b>";
                    }
                }
                updateCommentDialog = new Dialog(context);
                updateCommentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window = updateCommentDialog.getWindow();
                if (window != null) {
                    // A transparent window background lets the layout's own background show
                    // instead of the default dialog frame.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                updateCommentDialog.setContentView(R.layout.sp_layout_reply_to_case_dialog);
                // Back presses and outside touches do not close the dialog.
                updateCommentDialog.setCancelable(false);
                updateCommentDialog.show();

                replyDialogTitle = updateCommentDialog.findViewById(R.id.reply_dialog_title);
                tilMessage = updateCommentDialog.findViewById(R.id.til_case_message);
                ibClose = updateCommentDialog.findViewById(R.id.ib_close_reply_dialog);
                enterMessage = updateCommentDialog.findViewById(R.id.enter_message);
                replyDialogTitle.setText(Html.fromHtml(replyTitle), TextView.BufferType.SPANNABLE);
                enterMessage.setShowSoftInputOnFocus(true);
                enterMessage.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // An empty field and a field of exactly 1000 characters each show an
                        // error; only that exact count is checked.
                        if (s.toString().length() == 0) {
                            tilMessage.setError(getString(R.string.sp_message_empty_velidation));
                        } else if (s.toString().length() == 1000) {
                            tilMessage.setError(getString(R.string.sp_case_message_max_length));
                        } else {
                            // An empty string hides any error currently shown under the field.
                            tilMessage.setError("");
                        }

                    }
                });
                ibClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateCommentDialog.dismiss();
                    }
                });
                View btSend = updateCommentDialog.findViewById(R.id.btn_send);
                btSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Trimming makes whitespace-only input count as empty, so it shows the
                        // empty-message error instead of sending.
                        strEnterMessage = enterMessage.getText().toString().trim();
                        if (!strEnterMessage.isEmpty() && caseData != null && caseData.getCase_ID() != null &&
                                !caseData.getCase_ID().isEmpty()) {
                            getUpdatedComment(caseData.getCase_ID());
                        } else {
                            tilMessage.setError(getResources().getString(R.string.sp_message_empty_velidation));
                        }
                    }
                });
            }
        });
        // The same RecyclerView is looked up again, and a vertical LinearLayoutManager is attached
        // before showItems ever sets an adapter.
        rvConversationCaseDetail = view.findViewById(R.id.rv_conversation_case_detail);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        rvConversationCaseDetail.setLayoutManager(layoutManager);
    }

    /**
     * Writes through the hosting activity, so the casts require the fragment to live in
     * Sp_YoutubeActivity. It runs from onResume, so the title is restored each time the fragment
     * returns to the foreground.
     */
    private void setToolbarTitle() {

        ((Sp_YoutubeActivity) context).getToolbarTitle().setText(getResources().getString(R.string.sp_case_details));
        ((Sp_YoutubeActivity) context).getIbTasks().setVisibility(View.GONE);
    }

    /**
     * Picks the header background, icon tints and title colour by comparing the integrating app
     * name, ignoring case, against four fixed names. Any other name, or a null name or context,
     * leaves the header unchanged.
     */
    private void setToolbarColor() {
        String appname = Sp_SupportSDKInit.getInstance().getIntegratingAppName();
        if (appname != null && context != null) {
            if (appname.equalsIgnoreCase("Orbi")) {
                ((Sp_ProductRegisterActivity) context).getHeaderLayout().setBackgroundColor(getResources().getColor(R.color.sp_white));
                ((Sp_ProductRegisterActivity) context).getBackButtonImage().setColorFilter(getResources().getColor(R.color.sp_orbi_blue));
                ((Sp_ProductRegisterActivity) context).getIc_cases().setColorFilter(getResources().getColor(R.color.sp_orbi_blue));
                ((Sp_ProductRegisterActivity) context).getToolBarTitle().setTextColor(getResources().getColor(R.color.sp_black));
            } else if (appname.equalsIgnoreCase("Up")) {
                ((Sp_ProductRegisterActivity) context).getHeaderLayout().setBackgroundColor(getResources().getColor(R.color.sp_white));
                ((Sp_ProductRegisterActivity) context).getBackButtonImage().setColorFilter(getResources().getColor(R.color.sp_color_purple));
                ((Sp_ProductRegisterActivity) context).getIc_cases().setColorFilter(getResources().getColor(R.color.sp_color_purple));
                ((Sp_ProductRegisterActivity) context).getToolBarTitle().setTextColor(getResources().getColor(R.color.sp_black));
            } else if (appname.equalsIgnoreCase("Insight")) {
                ((Sp_ProductRegisterActivity) context).getHeaderLayout().setBackground(getResources().getDrawable(R.drawable.sp_up_gradient));
                ((Sp_ProductRegisterActivity) context).getBackButtonImage().setColorFilter(getResources().getColor(R.color.sp_white));
                ((Sp_ProductRegisterActivity) context).getIc_cases().setColorFilter(getResources().getColor(R.color.sp_white));
                ((Sp_ProductRegisterActivity) context).getToolBarTitle().setTextColor(getResources().getColor(R.color.sp_white));
            } else if (appname.equalsIgnoreCase("Meural")) {
                ((Sp_ProductRegisterActivity) context).getHeaderLayout().setBackground(getResources().getDrawable(R.drawable.sp_meural_gradient));
                ((Sp_ProductRegisterActivity) context).getBackButtonImage().setColorFilter(getResources().getColor(R.color.sp_white));
                ((Sp_ProductRegisterActivity) context).getIc_cases().setColorFilter(getResources().getColor(R.color.sp_white));
                ((Sp_ProductRegisterActivity) context).getToolBarTitle().setTextColor(getResources().getColor(R.color.sp_white));
            }
        }
    }

    private void getBundleData() {

        // getArguments returns null when the fragment was created without a Bundle; caseData and
        // customerName then stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The value must have been stored with putSerializable as an Sp_ViewTicketModel,
            // otherwise the cast throws.
            caseData = (Sp_ViewTicketModel) bundle.getSerializable("caseDetails");
            customerName = bundle.getString("customerName");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle();
    }

    @Override
    public void onStart() {

        super.onStart();
        // Runs on every onStart, so coming back to this screen reloads the conversation and shows
        // the progress dialog again.
        getCaseDetails();

    }

    @Override
    public void onStop() {
        super.onStop();

    }


    /**
     * Each header field shows the resource NA string when its value is null or empty; when
     * caseData is null, nothing is set.
     */
    private void setValues() {

        if (caseData != null) {
            String subject = caseData.getSubject();
            String status = caseData.getStatus();
            String insertDate = caseData.getInsertDate();
            String case_ID = caseData.getCase_ID();

            if (subject != null && !subject.isEmpty()) {
                tvSubject.setText(StringEscapeUtils.unescapeJava(subject));
            } else {
                tvSubject.setText(getResources().getString(R.string.sp_na_string));
            }
            if (status != null && !status.isEmpty()) {
                tvTicketStatus.setText(status);
            } else {
                tvTicketStatus.setText(getResources().getString(R.string.sp_na_string));
            }
            if (case_ID != null && !case_ID.isEmpty()) {
                // With case ID "5001" this shows the label resource text, a colon, a space and
                // "5001".
                tvCaseId.setText(String.format("%s: %s", context.getString(R.string.sp_case_id_label), case_ID));
            } else {
                tvCaseId.setText(getResources().getString(R.string.sp_na_string));
            }
            if (insertDate != null && !insertDate.isEmpty()) {
                // The pattern gives a three-letter month, a two-digit day and a four-digit year,
                // separated as written.
                tvCaseInsertionDate.setText(Sp_Utility.getSecurityDate(insertDate, "MMM dd, yyyy"));
            } else {
                tvCaseInsertionDate.setText(getResources().getString(R.string.sp_na_string));
            }

        }

    }

    /**
     * Loads the case records. When the connectivity check fails, it shows the retry dialog
     * instead, and any exception while building or enqueuing the call dismisses the progress
     * dialog.
     */
    private void getCaseDetails() {
        try {
            if (context != null && Sp_Utility.isConnectingToInternet(context)) {
                JsonObject commentsJsonObject = new JsonObject();
                // With no caseData, nothing is sent and the progress dialog is not shown.
                if (caseData !=null){
                    if (dialog != null && !dialog.isShowing()) {
                        dialog.show();
                    }
                    try {
                        // Gson stores a null case ID as a JSON null under "caseId".
                        commentsJsonObject.addProperty("caseId", caseData.getCase_ID());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Call<Sp_CaseDetailResponse> casedetailCall = Sp_NetgearRetrofitClient.getClient().create(SP_APIInterface.class)
                            .getCaseDetails(commentsJsonObject);
                    // enqueue runs the call in the background; Retrofit on Android delivers
                    // onResponse and onFailure on the main thread, so the callbacks update views
                    // directly.
                    casedetailCall.enqueue(new Callback<Sp_CaseDetailResponse>() {
                        @Override
                        public void onResponse(Call<Sp_CaseDetailResponse> call, Response<Sp_CaseDetailResponse> response) {
                            // A missing body or meta skips parsing and goes straight to showItems
                            // with the list as it stands, which shows the empty state if that list
                            // is empty.
                            if (response != null && response.body() != null && response.body().getMeta() != null) {
                                Sp_Utility.parseApiResult(context, response.body().getMeta(), new Sp_OcApi_responseHandler() {
                                    @Override
                                    public void onSuccess(String message) {
                                        // Clearing first means a refresh after a reply replaces
                                        // the list instead of appending duplicates.
                                        spCaseDetailRecordsList.clear();
                                        Sp_CaseDetailData caseDetailData = response.body().getData();
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        // Only records flagged as public are shown in the conversation
                                        if (caseDetailData != null && caseDetailData.getRecords() != null && !caseDetailData.getRecords().isEmpty()) {
                                            for (int i = 0; i < caseDetailData.getRecords().size(); i++) {
                                                // For example, of three records flagged public, not
                                                // public and public, the first and third are kept in
                                                // their original order.
                                                if (caseDetailData.getRecords().get(i).getCEPPublicC()) {
                                                    spCaseDetailRecordsList.add(caseDetailData.getRecords().get(i));
                                                }
                                            }
                                        }
                                        // showItems builds a new adapter over the kept records
                                        // rather than updating an existing one.
                                        showItems();
                                    }

                                    @Override
                                    public void onError(String message) {
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        // On error the list is left untouched, so the previous
                                        // conversation, or the empty state, stays on screen.
                                        showItems();
                                    }

                                    @Override
                                    public void onTokenExpire(String message) {
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        if (getActivity() != null && !(getActivity()).isFinishing()) {
                                            Sp_Utility.hideProgressDialog();
                                            if (message != null && !message.isEmpty() && Sp_SupportSDKInit.getInstance().
                                                    getCallbackListener() != null) {
                                                Sp_SupportSDKInit.getInstance().getCallbackListener().invalidTokenCallback(message);
                                            }
                                        }
                                    }
                                });
                            } else {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                showItems();
                            }

                        }

                        @Override
                        public void onFailure(Call<Sp_CaseDetailResponse> call, Throwable t) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (context != null) {
                                Sp_Utility.createToast(context, Sp_Utility.networkErrorHandler(context, t));
                            }
                        }
                    });
                }

            } else {
                // Passing CASE_DETAIL_API makes the dialog's ok button call getCaseDetails again.
                noInternetConnection(CASE_DETAIL_API);

            }
        } catch (Exception e) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            e.printStackTrace();
        }
    }

    /**
     * Shows an ok/cancel dialog about the failed connection. Ok reruns the request chosen by
     * apiCheck, which can open this dialog again if the check still fails, and cancel only closes
     * it.
     */
    private void noInternetConnection(final int apiCheck) {
        if (context != null) {
            Sp_Utility.showOkCancelDialog(context, getString(R.string.sp_connection_failed), getString
                    (R.string.sp_connection_failed_desc), true, "", "", new Sp_OkCancelCallbackInterface() {
                @Override
                public void onOkClick(Dialog dialog) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (apiCheck == CASE_DETAIL_API) {
                        getCaseDetails();
                    } else {
                        // A reply retry needs caseData for the case ID; the comment text is read
                        // from the reply field again at that moment.
                        if (caseData != null) {
                            getUpdatedComment(caseData.getCase_ID());
                        }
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
    }

    /**
     * Switches between the list and the noRecords view. A null or empty list hides the
     * RecyclerView; otherwise a new adapter carrying customerName replaces any earlier one.
     */
    private void showItems() {
        if (spCaseDetailRecordsList != null) {
            if (spCaseDetailRecordsList.isEmpty()) {
                noRecords.setVisibility(View.VISIBLE);
                rvConversationCaseDetail.setVisibility(View.GONE);
            } else {
                spCaseDetailListAdapter = new Sp_CaseDetailListAdapter(context, spCaseDetailRecordsList, customerName);
                rvConversationCaseDetail.setAdapter(spCaseDetailListAdapter);
                rvConversationCaseDetail.setVisibility(View.VISIBLE);
                noRecords.setVisibility(View.GONE);
            }
        } else {
            noRecords.setVisibility(View.VISIBLE);
            rvConversationCaseDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the reply text for caseId. The reply dialog closes and the progress dialog opens
     * before the request, so the message cannot be edited while the request runs.
     */
    private void getUpdatedComment(String caseId) {
        try {
            if (context != null && Sp_Utility.isConnectingToInternet(context)) {

                // updateCommentDialog is set by the Reply tap that leads here; the getActivity
                // checks keep the dismiss and show calls away from an activity that is finishing.
                if (getActivity() != null && !getActivity().isFinishing() &&
                        updateCommentDialog.isShowing()) {
                    updateCommentDialog.dismiss();
                }
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (dialog != null && !dialog.isShowing()) {
                        dialog.show();
                    }
                }
                JsonObject commentsJsonObject = new JsonObject();
                try {
                    // Both properties are added together, and only when the trimmed text and
                    // caseId are both non-empty.
                    if (!enterMessage.getText().toString().trim().isEmpty() && caseId != null && !caseId.isEmpty()) {
                        commentsJsonObject.addProperty("caseId", caseId);
                        // The field is read directly, so a retry from the no-connection dialog
                        // sends whatever the field holds at that time.
                        commentsJsonObject.addProperty("caseComment", enterMessage.getText().
                                toString().trim());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Call<SP_GetCaseUpdateCommentResponse> updatedCommentCall = Sp_NetgearRetrofitClient.getClient().create
                        (SP_APIInterface.class).getCaseUpdateComment(commentsJsonObject);
                updatedCommentCall.enqueue(new Callback<SP_GetCaseUpdateCommentResponse>() {
                    @Override
                    public void onResponse(Call<SP_GetCaseUpdateCommentResponse> call, Response<SP_GetCaseUpdateCommentResponse> response) {

                        if (response != null && response.body() != null && response.body().getMeta() != null) {
                            Sp_Utility.parseApiResult(context, response.body().getMeta(), new Sp_OcApi_responseHandler() {
                                @Override
                                public void onSuccess(String message) {
                                    // A new comment is reloaded only when the response data
                                    // reports success. Otherwise the progress dialog is dismissed
                                    // and the list is not refreshed here.
                                    if (response.body().getData() != null && Boolean.TRUE.equals(response.body().getData().getSuccess())) {
                                        // The progress dialog is already showing, so
                                        // getCaseDetails leaves it up and its own handlers dismiss
                                        // it once the records arrive.
                                        getCaseDetails();
                                    } else if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                }

                                @Override
                                public void onError(String message) {
                                    if (getActivity() != null && !getActivity().isFinishing() &&
                                            dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    // A failed reply changes no records; this redraws the current
                                    // list.
                                    showItems();
                                }

                                @Override
                                public void onTokenExpire(String message) {
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        Sp_Utility.hideProgressDialog();
                                        if (message != null && !message.isEmpty() && Sp_SupportSDKInit.getInstance().
                                                getCallbackListener() != null) {
                                            Sp_SupportSDKInit.getInstance().getCallbackListener().invalidTokenCallback(message);
                                        }
                                    }
                                }
                            });
                        } else {
                            if (getActivity() != null && !getActivity().isFinishing() &&
                                    dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // Without a body or meta, the progress dialog closes and the current
                            // list is redrawn unchanged.
                            showItems();
                        }

                    }

                    @Override
                    public void onFailure(Call<SP_GetCaseUpdateCommentResponse> call, Throwable t) {
                        if (getActivity() != null && !getActivity().isFinishing() && dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (context != null) {
                            // A transport failure shows a toast built from the throwable. The
                            // reply dialog is already closed, so the typed text is not shown
                            // again.
                            Sp_Utility.createToast(context, Sp_Utility.networkErrorHandler(context, t));
                        }
                    }
                });

            } else {
                noInternetConnection(CASE_REPLY_API);
            }
        } catch (Exception e) {
            // Any exception while building or enqueuing the reply closes the progress dialog, so
            // the screen is not left blocked.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            e.printStackTrace();
        }
    }

    /**
     * Builds the shared progress dialog once. It ignores back presses and outside touches, so only
     * the request handlers dismiss it; with a null context it stays null.
     */
    private void initProgressDialog() {
        if (context != null) {
            dialog = new ProgressDialog(context);
            dialog.setMessage(getString(R.string.sp_dialog_fetch_info));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
    }

}
