/*
 * Shows one support case: header fields from the case passed in the arguments, a conversation list
 * fetched from the case-details endpoint, a reply dialog that posts a comment, and a close-case
 * call. onCreateView reads the arguments, binds views, fills the header, starts the details
 * request and styles the host toolbar. Each request goes through Sp_NetgearRetrofitClient and
 * hands its meta block to Sp_Utility.parseApiResult, which picks a success, error or token-expiry
 * handler. The reply dialog's views live in fields shared by the text watcher, the post request
 * and the enable/disable helpers. Attachment helpers check a picked file's name and size.
 */
package netgear.support.com.support_sdk.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.activities.Sp_CommunityDiscussionActivity;
import netgear.support.com.support_sdk.activities.Sp_GuidedAssistanceWebpageActivity;
import netgear.support.com.support_sdk.activities.Sp_LandingActivity;
import netgear.support.com.support_sdk.activities.Sp_OpenSearchlistActivity;
import netgear.support.com.support_sdk.activities.Sp_SeeOffersWebPageActivity;
import netgear.support.com.support_sdk.activities.Sp_SupportPageActivity;
import netgear.support.com.support_sdk.adapters.Sp_CaseDetailListAdapter;
import netgear.support.com.support_sdk.beans.SP_GetCaseUpdateCommentResponse;
import netgear.support.com.support_sdk.beans.Sp_CaseDetailData;
import netgear.support.com.support_sdk.beans.Sp_CaseDetailRecords;
import netgear.support.com.support_sdk.beans.Sp_CaseDetailResponse;
import netgear.support.com.support_sdk.beans.Sp_CloseCaseData;
import netgear.support.com.support_sdk.beans.Sp_GetCloseCaseResponse;
import netgear.support.com.support_sdk.beans.Sp_ViewTicketModel;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.interfaces.SP_APIInterface;
import netgear.support.com.support_sdk.interfaces.Sp_OcApi_responseHandler;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;
import netgear.support.com.support_sdk.qrcode.Sp_ProductRegisterActivity;
import netgear.support.com.support_sdk.utils.ButtonWithCircularProgress;
import netgear.support.com.support_sdk.utils.Sp_NetgearRetrofitClient;
import netgear.support.com.support_sdk.utils.Sp_Utility;

