/*
 * Static helpers used across the account SDK's screens: grouping MFA factor items into headed
 * lists, turning server error codes into localized or English text through the bundled
 * error_codes.json asset, showing one shared progress dialog and one session-expired dialog,
 * filtering, validating and masking user input, picking a language code from the device locale,
 * and setting up a WebView and its cookies. Shared UI state lives in static fields: the progress
 * dialog with a handler that auto-hides it, the session dialog, and a flag that keeps error-banner
 * fades from overlapping. Response handling runs from handleResponseCodeParsing into
 * handleResponseError, which either opens the session-expired dialog that logs the user out or
 * resolves a message through getLocalizedErrorString and getStringbyIdName. Events are handed to
 * the callback object held by CommonAccountManager, and only when one is registered.
 */
package com.torvilor.commonaccount.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.torvilor.commonaccount.Activity.MaintenanceActivity;
import com.torvilor.commonaccount.AlertDialogClickListener;
import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.Controller.ActivityStackManager;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.Mfa.Item;
import com.torvilor.commonaccount.Model.Mfa.MfaResponse;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.Model.ProfilePicture.ProfilePictureResponse;
import com.torvilor.commonaccount.OldCommonAccountManager;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.handleResponseParsingListener;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.logging.NtgrLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import netgear.support.com.support_sdk.Sp_SupportSDKInit;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Util class is use for utility functionalities.
 */

public class Util {
    /**
     * Log tag used when this class logs through NtgrLog under its own name.
     */
    private static final String TAG = "Util";
    /**
     * The one progress dialog shared by every caller. showProgressDialog does nothing while this
     * is non-null, and hideProgressDialog always sets it back to null, so each show must be
     * followed by a hide before another dialog can appear.
     */
    private static ProgressDialog mProgressDialog;
    /**
     * Holds the pending 30-second auto-hide. Each new show clears its earlier callbacks, so a
     * timeout left over from an older dialog cannot close a newer one.
     */
    private static Handler progressDialogHandler;
    /**
     * The single session-expired dialog. A new call dismisses the one still showing before it
     * builds another, so this class puts at most one on screen.
     */
    private static Dialog dialog;
    /**
     * False only while hideErrorBanner's fade animation runs. It stops a second fade from starting
     * on top of the first, and the animation end sets it back to true.
     */
    public static boolean isErrorBannerVisible = true;

    /**
     * Use this method to split the factors according to the factor type and seperate into different categories.
     */
    public static ArrayList<ArrayList<Item>> addSection(Context context, ArrayList<Item> lstFromServer) {
        // The result always holds exactly one inner list. For empty input that inner list is empty
        // too.
        ArrayList<ArrayList<Item>> lstSection = new ArrayList<>();
        ArrayList<Item> lst = new ArrayList<>();
        ArrayList<Item> emailList = new ArrayList<>();
        ArrayList<Item> smsList = new ArrayList<>();
        ArrayList<Item> pushList = new ArrayList<>();

        // Each item is sorted by factor type. Types other than PUSH, SMS and EMAIL are left out of
        // the result, and getFactorType must not return null because equalsIgnoreCase is called on
        // it.
        for (Item str : lstFromServer) {
            str.setDisplayName(str.getDisplayName());
            str.setFactorNickName(str.getFactorNickName());
            // Only PUSH items keep their application name as app type. Every other item gets an
            // empty app type.
            if (str.getFactorType().equalsIgnoreCase("PUSH")) {
                str.setAppType(str.getApplicationName());
            } else {
                str.setAppType("");
            }
            // This switch matches the type strings exactly, so only the upper-case forms place an
            // item in a group.
            switch (str.getFactorType()) {
                case "PUSH":
                    pushList.add(str);
                    break;
                case "SMS":
                    smsList.add(str);
                    break;
                case "EMAIL":
                    emailList.add(str);
                    break;
            }
        }

        // Header rows are Items built from a title string and true. Each one is added just ahead
        // of its group, so the flat list reads as a header followed by its factors.
        Item emailFactor = new Item(context.getResources().getString(R.string.cam_email_verification_title), true);
        Item trustFactor = new Item(context.getResources().getString(R.string.cam_trusted_device_title), true);
        Item smsFactor = new Item(context.getResources().getString(R.string.cam_sms_text_message_string), true);


        // Groups come out in a fixed order: email, then trusted device for PUSH, then SMS. A
        // header appears only when its group is non-empty. For example, one SMS item and two EMAIL
        // items give [email header, e1, e2, SMS header, s1].
        if (emailList.size() > 0) {
            lst.add(emailFactor);
            for (Item str : emailList) {
                // contains relies on Item.equals, so an item equal to one already placed is
                // skipped rather than listed twice.
                if (!lst.contains(str)) {
                    lst.add(str);
                }
            }
        }

        if (pushList.size() > 0) {
            lst.add(trustFactor);
            for (Item str : pushList) {
                if (!lst.contains(str)) {
                    lst.add(str);
                }
            }
        }

        if (smsList.size() > 0) {
            lst.add(smsFactor);
            for (Item str : smsList) {
                if (!lst.contains(str)) {
                    lst.add(str);
                }
            }
        }
        lstSection.add(lst);
        return lstSection;
    }

