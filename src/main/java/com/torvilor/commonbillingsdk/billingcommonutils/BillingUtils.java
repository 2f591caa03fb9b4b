/*
 * Static helpers for the billing SDK: logging under one shared tag, turning network exceptions and
 * server response codes into messages, looking up error text through a bundled JSON asset, and a
 * few dialog and device helpers. A parsed server response goes into handleResponseError, which
 * reads the meta code of one of six response models and reports to a HandleResponseParsingListener
 * or to the billing manager's registered handlers. getEnglishLocalisedStringByResponse walks the
 * same codes but returns text instead of calling anything. Both paths map an error code to a
 * string resource name through the asset, then resolve that name against the app's resources. Two
 * mutable static fields, a page counter and a banner flag, are shared by every caller in the
 * process, and getSubscriptionDetail combines the fetch, the response check and a per-device
 * contract filter.
 */
package com.torvilor.commonbillingsdk.billingcommonutils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.torvilor.commonbillingsdk.NetgearBillingManager;
import com.torvilor.commonbillingsdk.R;
import com.torvilor.commonbillingsdk.billinginterface.Billing_Error_Codes;
import com.torvilor.commonbillingsdk.billinginterface.HandleResponseParsingListener;
import com.torvilor.commonbillingsdk.controller.BillingActivityStackManager;
import com.torvilor.commonbillingsdk.fragment.BillingPlanDetailFragment;
import com.torvilor.commonbillingsdk.model.BillingCommonErrorModel;
import com.torvilor.commonbillingsdk.model.BillingPurchaseStatusModel;
import com.torvilor.commonbillingsdk.model.ContractsDetailModel;
import com.torvilor.commonbillingsdk.model.GetProductResponse;
import com.torvilor.commonbillingsdk.model.PurchaseDateBySN;
import com.torvilor.commonbillingsdk.model.PurchaseStatus;
import com.torvilor.commonbillingsdk.model.VerifyProductContract;
import com.torvilor.commonbillingsdk.restcontroller.RestController;
import com.torvilor.commonbillingsdk.storage.BillingPreferenceManager;
import com.torvilor.logging.NtgrLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class is responsible to handle Application level custom methods
 */
public class BillingUtils implements Billing_Error_Codes {

    /**
     * Used only as the caller-tag prefix in the getSubscriptionDetail log lines; the tag actually
     * handed to the logger is always TAG.
     */
    private static final String CLASS_NAME = "BillingUtils";

    /**
     * Every logging helper below passes this tag to NtgrLog, so a caller's own tag only ever
     * becomes a text prefix inside the message.
     */
    private static final String TAG = "BillingUtils";

    /**
     * Shared pagination counter advanced by getLoadingPageNo; -1 means no page has been handed out
     * yet. It is a plain public static, so all callers in the process share one sequence, and
     * assigning it directly restarts or moves that sequence for everyone.
     */
    public static int PAGE_NO = -1;
    /**
     * True while no fade started by hideErrorBanner is running. One flag serves every banner view,
     * so a fade in progress on one banner makes hideErrorBanner ignore calls for any other banner
     * until that fade ends.
     */
    public static boolean isErrorBannerVisible = true;

    /*
     * It will show short toast message
     */
    public static void showToast(Context context, String message) {
        // Each call builds and shows a new Toast with the short duration; nothing here removes or
        // merges earlier toasts.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /*
    * It will show error log with ERROR tag
    * */
    public static void showErrorLog(String log) {
        // Logs at error level under the shared TAG, with the text passed through without any
        // prefix.
        NtgrLog.log(TAG, log, Log.ERROR);
    }

    /*
     * It will print log
     */
    public static void showLog(String log) {
        // Uses the NtgrLog overload without a level argument, so the entry gets whatever level
        // that overload applies.
        NtgrLog.log(TAG, log);
    }

    /*
     * It will print log prefixed with the given tag
     */
    public static void showLog(String tag, String log) {
        // The caller's tag is folded into the message as "tag:: log" while TAG stays the logged
        // tag; printLog produces exactly the same entry.
        NtgrLog.log(TAG, tag + ":: " + log);
    }

    /*
     * It will provide beauty log
     */
    public static void printLog(String tag, String log) {
        // Same entry as showLog(tag, log): the message prefixed with the caller tag and "::",
        // logged under TAG with the default level.
        NtgrLog.log(TAG, tag + ":: " + log);
    }

    /*
     * It will provide log in red color
     */
    public static void printErrorLog(String tag, String log) {
        // Same prefixed message as printLog but at Log.ERROR; any red display comes from the log
        // viewer colouring error-level entries.
        NtgrLog.log(TAG, tag + ":: " + log, Log.ERROR);
    }

    /*
     * It will handle network related error handling
     */
    public static BillingCommonErrorModel NetworkErrorHandler(Context context, Throwable throwable) {
        // Both strings start empty and stay empty when context is null, so the method then returns
        // a model carrying an empty code and an empty message rather than null.
        String errorMsg = "";
        String errorCode = "";
        if (context != null) {
            // Branch order matters: UnknownHostException and SocketTimeoutException are both
            // subclasses of IOException, so they must be tested before the IOException branch. For
            // example a SocketTimeoutException gets the timeout code and message here; if the
            // IOException test came first it would be reported with the no-internet code instead.
            if (throwable instanceof UnknownHostException) {
                errorMsg = context.getResources().getString(R.string.bil_no_internet_connection);
                errorCode = ERROR_CODE_NO_INTERNET_CONNECTION;
            } else if (throwable instanceof SocketTimeoutException) {
                errorMsg = context.getResources().getString(R.string.bil_timeout_error_msg);
                errorCode = ERROR_CODE_REQUEST_TIME_OUT;
            } else if (throwable instanceof IOException) {
                errorMsg = context.getResources().getString(R.string.bil_no_internet_connection);
                errorCode = ERROR_CODE_NO_INTERNET_CONNECTION;
            } else {
                errorMsg = context.getResources().getString(R.string.bil_common_error);
                errorCode = ERROR_CODE_SOMETHING_WENT_WRONG;
            }
        }
        return new BillingCommonErrorModel(errorCode, errorMsg);
    }

    /*
     * It will handle network related error handling and returns message
     */
    public static String NetworkHandler(Context context, Throwable throwable) {
        // Message-only twin of NetworkErrorHandler with the same branch order and the same
        // empty-string result for a null context; a mapping changed in one is not reflected in the
        // other.
        String errorMsg = "";
        if (context != null) {
            // As in NetworkErrorHandler, the two specific IOException subclasses are tested before
            // IOException itself so they keep their own messages.
            if (throwable instanceof UnknownHostException) {
                errorMsg = context.getResources().getString(R.string.bil_no_internet_connection);
            } else if (throwable instanceof SocketTimeoutException) {
                errorMsg = context.getResources().getString(R.string.bil_timeout_error_msg);
            } else if (throwable instanceof IOException) {
                errorMsg = context.getResources().getString(R.string.bil_no_internet_connection);
            } else {
                errorMsg = context.getResources().getString(R.string.bil_common_error);
            }
        }
        return errorMsg;
    }

    /*
     * It will check network availablity and returns state
     */
    public static boolean isNetworkAvailable(Activity activity) {
        // One flag per transport; the result is true when at least one entry of either kind
        // reports connected.
        boolean wifiDataAvailable = false;
        boolean mobileDataAvailable = false;
        // A null or finishing activity short-circuits to false without asking for the connectivity
        // service.
        if (activity != null && !activity.isFinishing()) {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                // getAllNetworkInfo lists networks the framework knows about whether or not they
                // are connected, so each entry's own state is checked.
                NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
                for (NetworkInfo netInfo : networkInfos) {
                    // Matching is by type name ignoring case, and only the WIFI and MOBILE names
                    // are counted; entries with any other type name never set either flag.
                    if (netInfo.getTypeName().equalsIgnoreCase("WIFI")) {
                        if (netInfo.isConnected()) {
                            wifiDataAvailable = true;

                        }
                    }
                    if (netInfo.getTypeName().equalsIgnoreCase("MOBILE")) {
                        if (netInfo.isConnected()) {
                            mobileDataAvailable = true;

                        }

                    }
                }
            }


        }
        // For example a disconnected WIFI entry plus a connected MOBILE entry gives false || true,
        // so the method returns true.
        return wifiDataAvailable || mobileDataAvailable;
    }

