/*
 * Renders the entitlement panel for one registered product: hardware warranty, chat support, phone
 * support and online-case support. The product is taken from the landing activity's product list
 * at the index passed in the fragment arguments, and the panel also drives the chat and phone
 * support flows. onCreateView binds the views and sets context. onResume and becoming visible both
 * call fetchData, which renders through setValues and starts the chat chain getChatButtonID →
 * checkAgentAvailablity, whose timer polls the chat SDK for agents every 30 seconds. The phone row
 * opens a case dialog that posts the case through Retrofit, then fetches contact info and shows a
 * summary. The downtime flags, the chat state fields and a per-registration expiry timestamp in
 * SharedPreferences link these paths.
 */
package netgear.support.com.support_sdk.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.salesforce.android.chat.core.AgentAvailabilityClient;
import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.core.ChatCore;
import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.chat.core.model.ChatEntity;
import com.salesforce.android.chat.core.model.ChatEntityField;
import com.salesforce.android.chat.core.model.ChatUserData;
import com.salesforce.android.chat.ui.ChatUI;
import com.salesforce.android.chat.ui.ChatUIClient;
import com.salesforce.android.chat.ui.ChatUIConfiguration;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.activities.Sp_LandingActivity;
import netgear.support.com.support_sdk.asyncTasks.Sp_AsyncGetChatButtonID;
import netgear.support.com.support_sdk.asyncTasks.Sp_AsyncGetContactInfo;
import netgear.support.com.support_sdk.asyncTasks.Sp_AsyncProductContract;
import netgear.support.com.support_sdk.asyncTasks.Sp_ICallBackResult;
import netgear.support.com.support_sdk.beans.Sp_BaseModel;
import netgear.support.com.support_sdk.beans.Sp_ChatInfoModel;
import netgear.support.com.support_sdk.beans.Sp_ContactUSSupportCaseModel;
import netgear.support.com.support_sdk.beans.Sp_ContractModel;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_ViewTicketModel;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.interfaces.SP_APIInterface;
import netgear.support.com.support_sdk.interfaces.Sp_CheckDownTimeCallbackListener;
import netgear.support.com.support_sdk.interfaces.Sp_NetgearChatSessionListener;
import netgear.support.com.support_sdk.interfaces.Sp_OcApi_responseHandler;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;
import netgear.support.com.support_sdk.interfaces.Sp_ProcessExecutionCallback;
import netgear.support.com.support_sdk.interfaces.Sp_ProductChangeListener;
import netgear.support.com.support_sdk.interfaces.Sp_SeeOffersCallBackListener;
import netgear.support.com.support_sdk.response.Sp_CreateCaseResponse;
import netgear.support.com.support_sdk.response.Sp_GetProductResponse;
import netgear.support.com.support_sdk.response.Sp_RedisCache_Status_Data;
import netgear.support.com.support_sdk.utils.ButtonWithCircularProgress;
import netgear.support.com.support_sdk.utils.Sp_Constants;
import netgear.support.com.support_sdk.utils.Sp_NetgearRetrofitClient;
import netgear.support.com.support_sdk.utils.Sp_SharedPreff;
import netgear.support.com.support_sdk.utils.Sp_Utility;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as Sp_ProductChangeListener (refreshFragment), Sp_CheckDownTimeCallbackListener
 * (checkDownTime) and Sp_ProcessExecutionCallback. Most state lives in the fields below and is
 * read and written by several asynchronous callbacks: Retrofit responses, async tasks, Timer ticks
 * and chat SDK results. Many of these callbacks recheck context or getActivity before touching
 * views, because they can arrive after the fragment has left the screen.
 */
public class Sp_MyProductEntitlementsFragment extends Fragment implements Sp_ProductChangeListener, Sp_CheckDownTimeCallbackListener, Sp_ProcessExecutionCallback {
    private final static String TAG = Sp_MyProductEntitlementsFragment.class.getName();
    private View phSuppDesView;
    private CustomFontTextView chatSupport, phSupport, hwProductWarning;
    private CustomFontTextView tvHwWarranty, tvChatSupport;
    private RelativeLayout rl_chat_support, rl_phone_support, rl_phn_support_numbers;
    private Sp_CustomerGetProductModel productItem;
    /**
     * Registration ID of the shown product, copied from productItem in fetchData. getChatButtonID
     * sends it as the lookup key, and the phone dialog's send button creates a case only when both
     * this value and serialNumber are non-empty.
     */
    private String registrationId;
    /**
     * Chat setup data returned by getChatButtonID. checkAgentAvailablity reads the org, category,
     * deployment and pod values from it, and initiateChat reads the user and product values, so it
     * must be set before either method does real work.
     */
    private Sp_ChatInfoModel chatInfoModel;
    private CustomFontTextView tvOnlineCaseEntitlements, chatProductWarning, phoneProductWarning, otsProductWarning, tvPhoneSupport;
    private TextView tvPhnCaseNumber, tvPhnStdWarrantyData;
    private TextInputLayout tilSubject, tilMessage;
    private Dialog phnDialogCreateCase;
    /**
     * Set from getActivity() in getIds, which runs during onCreateView, not in onAttach. Until
     * then it is null, and fetchData, setValues, the row renderers and most network entry points
     * return without doing anything.
     */
    private Context context;
    /**
     * serialNumber comes from productItem in fetchData and is sent in the create-case body and to
     * the chat session listener. phoneNumber is only read when the tel: URI is built in
     * onRequestPermissionsResult.
     */
    private String serialNumber, phoneNumber;
    /**
     * Case ID taken from a successful create-case response. showPhoneSummaryDialog prints it in
     * bold, so it stays empty until a case has been created in this instance.
     */
    private String caseId = "";
    /**
     * Set to true when the chat flow starts while the device is online. noInternetAction shows its
     * toast only while this is true and then resets it, so each time it is set at most one toast
     * follows.
     */
    private boolean source = false;
    private ProgressDialog progressDialog;
    private ImageView iv_close;
    private EditText etSubject, etMessage;
    /**
     * Built in checkAgentAvailablity from chatInfoModel and reused by initiateChat, which adds the
     * visitor name, the user data and the entities to it. initiateChat therefore depends on a
     * polling setup having run first.
     */
    private ChatConfiguration.Builder chatConfigurationBuilder;
    private TextView tvCaseDialogTitle;
    private ButtonWithCircularProgress bt_send;
    /**
     * Ticket list copied from the landing activity on every fetchData call, so it follows whatever
     * list the activity currently holds.
     */
    private List<Sp_ViewTicketModel> casesList;
    /**
     * Index into the activity's product list, read from the arguments in fetchData. Bundle.getInt
     * returns 0 for a missing key, so a fragment created without that key shows the first product.
     * getProductList, the expiry check and the expiry dialog all index the list with it.
     */
    private int position;
    /**
     * Only case 4 of setChatSupport sets this to true, and nothing in this class sets it back to
     * false. checkChatApi, getChatButtonID's success path and checkDownTime start agent polling
     * only while it is true.
     */
    private boolean isChatSupported;
    private Boolean isCreateCaseButtonPressed = false;
    private Sp_SeeOffersCallBackListener spSeeOffersCallBackListener;
    /**
     * Downtime flags read from the SDK init singleton or delivered to checkDownTime. Both default
     * to true, so the chat and phone rows count as up until a status has been read. They decide
     * whether each row is clickable, selected and coloured, and whether the click handlers do
     * anything.
     */
    private boolean isChatChannelAvailable = true;
    private boolean isPhoneChannelAvailable = true;
    private Sp_ProcessExecutionCallback processExecutionCallback;
    private String spMaintenanceURL;
    private Boolean isFragementOnCreateViewCalled = false;
    private View view;
    /**
     * Timer for agent-availability polling, where null means no timer has been set up.
     * checkDownTime starts polling only while this is null. stopTimerAndAgentAvailbilityCheck
     * cancels the timer and resets the field to null, while setUserVisibleHint cancels it without
     * clearing the field.
     */
    private Timer agentAvailabilityTimer = null;
    /**
     * Created empty in getIds. getContracts replaces its contents only when the list already holds
     * entries and the response is non-empty.
     */
    private List<Sp_ContractModel> contractDataList;
    /**
     * Last time the expiry dialog was recorded for this registration, read from SharedPreferences.
     * It is stored as the decimal string of System.currentTimeMillis().
     */
    private String entitlementTimeStamp;
    /**
     * Result of the latest availability poll. It is true only for the AgentsAvailable status and
     * false for NoAgentsAvailable, any other status, a failed check, a missing chat category or an
     * exception during setup.
     */
    private boolean isAgentAvailable;
    /**
     * Becomes true on the first successful poll result and stays true after that. Before it does,
     * a chat tap only shows the "looking for an available agent" snackbar instead of starting a
     * chat.
     */
    private boolean isAgentAvailabilityChecked = false;
    /**
     * Set to true when getChatButtonID succeeds. After that, checkChatApi skips the lookup and
     * goes straight to checkAgentAvailablity. A lookup error or exception sets it back to false,
     * so the next checkChatApi call runs the lookup again.
     */
    private boolean isChatApiHit;
    private boolean isCalled = false;
    /**
     * Limits the expiry check to once per fragment instance, even though onResume calls
     * showProductExpiryAlert every time the fragment resumes.
     */
    private boolean isEntitlementExpiryCheckExecuted = false;

    /**
     * fetchData runs before showProductExpiryAlert because the expiry check indexes the product
     * list with position, which fetchData reads from the arguments. Both calls return early while
     * context is still null.
     */
    @Override
    public void onResume() {
        super.onResume();

        fetchData();
        showProductExpiryAlert();

        // Drops any downtime listener registered elsewhere and registers this instance, so
        // checkDownTime callbacks reach the fragment that resumed most recently.
        if (Sp_SupportSDKInit.getInstance().getCheckDownTimeCallbackListener() != null) {
            Sp_SupportSDKInit.getInstance().setCheckDownTimeCallbackListener(null);
        }
        Sp_SupportSDKInit.getInstance().setCheckDownTimeCallbackListener(this);
        // Reads the current chat and phone availability straight from the singleton instead of
        // waiting for a checkDownTime callback. The rows fetchData drew a moment earlier still
        // reflect the previous values until the next setValues call.
        isChatChannelAvailable = Sp_SupportSDKInit.getInstance().getCheckDownTime().isChatSupportAvailable();
        isPhoneChannelAvailable = Sp_SupportSDKInit.getInstance().getCheckDownTime().isPhoneSupportAvailable();

        // Reload the products when the see-offers registration matches this product
        if (context != null && productItem != null && ((Sp_LandingActivity) context).getSeeOffersRegID() != null && ((Sp_LandingActivity) context).getSeeOffersRegID().equals(productItem.getRegistration_ID())) {
            // getProductList shows a progress dialog, re-fetches the products, replaces the
            // activity's list with the filtered response and re-renders this row set when the
            // shown serial number is in the response.
            getProductList();
        }
    }

    /**
     * When the page becomes visible, fetchData re-renders the rows. This does nothing before
     * onCreateView because context is still null. When the page is hidden, the polling timer is
     * cancelled but the field keeps pointing at it; a later checkChatApi → checkAgentAvailablity
     * call assigns a new Timer.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //Getting data
            fetchData();
        } else {
            //Stop the agent availability checks
            if (agentAvailabilityTimer != null) {
                agentAvailabilityTimer.cancel();
            }
        }
    }

    /**
     * The expiry check runs only when the activity is attached, the SDK's red-dot flag is on and
     * the check has not yet run in this instance. When the red-dot flag is off, nothing is shown
     * and the once-only flag stays false, so a later resume can still run the check.
     */
    private void showProductExpiryAlert() {
        if (getActivity() != null) {
            if (Sp_SupportSDKInit.getInstance().getCheckDownTime().isRedDotVisible()) {
                if (!isEntitlementExpiryCheckExecuted) {
                    isEntitlementExpiryCheckExecuted = true;
                    //Entitlement Time Stamp Check
                    implementEntitlementExpiryCondition();
                }
            } else {
                System.out.printf(TAG, "product expiry dialog will not be shown");
            }
        }
    }

