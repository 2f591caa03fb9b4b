/*
 * Static helpers shared by the SDK's screens; the class cannot be instantiated, and its only
 * mutable state is the single progress dialog. Reply handling runs through parseApiResult, which
 * routes a meta to one of three handler calls and finds text under "sp_error_<code>", falling back
 * to the server's message. Date helpers parse strictly with Locale.US in the device time zone,
 * except the support-cloud time stamp, which is read as UTC.
 */
package netgear.support.com.support_sdk.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_Meta;
import netgear.support.com.support_sdk.interfaces.Sp_OcApi_responseHandler;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;

/**
 * Shared helpers of the support SDK: dialogs and toasts, network checks, API result parsing and
 * the date formats of the support cloud.
 */
public class Sp_Utility {

    private static final String TAG = "Sp_Utility";
    /** Error code of the support cloud for an expired or invalid access token. */
    private static final String TOKEN_EXPIRED_ERROR = "9025";
    /** Dates of products, contracts and entitlements. */
    private static final String SECURITY_DATE_FORMAT = Sp_Constants.DATE_FORMAT_MM_DD_YYYY;
    /** Chat and support expiry dates. */
    private static final String EXPIRY_DATE_FORMAT = "yyyy-MM-dd";
    /** Time stamps of articles, posts and case comments. */
    private static final String OC_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Key of the comma-joined registration IDs, kept in the same file as the flags of
     * Sp_SharedPreff, so it must not reuse one of their keys.
     */
    private static final String PRODUCT_IDS_PREF = "sp_product_ids";
    private static final long DIALOG_CLICK_DELAY_MS = 500;

    /**
     * At most one dialog is tracked; it keeps a reference to its activity until hideProgressDialog
     * clears it.
     */
    private static ProgressDialog progressDialog;

