package com.torvilor.netgearup.core.wifianalytics.common.system;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * CommonString
 * This class is a tool of string processing used by some modules of the genie.
 */
public final class CommonString {

    public static final String CLAS_NAME  = "CommonString";

    /**
     * Check if a string is N/A or null or empty
     */
    public static boolean isEmpty(@Nullable String strInput) {
        // "N/A" counts as empty, compared case-sensitively, while "n/a" does not.
        return (null == strInput) || strInput.equals("") || "N/A".equals(strInput);
    }

    /**
     * Check if a string is null or empty
     */
    public static boolean isEmpty2(@Nullable String strInput) {
        return (null == strInput) || strInput.equals("");
    }

    /**
     * Check if WIFI SSID
     */
    public static boolean isNotWifiSSID(@Nullable String strInput) {
        // Treats placeholder values such as "<unknown ssid>", with or without quotes, "NONE" and
        // "0x" as no real SSID, all compared ignoring case.
        return (null == strInput) || strInput.equals("")|| strInput.equalsIgnoreCase("0x") || strInput.equalsIgnoreCase("ox") || strInput.equalsIgnoreCase("NONE") || strInput.equalsIgnoreCase("<unknown ssid>") || strInput.equalsIgnoreCase("\"<unknown ssid>\"");
    }

    /**
     * Convert the escape strings of XML file into the corresponding characters
     */
    @Nullable
    public static String escapeString(@Nullable String strEscape) {
        if (null == strEscape) {
            return strEscape;
        }
        // Named and numeric entities are decoded before "&amp;", so "&amp;lt;" becomes "&lt;", not
        // "<".
        strEscape = strEscape.replace("&lt;", "<");
        strEscape = strEscape.replace("&gt;", ">");
        strEscape = strEscape.replace("&quot;", "\"");
        strEscape = strEscape.replace("&apos;", "'");

        strEscape = strEscape.replace("&#62;", ">");
        strEscape = strEscape.replace("&#60;", "<");
        strEscape = strEscape.replace("&#34;", "\"");
        strEscape = strEscape.replace("&#39;", "'");
        strEscape = strEscape.replace("&#40;", "(");
        strEscape = strEscape.replace("&#41;", ")");
        strEscape = strEscape.replace("&#35;", "#");
        strEscape = strEscape.replace("&#92;", "\\");
        strEscape = strEscape.replace("&#32;", " ");

        strEscape = strEscape.replace("&amp;", "&");
        strEscape = strEscape.replace("&#38;", "&");
        return strEscape;
    }

    /**
     * Check string is ASCII code
     * @param strEscape   String
     * @return Boolean :True : string is ASCII code, False : string is not ASCII code.
     */
    public static boolean escapeStringASCll(@NonNull String strEscape)
    {
        boolean bAscllString = true;
        try {

            // Any character outside printable ASCII 0x20-0x7E, including tab and newline, makes
            // the result false.
            Pattern pattern = Pattern.compile("[^\\x20-\\x7e]");
            Matcher matcher = pattern.matcher(strEscape);
            if (matcher.find()) {
                bAscllString = false;
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLAS_NAME, "escapeStringASCll -> Exception" + e.getMessage(),e);
        }
        return bAscllString;
    }

    /**
     * Convert the special characters into the escape strings of XML file
     */
    @Nullable
    public static String setEscapeString(@Nullable String strEscape) {
        try {
            if (null == strEscape) {
                return strEscape;
            }
            // The ampersand must be replaced first, or the entities added below would be escaped
            // again: "<" would end up as "&amp;lt;".
            strEscape = strEscape.replace("&", "&amp;");
            strEscape = strEscape.replace("<", "&lt;");
            strEscape = strEscape.replace(">", "&gt;");
            strEscape = strEscape.replace("\"", "&quot;");
            // Unlike Set_Escape_String, this also encodes '#' and the space, and writes the
            // apostrophe as "&#39;".
            strEscape = strEscape.replace("#", "&#35;");
            strEscape = strEscape.replace("'", "&#39;");
            strEscape = strEscape.replace(" ", "&#32;");
        }
        catch (Exception e){
            NtgrLogger.ntgrLog(CLAS_NAME,e.getLocalizedMessage(),e);
        }
        return strEscape;
    }

