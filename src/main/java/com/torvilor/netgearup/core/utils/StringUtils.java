package com.torvilor.netgearup.core.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.Regex;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class StringUtils {

    public static final String ENABLE_ALL_FW_VERSION = "V99.9.9.9";
    public static final String TRAILING_EN_DASH_BASED_DELIMITER = "– ";
    public static final String CLASS_NAME = "StringUtils";
    /**
     * Character class matching hyphen, en dash or em dash; getSeparatedLongWord leaves words
     * containing any of these to normal wrapping.
     */
    public static final String DASH_FAMILY = "[\\-\\–\\—]";

    // Suppress default constructor for noninstantiability
    public StringUtils() {
        // Any attempt to create an instance fails at once, so the class is only usable through its
        // static members.
        throw new UnsupportedOperationException();
    }

    /**
     * To parse the firmware version
     *
     * @param firmwareVersion after version text.For example : SXR1-1.2.3.58
     * @return parsed firmware version for example : V1.2.3.58
     */
    @NonNull
    public static String parseFirmwareVersion(@NonNull String firmwareVersion) {
        //Get the firmware version
        Pattern regex_check = Pattern.compile("[0-9]+[.][0-9]+[.]?[0-9]*[.]?[0-9]*");
        // find() takes the first match anywhere in the text, so a prefix such as "SXR1-" is
        // skipped as long as it has no dotted number in it.
        Matcher regexCheck = regex_check.matcher(firmwareVersion);

        String final_version1;
        String[] version = null;

        //Check if firmware version is null or empty or not in correct format(x.x.x.x, x.x.x or x.x)
        boolean isValidFirmwareForamt = regexCheck.find();
        // The pattern requires at least "digits.digits", so input with no dot in its numbers, or
        // empty input, goes to the else branch.
        if (isValidFirmwareForamt) {
            NtgrLog.log(CLASS_NAME, regexCheck.group(0));

            //Split firmware with delimiter (.)
            version = regexCheck.group(0).split("\\.");

            String version1[] = {"0", "0", "0", "0"};

            // The pattern allows at most four dot-separated groups, so version.length never
            // exceeds the four slots here.
            for (int i = 0; i < version.length; i++) {
                version1[i] = version[i];
            }

            final_version1 = String.join(".", version1);
            final_version1 = "V" + final_version1;
        } else {
            NtgrLog.log(CLASS_NAME, "parseFirmwareVersion found invalid firmware version " + firmwareVersion);
            // An empty string, not null, is the signal for an unrecognised version.
            final_version1 = "";
        }
        return final_version1;
    }

    /**
     * To parse string with 'Equal' and 'Line break'
     *
     * @param content string need to be parsed
     * @param indexTo key to search for
     * @return parsed string
     */
    @NonNull
    public static String IgnoreCaseIndex(@NonNull String content, @NonNull String indexTo) {
        // Both sides are lowered with Locale.US so the match does not depend on the device locale.
        // For example, a Turkish default locale would otherwise change how "I" is lowered.
        int index = content.toLowerCase(Locale.US).indexOf(indexTo.toLowerCase(Locale.US));
        String returnData = "";
        if (index != -1) {
            String substring = content.substring(index);
            // Takes the first "=" after the key. If there is none, separatorIndex + 1 is 0 and the value
            // starts at the key itself.
            int separatorIndex = substring.indexOf("=");
            // A carriage return is preferred over "\n", so for a CRLF line the value stops before
            // the "\r".
            int valueEnd = substring.indexOf("\r");
            if (valueEnd == -1) valueEnd = substring.indexOf("\n");
            // no line break: read up to the end of the string
            if(valueEnd == -1) valueEnd=substring.length();
            // Removes all whitespace, including inner spaces. For example, "Name = My Router\r"
            // yields "MyRouter".
            returnData = substring.substring(separatorIndex + 1, valueEnd).replaceAll("\\s*", "");
        }
        return returnData.trim();
    }

    /**
     * To parse string with 'Equal' and 'Semicolon'
     *
     * @param content string need to be parsed
     * @param indexTo key to search for
     * @return parsed string
     */
    @NonNull
    public static String ignoreCaseIndex2(@NonNull String content, @NonNull String indexTo) {
        return ignoreCaseIndex2(content, indexTo, "");
    }

    /**
     * To parse string with 'Equal' and 'Semicolon'
     *
     * @param content string need to be parsed
     * @param indexTo key to search for
     * @return parsed string
     */
    @NonNull
    public static String ignoreCaseIndex2(@NonNull String content, @NonNull String indexTo, @NonNull String defaultValue) {
        // Returned only when the key is not found at all; a key that is found always yields the
        // parsed value, even an empty one.
        String result = defaultValue;
        int index = content.toLowerCase(Locale.US).indexOf(indexTo.toLowerCase(Locale.US));
        if (index != -1) {
            String substring = content.substring(index);
            int separatorIndex = substring.indexOf("=");
            // The value ends at the first ";" after the key, else at the first line break.
            int valueEnd = substring.indexOf(";");
            if (valueEnd == -1) valueEnd = substring.indexOf("\n");
            if (valueEnd == -1) valueEnd = substring.length();
            result = substring.substring(separatorIndex + 1, valueEnd).replaceAll("\\s*", "");
        }
        return result.trim();
    }

    /**
     * To parse string with 'Colon' and 'Semicolon'
     *
     * @param content string need to be parsed
     * @param indexTo key to search for
     * @return parsed string
     */
    @NonNull
    public static String ignoreCaseIndex3(@NonNull String content, @NonNull String indexTo) {
        int index = content.toLowerCase(Locale.US).indexOf(indexTo.toLowerCase(Locale.US));
        String returnData = "";
        if (index != -1) {
            String substring = content.substring(index);
            int separatorIndex = substring.indexOf(":");
            int valueEnd = substring.indexOf(";");
            // With no ";" the value runs to the end of the string.
            if (valueEnd == -1) {
                returnData = substring.substring(separatorIndex + 1).replaceAll("\\s*", "");
            } else {
                returnData = substring.substring(separatorIndex + 1, valueEnd).replaceAll("\\s*", "");
            }
        }
        return returnData.trim();
    }

    /**
     * To parse string with 'Equal' and 'Semicolon', keeping inner whitespace
     *
     * @param content string need to be parsed
     * @param indexTo key to search for
     * @return parsed string
     */
    @NonNull
    public static String ignoreCaseIndex4(@NonNull String content, @NonNull String indexTo) {
        String returnData = "";
        int index = content.toLowerCase(Locale.US).indexOf(indexTo.toLowerCase(Locale.US));
        if (index != -1) {
            String substring = content.substring(index);
            final int separatorIndex = substring.indexOf("=");
            int valueEnd = substring.indexOf(";");
            if (valueEnd == -1) valueEnd = substring.indexOf("\n");
            if (valueEnd == -1) valueEnd = substring.length();
            // Unlike the other variants, inner spaces are kept and only the outer spaces are
            // trimmed.
            returnData = substring.substring(separatorIndex + 1, valueEnd);
        }
        return returnData.trim();
    }

    /**
     * @param content string need to be parsed
     * @param indexTo key to search for
     * @return parsed string
     */
    @NonNull
    public static String getWifiInfoWithIgnoreCaseIndex(@NonNull String content, @NonNull String indexTo) {
        String result = "";
        int index = content.toLowerCase(Locale.US).indexOf(indexTo.toLowerCase(Locale.US));
        if (index != -1) {
            String substring = content.substring(index);
            // Everything after the first ":" following the key is taken, up to the end of the
            // content, and then iCalendar escapes are undone.
            result = substring.substring(substring.indexOf(":") + 1);
        }
        return decodeEscapedSpecialCharacters(result);
    }

    /**
     * This method has been created to get deviceName fetched from soap response of getDeviceInfo
     * The name ends at "; NameUserSet=", otherwise at the first line break, otherwise at the first "; ".
     *
     * @param deviceInfo that is fetched from soap response
     * @param indexTo    key to search for
     * @return parsed string
     */
    @NonNull
    public static String getDeviceNameWithIgnoreCaseIndex(@NonNull String deviceInfo, @NonNull String indexTo) {
        String deviceName = "";
        int indexOfName = deviceInfo.toLowerCase(Locale.US).indexOf(indexTo.toLowerCase(Locale.US));
        if (indexOfName != -1) {
            String nameString = deviceInfo.substring(indexOfName);
            int indexOfNameEqualSign = nameString.indexOf("=");//Index of = sign
            int indexOfSemicolon = -1;
            //As deviceName both with and without (\ and ;) character we have to handle here
            if (nameString.contains("; NameUserSet=")) {
                indexOfSemicolon = nameString.indexOf("; NameUserSet=");
            }
            if (indexOfSemicolon == -1) {
                indexOfSemicolon = nameString.indexOf("\n");
            }
            if (indexOfSemicolon == -1) {
                // The "; " marker is tried last, after the line break.
                indexOfSemicolon = nameString.indexOf("; ");
            }
            if (indexOfSemicolon == -1) {
                indexOfSemicolon = nameString.length();
            }
            deviceName = nameString.substring(indexOfNameEqualSign + 1, indexOfSemicolon);
        }
        return deviceName.trim();
    }

    /**
     * To parse string with 'Equal' and 'Semicolon'
     *
     * @param deviceInfo string need to be parsed
     * @param indexTo    key to search for
     * @return parsed string
     */
    @NonNull
    public static String getSSIDWithIgnoreCaseIndex(@NonNull String deviceInfo, @NonNull String indexTo) {
        String ssidName = "";
        // Unlike the other lookups, this one lowers text with the default locale, so the match can
        // vary with the device language.
        int indexOfssid = deviceInfo.toLowerCase(Locale.getDefault()).indexOf(indexTo.toLowerCase(Locale.getDefault()));
        if (indexOfssid != -1) {
            String ssidString = deviceInfo.substring(indexOfssid);
            int indexOfssidEqualSign = ssidString.indexOf("=");//Index of = sign
            int indexOfSemicolon = -1;
            if (ssidString.contains("; SecurityMode=")) {
                indexOfSemicolon = ssidString.indexOf("; SecurityMode=");
            }
            if (indexOfSemicolon == -1) {
                indexOfSemicolon = ssidString.indexOf("\n");
            }
            // If neither "; SecurityMode=" nor a line break follows the key, the SSID is left
            // empty rather than read to the end.
            if (indexOfSemicolon != -1) {
                ssidName = ssidString.substring(indexOfssidEqualSign + 1, indexOfSemicolon);
            }
        }
        return ssidName.trim();
    }

    /**
     * To parse double, if exception occurs then it will return -1
     *
     * @param value double value need to be parsed
     * @return -1 if exception occurred while parsing OR returning parsed value
     */
    public static double parseDouble(@Nullable String value) {
        // Null and "" skip parsing and return -1. A real value of -1 cannot be told apart from a
        // failure.
        if (value != null && !value.equals("")) {
            try {
                return Double.parseDouble(value);
            } catch (Exception e) {
                NtgrLog.log(CLASS_NAME, "parseDouble : Exception while trying to parseDouble :: " + e.getMessage(), e);
            }
        } else {
            NtgrLog.log(CLASS_NAME, "parseDouble : Received null while trying to parseDouble");
        }
        return -1;
    }

    /**
     * To parse double, if exception occurs then it will return passed default value
     *
     * @param value double value need to be parsed
     * @return defaultValue (passed value) if exception occurred while parsing OR returning parsed value
     */
    public static double parseDouble(@Nullable String value, double defaultValue) {
        if (value != null && !value.equals("")) {
            try {
                return Double.parseDouble(value);
            } catch (Exception e) {
                NtgrLog.log(CLASS_NAME, "parseDouble : Exception while trying to parseDouble with defaultValue:: " + e.getMessage(), e);
            }
        } else {
            NtgrLog.log(CLASS_NAME, "parseDouble : Received null while trying to parseDouble with defaultValue");
        }
        return defaultValue;
    }

    /**
     * To parse integer, if exception occurs then it will return -1 (Integer default value)
     *
     * @param value integer value need to be parsed
     * @return -1 if exception occurred while parsing OR returning parsed value
     */
    public static int parseInt(@Nullable String value) {
        if (value != null && !value.equals("")) {
            try {
                return Integer.parseInt(value);
            } catch (Exception e) {
                NtgrLog.log(CLASS_NAME, "parseInt : Exception while trying to parseInt :: " + e.getMessage(), e);
            }
        } else {
            NtgrLog.log(CLASS_NAME, "parseInt : Received null while trying to parseInt");
        }
        return -1;
    }

    /**
     * Same as parseInt(value, 0): null, empty or non-numeric input gives 0.
     */
    public static int parseIntWithDefaultZero(@Nullable String value) {
        return parseInt(value, 0);
    }

    /**
     * To parse integer, if exception occurs then it will return passed default value
     *
     * @param value        integer value need to be parsed
     * @param defaultValue default integer value if exception occurred while parsing value
     * @return defaultValue (passed value) if exception occurred while parsing OR returning parsed value
     */
    public static int parseInt(@Nullable String value, int defaultValue) {
        if (value != null && !value.equals("")) {
            try {
                return Integer.parseInt(value);
            } catch (Exception e) {
                NtgrLog.log(CLASS_NAME, "parseInt : Exception while trying to parseInt with defaultValue :: " + e.getMessage(), e);
            }
        } else {
            NtgrLog.log(CLASS_NAME, "parseInt : Received null while trying to parseInt with defaultValue");
        }
        return defaultValue;
    }

    /**
     * To parse long, if exception occurs then it will return -1 (Long default value)
     *
     * @param value long value need to be parsed
     * @return -1 if exception occurred while parsing OR returning parsed value
     */
    public static long parseLong(@Nullable String value) {
        if (value != null && !value.equals("")) {
            try {
                return Long.parseLong(value);
            } catch (Exception e) {
                NtgrLog.log(CLASS_NAME, "parseLong : Exception while trying to parseLong :: " + e.getMessage(), e);
            }
        } else {
            NtgrLog.log(CLASS_NAME, "parseLong : Received null while trying to parseLong");
        }
        return -1;
    }

    /**
     * To parse long, if exception occurs then it will return passed default value
     *
     * @param value        long value need to be parsed
     * @param defaultValue default long value if exception occurred while parsing value
     * @return defaultValue (passed value) if exception occurred while parsing, -1 if value is null or empty,
     * OR returning parsed value
     */
    public static long parseLong(@Nullable String value, long defaultValue) {
        if (value != null && !value.equals("")) {
            try {
                return Long.parseLong(value);
            } catch (Exception e) {
                NtgrLog.log(CLASS_NAME, "parseLong : Exception while trying to parseLong with defaultValue :: " + e.getMessage(), e);
                // Only a parse failure returns defaultValue. Null or empty input returns -1
                // whatever defaultValue is.
                return defaultValue;
            }
        } else {
            NtgrLog.log(CLASS_NAME, "parseLong : Received null while trying to parseLong with defaultValue");
        }
        return -1;
    }

    /**
     * To parse float, if exception occurs then it will return passed default value
     *
     * @param value      float value need to be parsed
     * @param defaultVal default float value if exception occurred while parsing value
     * @return defaultVal (passed value) if exception occurred while parsing OR returning parsed value
     */
    public static float parseFloat(@Nullable String value, float defaultVal) {
        if (value != null && !value.equals("")) {
            try {
                return Float.parseFloat(value);
            } catch (Exception e) {
                NtgrLog.log(CLASS_NAME, "parseFloat : Exception while trying to parseFloat with defaultValue :: " + e.getMessage(), e);
            }
        } else {
            NtgrLog.log(CLASS_NAME, "parseFloat : Received null while trying to parseFloat with defaultValue");
        }
        return defaultVal;
    }

    /**
     * To parse integer, if exception occurs then it will return 0
     *
     * @param s string whose int value need to be parse
     * @return 0 if exception occurred while parsing OR returning parsed value
     */
    public static int string2IntSafe(@Nullable String s) {
        int i = 0;
        if (s != null && !s.equals("")) {
            try {
                // All characters except digits and "." are stripped first, so "42 Mbps" gives 42.
                // Any "." left in the text makes parseInt fail, and the result then stays 0, so
                // "4.5" gives 0.
                i = Integer.parseInt(s.replaceAll("[^\\d.]", ""));
            } catch (Exception e) {
                NtgrLog.log(CLASS_NAME, "string2IntSafe : Exception while trying to parseInt :: " + e.getMessage(), e);
            }
        } else {
            NtgrLog.log(CLASS_NAME, "string2IntSafe : Received null while trying to parseInt");
        }
        return i;
    }

    /**
     * To parse xml with specific tag
     *
     * @param xmlRecords given xml
     * @param tagName    specific tag to be parsed
     * @return parsed string
     */
    @NonNull
    public static String parseXML(@Nullable String xmlRecords, @NonNull String tagName) {
        if (xmlRecords != null) {
            try {
                XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
                XmlPullParser parser = parserFactory.newPullParser();
                parser.setInput(new StringReader(xmlRecords));
                int eventType = parser.getEventType();
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    switch (eventType) {
                        case XmlPullParser.START_DOCUMENT:
                            break;

                        case XmlPullParser.START_TAG:
                            // The tag name is compared ignoring case, and only the first matching
                            // element is read.
                            if (parser.getName().equalsIgnoreCase(tagName)) {
                                // nextText() returns the element's text; it throws if the element
                                // has child tags, which is caught below and gives "".
                                return parser.nextText();
                            }
                            break;

                        default:
                            NtgrLog.log(CLASS_NAME, "parseXML: default case called, no action available.");
                    }
                    eventType = parser.next();
                }
            } catch (XmlPullParserException | IOException e) {
                NtgrLog.log(CLASS_NAME, "parseXML -> Exception" + e.getMessage(), e);
            }
        }
        return "";
    }

    /**
     * To round off float value to 2 decimal values for example 1.434 to 1.43
     *
     * @param val float value which needs to be rounded off to 2 decimals value
     * @return rounded off value in string format
     */
    @NonNull
    public static String roundOffTo2DecPlaces(float val) {
        // Uses the default locale, so the decimal separator may be "," instead of ".". Parsing
        // this result back with parseFloat can then fail.
        return String.format(Locale.getDefault(), "%.2f", val);
    }

    /**
     * To convert simple text to bold text
     *
     * @param txtToBold text which need to be bolded
     * @return bolded text
     */
    @NonNull
    public static String simpleTxtToBold(@NonNull String txtToBold) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(txtToBold);
        ssb.setSpan(
                new StyleSpan(Typeface.BOLD),
                0,
                txtToBold.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );
        // toString() returns plain characters, so the bold span is not kept in the returned
        // String.
        return ssb.toString();
    }

    /**
     * Replace multiple spaces with single space
     *
     * @param name :            target string
     * @param replacingString : string by which it should get replaced
     * @return string after replaced
     */
    @NonNull
    public static String removeExtraSpace(@NonNull String name, @NonNull String replacingString) {
        // Empty input returns "". Every whitespace run, including tabs and newlines, becomes one
        // replacingString.
        if (!TextUtils.isEmpty(name)) {
            final Pattern pattern = Pattern.compile("\\s+");
            final Matcher matcher = pattern.matcher(name);
            return matcher.replaceAll(replacingString);
        }
        return "";
    }

    /**
     * To Round off speed test data value to nearest 10 and return result
     *
     * @param speedTestData value of speed test result subtype
     * @return Round off value speed test data
     */
    @NonNull
    public static String roundOffData(@NonNull String speedTestData) {
        String value = "";
        if (!TextUtils.isEmpty(speedTestData)) {
            // Rounds to the nearest 10, with halves going up. For example, "44" gives 40, "45"
            // gives 50, and non-numeric text gives 0.
            long valueInRMN = Math.round(parseInt(speedTestData, 0) / 10.0) * 10;
            value = String.valueOf(valueInRMN);
        }
        return value;
    }

    /**
     * Enter Escaping escape characters as specified by the iCalendar
     * Then it adds a \ behind , ; : \ and ""
     *
     * @param originalStr Original String
     * @return Escaped String with proper escape sequence added for iCalendar special characters
     */
    @NonNull
    public static String escapeSpecialCharacters(@NonNull String originalStr) {
        String escapedStr = "";
        if (originalStr.length() > 0) {
            // The backslash must be escaped first; doing it later would double the backslashes
            // just added for ; : , and ".
            escapedStr = originalStr
                    .replace("\\", "\\\\")
                    .replace(";", "\\;")
                    .replace(":", "\\:")
                    .replace(",", "\\,")
                    .replace("\"", "\\\"");
        }
        return escapedStr;
    }

    /**
     * Method : decodeEscapedSpecialCharacters
     * Method params : String originalStr
     * Return type : String
     * Return Value : String
     * <p>
     * Decoding escaped iCalendar special characters in details field
     *
     * @param originalStr escaped string
     * @return Unescaped String
     */
    @NonNull
    public static String decodeEscapedSpecialCharacters(@NonNull String originalStr) {
        String decodeEscapedStr = "";
        if (originalStr.length() > 0) {
            // "\\\\" is reversed first. For an input like "\\\\;" this produces "\\;", which the
            // next replace then also turns into ";".
            decodeEscapedStr = originalStr
                    .replace("\\\\", "\\")
                    .replace("\\;", ";")
                    .replace("\\:", ":")
                    .replace("\\,", ",")
                    .replace("\\\"", "\"");
        }
        return decodeEscapedStr;
    }

    /**
     * To get string array according to locale
     *
     * @param context Application/Activity context
     * @param arrayId Array id entered
     * @param locale  Locale value
     * @return String array for particular locale
     */
    @NonNull
    public static String[] getStringArrayByLocale(@NonNull Context context, int arrayId, @NonNull Locale locale) {
        // Copies the current configuration so that only the locale changes; the context's own
        // resources are left as they are.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration).getResources().getStringArray(
                arrayId);
    }

    /**
     * Interprets the recognised HTML tags and attributes from the source string and converts them to Android Spannable objects.
     *
     * @param source HTML Text
     * @return CharSequence to set to TextView
     */
    @NonNull
    public static Spanned fromHtml(@NonNull String source) {
        // FROM_HTML_MODE_LEGACY exists from API 24; older versions use the one-argument overload
        // with the same legacy behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);

        } else {
            return Html.fromHtml(source);
        }
    }


    /**
     * To check for null passed value.
     *
     * @param val string whose value need to be checked for null.
     * @return checked string value
     */
    @NonNull
    public static String getStringSafe(@Nullable String val) {
        if (val == null) {
            val = "";
        }
        return val;
    }

    /**
     * To create a hash key using the passed arguments, which is being used to store in hash table.
     *
     * @param profileId  profile id
     * @param dayOfMonth day of the month
     * @param nDay       day number
     * @param screen     screen enum
     * @return created hash key
     */
    @NonNull
    public static String getHashKey(@NonNull String profileId, @NonNull String dayOfMonth, @NonNull String nDay, @NonNull String screen) {
        // The arguments are joined in order with a separator, so argument order matters in the key.
        String id = profileId + "_" + dayOfMonth + "_" + nDay + "_";
        return id + screen;
    }

    /**
     * Calculate pixel value from dp
     *
     * @param context :   Application/Activity context based on requirement
     * @param deviceDPI : dp value to be converted
     * @return resultant pixel value
     */
    public static float convertDpToPixel(@NonNull Context context, float deviceDPI) {
        DisplayMetrics dMetric = context.getResources().getDisplayMetrics();
        int dpi = dMetric.densityDpi;
        // 160 dpi is the baseline where 1 dp equals 1 px. For example, 10 dp at 480 dpi gives 30
        // px.
        return deviceDPI * (dpi / 160f);
    }

    /**
     * To get the soap api method name from complete soap action string
     *
     * @param soapAction : Complete SOAP action
     * @return SOAP Method Name
     */
    @NonNull
    public static String getSOAPApiMethodName(@NonNull String soapAction) {
        NtgrLog.log(CLASS_NAME, "getSOAPApiMethodName : soapAction = " + soapAction);
        String soapSubMethodName = "";
        try {
            if (!TextUtils.isEmpty(soapAction) && soapAction.contains(":")) {
                // The method name is taken from the second-to-last ":" onward. For example,
                // "urn:X:service:DeviceInfo:1#GetInfo" gives "DeviceInfo_1#GetInfo"... after the
                // replace below it is "DeviceInfo_GetInfo".
                int finalIndex = soapAction.lastIndexOf(":");
                // With only one ":", lastIndexOf returns -1, so index becomes 0 and the whole
                // action is used.
                int index = soapAction.substring(0, finalIndex).lastIndexOf(":") + 1;
                soapSubMethodName = soapAction.substring(index);

                //Replace ":1#" with "_"
                String SOAPMethodPattern = ":1#";
                soapSubMethodName = soapSubMethodName.replace(SOAPMethodPattern, "_");
                NtgrLog.log(CLASS_NAME, "getSOAPApiMethodName : soapSubMethodName = " + soapSubMethodName);
                return soapSubMethodName;
            }
        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME, "getSOAPApiMethodName : Exception while trying to get soap api method name. Exception message :: " + e.getMessage(), e);
        }
        NtgrLog.log(CLASS_NAME, "getSOAPApiMethodName : soapAction is null or empty or not having colon(:)");
        return "";
    }

    /**
     * This method has been used to convert a dp value into pixels.
     *
     * @param context Required to get the display metrics.
     * @param dp      dp value which needs be converted into pixels.
     * @return pixel value
     */
    public static int pixelToDp(@NonNull Context context, int dp) {
        // Despite the name, this converts dp to pixels, using the same scaling as
        // convertDpToPixel.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * This method has been used get the ICOMOON Typeface.
     *
     * @param context Required to get the assets.
     */
    @NonNull
    public static Typeface getIcomoonTtfTypeface(@NonNull Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/icomoon.ttf");
    }

    /**
     * Method is related to capitalize the string
     * Capitalize the string which starts with alphabets, if string starts with numbers or dot, it will capitalize numbers with separator
     * E.g. string: 9series => 9Series, .12_0_9ND_A5 => .12_0_9ND_A5 and hello => Hello
     *
     * @param str -> string which is required to be Captialize
     * @return modified string
     */
    @Nullable
    public static String capitalize(@Nullable String str) {
        if (str == null || str.length() < 1) {
            // failsafe in case of null or empty string passed in... no point attempting any logic.
            return org.apache.commons.lang3.StringUtils.capitalize(str);
        }
        StringBuilder extractedNumbers = new StringBuilder();
        int cursor = 0;
        // Leading digits and dots are copied unchanged, and capitalisation starts at the first
        // other character. For example, "9series" becomes "9Series".
        while (Character.toString(str.charAt(cursor)).matches("[0-9]*|[.]")) {
            extractedNumbers.append(str.charAt(cursor));
            cursor++;
            if (cursor == str.length()) {
                // the whole string is digits and dots, nothing left to capitalize
                return extractedNumbers.toString();
            }
        }

        return extractedNumbers + org.apache.commons.lang3.StringUtils.capitalize(str.substring(cursor));
    }

    /**
     * Method to break long word while maintaining full string
     *
     * @param strToAppendAfterSplit -> String which will be added/appended at the end of the splitted word
     * @param mTextview             -> Instance of TextView class
     */
    public static void wrapLongWord(@NonNull String strToAppendAfterSplit, @Nullable TextView mTextview) {
        String localeLanguage = Locale.getDefault().getLanguage();
        // Chinese and Japanese are excluded; their text has no spaces, so the whitespace-based
        // word split below does not apply.
        if (mTextview != null && !TextUtils.equals(localeLanguage, "zh") && !TextUtils.equals(localeLanguage, "ja")) {
            // Add a OnLayoutChangeListener
            mTextview.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                if (mTextview.getLayout() != null && mTextview.getPaint() != null && mTextview.getText() != null
                        && mTextview.getLayout().getLineCount() >= 2) {
                    // call the modification method only if more than 1 line
                    mTextview.setText(getSeparatedLongWord(
                            strToAppendAfterSplit, mTextview));
                    mTextview.invalidate();
                }
            });
        }
    }

    /**
     * Method for splitting the word which is greater than the line #ellipsizedWidth
     *
     * @param strToAppendAfterSplit -> String which will be appended after splitted word
     * @param textView-> TextView instance
     * @return text with over-long words split
     */
    @NonNull
    public static String getSeparatedLongWord(@NonNull String strToAppendAfterSplit, @NonNull TextView textView) {
        String str = textView.getText().toString();
        int ellipsizedWidth = textView.getLayout().getEllipsizedWidth();

        ArrayList<Pair<String, String>> replacementList = new ArrayList<>();

        Regex regex = new Regex(DASH_FAMILY);

        for (String word : str.split("\\s+")) { // split string by whitespace(s).
            if (!TextUtils.isEmpty(word)) {
                // Width is scaled by textScaleX so that it compares against the layout's
                // ellipsized width in the same units.
                float measureText = textView.getPaint().measureText(word) * textView.getPaint().getTextScaleX();

                /*
                 * Cases
                 * Word of smaller length will just be added as it is
                 * If length of word > #ellipsizedWidth AND
                 * Word is not containing hyphen (unknown side-effects including upto our recording so leaving that upon the natural text wrapping to deal with)
                 */
                if (measureText > ellipsizedWidth && !regex.containsMatchIn(word)) {
                    float pxPerChar = measureText / word.length();

                    // The estimate assumes a uniform character width and reserves one character
                    // per character of the suffix. For example, a 600 px, 20-letter word with a
                    // 300 px limit and a 1-character suffix gives 30 px per character and a split
                    // at 9.
                    int maxLetters = (int) (ellipsizedWidth / pxPerChar) - strToAppendAfterSplit.length();

                    // guard against an out-of-range split index
                    if (maxLetters >= 0 && maxLetters < word.length()) {
                        String firstHalf = word.substring(0, maxLetters);
                        String secondHalf = word.subSequence(maxLetters, word.length()).toString();
                        String modifiedWord = String.format("%s%s%s", firstHalf, strToAppendAfterSplit, secondHalf);
                        replacementList.add(new Pair<>(word, modifiedWord));
                    }
                }
            }
        }

        if (!replacementList.isEmpty()) {
            for (Pair<String, String> pair : replacementList) {
                // replace() changes every occurrence, so a long word that appears twice is split
                // in every place. An entry whose word appears twice in the list is applied again
                // to text already changed.
                str = str.replace(pair.first, pair.second);
            }
        }

        return str;
    }

    /**
     * Resolves metaKey as the name of a string resource in this package. defaultValue is returned
     * when the key is empty, the resource is missing, or its text is empty.
     */
    @NonNull
    public static String updateValue(@Nullable String metaKey, @NonNull String defaultValue, @NonNull Context context) {
        String metaValueUpdated;

        if (TextUtils.isEmpty(metaKey)) {
            metaValueUpdated = defaultValue;
        } else {
            // getIdentifier returns 0 when no such resource exists; getString(0) then throws and
            // is caught below.
            int resourceId = context.getResources().getIdentifier(metaKey, "string", context.getPackageName());
            String metaValue;
            try {
                metaValue = context.getString(resourceId);
            } catch (Exception e) {
                metaValue = "";
                NtgrLog.log(CLASS_NAME, "updateValue: Exception = " + e.getMessage(), e);
            }
            NtgrLog.log(CLASS_NAME, "updateValue: key = " + metaKey + " value = " + metaValue + " def = " + defaultValue);
            metaValueUpdated = !TextUtils.isEmpty(metaValue) ? metaValue : defaultValue;
        }
        return metaValueUpdated;
    }

}