    /** Drops emoji and other symbol characters from typed text. */
    public static final InputFilter EMOJI_FILTER = (source, start, end, dest, dstart, dend) -> {
        // Returning null keeps the typed text, while returning "" replaces the whole inserted
        // span, so pasting "hi" followed by an emoji inserts nothing. Emoji above U+FFFF arrive as
        // surrogate pairs.
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return "";
            }
        }
        return null;
    };

    private Sp_Utility() {
    }

    /** Analytics event; the session-replay SDK is not part of the app, so it goes to the log. */
    public static void addGlassBoxEvents(String screen, String result, String detail) {
        // Logged as "screen: result", plus " - detail" when a detail is given, such as "Login:
        // failed - timeout".
        Log.d(TAG, screen + ": " + result + (detail == null ? "" : " - " + detail));
    }

    public static void showErrorLog(String tag, String message) {
        Log.e(tag, message == null ? "" : message);
    }

    public static void createToast(Context context, String message) {
        // A long toast; a null context or message shows nothing, and showToastMsg is the
        // short-length counterpart.
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    public static void showToastMsg(Context context, String message) {
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void createSnackBar(Context context, View view, String message) {
        // Only context and view are checked; the message goes to Snackbar unchecked, and the
        // context is otherwise unused.
        if (context != null && view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        }
    }

    public static void showProgressDialog(Activity activity, String message, boolean cancelable) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Dismisses the previous dialog first, so the static field never drops one that is still
        // showing.
        hideProgressDialog();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public static void hideProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // its window is already gone with its activity
                }
            }
            progressDialog = null;
        }
    }

    /**
     * Alert with an OK button and, when {@code showCancel}, a cancel button; empty labels keep
     * the default ones.
     */
    public static void showOkCancelDialog(Context context, String title, String message, boolean showCancel,
                                          String okText, String cancelText, Sp_OkCancelCallbackInterface callback) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // Not cancelable: back presses and outside taps do nothing, so the dialog ends only
        // through a button.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .create();
        // Each listener passes this AlertDialog, not the DialogInterface; callback is first
        // dereferenced on a tap, so a null one fails only then.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE,
                okText == null || okText.isEmpty() ? context.getString(android.R.string.ok) : okText,
                (d, which) -> callback.onOkClick(dialog));
        if (showCancel) {
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE,
                    cancelText == null || cancelText.isEmpty() ? context.getString(android.R.string.cancel) : cancelText,
                    (d, which) -> callback.onCancelClick(dialog));
        }
        dialog.show();
    }

    /** Closes the product list dialog a moment after the tap, so the tap still shows. */
    public static void delayClickProductListDialogForCreatingCase(Activity activity, Dialog dialog) {
        // Runs on the main looper after 500 ms and dismisses only a dialog that is still showing
        // for an activity that is not finishing; activity must be non-null once that check is
        // reached.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
                dialog.dismiss();
            }
        }, DIALOG_CLICK_DELAY_MS);
    }

    public static void hideKeyboard(Context context) {
        // Only an Activity has a focused view; any other context, or no focus, leaves the keyboard
        // as it is.
        if (context instanceof Activity) {
            View view = ((Activity) context).getCurrentFocus();
            if (view != null) {
                hideSoftKeyboard(context, view.getWindowToken());
            }
        }
    }

    public static void hideSoftKeyboard(Context context, IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /**
     * Dims the view to half opacity and disables it; removeButtonAlpha undoes both.
     */
    public static void setButtonAlpha(View button) {
        button.setAlpha(0.5f);
        button.setEnabled(false);
    }

    public static void removeButtonAlpha(View button) {
        button.setAlpha(1f);
        button.setEnabled(true);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // Null when there is no default network, which counts as offline; a network that is still
        // connecting also gives false.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isConnectingToInternet(Context context) {
        return context != null && isNetworkAvailable(context);
    }

    public static boolean isAppOnForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only a foreground process whose name equals the package name counts, so a separately
            // named process of the app never matches.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTablet(Context context) {
        // The masked size is SMALL 1, NORMAL 2, LARGE 3 or XLARGE 4; LARGE and XLARGE count as
        // tablets.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** The string resource of that name (such as "sp_error_9025"), or "" when there is none. */
    public static String getLocalizedResources(String name, Context context) {
        if (context == null || name == null) {
            return "";
        }
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    /**
     * Routes a reply's meta: no error code is a success, the token error asks for a new sign-in,
     * any other code is an error with its localized message (or the server's).
     */
    public static void parseApiResult(Context context, Sp_Meta meta, Sp_OcApi_responseHandler handler) {
        // A null meta fails the success test, is not the token code and ends in onError with "";
        // an empty error string counts as success. With error "9025", onTokenExpire gets the
        // sp_error_9025 text, or "" when that resource does not exist.
        String error = meta == null ? null : meta.getError();
        if (meta != null && (error == null || error.isEmpty())) {
            handler.onSuccess(meta.getMessage());
        } else if (TOKEN_EXPIRED_ERROR.equals(error)) {
            handler.onTokenExpire(getLocalizedResources("sp_error_" + error, context));
        } else {
            handler.onError(parseApiResultForAppsee(context, meta));
        }
    }

    /** The message that a reply's meta stands for: the localized one for its code, else its own. */
    public static String parseApiResultForAppsee(Context context, Sp_Meta meta) {
        if (meta == null) {
            return "";
        }
        // Example: error "1001" with no sp_error_1001 resource falls back to the meta's message,
        // and to "" when that is null too.
        String localized = meta.getError() == null ? "" : getLocalizedResources("sp_error_" + meta.getError(), context);
        return localized.isEmpty() ? (meta.getMessage() == null ? "" : meta.getMessage()) : localized;
    }

    public static String networkErrorHandler(Context context, Throwable t) {
        // UnknownHostException maps to the no-internet text and a timeout to connection-failed;
        // anything else gives its own message, or connection-failed when it has none or t is null.
        if (t instanceof UnknownHostException) {
            return context.getString(R.string.sp_no_internet);
        }
        if (t instanceof SocketTimeoutException) {
            return context.getString(R.string.sp_connection_failed);
        }
        return t == null || t.getMessage() == null ? context.getString(R.string.sp_connection_failed) : t.getMessage();
    }

    public static Spanned getSpannedText(String text) {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }

    public static float convertByteIntoMb(float bytes) {
        // One MB is 1,048,576 bytes here, so 5,242,880 bytes gives 5.0.
        return bytes / (1024f * 1024f);
    }

    public static float calculateImageSizeInMB(File file) {
        // File.length is 0 for a missing file, which gives 0.0 MB.
        return convertByteIntoMb(file.length());
    }

    /**
     * Whether a picked file's name ends in one of the accepted attachment extensions (.pdf, .doc,
     * .docx, .zip, .jpg, .png, .jpeg), ignoring case. A null name throws NullPointerException.
     */
    public static boolean isSupportedAttachmentName(String name) {
        // Locale.ROOT keeps case folding independent of the device language; "Scan.PDF" passes,
        // and ".doc" does not match "x.docx", which has its own check.
        String lowerName = name.toLowerCase(Locale.ROOT);
        return lowerName.endsWith(".pdf") || lowerName.endsWith(".doc") || lowerName.endsWith(".docx") || lowerName.endsWith(".zip")
                || lowerName.endsWith(".jpg") || lowerName.endsWith(".png") || lowerName.endsWith(".jpeg");
    }

    /** An ISO 8601 duration without its "PT", such as "1H4M13S", as "1:04:13". */
    public static String convertIntoTimeFormat(String duration) {
        // The whole string must match and every part is optional, so "" gives "0:00", while
        // "PT4M13S" fails and is returned unchanged; a null duration throws.
        Matcher m = Pattern.compile("(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+)S)?").matcher(duration);
        if (!m.matches()) {
            return duration;
        }
        int h = m.group(1) == null ? 0 : Integer.parseInt(m.group(1));
        int min = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
        int s = m.group(3) == null ? 0 : Integer.parseInt(m.group(3));
        // Minutes are padded only when hours show: "4M5S" gives "4:05", and "1H5S" gives
        // "1:00:05".
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, min, s) : String.format(Locale.US, "%d:%02d", min, s);
    }

    /** Products of the app's family, by their family group (case-insensitive). */
    public static List<Sp_CustomerGetProductModel> filterProductList(String family, List<Sp_CustomerGetProductModel> products) {
        // Always returns a new list, empty for null products; family must be non-null, and a
        // product with no family group never matches.
        List<Sp_CustomerGetProductModel> result = new ArrayList<>();
        if (products != null) {
            for (Sp_CustomerGetProductModel product : products) {
                if (family.equalsIgnoreCase(product.getFamilyGroup())) {
                    result.add(product);
                }
            }
        }
        return result;
    }

    public static void updateProductIdsInSP(Context context, List<Sp_CustomerGetProductModel> products) {
        // Overwrites the stored list with the non-null IDs joined by commas: IDs A1, null and B2
        // are stored as "A1,B2".
        StringBuilder ids = new StringBuilder();
        for (Sp_CustomerGetProductModel product : products) {
            if (product.getRegistration_ID() != null) {
                ids.append(ids.length() == 0 ? "" : ",").append(product.getRegistration_ID());
            }
        }
        prefs(context).edit().putString(PRODUCT_IDS_PREF, ids.toString()).apply();
    }

    public static List<String> fetchProductIdsFromSP(Context context) {
        List<String> ids = new ArrayList<>();
        // Nothing stored gives "", whose split yields one empty piece that the isEmpty check
        // drops, so the list comes back empty.
        String stored = prefs(context).getString(PRODUCT_IDS_PREF, "");
        for (String id : stored.split(",")) {
            if (!id.isEmpty()) {
                ids.add(id);
            }
        }
        return ids;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(Sp_SharedPreff.PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** 0: no value, 1: empty, 2: not available ("0"), 3: available. */
    public static int validateEntitlementsValues(String value) {
        // Values are trimmed first: " 0 " gives 2, a blank string 1, and "12" 3.
        if (value == null) {
            return 0;
        }
        if (value.trim().isEmpty()) {
            return 1;
        }
        return "0".equals(value.trim()) ? 2 : 3;
    }

    private static Date parse(String date, String format) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        // A new formatter is made per call, since SimpleDateFormat is not thread-safe. Strict mode
        // rejects out-of-range fields such as month 13 instead of rolling them over, and null,
        // empty or unparseable input gives null.
        SimpleDateFormat parser = new SimpleDateFormat(format, Locale.US);
        parser.setLenient(false);
        try {
            return parser.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** A product date ({@link Sp_Constants#DATE_FORMAT_MM_DD_YYYY}) in the given format, or "". */
    public static String getSecurityDate(String date, String outFormat) {
        Date d = parse(date, SECURITY_DATE_FORMAT);
        // Locale.US keeps month and day names in English whatever the device language.
        return d == null ? "" : new SimpleDateFormat(outFormat, Locale.US).format(d);
    }

    public static boolean isSecurityDateValid(String date) {
        return parse(date, SECURITY_DATE_FORMAT) != null;
    }

    /** An expiry date (yyyy-MM-dd) in the given format, or "". */
    public static String getSWChatExpiryDate(String date, String outFormat) {
        Date d = parse(date, EXPIRY_DATE_FORMAT);
        return d == null ? "" : new SimpleDateFormat(outFormat, Locale.US).format(d);
    }

    /** A time stamp of the support cloud (UTC) in local time. */
    public static String getSecurityDateParseWithTimezone(String date) {
        // The stamp is read as UTC and printed in the device time zone on a 12-hour clock with
        // AM/PM. This parser is lenient, unlike parse; on ParseException the input comes back
        // unchanged, but a null date is not caught.
        SimpleDateFormat parser = new SimpleDateFormat(OC_DATE_FORMAT, Locale.US);
        parser.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        try {
            return new SimpleDateFormat(Sp_Constants.SUPPORT_DATE_FORMAT + " hh:mm a", Locale.US).format(parser.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    public static String getOCDate(String date, String outFormat) {
        // Unlike getSecurityDateParseWithTimezone, this reads the same stamp format in the device
        // time zone, not UTC.
        Date d = parse(date, OC_DATE_FORMAT);
        return d == null ? "" : new SimpleDateFormat(outFormat, Locale.US).format(d);
    }

    public static Date getDate(Long timeStamp) {
        return new Date(timeStamp);
    }

    private static Date parseAnyDate(String date) {
        Date d = parse(date, SECURITY_DATE_FORMAT);
        return d != null ? d : parse(date, EXPIRY_DATE_FORMAT);
    }

    /** Whole days from now until the date (negative once past); 0 for no readable date. */
    public static int validateDateWithCurrentDateAndGetDiff(String date) {
        Date d = parseAnyDate(date);
        // toDays truncates toward zero, and parsed dates fall at local midnight. At 15:00,
        // tomorrow's date is 9 hours away and gives 0, the same as today's date or an unreadable
        // one.
        return d == null ? 0 : validateDateWithCurrentDateAndGetDiffUsingTimeStamp(d);
    }

    public static int validateDateWithCurrentDateAndGetDiffUsingTimeStamp(Date date) {
        return (int) TimeUnit.MILLISECONDS.toDays(date.getTime() - System.currentTimeMillis());
    }

    /** Whether the date is still to come. */
    public static boolean validateDateWithCurrentDate(String date) {
        Date d = parseAnyDate(date);
        // Parsed dates fall at local midnight, so today's date is already past and gives false;
        // unreadable dates give false too.
        return d != null && d.after(new Date());
    }

    /** Days since a date in {@link Sp_Constants#SP_PRODUCT_DATE_FORMAT}, or "" when unreadable. */
    public static String getDifference(String date) {
        Date d = parse(date, Sp_Constants.SP_PRODUCT_DATE_FORMAT);
        // Truncated to whole days since the date; a future date gives "0" or a negative count.
        return d == null ? "" : String.valueOf(TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - d.getTime()));
    }

    /** Days from the second product date to the first. */
    public static long getDifference(String laterDate, String earlierDate) {
        Date later = parse(laterDate, SECURITY_DATE_FORMAT);
        Date earlier = parse(earlierDate, SECURITY_DATE_FORMAT);
        // Gives 0 when either date is unreadable. The span is truncated, so two dates one day
        // apart across a 23-hour daylight-saving day give 0.
        return later == null || earlier == null ? 0 : TimeUnit.MILLISECONDS.toDays(later.getTime() - earlier.getTime());
    }

    public static String formatDays(Context context, String days) {
        // Null or "" gives "", so an unreadable date from getDifference(String) shows nothing;
        // "12" becomes "12", a space and the sp_days text.
        return days == null || days.isEmpty() ? "" : days + " " + context.getString(R.string.sp_days);
    }
}