    /**
     * This method is use to get the localized string from common account sdk asset.
     */
    public static String getLocalizedErrorString(Context context, String nameId) {
        String resourceStr = "";
        if (context != null) {
            // The whole asset is read with one read call into a buffer sized by available(),
            // decoded as UTF-8, and parsed as one JSON object. Its values are names of string
            // resources.
            try (InputStream exampleFile = context.getAssets().open("error_codes.json")) {
                byte[] buffer = new byte[exampleFile.available()];
                exampleFile.read(buffer);
                String jsonString = new String(buffer, "UTF-8");
                JSONObject info = null;
                if (!jsonString.isEmpty()) {
                    info = new JSONObject(jsonString);
                    if (info != null) {
                        // A code found in the map is resolved through getStringbyIdName, which
                        // returns an empty string when no resource has that name. A code not in
                        // the map falls through to the empty string returned at the end.
                        if (info.has(nameId)) {
                            String stringName = info.getString(nameId);
                            resourceStr = getStringbyIdName(context, stringName);
                            return resourceStr;
                        }
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
                return null;
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                showLog("", "");
            }
        }
        return resourceStr;
    }

    /**
     * Looks up a code in the bundled countries.json asset and returns the mapped value as it is,
     * with no resource lookup. An unknown code, bad JSON or a null context gives an empty string,
     * and an unreadable asset gives null.
     */
    public static String getCountryNamefromCode(Context context, String nameId) {
        String resourceStr = "";
        if (context != null) {
            try (InputStream exampleFile = context.getAssets().open("countries.json")) {
                byte[] buffer = new byte[exampleFile.available()];
                exampleFile.read(buffer);
                String jsonString = new String(buffer, "UTF-8");
                JSONObject info = new JSONObject(jsonString);
                if (info != null) {
                    if (info.has(nameId))
                        resourceStr = info.getString(nameId);
                }
            } catch (IOException ex) {
                ex.printStackTrace();
                return null;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return resourceStr;
    }

    /**
     * This method returns the value in string format based on the id name.
     */
    public static String getStringbyIdName(Context context, String idName) {

        if (context != null) {
            try {
                Resources res = context.getResources();
                // getIdentifier returns 0 when no string resource has this name. getString then
                // throws, and the catch below turns that into an empty string.
                return res.getString(res.getIdentifier(idName, "string", context.getPackageName()));
            } catch (Exception ex) {
                ex.printStackTrace();

            }
        }
        return "";
    }

    /**
     * This method return the current time stamp in second.
     */
    public static String getCurrentTimeStamp() {
        // Returns seconds since the epoch as a decimal string. For example, 1700000000123 ms
        // becomes "1700000000", because the conversion truncates.
        return "" + TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }

    /**
     * Returns true if the given time stamp is older than the configured interval (a month by default).
     */
    public static boolean getMonthUpdatedTimeStamp(String updatedTime) {
        // The stored stamp must be a decimal seconds string such as getCurrentTimeStamp returns.
        // Any other text throws NumberFormatException out of this method.
        long lastVisitedTiming = Long.parseLong(updatedTime);
        // A configured interval of 0 means unset and falls back to 2592000 seconds, which is 30
        // days. Example: stored 1000000 and now 3600000 give a difference of 2600000, which
        // exceeds 2592000, so the result is true. A difference of exactly 2592000 gives false
        // because the comparison is strict.
        if (Long.parseLong(getCurrentTimeStamp()) - lastVisitedTiming > (CommonAccountManager.getInstance().getTimeStampInSeconds() != 0 ? CommonAccountManager.getInstance().getTimeStampInSeconds() : 2592000L)) {
            return true;
        }
        return false;
    }

    /**
     * This method use to show the toast message.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * This method is use to show a progress dialog.
     */
    public static void showProgressDialog(Activity mActivity, final String msg, boolean isCancelable) {
        // Nothing happens while a dialog already exists. Repeated calls therefore never stack
        // dialogs, and the first message and cancelable flag stay in force until
        // hideProgressDialog clears the field.
        if (mProgressDialog == null) {
            try {
                if (mActivity != null && !mActivity.isFinishing()) {
                    // The dialog is built inside runOnUiThread. On the UI thread this runs at
                    // once, so the field is already set when the show step below checks it.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mProgressDialog = new ProgressDialog(mActivity);
                            if (mProgressDialog.getWindow() != null) {
                                mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            }
                            mProgressDialog.setMessage(msg);
                            mProgressDialog.setCancelable(isCancelable);
                        }
                    });
                }
                // Dropping pending callbacks removes any auto-hide left from an earlier dialog, so
                // it cannot close this one early.
                if (progressDialogHandler != null)
                    progressDialogHandler.removeCallbacksAndMessages(null);

                if (mActivity != null && !mActivity.isFinishing()) {
                    if ((mProgressDialog != null) && !mProgressDialog.isShowing()) {
                        // setContentView is called after show, replacing the default progress
                        // layout with the SDK's own. API levels up to M use a separate layout.
                        mProgressDialog.show();
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                            mProgressDialog.setContentView(R.layout.cam_progress_for_lower_version);
                        } else {
                            mProgressDialog.setContentView(R.layout.cam_progress);
                        }
                        // Both layouts must contain a ProgressBar with the id progressBar1,
                        // because its tint and animation are applied without a null check.
                        final ProgressBar circularProgress = mProgressDialog.findViewById(R.id.progressBar1);
                        setProgressBarTint(circularProgress, mActivity);

                        // The spinner fades to full opacity over the platform's short animation
                        // time, and it is made visible when that fade ends.
                        int mShortAnimationDuration = mActivity.getResources().getInteger(
                                android.R.integer.config_shortAnimTime);

                        circularProgress.animate()
                                .setDuration(mShortAnimationDuration)
                                .alpha(1f)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        circularProgress.setVisibility(View.VISIBLE);

                                    }
                                });
                        // A fresh handler on the calling thread's looper hides the dialog after
                        // 30000 ms, unless something hides it first.
                        progressDialogHandler = new Handler();
                        progressDialogHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideProgressDialog();
                            }
                        }, 30000);
                    }
                }
            } catch (Exception e) {
                // Any failure while building or showing, such as a window token error, is printed
                // and ignored. The field keeps whatever value it had reached.
                e.printStackTrace();
            }
        }
    }

    /**
     * Resolves the cam_progress_bar_color theme attribute and applies that colour to the
     * indeterminate drawable with SRC_IN. The spinner keeps its shape and takes only the colour.
     * typedValue.data holds the colour when the attribute resolves to a colour value.
     */
    private static void setProgressBarTint(ProgressBar progressBar, Context mActivity) {
        TypedValue typedValue = new TypedValue();
        mActivity.getTheme().resolveAttribute(R.attr.cam_progress_bar_color, typedValue, true);
        int color = typedValue.data;
        progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }


    /**
     * hides progress Dialog
     */
    public static void hideProgressDialog() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                try {
                    mProgressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The field is cleared whether or not dismiss succeeded, which lets the next
        // showProgressDialog call build a new dialog.
        mProgressDialog = null;
    }

    /**
     * Validates the phone number for the given region code.
     */
    public static boolean validatePhoneNumber(String phoneNumber, String code) {
        boolean check = false;
        // The number is parsed with libphonenumber using code as the default region, which applies
        // when the number carries no leading plus. Text that does not parse gives false instead of
        // throwing.
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber num = phoneNumberUtil.parse(phoneNumber, code);
            boolean isValid = phoneNumberUtil.isValidNumber(num);
            if (isValid) {
                check = true;
            }
        } catch (NumberParseException e) {
            check = false;
        }
        return check;
    }

    /**
     * This method is use to hide the soft key board.
     */
    public static void hideSoftKeyboard(Context context, IBinder iBinder, int value) {
        try {
            // Flags of 0 hide the keyboard whether it was opened implicitly or explicitly. Any
            // exception, such as one from a null context, is printed and swallowed.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(iBinder, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method is use for to check whether internet is available or not.
     */
    public static boolean isNetworkAvailable(Activity mActivity) {
        // The result is true when any network whose type name is WIFI or MOBILE reports connected.
        // getAllNetworkInfo covers every network the connectivity service knows, not only the
        // active one. A null or finishing activity, or no such network, gives false.
        boolean wifiAvailable = false;
        boolean mobileAvailable = false;
        if (mActivity != null && !mActivity.isFinishing()) {
            ConnectivityManager conMgr = (ConnectivityManager) mActivity
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (conMgr != null) {
                NetworkInfo[] netInfoArr = conMgr.getAllNetworkInfo();
                for (NetworkInfo netInfo : netInfoArr) {
                    if (netInfo.getTypeName().equalsIgnoreCase(
                            "WIFI"))
                        if (netInfo.isConnected())
                            wifiAvailable = true;
                    if (netInfo.getTypeName().equalsIgnoreCase(
                            "MOBILE"))
                        if (netInfo.isConnected())
                            mobileAvailable = true;
                }
            }
        }
        // The single-bar OR on two booleans gives the same result as ||.
        return (wifiAvailable | mobileAvailable);
    }

    /**
     * Validate E-mail
     */
    public static boolean isEmailValid(String email) {
        boolean isValid = false;
        // The leading lookahead rejects any input of 191 or more characters. The local part is
        // dot-separated runs of letters, digits and _’^&/+-, with no leading, trailing or doubled
        // dot. The domain is either labels ending in a top-level part of two or more letters with
        // an optional trailing dot, or a short numeric form whose final number lies from 0 to 255.
        String expression = "(?!.{191})(?:[a-zA-Z0-9_’^&/+-])+(?:\\.(?:[a-zA-Z0-9_’^&/+-])+)*"
                + "@(?:(?:\\[?\\.){3}(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\]?)"
                + "|(?:[a-zA-Z0-9-]+\\.)+(?:[a-zA-Z]){2,}\\.?)$";
        // The input is lower-cased before matching, and a null email throws here.
        CharSequence inputStr = email.toLowerCase();
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Validate account password
     */
    public static boolean isNtguPdValid(String pwd) {
        boolean isValid = false;
        // The lookaheads require at least one digit, one lower-case letter and one upper-case
        // letter. The body allows only ASCII letters, digits and !@#$%^&*() with a length of at
        // least 8. Example: "Abcdefg1" passes, "Abcdefg1-" fails on the hyphen, and "abcdefg1"
        // fails for lack of an upper-case letter.
        String expression = "(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])[a-zA-Z0-9!@#$%^&*()]{8,}";
        CharSequence inputStr = pwd;
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches())
            isValid = true;
        else
            isValid = false;
        return isValid;

    }

    /**
     * Maps a network throwable to a user message. Order matters because UnknownHostException and
     * SocketTimeoutException are IOException subtypes and must be tested before the general
     * IOException branch. A null context gives an empty string, and a throwable matching none of
     * the types, including null, gets the timeout message.
     */
    public static String NetworkErrorHandler(Context context, Throwable throwable) {

        String msgToShow = "";
        if (context != null) {
            msgToShow = context.getResources().getString(R.string.cam_common_error);
            if (throwable instanceof UnknownHostException) {
                msgToShow = context.getResources().getString(R.string.cam_error_server_not_responding);
            } else if (throwable instanceof java.net.SocketTimeoutException) {
                msgToShow = context.getResources().getString(R.string.cam_timeout_error_msg);
            } else if (throwable instanceof IOException) {
                msgToShow = context.getResources().getString(R.string.cam_error_server_not_responding);
            } else if (throwable instanceof ConnectException) {
                msgToShow = context.getResources().getString(R.string.cam_error_server_not_responding);
            } else if (throwable instanceof OldCommonAccountManager.UnknownJsonParseException) {
                msgToShow = context.getResources().getString(R.string.cam_common_error);
            } else {
                msgToShow = context.getResources().getString(R.string.cam_timeout_error_msg);
            }
        }

        return msgToShow;
    }

    /**
     * Shows a one-button dialog with the given message that cannot be cancelled by back or by an
     * outside touch. Its OK button is the only way out, and that button ends the session.
     */
    public static void showSessionExpiredialog(Activity mActivity, String msgtoshow, AlertDialogClickListener mAlertDialogClickListener) {
        try {
            // Any earlier session dialog still showing is dismissed first, so only the newest
            // message is on screen.
            if (dialog != null) {
                if (dialog.isShowing()) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (mActivity != null && !mActivity.isFinishing()) {
                dialog = new Dialog(mActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The layout must contain msgText and okButtontextDialog, which are used without
                // null checks.
                View dialogView = inflater.inflate(R.layout.cam_text_button_dialog, null, false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setContentView(dialogView);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                final TextView message = dialog.findViewById(R.id.msgText);
                message.setText(msgtoshow);
                final Button okButton = dialog.findViewById(R.id.okButtontextDialog);
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Pressing OK closes this dialog and any progress dialog, then clears the
                        // explicit-logout preference. If the activity is still alive, the support
                        // SDK is asked to finish it, and logout is called last.
                        dialog.dismiss();
                        hideProgressDialog();
                        PreferenceManager.getInstance(mActivity).setIsExplicitLogout(false);
                        if (mActivity != null && !mActivity.isFinishing()) {
                            Sp_SupportSDKInit.getInstance().finishActivity(mActivity);
                        }
                        CommonAccountManager.getInstance().logout();
                    }
                });
                try {
                    dialog.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the meta error of a OneCloudResponse, ProfilePictureResponse or MfaResponse into a
     * user message. Codes 9025 and 9022 open the session-expired dialog and return an empty
     * string. Other codes go through getLocalizedErrorString, falling back to the common error
     * when that gives null or empty. A response without meta or error, or an object of another
     * type, gets the common error, and a null or finishing activity gets an empty string.
     */
    public static String handleResponseError(Object object, Activity mActivity) {
        if (mActivity != null && !mActivity.isFinishing()) {
            if (object instanceof OneCloudResponse) {
                OneCloudResponse oneCloudResponse = (OneCloudResponse) object;
                if (oneCloudResponse != null && oneCloudResponse.getMeta() != null && oneCloudResponse.getMeta().getError() != null) {
                    // The error is compared by its string form.
                    String errorCode = oneCloudResponse.getMeta().getError().toString();
                    if (errorCode.equalsIgnoreCase("9025") || errorCode.equalsIgnoreCase("9022")) {
                        showSessionExpiredialog(mActivity, mActivity.getResources().getString(R.string.cam_Access_token_is_expired), null);
                        return "";
                    } else {
                        // getLocalizedErrorString rereads and parses the asset on every call, so
                        // one code can cost up to three reads here.
                        if (getLocalizedErrorString(mActivity, errorCode) != null && !getLocalizedErrorString(mActivity, errorCode).isEmpty()) {
                            return getLocalizedErrorString(mActivity, errorCode);
                        } else {
                            return mActivity.getResources().getString(R.string.cam_common_error);
                        }
                    }
                }
            } else if (object instanceof ProfilePictureResponse) {
                ProfilePictureResponse profilePictureResponse = (ProfilePictureResponse) object;

                if (profilePictureResponse != null && profilePictureResponse.getMeta() != null && profilePictureResponse.getMeta().getError() != null) {
                    String errorCode = profilePictureResponse.getMeta().getError().toString();
                    if (errorCode.equalsIgnoreCase("9025") || errorCode.equalsIgnoreCase("9022")) {
                        showSessionExpiredialog(mActivity, mActivity.getResources().getString(R.string.cam_Access_token_is_expired), null);
                        return "";

                    } else {
                        if (getLocalizedErrorString(mActivity, errorCode) != null && !getLocalizedErrorString(mActivity, errorCode).isEmpty()) {
                            return getLocalizedErrorString(mActivity, errorCode);
                        } else {
                            return mActivity.getResources().getString(R.string.cam_common_error);
                        }
                    }
                }

            } else if (object instanceof MfaResponse) {
                MfaResponse mfaValidateResponse = (MfaResponse) object;

                if (mfaValidateResponse != null && mfaValidateResponse.getMeta() != null && mfaValidateResponse.getMeta().getError() != null) {
                    String errorCode = mfaValidateResponse.getMeta().getError().toString();
                    if (errorCode.equalsIgnoreCase("9025") || errorCode.equalsIgnoreCase("9022")) {
                        showSessionExpiredialog(mActivity, mActivity.getResources().getString(R.string.cam_Access_token_is_expired), null);
                        return "";
                    } else {
                        if (getLocalizedErrorString(mActivity, errorCode) != null && !getLocalizedErrorString(mActivity, errorCode).isEmpty()) {
                            return getLocalizedErrorString(mActivity, errorCode);
                        } else {
                            return mActivity.getResources().getString(R.string.cam_common_error);
                        }
                    }
                }

            }
            return mActivity.getResources().getString(R.string.cam_common_error);
        }
        return "";
    }


    /**
     * Reports a OneCloudResponse to the listener: onSuccess when the meta code equals
     * Constants.SUCCESS_CODE, otherwise onFailure with a message. Only codes equal to
     * ERROR_CODE_500, _400, _401, _403 or _404 get their message from handleResponseError. Any
     * other non-success code sends an empty message. Nothing is reported for a null or finishing
     * activity.
     */
    public static void handleResponseCodeParsing(Activity mActivity, OneCloudResponse
            oneCloudResponse, handleResponseParsingListener listener) {
        if (mActivity != null && !mActivity.isFinishing()) {
            if (oneCloudResponse != null && oneCloudResponse.getMeta() != null && oneCloudResponse.getMeta().getCode() != null) {
                if (oneCloudResponse.getMeta().getCode().equals(Constants.SUCCESS_CODE)) {
                    listener.onSuccess();
                } else {
                    String errormessage = "";
                    if (oneCloudResponse.getMeta().getCode().equals(Constants.ERROR_CODE_500)) {
                        // When handleResponseError opens the session-expired dialog it returns
                        // empty, so onFailure then receives an empty string.
                        errormessage = handleResponseError(oneCloudResponse, mActivity);
                    } else if (oneCloudResponse.getMeta().getCode().equals(Constants.ERROR_CODE_400)) {
                        errormessage = handleResponseError(oneCloudResponse, mActivity);
                    } else if (oneCloudResponse.getMeta().getCode().equals(Constants.ERROR_CODE_401)) {
                        errormessage = handleResponseError(oneCloudResponse, mActivity);
                    } else if (oneCloudResponse.getMeta().getCode().equals(Constants.ERROR_CODE_403)) {
                        errormessage = handleResponseError(oneCloudResponse, mActivity);
                    } else if (oneCloudResponse.getMeta().getCode().equals(Constants.ERROR_CODE_404)) {
                        errormessage = handleResponseError(oneCloudResponse, mActivity);
                    }

                    listener.onFailure(errormessage);
                }
            } else {
                // A missing response, meta or code is reported as a failure with the common error.
                listener.onFailure(mActivity.getResources().getString(R.string.cam_common_error));
            }

        }
    }

    /**
     * Same flow for an MfaResponse, except the message starts as the common error. A non-success
     * code outside the five listed ones therefore reports the common error instead of an empty
     * string.
     */
    public static void handleResponseCodeParsing(Activity mActivity, MfaResponse validateRegisterMfaResponse, handleResponseParsingListener listener) {
        if (mActivity != null && !mActivity.isFinishing()) {
            String errormessage = mActivity.getResources().getString(R.string.cam_common_error);
            if (validateRegisterMfaResponse != null && validateRegisterMfaResponse.getMeta() != null && validateRegisterMfaResponse.getMeta().getCode() != null) {
                if (validateRegisterMfaResponse.getMeta().getCode().equals(Constants.SUCCESS_CODE)) {
                    listener.onSuccess();
                } else {
                    if (validateRegisterMfaResponse.getMeta().getCode().equals(Constants.ERROR_CODE_500)) {
                        errormessage = Util.handleResponseError(validateRegisterMfaResponse, mActivity);
                    } else if (validateRegisterMfaResponse.getMeta().getCode().equals(Constants.ERROR_CODE_400)) {
                        errormessage = Util.handleResponseError(validateRegisterMfaResponse, mActivity);
                    } else if (validateRegisterMfaResponse.getMeta().getCode().equals(Constants.ERROR_CODE_401)) {
                        errormessage = Util.handleResponseError(validateRegisterMfaResponse, mActivity);
                    } else if (validateRegisterMfaResponse.getMeta().getCode().equals(Constants.ERROR_CODE_403)) {
                        errormessage = Util.handleResponseError(validateRegisterMfaResponse, mActivity);
                    } else if (validateRegisterMfaResponse.getMeta().getCode().equals(Constants.ERROR_CODE_404)) {
                        errormessage = Util.handleResponseError(validateRegisterMfaResponse, mActivity);
                    }

                    listener.onFailure(errormessage);
                }
            } else {
                listener.onFailure(mActivity.getResources().getString(R.string.cam_common_error));
            }
        }
    }

    /**
     * Same flow as the OneCloudResponse overload for a ProfilePictureResponse, including the empty
     * message for codes that are not listed.
     */
    public static void handleResponseCodeParsing(Activity mActivity, ProfilePictureResponse profilePictureResponse, handleResponseParsingListener listener) {
        if (mActivity != null && !mActivity.isFinishing()) {
            if (profilePictureResponse != null && profilePictureResponse.getMeta() != null && profilePictureResponse.getMeta().getCode() != null) {
                if (profilePictureResponse.getMeta().getCode().equals(Constants.SUCCESS_CODE)) {
                    listener.onSuccess();
                } else {
                    String errormessage = "";
                    if (profilePictureResponse.getMeta().getCode().equals(Constants.ERROR_CODE_500)) {
                        errormessage = handleResponseError(profilePictureResponse, mActivity);
                    } else if (profilePictureResponse.getMeta().getCode().equals(Constants.ERROR_CODE_400)) {
                        errormessage = handleResponseError(profilePictureResponse, mActivity);
                    } else if (profilePictureResponse.getMeta().getCode().equals(Constants.ERROR_CODE_401)) {
                        errormessage = handleResponseError(profilePictureResponse, mActivity);
                    } else if (profilePictureResponse.getMeta().getCode().equals(Constants.ERROR_CODE_403)) {
                        errormessage = handleResponseError(profilePictureResponse, mActivity);
                    } else if (profilePictureResponse.getMeta().getCode().equals(Constants.ERROR_CODE_404)) {
                        errormessage = handleResponseError(profilePictureResponse, mActivity);
                    }

                    listener.onFailure(errormessage);
                }
            } else {
                listener.onFailure(mActivity.getResources().getString(R.string.cam_common_error));
            }

        }
    }

    /**
     * Rejects a whole insertion if any character in it is a surrogate, a non-spacing mark or an
     * other-symbol. Returning "" drops all of the inserted text, while returning null keeps it
     * unchanged. Surrogates cover characters outside the Basic Multilingual Plane, where most
     * emoji live, other-symbol catches many inside it, and non-spacing marks include variation
     * selectors. Pasting "Hi 😀" therefore inserts nothing at all.
     */
    public static InputFilter EMOJI_FILTER = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int index = start; index < end; index++) {
                int type = Character.getType(source.charAt(index));
                if (type == Character.SURROGATE
                        || type == Character.NON_SPACING_MARK
                        || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            return null;
        }
    };

    /**
     * Same test as EMOJI_FILTER, held as its own instance for the edit-profile fields, where it is
     * paired with a length limit.
     */
    public static InputFilter EMOJI_FILTER_EDIT_PROFILE = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int index = start; index < end; index++) {
                int type = Character.getType(source.charAt(index));
                if (type == Character.SURROGATE
                        || type == Character.NON_SPACING_MARK
                        || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            return null;
        }
    };

    public static void hideEmojiFromKeyboard(TextView nickname) {
    }


    /**
     * Replaces every filter on the field with the emoji filter alone, so filters set earlier, such
     * as a maxLength from XML, are removed. It also attaches a watcher that clears the layout's
     * error on each edit, so a shown validation error disappears as soon as the user types. Each
     * call adds another watcher.
     */
    public static void setFilters(EditText editText, TextInputLayout mNameTextInputLayout) {
        if (editText != null) {
            editText.setFilters(new InputFilter[]{EMOJI_FILTER});
        }

        TextWatcher inputTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mNameTextInputLayout != null) {
                    mNameTextInputLayout.setError(null);
                    mNameTextInputLayout.setErrorEnabled(false);
                }
            }
        };

        if (editText != null) {
            editText.addTextChangedListener(inputTextWatcher);
        }
    }

    public static void setFiltersEditProfile(EditText editText, TextInputLayout mNameTextInputLayout) {
        if (editText != null) {
            // The 63-character cap is applied by the length filter after the emoji filter has run.
            // Both replace any filters already on the field.
            InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(63);
            editText.setFilters(new InputFilter[]{EMOJI_FILTER_EDIT_PROFILE, lengthFilter});
        }

        TextWatcher inputTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mNameTextInputLayout != null) {
                    mNameTextInputLayout.setError(null);
                    mNameTextInputLayout.setErrorEnabled(false);
                }
            }
        };

        if (editText != null) {
            editText.addTextChangedListener(inputTextWatcher);
        }
    }

    /**
     * Applies the emoji filter plus a watcher that empties the field whenever its text starts with
     * a space, so the value can never begin with a space. The setText call inside afterTextChanged
     * re-enters the watcher once; that second pass sees an empty string and stops.
     */
    public static void setFilterOnPasswordTypeView(EditText editText, TextInputLayout mNameTextInputLayout) {
        if (editText != null) {
            editText.setFilters(new InputFilter[]{EMOJI_FILTER});
        }

        TextWatcher inputTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editText != null) {
                    if (editText.getText().toString().startsWith(" ")) {
                        editText.setText("");
                    }
                }
            }
        };

        if (editText != null) {
            editText.addTextChangedListener(inputTextWatcher);
        }
    }

    /**
     * Thin wrappers that forward to the ActivityStackManager singleton.
     */
    public static void addActivityIntoStack(AppCompatActivity mActivity) {
        ActivityStackManager.getInstance().addIntoStack(mActivity);

    }
    public static void removeThisActivity(AppCompatActivity mActivity) {
        ActivityStackManager.getInstance().removeActivity(mActivity);

    }
    public static void removeKeepLogin() {
        ActivityStackManager.getInstance().removeAllAndKeepLogin();

    }

    public static void removeAllActivity() {
        ActivityStackManager.getInstance().removeAllActivities();

    }

    /**
     * Logs through NtgrLog only when the message is non-empty, so null or empty messages are
     * skipped.
     */
    public static  void showLog(String tag,String message) {
        if (!TextUtils.isEmpty(message))
            NtgrLog.log(tag, message);

    }
    /**
     * Same rule as showLog, but logged at error level.
     */
    public static void showError(String tag, String error) {
        if (!TextUtils.isEmpty(error))
        NtgrLog.log(tag, error, Log.ERROR);
    }
    /**
     * Picks a language code from the default locale. Any Chinese locale becomes "zh", and a code
     * not in the fixed list gives "en". When CommonAccountManager has a non-empty
     * supported-language list, the code must also be in that list, or "en" is returned. With no
     * list or an empty list, a listed code is returned as it is. Example: a de_DE device with list
     * [en, fr] gives "en", and with no list it gives "de".
     */
    public static String getDeviceLanguage() {
        ArrayList<String> lstLanguage = new ArrayList<>(Arrays.asList("en", "de", "es", "fr", "it", "ja", "ko", "zh-cn", "zh-tw", "zh"));
        String language = Locale.getDefault().getLanguage();
        String cc= Locale.getDefault().getCountry();
        // Locale equality compares language and country, so only zh_TW and zh_CN match these
        // constants. Any other zh region is caught by the language test.
        if(new Locale(language,cc).equals(Locale.TRADITIONAL_CHINESE) || new Locale(language,cc).equals(Locale.SIMPLIFIED_CHINESE) || language.equalsIgnoreCase("zh"))
            language = "zh";
        if (lstLanguage.contains(language)) {
            if (CommonAccountManager.getInstance().getLisOfSupportedLanguage() != null && CommonAccountManager.getInstance().getLisOfSupportedLanguage().size() > 0) {
                if (CommonAccountManager.getInstance().getLisOfSupportedLanguage().contains(language))
                    return language;
                else
                    return "en";
            } else if (CommonAccountManager.getInstance().getLisOfSupportedLanguage() != null && CommonAccountManager.getInstance().getLisOfSupportedLanguage().size() > 0) {

                return "en";
            } else {
                return language;
            }


        } else {
            return "en";
        }
    }

    /**
     * This method is used for showing the language based on the local.
     */
    public static String getDeviceLanguageForBillingSDK() {
        // Same rules as getDeviceLanguage, but Chinese is split by script tag. zh_TW gives
        // "zh-Hant", while zh_CN and any other zh locale give "zh-Hans". For example, a zh_HK
        // device gives "zh-Hans".
        ArrayList<String> lstLanguage = new ArrayList<>(Arrays.asList("en", "de", "es", "fr", "it", "ja", "ko", "zh-Hans", "zh-Hant", "zh"));
        String language = Locale.getDefault().getLanguage();
        String cc= Locale.getDefault().getCountry();
        // Logs the composed locale at error level under a fixed tag.
        Util.showError("Language 2>", String.valueOf(new Locale(language,cc)));
        if(new Locale(language,cc).equals(Locale.TRADITIONAL_CHINESE))
            language = "zh-Hant";
        else if( new Locale(language,cc).equals(Locale.SIMPLIFIED_CHINESE) || language.equalsIgnoreCase("zh"))
            language = "zh-Hans";
        if (lstLanguage.contains(language)) {
            if (CommonAccountManager.getInstance().getLisOfSupportedLanguage() != null && CommonAccountManager.getInstance().getLisOfSupportedLanguage().size() > 0) {
                if (CommonAccountManager.getInstance().getLisOfSupportedLanguage().contains(language))
                    return language;
                else
                    return "en";
            } else if (CommonAccountManager.getInstance().getLisOfSupportedLanguage() != null && CommonAccountManager.getInstance().getLisOfSupportedLanguage().size() > 0) {

                return "en";
            } else {
                return language;
            }


        } else {
            return "en";
        }
    }

    /**
     * Same rules again, with region-style codes for web content: zh_TW gives "zh-tw", and other
     * Chinese locales give "zh-cn".
     */
    public static String getDeviceLanguageForWebView(){
        ArrayList<String> lstLanguage = new ArrayList<>(Arrays.asList("en", "de", "es", "fr", "it", "ja", "ko", "zh-cn", "zh-tw", "zh"));
        String language = Locale.getDefault().getLanguage();
        String cc= Locale.getDefault().getCountry();

        if(new Locale(language,cc).equals(Locale.TRADITIONAL_CHINESE))
            language = "zh-tw";
        else if( new Locale(language,cc).equals(Locale.SIMPLIFIED_CHINESE) || language.equalsIgnoreCase("zh"))
            language = "zh-cn";
        if (lstLanguage.contains(language)) {
            if (CommonAccountManager.getInstance().getLisOfSupportedLanguage() != null && CommonAccountManager.getInstance().getLisOfSupportedLanguage().size() > 0) {
                if (CommonAccountManager.getInstance().getLisOfSupportedLanguage().contains(language))
                    return language;
                else
                    return "en";
            } else if (CommonAccountManager.getInstance().getLisOfSupportedLanguage() != null && CommonAccountManager.getInstance().getLisOfSupportedLanguage().size() > 0) {

                return "en";
            } else {
                return language;
            }
        } else {
            return "en";
        }

    }

    /**
     * Tells whether userlang equals the device language, ignoring case, with every Chinese device
     * locale folded to "zh". userlang must be one of the fixed codes, matched exactly and
     * case-sensitively, or the result is false. The supported-language list does not affect the
     * result, since each branch returns the same comparison. Example: "zh" on a zh_TW device gives
     * true, and "zh-rTW" gives false.
     */
    public static boolean isLanguageMatching(String userlang) {
        ArrayList<String> lstLanguage = new ArrayList<>(Arrays.asList("en", "de", "es", "fr", "it", "ja", "ko", "zh-rCN", "zh-rTW", "zh"));
        String deviceLanguage = Locale.getDefault().getLanguage();
        String cc= Locale.getDefault().getCountry();
        if(new Locale(deviceLanguage,cc).equals(Locale.TRADITIONAL_CHINESE) || new Locale(deviceLanguage,cc).equals(Locale.SIMPLIFIED_CHINESE) || deviceLanguage.equalsIgnoreCase("zh"))
            deviceLanguage = "zh";
        if (lstLanguage.contains(userlang)) {
            if (CommonAccountManager.getInstance().getLisOfSupportedLanguage() != null && CommonAccountManager.getInstance().getLisOfSupportedLanguage().size() > 0) {
                if (CommonAccountManager.getInstance().getLisOfSupportedLanguage().contains(userlang))
                    return userlang.equalsIgnoreCase(deviceLanguage);
                else
                    return userlang.equalsIgnoreCase(deviceLanguage);
            } else
                return userlang.equalsIgnoreCase(deviceLanguage);
        } else {
            return false;
        }

    }



    /**
     * Masks the local part of an email by keeping its first and last characters and replacing each
     * character between them with *. For example, the local part "alice" becomes "a***e" and the
     * domain is kept. Local parts of one or two characters, an empty local part, and input without
     * @ come back unchanged. A null input throws.
     */
    public static String getEmailHide(String username) {
        if (username.contains("@")) {
            // A limit of -1 keeps trailing empty parts, so "name@" still yields two parts. With
            // more than one @, only the text between the first and second @ becomes the domain,
            // and any later text is dropped from a masked result.
            String[] textSplit = username.split("@", -1);
            String emailuserName = textSplit[0];
            String emailDomain = "@" + textSplit[1];
            if (null != emailuserName) {
                try {
                    if (emailuserName.length() != 0) {
                        int nameLength = emailuserName.length();
                        String[] array = new String[nameLength];
                        if (emailuserName.length() != 1 && emailuserName.length() != 2) {
                            for (int i = 0; i < nameLength; i++) {
                                if (i == 0) {
                                    array[i] = String.valueOf(emailuserName.charAt(i));
                                } else if (i == nameLength - 1) {
                                    array[i] = String.valueOf(emailuserName.charAt(i));
                                } else {
                                    array[i] = "*";
                                }
                            }

                            StringBuilder maskedName = new StringBuilder();
                            for (int i = 0; i < nameLength; i++) {
                                maskedName.append(array[i]);
                            }
                            username = maskedName + emailDomain;
                        }
                    }
                } catch (ArrayIndexOutOfBoundsException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return username;
    }

    /**
     * Replaces all but the last four characters with *. For example, "1234567890" gives
     * "******7890". Null, empty input, or input of four characters or fewer comes back unchanged.
     */
    public static String getMobileNumberHide(String mobileNumber) {
        try{
            if (null != mobileNumber && mobileNumber.length() != 0) {
                int mLength = mobileNumber.length();
                if (mLength <= 4) {
                    return mobileNumber;
                }
                int difference = mLength - 4;
                String lastFour = mobileNumber.substring(difference);
                String[] array = new String[difference];
                for (int i = 0; i < difference; i++) {
                    array[i] = "*";
                }
                StringBuilder stars = new StringBuilder();
                for (int i = 0; i < difference; i++) {
                    stars.append(array[i]);
                }
                mobileNumber = stars + lastFour;

            }
        }catch (ArrayIndexOutOfBoundsException ex){
            ex.printStackTrace();
        }

        return mobileNumber;
    }

    public static void camShowMaintenanceActivity(Context context,String mSystemUrl) {
        // Starts MaintenanceActivity with the URL in the extra "system_url". NEW_TASK allows the
        // start from a context that is not an activity, and REORDER_TO_FRONT brings an existing
        // instance forward instead of adding another.
        Intent mIntent = new Intent(context, MaintenanceActivity.class);
        mIntent.putExtra("system_url",mSystemUrl);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(mIntent);
    }

    /**
     * Fades the banner out over 2 seconds after a 1-second delay, then hides it and clears its
     * text. While the animation runs, isErrorBannerVisible is false, so a second call does nothing
     * instead of restarting the fade.
     */
    public static void hideErrorBanner(TextView txtError) {
        if (isErrorBannerVisible) {
            if (txtError != null) {
                AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
                fadeOut.setDuration(2000);
                fadeOut.setStartOffset(1000);
                fadeOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        isErrorBannerVisible = false;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The flag is reset before the view changes, so the next call can fade the
                        // banner again once this animation has ended.
                        isErrorBannerVisible = true;
                        if (txtError != null) {
                            txtError.setVisibility(View.GONE);
                        }
                        txtError.setText("");
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                txtError.startAnimation(fadeOut);
            }
        }
    }

    /**
     * Disables the button and dims it to half opacity. removeButtonAlpha re-enables it and
     * restores full opacity.
     */
    public static void setButtonAlpha(ButtonWithCircularProgress button) {
        if (button != null) {
            button.setEnabled(false);
            button.setAlphaOnButton(0.5f);
        }
    }

    public static void removeButtonAlpha(ButtonWithCircularProgress button) {
        if (button != null) {
            button.setEnabled(true);
            button.setAlphaOnButton(1.0f);
        }
    }


    /**
     * Builds the same single-section shape as addSection for the login screen, with three
     * differences. Only SMS and EMAIL items are kept, SMS comes first, and the headers use the
     * login titles. PUSH and other factor types are left out. Example: [e1, s1] gives [SMS header,
     * s1, email header, e1].
     */
    public static ArrayList<ArrayList<Item>> addSectioWhileLogin(Context context, ArrayList<Item> lstFromServer) {
        ArrayList<ArrayList<Item>> lstSection = new ArrayList<>();
        ArrayList<Item> lst = new ArrayList<>();
        ArrayList<Item> emailList = new ArrayList<>();
        ArrayList<Item> smsList = new ArrayList<>();
        ArrayList<String> appType = new ArrayList<>();
        for (Item str : lstFromServer) {
            str.setDisplayName(str.getDisplayName());
            str.setFactorNickName(str.getFactorNickName());
            switch (str.getFactorType()) {
                case "SMS":
                    smsList.add(str);
                    break;
                case "EMAIL":
                    emailList.add(str);
                    break;

            }
        }

        Item smsFactor = new Item(context.getResources().getString(R.string.cam_sms_message_title), true);
        Item emailFactor = new Item(context.getResources().getString(R.string.cam_email_address_title), true);

        if (smsList.size() > 0) {
            lst.add(smsFactor);
            for (int i = 0; i < appType.size(); i++) {
                Item featureModelSubStore = new Item(appType.get(i), true);
                for (Item str : smsList) {
                    if (!str.getAppType().isEmpty() && str.getAppType().equals(appType.get(i))) {
                        if (!lst.contains(featureModelSubStore)) {
                            lst.add(featureModelSubStore);
                        }
                        lst.add(str);
                    }
                }
            }
            // Every SMS item not already in the list is appended after the SMS header, and
            // Item.equals decides what counts as a duplicate.
            for (Item str : smsList) {
                if (!lst.contains(str)) {
                    lst.add(str);
                }
            }
        }

        if (emailList.size() > 0) {
            lst.add(emailFactor);
            for (Item str : emailList) {
                if (!lst.contains(str)) {
                    lst.add(str);
                }
            }
        }
        lstSection.add(lst);

        return lstSection;
    }

    /**
     * Adds the "$Android" suffix to a nickname. A null or empty name uses the device model
     * instead, so a model "X1" gives "X1$Android".
     */
    public static String getNickName(String nickName) {
        String mNickName;
        if (nickName != null && !nickName.isEmpty()) {
            mNickName = nickName.concat("$Android");
        } else {
            mNickName = Build.MODEL + "$Android";
        }
        return mNickName;
    }

    /**
     * Reverses getNickName for display. When the name contains "$Android" or "$iOS" anywhere,
     * everything from the last $ onward is dropped. Example: "My$Phone$Android" gives "My$Phone".
     * A null name throws.
     */
    public static String getFactorNickName(String name) {
        if (name.contains("$Android") || name.contains("$iOS")) {
            return StringUtils.substringBeforeLast(name, "$");
        } else {
            return name;
        }
    }


    /**
     * English counterpart of handleResponseError that never opens a dialog. Codes 9025 and 9022
     * give the English access-token-expired text, and other codes go through
     * getEnglishStringByErrorCode. Missing meta or error, an unknown object type, or a null lookup
     * falls back to the English common error. A null or finishing activity gets a fixed English
     * sentence with no resource lookup.
     */
    public static String getEnglishLocalisedStringByResponse(Object object, Activity mActivity) {
        if (mActivity != null && !mActivity.isFinishing()) {
            if (object instanceof OneCloudResponse) {
                OneCloudResponse oneCloudResponse = (OneCloudResponse) object;
                if (oneCloudResponse != null && oneCloudResponse.getMeta() != null && oneCloudResponse.getMeta().getError() != null) {
                    String errorCode = oneCloudResponse.getMeta().getError().toString();
                    if (errorCode.equalsIgnoreCase("9025") || errorCode.equalsIgnoreCase("9022")) {
                        return getEnglishLocalizedStringByStringId(mActivity, "cam_Access_token_is_expired");
                    } else {
                        // getEnglishStringByErrorCode returns null only when the asset cannot be
                        // read. A code missing from the asset gives that method's default sentence
                        // instead.
                        if (getEnglishStringByErrorCode(mActivity, errorCode) != null) {
                            return getEnglishStringByErrorCode(mActivity, errorCode);
                        } else {
                            return getEnglishLocalizedStringByStringId(mActivity, "cam_common_error");
                        }
                    }
                } else {
                    return getEnglishLocalizedStringByStringId(mActivity, "cam_common_error");
                }
            }  else if (object instanceof ProfilePictureResponse) {
                ProfilePictureResponse profilePictureResponse = (ProfilePictureResponse) object;

                if (profilePictureResponse != null && profilePictureResponse.getMeta() != null && profilePictureResponse.getMeta().getError() != null) {
                    String errorCode = profilePictureResponse.getMeta().getError().toString();
                    if (errorCode.equalsIgnoreCase("9025") || errorCode.equalsIgnoreCase("9022")) {
                        return getEnglishLocalizedStringByStringId(mActivity, "cam_Access_token_is_expired");
                    } else {
                        if (getEnglishStringByErrorCode(mActivity, errorCode) != null) {
                            return getEnglishStringByErrorCode(mActivity, errorCode);
                        } else {
                            return getEnglishLocalizedStringByStringId(mActivity, "cam_common_error");
                        }
                    }
                } else {
                    return getEnglishLocalizedStringByStringId(mActivity, "cam_common_error");
                }

            }  else if (object instanceof MfaResponse) {
                MfaResponse mfaValidateResponse = (MfaResponse) object;

                if (mfaValidateResponse != null && mfaValidateResponse.getMeta() != null && mfaValidateResponse.getMeta().getError() != null) {
                    String errorCode = mfaValidateResponse.getMeta().getError().toString();
                    if (errorCode.equalsIgnoreCase("9025") || errorCode.equalsIgnoreCase("9022")) {
                        return getEnglishLocalizedStringByStringId(mActivity, "cam_Access_token_is_expired");
                    } else {
                        if (getEnglishStringByErrorCode(mActivity, errorCode) != null) {
                            return getEnglishStringByErrorCode(mActivity, errorCode);
                        } else {
                            return getEnglishLocalizedStringByStringId(mActivity, "cam_common_error");
                        }
                    }
                } else {
                    return getEnglishLocalizedStringByStringId(mActivity, "cam_common_error");
                }

            } else {
                return getEnglishLocalizedStringByStringId(mActivity, "cam_common_error");
            }

        } else {
            return "Something went wrong. Try again.";
        }
    }

    /**
     * Reads error_codes.json like getLocalizedErrorString, but resolves the mapped resource name
     * in English. An unknown code or bad JSON returns the default English sentence, and an
     * unreadable asset returns null. A null context throws, because only I/O and JSON exceptions
     * are caught.
     */
    public static String getEnglishStringByErrorCode(Context context, String nameId) {
        String resourceStr = "Something went wrong. Try again.";
        try (InputStream exampleFile = context.getAssets().open("error_codes.json")) {
            byte[] buffer = new byte[exampleFile.available()];
            exampleFile.read(buffer);
            String jsonString = new String(buffer, "UTF-8");
            JSONObject info = new JSONObject(jsonString);
            if (info != null) {
                if (info.has(nameId)) {
                    String localisedErrorString = getEnglishLocalizedStringByStringId(context, info.getString(nameId));
                    return localisedErrorString;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resourceStr;
    }

    @NonNull
    public static String getEnglishLocalizedStringByStringId(Context mContext, String resourceId) {
        String localizedString = "Something went wrong. Try again.";
        try {
            Resources resources = mContext.getResources();
            Configuration conf = resources.getConfiguration();
            Configuration savedConfig = new Configuration(conf);
            savedConfig.setLocale(Locale.ENGLISH);
            Context newContext = mContext.createConfigurationContext(savedConfig);
            Resources engResoures = newContext.getResources();
            localizedString = engResoures.getString(engResoures.getIdentifier(resourceId, "string", mContext.getPackageName()));
        } catch (Exception e) {
            localizedString = "Something went wrong. Try again.";
        }

        return localizedString;
    }

    /**
     * This function is for transferring the data to CAM-SDK customer
     */
    public static void addGlassboxEvent(String name, String result, String value) {
        // Builds an event map holding "Result" and, only when value is non-empty, "Response", then
        // hands it under name to the SDK events callback. With no callback registered, the event
        // is dropped.
        Map<String,Object> glassboxLoginEvent= new HashMap<>();
        glassboxLoginEvent.put("Result", result);
        if (value != null && !value.isEmpty()) {
            glassboxLoginEvent.put("Response", value);
        }

        if (CommonAccountManager.getInstance().getCamSdkEvents() != null) {
            CommonAccountManager.getInstance().getCamSdkEvents().onCAMGlassBoxEventCallback(name, glassboxLoginEvent);
        }

    }

    /**
     * Logs the event, then sends a single "CSTime" entry under eventName to the same callback.
     */
    public static void sendGlassBoxEvent(String eventName,Long csTime) {
        NtgrLog.log(TAG,"sendGlassBoxEvent: sending eventName = " + eventName + " csTime = " + csTime);
        Map<String,Object> glassBoxEvent = new HashMap<>();
        glassBoxEvent.put("CSTime",csTime);
        if (CommonAccountManager.getInstance().getCamSdkEvents() != null)
            CommonAccountManager.getInstance().getCamSdkEvents().onCAMGlassBoxEventCallback(eventName,glassBoxEvent);
    }

    /**
     * Sends the user id under the key "xid" as a "Session" event. The id is also logged when it is
     * non-empty.
     */
    public static void setGBUserID(String userId) {
        Map<String , Object> showGBDataDetail = new HashMap<>();
        showGBDataDetail.put("xid",userId);
        showLog("setGBUserID->",userId);
        if (CommonAccountManager.getInstance().getCamSdkEvents() != null)
            CommonAccountManager.getInstance().getCamSdkEvents().onCAMGlassBoxEventCallback("Session",showGBDataDetail);
    }


    /**
     * Returns the Settings.Secure ANDROID_ID for the device, or the literal "android_id" when the
     * context is null.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidID(Context mContext) {
        return mContext != null ? Settings.Secure.getString(mContext.getContentResolver(),
                Settings.Secure.ANDROID_ID) : "android_id";
    }

    /**
     * Sets cookies for a fixed cookie domain: the app source, the app context id and, when
     * isHybridLoginVsCreateMergeFlowRequired is true, the hybrid-flow flag value. Third-party
     * cookies are allowed on this WebView.
     */
    public static void setLoginCookies(boolean isHybridLoginVsCreateMergeFlowRequired, WebView mWebViewCommonAccount, boolean sdk_cam_hybrid_login_vs_create_merge_flow, Context context) {


        // The legacy CookieSyncManager is created before the writes and synced after them, so the
        // cookies are flushed on platforms that still rely on it.
        CookieSyncManager.createInstance(context);
        CookieSyncManager.getInstance().startSync();

        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebViewCommonAccount, true);
        CookieManager.getInstance().setCookie(".vendor.example", "appSource=Android");
        CookieManager.getInstance().setCookie(".vendor.example", "appName=" + CommonAccountManager.getInstance().getAppContextId());
        if (isHybridLoginVsCreateMergeFlowRequired) {
            CookieManager.getInstance().setCookie(".vendor.example", "cam_hybrid_login_vs_create_merge_flow=" + sdk_cam_hybrid_login_vs_create_merge_flow);
        }
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Enables JavaScript, script-opened windows and DOM storage, and replaces the whole user agent
     * string with the app context id. Overview mode with a wide viewport fits pages to the screen
     * width. Debugging is switched on only when webViewDebug is true, and that switch applies to
     * every WebView in the process.
     */
    public static void initWebViewSettings(WebView mWebViewCommonAccount, boolean webViewDebug) {
        NtgrLog.log(TAG,"initWebViewSettings: isWebViewDebug = " + webViewDebug);
        mWebViewCommonAccount.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebViewCommonAccount.getSettings().setJavaScriptEnabled(true);
        mWebViewCommonAccount.getSettings().setUserAgentString(CommonAccountManager.getInstance().getAppContextId());
        mWebViewCommonAccount.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebViewCommonAccount.getSettings().setLoadWithOverviewMode(true);
        mWebViewCommonAccount.getSettings().setUseWideViewPort(true);
        mWebViewCommonAccount.getSettings().setDomStorageEnabled(true);
        mWebViewCommonAccount.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        if (webViewDebug) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * Requests the extra account only when all of these hold: a manager with user info, a
     * non-empty access token, one of two app context ids, a preference flag saying the account is
     * not yet created, and service data whose account-creation value is 1. The request uses the
     * user's country and the access token. Its outcome is only logged, so nothing here marks the
     * account as created. In every other case a skip line is logged at error level.
     */
    public static void createCommonAriaCall(OldCommonAccountManager oldCommonAccountManager, PreferenceManager preferenceManager, String className) {
        if (oldCommonAccountManager != null && oldCommonAccountManager.getUserInfo() != null && !TextUtils.isEmpty(CommonAccountManager.getInstance().getAccessToken()) && (oldCommonAccountManager.getAppContextId().equalsIgnoreCase("Orbi") || oldCommonAccountManager.getAppContextId().equalsIgnoreCase("Nighthawk")) && preferenceManager != null && !preferenceManager.isAriaAccountCreated()
                && preferenceManager.getServiceApiData().getAccountCreation() == 1) {
            oldCommonAccountManager.createCommonAriaAccount(oldCommonAccountManager.getUserInfo().getCountry(),CommonAccountManager.getInstance().getAccessToken(),new RestController.MethodsCallback<Response<ResponseBody>>() {
                @Override
                public void success(Response<ResponseBody> response) {
                    if (response.body() != null) {
                        try {
                            // The response body can be read only once, and string() consumes it.
                            String body = response.body().string();
                            Util.showLog(className, "Aria Account response " + body);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void error(String errorMsg) {
                    Util.showError(className,errorMsg);
                }

                @Override
                public void failure(Throwable t) {
                    Util.showError(className,t != null ? t.getMessage() : "Something went wrong. Try again.");
                }
            });
        } else {
            Util.showError(className,"Common aria account not called");
        }
    }

    /**
     * Shows a two-button alert that cannot be cancelled, after reporting a shown event. Each
     * button then reports its own label and closes the dialog, and skip also sets
     * Constants.showFactorsListDirectly to false. Each event goes through addGlassboxEvent with
     * the result "Result" and the label as value, so the map is {Result: "Result", Response:
     * label}.
     */
    public static void showMaximumDeviceLimitReachedPopUp(FragmentActivity mActivity, String deviceLimitPopUp) {
        if (mActivity != null && !mActivity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setMessage(mActivity.getResources().getString(R.string.cam_max_limit_reach_popup_up_msg))
                    .setTitle(mActivity.getResources().getString(R.string.cam_unable_to_add))
                    .setCancelable(false)
                    .setNegativeButton(mActivity.getResources().getString(R.string.cam_skip),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Constants.showFactorsListDirectly = false;
                                    Util.addGlassboxEvent(Constants.MAXIMUM_LIMIT_REACHED_POPUP,"Result",mActivity.getResources().getString(R.string.cam_skip));
                                    dialog.cancel();
                                }
                            })
                    .setPositiveButton(mActivity.getResources().getString(R.string.cam_manage_trusted_devices_ab),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Util.addGlassboxEvent(Constants.MAXIMUM_LIMIT_REACHED_POPUP,"Result",mActivity.getResources().getString(R.string.cam_manage_trusted_devices_ab));
                                    dialog.cancel();
                                }
                            });
            AlertDialog alert = builder.create();
            addGlassboxEvent(Constants.MAXIMUM_LIMIT_REACHED_POPUP,"Result",mActivity.getResources().getString(R.string.cam_shown));
            alert.show();
        }
    }

    /**
     * Shows an alert describing the failure. An unknown host or refused connection gives the
     * server-not-responding text, a socket timeout gives the timeout text, and anything else gives
     * the common error. The try-again button only closes the dialog. The skip button closes it and
     * calls onNetworkErrorSkipHandle when a callback is registered.
     */
    public static void showRetryDialog(Context context, Throwable t) {

        if (context != null) {

            String message = context.getResources().getString(R.string.cam_common_error);
            if (t instanceof UnknownHostException || t instanceof ConnectException) {
                message = context.getResources().getString(R.string.cam_error_server_not_responding);
            } else if (t instanceof SocketTimeoutException) {
                message = context.getResources().getString(R.string.cam_timeout_error_msg);
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(message).setNegativeButton(context.getResources().getString(R.string.billing_try_again), (dialogInterface, i) -> {
                dialogInterface.cancel();
            }).setPositiveButton(context.getResources().getString(R.string.cam_skip), (dialogInterface, i) -> {

                dialogInterface.cancel();
                if (CommonAccountManager.getInstance().getCamSdkEvents() != null)
                    CommonAccountManager.getInstance().getCamSdkEvents().onNetworkErrorSkipHandle();

            });

            Dialog connectionErrorDialog = builder.create();
            // The cast requires context to be an Activity, and no dialog is shown once that
            // activity is finishing.
            if (!connectionErrorDialog.isShowing() && !((Activity) context).isFinishing()) {
                connectionErrorDialog.show();
            }

        }
    }


    /**
     * True only for 9025 or 9022, the same pair that opens the session-expired dialog in
     * handleResponseError. A null code gives false.
     */
    public static boolean isTokenExpired(Integer errorCode) {
        NtgrLog.log(TAG,"isTokenExpired() errorCode: " + errorCode);
        String tempError = errorCode != null ? String.valueOf(errorCode) : "";
        return tempError.equals("9025") || tempError.equals("9022");
    }

    /**
     * Maps null to an empty string and passes other values through.
     */
    public static String getStringSafe(@Nullable String input){
        return input == null ? "" :input;
    }
    /**
     * Shows an alert whose settings button opens this app's details page through openAppInfo and
     * whose cancel button just closes it. The context must be able to host a dialog, such as an
     * activity.
     */
    public static void showPermissionAlertDialog(Context context) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).setTitle(context.getResources().
                getString(R.string.cam_open_settings)).setMessage(context.getResources().
                getString(R.string.cam_please_allow_permissions)).setPositiveButton(context.getResources().
                getString(R.string.cam_settings), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                openAppInfo(context);
            }
        })
                .setNegativeButton(context.getResources().
                        getString(R.string.cam_cancel), null)
                .show();
    }

    /**
     * Opens the system app-details screen for this package, using a package: URI built from the
     * package name.
     */
    public static void openAppInfo(Context context) {
        context.startActivity(new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }

    /**
     * Instance method, unlike the rest of the class, so a Util object is needed to call it. It
     * writes the bitmap as PNG to a new temp file whose name starts with the current time in
     * milliseconds, and returns a file URI for it. On an I/O error it logs the message and returns
     * null.
     */
    public Uri getImageUri(String className,Bitmap inImage) {
        try {
            File mImageFile = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".png");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 is ignored by the encoder.
            inImage.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            byte[]  byteArr = bytes.toByteArray();
            FileOutputStream fileOutputStream = new FileOutputStream(mImageFile);
            fileOutputStream.write(byteArr);
                fileOutputStream.flush();
                fileOutputStream.close();
            return Uri.fromFile(mImageFile);
        }catch (IOException excep) {
            showError(className,excep.getLocalizedMessage());
        }
        return null;
    }

}