import org.apache.commons.lang3.StringEscapeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class Sp_CaseDetailFragment extends Fragment {
    private View view;
    private Context context;
    private static final String TAG = Sp_CaseDetailFragment.class.getName();
    // The case passed in the arguments under "caseDetails". getIds and setToolbarTitle call
    // getStatus() on it without a null check, so the arguments must supply it.
    private Sp_ViewTicketModel caseData;
    private TextView tvSubject, tvTicketStatus, tvCaseId, tvCaseInsertionDate;
    // Holds only the public conversation records from the last successful details response. It is
    // created in getIds, so getCaseDetails must not run before getIds.
    private List<Sp_CaseDetailRecords> spCaseDetailRecordsList;
    private RecyclerView rvConversationCaseDetail;
    private Sp_CaseDetailListAdapter spCaseDetailListAdapter;
    private Button btReply;

    private static final int CODE_PERMISSION_CAMERA = 1;
    private static final int CAMERA_PIC_REQUEST_FROM_REPLY = 102;
    private static final int PICK_IMAGE_REQUEST_FOR_REPLY = 103;
    private static final int REQUEST_CODE_PICK_PDF = 201;
    private CustomFontTextView imageReference;
    private File image;
    // Set when a close succeeds. If the app was not in the foreground then, the pop is skipped,
    // and onResume uses this flag to pop the fragment later, once.
    private boolean isCloseCaseAPIHit = false;
    private String customerName, strEnterMessage;
    private static final String KEY_IS_POPPED = "KEY_IS_POPPED";
    private boolean mPopped;
    private ImageView spCameraImage, spGalleryImage, spAttachmentImage, removeImage,ibClose;
    private ButtonWithCircularProgress btnSend;
    private CustomFontTextView replyDialogTitle;
    // Tells setToolbarTitle which host activity to cast to. Values 1 to 6 are handled. If the
    // arguments have no "source" value, Bundle.getInt returns 0 and the toolbar is left unchanged.
    private int sourceParam;
    private EditText enterMessage;
    private TextInputLayout tilMessage;
    // A new dialog is built on every reply tap. The text watcher, send handler and enable/disable
    // helpers reach it through these fields.
    private Dialog updateCommentDialog;
    private String mCurrentPhotoPath;

    public Sp_CaseDetailFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The order of the calls below matters. getBundleData must set caseData before getIds
        // reads its status. getIds must find the views before setValues writes into them. getIds
        // must create the record list before getCaseDetails fills it. setToolbarTitle also runs
        // again in onResume.
        view = inflater.inflate(R.layout.sp_layout_case_detail_fragment, container, false);
        context = getActivity();
        getBundleData();
        getIds();
        setValues();
        getCaseDetails();
        setToolbarTitle();
        return view;
    }

    // Binds the header and list views and decides whether replying is offered. It also wires the
    // reply button: each tap builds a fresh non-cancelable dialog whose send button calls
    // getUpdatedComment.
    private void getIds() {
        spCaseDetailRecordsList = new ArrayList<>();
        tvSubject = view.findViewById(R.id.subject);
        tvTicketStatus = view.findViewById(R.id.ticket_status);
        tvCaseId = view.findViewById(R.id.case_id);
        tvCaseInsertionDate = view.findViewById(R.id.case_insertion_date);
        rvConversationCaseDetail = view.findViewById(R.id.rv_conversation_case_detail);
        btReply = view.findViewById(R.id.bt_reply);
        String status = caseData.getStatus();
        // The match is a substring test on the lowercased status. For example "Closed" becomes
        // "closed", which contains "close", so the reply button is hidden. "Open" does not match,
        // so the button stays visible.
        if (status != null && !status.isEmpty() && status.toLowerCase().contains("close")) {
            btReply.setVisibility(View.GONE);
        } else {
            btReply.setVisibility(View.VISIBLE);
        }
        btReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled for 1000 ms before anything else runs. A second tap
                // within that second cannot open a second dialog.
                disableButtonClick(btReply);
                Sp_Utility.addGlassBoxEvents("Sp_ReplyACase", "Started", null);
                if (Sp_Utility.isConnectingToInternet(context)) {
                    String replyTitle = getResources().getString(R.string.sp_reply_title);
                    if (caseData != null && caseData.getCase_ID() != null && !caseData.getCase_ID().isEmpty()) {
                        // The case id is wrapped in bold tags. Html.fromHtml renders them later
                        // when the dialog title is set, so the id appears bold after the reply
                        // title text.
                        replyTitle = replyTitle + " <b>" + caseData.getCase_ID() + "</b>";
                    }
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        updateCommentDialog = new Dialog(context);
                        // Android requires window features to be requested before setContentView.
                        // Calling this after the content is set would throw.
                        updateCommentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        Window window = updateCommentDialog.getWindow();
                        if (window != null)
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        updateCommentDialog.setContentView(R.layout.sp_layout_reply_to_case_dialog);
                        // The back key and taps outside do not close the dialog. It closes only
                        // through the close icon, a successful reply, or a response without a meta
                        // block.
                        updateCommentDialog.setCancelable(false);
                        if (updateCommentDialog != null && updateCommentDialog.isShowing())
                            updateCommentDialog.dismiss();
                        updateCommentDialog.show();
                        replyDialogTitle = updateCommentDialog.findViewById(R.id.reply_dialog_title);
                        tilMessage = updateCommentDialog.findViewById(R.id.til_case_message);
                        ibClose = updateCommentDialog.findViewById(R.id.ib_close_reply_dialog);
                        enterMessage = updateCommentDialog.findViewById(R.id.enter_message);
                        replyDialogTitle.setText(Html.fromHtml(replyTitle), TextView.BufferType.SPANNABLE);
                        // This lets the keyboard appear when the message field gets focus.
                        enterMessage.setShowSoftInputOnFocus(true);
                        // The watcher must be attached after enterMessage and tilMessage are
                        // looked up from the dialog, because it uses both fields.
                        manageTextChangeListeners();
                        ibClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A tap on the close icon is logged as a failed reply before the
                                // dialog is dismissed.
                                Sp_Utility.addGlassBoxEvents("Sp_ReplyACase", "Failure", "User is not interested to reply a case");
                                if (getActivity() != null && !getActivity().isFinishing() && updateCommentDialog != null && updateCommentDialog.isShowing())
                                    updateCommentDialog.dismiss();
                            }
                        });
                        btnSend = updateCommentDialog.findViewById(R.id.btn_send);
                        btnSend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    // The message is trimmed before the check. A field holding
                                    // only spaces counts as empty and shows the validation error
                                    // instead of sending.
                                    strEnterMessage = enterMessage.getText().toString().trim();
                                    // Both a non-empty message and a non-empty case id are needed
                                    // to send. If either is missing, the error is shown under the
                                    // message field.
                                    if (!strEnterMessage.isEmpty() && caseData != null && caseData.getCase_ID() != null && !caseData.getCase_ID().isEmpty()) {
                                        getUpdatedComment(caseData.getCase_ID());
                                    } else {
                                        Sp_Utility.addGlassBoxEvents("Sp_ReplyACase", "Failure", "Reply case validation failed");
                                        if (context != null) {
                                            tilMessage.setError(context.getResources().getString(R.string.sp_message_empty_velidation));
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                } else {
                    if (getActivity() != null && !getActivity().isFinishing())
                        Sp_Utility.showToastMsg(getActivity(), getActivity().getString(R.string.sp_no_internet_error_msg));
                }
            }
        });
        // The layout manager gives the conversation a vertical list. showItems later attaches an
        // adapter to this view.
        rvConversationCaseDetail = view.findViewById(R.id.rv_conversation_case_detail);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvConversationCaseDetail.setLayoutManager(linearLayoutManager);

    }

    // Keeps the message field from starting with a space and clears the validation error once real
    // text exists.
    private void manageTextChangeListeners() {
        enterMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edtbl) {
                // Typing " hi" clears the field. The setText call runs this method again with an
                // empty string, which neither starts with a space nor has text after trimming, so
                // that second pass changes nothing.
                if (edtbl.toString().startsWith(" ")) {
                    enterMessage.setText("");
                }
                if (edtbl.toString().trim().length() > 0) {
                    // Setting an empty error string clears the message that the send button showed
                    // after a failed validation.
                    tilMessage.setError("");
                }
            }
        });
    }

    /**
     * This method is used for Posting Comments.
     */
    private void getUpdatedComment(String caseId) {
        // Posts the reply text as a case comment. The spinner shows and the inputs are locked
        // before the request, and every outcome either unlocks them again or dismisses the dialog.
        // On success the case details are fetched again so the new comment appears.
        try {
            if (context != null) {
                if (Sp_Utility.isConnectingToInternet(context)) {
                    Sp_Utility.hideKeyboard(context);
                    // The send button shows its circular progress until one of the callbacks below
                    // turns it off.
                    btnSend.showProgress(true);
                    disableViews();
                    JsonObject jsonObject = new JsonObject();
                    try {
                        // The properties are added only when the trimmed text and the case id are
                        // both non-empty. Otherwise the request body is an empty JSON object.
                        if (!enterMessage.getText().toString().trim().isEmpty() && caseId != null && !caseId.isEmpty()) {
                            jsonObject.addProperty("caseId", caseId);
                            jsonObject.addProperty("caseComment", enterMessage.getText().toString().trim());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A new API proxy is created from the shared Retrofit client for each call.
                    // enqueue runs the request in the background and delivers the callbacks on the
                    // main thread.
                    SP_APIInterface apiInterface = Sp_NetgearRetrofitClient.getClient().create(SP_APIInterface.class);
                    Call<SP_GetCaseUpdateCommentResponse> responsecall = apiInterface.getCaseUpdateComment(jsonObject);
                    responsecall.enqueue(new Callback<SP_GetCaseUpdateCommentResponse>() {
                        @Override
                        public void onResponse(Call<SP_GetCaseUpdateCommentResponse> call, final Response<SP_GetCaseUpdateCommentResponse> response) {
                            // Only responses with a body and a meta block go to parseApiResult.
                            // Anything else falls to the else branch, which dismisses the dialog
                            // and shows a generic error.
                            if (response != null && response.body() != null && response.body().getMeta() != null) {
                                Sp_Utility.parseApiResult(context, response.body().getMeta(), new Sp_OcApi_responseHandler() {
                                    @Override
                                    public void onSuccess(String message) {
                                        Sp_Utility.addGlassBoxEvents("Sp_ReplyACase", "Success", null);
                                        // The dialog closes and the list refreshes only when
                                        // getSuccess is true. If it is false or missing, the
                                        // spinner stops and the inputs are unlocked.
                                        if (response.body().getData() != null && Boolean.TRUE.equals(response.body().getData().getSuccess())) {
                                            if (getActivity() != null && !getActivity().isFinishing()) {
                                                if (updateCommentDialog.isShowing())
                                                    updateCommentDialog.dismiss();
                                            }
                                            // The inputs are not re-enabled here because the
                                            // dialog has already been dismissed. A new dialog is
                                            // built on the next reply tap.
                                            btnSend.showProgress(false);
                                            // The details are fetched again so the server's copy
                                            // of the conversation, now including this reply,
                                            // replaces the list.
                                            getCaseDetails();
                                        } else {
                                            btnSend.showProgress(false);
                                            enableViews();
                                        }
                                    }

                                    @Override
                                    public void onError(String message) {
                                        // On an API error the dialog stays open with its text
                                        // kept, so the user can try sending again. The server's
                                        // message is shown as a toast.
                                        Sp_Utility.addGlassBoxEvents("Sp_ReplyACase", "Failure", Sp_Utility.parseApiResultForAppsee(context, response.body().getMeta()));
                                        Sp_Utility.createToast(context, message);
                                        btnSend.showProgress(false);
                                        enableViews();
                                        showItems();
                                    }

                                    @Override
                                    public void onTokenExpire(String token) {
                                        // The token is passed to the host's callback listener only
                                        // when it is non-empty and a listener is registered.
                                        // Otherwise the only effect is that the inputs are
                                        // unlocked.
                                        Sp_Utility.addGlassBoxEvents("Sp_ReplyACase", "Failure", Sp_Utility.getLocalizedResources("sp_error_9025", context));
                                        if (getActivity() != null && !getActivity().isFinishing()) {
                                            btnSend.showProgress(false);
                                            enableViews();
                                            if (token != null && !token.isEmpty() && Sp_SupportSDKInit.getInstance().getCallbackListener() != null) {
                                                Sp_SupportSDKInit.getInstance().getCallbackListener().invalidTokenCallback(token);
                                            }
                                        }
                                    }
                                });
                            } else {
                                // This path dismisses the dialog, unlike onError. The typed reply
                                // is lost, and the user gets a generic error toast.
                                if (getActivity() != null && !getActivity().isFinishing() && updateCommentDialog.isShowing())
                                    updateCommentDialog.dismiss();
                                Sp_Utility.createToast(context, context.getString(R.string.sp_something_wrong_error_msg));
                                btnSend.showProgress(false);
                                enableViews();
                                showItems();
                                Sp_Utility.addGlassBoxEvents("Sp_ReplyACase", "Failure", "Something went wrong please try again later");
                            }
                        }

                        @Override
                        public void onFailure(Call<SP_GetCaseUpdateCommentResponse> call, Throwable t) {
                            // Transport failures such as timeouts land here. networkErrorHandler
                            // turns the Throwable into a message for the toast.
                            Sp_Utility.addGlassBoxEvents("Sp_ReplyACase", "Failure", t.getMessage());
                            btnSend.showProgress(false);
                            enableViews();
                            if (context != null) {
                                Sp_Utility.createToast(context, Sp_Utility.networkErrorHandler(context, t));
                            }
                            showItems();

                        }
                    });
                } else {
                    Sp_Utility.addGlassBoxEvents("Sp_ReplyACase", "Failure", "No Internet");
                    btnSend.showProgress(false);
                    enableViews();
                    // Code 2 makes the retry button of the connection dialog call
                    // getUpdatedComment again instead of getCaseDetails.
                    noInternetConnection(2);
                }
            }
        } catch (Exception e) {
            // Any exception thrown while building or sending the request still unlocks the inputs
            // and stops the spinner, so the dialog cannot stay locked.
            Sp_Utility.addGlassBoxEvents("Sp_ReplyACase", "Failure", e.getMessage());
            enableViews();
            btnSend.showProgress(false);
            e.printStackTrace();
        }
    }

    // Sets the "case details" title on whichever activity hosts the fragment and shows or hides
    // that host's cases or tasks button. The button is shown only for a case that is not closed
    // and when the SDK's downtime settings allow the close-case button.
    private void setToolbarTitle() {
        if (context != null) {
            String status = caseData.getStatus();
            // Sources 1 and 2 both mean the landing activity, 3 the open search list, 4 product
            // registration, and 5 the support page. Each cast assumes the host matches the source
            // value. Source 6 instead checks the host type with instanceof.
            switch (sourceParam) {
                case 1:
                    ((Sp_LandingActivity) context).getToolbarTitle().setText(getResources().getString(R.string.sp_case_details));
                    if (status != null && !status.isEmpty() && status.toLowerCase().contains("close")) {
                        ((Sp_LandingActivity) context).getIbTasks().setVisibility(View.GONE);
                    } else {
                        if (Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowCloseCaseBtn())
                            ((Sp_LandingActivity) context).getIbTasks().setVisibility(View.VISIBLE);
                        else
                            ((Sp_LandingActivity) context).getIbTasks().setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    ((Sp_LandingActivity) context).getToolbarTitle().setText(getResources().getString(R.string.sp_case_details));
                    if (status != null && !status.isEmpty() && status.toLowerCase().contains("close")) {
                        ((Sp_LandingActivity) context).getIbTasks().setVisibility(View.GONE);
                    } else {
                        if (Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowCloseCaseBtn())
                            ((Sp_LandingActivity) context).getIbTasks().setVisibility(View.VISIBLE);
                        else
                            ((Sp_LandingActivity) context).getIbTasks().setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    ((Sp_OpenSearchlistActivity) context).getToolBarTitle().setText(getResources().getString(R.string.sp_case_details));
                    if (status != null && !status.isEmpty() && status.toLowerCase().contains("close")) {
                        ((Sp_OpenSearchlistActivity) context).getIbCases().setVisibility(View.GONE);
                    } else {
                        if (Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowCloseCaseBtn())
                            ((Sp_OpenSearchlistActivity) context).getIbCases().setVisibility(View.VISIBLE);
                        else
                            ((Sp_OpenSearchlistActivity) context).getIbCases().setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    ((Sp_ProductRegisterActivity) context).getToolBarTitle().setText(getResources().getString(R.string.sp_case_details));
                    if (status != null && !status.isEmpty() && status.toLowerCase().contains("close")) {
                        ((Sp_ProductRegisterActivity) context).getIc_cases().setVisibility(View.GONE);
                    } else {
                        if (Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowCloseCaseBtn())
                            ((Sp_ProductRegisterActivity) context).getIc_cases().setVisibility(View.VISIBLE);
                        else
                            ((Sp_ProductRegisterActivity) context).getIc_cases().setVisibility(View.GONE);
                    }
                    // Only the product-registration host gets its header recolored for the
                    // integrating app.
                    setToolbarColor();
                    break;
                case 5:
                    ((Sp_SupportPageActivity) context).getToolbarTitle().setText(getResources().getString(R.string.sp_case_details));
                    if (status != null && !status.isEmpty() && status.toLowerCase().contains("close")) {
                        ((Sp_SupportPageActivity) context).getIbTasks().setVisibility(View.GONE);
                    } else {
                        if (Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowCloseCaseBtn())
                            ((Sp_SupportPageActivity) context).getIbTasks().setVisibility(View.VISIBLE);
                        else
                            ((Sp_SupportPageActivity) context).getIbTasks().setVisibility(View.GONE);
                    }
                    break;
                case 6: {
                    // The guided-assistance and offers web page hosts always hide the cases
                    // button, whatever the case status. The other hosts use the same status and
                    // downtime test as sources 1 to 5.
                    if (context instanceof Sp_CommunityDiscussionActivity) {
                        ((Sp_CommunityDiscussionActivity) context).getToolbarTitle().setText(getResources().getString(R.string.sp_case_details));
                        if (status != null && !status.isEmpty() && status.toLowerCase().contains("close")) {
                            ((Sp_CommunityDiscussionActivity) context).getCasesButton().setVisibility(View.GONE);
                        } else {
                            if (Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowCloseCaseBtn())
                                ((Sp_CommunityDiscussionActivity) context).getCasesButton().setVisibility(View.VISIBLE);
                            else
                                ((Sp_CommunityDiscussionActivity) context).getCasesButton().setVisibility(View.GONE);
                        }
                    } else if (context instanceof Sp_GuidedAssistanceWebpageActivity) {
                        ((Sp_GuidedAssistanceWebpageActivity) context).getToolbarTitle().setText(getResources().getString(R.string.sp_case_details));
                            ((Sp_GuidedAssistanceWebpageActivity) context).getCasesButton().setVisibility(View.GONE);
                    } else if (context instanceof Sp_OpenSearchlistActivity) {
                        ((Sp_OpenSearchlistActivity) context).getToolbarTitle().setText(getResources().getString(R.string.sp_case_details));
                        if (status != null && !status.isEmpty() && status.toLowerCase().contains("close")) {
                            ((Sp_OpenSearchlistActivity) context).getCasesButton().setVisibility(View.GONE);
                        } else {
                            if (Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowCloseCaseBtn())
                                ((Sp_OpenSearchlistActivity) context).getCasesButton().setVisibility(View.VISIBLE);
                            else
                                ((Sp_OpenSearchlistActivity) context).getCasesButton().setVisibility(View.GONE);
                        }
                    } else if (context instanceof Sp_SeeOffersWebPageActivity) {
                        ((Sp_SeeOffersWebPageActivity) context).getToolbarTitle().setText(getResources().getString(R.string.sp_case_details));

                        ((Sp_SeeOffersWebPageActivity) context).getCasesButton().setVisibility(View.GONE);

                    } else if (context instanceof Sp_SupportPageActivity) {
                        ((Sp_SupportPageActivity) context).getToolbarTitle().setText(getResources().getString(R.string.sp_case_details));
                        if (status != null && !status.isEmpty() && status.toLowerCase().contains("close")) {
                            ((Sp_SupportPageActivity) context).getCasesButton().setVisibility(View.GONE);
                        } else {
                            if (Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowCloseCaseBtn())
                                ((Sp_SupportPageActivity) context).getCasesButton().setVisibility(View.VISIBLE);
                            else
                                ((Sp_SupportPageActivity) context).getCasesButton().setVisibility(View.GONE);
                        }
                    }
                    else {
                        // When the host is not one of the listed types, nothing is changed and an
                        // empty error log is written.
                        Sp_Utility.showErrorLog(TAG, "");
                    }
                }

                break;
            }
        }
    }

    // Picks header, icon and title colors from the integrating app name, compared without regard
    // to case, among four known names. A null or unrecognized name leaves the header as it is. It
    // casts to the product-registration activity, so it is only called for source 4.
    private void setToolbarColor() {
        String integratingName = Sp_SupportSDKInit.getInstance().getIntegratingAppName();
        if (integratingName != null && context != null) {
            if (integratingName.equalsIgnoreCase("Orbi")) {
                ((Sp_ProductRegisterActivity) context).getHeaderLayout().setBackgroundColor(getResources().getColor(R.color.sp_white));
                ((Sp_ProductRegisterActivity) context).getBackButtonImage().setColorFilter(getResources().getColor(R.color.sp_orbi_blue));
                ((Sp_ProductRegisterActivity) context).getIc_cases().setColorFilter(getResources().getColor(R.color.sp_orbi_blue));
                ((Sp_ProductRegisterActivity) context).getToolBarTitle().setTextColor(getResources().getColor(R.color.sp_black));
            } else if (integratingName.equalsIgnoreCase("Up")) {
                ((Sp_ProductRegisterActivity) context).getHeaderLayout().setBackgroundColor(getResources().getColor(R.color.sp_white));
                ((Sp_ProductRegisterActivity) context).getBackButtonImage().setColorFilter(getResources().getColor(R.color.sp_color_purple));
                ((Sp_ProductRegisterActivity) context).getIc_cases().setColorFilter(getResources().getColor(R.color.sp_color_purple));
                ((Sp_ProductRegisterActivity) context).getToolBarTitle().setTextColor(getResources().getColor(R.color.sp_black));
            } else if (integratingName.equalsIgnoreCase("Insight")) {
                ((Sp_ProductRegisterActivity) context).getHeaderLayout().setBackground(getResources().getDrawable(R.drawable.sp_up_gradient));
                ((Sp_ProductRegisterActivity) context).getBackButtonImage().setColorFilter(getResources().getColor(R.color.sp_white));
                ((Sp_ProductRegisterActivity) context).getIc_cases().setColorFilter(getResources().getColor(R.color.sp_white));
                ((Sp_ProductRegisterActivity) context).getToolBarTitle().setTextColor(getResources().getColor(R.color.sp_white));
            } else if (integratingName.equalsIgnoreCase("Meural")) {
                ((Sp_ProductRegisterActivity) context).getHeaderLayout().setBackground(getResources().getDrawable(R.drawable.sp_meural_gradient));
                ((Sp_ProductRegisterActivity) context).getBackButtonImage().setColorFilter(getResources().getColor(R.color.sp_white));
                ((Sp_ProductRegisterActivity) context).getIc_cases().setColorFilter(getResources().getColor(R.color.sp_white));
                ((Sp_ProductRegisterActivity) context).getToolBarTitle().setTextColor(getResources().getColor(R.color.sp_white));
            }
        }
    }


    private void getBundleData() {
        Bundle data = this.getArguments();
        if (data != null) {
            // The case is read back with getSerializable, so the caller must put a Serializable
            // Sp_ViewTicketModel under this key.
            caseData = (Sp_ViewTicketModel) data.getSerializable("caseDetails");
            // The customer name is not used by this class itself. showItems passes it to the list
            // adapter.
            customerName = data.getString("customerName");
            sourceParam = data.getInt("source");
        }
    }

    // Fills the header. Every missing or empty field shows the "N/A" string resource instead of
    // being left blank.
    private void setValues() {
        if (caseData != null) {
            String subject = caseData.getSubject();
            String status = caseData.getStatus();
            String caseDate = caseData.getInsertDate();
            String caseId = caseData.getCase_ID();
            if (subject != null && !subject.isEmpty()) {
                // unescapeJava turns Java escape sequences in the subject into real characters.
                // For example, a backslash followed by n becomes a newline.
                tvSubject.setText(StringEscapeUtils.unescapeJava(subject));
            } else {
                tvSubject.setText(getResources().getString(R.string.sp_na_string));
            }
            if (status != null && !status.isEmpty()) {
                tvTicketStatus.setText(status);
            } else {
                tvTicketStatus.setText(getResources().getString(R.string.sp_na_string));
            }
            if (caseId != null && !caseId.isEmpty()) {
                // The id is joined to the localized label with a colon and a space. With a label
                // reading "Case ID" and id 12345, the text is "Case ID: 12345".
                String caseIdText = context.getString(R.string.sp_case_id_label) + ": " + caseId;
                tvCaseId.setText(caseIdText);
            } else {
                tvCaseId.setText(getResources().getString(R.string.sp_na_string));
            }
            if (caseDate != null && !caseDate.isEmpty()) {
                // The insert date is reformatted with the pattern MMM dd, yyyy: an abbreviated
                // month, a two-digit day and a four-digit year.
                tvCaseInsertionDate.setText(Sp_Utility.getSecurityDate(caseDate, "MMM dd, yyyy"));
            } else {
                tvCaseInsertionDate.setText(getResources().getString(R.string.sp_na_string));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is applied again on every resume, because another screen may have changed the
        // shared host toolbar while this one was in the background.
        setToolbarTitle();
        if (isCloseCaseAPIHit) {
            isCloseCaseAPIHit = false;
            // The flag is cleared first, so the deferred pop runs only once. After 100 ms the
            // fragment is popped at once, but only if it is still visible and the app is in the
            // foreground.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (context != null && isVisible() && Sp_Utility.isAppOnForeground(context)) {
                        if (getActivity() != null) {
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            fragmentManager.popBackStackImmediate();
                        }
                    }
                }
            }, 100);
        }
    }

    /**
     * This method is used for CaseDetails.
     */
    private void getCaseDetails() {
        try {
            if ((context != null) && (Sp_Utility.isConnectingToInternet(context))) {
                // An empty string makes showDialog use the default "fetching info" message.
                showDialog("");
                JsonObject jsonObject = new JsonObject();
                if (caseData != null) {
                    try {
                        jsonObject.addProperty("caseId", caseData.getCase_ID());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                SP_APIInterface apiInterface = Sp_NetgearRetrofitClient.getClient().create(SP_APIInterface.class);
                Call<Sp_CaseDetailResponse> responsecall = apiInterface.getCaseDetails(jsonObject);
                responsecall.enqueue(new Callback<Sp_CaseDetailResponse>() {
                    @Override
                    public void onResponse(Call<Sp_CaseDetailResponse> call, final Response<Sp_CaseDetailResponse> response) {
                        if (response != null && response.body() != null && response.body().getMeta() != null) {
                            Sp_Utility.parseApiResult(context, response.body().getMeta(), new Sp_OcApi_responseHandler() {
                                @Override
                                public void onSuccess(String message) {
                                    // Analytics events for this request are named after the case
                                    // status by openCLoseAppseeEvent, not after the outcome.
                                    openCLoseAppseeEvent("Success", null);
                                    // The list is cleared before it is filled again. Without this,
                                    // a refresh after a reply would add every record a second
                                    // time.
                                    spCaseDetailRecordsList.clear();
                                    Sp_CaseDetailData data = response.body().getData();
                                    hideProgressDialog();
                                    if ((data != null) && (data.getRecords() != null) && (!data.getRecords().isEmpty())) {
                                        for (int i = 0; i < data.getRecords().size(); i++) {
                                            // Only records flagged by getCEPPublicC are shown. For
                                            // example, a response with five records of which three
                                            // are flagged gives a list of three.
                                            if (data.getRecords().get(i).getCEPPublicC()) {
                                                spCaseDetailRecordsList.add(data.getRecords().get(i));
                                            }
                                        }
                                    }
                                    showItems();
                                }

                                @Override
                                public void onError(String message) {
                                    openCLoseAppseeEvent("Failure", Sp_Utility.parseApiResultForAppsee(context, response.body().getMeta()));
                                    hideProgressDialog();
                                    // Even after an error, showItems redraws from the current
                                    // list. It was not cleared on this path, so the records from
                                    // an earlier load stay visible.
                                    showItems();
                                }

                                @Override
                                public void onTokenExpire(String token) {
                                    // On token expiry the list is not redrawn. Only the progress
                                    // dialog is closed, and the token is handed to the host.
                                    openCLoseAppseeEvent("Failure", Sp_Utility.getLocalizedResources("sp_error_9025", context));
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        hideProgressDialog();
                                        if (token != null && !token.isEmpty() && Sp_SupportSDKInit.getInstance().getCallbackListener() != null) {
                                            Sp_SupportSDKInit.getInstance().getCallbackListener().invalidTokenCallback(token);
                                        }
                                    }
                                }
                            });
                        }else {
                            hideProgressDialog();
                            showItems();
                            openCLoseAppseeEvent("Failure", "Something went wrong please try again later");
                        }
                    }

                    @Override
                    public void onFailure(Call<Sp_CaseDetailResponse> call, Throwable t) {
                        openCLoseAppseeEvent("Failure", t.getMessage());
                        if (context != null) {
                            Sp_Utility.createToast(context, Sp_Utility.networkErrorHandler(context, t));
                        }
                        hideProgressDialog();
                        showItems();

                    }
                });
            } else {
                openCLoseAppseeEvent("Failure", "No Internet");
                // Code 1 makes the retry button of the connection dialog call getCaseDetails
                // again.
                noInternetConnection(1);
            }
        } catch (Exception e) {
            // An exception while building the request is logged as a failure under the
            // status-based event name, and any progress dialog is closed.
            openCLoseAppseeEvent("Failure", e.getMessage());
            hideProgressDialog();
            e.printStackTrace();
        }
    }

    // Builds a new adapter over the shared record list each time it has records. An empty list
    // hides the RecyclerView rather than showing an empty one.
    private void showItems() {
        if (spCaseDetailRecordsList != null) {
            if (spCaseDetailRecordsList.isEmpty()) {
                rvConversationCaseDetail.setVisibility(View.GONE);
            } else {
                spCaseDetailListAdapter = new Sp_CaseDetailListAdapter(context, spCaseDetailRecordsList, customerName);
                rvConversationCaseDetail.setAdapter(spCaseDetailListAdapter);
                rvConversationCaseDetail.setVisibility(View.VISIBLE);
            }
        } else {
            rvConversationCaseDetail.setVisibility(View.GONE);
        }
    }

    /**
     * This method is used when internet connection is not available.
     */
    private void noInternetConnection(final int apiCheck) {
        if (context != null) {
            Sp_Utility.showOkCancelDialog(context, getString(R.string.sp_connection_failed),
                    getString(R.string.sp_connection_failed_desc), true, "", "", new Sp_OkCancelCallbackInterface() {
                        @Override
                        public void onOkClick(Dialog successAlertDialog) {
                            if (successAlertDialog.isShowing()) {
                                successAlertDialog.dismiss();
                            }
                            if (apiCheck == 1) {
                                getCaseDetails();
                            } else {
                                if (caseData != null) {
                                    // The retry reads the message from the reply dialog's field
                                    // again. Its text is still there, because the no-internet path
                                    // does not dismiss the dialog.
                                    getUpdatedComment(caseData.getCase_ID());
                                }
                            }
                        }

                        @Override
                        public void onCancelClick(Dialog errorAlertDialog) {
                            if (errorAlertDialog.isShowing()) {
                                errorAlertDialog.dismiss();
                            }
                        }
                    });
        }
    }

    // Shows the shared progress dialog through Sp_Utility only while the activity is alive. An
    // empty string is replaced by the default fetch message.
    private void showDialog(String str) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (str.equalsIgnoreCase("")) {
                Sp_Utility.showProgressDialog(getActivity(), getString(R.string.sp_dialog_fetch_info), false);
            } else {
                Sp_Utility.showProgressDialog(getActivity(), str, false);
            }
        }
    }

    // Returns false at the first permission that is not granted. It returns true when all are
    // granted, when the list is empty, or when the context or the array is null.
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

    // Reads the display name and byte size of a picked content Uri and shows the name on the
    // attachment label when the file is 10 MB or less. Larger files hide the label and show a
    // size-limit toast.
    public void getPath(Uri uri) {
        try {
            if (context != null) {
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    try {
                    if (cursor.moveToFirst()) {
                        String displayName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                        int sizeIndex = cursor.getColumnIndexOrThrow(OpenableColumns.SIZE);
                        float fileSizeInMb = Sp_Utility.convertByteIntoMb(cursor.getFloat(sizeIndex));
                        // The limit test uses a strict greater-than. A file that converts to
                        // exactly 10 MB is accepted, while 10.5 MB is rejected.
                        if (fileSizeInMb > 10) {
                            if (imageReference != null && removeImage != null) {
                                imageReference.setVisibility(View.GONE);
                                removeImage.setVisibility(View.GONE);
                            }
                            Sp_Utility.createToast(context, context.getResources().getString(R.string.sp_file_size_limit_message));
                        } else {
                            if (imageReference != null) {
                                imageReference.setVisibility(View.VISIBLE);
                                removeImage.setVisibility(View.VISIBLE);
                                imageReference.setText(displayName);
                            }
                        }
                    }
                    } finally {
                        // The finally block closes the cursor even when a column lookup throws,
                        // such as getColumnIndexOrThrow when the provider has no size column.
                        cursor.close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method is used for Case Closing.
     */
    public void hitCloseCaseAPI() {
        try {
            if (context != null) {
                if (Sp_Utility.isConnectingToInternet(context)) {
                    showDialog("");
                    JsonObject jsonObject = new JsonObject();
                        if (caseData != null && caseData.getCase_ID() != null && !caseData.getCase_ID().isEmpty()) {
                            // This request names the key "caseID", with a capital D. The details
                            // and comment requests use "caseId".
                            jsonObject.addProperty("caseID", caseData.getCase_ID());
                        }
                    SP_APIInterface apiInterface = Sp_NetgearRetrofitClient.getClient().create(SP_APIInterface.class);
                    Call<Sp_GetCloseCaseResponse> responsecall = apiInterface.getCloseCase(jsonObject, Sp_SupportSDKInit.getInstance().getOcToken());
                    responsecall.enqueue(new Callback<Sp_GetCloseCaseResponse>() {
                        @Override
                        public void onResponse(Call<Sp_GetCloseCaseResponse> call, final Response<Sp_GetCloseCaseResponse> response) {
                            if (response != null && response.body() != null && response.body().getMeta() != null) {
                                Sp_Utility.parseApiResult(context, response.body().getMeta(), new Sp_OcApi_responseHandler() {
                                    @Override
                                    public void onSuccess(String message) {
                                        Sp_Utility.addGlassBoxEvents("Sp_CloseCase", "Success", null);
                                        Sp_CloseCaseData dataSource = response.body().getData();
                                        // The message check ignores case, so "Success" and
                                        // "SUCCESS" both count. Any other message leaves the
                                        // progress dialog open, and the fragment stays.
                                        if (dataSource != null && dataSource.getMessage().equalsIgnoreCase("success")) {
                                            hideProgressDialog();
                                            isCloseCaseAPIHit = true;
                                            if (context != null && getActivity() != null && Sp_Utility.isAppOnForeground(context)) {
                                                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                // popBackStack is queued and runs later. The pop in
                                                // onResume uses popBackStackImmediate inside its
                                                // delayed runnable.
                                                fragmentManager.popBackStack();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(String message) {
                                        // The API's error message is shown as a toast only while
                                        // the activity is alive. The analytics event is sent in
                                        // any case.
                                        Sp_Utility.addGlassBoxEvents("Sp_CloseCase", "Failure", Sp_Utility.parseApiResultForAppsee(context, response.body().getMeta()));
                                        if (context != null && getActivity() != null && !getActivity().isFinishing()) {
                                            hideProgressDialog();
                                            Sp_Utility.createToast(context, message);
                                        }
                                    }

                                    @Override
                                    public void onTokenExpire(String token) {
                                        Sp_Utility.addGlassBoxEvents("Sp_CloseCase", "Failure", Sp_Utility.getLocalizedResources("sp_error_9025", context));
                                        if (getActivity() != null && !getActivity().isFinishing()) {
                                            hideProgressDialog();
                                            if (token != null && !token.isEmpty() && Sp_SupportSDKInit.getInstance().getCallbackListener() != null) {
                                                Sp_SupportSDKInit.getInstance().getCallbackListener().invalidTokenCallback(token);
                                            }
                                        }
                                    }
                                });
                            } else {
                                // When the response has no meta block, the spinner is closed but
                                // no toast is shown. The failure is only logged to analytics.
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    hideProgressDialog();
                                }
                                Sp_Utility.addGlassBoxEvents("Sp_CloseCase", "Failure", "Something went wrong please try again later");
                            }

                        }

                        @Override
                        public void onFailure(Call<Sp_GetCloseCaseResponse> call, Throwable t) {
                            Sp_Utility.addGlassBoxEvents("Sp_CloseCase", "Failure", t.getMessage());
                            hideProgressDialog();
                            if (context != null) {
                                Sp_Utility.createToast(context, Sp_Utility.networkErrorHandler(context, t));
                            }
                        }
                    });
                } else {
                    Sp_Utility.addGlassBoxEvents("Sp_CloseCase", "Failure", "No Internet");
                    // Without a connection the close request is not retried. A toast is shown
                    // instead of the retry dialog that the other two requests use.
                    hideProgressDialog();
                    Sp_Utility.createToast(context, context.getResources().getString(R.string.sp_no_internet_error_msg));
                }
            }
        } catch (Exception e) {
            Sp_Utility.addGlassBoxEvents("Sp_CloseCase", "Failure", e.getMessage());
            hideProgressDialog();
            e.printStackTrace();
        }
    }

    // A gallery pick is handled by getPath, which only updates the label and enforces the size
    // limit. A null Uri is ignored.
    public void showGalleryImage(Uri contentURI) {
        if (contentURI != null) {
            getPath(contentURI);
        }
    }

    /**
     * This method is used to display selected images from camera.
     */
    public void getCameraImage() {
        try {
            if (context != null) {
                Uri uri = Uri.parse(mCurrentPhotoPath);
                if (uri != null) {
                    if (uri.getPath() != null) {
                        File imageCompressed = new File(uri.getPath());
                        handleFileCompressionAndSize(imageCompressed);
                        // The scan runs in the background. Its completion callback only logs, so
                        // nothing here waits for it.
                        MediaScannerConnection.scanFile(context, new String[]{uri.getPath()}, null,
                                new MediaScannerConnection.OnScanCompletedListener() {
                                    public void onScanCompleted(String path, Uri uri) {
                                        Sp_Utility.showErrorLog(TAG, "scan completed");
                                    }
                                });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showSelectedDoc(Uri uri) {
        if (context != null && uri != null) {
            // Uris whose path contains "/contacts" are rejected before the name check, with the
            // unsupported-format toast.
            if (uri.getPath() != null && uri.getPath().contains("/contacts")) {
                if (imageReference != null && imageReference.getVisibility() == View.VISIBLE) {
                    imageReference.setVisibility(View.GONE);
                    removeImage.setVisibility(View.GONE);
                }
                Sp_Utility.createToast(context, context.getResources().getString(R.string.sp_file_format_not_supported));
                return;
            }
            getSelectedPathOfDoc(uri);
        }
    }

    // Hides the attachment label and shows a toast when the file is larger than 10 MB, otherwise
    // shows the label. The file name is written in both cases, so a rejected file's name is set on
    // a hidden label.
    private void handleFileCompressionAndSize(File imageCompressed) {
        if (context != null && Sp_Utility.calculateImageSizeInMB(imageCompressed) > 10) {
            if (imageReference != null && removeImage != null) {
                imageReference.setVisibility(View.GONE);
                removeImage.setVisibility(View.GONE);
            }
            Sp_Utility.createToast(context, context.getResources().getString(R.string.sp_file_size_limit_message));
        } else {
            if (imageReference != null && imageReference.getVisibility() == View.GONE) {
                imageReference.setVisibility(View.VISIBLE);
                removeImage.setVisibility(View.VISIBLE);
            }
        }
        if (imageReference != null && imageCompressed != null) {
            imageReference.setText(imageCompressed.getName());
        }
    }

    // Queries only the display name and size, checks the name with isSupportedAttachmentName, and
    // then applies the same 10 MB limit as getPath. An unsupported name is rejected before its
    // size is read.
    public void getSelectedPathOfDoc(Uri returnUri) {
        try {
            String[] projection = {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
            Cursor cursor = context.getContentResolver().query(returnUri, projection, null, null, null);
            if (cursor != null) {
                try {
                if (cursor.moveToFirst()) {
                    String displayName = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                    int sizeIndex = cursor.getColumnIndexOrThrow(projection[1]);
                    if (context != null) {
                        // The helper matches the extension at the end of the display name,
                        // ignoring case.
                        if (Sp_Utility.isSupportedAttachmentName(displayName)) {
                            // The size is read as a float from the size column and converted to
                            // megabytes. For example, a 10.2 MB result is over the limit and shows
                            // the size-limit toast.
                            float fileSizeInMb = Sp_Utility.convertByteIntoMb(cursor.getFloat(sizeIndex));
                            if (fileSizeInMb > 10) {
                                if (imageReference != null && removeImage != null) {
                                    imageReference.setVisibility(View.GONE);
                                    removeImage.setVisibility(View.GONE);
                                }
                                Sp_Utility.createToast(context, context.getResources().getString(R.string.sp_file_size_limit_message));
                            } else {
                                if (imageReference != null) {
                                    imageReference.setVisibility(View.VISIBLE);
                                    removeImage.setVisibility(View.VISIBLE);
                                    imageReference.setText(displayName);
                                }
                            }
                        } else {
                            if (imageReference != null && removeImage != null) {
                                imageReference.setVisibility(View.GONE);
                                removeImage.setVisibility(View.GONE);
                            }
                            Sp_Utility.createToast(context, context.getResources().getString(R.string.sp_file_format_not_supported));
                        }
                    }
                }
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The counterpart to disableViews. It is called on every reply outcome that leaves the dialog
    // open, so the user can edit and send again.
    private void enableViews() {
        enterMessage.setEnabled(true);
        ibClose.setEnabled(true);
        Sp_Utility.removeButtonAlpha(btnSend);
    }

    // Locks the message field and the close icon and dims the send button while a reply is being
    // sent, so the dialog can be neither edited nor closed mid-request.
    private void disableViews() {
        enterMessage.setEnabled(false);
        ibClose.setEnabled(false);
        Sp_Utility.setButtonAlpha(btnSend);
    }

    // Picks the analytics event name from the case status. Only a status equal to "Open", ignoring
    // case, uses the open-case name. Any other status, such as "Pending", uses the closed-case
    // name. Nothing is sent when caseData is null.
    private void openCLoseAppseeEvent(String status, String message) {
        if (caseData != null) {
            if (caseData.getStatus() != null && !caseData.getStatus().isEmpty() && caseData.getStatus().equalsIgnoreCase("Open")) {
                Sp_Utility.addGlassBoxEvents("Sp_OpenCasesDetail", status, message);
            } else {
                Sp_Utility.addGlassBoxEvents("Sp_CloseCasesDetail", status, message);
            }
        }

    }

    // The shared progress dialog is closed only while the activity is alive, which keeps late
    // callbacks from touching a finishing activity.
    private void hideProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Sp_Utility.hideProgressDialog();
        }
    }
    // Disables the button right away and re-enables it after 1000 ms on the main thread, but only
    // if the activity is still alive.
    private void disableButtonClick(final Button btReply) {
        btReply.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    btReply.setEnabled(true);
                }
            }
        }, 1000);
    }

}