    /**
     * Convert the special characters into the escape strings of XML file
     */
    @Nullable
    public static String Set_Escape_String(@Nullable String strEscape) {
        try {
            if (null == strEscape) {
                return strEscape;
            }
            // The ampersand is replaced first for the same reason as in setEscapeString. The
            // apostrophe becomes "&apos;".
            strEscape = strEscape.replace("&", "&amp;");
            strEscape = strEscape.replace("<", "&lt;");
            strEscape = strEscape.replace(">", "&gt;");
            strEscape = strEscape.replace("\"", "&quot;");
            strEscape = strEscape.replace("'", "&apos;");
        }
        catch (Exception e){
            NtgrLogger.ntgrLog(CLAS_NAME, "Set_Escape_String -> Exception" + e.getMessage(),e);
        }

        return strEscape;
    }

    @Nullable
    public static String setUrlescapeString(@Nullable String strEscape) {

        if (null == strEscape) {
            return strEscape;
        }

        // '%' is encoded first so the %XX sequences added below are not encoded again.
        strEscape = strEscape.replace("%", "%25");
        strEscape = strEscape.replace(" ", "%20");
        strEscape = strEscape.replace("+", "%2B");
        strEscape = strEscape.replace("\\", "%5C");
        strEscape = strEscape.replace("?", "%3F");
        strEscape = strEscape.replace("#", "%23");
        strEscape = strEscape.replace("&", "%26");
        strEscape = strEscape.replace("=", "%3D");

        return strEscape;
    }

    /**
     * Description: string replacement, case insensitive
     * <p>
     * Escape string.
     * @param source String value source
     * @param oldstring Need to find the previous string
     * @param newstring Replaced string
     * @return String A string replaced source
     */
    @NonNull
    public static String ignoreCaseReplace(@NonNull String source,
                                           @NonNull String oldstring, @NonNull String newstring) {
        // oldstring is compiled as a regex, and in newstring the characters '$' and '\' have
        // replacement meaning.
        Pattern pattern = Pattern.compile(oldstring, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(source);
        return matcher.replaceAll(newstring);
    }

    /**
     * Description: Get the value between tags
     * <p>
     * Get value
     *
     * @param source  String paramter
     * @param tagS    Tag start string
     * @param tagE    Tag end string
     * @return String
     */
    @Nullable
    public static String getXMLText(@Nullable String source, @NonNull String tagS, @NonNull String tagE) {
        if (null == source) {
            return null;
        } else if(source.length() == 0){
            return null;
        }

        // Bare names are wrapped: "ssid" becomes "<ssid>" and "</ssid>". Tags already containing
        // '<' are used as given.
        if(!tagS.contains("<")){
            tagS = "<"  + tagS + ">";
            tagE = "</" + tagE + ">";
        }

        //Change to lowercase
        String sourceUL = source.toLowerCase(Locale.US);

        tagS = tagS.toLowerCase(Locale.US);
        tagE = tagE.toLowerCase(Locale.US);
        String strResult = "";
        try {
            // Only the first occurrence of each tag is used. Positions come from the lowercased
            // copy, but the text is cut from the original source, so the original case is kept.
            int leftXML = sourceUL.indexOf(tagS);
            int rightXml = sourceUL.indexOf(tagE);
            // A missing end tag gives -1 here, the exception is caught, and "" is returned.
            strResult  =  source.substring(leftXML + tagS.length(), rightXml);

        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLAS_NAME, "getXMLText -> Exception" + e.getMessage(),e);
        }
        return strResult;
    }