    /*
     * This method will return base64 encoded string token
     */
    public static String getBase64FromReceipt(String receiptString) {
        // Null and empty receipts both return null rather than an encoded empty string, so callers
        // must handle a null token.
        if (receiptString == null || receiptString.isEmpty()) {
            return null;
        }

        // Starts as an empty array so that, if the encoding lookup threw, the method would encode
        // zero bytes and return an empty string instead of failing.
        byte[] receiptByte = new byte[0];
        try {
            // The receipt text becomes UTF-8 bytes before encoding, so non-ASCII characters turn
            // into multi-byte sequences; UTF-8 is a charset every Java runtime must support, so
            // the catch is not expected to run.
            receiptByte = receiptString.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Base64.DEFAULT wraps long output into lines and ends it with a newline, so the returned
        // token contains line breaks; for example the receipt "abcd" encodes to "YWJjZA=="
        // followed by a newline.
        return Base64.encodeToString(receiptByte, Base64.DEFAULT);
    }

    /*
     * getLoadingPageNo() this function use to return the page no for subscription pagination
     */
    public static int getLoadingPageNo() {
        // The first call after start moves -1 to 0 and returns 0.
        if (PAGE_NO == -1) {
            PAGE_NO++;
        } else {
            // Later calls count up and wrap after 4, so successive calls return 0, 1, 2, 3, 4, 0,
            // 1 and so on, a cycle of five page numbers.
            PAGE_NO++;
            if (PAGE_NO > 4) {
                PAGE_NO = 0;
            }
        }
        return PAGE_NO;
    }


    /**
     * Forwards all three arguments to handleResponseError unchanged, so the two names behave
     * identically.
     */
    public static void handleResponseCodeParsing(Context mcontext, Object object,
                                                 HandleResponseParsingListener handleResponseParsingListener) {

        handleResponseError(mcontext, object, handleResponseParsingListener);
    }


    /**
     * Routes a parsed server response by its meta code to at most one listener call: onSuccess for
     * the success code, onFailure with a message for error codes, or, for a 400 carrying error
     * 9025 or 9022, the billing manager's handlers instead of the listener. Nothing is reported
     * when the context is null or the object is not one of the six handled model types, and the
     * listener is dereferenced without a check whenever a handled model arrives.
     */
    public static void handleResponseError(Context mcontext, Object object,
                                           HandleResponseParsingListener handleResponseParsingListener) {
        if (mcontext != null) {
            // Generic localized message used for every failure without more specific text: codes
            // 500, 401, 403 and 404, unknown codes, a 400 without an error value, and a missing
            // meta block or code.
            String errorMessage = mcontext.getResources().getString(R.string.bil_common_error);
            // The six model branches repeat the same decision table and differ only in the getters
            // they call; changing one branch alone makes that response type behave differently
            // from the rest and from getEnglishLocalisedStringByResponse.
            if (object instanceof PurchaseStatus) {
                PurchaseStatus purchaseStatus = (PurchaseStatus) object;
                // A response whose meta block or meta code is missing is reported through
                // onFailure with the generic message by the else branch below.
                if (purchaseStatus != null && purchaseStatus.getMeta() != null &&
                        purchaseStatus.getMeta().getCode() != null) {
                    if (purchaseStatus.getMeta().getCode().equals(NetgearBillingConstants.SUCCESS_CODE)) {
                        handleResponseParsingListener.onSuccess();
                    } else if (purchaseStatus.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_500)) {
                        handleResponseParsingListener.onFailure(errorMessage);
                    } else if (purchaseStatus.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_400)) {
                        // For code 400 the meta error value decides the outcome; a 400 with no
                        // error value gets the generic message.
                        if (purchaseStatus.getMeta().getError() != null) {
                            // toString turns the error value into text so it can be matched
                            // against the token codes and used as a key into the error-code asset.
                            String error = purchaseStatus.getMeta().getError().toString();
                            // Errors 9025 and 9022 are the invalid-token case: only the billing
                            // manager's event handler is notified, if one is registered, and the
                            // listener receives neither onSuccess nor onFailure for this response.
                            if (error.equalsIgnoreCase("9025") || error.equalsIgnoreCase("9022")) {
                                if (NetgearBillingManager.getInstance().getBillingEventHandler() != null) {
                                    NetgearBillingManager.getInstance().getBillingEventHandler().onBillingInvalidTokenCallback();
                                }
                            } else {
                                // getLocalizedErrorString returns null only when the asset cannot
                                // be read and an empty string when the mapped resource name does
                                // not exist; in those two cases no listener method is called. A
                                // code missing from the asset still yields the generic message,
                                // which does reach onFailure.
                                if (getLocalizedErrorString(mcontext, error) != null && !getLocalizedErrorString(mcontext, error).isEmpty()) {
                                    handleResponseParsingListener.onFailure(getLocalizedErrorString(mcontext, error));
                                }

                            }
                        } else {
                            handleResponseParsingListener.onFailure(errorMessage);
                        }
                    } else if (purchaseStatus.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_401)) {
                        handleResponseParsingListener.onFailure(errorMessage);
                    } else if (purchaseStatus.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_403)) {
                        handleResponseParsingListener.onFailure(errorMessage);
                    } else if (purchaseStatus.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_404)) {
                        handleResponseParsingListener.onFailure(errorMessage);
                    } else {
                        handleResponseParsingListener.onFailure(errorMessage);
                    }
                } else {
                    handleResponseParsingListener.onFailure(errorMessage);
                }

            } else if (object instanceof ContractsDetailModel) {

                // Same decision table as the PurchaseStatus branch, applied to contract-detail
                // responses; this is the model getSubscriptionDetail passes in.
                ContractsDetailModel contractsDetailModel = (ContractsDetailModel) object;
                if (contractsDetailModel != null && contractsDetailModel.getMeta() != null &&
                        contractsDetailModel.getMeta().getCode() != null) {

                    if (contractsDetailModel.getMeta().getCode().equals(NetgearBillingConstants.SUCCESS_CODE)) {
                        handleResponseParsingListener.onSuccess();
                    } else if (contractsDetailModel.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_500)) {
                        handleResponseParsingListener.onFailure(errorMessage);
                    } else if (contractsDetailModel.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_400)) {
                        if (contractsDetailModel.getMeta().getError() != null) {
                            String error = contractsDetailModel.getMeta().getError().toString();
                            if (error.equalsIgnoreCase("9025") || error.equalsIgnoreCase("9022")) {
                                if (NetgearBillingManager.getInstance().getBillingEventHandler() != null) {
                                    NetgearBillingManager.getInstance().getBillingEventHandler().onBillingInvalidTokenCallback();
                                }
                            } else {
                                if (getLocalizedErrorString(mcontext, error) != null && !getLocalizedErrorString(mcontext, error).isEmpty()) {
                                    handleResponseParsingListener.onFailure(getLocalizedErrorString(mcontext, error));
                                }

                            }
                        } else {
                            handleResponseParsingListener.onFailure(errorMessage);
                        }
                    } else if (contractsDetailModel.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_401)) {
                        handleResponseParsingListener.onFailure(errorMessage);
                    } else if (contractsDetailModel.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_403)) {
                        handleResponseParsingListener.onFailure(errorMessage);
                    } else if (contractsDetailModel.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_404)) {
                        handleResponseParsingListener.onFailure(errorMessage);
                    } else {
                        handleResponseParsingListener.onFailure(errorMessage);
                    }
                } else {
                    handleResponseParsingListener.onFailure(errorMessage);
                }

            } else if (object instanceof PurchaseDateBySN) {
                // Same decision table for purchase-date responses, with the same invalid-token
                // handling and asset lookup.
                PurchaseDateBySN purchaseDateBySN = (PurchaseDateBySN) object;
                if (purchaseDateBySN != null && purchaseDateBySN.getMeta() != null &&
                        purchaseDateBySN.getMeta().getCode() != null) {


                    if (purchaseDateBySN.getMeta().getCode().equals(NetgearBillingConstants.SUCCESS_CODE)) {
                        handleResponseParsingListener.onSuccess();
                    } else if (purchaseDateBySN.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_500)) {
                        handleResponseParsingListener.onFailure(errorMessage);
                    } else if (purchaseDateBySN.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_400)) {
                        if (purchaseDateBySN.getMeta().getError() != null) {
                            String error = purchaseDateBySN.getMeta().getError().toString();
                            if (error.equalsIgnoreCase("9025") || error.equalsIgnoreCase("9022")) {
                                if (NetgearBillingManager.getInstance().getBillingEventHandler() != null) {
                                    NetgearBillingManager.getInstance().getBillingEventHandler().onBillingInvalidTokenCallback();
                                }
                            } else {
                                if (getLocalizedErrorString(mcontext, error) != null && !getLocalizedErrorString(mcontext, error).isEmpty()) {
                                    handleResponseParsingListener.onFailure(getLocalizedErrorString(mcontext, error));
                                }

                            }
                        } else {
                            handleResponseParsingListener.onFailure(errorMessage);
                        }
                    } else if (purchaseDateBySN.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_401)) {
                        handleResponseParsingListener.onFailure(errorMessage);
                    } else if (purchaseDateBySN.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_403)) {
                        handleResponseParsingListener.onFailure(errorMessage);
                    } else if (purchaseDateBySN.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_404)) {
                        handleResponseParsingListener.onFailure(errorMessage);
                    } else {
                        handleResponseParsingListener.onFailure(errorMessage);
                    }

                } else {
                    handleResponseParsingListener.onFailure(errorMessage);
                }

            } else if (object instanceof BillingPurchaseStatusModel) {
                // Same decision table for purchase-status model responses.
                BillingPurchaseStatusModel billingPurchaseStatusModel = (BillingPurchaseStatusModel) object;
                if (billingPurchaseStatusModel != null && billingPurchaseStatusModel.getMeta() != null &&
                        billingPurchaseStatusModel.getMeta().getCode() != null) {

                    if (billingPurchaseStatusModel.getMeta().getCode().equals(NetgearBillingConstants.SUCCESS_CODE)) {
                        handleResponseParsingListener.onSuccess();
                    } else if (billingPurchaseStatusModel.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_500)) {
                        handleResponseParsingListener.onFailure(errorMessage);
                    } else if (billingPurchaseStatusModel.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_400)) {
                        if (billingPurchaseStatusModel.getMeta().getError() != null) {
                            String error = billingPurchaseStatusModel.getMeta().getError().toString();
                            if (error.equalsIgnoreCase("9025") || error.equalsIgnoreCase("9022")) {
                                if (NetgearBillingManager.getInstance().getBillingEventHandler() != null) {
                                    NetgearBillingManager.getInstance().getBillingEventHandler().onBillingInvalidTokenCallback();
                                }
                            } else {
                                if (getLocalizedErrorString(mcontext, error) != null && !getLocalizedErrorString(mcontext, error).isEmpty()) {
                                    handleResponseParsingListener.onFailure(getLocalizedErrorString(mcontext, error));
                                }

                            }
                        } else {
                            handleResponseParsingListener.onFailure(errorMessage);
                        }
                    } else if (billingPurchaseStatusModel.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_401)) {
                        handleResponseParsingListener.onFailure(errorMessage);
                    } else if (billingPurchaseStatusModel.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_403)) {
                        handleResponseParsingListener.onFailure(errorMessage);
                    } else if (billingPurchaseStatusModel.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_404)) {
                        handleResponseParsingListener.onFailure(errorMessage);
                    } else {
                        handleResponseParsingListener.onFailure(errorMessage);
                    }

                } else {
                    handleResponseParsingListener.onFailure(errorMessage);
                }
            } else if (object instanceof GetProductResponse) {
                // Same decision table; here getError already returns text, so it is used as the
                // lookup key without toString.
                GetProductResponse getProductResponse = (GetProductResponse) object;
                if (getProductResponse != null && getProductResponse.getMeta() != null &&
                        getProductResponse.getMeta().getCode() != null) {

                    if (getProductResponse.getMeta().getCode().equals(NetgearBillingConstants.SUCCESS_CODE)) {
                        handleResponseParsingListener.onSuccess();
                    } else if (getProductResponse.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_500)) {
                        handleResponseParsingListener.onFailure(errorMessage);
                    } else if (getProductResponse.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_400)) {
                        if (getProductResponse.getMeta().getError() != null) {
                            String error = getProductResponse.getMeta().getError();
                            if (error.equalsIgnoreCase("9025") || error.equalsIgnoreCase("9022")) {
                                if (NetgearBillingManager.getInstance().getBillingEventHandler() !=
                                        null) {
                                    NetgearBillingManager.getInstance().
                                            getBillingEventHandler().onBillingInvalidTokenCallback();
                                }
                            } else {
                                if (getLocalizedErrorString(mcontext, error) != null && !getLocalizedErrorString(mcontext, error).isEmpty()) {
                                    handleResponseParsingListener.onFailure(getLocalizedErrorString(mcontext, error));
                                }

                            }
                        } else {
                            handleResponseParsingListener.onFailure(errorMessage);
                        }
                    } else if (getProductResponse.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_401)) {
                        handleResponseParsingListener.onFailure(errorMessage);
                    } else if (getProductResponse.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_403)) {
                        handleResponseParsingListener.onFailure(errorMessage);
                    } else if (getProductResponse.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_404)) {
                        handleResponseParsingListener.onFailure(errorMessage);
                    } else {
                        handleResponseParsingListener.onFailure(errorMessage);
                    }

                } else {
                    handleResponseParsingListener.onFailure(errorMessage);
                }
            } else if (object instanceof VerifyProductContract) {
                // Verify-product responses follow the same table, with one extra notification for
                // the invalid-token errors.
                VerifyProductContract verifyProductContract = (VerifyProductContract) object;
                if (verifyProductContract != null && verifyProductContract.getMeta() != null &&
                        verifyProductContract.getMeta().getCode() != null) {


                    if (verifyProductContract.getMeta().getCode().equals(NetgearBillingConstants.SUCCESS_CODE)) {
                        handleResponseParsingListener.onSuccess();
                    } else if (verifyProductContract.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_500)) {
                        handleResponseParsingListener.onFailure(errorMessage);
                    } else if (verifyProductContract.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_400)) {
                        if (verifyProductContract.getMeta().getError() != null) {
                            String error = verifyProductContract.getMeta().getError();
                            if (error.equalsIgnoreCase("9025") ||
                                    error.equalsIgnoreCase("9022")) {
                                // Only this branch also notifies the start handler, with code 1023
                                // and a fixed English message, before the event handler; each
                                // handler is called only if it is registered, and either may be
                                // absent.
                                if (NetgearBillingManager.getInstance().getBillingStartHandler() != null) {
                                    NetgearBillingManager.getInstance().getBillingStartHandler().
                                            onStartBillingSDKError("1023",
                                                    "Access token expires. Showing login screen.");
                                }
                                if (NetgearBillingManager.getInstance().getBillingEventHandler() != null) {
                                    NetgearBillingManager.getInstance().
                                            getBillingEventHandler().onBillingInvalidTokenCallback();
                                }
                            } else {
                                if (getLocalizedErrorString(mcontext, error) != null && !getLocalizedErrorString(mcontext, error).isEmpty()) {
                                    handleResponseParsingListener.onFailure(getLocalizedErrorString(mcontext, error));
                                }

                            }
                        } else {
                            handleResponseParsingListener.onFailure(errorMessage);
                        }
                    } else if (verifyProductContract.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_401)) {
                        handleResponseParsingListener.onFailure(errorMessage);
                    } else if (verifyProductContract.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_403)) {
                        handleResponseParsingListener.onFailure(errorMessage);
                    } else if (verifyProductContract.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_404)) {
                        handleResponseParsingListener.onFailure(errorMessage);
                    } else {
                        handleResponseParsingListener.onFailure(errorMessage);
                    }

                } else {
                    handleResponseParsingListener.onFailure(errorMessage);
                }
            }
        }
    }


    /**
     * Resolves a server error code to text in the current locale in two steps: the asset maps the
     * code to a string resource name, then getStringByIdName resolves that name. Returns null if
     * the asset cannot be read, the generic localized message if the code is not a key or the JSON
     * cannot be parsed, and an empty string if the mapped name is not a string resource.
     */
    public static String getLocalizedErrorString(Context context, String errorCode) {
        String jsonString;
        // Default result, kept when the code has no entry in the asset or parsing fails.
        String message = context.getResources().getString(R.string.bil_common_error);
        try {
            // The asset is opened and read in full on every call; nothing is cached between
            // lookups.
            InputStream is = context.getAssets().open("billing_error_codes.json");
            // The buffer is sized from available() and filled by one read(), so the parsed text is
            // whatever that single read delivers into the buffer.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            jsonString = new String(buffer, "UTF-8");   // Get JSON InputData.
        } catch (IOException ex) {
            ex.printStackTrace();
            // A read failure returns null rather than the default message; handleResponseError
            // treats null as no message and calls no listener.
            return null;
        }

        try {
            // Let's check input JSON retrieved from assets folder is not blank and extract data from it.
            if (!jsonString.isEmpty()) {
                // Map of error codes to string resource names
                JSONObject jsonObject = new JSONObject(jsonString);
                // Keys are matched exactly and case-sensitively, unlike the equalsIgnoreCase
                // checks the callers use on the token codes.
                if (jsonObject.has(errorCode)) {

                    String lsStringID = jsonObject.getString(errorCode);

                    // A value that names no string resource makes getStringByIdName return an
                    // empty string, which then replaces the default message.
                    message = getStringByIdName(context, lsStringID);

                }

            }
        } catch (JSONException ex) {
            // Malformed JSON leaves message at the generic default.
            ex.printStackTrace();
        }

        return message;
    }

    /**
     * Fetch the string resource value from the resource name id.
     *
     * @param context Application Context
     * @param idName  Id name of you resource
     * @return String data value of passed parameter
     */
    private static String getStringByIdName(Context context, String idName) {

        // A null context yields an empty string, the same result as a name with no matching
        // resource.
        if (context != null) {
            try {
                // Fetch resources and the application context and look up the id by using id name.
                Resources resources = context.getResources();
                // getIdentifier returns 0 when this package has no string resource of that name,
                // and getString(0) then throws, which the catch turns into an empty string. For
                // example a mapped value of "bil_common_error" resolves to that resource's text in
                // the current locale.
                return resources.getString(resources.getIdentifier(idName, "string", context.getPackageName()));
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        } else {
            return "";
        }

    }

    /**
     * Hide the error banner
     */
    public static void hideErrorBanner(final TextView tv_error_banner) {
        // A call made while an earlier fade is running is ignored, so repeated calls do not
        // restart the animation.
        if (isErrorBannerVisible) {
            if (tv_error_banner != null) {
                // Fade the banner out, then hide it
                Animation fadeOut = new AlphaAnimation(1, 0);
                // The banner waits 1000 ms and then fades from full to zero opacity over 2000 ms,
                // so it disappears about three seconds after the animation is started.
                fadeOut.setDuration(2000);
                fadeOut.setStartOffset(1000);
                fadeOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // Cleared when the animation starts, so further hideErrorBanner calls, for
                        // this or any other banner, do nothing until it ends.
                        isErrorBannerVisible = false;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The flag is re-armed before hiding. Setting GONE is needed because an
                        // AlphaAnimation only changes how the view is drawn while it runs; without
                        // it the banner would show at full opacity again once the fade ends.
                        isErrorBannerVisible = true;
                        if (tv_error_banner != null)
                            tv_error_banner.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                tv_error_banner.startAnimation(fadeOut);
            }
        }


    }


    /*
     * This method will add object into static stack
     */
    public static void addActivityIntoStack(AppCompatActivity appCompatActivity) {
        // Delegates to the stack manager singleton; removeBillingSDKActivity and
        // removeBillingSDKAllActivity are the matching removal calls.
        BillingActivityStackManager.getInstance().addIntoStack(appCompatActivity);
    }

    /*
     * This method will remove all activity i.e. open into BillingSDK
     */
    public static void removeBillingSDKAllActivity() {
        // Delegates to the stack manager's removeAllActivities; what is done with each registered
        // activity is decided there.
        BillingActivityStackManager.getInstance().removeAllActivities();
    }


    /*
     * get English Localised string
     * */

    public static String getEnglishLocalisedStringByResponse(Context mcontext, Object object) {
        // Text-returning counterpart of handleResponseError: it walks the same codes and six model
        // types but returns a string and has no success branch. A success code, a 404, a 400 whose
        // lookup gives null or empty, a missing meta on a verify-product response and an unhandled
        // type all reach the generic message at the end, which comes from the current locale; only
        // a null context returns the fixed English fallback.
        if (mcontext != null) {
            String errorMessage = mcontext.getResources().getString(R.string.bil_common_error);
            if (object instanceof PurchaseStatus) {
                PurchaseStatus purchaseStatus = (PurchaseStatus) object;
                if (purchaseStatus != null && purchaseStatus.getMeta() != null &&
                        purchaseStatus.getMeta().getCode() != null) {
                    // A 404 matches an empty branch and, like the success code, ends at the
                    // generic message after the instanceof chain.
                    if (purchaseStatus.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_500)) {
                        return errorMessage;
                    } else if (purchaseStatus.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_400)) {
                        if (purchaseStatus.getMeta().getError() != null) {
                            // String.valueOf is used instead of toString; for a non-null error
                            // value both produce the same text.
                            String error = String.valueOf(purchaseStatus.getMeta().getError());
                            if (error.equalsIgnoreCase("9025") ||
                                    error.equalsIgnoreCase("9022")) {
                                // The invalid-token errors return a fixed English sentence here
                                // and notify no handler.
                                return "Access token expires. Showing login screen.";
                            } else {
                                // getEnglishStringByErrorCode returns null when the asset cannot
                                // be read; when this guard fails the branch ends and the method
                                // returns the generic message after the chain.
                                if (getEnglishStringByErrorCode(mcontext, error) != null &&
                                        !getEnglishStringByErrorCode(mcontext, error).isEmpty()) {
                                    return getEnglishStringByErrorCode(mcontext, error);
                                }

                            }
                        } else {
                            return errorMessage;
                        }
                    } else if (purchaseStatus.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_401)) {
                        return errorMessage;
                    } else if (purchaseStatus.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_403)) {
                        return errorMessage;
                    } else if (purchaseStatus.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_404)) {
                    }
                } else {
                    return errorMessage;
                }

            } else if (object instanceof ContractsDetailModel) {

                // Same table as the PurchaseStatus branch, for contract-detail responses.
                ContractsDetailModel contractsDetailModel = (ContractsDetailModel) object;
                if (contractsDetailModel != null && contractsDetailModel.getMeta() != null &&
                        contractsDetailModel.getMeta().getCode() != null) {

                    if (contractsDetailModel.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_500)) {

                        return errorMessage;
                    } else if (contractsDetailModel.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_400)) {
                        if (contractsDetailModel.getMeta().getError() != null) {
                            String error = String.valueOf(contractsDetailModel.getMeta().getError());
                            if (error.equalsIgnoreCase("9025") ||
                                    error.equalsIgnoreCase("9022")) {
                                return "Access token expires. Showing login screen.";
                            } else {
                                if (getEnglishStringByErrorCode(mcontext, error) != null &&
                                        !getEnglishStringByErrorCode(mcontext, error).isEmpty()) {
                                    return getEnglishStringByErrorCode(mcontext, error);
                                }


                            }
                        } else {
                            return errorMessage;
                        }
                    } else if (contractsDetailModel.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_401)) {
                        return errorMessage;
                    } else if (contractsDetailModel.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_403)) {

                        return errorMessage;
                    } else if (contractsDetailModel.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_404)) {


                    }
                } else {

                    return errorMessage;
                }

            } else if (object instanceof PurchaseDateBySN) {
                // Same table for purchase-date responses.
                PurchaseDateBySN purchaseDateBySN = (PurchaseDateBySN) object;
                if (purchaseDateBySN != null && purchaseDateBySN.getMeta() != null &&
                        purchaseDateBySN.getMeta().getCode() != null) {


                    if (purchaseDateBySN.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_500)) {
                        return errorMessage;
                    } else if (purchaseDateBySN.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_400)) {
                        if (purchaseDateBySN.getMeta().getError() != null) {
                            String error = String.valueOf(purchaseDateBySN.getMeta().getError());
                            if (error.equalsIgnoreCase("9025") ||
                                    error.equalsIgnoreCase("9022")) {
                                return "Access token expires. Showing login screen.";
                            } else {
                                if (getEnglishStringByErrorCode(mcontext, error) != null &&
                                        !getEnglishStringByErrorCode(mcontext, error).isEmpty()) {
                                    return getEnglishStringByErrorCode(mcontext, error);
                                }


                            }
                        } else {
                            return errorMessage;
                        }
                    } else if (purchaseDateBySN.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_401)) {
                        return errorMessage;
                    } else if (purchaseDateBySN.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_403)) {
                        return errorMessage;
                    } else if (purchaseDateBySN.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_404)) {

                    }
                } else {
                    return errorMessage;
                }

            } else if (object instanceof BillingPurchaseStatusModel) {
                // Same table for purchase-status model responses; the parentheses around the
                // returned values have no effect.
                BillingPurchaseStatusModel billingPurchaseStatusModel = (BillingPurchaseStatusModel) object;
                if (billingPurchaseStatusModel != null && billingPurchaseStatusModel.getMeta() != null &&
                        billingPurchaseStatusModel.getMeta().getCode() != null) {

                    if (billingPurchaseStatusModel.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_500)) {

                        return errorMessage;
                    } else if (billingPurchaseStatusModel.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_400)) {
                        if (billingPurchaseStatusModel.getMeta().getError() != null) {
                            String error = String.valueOf(billingPurchaseStatusModel.getMeta().getError());
                            if (error.equalsIgnoreCase("9025") ||
                                    error.equalsIgnoreCase("9022")) {
                                return "Access token expires. Showing login screen.";
                            } else {
                                if (getEnglishStringByErrorCode(mcontext, error) != null &&
                                        !getEnglishStringByErrorCode(mcontext, error).isEmpty()) {
                                    return getEnglishStringByErrorCode(mcontext, error);
                                }

                            }
                        } else {
                            return (errorMessage);
                        }
                    } else if (billingPurchaseStatusModel.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_401)) {

                        return (errorMessage);
                    } else if (billingPurchaseStatusModel.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_403)) {

                        return (errorMessage);
                    } else if (billingPurchaseStatusModel.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_404)) {

                    }
                } else {

                    return (errorMessage);
                }
            } else if (object instanceof GetProductResponse) {
                // Same table; getError returns text directly here, so no conversion is applied.
                GetProductResponse getProductResponse = (GetProductResponse) object;
                if (getProductResponse != null && getProductResponse.getMeta() != null &&
                        getProductResponse.getMeta().getCode() != null) {

                    if (getProductResponse.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_500)) {

                        return errorMessage;
                    } else if (getProductResponse.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_400)) {
                        if (getProductResponse.getMeta().getError() != null) {
                            String error = getProductResponse.getMeta().getError();
                            if (error.equalsIgnoreCase("9025") ||
                                    error.equalsIgnoreCase("9022")) {
                                return "Access token expires. Showing login screen.";
                            } else {
                                if (getEnglishStringByErrorCode(mcontext, error) != null &&
                                        !getEnglishStringByErrorCode(mcontext, error).isEmpty()) {
                                    return getEnglishStringByErrorCode(mcontext, error);
                                }

                            }
                        } else {
                            return errorMessage;
                        }
                    } else if (getProductResponse.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_401)) {

                        return errorMessage;
                    } else if (getProductResponse.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_403)) {

                        return errorMessage;
                    } else if (getProductResponse.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_404)) {

                    }
                } else {

                    return errorMessage;
                }
            } else if (object instanceof VerifyProductContract) {
                // Same table for verify-product responses. There is no else for a missing meta or
                // code, so that case also reaches the generic message below and the result matches
                // the other branches.
                VerifyProductContract verifyProductContract = (VerifyProductContract) object;
                if (verifyProductContract != null && verifyProductContract.getMeta() != null &&
                        verifyProductContract.getMeta().getCode() != null) {

                    if (verifyProductContract.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_500)) {

                        return errorMessage;
                    } else if (verifyProductContract.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_400)) {
                        if (verifyProductContract.getMeta().getError() != null) {
                            String error = verifyProductContract.getMeta().getError();
                            if (error.equalsIgnoreCase("9025") ||
                                    error.equalsIgnoreCase("9022")) {
                                return "Access token expires. Showing login screen.";
                            } else {
                                if (getEnglishStringByErrorCode(mcontext, error) != null &&
                                        !getEnglishStringByErrorCode(mcontext, error).isEmpty()) {
                                    return getEnglishStringByErrorCode(mcontext, error);
                                }

                            }
                        } else {
                            return errorMessage;
                        }
                    } else if (verifyProductContract.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_401)) {

                        return errorMessage;
                    } else if (verifyProductContract.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_403)) {

                        return errorMessage;
                    } else if (verifyProductContract.getMeta().getCode().equals(NetgearBillingConstants.ERROR_CODE_404)) {

                    }
                }
            }
            // Returns the generic message taken from the current locale for every path that did
            // not return inside the chain.
            return errorMessage;
        }
        // Only a null context reaches this fixed English text, since every path inside the block
        // returns before this line.
        return "Something went wrong.Please try again.";
    }

    /***
     * Fetch the English error string for the given error code.
     *
     * @param context   Application Context
     * @param errorCode Error code to look up in the error code json.
     * @return English string for the error code, the default English error string when the code
     * is not mapped, or null when the json asset can't be read.
     */
    public static String getEnglishStringByErrorCode(Context context, String errorCode) {
        String jsonString;
        // Default English text returned when the code has no entry in the asset or the JSON cannot
        // be parsed.
        String message = "Something went wrong. Try again.";
        InputStream is = null;
        try {
            is = context.getAssets().open("billing_error_codes.json");
            // Same single available()-sized read as getLocalizedErrorString; the stream is
            // declared before the try so the finally block can close it when reading throws.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            jsonString = new String(buffer, "UTF-8");   // Get JSON InputData.
        } catch (IOException ex) {
            ex.printStackTrace();
            // Returning null from inside the try still runs the finally block, which closes the
            // stream if it was opened.
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // An empty or malformed asset makes the JSONObject constructor throw, and the catch leaves
        // the default English message.
        try {
            // Map of error codes to string resource names
            JSONObject jsonObject = new JSONObject(jsonString);
            // Exact key match; the value found is a string resource name resolved in English by
            // the next call.
            if (jsonObject.has(errorCode)) {

                String lsStringID = jsonObject.getString(errorCode);

                // The resource is resolved under an English configuration, whatever the device
                // locale is.
                message = getEnglishLocalizedStringByStringId(context, lsStringID);

            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return message;
    }

    /***
     * This method gives English Localised string based on string Id.
     *
     * @param idName Id name of you resource
     * @return Fetch the English Localised String.
     */
    @NonNull
    public static String getEnglishLocalizedStringByStringId(Context context, String idName) {
        // Copies the current configuration, sets the English locale on the copy, asks for a
        // context bound to it, then resolves the name there; the caller's context and its
        // resources are not modified. Any failure, including a name with no resource (identifier
        // 0), returns the default English sentence, so the result is never null.
        try {
            Configuration conf = context.getResources().getConfiguration();
            // The copy matters: setLocale on the object returned by getConfiguration could alter
            // the configuration held by the app's own resources.
            conf = new Configuration(conf);
            conf.setLocale(Locale.ENGLISH);
            // createConfigurationContext returns a new context whose resources use English; only
            // the local parameter variable is reassigned.
            context = context.createConfigurationContext(conf);
            Resources res = context.getResources();
            return res.getString(res.getIdentifier(idName, "string", context.getPackageName()));
        } catch (Exception e) {
            return "Something went wrong. Try again.";
        }
    }

    /*
     * This method will remove activity from stack
     */
    public static void removeBillingSDKActivity(AppCompatActivity appCompatActivity) {
        // Delegates removal of this one activity to the shared stack manager.
        BillingActivityStackManager.getInstance().removeActivity(appCompatActivity);
    }


    /*
     * This will convert a date string into "MMMM dd, yyyy" formatted string
     */
    public static String getStringFormatted(String input) {
        // Reads the input with the legacy Date(String) parser and formats it as full month name,
        // two-digit day and four-digit year in the device locale. Any exception, including one
        // from null or unparseable input, returns "NA".
        try {
            // A formatter is created per call, so no SimpleDateFormat instance is shared between
            // calls or threads.
            SimpleDateFormat df = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
            // showAutoRenewPopup replaces dashes with slashes before passing its expiry string
            // here, so this parser receives the slash-separated form.
            Date date = new Date(input);
            return df.format(date);
        } catch (Exception e) {
            return "NA";
        }

    }

    /*
     * This method returns android device ID
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidID(Context context) {

        // With a context, returns the secure-settings value stored under ANDROID_ID.
        if (context != null) {
            return Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } else {
            // Without a context it returns the constant Settings.Secure.ANDROID_ID itself, which
            // is the settings key name rather than a value read from settings.
            return Settings.Secure.ANDROID_ID;
        }
    }

    /**
     * Shows auto-renew on/off pop
     *
     * @param activity        : required for showing alert
     * @param expiryDateMilli : expiry date string. showed on alert popup
     * @param position        : position of selected subscritpion in adapter
     * @param autoRenewState  : selected auto-renew state
     * @param mSubDetail      : selected subscription detail
     * @param oldAutoRenewState : previous auto-renew state
     */
    public static void showAutoRenewPopup(@NonNull final Activity activity,
                                          @Nullable String expiryDateMilli, final int position,
                                          @NonNull final String autoRenewState,
                                          @NonNull final ContractsDetailModel
                                                  .DataBean.ContractsBean mSubDetail,
                                          @NonNull final String
                                                  oldAutoRenewState,
                                          @NonNull BillingPlanDetailFragment.ArmorAutoToggleExp armorAutoToggleExp,
                                          @Nullable final AutoRenewAlertClick autoRenewAlertClick) {
        showLog("showAutoRenewPopup");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        String message = "";
        // Inflated with a null parent because the dialog hosts the view; layout parameters on the
        // layout's root are therefore not applied.
        final View dialogView = inflater.inflate(R.layout.bil_dialog_auto_renew, null);
        // The builder title is empty; the visible title is the layout's own title view, filled
        // below.
        builder.setTitle("");

        // The expiry text is built only from a non-empty string; null or empty uses the localized
        // not-available text instead.
        if (null != expiryDateMilli && !expiryDateMilli.equals("")) {
            // Dashes become slashes before formatting; if parsing still fails, getStringFormatted
            // gives "NA" and that text is shown as the date.
            String changeExpDate = expiryDateMilli.replace("-", "/");
            String expiryDate = getStringFormatted(changeExpDate);
            // A body containing the @EXPIRYDATE placeholder gets the formatted date at every
            // occurrence, since String.replace replaces all matches; otherwise the body is ignored
            // and the packaged auto-renew message is used with the date as its format argument.
            if (armorAutoToggleExp.getBody().contains("@EXPIRYDATE")) {
                message = armorAutoToggleExp.getBody().replace("@EXPIRYDATE", expiryDate);
            } else {
                message = activity.getString(R.string.auto_renew_alert_desc, expiryDate);
            }
        } else {
            // The missing-date path always uses the packaged message, whatever the body contains,
            // with the not-available text as its format argument.
            String expiryDate = activity.getResources().getString(R.string.bil_na);
            message = activity.getResources().getString(R.string.auto_renew_alert_desc, expiryDate);
        }

        builder.setView(dialogView);

        // The layout has to contain these four ids; findViewById returns null for a missing one
        // and the setText calls below would then throw.
        final TextView cancelButton = (TextView) dialogView.findViewById(R.id.tv_cancel_cta);
        final TextView okButton = (TextView) dialogView.findViewById(R.id.tv_ok_cta);
        TextView tv_msg = (TextView) dialogView.findViewById(R.id.tv_message);
        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        // Title and both button labels come from the configuration object, so only the message
        // depends on the expiry date.
        tv_title.setText(armorAutoToggleExp.getTitle());
        tv_msg.setText(message);
        okButton.setText(armorAutoToggleExp.getPrimaryCTA());
        cancelButton.setText(armorAutoToggleExp.getSecondaryCTA());
        final AlertDialog alertDialog = builder.create();
        // A transparent window background lets the layout's own background show; the background is
        // set to transparent again just before showing.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                BillingUtils.showLog("showAutoRenewPopup: Ok clicked");
                // The dialog is dismissed first, then an app event is recorded, then the optional
                // callback receives the original position, requested state, contract and previous
                // state.
                alertDialog.dismiss();
                BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK_ARPopup_Armor", "cta_ok", null);
                if (autoRenewAlertClick != null) {
                    autoRenewAlertClick.onOkClick(position, autoRenewState, mSubDetail, oldAutoRenewState);
                }


            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                BillingUtils.showLog("showAutoRenewPopup: Cancel clicked");
                // Cancel dismisses and records an app event only; autoRenewAlertClick is not
                // called on this path.
                alertDialog.dismiss();

                BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK_ARPopup_Armor", "cta_cancel", null);
            }
        });


        // The dialog is shown only while the activity is not finishing, because showing a dialog
        // for a finishing activity can throw a window error.
        if (!alertDialog.isShowing()) {
            if (!activity.isFinishing()) {
                alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                alertDialog.getWindow().setGravity(Gravity.CENTER);
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Back presses and taps outside are both disabled, so one of the two buttons is
                // the only way to close the dialog.
                alertDialog.setCancelable(false);
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();

            }
        }
    }


    /**
     * Fetches all subscriptions through the billing manager, checks the response code with
     * handleResponseCodeParsing, and returns the contracts registered to this device's serial
     * number. Transport failures and manager errors are passed straight to callback, and a parsed
     * failure becomes callback.onError with an empty code. Contracts are only collected when
     * selectedMethod equals the one method value tested below, so any other value yields success
     * with an empty list.
     */
    public static void getSubscriptionDetail(@NonNull Activity activity, final String selectedMethod,
                                             final RestController.MethodsCallback callback) {

        BillingUtils.showLog(CLASS_NAME, "getSubscriptionDetail: selectedMethod = " + selectedMethod);
        // Created per call and captured by the callbacks; it is the only list ever passed to
        // callback.success.
        final List<ContractsDetailModel.DataBean.ContractsBean> contractsBeans = new ArrayList<>();

        NetgearBillingManager.getInstance().getAllSubscriptionDetail(new RestController.
                MethodsCallback<ContractsDetailModel>() {
            @Override
            public void failure(Throwable e) {
                BillingUtils.showLog(CLASS_NAME, "getSubscriptionDetail: failure");

                // selectedMethod is dereferenced in every callback path, so it must not be null.
                if (selectedMethod.equalsIgnoreCase("ProSupport")) {
                    BillingSDKGlassboxManager.getInstance().
                            addAppEvent("BLSDK-Pro-support tile selected", "Failure", e.getMessage());
                }
                callback.failure(e);
            }

            @Override
            public void onError(String errorCode, String msg) {
                BillingUtils.showLog(CLASS_NAME, "getSubscriptionDetail: onError: errorCode = " + errorCode + " msg = " + msg);
                if (selectedMethod.equalsIgnoreCase("ProSupport")) {
                    BillingSDKGlassboxManager.getInstance().
                            addAppEvent("BLSDK-Pro-support tile selected", "Failure", "We are not able to fetch subscription detail at this moment, " +
                                    "please try again.");
                }
                callback.onError(errorCode, msg);
            }

            @Override
            public void success(final ContractsDetailModel mSubscriptionInfo) {
                BillingUtils.showLog(CLASS_NAME, "getSubscriptionDetail: success mSubscriptionInfo = " + mSubscriptionInfo);
                // The activity serves as the context for the error lookup and the preferences; the
                // nested listener decides whether callback sees success or an error.
                handleResponseCodeParsing(activity, mSubscriptionInfo, new HandleResponseParsingListener() {
                    @Override
                    public void onSuccess() {

                        // A response with no data or zero contracts skips filtering, records a
                        // failure event for the matching method, and still reports success with
                        // the empty list.
                        if (mSubscriptionInfo != null && mSubscriptionInfo.getData() != null &&
                                mSubscriptionInfo.getData().getContractCount() > 0) {
                            // The customer's country code is saved before filtering, on every
                            // response with contracts, even when none of them belongs to this
                            // device.
                            BillingPreferenceManager.getInstance(activity).saveUserCountryCode
                                    (mSubscriptionInfo.getData().getCustomer().
                                            getISO_Country_Code().toString());

                            boolean isFoundPlanDetail = false;
                            // Each contract is checked; registration IDs are compared with the
                            // device serial ignoring case, and contracts with a null ID are
                            // skipped.
                            for (int i = 0; i < mSubscriptionInfo.getData().getContracts().size(); i++) {
                                if (mSubscriptionInfo.getData().getContracts().get(i).getRegistration_ID() != null &&
                                        mSubscriptionInfo.getData().getContracts().get(i).getRegistration_ID().
                                                equalsIgnoreCase(NetgearBillingManager.getInstance().
                                                        getDeviceSerialNo())) {
                                    /**
                                     * Check Product type
                                     */
                                    if (selectedMethod.equalsIgnoreCase("ProSupport")) {


                                        // Type matching is a case-insensitive substring test, so
                                        // any type containing the token counts, and several
                                        // matching contracts are all added.
                                        if (StringUtils.containsIgnoreCase(mSubscriptionInfo.getData().
                                                getContracts().get(i).getType(), "ProSUPPORT")) {
                                            contractsBeans.add(mSubscriptionInfo.getData().
                                                    getContracts().get(i));
                                            isFoundPlanDetail = true;
                                        }
                                    }
                                }
                            }
                            // The success event is recorded only when at least one contract
                            // matched; contracts with no match record no event and still return
                            // success with an empty list.
                            if (isFoundPlanDetail) {
                                if (selectedMethod.equalsIgnoreCase("ProSupport")) {
                                    BillingSDKGlassboxManager.getInstance().
                                            addAppEvent("BLSDK-Pro-support tile selected", "Success", null);
                                }
                            }
                        } else {
                            if (selectedMethod.equalsIgnoreCase("ProSupport")) {
                                BillingSDKGlassboxManager.getInstance().
                                        addAppEvent("BLSDK-Pro-support tile selected", "Failure", "We are not able to fetch subscription detail at this moment, " +
                                                "please try again.");
                            }
                        }
                        // Reached on both branches, so onSuccess always delivers the list to
                        // callback, possibly empty.
                        callback.success(contractsBeans);
                    }

                    @Override
                    public void onFailure(String string) {

                        if (selectedMethod.equalsIgnoreCase("ProSupport")) {
                            BillingSDKGlassboxManager.getInstance().
                                    addAppEvent("BLSDK-Pro-support tile selected", "Failure", "We are not able to fetch subscription detail at this moment, " +
                                            "please try again.");
                        }
                        // Parsed failures carry an empty error code and the message chosen by
                        // handleResponseError.
                        callback.onError("", string);

                    }
                });


            }
        });
    }


    /*
     * This method returns the device language if the billing SDK supports it, otherwise "en"
     */
    public static String getDeviceLanguageForBillingSDK() {
        // Values the SDK accepts; zh-Hans and zh-Hant are script tags produced by the rewrite
        // below, not values getLanguage returns.
        List<String> supportedList = new ArrayList<String>(Arrays.asList("en", "de", "es", "fr",
                "it", "ja", "ko", "zh-Hans", "zh-Hant", "zh"));
        String lang = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();


        String formattedLanguage = "en";

        // Logs the detected language-country locale at error level under the shared tag.
        showErrorLog(String.valueOf(new Locale(lang, country)));

        // Only language zh with country TW equals TRADITIONAL_CHINESE; it is tested first so it is
        // not caught by the broader zh rule that follows.
        if (new Locale(lang, country).equals(Locale.TRADITIONAL_CHINESE)) {
            lang = "zh-Hant";
        } else if (new Locale(lang, country).equals(Locale.SIMPLIFIED_CHINESE) || lang.equalsIgnoreCase("zh")) {
            // Any other zh locale, such as zh with country HK or with no country, becomes zh-Hans.
            lang = "zh-Hans";
        }

        // Traces: ja with JP gives "ja"; zh with TW gives "zh-Hant"; pt with BR is not listed and
        // falls back to "en".
        if (supportedList.contains(lang)) {
            formattedLanguage = lang;
        } else {
            formattedLanguage = "en";
        }

        return formattedLanguage;
    }
}