    /**
     * Limits how often the expiry dialog appears for each registration ID, using a
     * SharedPreferences entry keyed by that ID whose value is a JSON map with the key
     * "entitlementTimeStamp". With no entry, the dialog is shown and the current time is saved. A
     * blank timestamp also shows the dialog and saves the current time. Otherwise the age returned
     * by Sp_Utility is compared with getDialogToBeVisible. For example, with a threshold of 7 a
     * difference of 10 shows the dialog and resets the time, while a difference of 3 re-saves the
     * map unchanged. Any exception is printed and swallowed.
     */
    private void implementEntitlementExpiryCondition() {
        try {
            if (context != null && ((Sp_LandingActivity) context).getProductList() != null && ((Sp_LandingActivity) context).getProductList().size() >= position) {
                Sp_CustomerGetProductModel getProductModel = ((Sp_LandingActivity) context).getProductList().get(position);
                String registrationId = getProductModel.getRegistration_ID();
                // Proceeds only when the product at position is flagged as expiring and has a
                // non-empty registration ID; any other product just logs that the entitlement is
                // not about to expire.
                if (getProductModel.getEntitlementExpiring() && registrationId != null && !registrationId.isEmpty()) {
                    //this means entitlement is expiring so check for timestamp
                    SharedPreferences preferences = context.getSharedPreferences(Sp_Constants.sp_key_shared_preferences, Context.MODE_PRIVATE);
                    String mapAsJsonString = preferences.getString(registrationId, null);
                    // The anonymous TypeToken subclass captures HashMap<String, String>, so Gson
                    // can rebuild the generic map from the stored JSON instead of returning raw
                    // types.
                    Type type = new TypeToken<HashMap<String, String>>() {
                    }.getType();
                    Gson gson = new Gson();
                    if (mapAsJsonString != null) {
                        //if data already exists
                        //but check for timestamp
                        HashMap<String, String> regIdAndTimeStampMap = gson.fromJson(mapAsJsonString, type);
                        if (regIdAndTimeStampMap != null) {
                            entitlementTimeStamp = regIdAndTimeStampMap.get("entitlementTimeStamp");
                            if (entitlementTimeStamp != null && !entitlementTimeStamp.trim().isEmpty()) {
                                int visibleInBackgroundTime = Sp_SupportSDKInit.getInstance().getCheckDownTime().getDialogToBeVisible();
                                // Long.valueOf throws on a stored value that is not numeric. The
                                // outer catch then skips both the dialog and the save, and the
                                // entry is left as it was.
                                int diff = Sp_Utility.validateDateWithCurrentDateAndGetDiffUsingTimeStamp(Sp_Utility.getDate(Long.valueOf(entitlementTimeStamp)));
                                if (diff > visibleInBackgroundTime) {
                                    showProductExpiryDialog();
                                    regIdAndTimeStampMap.put("entitlementTimeStamp", String.valueOf(System.currentTimeMillis()));
                                }
                            } else {
                                //means value is null or empty so put some data for the stored regID
                                showProductExpiryDialog();
                                regIdAndTimeStampMap.put("entitlementTimeStamp", String.valueOf(System.currentTimeMillis()));
                            }
                            // Reached from both timestamp branches, so the map is written back
                            // even when the difference was within the threshold and nothing
                            // changed. apply() queues the write and returns at once.
                            String regIdAndTimeStampMapAsJson = gson.toJson(regIdAndTimeStampMap);
                            SharedPreferences.Editor savePreferenceEditor = preferences.edit();
                            savePreferenceEditor.putString(registrationId, regIdAndTimeStampMapAsJson);
                            savePreferenceEditor.apply();
                        } else {
                            //just add timestamp for regID
                            HashMap<String, String> regIdAndTimeStampMap2 = new HashMap<>();
                            regIdAndTimeStampMap2.put("entitlementTimeStamp", String.valueOf(System.currentTimeMillis()));
                            String regIdAndTimeStampMapAsJson2 = gson.toJson(regIdAndTimeStampMap2);
                            SharedPreferences.Editor savePreferenceEditor = preferences.edit();
                            savePreferenceEditor.putString(registrationId, regIdAndTimeStampMapAsJson2);
                            savePreferenceEditor.apply();
                        }
                    } else {
                        //show entitlement dialog
                        showProductExpiryDialog();

                        //save new data [regID and timestamp]
                        HashMap<String, String> regIdAndTimeStampMap3 = new HashMap<>();
                        regIdAndTimeStampMap3.put("entitlementTimeStamp", String.valueOf(System.currentTimeMillis()));
                        String regIdAndTimeStampMapAsJson3 = gson.toJson(regIdAndTimeStampMap3);
                        SharedPreferences.Editor savePreferenceEditor = preferences.edit();
                        savePreferenceEditor.putString(registrationId, regIdAndTimeStampMapAsJson3);
                        savePreferenceEditor.apply();
                    }
                } else {
                    Sp_Utility.showErrorLog(TAG, "Entitlement is not about to expire");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a title-less, non-cancelable dialog over a transparent window, so it can only be
     * closed through its OK or see-offers buttons. The description joins four parts with spaces:
     * the about-to-expire prefix, the product's getChatDateDifference value, the days label and
     * the upgrade prompt. With a difference of 12, the text reads prefix, 12, days label, then the
     * upgrade text.
     */
    private void showProductExpiryDialog() {
        if (context != null) {
            Dialog productExpiryDialog = new Dialog(context);
            productExpiryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (productExpiryDialog.getWindow() != null) {
                productExpiryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            productExpiryDialog.setContentView(R.layout.sp_layout_product_expiry_dialog);
            productExpiryDialog.setCancelable(false);
            if (productExpiryDialog.isShowing()) {
                productExpiryDialog.dismiss();
            }
            productExpiryDialog.show();

            //Dialog Description
            CustomFontTextView tvDesc = productExpiryDialog.findViewById(R.id.description_expiry_content);
            // Reads the product from the activity's list by position again instead of using
            // productItem, so the day count follows the list the activity currently holds.
            Sp_CustomerGetProductModel getProductModel = ((Sp_LandingActivity) context).getProductList().get(position);
            String description = context.getString(R.string.sp_desc_entitlement_about_to_expire) + " " + getProductModel.getChatDateDifference() + " " +
                    context.getResources().getString(R.string.sp_days) + " " + context.getResources().getString(R.string.sp_text_please_upgrade_now_to_continue_service);
            tvDesc.setText(description);

            //Click event for ok button
            CustomFontTextView okButton = productExpiryDialog.findViewById(R.id.btn_ok_expiry_alert_dialog);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    productExpiryDialog.dismiss();
                }
            });

            //Click event for see offers button
            CustomFontTextView seeOffersButton = productExpiryDialog.findViewById(R.id.btn_see_offers_product_expiry);
            seeOffersButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // See offers dismisses this dialog, shows the fetch-info progress dialog and
                    // passes the product's serial number to the activity's launchPurchase. Nothing
                    // in this handler hides that progress dialog again.
                    productExpiryDialog.dismiss();
                    if (context != null) {
                        showDialog(context.getResources().getString(R.string.sp_dialog_fetch_info));
                        Sp_CustomerGetProductModel productItem = ((Sp_LandingActivity) context).getProductList().get(position);
                        if (productItem != null) {
                            String serialNumber = productItem.getSerial_Number();
                            ((Sp_LandingActivity) getActivity()).launchPurchase(serialNumber);
                        }
                    }
                }
            });
        }
    }

    /**
     * Refreshes everything from the activity. It copies the ticket list, then either registers
     * this instance as the downtime listener when none is set or copies the current flags. It then
     * loads the product at position and renders the rows through setValues before checkChatApi.
     * Nothing happens while context is null or the product list is empty, and without arguments
     * the productItem already held is reused.
     */
    private void fetchData() {
        if (context != null) {
            casesList = ((Sp_LandingActivity) context).getTicketList();
            if (Sp_SupportSDKInit.getInstance().getCheckDownTimeCallbackListener() == null) {
                Sp_SupportSDKInit.getInstance().setCheckDownTimeCallbackListener(this);
            } else {
                isChatChannelAvailable = Sp_SupportSDKInit.getInstance().getCheckDownTime().isChatSupportAvailable();
                isPhoneChannelAvailable = Sp_SupportSDKInit.getInstance().getCheckDownTime().isPhoneSupportAvailable();
            }
            if (((Sp_LandingActivity) context).getProductList() != null && !((Sp_LandingActivity) context).getProductList().isEmpty()) {
                if (getArguments() != null) {
                    position = getArguments().getInt(Sp_Constants.SP_ITEM_KEY_STRING);
                    productItem = ((Sp_LandingActivity) context).getProductList().get(position);
                }
                if (productItem != null) {
                    registrationId = productItem.getRegistration_ID();
                    serialNumber = productItem.getSerial_Number();
                    setValues();
                    checkChatApi();
                }
            }
        }
    }

    /**
     * Chooses the next step of the chat chain. Before a successful lookup it calls
     * handleChatSupportClick, which fetches the chat setup; afterwards it calls
     * checkAgentAvailablity directly, which assigns a new Timer. Nothing happens unless
     * setChatSupport has reached case 4 for some product.
     */
    public void checkChatApi() {
        if (isChatSupported) {
            if (!isChatApiHit) {
                handleChatSupportClick();
            } else {
                checkAgentAvailablity();
            }
        }
    }

    /**
     * Keeps the host as Sp_SeeOffersCallBackListener when it implements that interface. A host
     * that does not implement it leaves the field null, because the ClassCastException is caught
     * and printed.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            spSeeOffersCallBackListener = (Sp_SeeOffersCallBackListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * Detaches any previously inflated view from its parent, then always inflates a fresh layout
     * and binds it in getIds, which also sets context. If inflation throws, the exception is
     * printed and the previous view, or null on first use, is returned.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        try {
            view = inflater.inflate(R.layout.sp_layout_entitlements_fragment, container, false);
            getIds();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }


    /**
     * Stops polling whenever the fragment pauses. The next onResume goes through fetchData →
     * checkChatApi, which can create a new timer when the lookup has already succeeded.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopTimerAndAgentAvailbilityCheck();
    }

    /**
     * Stops polling and hides the shared progress dialog, so neither keeps running after the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimerAndAgentAvailbilityCheck();
        hideProgressDialog();
    }

    /**
     * purge removes cancelled tasks from the queue, cancel ends the timer thread, and setting the
     * field to null lets checkDownTime start polling again. A cancelled java.util.Timer cannot
     * accept new tasks, so later polling always uses a new Timer.
     */
    public void stopTimerAndAgentAvailbilityCheck() {
        if (agentAvailabilityTimer != null) {
            agentAvailabilityTimer.purge();
            agentAvailabilityTimer.cancel();
            agentAvailabilityTimer = null;
        }
    }

    /**
     * Renders the four rows on the UI thread. isAdded is checked before posting and again inside
     * the runnable, because a call from a background thread can run after the fragment has been
     * detached. From the main thread, runOnUiThread runs the block at once, so isChatSupported is
     * already updated when fetchData calls checkChatApi next.
     */
    private void setValues() {
        if (context != null && isAdded()) {
            ((Sp_LandingActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        setHwWarranty();
                        setChatSupport();
                        setPhoneSupport();
                        setOnlineSupport();
                    }
                }
            });
        }
    }

    /**
     * Maps Sp_Utility.validateEntitlementsValues(SupportOTSAvailable) to the online-case text and
     * stores the is_online_case_entitlements preference: true for codes 3 and 4, false for every
     * other code. Codes 0 and 1 show N/A, codes 2 and 5 show expired, code 6 shows the raw value,
     * and any other code shows N/A. All of these are red except code 6, which keeps the current
     * text colour.
     */
    private void setOnlineSupport() {
        if (context != null) {
            ((Sp_LandingActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (productItem != null) {
                        String swots = productItem.getSupportOTSAvailable();
                        String swotsExpiry = productItem.getSWOTSExpiry();
                        String swotsLifetime = productItem.getSWOTSLifetime();
                        int onlineSupport = Sp_Utility.validateEntitlementsValues(swots);
                        switch (onlineSupport) {
                            case 0:
                                tvOnlineCaseEntitlements.setText(R.string.sp_na_string);
                                tvOnlineCaseEntitlements.setTextColor(Color.RED);
                                Sp_SharedPreff.putBooleanValueInSharedPreference(context, "is_online_case_entitlements", false);
                                break;
                            case 1:
                                tvOnlineCaseEntitlements.setText(R.string.sp_na_string);
                                tvOnlineCaseEntitlements.setTextColor(Color.RED);
                                Sp_SharedPreff.putBooleanValueInSharedPreference(context, "is_online_case_entitlements", false);
                                break;
                            case 2:
                                tvOnlineCaseEntitlements.setText(R.string.sp_expired_string);
                                tvOnlineCaseEntitlements.setTextColor(Color.RED);
                                Sp_SharedPreff.putBooleanValueInSharedPreference(context, "is_online_case_entitlements", false);
                                break;
                            case 3:
                                Sp_SharedPreff.putBooleanValueInSharedPreference(context, "is_online_case_entitlements", true);
                                // Code 3 needs non-null lifetime and expiry values, with an expiry
                                // that is non-empty or fails isSecurityDateValid. Lifetime "1"
                                // with availability "1" shows the lifetime label. Availability "1"
                                // with lifetime "0" and an empty expiry shows the available label.
                                // Otherwise the expiry is shown through getSecurityDate, with the
                                // warning check, or through getSWChatExpiryDate when
                                // getSecurityDate returns empty.
                                if (swotsLifetime != null && swotsExpiry != null && (!swotsExpiry.isEmpty() || !Sp_Utility.isSecurityDateValid(swotsExpiry))) {
                                    if (swotsLifetime.equals("1") && swots.equals("1")) {
                                        tvOnlineCaseEntitlements.setText(R.string.sp_lifetime_string);
                                    } else if (swots != null && swots.equals("1") && swotsLifetime.equals("0") && swotsExpiry.isEmpty()) {
                                        tvOnlineCaseEntitlements.setText(R.string.sp_available_string);
                                    } else if (!Sp_Utility.getSecurityDate(swotsExpiry, "MMM dd, yyyy").isEmpty()) {
                                        showAlertsOnSupport(swots, otsProductWarning, Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowRedDotForOtSSupport(), swotsLifetime);
                                        tvOnlineCaseEntitlements.setText(Sp_Utility.getSecurityDate(swotsExpiry, "MMM dd, yyyy"));
                                    } else {
                                        tvOnlineCaseEntitlements.setText(Sp_Utility.getSWChatExpiryDate(swotsExpiry, "MMM dd, yyyy"));
                                    }
                                } else {
                                    tvOnlineCaseEntitlements.setText(R.string.sp_na_string);
                                    tvOnlineCaseEntitlements.setTextColor(Color.RED);
                                }
                                break;
                            case 4:
                                Sp_SharedPreff.putBooleanValueInSharedPreference(context, "is_online_case_entitlements", true);
                                // Code 4 shows the lifetime label when lifetime is "1"; otherwise
                                // it formats the availability value itself with
                                // getSWChatExpiryDate. The warning check runs after either
                                // outcome.
                                if (swotsLifetime != null && swotsLifetime.equals("1")) {
                                    tvOnlineCaseEntitlements.setText(R.string.sp_lifetime_string);
                                } else if (swots != null && !swots.isEmpty()) {
                                    tvOnlineCaseEntitlements.setText(Sp_Utility.getSWChatExpiryDate(swots, "MMM dd, yyyy"));
                                }
                                showAlertsOnSupport(swots, otsProductWarning, Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowRedDotForOtSSupport(), swotsLifetime);
                                break;
                            case 5:
                                Sp_SharedPreff.putBooleanValueInSharedPreference(context, "is_online_case_entitlements", false);
                                tvOnlineCaseEntitlements.setText(R.string.sp_expired_string);
                                tvOnlineCaseEntitlements.setTextColor(Color.RED);
                                break;
                            case 6:
                                Sp_SharedPreff.putBooleanValueInSharedPreference(context, "is_online_case_entitlements", false);
                                tvOnlineCaseEntitlements.setText(swots);
                                break;
                            default:
                                Sp_SharedPreff.putBooleanValueInSharedPreference(context, "is_online_case_entitlements", false);
                                tvOnlineCaseEntitlements.setText(R.string.sp_na_string);
                                tvOnlineCaseEntitlements.setTextColor(Color.RED);
                                break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Uses the same code mapping as the online row, but also sets whether phSupport is clickable
     * and selected. Rows that display an entitlement are clickable and selected only while
     * isPhoneChannelAvailable is true; while the channel is down they become unclickable and
     * unselected, with black text. Codes 0, 1, 2 and 5, code 6 and the default always leave
     * phSupport unclickable.
     */
    private void setPhoneSupport() {
        if (context != null) {
            ((Sp_LandingActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (productItem != null) {
                        String sWPhoneAvailable = productItem.getSupportPhoneAvailable();
                        String sWPhoneExpiry = productItem.getSWPhoneExpiry();
                        String SWPhoneLifetime = productItem.getSWPhoneLifetime();
                        int phnsUpport = Sp_Utility.validateEntitlementsValues(sWPhoneAvailable);
                        switch (phnsUpport) {
                            case 0:
                                tvPhoneSupport.setText(R.string.sp_na_string);
                                phSupport.setClickable(false);
                                tvPhoneSupport.setTextColor(Color.RED);
                                break;
                            case 1:
                                tvPhoneSupport.setText(R.string.sp_na_string);
                                tvPhoneSupport.setTextColor(Color.RED);
                                phSupport.setClickable(false);
                                break;
                            case 2:
                                phSupport.setClickable(false);
                                tvPhoneSupport.setText(R.string.sp_expired_string);
                                tvPhoneSupport.setTextColor(Color.RED);
                                break;
                            case 3:
                                // For example, lifetime "1" with availability "1" shows the
                                // lifetime label. Availability "1" with lifetime "0" and an empty
                                // expiry, or a null lifetime with an expiry that fails
                                // isSecurityDateValid, shows the available label. Any other
                                // combination reaches the date branch, and every branch first runs
                                // the warning check.
                                if (sWPhoneExpiry != null && (!sWPhoneExpiry.isEmpty() || !Sp_Utility.isSecurityDateValid(sWPhoneExpiry))) {
                                    if (SWPhoneLifetime != null && SWPhoneLifetime.equals("1") && sWPhoneAvailable != null && sWPhoneAvailable.equals("1")) {
                                        showAlertsOnSupport(sWPhoneAvailable, phoneProductWarning, Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowRedDotForPhoneSupport(), SWPhoneLifetime);
                                        setColorBasedOnTheme(tvPhoneSupport);
                                        tvPhoneSupport.setText(R.string.sp_lifetime_string);
                                        if (context != null) {
                                            if (isPhoneChannelAvailable) {
                                                setTextAsBold(phSupport);
                                                setColorBasedOnTheme(tvPhoneSupport);
                                                phSupport.setClickable(true);
                                            } else {
                                                disableTextAsBold(phSupport);
                                                tvPhoneSupport.setTextColor(context.getResources().getColor(R.color.sp_black));
                                                phSupport.setClickable(false);
                                            }
                                        }
                                    } else if ((sWPhoneAvailable != null && sWPhoneAvailable.equals("1") && SWPhoneLifetime != null && SWPhoneLifetime.equals("0") && sWPhoneExpiry.isEmpty()) || (SWPhoneLifetime == null && !Sp_Utility.isSecurityDateValid(sWPhoneExpiry))) {
                                        showAlertsOnSupport(sWPhoneAvailable, phoneProductWarning, Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowRedDotForPhoneSupport(), SWPhoneLifetime);
                                        tvPhoneSupport.setText(R.string.sp_available_string);
                                        if (context != null) {
                                            if (isPhoneChannelAvailable) {
                                                setTextAsBold(phSupport);
                                                phSupport.setClickable(true);
                                                setColorBasedOnTheme(tvPhoneSupport);
                                            } else {
                                                disableTextAsBold(phSupport);
                                                phSupport.setClickable(false);
                                                tvPhoneSupport.setTextColor(context.getResources().getColor(R.color.sp_black));
                                            }
                                        }
                                    } else {
                                        showAlertsOnSupport(sWPhoneAvailable, phoneProductWarning, Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowRedDotForPhoneSupport(), SWPhoneLifetime);
                                        if (isPhoneChannelAvailable) {
                                            setTextAsBold(phSupport);
                                            phSupport.setClickable(true);
                                            // When getSecurityDate returns null or empty for this
                                            // value, getSWChatExpiryDate formats it instead. Only
                                            // the getSecurityDate path recolours the text, and the
                                            // date is written only while the channel is up.
                                            String date = Sp_Utility.getSecurityDate(sWPhoneExpiry, "MMM dd, yyyy");
                                            if (date == null || date.isEmpty()) {
                                                tvPhoneSupport.setText(Sp_Utility.getSWChatExpiryDate(sWPhoneExpiry, "MMM dd, yyyy"));
                                            } else {
                                                tvPhoneSupport.setText(Sp_Utility.getSecurityDate(sWPhoneExpiry, "MMM dd, yyyy"));
                                                setColorBasedOnTheme(tvPhoneSupport);
                                            }
                                        } else {
                                            disableTextAsBold(phSupport);
                                            phSupport.setClickable(false);
                                            tvPhoneSupport.setTextColor(context.getResources().getColor(R.color.sp_black));
                                        }
                                    }
                                } else {
                                    phSupport.setClickable(false);
                                    tvPhoneSupport.setText(R.string.sp_na_string);
                                    tvPhoneSupport.setTextColor(Color.RED);
                                }
                                break;
                            case 4:
                                if (SWPhoneLifetime != null && SWPhoneLifetime.equals("1")) {
                                    tvPhoneSupport.setText(R.string.sp_lifetime_string);
                                    if (isPhoneChannelAvailable) {
                                        setTextAsBold(phSupport);
                                        phSupport.setClickable(true);
                                        setColorBasedOnTheme(tvPhoneSupport);
                                    } else {
                                        disableTextAsBold(phSupport);
                                        phSupport.setClickable(false);
                                        tvPhoneSupport.setTextColor(context.getResources().getColor(R.color.sp_black));
                                    }
                                } else if (sWPhoneAvailable != null && !sWPhoneAvailable.isEmpty()) {
                                    // Clickable is set before the channel flag is checked, and the
                                    // flag check that follows then sets the final clickable state.
                                    phSupport.setClickable(true);
                                    tvPhoneSupport.setText(Sp_Utility.getSWChatExpiryDate(sWPhoneAvailable, "MMM dd, yyyy"));

                                    if (isPhoneChannelAvailable) {
                                        setTextAsBold(phSupport);
                                        setColorBasedOnTheme(tvPhoneSupport);
                                        phSupport.setClickable(true);
                                    } else {
                                        disableTextAsBold(phSupport);
                                        phSupport.setClickable(false);
                                        tvPhoneSupport.setTextColor(context.getResources().getColor(R.color.sp_black));
                                    }
                                }
                                showAlertsOnSupport(sWPhoneAvailable, phoneProductWarning, Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowRedDotForPhoneSupport(), SWPhoneLifetime);
                                break;
                            case 5:
                                // Codes 5 and 6 and the default also make tvPhoneSupport itself
                                // unclickable, which the red cases 0, 1 and 2 do not.
                                tvPhoneSupport.setText(R.string.sp_expired_string);
                                phSupport.setClickable(false);
                                tvPhoneSupport.setTextColor(Color.RED);
                                tvPhoneSupport.setClickable(false);
                                break;
                            case 6:
                                tvPhoneSupport.setText(sWPhoneAvailable);
                                phSupport.setClickable(false);
                                tvPhoneSupport.setTextColor(Color.RED);
                                tvPhoneSupport.setClickable(false);
                                break;
                            default:
                                phSupport.setClickable(false);
                                tvPhoneSupport.setText(R.string.sp_na_string);
                                tvPhoneSupport.setTextColor(Color.RED);
                                tvPhoneSupport.setClickable(false);
                                break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Only toggles the view's selected state. How a selected view looks depends on the state
     * styling of that view, not on anything set here.
     */
    private void setTextAsBold(TextView text) {
        if (text != null)
            text.setSelected(true);
    }

    private void disableTextAsBold(TextView text) {
        if (text != null)
            text.setSelected(false);
    }

    /**
     * Switches on the integrating app name from the SDK singleton. Every branch, including the
     * default, applies sp_black, so the result is the same for any non-null name. When either the
     * name or context is null, the colour is left as it was.
     */
    private void setColorBasedOnTheme(CustomFontTextView text) {
        String integratingAppName = Sp_SupportSDKInit.getInstance().getIntegratingAppName();
        if (context != null && integratingAppName != null) {
            switch (integratingAppName) {
                case "NightHawk":
                    text.setTextColor(context.getResources().getColor(R.color.sp_black));
                    break;
                case "Insight":
                    text.setTextColor(context.getResources().getColor(R.color.sp_black));
                    break;
                case "Up":
                    text.setTextColor(context.getResources().getColor(R.color.sp_black));
                    break;
                case "Orbi":
                    text.setTextColor(context.getResources().getColor(R.color.sp_black));
                    break;
                default:
                    text.setTextColor(context.getResources().getColor(R.color.sp_black));
                    break;
            }
        }
    }

    /**
     * Uses the same code mapping for the chat row, setting chatSupport's clickability and
     * selection from isChatChannelAvailable. Case 4 is the only place isChatSupported becomes
     * true, which is what lets checkChatApi and checkDownTime begin the agent lookup and polling.
     */
    private void setChatSupport() {
        if (context != null) {
            ((Sp_LandingActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (productItem != null) {
                        String supportChatAvailable = productItem.getSupportChatAvailable();
                        String sWChatExpiry = productItem.getSWChatExpiry();
                        String swCahtLifetime = productItem.getSWChatLifetime();
                        int availableChatSupport = Sp_Utility.validateEntitlementsValues(supportChatAvailable);
                        switch (availableChatSupport) {
                            case 0:
                                tvChatSupport.setText(R.string.sp_na_string);
                                chatSupport.setClickable(false);
                                tvChatSupport.setTextColor(Color.RED);
                                break;
                            case 1:
                                tvChatSupport.setText(R.string.sp_na_string);
                                chatSupport.setClickable(false);
                                tvChatSupport.setTextColor(Color.RED);
                                break;
                            case 2:
                                chatSupport.setClickable(false);
                                tvChatSupport.setText(R.string.sp_expired_string);
                                tvChatSupport.setTextColor(Color.RED);
                                break;
                            case 3:
                                if (sWChatExpiry != null && (!sWChatExpiry.isEmpty() || !Sp_Utility.isSecurityDateValid(sWChatExpiry))) {
                                    if (swCahtLifetime != null && swCahtLifetime.equals("1") && supportChatAvailable != null && supportChatAvailable.equals("1")) {
                                        tvChatSupport.setText(R.string.sp_lifetime_string);
                                        if (isChatChannelAvailable) {
                                            setTextAsBold(chatSupport);
                                            chatSupport.setClickable(true);
                                            setColorBasedOnTheme(tvChatSupport);
                                        } else {
                                            chatSupport.setClickable(false);
                                            disableTextAsBold(chatSupport);
                                            // When the channel is down on the lifetime branch, the
                                            // text turns sp_brandGrayDark; the other channel-down
                                            // branches use sp_black.
                                            tvChatSupport.setTextColor(context.getResources().getColor(R.color.sp_brandGrayDark));
                                        }
                                    } else if (supportChatAvailable != null && supportChatAvailable.equals("1") && swCahtLifetime != null && swCahtLifetime.equals("0") && sWChatExpiry.isEmpty()) {
                                        tvChatSupport.setText(R.string.sp_available_string);
                                        if (isChatChannelAvailable) {
                                            setTextAsBold(chatSupport);
                                            chatSupport.setClickable(true);
                                            setColorBasedOnTheme(tvChatSupport);
                                        } else {
                                            disableTextAsBold(chatSupport);
                                            chatSupport.setClickable(false);
                                            tvChatSupport.setTextColor(context.getResources().getColor(R.color.sp_black));
                                        }
                                    } else {
                                        // Date branch: the text is first set from getSecurityDate,
                                        // or from getSWChatExpiryDate when that is empty. With the
                                        // channel up, a non-empty security date is written again.
                                        // With the channel down, the getSWChatExpiryDate form
                                        // replaces it, and the row becomes unclickable and
                                        // unselected.
                                        showAlertsOnSupport(supportChatAvailable, chatProductWarning, Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowRedDotForChatSupport(), swCahtLifetime);
                                        setTextAsBold(chatSupport);
                                        setColorBasedOnTheme(tvChatSupport);

                                        String securityDate = Sp_Utility.getSecurityDate(sWChatExpiry, "MMM dd, yyyy");
                                        if (securityDate == null || securityDate.isEmpty()) {
                                            String chatDate = Sp_Utility.getSWChatExpiryDate(sWChatExpiry, "MMM dd, yyyy");
                                            tvChatSupport.setText(chatDate);
                                        } else {
                                            tvChatSupport.setText(Sp_Utility.getSecurityDate(sWChatExpiry, "MMM dd, yyyy"));
                                        }

                                        if (isChatChannelAvailable) {
                                            if (!Sp_Utility.getSecurityDate(sWChatExpiry, "MMM dd, yyyy").isEmpty()) {
                                                tvChatSupport.setText(Sp_Utility.getSecurityDate(sWChatExpiry, "MMM dd, yyyy"));
                                            }
                                            setTextAsBold(chatSupport);
                                            chatSupport.setClickable(true);
                                            setColorBasedOnTheme(tvChatSupport);
                                        } else {
                                            String chatDate = Sp_Utility.getSWChatExpiryDate(sWChatExpiry, "MMM dd, yyyy");
                                            tvChatSupport.setText(chatDate);
                                            disableTextAsBold(chatSupport);
                                            chatSupport.setClickable(false);
                                            tvChatSupport.setTextColor(context.getResources().getColor(R.color.sp_black));
                                        }
                                    }
                                } else {
                                    chatSupport.setClickable(false);
                                    tvChatSupport.setText(R.string.sp_na_string);
                                    tvChatSupport.setTextColor(Color.RED);

                                }
                                break;
                            case 4:
                                // Code 4 is the one path that enables the chat chain. Once this
                                // flag is set it stays set for the fragment instance, even if a
                                // later render maps to another code.
                                isChatSupported = true;
                                if (swCahtLifetime != null && swCahtLifetime.equals("1")) {
                                    tvChatSupport.setText(context.getResources().getString(R.string.sp_lifetime_string));
                                    if (isChatChannelAvailable) {
                                        setTextAsBold(chatSupport);
                                        chatSupport.setClickable(true);
                                        setColorBasedOnTheme(tvChatSupport);
                                    } else {
                                        disableTextAsBold(chatSupport);
                                        chatSupport.setClickable(false);
                                        tvChatSupport.setTextColor(context.getResources().getColor(R.color.sp_black));
                                    }
                                } else if (supportChatAvailable != null && !supportChatAvailable.isEmpty()) {
                                    tvChatSupport.setText(Sp_Utility.getSWChatExpiryDate(supportChatAvailable, "MMM dd, yyyy"));
                                    if (isChatChannelAvailable) {
                                        setTextAsBold(chatSupport);
                                        chatSupport.setClickable(true);
                                        setColorBasedOnTheme(tvChatSupport);
                                    } else {
                                        disableTextAsBold(chatSupport);
                                        chatSupport.setClickable(false);
                                        tvChatSupport.setTextColor(context.getResources().getColor(R.color.sp_black));
                                    }
                                }
                                showAlertsOnSupport(supportChatAvailable, chatProductWarning, Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowRedDotForChatSupport(), swCahtLifetime);
                                break;
                            case 5:
                                tvChatSupport.setText(R.string.sp_expired_string);
                                chatSupport.setClickable(false);
                                tvChatSupport.setTextColor(Color.RED);
                                tvChatSupport.setClickable(false);

                                break;
                            case 6:
                                tvChatSupport.setText(supportChatAvailable);
                                chatSupport.setClickable(false);
                                tvChatSupport.setTextColor(Color.RED);
                                tvChatSupport.setClickable(false);

                                break;
                            default:
                                chatSupport.setClickable(false);
                                tvChatSupport.setText(R.string.sp_na_string);
                                tvChatSupport.setTextColor(Color.RED);
                                tvChatSupport.setClickable(false);

                                break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows a warning icon only when all of the following hold: the SDK's red-dot flag is on, the
     * per-channel showRedDot flag is on, the value passes isSecurityDateValid, the difference lies
     * between 1 and getDialogToBeVisible, and lifeTime is "0". For example, with a threshold of
     * 30, a difference of 12 and lifetime "0" the icon is visible, while a difference of 0 or 31,
     * or lifetime "1", hides it. A null or empty value leaves the difference at 0, so the icon is
     * hidden.
     */
    private void showAlertsOnSupport(String swContractVstatus, CustomFontTextView productWarning,
                                     boolean showRedDot, String lifeTime) {
        if (context != null) {
            ((Sp_LandingActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int diff = 0;
                    //If (warranty display condition) && (alert condition) then show warning else hide warning
                    if (Sp_SupportSDKInit.getInstance().getCheckDownTime().isRedDotVisible()) {
                        //Checking is the entitlement is expiring/expired
                        if (swContractVstatus != null && !swContractVstatus.isEmpty()) {
                            diff = Sp_Utility.validateDateWithCurrentDateAndGetDiff(swContractVstatus);
                        }

                        int dialogToBeVisible = Sp_SupportSDKInit.getInstance().getCheckDownTime().getDialogToBeVisible();
                        if (diff > 0 && diff <= dialogToBeVisible && Sp_Utility.isSecurityDateValid(swContractVstatus) && showRedDot) {
                            if (lifeTime != null && !lifeTime.isEmpty() && lifeTime.equals("0")) {
                                productWarning.setVisibility(View.VISIBLE);
                            } else {
                                productWarning.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            productWarning.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        productWarning.setVisibility(View.INVISIBLE);
                    }

                    // After each update, the fragment in R.id.container, when it is a
                    // Sp_RegProductDetailBottomFragment, recomputes its notification state from
                    // the icons just set.
                    Fragment currentFragment = ((Sp_LandingActivity) context).getSupportFragmentManager().findFragmentById(R.id.container);
                    if (currentFragment != null && currentFragment instanceof Sp_RegProductDetailBottomFragment) {
                        Sp_RegProductDetailBottomFragment fragment = ((Sp_RegProductDetailBottomFragment) currentFragment);
                        fragment.updateNotification();
                    }
                }
            });
        } else {
            Sp_Utility.showErrorLog(TAG, "showAlertsOnSupport: context null");
        }
    }

    /**
     * Shows the lifetime label when both dates pass isSecurityDateValid and
     * Sp_Utility.getDifference between expiry and purchase is at least 9999; for example 10000
     * gives the lifetime label and 365 gives the formatted expiry. Otherwise it shows the
     * getSecurityDate form with a warning check, or the raw expiry string when formatting returns
     * empty. A null expiry, or an empty one that fails validation, shows N/A.
     */
    private void setHwWarranty() {
        if (productItem != null) {
            int dayDiff = (int) Sp_Utility.getDifference(productItem.getHwExpiry(), productItem.getPurchase_Date());

            if (productItem.getHwExpiry() != null && (!productItem.getHwExpiry().isEmpty() || Sp_Utility.isSecurityDateValid(productItem.getHwExpiry()))) {
                if (Sp_Utility.isSecurityDateValid(productItem.getHwExpiry()) && productItem.getPurchase_Date() != null &&
                        Sp_Utility.isSecurityDateValid(productItem.getPurchase_Date()) && dayDiff >= 9999) {
                    tvHwWarranty.setText(R.string.sp_lifetime_string);
                } else {
                    String date = Sp_Utility.getSecurityDate(productItem.getHwExpiry(), "MMM dd, yyyy");
                    if (date != null && !date.isEmpty()) {
                        tvHwWarranty.setText(Sp_Utility.getSecurityDate(productItem.getHwExpiry(), "MMM dd, yyyy"));
                        // With lifeTime passed as "1", the test for "0" in showAlertsOnSupport
                        // does not match, so this call sets hwProductWarning to INVISIBLE and
                        // refreshes the parent's notification.
                        showAlertsOnSupport(productItem.getHwExpiry(), hwProductWarning,
                                Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowRedDotForHwWarranty(), "1");
                    } else {
                        tvHwWarranty.setText(productItem.getHwExpiry());
                    }
                }
            } else {
                tvHwWarranty.setText(R.string.sp_na_string);
            }
        }
    }

    /**
     * Binds the inflated layout's views and click handlers and sets context and
     * processExecutionCallback. onCreateView calls it immediately after inflating, and every
     * method that later touches these views depends on it having run. The arrow drawables are
     * tinted with a LightingColorFilter that uses sp_black as both multiply and add colour.
     */
    private void getIds() {
        context = getActivity();
        processExecutionCallback = this;

        //Setting icons' color according to theme
        if (context != null) {
            Drawable upArrow = context.getResources().getDrawable(R.drawable.sp_ic_arrow_up_black);
            Drawable downArrow = context.getResources().getDrawable(R.drawable.sp_ic_arrow_down_black);
            LightingColorFilter colorFilterIcons = new LightingColorFilter(context.getResources().getColor(R.color.sp_black), context.getResources().getColor(R.color.sp_black));
            upArrow.setColorFilter(colorFilterIcons);
            downArrow.setColorFilter(colorFilterIcons);
        }
        phSuppDesView = view.findViewById(R.id.v_phone_support_des);
        chatSupport = view.findViewById(R.id.chat_support);
        phSupport = view.findViewById(R.id.ph_support);
        hwProductWarning = view.findViewById(R.id.hw_product_warning);
        tvHwWarranty = view.findViewById(R.id.tv_hw_warranty);
        tvChatSupport = view.findViewById(R.id.tv_chat_support);
        rl_chat_support = view.findViewById(R.id.rl_chat_support);
        rl_phone_support = view.findViewById(R.id.rl_phone_support);
        //chat support click event
        chatSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing while the chat channel is down. Otherwise it records an
                // Sp_ChatSupport start event and checks for an open chat session before starting a
                // new chat.
                if (isChatChannelAvailable) {
                    Sp_Utility.addGlassBoxEvents("Sp_ChatSupport", "Started", null);
                    checkChatActiveSession();
                }
            }
        });
        tvPhoneSupport = view.findViewById(R.id.tv_phone_support);
        //phone support click event
        phSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing while the phone channel is down. Otherwise the button is
                // disabled for a second, and the case dialog opens when the device is online;
                // offline, a connectivity toast is shown instead.
                if (isPhoneChannelAvailable) {
                    disableButtonClick();

                    if (Sp_Utility.isConnectingToInternet(context)) {
                        Sp_Utility.addGlassBoxEvents("Sp_PhoneSupport", "Started", null);
                        createNewCasePhoneSupportDialog();
                    } else {
                        Sp_Utility.showToastMsg(context, getResources().getString(R.string.sp_internet_check_msg));
                    }
                }
            }
        });
        tvOnlineCaseEntitlements = view.findViewById(R.id.tv_online_case_entitlements);
        isFragementOnCreateViewCalled = true;
        chatProductWarning = view.findViewById(R.id.chat_product_warning);
        phoneProductWarning = view.findViewById(R.id.phone_product_warning);
        otsProductWarning = view.findViewById(R.id.ots_product_warning);
        contractDataList = new ArrayList<Sp_ContractModel>();
    }

    /**
     * Re-enables phSupport 1000 ms later through a Handler on the current thread's looper, which
     * is the main looper because this runs from a click. Taps within that second are ignored. The
     * re-enable is skipped when the activity is gone or finishing.
     */
    private void disableButtonClick() {
        phSupport.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    phSupport.setEnabled(true);
                }
            }
        }, 1000);
    }

    /**
     * The progress dialog is shared through Sp_Utility and is hidden only while the activity is
     * still alive.
     */
    private void hideProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Sp_Utility.hideProgressDialog();
        }
    }

    /**
     * An open-chat flag in SharedPreferences takes priority: the info dialog is shown and no new
     * chat starts. Otherwise, before the first poll result the "looking for an available agent"
     * snackbar appears. After that, the method either calls initiateChat when agents are available
     * or shows the "no agents available" snackbar.
     */
    private void checkChatActiveSession() {
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences(Sp_Constants.sp_key_shared_preferences, Context.MODE_PRIVATE);
            boolean isChatOpen = preferences.getBoolean(Sp_Constants.SP_IS_CHAT_OPEN, false);
            if (isChatOpen) {
                showChatInfoDialog(context, Sp_Constants.SP_CHAT_INFO_TITLE, Sp_Constants.SP_CHAT_INFO_MSG);
                return;
            }
        }
        Sp_Utility.showErrorLog(TAG, "isAgentAvailableApiHit : " + isAgentAvailabilityChecked + ", " +
                "isAgentAvailable : " + isAgentAvailable);
        // isAgentAvailabilityChecked also means chatConfigurationBuilder and chatInfoModel were
        // set, because a poll result can only arrive after checkAgentAvailablity has built both.
        if (isAgentAvailabilityChecked) {
            if (isAgentAvailable) {
                initiateChat();
            } else {
                Sp_Utility.createSnackBar(context, requireActivity().findViewById(android.R.id.content), getString(R.string.sp_no_agents_avaialble));
            }
        } else {
            Sp_Utility.createSnackBar(context, requireActivity().findViewById(android.R.id.content), getString(R.string.sp_looking_available_agent));
        }
    }

    /**
     * Builds the non-cancelable phone-support case dialog and binds its views to the fields
     * etSubject, etMessage, tilSubject, tilMessage, bt_send and iv_close. validateData,
     * createCase, enableViews and disableView use those fields afterwards, so this method must run
     * before any of them. Each call creates a new Dialog and rebinds the fields, so the previous
     * dialog's input is not carried over.
     */
    private void createNewCasePhoneSupportDialog() {
        if (context != null && getActivity() != null && !getActivity().isFinishing()) {
            //Creating new dialog
            phnDialogCreateCase = new Dialog(context);
            phnDialogCreateCase.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (phnDialogCreateCase.getWindow() != null) {
                phnDialogCreateCase.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            phnDialogCreateCase.setContentView(R.layout.sp_layout_create_new_case_for_phn_support);
            phnDialogCreateCase.setCancelable(false);     // dialog cancel false

            //If dialog already showing then dismiss the dialog
            if (phnDialogCreateCase != null && phnDialogCreateCase.isShowing()) {
                phnDialogCreateCase.dismiss();
            }
            phnDialogCreateCase.show();

            iv_close = phnDialogCreateCase.findViewById(R.id.iv_close);
            etMessage = phnDialogCreateCase.findViewById(R.id.et_message);
            tilMessage = phnDialogCreateCase.findViewById(R.id.til_message);
            tilMessage.setHintAnimationEnabled(false);          //to disable animation when change to error msg
            etSubject = phnDialogCreateCase.findViewById(R.id.et_subject);

            // The subject is capped at 50 characters by LengthFilter and also passes through
            // Sp_Utility.EMOJI_FILTER. The message field gets no filter, so its length is checked
            // by the watcher and by validateData instead.
            InputFilter[] SubjectFilterArray = new InputFilter[2];
            SubjectFilterArray[0] = new InputFilter.LengthFilter(50);
            SubjectFilterArray[1] = Sp_Utility.EMOJI_FILTER;
            etSubject.setFilters(SubjectFilterArray);

            tilSubject = phnDialogCreateCase.findViewById(R.id.til_subject);
            tilSubject.setHintAnimationEnabled(false);                      //to disable animation when change to error msg

            tvCaseDialogTitle = phnDialogCreateCase.findViewById(R.id.tv_case_dialog_title);

            //Changing Title of Create Case Dialog to Contact Support
            int strContactSupportRes = R.string.sp_contact_support;
            tvCaseDialogTitle.setText(strContactSupportRes);

            bt_send = phnDialogCreateCase.findViewById(R.id.phn_support_btn_send);

            TextView phnDesc = phnDialogCreateCase.findViewById(R.id.case_create_desc);
            String desc = context.getResources().getString(R.string.sp_phone_support_msg);

            //Changing Title of Create Case Dialog to Contact Support
            tvCaseDialogTitle.setText(context.getResources().getString(strContactSupportRes));
            phnDesc.setText(desc);

            //Making subject field show keyboard when this dialog is showing
            etSubject.setShowSoftInputOnFocus(true);

            etMessage.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A leading space clears the whole field, not just the space. The setText call
                    // re-enters this watcher with empty text, which then clears the error. For
                    // example, pasting " abc" leaves the message field empty.
                    if (s.toString().startsWith(" ")) {
                        etMessage.setText("");
                    }
                    // The message has no input filter, so its length is reported through this
                    // error and refused by validateData, not cut.
                    if (s.toString().length() > 1001) {
                        // A message of 1001 characters passes; from 1002 characters onward each
                        // further edit sets the max-length error and records another
                        // Sp_PhoneSupport failure event.
                        Sp_Utility.addGlassBoxEvents("Sp_PhoneSupport", "Failure", "Phone case creation validation failed");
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
                    // Same rule as the message field: a leading space empties the subject, and the
                    // re-entered watcher call clears the error.
                    if (s.toString().startsWith(" ")) {
                        etSubject.setText("");
                    }
                    if (s.toString().length() > 51) {
                        Sp_Utility.addGlassBoxEvents("Sp_PhoneSupport", "Failure", "Phone case creation validation failed");
                        tilSubject.setError(getString(R.string.sp_subject_max_length_msg));
                    } else {
                        tilSubject.setError("");
                    }
                }
            });

            //closing dialog on click
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing records a failure event and dismisses the dialog. The typed text is
                    // lost, because the next open builds a new dialog.
                    Sp_Utility.addGlassBoxEvents("Sp_PhoneSupport", "Failure", "User is not interested to create a phone case");
                    isCreateCaseButtonPressed = false;
                    phnDialogCreateCase.dismiss();
                }
            });

            //Click listeners
            bt_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //This will hide keyboard from user screen
                    if (context != null) {
                        // Hides the keyboard using the subject field's window token, which belongs
                        // to the dialog window that holds both inputs.
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null)
                            imm.hideSoftInputFromWindow(etSubject.getWindowToken(), 0);
                    }
                    isCreateCaseButtonPressed = false;
                    // An invalid form re-enables the inputs. A missing registration ID or serial
                    // number shows the generic error toast, and no network shows the connectivity
                    // toast. Only a valid form sent while online reaches createCase, with
                    // isPhSupport set to true.
                    if (validateData()) {
                        if (registrationId != null && !registrationId.isEmpty() && serialNumber != null && !serialNumber.isEmpty()) {
                            if (context != null && Sp_Utility.isNetworkAvailable(context)) {
                                createCase(null, null, true, phnDialogCreateCase,
                                        etSubject.getText().toString().trim(),
                                        etMessage.getText().toString().trim(),
                                        "phonecase", "Phone");
                            } else {
                                Sp_Utility.createToast(context, getString(R.string.sp_internet_check_msg));
                            }
                        } else {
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
     * Runs all three checks without stopping early, so an empty subject and an empty message can
     * both show errors at once. Emptiness is tested on trimmed text, but the length limit uses the
     * untrimmed length: 1001 characters pass and 1002 fail.
     */
    private boolean validateData() {
        boolean check = true;
        if (etSubject.getText().toString().trim().isEmpty()) {
            Sp_Utility.addGlassBoxEvents("Sp_PhoneSupport", "Failure", "Phone case creation validation failed");
            tilSubject.setError(getString(R.string.sp_subject_empty_velidation));
            check = false;
        }
        if (etMessage.getText().toString().trim().isEmpty()) {
            Sp_Utility.addGlassBoxEvents("Sp_PhoneSupport", "Failure", "Phone case creation validation failed");
            tilMessage.setError(getString(R.string.sp_message_empty_velidation));
            check = false;
        }
        if (etMessage.getText().toString().length() > 1001) {
            tilMessage.setError(getString(R.string.sp_case_message_max_length));
            check = false;
        }
        return check;
    }

    /**
     * On OK, check value 1 retries the chat lookup through handleChatSupportClick; any other value
     * reopens the phone case dialog. Cancel only dismisses.
     */
    private void showInternetNotAvailableDialog(int check) {
        if (context != null) {
            Sp_Utility.showOkCancelDialog(context,
                    getString(R.string.sp_connection_failed),
                    getString(R.string.sp_connection_failed_desc),
                    true,
                    "", "",
                    new Sp_OkCancelCallbackInterface() {
                        @Override
                        public void onOkClick(Dialog dialog) {
                            if (dialog.isShowing())
                                dialog.dismiss();
                            if (check == 1) {
                                handleChatSupportClick();
                            } else {
                                createNewCasePhoneSupportDialog();
                            }
                        }

                        @Override
                        public void onCancelClick(Dialog dialog) {
                            if (dialog.isShowing())
                                dialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Entry point of the chat chain. When online, it sets source and calls getChatButtonID. When
     * offline, it shows the retry dialog with check value 1, whose OK calls this method again.
     */
    private void handleChatSupportClick() {
        if (context != null) {
            if (Sp_Utility.isConnectingToInternet(context)) {
                source = true;
                if (Sp_Utility.isConnectingToInternet(context)) {
                    getChatButtonID();
                } else {
                    Sp_Utility.createToast(context, getString(R.string.sp_internet_check_msg));
                }
            } else {
                showInternetNotAvailableDialog(1);
            }
        }
    }

    /**
     * Helper method to show the chat information dialog
     *
     * @param context: context used to build the dialog
     * @param title:   title of dialog
     * @param message: message of dialog
     */
    private void showChatInfoDialog(@NonNull Context context, @NonNull String title,
                                    String message) {
        // The message is set only when both the stored serial number and the chat product name
        // exist. It is formatted as the message, a blank line, then a serial line and a model
        // line. When either value is missing, the dialog shows only the title, if that is not
        // blank, and the OK button.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            //Adding serialNumber in message
            if (this.context != null) {
                SharedPreferences preferences = this.context.getSharedPreferences(Sp_Constants.sp_key_shared_preferences, Context.MODE_PRIVATE);
                String serialNumber = preferences.getString(Sp_Constants.sp_key_serial_number, null);
                String chatProductName = preferences.getString(Sp_Constants.sp_chat_product_name, null);
                if (serialNumber != null && chatProductName != null) {
                    builder.setMessage(String.format("%s\n\n%s %s\n%s %s", message, getString(R.string.sp_serial_title), serialNumber,
                            getString(R.string.sp_model_case), chatProductName));
                }
            }
            if (title.trim().length() != 0) {
                builder.setTitle(title);
            }
            builder.setPositiveButton(context.getString(android.R.string.ok), new DialogInterface.
                    OnClickListener() {
                @Override
                public void onClick(@NonNull DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            Dialog dialog = builder.create();
            // Not cancelable, so the OK button is the only way to close it.
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Helper method to create a support case for the selected product
     *
     * @param configurationBuilder: ChatConfiguration.Builder.class
     * @param chatInfoModel:        Sp_ChatInfoModel.class
     */
    private void createCase(ChatConfiguration.Builder configurationBuilder, Sp_ChatInfoModel chatInfoModel, boolean isPhSupport,
                            @NonNull Dialog dialog, String subject, String message, String assignAgent, String source) {
        // Acts only when context is set, the device is online and productItem is present. It
        // disables the form, shows the button spinner and posts the JSON body with the token from
        // getOcToken. On success with isPhSupport it continues to getContactInfo using the new
        // case ID; without isPhSupport it calls initiateChat. Every failure path re-enables the
        // inputs and stops the spinner.
        try {
            if (context != null) {
                if (Sp_Utility.isConnectingToInternet(context)) {
                    disableView();
                    bt_send.showProgress(true);
                    if (context != null && productItem != null) {
                        // The body carries the registration ID, the message as the summary, the
                        // subject as the problem, the serial number, and the integrating app name
                        // followed by "App" as the originating source. assign_to, source and the
                        // other tags are fixed literals.
                        JsonObject info = new JsonObject();
                        info.addProperty("registration_id", productItem.getRegistration_ID());
                        info.addProperty("summary", message);
                        info.addProperty("problem", subject);
                        info.addProperty("cause", "");
                        info.addProperty("notes", "N/A");
                        info.addProperty("assign_to", "phonecase");
                        info.addProperty("queue_id", "");
                        info.addProperty("source_tag", "App-Support-v3");
                        info.addProperty("orignating_source", Sp_SupportSDKInit.getInstance().getIntegratingAppName() + "App");
                        info.addProperty("serial_number", serialNumber);
                        info.addProperty("source", "Phone");

                        String token = Sp_SupportSDKInit.getInstance().getOcToken();
                        Call<Sp_CreateCaseResponse> createCall = Sp_NetgearRetrofitClient.getClient().create(SP_APIInterface.class).createCase(info, token);
                        createCall.enqueue(new Callback<Sp_CreateCaseResponse>() {
                            @Override
                            public void onResponse(@NonNull Call<Sp_CreateCaseResponse> call, @NonNull Response<Sp_CreateCaseResponse> response) {
                                // A missing response body or meta block counts as a failure: the
                                // inputs become editable again and the spinner stops, with no
                                // toast.
                                if (response == null || response.body() == null || response.body().getMeta() == null) {
                                    Sp_Utility.addGlassBoxEvents("Sp_PhoneSupport", "Failure", "Something went wrong please try again later");
                                    enableViews();
                                    bt_send.showProgress(false);
                                    return;
                                }
                                Sp_Utility.parseApiResult(context, response.body().getMeta(), new Sp_OcApi_responseHandler() {
                                    @Override
                                    public void onSuccess(String msg) {
                                        Sp_Utility.addGlassBoxEvents("Sp_CreateCase", "Success", null);
                                        if (isPhSupport) { //calling the actual phone support
                                            disableView();
                                            // caseId is set before getContactInfo runs, because
                                            // showPhoneSummaryDialog prints it once the contact
                                            // info arrives.
                                            caseId = response.body().getData().getCaseID();
                                            getContactInfo(caseId, Sp_SupportSDKInit.getInstance().getCountryCode());
                                        } else {
                                            initiateChat();
                                        }
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        // The event text comes from parseApiResultForAppsee on the
                                        // same meta block, and the toast appears only when msg is
                                        // non-empty.
                                        Sp_Utility.addGlassBoxEvents("Sp_PhoneSupport", "Failure", Sp_Utility.parseApiResultForAppsee(context, response.body().getMeta()));

                                        enableViews();
                                        bt_send.showProgress(false);
                                        if (msg != null && !msg.isEmpty()) {
                                            Sp_Utility.createToast(context, msg);
                                        }
                                    }

                                    @Override
                                    public void onTokenExpire(String msg) {
                                        Sp_Utility.addGlassBoxEvents("Sp_PhoneSupport", "Failure", Sp_Utility.getLocalizedResources("sp_error_9025", context));
                                        enableViews();
                                        bt_send.showProgress(false);
                                        // The token-expiry message goes to the host's
                                        // invalidTokenCallback only while the activity is alive,
                                        // the message is non-empty and a callback listener is
                                        // registered.
                                        if (getActivity() == null || getActivity().isFinishing()) {
                                            return;
                                        }
                                        if (msg != null && !msg.isEmpty()) {
                                            if (Sp_SupportSDKInit.getInstance().getCallbackListener() != null) {
                                                Sp_SupportSDKInit.getInstance().getCallbackListener().invalidTokenCallback(msg);
                                            }
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure(@NonNull Call<Sp_CreateCaseResponse> call, @NonNull Throwable t) {
                                Sp_Utility.addGlassBoxEvents("Sp_PhoneSupport", "Failure", t.getMessage());
                                enableViews();
                                bt_send.showProgress(false);
                                // A network failure also hides the shared progress dialog and
                                // toasts the error text produced by networkErrorHandler.
                                hideProgressDialog();
                                Sp_Utility.createToast(context, Sp_Utility.networkErrorHandler(context, t));
                            }
                        });
                    }
                } else {
                    //Glassbox event for support
                    Sp_Utility.addGlassBoxEvents("Sp_PhoneSupport", "Failure", "No Internet");
                    // When the device is offline, the inputs are restored. noInternetAction toasts
                    // only if the chat flow had set source.
                    enableViews();
                    bt_send.showProgress(false);
                    noInternetAction();
                }
            }
        } catch (Exception e) {
            // Synchronous exceptions are recorded as a failure event, and the button and inputs
            // are restored in the same way as a failed response.
            Sp_Utility.addGlassBoxEvents("Sp_PhoneSupport", "Failure", e.getMessage());

            e.printStackTrace();
            bt_send.showProgress(false);
            enableViews();
        }
    }

    /**
     * Counterpart of disableView. Both assume the case dialog's views are bound. After
     * showPhoneSummaryDialog rebinds it, iv_close points at the summary dialog's close view.
     */
    private void enableViews() {
        etMessage.setEnabled(true);
        etSubject.setEnabled(true);
        bt_send.setEnabled(true);
        iv_close.setEnabled(true);
        Sp_Utility.removeButtonAlpha(bt_send);
    }

    /**
     * Runs Sp_AsyncGetChatButtonID with the registration ID and the device language. On success,
     * and only while the fragment still has a view, it sets isChatApiHit and stores chatInfoModel.
     * Polling then starts when both the chat channel and chat support flags allow it. The listener
     * is cleared after the first result, so the task no longer refers to this fragment.
     */
    private void getChatButtonID() {
        if (context != null) {
            try {
                Sp_AsyncGetChatButtonID asyncGetChatButtonID = new Sp_AsyncGetChatButtonID(registrationId, context.getResources().getConfiguration().locale.getLanguage());
                asyncGetChatButtonID.setListener(new Sp_ICallBackResult.AsyncTaskListener() {
                    @Override
                    public void onPostExecuteConcluded(@Nullable Object object) {
                        // A null result, or a fragment whose view is gone, skips parsing, and
                        // isChatApiHit keeps its previous value.
                        if (object != null && getView() != null) {
                            Sp_BaseModel response = (Sp_BaseModel) object;
                            Sp_Utility.parseApiResult(context, response.getMetaSpsdk(), new Sp_OcApi_responseHandler() {
                                @Override
                                public void onSuccess(String msg) {
                                    isChatApiHit = true;
                                    // Network is checked again after the lookup. When offline at
                                    // this point, nothing is stored and only a toast appears,
                                    // although isChatApiHit has already become true.
                                    if (Sp_Utility.isNetworkAvailable(context)) {
                                        chatInfoModel = (Sp_ChatInfoModel) response.getData();
                                        if (isChatChannelAvailable && isChatSupported) {
                                            checkAgentAvailablity();
                                        }
                                    } else {
                                        Sp_Utility.createToast(context, getString(R.string.sp_internet_check_msg));
                                    }
                                }

                                @Override
                                public void onError(String errMsg) {
                                    isChatApiHit = false;
                                    Sp_Utility.hideProgressDialog();
                                }

                                @Override
                                public void onTokenExpire(String msg) {
                                    Sp_Utility.hideProgressDialog();
                                    if (getActivity() == null || getActivity().isFinishing()) {
                                        return;
                                    }
                                    if (msg != null && !msg.isEmpty()) {
                                        if (Sp_SupportSDKInit.getInstance().getCallbackListener() != null) {
                                            Sp_SupportSDKInit.getInstance().getCallbackListener().invalidTokenCallback(msg);
                                        }
                                    }
                                }
                            });
                        }
                        asyncGetChatButtonID.setListener(null);
                    }
                });
                asyncGetChatButtonID.execute();
            } catch (Exception e) {
                // Resetting isChatApiHit here makes the next checkChatApi call run the lookup
                // again instead of polling without chat setup data.
                isChatApiHit = false;
                hideProgressDialog();
                e.printStackTrace();
            }
        }
    }

    /**
     * One-shot: the toast appears only when source was set, and the flag is cleared so later
     * offline paths stay silent.
     */
    private void noInternetAction() {
        if (source) {
            source = false;
            if (context != null) {
                Sp_Utility.createToast(context, getString(R.string.sp_internet_check_msg));
            }
        }
    }

    //Checking for agent's availability
    private void checkAgentAvailablity() {
        // Needs chatInfoModel from getChatButtonID. Builds the chat SDK configuration from the org
        // ID, the chat category, the deployment ID and the pod, then creates an availability
        // client. A null category marks agents unavailable and shows a snackbar instead. Polling
        // runs only while the fragment is visible: the first check fires at once (delay 0) and
        // repeats every 30000 ms, so checks run at 0 s, 30 s, 60 s and so on.
        try {
            if (chatInfoModel != null) {
                final String livePersonOrgID = chatInfoModel.getChatOrgID();
                final String livePersonDeploymentID = chatInfoModel.getChatDeploymentID();
                final String livePerson_POD = chatInfoModel.getChatLiveAgentPOD();
                final String chatWindow_Id = chatInfoModel.getChatCategory();
                if (chatWindow_Id != null) {
                    // Adds a logcat sink to the chat SDK's ServiceLogging and sets its level to 1
                    // before the client is configured.
                    ServiceLogging.addSink(ServiceLogging.LOG_CAT_SINK);
                    ServiceLogging.setLogLevel(1);
                    chatConfigurationBuilder = new ChatConfiguration.Builder(livePersonOrgID, chatWindow_Id, livePersonDeploymentID, livePerson_POD);
                    AgentAvailabilityClient client = ChatCore.configureAgentAvailability(chatConfigurationBuilder.build());

                    // Timer to check the agent availability every 30 seconds
                    agentAvailabilityTimer = new Timer();
                    // When the fragment is not visible, the new Timer stays in the field with no
                    // task, so checkDownTime's null test sees a timer and does not start polling.
                    if (isVisible()) {
                        agentAvailabilityTimer.scheduleAtFixedRate(new TimerTask() {
                            @Override
                            public void run() {
                                // The TimerTask runs on the Timer's own thread, so each check is
                                // posted to the UI thread before client.check() is called.
                                if (context != null) {
                                    ((Sp_LandingActivity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            client.check().onResult(new Async.ResultHandler<AvailabilityState>() {
                                                @Override
                                                public void handleResult(Async<?> operation, @NonNull AvailabilityState result) {
                                                    Sp_Utility.showErrorLog(TAG, "isAgentAvailableApiHit :" + isAgentAvailabilityChecked);
                                                    // The first result switches
                                                    // isAgentAvailabilityChecked to true for good. Each
                                                    // result then updates isAgentAvailable and
                                                    // re-renders the chat row through setChatSupport.
                                                    if (isAgentAvailabilityChecked == false) {
                                                        isAgentAvailabilityChecked = true;
                                                    }
                                                    Sp_Utility.showErrorLog(TAG, "AgentsAvailable :" + result.getStatus());
                                                    switch (result.getStatus()) {
                                                        case AgentsAvailable:
                                                            isAgentAvailable = true;
                                                            break;
                                                        case NoAgentsAvailable:
                                                            isAgentAvailable = false;
                                                            break;
                                                        default:
                                                            isAgentAvailable = false;
                                                            break;
                                                    }
                                                    setChatSupport();
                                                }
                                            }).onError(new Async.ErrorHandler() {
                                                @Override
                                                public void handleError(Async<?> operation, @NonNull Throwable error) {
                                                    // A failed check marks agents unavailable but leaves
                                                    // isAgentAvailabilityChecked unchanged. Until a
                                                    // check succeeds, a chat tap still shows the
                                                    // "looking for an available agent" snackbar.
                                                    isAgentAvailable = false;
                                                    error.printStackTrace();
                                                    hideProgressDialog();
                                                }
                                            });
                                        }
                                    });
                                }
                            }
                        }, 0, 30000);
                    }
                } else {
                    // With no chat category, there is no chat window to configure. No timer is
                    // created in this case, and the snackbar reports that agents are unavailable.
                    isAgentAvailable = false;
                    Sp_Utility.createSnackBar(context, requireActivity().findViewById(android.R.id.content), getString(R.string.sp_agent_unavailable));
                }
            }
        } catch (Exception e) {
            isAgentAvailable = false;
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Wraps the chat configuration in a ChatUIConfiguration builder, so initiateChat can add UI
     * options before building.
     */
    public ChatUIConfiguration.Builder getChatUIConfigurationBuilder(ChatConfiguration chatConfiguration) {
        ChatUIConfiguration.Builder builder = new ChatUIConfiguration.Builder();
        builder.chatConfiguration(chatConfiguration);
        return builder;
    }

    /**
     * Helper method to start chat
     */
    private void initiateChat() {
        // Requires chatInfoModel and chatConfigurationBuilder from the lookup and polling steps.
        // Builds one ChatUserData per pre-chat value: names, email, phone, IDs, language,
        // category, origin, platform and product details. Most of these are wrapped in
        // ChatEntityFields with find, exact-match and create set. It then links Case, Contact and
        // Asset entities, configures ChatUI without a pre-chat view and starts the session on the
        // landing activity.
        if (context != null) {
            try {
                final String firstName = chatInfoModel.getFirstName();
                final String lastName = chatInfoModel.getLastName();
                final String eMail = chatInfoModel.getEmail();
                // The full name is the first and last name joined by one space; Java string
                // concatenation writes a null part as "null".
                String fullName = firstName + " " + lastName;
                ChatUserData fullNameData = new ChatUserData("FullName", fullName, true);
                ChatEntityField fullNameEntity = new ChatEntityField.Builder().doFind(true).isExactMatch(true).doCreate(true).build("FullName", fullNameData);
                ChatUserData firstNameData = new ChatUserData("FirstName", firstName, true);
                ChatEntityField firstNameEntity = new ChatEntityField.Builder().doFind(true).isExactMatch(true).doCreate(true).build("FirstName", firstNameData);
                ChatUserData lastNameData = new ChatUserData("LastName", lastName, true);
                ChatEntityField lastNameEntity = new ChatEntityField.Builder().doFind(true).isExactMatch(true).doCreate(true).build("LastName", lastNameData);
                ChatUserData emailData = new ChatUserData("Email", eMail, true);
                ChatEntityField emailEntity = new ChatEntityField.Builder().doFind(true).isExactMatch(true).doCreate(true).build("Email", emailData);
                ChatUserData phoneNoData = new ChatUserData("Phone", chatInfoModel.getPhoneNo(), true);
                ChatEntityField phoneNo_entity = new ChatEntityField.Builder().doFind(true).isExactMatch(true).doCreate(true).build("Phone", phoneNoData);
                // CustomerId and xcloud_id__c both carry the xCloudId from the SDK singleton.
                ChatUserData customerIdData = new ChatUserData("CustomerId", Sp_SupportSDKInit.getInstance().getxCloudId(), true);
                ChatEntityField customer_Id = new ChatEntityField.Builder().doFind(true).isExactMatch(true).doCreate(true).build("CustomerId", customerIdData);
                ChatUserData xCloudIdData = new ChatUserData("xcloud_id__c", Sp_SupportSDKInit.getInstance().getxCloudId(), true);
                // xcloud_id__c is built with find and exact match only, without doCreate, unlike
                // the other contact fields.
                ChatEntityField xCloudId_cId = new ChatEntityField.Builder().doFind(true).isExactMatch(true).build("xcloud_id__c", xCloudIdData);
                ChatUserData languageData = new ChatUserData("Language", context.getResources().getConfiguration().locale.getLanguage(), true);
                ChatEntityField langPreference = new ChatEntityField.Builder().doFind(true).isExactMatch(true).doCreate(true).build("Language", languageData);
                ChatUserData chatCategoryData = new ChatUserData("ChatCategory", chatInfoModel.getChatCategory(), true);
                ChatEntityField chatCategoryEntity = new ChatEntityField.Builder().doFind(true).isExactMatch(true).doCreate(true).build("ChatCategory", chatCategoryData);
                ChatUserData originatorData = new ChatUserData("Originator", chatInfoModel.getOrigin(), true);
                ChatEntityField originator_Entity = new ChatEntityField.Builder().doFind(true).isExactMatch(true).doCreate(true).build("Originator", originatorData);
                ChatUserData originAliasData = new ChatUserData("Origin", "Chat", true);
                ChatEntityField chatEntityForOriginAlias = new ChatEntityField.Builder().doFind(true).isExactMatch(true).doCreate(true).build("Origin", originAliasData);
                ChatUserData platformData = new ChatUserData("Platform", "Android", true);
                ChatEntityField chatEntityForPlatform = new ChatEntityField.Builder().doFind(true).isExactMatch(true).doCreate(true).build("Platform", platformData);
                ChatUserData originatingSourceData = new ChatUserData("OriginatingSource", Sp_SupportSDKInit.getInstance().getIntegratingAppName() + "App", true);
                ChatEntityField originatingSourceEntity = new ChatEntityField.Builder().doFind(true).isExactMatch(true).doCreate(true).build("OriginatingSource", originatingSourceData);

                // Add Asset
                ChatEntityField chatEntityForCaseProductType = null;
                // The asset-related fields stay null when productItem is null. The asset builder
                // below adds only the fields that were built.
                ChatEntityField registrationID = null;
                String productName = null;
                ChatEntityField purchaseDate = null;
                ChatEntityField serialNo = null;
                ChatUserData caseProductTypeData = null;
                ChatUserData registrationIdData = null;
                ChatUserData purchaseDateData = null;
                ChatUserData serialNoData = null;

                if (productItem != null) {
                    productName = productItem.getProduct();
                    caseProductTypeData = new ChatUserData("CaseProductType", productItem.getProduct(), true);
                    chatEntityForCaseProductType = new ChatEntityField.Builder().doFind(true).isExactMatch(true).doCreate(true).build("CaseProductType", caseProductTypeData);
                    registrationIdData = new ChatUserData("RegistrationId", productItem.getRegistration_ID(), true);
                    registrationID = new ChatEntityField.Builder().doFind(true).isExactMatch(true).doCreate(true).build("RegistrationId", registrationIdData);
                }
                // The purchase date prefers the chat lookup's value and falls back to the
                // product's purchase date when that value is null or empty.
                if (chatInfoModel.getPurchaseDate() != null && !chatInfoModel.getPurchaseDate().isEmpty()) {
                    purchaseDateData = new ChatUserData("PurchaseDate", chatInfoModel.getPurchaseDate(), true);
                    purchaseDate = new ChatEntityField.Builder().doFind(true).isExactMatch(true).doCreate(true).build("PurchaseDate", purchaseDateData);
                } else {
                    purchaseDateData = new ChatUserData("PurchaseDate", productItem.getPurchase_Date(), true);
                    purchaseDate = new ChatEntityField.Builder().doFind(true).isExactMatch(true).doCreate(true).build("PurchaseDate", purchaseDateData);
                }
                // Both branches take the serial number from productItem; the chat lookup's serial
                // number only decides which branch runs.
                if (chatInfoModel.getSerialNumber() != null && !chatInfoModel.getSerialNumber().isEmpty()) {
                    serialNoData = new ChatUserData("SerialNumber", productItem.getSerial_Number(), true);
                    serialNo = new ChatEntityField.Builder().doFind(true).isExactMatch(true).doCreate(true).build("SerialNumber", serialNoData);
                } else {
                    if (productItem != null) {
                        serialNoData = new ChatUserData("SerialNumber", productItem.getSerial_Number(), true);
                        serialNo = new ChatEntityField.Builder().doFind(true).isExactMatch(true).doCreate(true).build("SerialNumber", serialNoData);
                    }
                }

                // Creating case
                String defaultSubject = "Live Chat about " + productName;
                // The case subject is "Live Chat about " followed by the product name, which
                // becomes "Live Chat about null" when productItem was null.
                ChatUserData subjectData = new ChatUserData("Subject", defaultSubject, true);
                // The case-only fields use doCreate alone, while the contact fields also set
                // doFind and isExactMatch.
                ChatEntityField caseSubject = new ChatEntityField.Builder().doCreate(true).build("Subject", subjectData);
                ChatUserData descriptionData = new ChatUserData("Description", "Summary not provided", true);
                ChatEntityField caseDescription = new ChatEntityField.Builder().doCreate(true).build("Description", descriptionData);

                ChatUserData priorityData = new ChatUserData("Priority", "Priority Data", true);
                ChatEntityField casePriority = new ChatEntityField.Builder().doCreate(true).build("Priority", priorityData);
                ChatUserData caseOriginData = new ChatUserData("Origin", "Chat", true);
                ChatEntityField caseOrigin = new ChatEntityField.Builder().doCreate(true).build("Origin", caseOriginData);
                ChatUserData statusData = new ChatUserData("Status", "Open", true);
                ChatEntityField caseStatus = new ChatEntityField.Builder().doCreate(true).build("Status", statusData);

                // Creating case, contact, asset entity
                ChatEntity caseEntity = new ChatEntity.Builder().
                        showOnCreate(true).
                        linkToTranscriptField("CaseId").
                        addChatEntityField(caseSubject).
                        addChatEntityField(caseDescription).
                        addChatEntityField(casePriority).
                        addChatEntityField(caseOrigin).
                        addChatEntityField(caseStatus).addChatEntityField(originatingSourceEntity).build("Case");

                // The Case entity is shown on creation and linked to the transcript's CaseId. The
                // Contact is linked to the transcript's Contact field and to the Case through
                // ContactId.
                ChatEntity contactEntity = new ChatEntity.Builder().
                        linkToTranscriptField("Contact").
                        linkToAnotherSalesforceObject(caseEntity, "ContactId").
                        addChatEntityField(fullNameEntity).
                        addChatEntityField(firstNameEntity).
                        addChatEntityField(lastNameEntity).
                        addChatEntityField(emailEntity).
                        addChatEntityField(phoneNo_entity).
                        addChatEntityField(langPreference).
                        addChatEntityField(chatCategoryEntity).
                        addChatEntityField(chatEntityForOriginAlias).
                        addChatEntityField(chatEntityForPlatform).
                        addChatEntityField(originatingSourceEntity).
                        addChatEntityField(originator_Entity).addChatEntityField(xCloudId_cId).
                        build("Contact");

                // Only the asset fields that were built are added. The Asset is then shown on
                // creation, linked to the transcript's AssetId and linked to the Case through
                // AssetId.
                ChatEntity.Builder builder = new ChatEntity.Builder();
                if (chatEntityForCaseProductType != null) {
                    builder.addChatEntityField(chatEntityForCaseProductType);
                }
                if (registrationID != null) {
                    builder.addChatEntityField(registrationID);
                }
                if (serialNo != null) {
                    builder.addChatEntityField(serialNo);
                }
                if (purchaseDate != null) {
                    builder.addChatEntityField(purchaseDate);
                }

                ChatEntity assetEntity = builder.
                        showOnCreate(true).
                        linkToTranscriptField("AssetId").
                        linkToAnotherSalesforceObject(caseEntity, "AssetId").
                        build("Asset");

                if (chatInfoModel.getChatCategory() != null) {
                    ChatConfiguration chatConfiguration = null;
                    // An IllegalArgumentException while building the configuration ends the method
                    // with no toast, no event and no chat.
                    try {
                        chatConfiguration = chatConfigurationBuilder.
                                visitorName(chatInfoModel.getEmail()).
                                chatUserData(
                                        subjectData,
                                        descriptionData,
                                        priorityData,
                                        caseOriginData,
                                        statusData,
                                        fullNameData,
                                        firstNameData,
                                        lastNameData,
                                        emailData,
                                        customerIdData,
                                        phoneNoData,
                                        languageData,
                                        caseProductTypeData,
                                        serialNoData,
                                        registrationIdData,
                                        purchaseDateData,
                                        chatCategoryData,
                                        originatorData,
                                        originatingSourceData,
                                        platformData,
                                        originAliasData).
                                chatEntities(contactEntity, caseEntity, assetEntity).build();
                    } catch (IllegalArgumentException e) {
                        return;
                    }

                    // createClient completes asynchronously. On its result, the session starts on
                    // the landing activity, a Sp_NetgearChatSessionListener carrying the serial
                    // number and product name is attached, and both are stored in the SDK
                    // singleton.
                    ChatUI.configure(getChatUIConfigurationBuilder(chatConfiguration).defaultToMinimized(false).disablePreChatView(true).build()).createClient(context).onResult(new Async.ResultHandler<ChatUIClient>() {
                        @Override
                        public void handleResult(Async<?> operation, @NonNull ChatUIClient client) {
                            if (context != null) {
                                //Start LiveChat
                                client.startChatSession((Sp_LandingActivity) context);
                                if (productItem != null) {
                                    //Initializing Chat Session listener
                                    final Sp_NetgearChatSessionListener liveChatListner = new Sp_NetgearChatSessionListener(context, serialNumber, productItem.getProduct());
                                    client.addSessionStateListener(liveChatListner);

                                    //Store the Chat Session Object
                                    Sp_SupportSDKInit.getInstance().setChatSessionObject(client, liveChatListner);
                                }

                            }
                        }
                    });
                } else {
                    // A null chat category at this point records a failure event and shows the
                    // agent-unavailable toast instead of starting a chat.
                    Sp_Utility.addGlassBoxEvents("Sp_ChatSupport", "Failure", " Agents Unavailable Please try again later");
                    Sp_Utility.createToast(context, getString(R.string.sp_agent_unavailable));
                }
            } catch (Exception e) {
                Sp_Utility.addGlassBoxEvents("Sp_ChatSupport", "Failure", e.getMessage());
                hideProgressDialog();
                e.printStackTrace();
            }
        }
    }

    /**
     * Product-change callback: re-renders the rows from the productItem already held, with no
     * network request.
     */
    @Override
    public void refreshFragment(@NonNull Bundle bundle) {
        try {
            if (isAdded()) {
                setValues();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Get the contact details according to the country
    private void getContactInfo(String caseNumber, String countryCode) {
        // Final network step of the phone flow: fetches contact details for the case number and
        // country code. On success, it stops the spinner, dismisses the case dialog and shows the
        // summary with the standard-warranty text. When that text is empty, a fixed fallback
        // number with the default-number label is shown instead. Errors restore the inputs and
        // stop the spinner.
        try {
            if (context != null) {
                if (Sp_Utility.isConnectingToInternet(context)) {
                    Sp_AsyncGetContactInfo getContactInfo = new Sp_AsyncGetContactInfo(caseNumber, countryCode);
                    getContactInfo.setListener(new Sp_ICallBackResult.AsyncTaskListener() {
                        @Override
                        public void onPostExecuteConcluded(@Nullable Object object) {
                            if (object != null) {
                                Sp_BaseModel baseModel = (Sp_BaseModel) object;
                                Sp_Utility.parseApiResult(context, baseModel.getMetaSpsdk(), new Sp_OcApi_responseHandler() {
                                    @Override
                                    public void onSuccess(String msg) {
                                        Sp_Utility.addGlassBoxEvents("Sp_PhoneSupport", "Success", null);
                                        bt_send.showProgress(false);
                                        if (getActivity() != null && !getActivity().isFinishing()) {
                                            if (phnDialogCreateCase != null)
                                                phnDialogCreateCase.dismiss();
                                        }
                                        Sp_ContactUSSupportCaseModel model = (Sp_ContactUSSupportCaseModel) baseModel.getData();
                                        String stdWarranty = model.getStandardWarranty();
                                        // For example, a null or "" standard warranty gives the
                                        // fallback number with the default label in parentheses,
                                        // while any other text is shown exactly as received.
                                        if (!(stdWarranty != null && !stdWarranty.isEmpty())) {
                                            showPhoneSummaryDialog("1-555-010-0100" + "(" + context.getResources().getString(R.string.sp_by_default_phn_string) + ")");
                                        } else {
                                            showPhoneSummaryDialog(stdWarranty);
                                        }
                                        bt_send.showProgress(false);
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        enableViews();
                                        Sp_Utility.addGlassBoxEvents("Sp_PhoneSupport", "Failure", Sp_Utility.parseApiResultForAppsee(context, baseModel.getMetaSpsdk()));
                                        bt_send.showProgress(false);
                                    }

                                    @Override
                                    public void onTokenExpire(String msg) {
                                        enableViews();
                                        Sp_Utility.addGlassBoxEvents("Sp_PhoneSupport", "Failure", Sp_Utility.getLocalizedResources("sp_error_9025", context));
                                        bt_send.showProgress(false);
                                        if (getActivity() == null || getActivity().isFinishing()) {
                                            return;
                                        }
                                        if (msg != null && !msg.isEmpty()) {
                                            if (Sp_SupportSDKInit.getInstance().getCallbackListener() != null) {
                                                Sp_SupportSDKInit.getInstance().getCallbackListener().invalidTokenCallback(msg);
                                            }
                                        }
                                    }
                                });
                            }
                            // The listener is cleared after the first result, including a null
                            // one.
                            getContactInfo.setListener(null);
                        }
                    });
                    getContactInfo.execute();
                } else {
                    enableViews();
                    Sp_Utility.addGlassBoxEvents("Sp_PhoneSupport", "Failure", "No Internet");
                    Sp_Utility.showToastMsg(context, getString(R.string.sp_no_internet));
                    bt_send.showProgress(false);
                    noInternetAction();
                }
            }
        } catch (Exception e) {
            Sp_Utility.addGlassBoxEvents("Sp_PhoneSupport", "Failure", e.getMessage());
            bt_send.showProgress(false);
            e.printStackTrace();
        }
    }

    /**
     * This method will redirect the user to the summary dialog, telling that the case has been
     * created with the case ID, and all.
     */
    private void showPhoneSummaryDialog(String standardWarranty) {
        // caseId is wrapped in <b> tags and parsed by Html.fromHtml, so the case number appears in
        // bold inside the submitted message.
        String strCaseHasBeenSubmitted = getString(R.string.sp_case_number_string) + "<b> " + caseId + "</b> " + getString(R.string.sp_case_has_been_submitted);
        String strPhoneString = "<b> " + context.getResources().getString(R.string.sp_contact_support) + " </b> ";

        // getContactInfo has usually dismissed the case dialog already, so this isShowing check
        // normally skips the second dismiss.
        if (phnDialogCreateCase.isShowing()) {
            phnDialogCreateCase.dismiss();
        }

        // The summary is built only while the activity is alive; otherwise the case dialog is
        // closed and nothing else is shown.
        if (context != null && getActivity() != null && !getActivity().isFinishing()) {
            LayoutInflater inflater = getLayoutInflater();
            @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.sp_layout_phn_summary_dialog, null, false);

            // using custom design for view dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(dialogLayout);
            dialogLayout.setBackgroundResource(android.R.color.transparent);
            builder.setCancelable(false);
            // Built with setCancelable(false), so Done or the close icon are the only ways to
            // leave the summary.
            Dialog finalPhnSumaryDialog = builder.create();
            finalPhnSumaryDialog.show();

            tvPhnCaseNumber = dialogLayout.findViewById(R.id.tv_phn_case_number);
            tvPhnStdWarrantyData = dialogLayout.findViewById(R.id.tv_phn_std_warranty_data);

            //Setting data
            tvPhnCaseNumber.setText(Html.fromHtml(strCaseHasBeenSubmitted), TextView.BufferType.SPANNABLE);

            // Puts the bold contact-support label before the warranty text. Linkify, with
            // Patterns.PHONE and the tel: scheme, then turns each phone-like run in that text into
            // a dial link.
            tvPhnStdWarrantyData.setText(Html.fromHtml(strPhoneString + standardWarranty));

            //Makes the number clickable
            Linkify.addLinks(tvPhnStdWarrantyData, Patterns.PHONE, "tel:");

            //Setting on click listener
            View buttonOK = dialogLayout.findViewById(R.id.btn_done);
            if (buttonOK != null) {
                buttonOK.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Done also hides the shared progress dialog before dismissing the
                        // summary.
                        Sp_Utility.hideProgressDialog();
                        if (getActivity() != null && finalPhnSumaryDialog.isShowing() && !getActivity().isFinishing()) {
                            finalPhnSumaryDialog.dismiss();
                        }
                    }
                });
            }

            //Setting on click listener to close this dialog
            iv_close = dialogLayout.findViewById(R.id.close_dialog);
            // iv_close is rebound to this dialog's close view, so later enableViews and
            // disableView calls act on it instead of the case dialog's icon.
            if (iv_close != null) {
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalPhnSumaryDialog != null && finalPhnSumaryDialog.isShowing()) {
                            finalPhnSumaryDialog.dismiss();
                        }
                    }
                });
            }
        }

    }

    //Implementing Runtime Permission from Android M and later
    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1 is handled. When the first permission is granted, ACTION_CALL is
        // started for tel: followed by phoneNumber, in a new task.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //Perform action when permission granted.
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + phoneNumber));
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (context != null) {
                    context.startActivity(callIntent);
                }
            }
        }
    }

    /**
     * Downtime callback; a null status is ignored. On the UI thread it stores the new chat and
     * phone flags. It starts agent polling when chat is supported, the chat channel is up and no
     * timer exists, then re-renders all rows with the new flags.
     */
    @Override
    public void checkDownTime(Sp_RedisCache_Status_Data redisCacheStatusData) {
        if (redisCacheStatusData != null) {
            if (context != null) {
                ((Sp_LandingActivity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isChatChannelAvailable = redisCacheStatusData.isChatSupportAvailable();
                        isPhoneChannelAvailable = redisCacheStatusData.isPhoneSupportAvailable();

                        //Check live Agent Availability after checking the CheckDown Time
                        if (isChatSupported && isChatChannelAvailable) {
                            if (agentAvailabilityTimer == null) {
                                checkAgentAvailablity();
                            }
                        }
                        // Re-rendering after the flag change lets the rows switch between
                        // clickable and disabled as the channels go up or down.
                        setValues();
                    }
                });
            }
        }
    }

    /**
     * Re-fetches the customer's products on the UI thread, under the fetch-info progress dialog.
     * On success, filterProductList replaces the activity's list, and productItem is re-read at
     * position if that index is still in range. Each response item whose serial number matches the
     * shown one, ignoring case, refreshes the parent notification, re-renders the rows and calls
     * getContracts. Each item that does not match hides the progress dialog.
     */
    public void getProductList() {
        if (context != null) {
            ((Sp_LandingActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (Sp_Utility.isConnectingToInternet(context)) {
                            showDialog(context.getResources().getString(R.string.sp_dialog_fetch_info));
                            JSONObject obj = new JSONObject();
                            try {
                                // JSONObject.put declares JSONException. Any Throwable is printed,
                                // and the request is still sent, possibly without xCloudId.
                                obj.put("xCloudId", Sp_SupportSDKInit.getInstance().getxCloudId());
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                            String token = Sp_SupportSDKInit.getInstance().getOcToken();
                            Call<Sp_GetProductResponse> call = Sp_NetgearRetrofitClient.getClient().create(SP_APIInterface.class).getProductList(obj, token);
                            call.enqueue(new Callback<Sp_GetProductResponse>() {
                                @Override
                                public void onResponse(@NonNull Call<Sp_GetProductResponse> call, @NonNull final Response<Sp_GetProductResponse> response) {
                                    if (response != null) {
                                        // A missing body or meta block hides the progress dialog
                                        // and still goes on to getContracts.
                                        if (response.body() == null || response.body().getMeta() == null) {
                                            hideProgressDialog();
                                            getContracts();
                                            return;
                                        }
                                        Sp_Utility.parseApiResult(context, response.body().getMeta(), new Sp_OcApi_responseHandler() {
                                            @Override
                                            public void onSuccess(String msg) {
                                                if (context != null && ((Sp_LandingActivity) context).getProductList() != null) {
                                                    try {
                                                        // The activity's list is replaced before productItem
                                                        // is re-read, so position now indexes the filtered
                                                        // list.
                                                        filterProductList(response.body().getData()); //Filtering according to the application
                                                        int size = ((Sp_LandingActivity) context).getProductList().size();
                                                        // position < size protects against a shorter list
                                                        // after filtering; when the index is out of range,
                                                        // productItem keeps its old value.
                                                        if (position < size) {
                                                            productItem = ((Sp_LandingActivity) context).getProductList().get(position);
                                                        }
                                                        int dataSetSize = response.body().getData().size();
                                                        if (productItem != null && productItem.getSerial_Number() != null && !productItem.getSerial_Number().isEmpty()) {
                                                            // A serial number that appears twice in the response
                                                            // runs the refresh, setValues and getContracts
                                                            // twice.
                                                            for (int i = 0; i < dataSetSize; i++) {
                                                                if (productItem.getSerial_Number().equalsIgnoreCase(response.body().getData().get(i).getSerial_Number())) {
                                                                    if (getParentFragment() != null) {
                                                                        ((Sp_RegProductDetailBottomFragment) getParentFragment()).updateNotification();
                                                                    }
                                                                    setValues();
                                                                    getContracts();
                                                                } else {
                                                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                                                        hideProgressDialog();
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    } catch (IndexOutOfBoundsException e) {
                                                        // An IndexOutOfBoundsException while reading the
                                                        // response only hides the progress dialog and prints
                                                        // the trace.
                                                        hideProgressDialog();
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(String errMsg) {
                                                // An API error hides the progress dialog, still
                                                // fetches contracts and toasts the error text when
                                                // it is non-empty.
                                                hideProgressDialog();
                                                getContracts();
                                                if (errMsg != null && !errMsg.isEmpty()) {
                                                    Sp_Utility.createToast(context, errMsg);
                                                }
                                            }

                                            @Override
                                            public void onTokenExpire(String msg) {
                                                hideProgressDialog();
                                                if (getActivity() == null || getActivity().isFinishing()) {
                                                    return;
                                                }
                                                if (msg != null && !msg.isEmpty()) {
                                                    if (Sp_SupportSDKInit.getInstance().getCallbackListener() != null) {
                                                        Sp_SupportSDKInit.getInstance().getCallbackListener().invalidTokenCallback(msg);
                                                    }
                                                }
                                            }
                                        });
                                    } else {
                                        hideProgressDialog();
                                        getContracts();
                                    }
                                }

                                @Override
                                public void onFailure(@NonNull Call<Sp_GetProductResponse> call, @NonNull Throwable t) {
                                    // A network failure hides the progress dialog and toasts the
                                    // networkErrorHandler text, without calling getContracts.
                                    hideProgressDialog();
                                    Sp_Utility.createToast(context, Sp_Utility.networkErrorHandler(context, t));
                                }
                            });
                        } else {
                            // When offline, no request is made; the progress dialog is hidden and
                            // a no-internet toast appears.
                            hideProgressDialog();
                            Sp_Utility.showToastMsg(context, getString(R.string.sp_no_internet));
                        }
                    } catch (Exception e) {
                        hideProgressDialog();
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private void loadContactUs(String url) {

    }


    //Filter based on the application
    private void filterProductList(List<Sp_CustomerGetProductModel> responseData) {
        // Refills the list returned by the activity's getProductList() with the response, filtered
        // for the integrating app. Two app names share one filter key, two others pass their own
        // key, and any other or missing name keeps every product.
        String appName = Sp_SupportSDKInit.getInstance().getIntegratingAppName();
        if (context != null) {
            // The list is cleared before the refill, so an empty or fully filtered-out response
            // leaves the activity with no products.
            if (((Sp_LandingActivity) context).getProductList() != null && !((Sp_LandingActivity) context).getProductList().isEmpty()) {
                ((Sp_LandingActivity) context).getProductList().clear();
            }
            // The name comparison ignores case, so the same filter applies whatever casing the
            // integrating app uses.
            if (appName != null && !appName.isEmpty()) {
                if (appName.equalsIgnoreCase("NightHawk") || appName.equalsIgnoreCase("Up")) {  //Passing NightHawk if it is NightHawk or Up
                    ((Sp_LandingActivity) context).getProductList().addAll(Sp_Utility.filterProductList("NightHawk", responseData));
                } else if (appName.equalsIgnoreCase("Orbi")) {    //Passing Orbi if it is Orbi
                    ((Sp_LandingActivity) context).getProductList().addAll(Sp_Utility.filterProductList("Orbi", responseData));
                } else if (appName.equalsIgnoreCase("Meural")) {    //Passing Meural if it is Meural
                    ((Sp_LandingActivity) context).getProductList().addAll(Sp_Utility.filterProductList("Meural", responseData));
                } else {
                    ((Sp_LandingActivity) context).getProductList().addAll(responseData);
                }
            } else {
                // With no app name, the list is cleared and refilled with the whole response,
                // provided the activity's list exists.
                if (((Sp_LandingActivity) context).getProductList() != null) {
                    ((Sp_LandingActivity) context).getProductList().clear();
                    ((Sp_LandingActivity) context).getProductList().addAll(responseData);
                }
            }
        }
    }

    /**
     * When online, runs Sp_AsyncProductContract under the fetch-info progress dialog. On success
     * with a non-empty result, it swaps the contents of contractDataList only when that list
     * already has entries. Errors and token expiry hide the progress dialog, and a null result
     * clears the task's listener.
     */
    private void getContracts() {
        try {
            if (context != null && Sp_Utility.isConnectingToInternet(context)) {
                if (Sp_Utility.isConnectingToInternet(context)) {
                    showDialog(context.getResources().getString(R.string.sp_dialog_fetch_info));
                    Sp_AsyncProductContract asyncProductContract = new Sp_AsyncProductContract();
                    asyncProductContract.setListener(new Sp_ICallBackResult.AsyncTaskListener() {
                        @Override
                        public void onPostExecuteConcluded(@Nullable Object object) {
                            if (object != null) {
                                Sp_BaseModel response = (Sp_BaseModel) object;
                                Sp_Utility.parseApiResult(context, response.getMetaSpsdk(), new Sp_OcApi_responseHandler() {
                                    @Override
                                    public void onSuccess(String msg) {
                                        // The response data is cast to List<Sp_ContractModel>
                                        // before the emptiness check, so the async task must
                                        // return that list type in getData().
                                        if (response != null && response.getData() != null && !((List<Sp_ContractModel>) response.getData()).isEmpty()) {
                                            if (contractDataList != null && !contractDataList.isEmpty()) {
                                                contractDataList.clear();
                                                contractDataList.addAll((Collection<? extends Sp_ContractModel>) response.getData());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        hideProgressDialog();
                                    }

                                    @Override
                                    public void onTokenExpire(String msg) {
                                        hideProgressDialog();
                                        if (getActivity() == null || getActivity().isFinishing()) {
                                            return;
                                        }
                                        if (msg != null && !msg.isEmpty()) {
                                            if (Sp_SupportSDKInit.getInstance().getCallbackListener() != null) {
                                                Sp_SupportSDKInit.getInstance().getCallbackListener().invalidTokenCallback(msg);
                                            }
                                        }
                                    }
                                });
                            } else {
                                // Only a null result clears the listener here; a non-null result
                                // keeps the listener attached after parsing.
                                asyncProductContract.setListener(null);
                            }
                        }
                    });
                    asyncProductContract.execute();
                } else {
                    hideProgressDialog();
                }
            }
        } catch (Exception e) {
            hideProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * This method is used to show the dialog
     */
    private void showDialog(String message) {
        // An empty message falls back to the fetch-info string. The dialog is shown as not
        // cancelable and is skipped when the activity is gone or finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (message.equalsIgnoreCase("")) {
                Sp_Utility.showProgressDialog(getActivity(), getString(R.string.sp_dialog_fetch_info), false);
            } else {
                Sp_Utility.showProgressDialog(getActivity(), message, false);
            }
        }
    }

    /**
     * To disable views while to work.
     */
    private void disableView() {
        // Locks the case form while a request is running and dims bt_send through setButtonAlpha;
        // enableViews undoes each of these steps.
        etMessage.setEnabled(false);
        etSubject.setEnabled(false);
        bt_send.setEnabled(false);
        iv_close.setEnabled(false);
        Sp_Utility.setButtonAlpha(bt_send);
    }

    /**
     * Implements Sp_ProcessExecutionCallback with an empty body, so the callback has no effect
     * here.
     */
    @Override
    public void onProcessExecuted() {
    }
}