    /**
     * Description: Get the value between sub tags
     * <p>
     * Get Sub value
     *
     * @param source  String paramter
     * @param tagS    Tag start string
     * @param tagE    Tag end string
     * @return String
     */
    @Nullable
    public static String getSubValueText(@Nullable String source, @NonNull String tagS, @NonNull String tagE) {
        if (null == source) {
            return null;
        } else if(source.length() == 0){
            return null;
        }

        String sourceU = source;
        String tagSU  = tagS;
        String tagEU  = tagE;

        //Change to lowercase
        sourceU = sourceU.toLowerCase(Locale.US);
        tagSU = tagSU.toLowerCase(Locale.US);
        tagEU = tagEU.toLowerCase(Locale.US);

        String strResult;
        try{
            // Tags are matched case-insensitively and used verbatim, with no bracket wrapping.
            int left_xml = sourceU.indexOf(tagSU);
            int right_xml = sourceU.indexOf(tagEU);
            strResult  =  source.substring(left_xml + tagSU.length(), right_xml);

        } catch(Exception e){
            strResult = "";
            NtgrLogger.ntgrLog(CLAS_NAME, "getSubValueText -> Exception" + e.getMessage(),e);

        }
        return strResult;
    }

    /**
     * Description: Get the value between tags, override the above function
     * <p>
     * Get value
     *
     * @param source  String paramter
     * @param tag    Tag start string
     * @return String
     */
    @Nullable
    public static String getXMLText(@Nullable String source, @NonNull String tag) {
        if (null == source) {
            return null;
        } else if(source.length() == 0){
            return null;
        }

        // The tag is always wrapped here, so callers pass the bare name.
        String tagS = "<" + tag + ">";
        String tagE = "</" + tag + ">";

        String sourceU = source;

        String tagSU  = tagS;
        String tagEU  = tagE;

        //Change to lowercase
        sourceU = sourceU.toLowerCase(Locale.US);
        tagSU = tagSU.toLowerCase(Locale.US);
        tagEU = tagEU.toLowerCase(Locale.US);

        String strResult;
        try{
            int left_xml = sourceU.indexOf(tagSU);
            int right_xml = sourceU.indexOf(tagEU);
            strResult  =  source.substring(left_xml + tagSU.length(), right_xml);
        } catch(Exception e){
            strResult = "";
            NtgrLogger.ntgrLog(CLAS_NAME, "getXMLText -> Exception" + e.getMessage(),e);
        }

        return strResult;
    }

    /**
     * String to int
     * @param strValue String
     * @return Int
     */
    public static int stringToInt(@NonNull String strValue) {
        // Returns -1 for blank or unparsable input. The untrimmed string is parsed, so " 5" also
        // yields -1.
        int intValue  = -1;
        if (0 < strValue.trim().length()) {
            try {
                intValue = Integer.parseInt(strValue);
            } catch (Exception e) {
                NtgrLogger.ntgrLog(CLAS_NAME, e.getLocalizedMessage(),e);
            }
        }
        return intValue;

    }

    /**
     * String to long
     * @param strValue String
     * @return long
     */
    public static long stringToLong(@NonNull String strValue) {
        long longValue = -1;
        if (0 < strValue.trim().length()) {
            try {
                longValue = Long.parseLong(strValue);
            } catch (Exception e) {
                NtgrLogger.ntgrLog(CLAS_NAME, e.getLocalizedMessage(),e);
            }
        }
        return longValue;

    }

    /**
     * String to float
     * @param strValue String
     * @return float
     */
    public static float stringToFloat(@NonNull String strValue) {
        // Only NumberFormatException is caught. Blank input returns -1.
        float floatValue = -1;
        try {
            if (0 < strValue.trim().length()) {
                floatValue = Float.parseFloat(strValue);
            }
        } catch (NumberFormatException e) {
            NtgrLogger.ntgrLog(CLAS_NAME, e.getLocalizedMessage(),e);
        }
        return floatValue;
    }

    /**
     * String to double
     * @param strValue String
     * @return double
     */
    public static double stringToDouble(@NonNull String strValue) {
        // The default here is 0, not -1. Commas are stripped, so "1,234.5" becomes 1234.5.
        double doubleValue = 0;

        if (0 < strValue.trim().length()) {
            try {
                strValue = strValue.replace(",", "");
                doubleValue = Double.parseDouble(strValue);
            } catch (Exception e) {
                NtgrLogger.ntgrLog(CLAS_NAME, "stringToDouble -> Exception" + e.getMessage(),e);
            }
        }
        return doubleValue;
    }

    /**
     * String to boolean
     * @param strValue String
     * @return Boolean
     */
    public static boolean stringToBoolean(@NonNull String strValue) {
        boolean booleanValue = false;
        if (0 < strValue.trim().length()) {
            try {
                // True only for "true", ignoring case. Any other text gives false.
                booleanValue = Boolean.parseBoolean(strValue);
            } catch (Exception e) {
                NtgrLogger.ntgrLog(CLAS_NAME, "stringToBoolean -> Exception" + e.getMessage(),e);
            }
        }
        return booleanValue;
    }

    /**
     * char to String
     * @param ch char
     * @return String of char
     */
    @NonNull
    public static String charToString(char ch) {

        String strValue;
        try {
            strValue = String.valueOf(ch);
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLAS_NAME, "charToString -> Exception" + e.getMessage(),e);
            strValue = "0";
        }
        return strValue;
    }

    /**
     *Verify whether the string is in email format
     * @param email email
     * @return Boolean true if the string is not in email format
     */
    public static boolean emailFormat(@NonNull String email) {
        // The result is inverted: true means the string does not look like an email.
        String emailExpression = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        return !email.matches(emailExpression);
    }

    /**
     *Verify whether cloud password is in correct format
     * @param password password
     * @return Boolean true if the password is not in the correct format
     */
    public static boolean cloudPasswordFormat(@NonNull String password) {
        // Valid means 6 to 128 characters with at least one digit, one uppercase and one lowercase
        // letter, and only the listed symbols. true means invalid.
        String cloudPasswordExpression = "^(?=.*[0-9].*)(?=.*[A-Z].*)(?=.*[a-z].*)[0-9a-zA-Z!@#$%^&*()]{6,128}$";
        return !password.matches(cloudPasswordExpression);
    }

    /**
     * Convert a string to a lowercase MAC address string
     * @param strMac Mac address string
     * @return MAC address string in lowercase
     */
    @NonNull
    public static String macToLowerCase(@NonNull String strMac) {
        // "AA:BB:CC" becomes "aabbcc". Only colons are removed.
        String strNewMac = strMac.replace(":", "");
        return strNewMac.toLowerCase(Locale.US);
    }

    /**
     * Verify whether there is a number in the string
     * @param content String
     * @return Boolean value
     */
    public static boolean hasDiGit(@NonNull String content) {

        boolean flag = false;
        Pattern p = Pattern.compile(".*\\d+.*");
        Matcher m = p.matcher(content);
        if (m.matches())
            flag = true;
        return flag;
    }

    /**
     * Xml parsing
     * @param content String
     * @param keyword String
     * @return List String
     */
    @Nullable
    public static List<String> getContainsValue(@NonNull String content,@NonNull String keyword){
        //XML structure text & keyword ->label field, parsing xml and search for all fields
        try{
            if (isEmpty2(keyword)) {
                return null;
            }
            // keyword is a regex and must contain a capture group, since group(1) is read.
            // Otherwise the exception is caught and null is returned.
            Pattern pattern = Pattern.compile(keyword);
            Matcher mattcher = pattern.matcher(content);
            List<String> iList = new LinkedList<>();
            while (mattcher.find()) {
                iList.add(mattcher.group(1));
            }
            return iList;
        }catch (Exception e) {
            NtgrLogger.ntgrLog(CLAS_NAME, "getContainsValue -> Exception" + e.getMessage(),e);
        }
        return null;
    }

    /**
     * Compare firmware version
     * @param strNewVersion string of new version
     * @param strCurrenetVersion string of current version
     * @return Boolean
     */
    public static boolean toCompareVersions(@NonNull String strNewVersion,@NonNull String strCurrenetVersion){

        boolean bIsNewVersion = false;
        int len = 0;
        try{
            // e.g. new version is "1.0.0.28_EN", current version is "1.0.0.28"
            // or a version such as V2.2.4.58_20180719B3
            strNewVersion = strNewVersion.contains("_") ?
                        strNewVersion.substring(0,strNewVersion.indexOf("_")) : strNewVersion;
            strCurrenetVersion = strCurrenetVersion.contains("_") ?
                        strCurrenetVersion.substring(0,strCurrenetVersion.indexOf("_")) : strCurrenetVersion;

            strNewVersion = strNewVersion.replaceAll("[a-zA-Z]", "");
            strCurrenetVersion = strCurrenetVersion.replaceAll("[a-zA-Z]", "");

            String[] a1 = strNewVersion.split("\\.");
            String[] b1 = strCurrenetVersion.split("\\.");

            // Only the shared leading segments are compared. Equal prefixes, such as "1.2" against
            // "1.2.1", return false.
            if(a1.length > b1.length) {
                len = b1.length;
            }
            else{
                len = a1.length;
            }
            for(int k = 0; k < len; k++){
                // Segments that cannot be parsed count as -1. The result is true only when the new
                // version is strictly greater.
                if(stringToInt(a1[k]) > stringToInt(b1[k])){
                    return true;
                }else if(stringToInt(a1[k]) < stringToInt(b1[k])){
                    return false;
                }else {
                    NtgrLogger.ntgrLog("No action required");
                }
                }
        }catch(Exception e){
            NtgrLogger.ntgrLog(CLAS_NAME, "toCompareVersions -> Exception" + e.getMessage(),e);
        }
        return bIsNewVersion;
    }

    /**
     * Check whether a firmware version reaches the given version
     * @param strNewVersion string of version
     * @param reach_version string of the version to reach
     * @return Boolean
     */
    public static boolean isReachVersion(@NonNull String strNewVersion, @NonNull String reach_version){

        boolean bIsReachVersion = false;
        int len = 0;
        try{

            // e.g. new version is "1.0.0.28_EN", current version is "1.0.0.28"
            strNewVersion = strNewVersion.contains("_") ?
                    strNewVersion.substring(0,strNewVersion.indexOf("_")) : strNewVersion;
            reach_version = reach_version.contains("_") ?
                    reach_version.substring(0,reach_version.indexOf("_")) : reach_version;

            // Every 'v' and 'V' is removed, not only a leading one. An exact string match then
            // counts as reached.
            if(strNewVersion.startsWith("v") || strNewVersion.startsWith("V")){
                strNewVersion = strNewVersion.replace("v","").replace("V","");
            }

            if(reach_version.startsWith("v") || reach_version.startsWith("V")){
                reach_version = reach_version.replace("v","").replace("V","");
            }

            if (strNewVersion.equals(reach_version)) {
                return true;
            }
            strNewVersion = strNewVersion.replaceAll("[a-zA-Z]", "");
            reach_version = reach_version.replaceAll("[a-zA-Z]", "");

            String[] a1 = strNewVersion.split("\\.");
            String[] b1 = reach_version.split("\\.");

            if(a1.length > b1.length) {
                len = b1.length;
            }
            else{
                len = a1.length;
            }
            // After letters are stripped, only the shared segments are compared. Numerically equal
            // forms such as "1.2.0" against "1.2" return false.
            for(int k = 0; k < len; k++){
                if(stringToInt(a1[k]) > stringToInt(b1[k])){
                    return true;
                }else if(stringToInt(a1[k]) < stringToInt(b1[k])){
                    return false;
                }else {
                    NtgrLogger.ntgrLog("No action required");
                }
            }
        }catch(Exception e){
            NtgrLogger.ntgrLog(CLAS_NAME, "isReachVersion -> Exception" + e.getMessage(),e);
        }
        return bIsReachVersion;
    }
}
