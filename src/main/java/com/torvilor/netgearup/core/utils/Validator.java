/*
 * Validates user-entered text such as emails, names, passwords, SSIDs, passphrases, security
 * answers, router and device names, circle profile and off-time names, URLs and room names. Each
 * instance method returns a ValidatorResult holding a validity flag and a localized error string
 * from the injected Context, which is empty on success. Many checks first reject characters
 * outside printable ASCII, then apply length, pattern or duplicate rules. Router, satellite,
 * extender and device names go to a ValidatorDelegate picked per RouterStatusModel from a list
 * built in the constructor. Passphrase, SSID and admin-password rules are computed in Kotlin
 * helpers that receive this instance and a fresh AndroidResourceProvider.
 */
package com.torvilor.netgearup.core.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.circle.CustomFilterState;
import com.torvilor.netgearup.core.model.vo.circle.FlexOffTime;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.nhora.core.utils.AttachedDevice2Validator;
import com.torvilor.nhora.core.utils.AttachedDevice3Validator;
import com.torvilor.nhora.core.utils.ValidatorDelegate;
import com.torvilor.nhora.ui.util.AndroidResourceProvider;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

@SuppressWarnings("WeakerAccess")
public class Validator extends BaseValidation {

    protected static final String DEFAULT_ADMIN_PASSWORD = "password";

    /*************************************************/
    // Constants for validation rules
    /*************************************************/
    public static final String CLASS_NAME = "Validator";

    /**
     * A character class that matches exactly one letter, digit or space, so callers test input one
     * character at a time against it.
     */
    public static final String COMMON_REG_EX = "[A-Za-z0-9 ]";
    public static final String CHAR_PLUS = "+";
    public static final String CHAR_COMMA = ",";
    public static final String CHAR_SEMICOLON = ";";
    public static final String CHAR_AMPERSAND = "&";

    public static final String DASH_CHAR = "-";


    /**
     * Shared upper bound for circle profile names and off-time names; both reject only when the
     * length is strictly greater than 60.
     */
    public static final int MAX_PROFILE_NAME_LIMIT = 60;
    protected static final int CHANGE_ADMIN_PSWD_MIN_LIMIT = 10;
    protected static final int CHANGE_ADMIN_PSWD_MAX_LIMIT = 32;
    protected static final int CHANGE_ADMIN_USERNAME_MIN_LIMIT = 1;
    protected static final int CHANGE_ADMIN_USERNAME_MAX_LIMIT = 256;

    /**
     * Printable ASCII spans 32 to 126, which is the same 0x20 to 0x7E range tested in
     * checkIfSuperValidationExcludingValidate.
     */
    public static final int MIN_ASCI_LIMIT = 32;
    public static final int MAX_ASCI_LIMIT = 126;

    public static final int MIN_ADD_EDIT_ROOMNAME_LIMIT = 1;//Min room name limit
    public static final int MAX_ADD_EDIT_ROOMNAME_LIMIT = 32;//Max room name limit

    /**
     * SSID limits are passed on to the Kotlin SSID validator; only the maximum is chosen here, per
     * product type, in validateSSID.
     */
    protected static final int NETWORK_SSID_MIN_LIMIT = 1; //Min SSID limit
    public static final int NETWORK_SSID_MAX_LIMIT = 32; //Max SSID limit
    public static final int NETWORK_SSID_MAX_LIMIT_NIGHTHAWK = 27; //Max SSID limit for Nighthawk


    protected static final int NETWORK_PSWD_MIN_LIMIT = 8;  //Min NetworK password Limit
    protected static final int NETWORK_PSWD_MAX_LIMIT = 63;//Max NetworK password Limit

    public static final int MIN_ROUTER_NAME_LIMIT = 1;//Min Router name limit
    public static final int MAX_ROUTER_NAME_LIMIT = 15;//Max Router name limit

    public static final int MAX_SATELLITE_NAME_LIMIT = 32;//Max satellite name limit

    protected static final int NETWORK_WPA_3_PSWD_MAX_LIMIT = 127;//Max WPA3 NetworK password Limit

    public static final int BLANK_CHECK_LIMIT = 1;

    /**
     * Membership set for hasPasswordSpecialChar, where each password character is tested with
     * contains; a space is not in the set, so it does not count as a special character.
     */
    public static final String SUPPORTED_SPECIAL_CHARS = "~!@#$%^&*()_+{}|:\"<>?`-=[]\\;',./";

    //Description : Minimum 1 Character:Maximum length= 64 characters
    public static final int ANSWER_MAX_LIMIT = 64;
    public static final int ANSWER_MIN_LIMIT = 1;

    /**
     * Matches one restricted symbol or one non-ASCII character per find, which suits the find loop
     * in extractEmojisAndSpecialCharFromString.
     */
    public static final String REGEX_WITHOUT_SUPER_VAL = "([¥£€<&>'\"])|[^\\x00-\\x7F]";//Matches restricted special characters and non-ASCII characters

    //Character space validation
    public static final String ROOM_NAME_CHAR_REG_EX = "^[a-zA-Z#][a-zA-Z0-9 ]*";

    /**
     * Matches any single character outside printable ASCII; REGEX_SUPPORT_VAL below is its
     * complement.
     */
    public static final String REGEX_SUPER_VAL = "[^\\x20-\\x7E]";

    /**
     * @param regExString => regEx String provided to match the input string
     * @param matchString => String to be matched with regEx String
     * @return => returns true if input matchString is matching with the supplied regExString
     */
    public static boolean doesMatchRegex(@Nullable String regExString,
                                         @Nullable String matchString) {
        // A null regex or input is logged and treated as a non-match rather than thrown.
        if ((regExString == null) || (matchString == null)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "doesMatchRegex -> regExString or matchString is null");
            return false;
        }
        // The pattern is compiled on every call, and matches() requires the whole input to fit, so
        // doesMatchRegex(COMMON_REG_EX, "ab") is false because that class covers one character.
        Pattern pattern = Pattern.compile(regExString);
        Matcher matcher = pattern.matcher(matchString);
        return matcher.matches();
    }

    public static final String REGEX_SUPPORT_VAL = "[\\x20-\\x7E]";


    public static final String REGEX_FOR_CIRCLE_ADD_URL = "^(https?://)?(www\\.)?([-a-zA-Z-0-9]{1,63}\\.){0,3}?[a-zA-Z0-9][-a-zA-Z0-9]{0,61}[a-zA-Z0-9]\\.[a-zA-Z]{2,61}";

    //Constants for WPA Items
    public static final int WPA_3_PERSONAL = 2;

    public enum ValidationType {
        SPECIAL_CHARACTER,
        CONTAINS_INVALID,
        VALID
    }

    public enum ValidateNetgearDeviceType {
        ROUTER,
        SATELLITE,
        EXTENDER
    }

    /**
     * Used for every localized error message, so it must outlive this validator.
     */
    public final Context context;

    /**
     * Candidates are tried in insertion order by getValidatorDelegate, so the constructor's add
     * order sets priority.
     */
    public final List<ValidatorDelegate> validators = new ArrayList<>();
    @NonNull
    public final ValidatorDelegate defaultValidator;

    /**
     * @param context => caller context to be passed to load context specific string constants defined in values/res/string.xml
     */
    @Inject
    public Validator(@NonNull Context context) {
        // The default delegate is added first, so it is both the first candidate and the fallback
        // when no delegate claims the router.
        this.context = context;
        AndroidResourceProvider resourceProvider = new AndroidResourceProvider(context);
        defaultValidator = new AttachedDevice2Validator(resourceProvider);
        validators.add(defaultValidator);
        validators.add(new AttachedDevice3Validator(resourceProvider));
    }

    /**
     * @param value => string value to be checked for emptiness
     * @return => true if string value is null, blank or "N/A", otherwise false
     */
    public static boolean isEmpty(@Nullable String value) {
        // Blank means empty after trimming, so "   " counts as empty; "N/A" is compared without
        // trimming, so " N/A" does not.
        return value == null || value.trim().equals("") || "N/A".equals(value);
    }

    /**
     * @param validateString => string value to be checked for supported characters
     * @return => true if input string value contains non supported characters
     */
    public static boolean checkIfSuperValidationValidate(@Nullable String validateString) {
        // Null or empty input never counts as unsupported here, so callers still need their own
        // emptiness check.
        return !TextUtils.isEmpty(validateString) && containUnsupportedAscii(validateString);
    }
    /**
     * @param validateString => string value to be searched
     * @param patternString => regex matching the characters to extract
     * @return => distinct matches of the pattern joined by commas, or an empty string
     */
    @NonNull
    public static String extractEmojisAndSpecialCharFromString(@Nullable String validateString,@NonNull  String patternString) {
        // Stays empty for null or empty input, and also when nothing matches.
        String specialChars = "";
        if (validateString != null && !(validateString.isEmpty())) {

            byte[] bytes = validateString.getBytes(StandardCharsets.UTF_8);
            String validateStringUTF8 = new String(bytes, StandardCharsets.UTF_8);
            Pattern pattern = Pattern.compile(patternString);
            Matcher matcher = pattern.matcher(validateStringUTF8);
            List<String> specialCharList = new ArrayList<>();
            // Keeps only the first occurrence of each match, in order of appearance; with
            // REGEX_WITHOUT_SUPER_VAL, "a<b<c&" yields "<,&".
            while (matcher.find()) {
                if(!specialCharList.contains(matcher.group())) {
                    specialCharList.add(matcher.group());
                }
            }
            specialChars = TextUtils.join(",", specialCharList);
        }
        return specialChars;
    }

    /**
     * @param speedTestSettingData => input string value to be checked.
     *                         Input String value is to be checked for actual number or not. If yes, it should be > 0 and <= 1024.
     * @return true if input string is a number in the range 1..1024
     */
    public static boolean checkIfSpeedTestDataIsValid(@Nullable String speedTestSettingData) {
        // Any input that is empty, not an integer or out of range leaves this false.
        boolean res = false;

        if (!TextUtils.isEmpty(speedTestSettingData)) {
            // Stays 0 when parsing fails, so the range test below rejects it. "abc", " 5" and
            // "2147483648" all throw NumberFormatException and end up false.
            int intName = 0;
            try {
                if (speedTestSettingData != null) {
                    intName = Integer.parseInt(speedTestSettingData);
                }
            } catch (NumberFormatException numberFormatException) {
                NtgrLogger.ntgrLog(CLASS_NAME, "checkIfSpeedTestDataIsValid", numberFormatException);
            }
            // Inclusive range: "1" and "1024" are valid, while "0" and "1025" are not.
            if (intName > 0 && intName <= 1024) {
                res = true;
            }
        }
        return res;
    }


    /**
     * Reports the first offending character by position, so "a@é" gives CONTAINS_INVALID and "é@"
     * gives SPECIAL_CHARACTER. Null or empty input is VALID.
     */
    @NonNull
    public static ValidationType checkIfSuperValidationExcludingValidate(@Nullable String validateString) {
        if (validateString != null && !(validateString.isEmpty())) {
            for (int i = 0; i < validateString.length(); i++) {
                char c = validateString.charAt(i);
                // Control characters, DEL and everything above 0x7E count as special characters.
                if (c < 0x20 || c > 0x7E) {
                    return ValidationType.SPECIAL_CHARACTER;
                } else if (c == '@' || c == '&') {
                    return ValidationType.CONTAINS_INVALID;
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
                }
            }
        }
        return ValidationType.VALID;
    }

    /**
     * @param validateString input string to be checked
     * @return true if XML encoding is not supported and the input string has a character other than letters, digits, space or dash
     */
    public static boolean isNotSupportSpecialChar(@NonNull String validateString) {

        NtgrLogger.ntgrLog(CLASS_NAME, "isNotSupportSpecialChar: validateString = " + validateString);

        // Returns false for an empty string, and also for any string while XML encoding is
        // supported, because the global flag is checked first on each character.
        for (char c : validateString.toCharArray()) {
            String subString = c + "";
            // With XML encoding off, "Home-1" passes and "Home_1" fails on the underscore.
            if (!GlobalModeSetting.isXMLEncodingSupported() && !subString.matches(COMMON_REG_EX) && !DASH_CHAR.contains(subString)) {
                NtgrLogger.ntgrLog(CLASS_NAME, "isNotSupportSpecialChar: not supporting");
                return true;
            }
        }

        return false;
    }

    /**
     * Unsupported characters are checked before the format, so a non-ASCII address gets the
     * English-only message instead of the bad-email message.
     */
    @NonNull
    public ValidatorResult validateEmail(@Nullable String emailAddress) {
        if (checkIfSuperValidationValidate(emailAddress)) {
            return new ValidatorResult(false, context.getString(R.string.please_enter_english_string));
        }
        boolean isValid = false;

        if (null != emailAddress && !TextUtils.isEmpty(emailAddress)) {
            // The whole string must match the Android email pattern; null and empty input stay
            // invalid.
            isValid = Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches();
        }

        String errorMsg = !isValid ?
                context.getString(R.string.validation_bad_email) : "";

        return new ValidatorResult(isValid, errorMsg);
    }

    /**
     * Treats the passphrase as WPA3 only when the router reports WPA3 support and the numeric
     * security mode equals WPA_3_PERSONAL; the length and character rules live in the Kotlin
     * helper.
     */
    @NonNull
    public ValidatorResult validatePassphrase(@Nullable String passphrase,
                                              double wpa3SecCap,
                                              int securityOptions) {
        return WiFiCredentialsValidatorKt.validatePassphrase(
                this,
                passphrase,
                isWPA3(wpa3SecCap, securityOptions),
                new AndroidResourceProvider(context)
        );
    }

    /**
     * Same as the numeric overload, but WPA3 is chosen by comparing the pending mode text with
     * "WPA3-Personal", ignoring case.
     */
    @NonNull
    public ValidatorResult validatePassphrase(@Nullable String passphrase,
                                              double wpa3SecCap,
                                              @NonNull String pendingSecurityMode) {
        return WiFiCredentialsValidatorKt.validatePassphrase(
                this,
                passphrase,
                isWPA3(wpa3SecCap, pendingSecurityMode),
                new AndroidResourceProvider(context)
        );
    }

    /**
     * @param wpa3support => WPA3 score from the router
     * @param securityMode => Security mode spinner value
     * @return => true if wpa3 is supported and in securityMode is of WPA3 Personal
     */
    public final boolean isWPA3(double wpa3support, int securityMode) {
        // Both conditions must hold: the feature-list support check on the router value, and mode
        // 2.
        return FeatureListHelper.isWPA3Supported(wpa3support) && securityMode == WPA_3_PERSONAL;
    }

    /**
     * @param wpa3support => WPA3 score from the router
     * @param securityMode => Security mode spinner value
     * @return => true if wpa3 is supported and in securityMode is of WPA3 Personal
     */
    public final boolean isWPA3(double wpa3support, @NonNull String securityMode) {
        return FeatureListHelper.isWPA3Supported(wpa3support) && "WPA3-Personal".equalsIgnoreCase(securityMode);
    }


    /* Validate password for change Admin Passwords */
    @NonNull
    public ValidatorResult validateChangeAdminPassword(@Nullable String adminPassword) {
        // Reads the global XML-encoding flag at call time, so the result can change if that
        // setting changes.
        return validateChangeAdminPassword(adminPassword, getXmlEncoded());
    }

    /* Validate password for change Admin Passwords */
    @NonNull
    public ValidatorResult validateChangeAdminPassword(@Nullable String adminPassword, boolean xmlSupported) {
        // A new resource provider is built per call and passed with the flag to the Kotlin
        // admin-password rules.
        return AdminCredentialsValidatorKt.validateAdminPassword(
                this,
                adminPassword,
                xmlSupported,
                new AndroidResourceProvider(context)
        );
    }

    @NonNull
    public ValidatorResult confirmPasswordsMatch(@Nullable String password, @Nullable String passwordConfirm) {
        // Only the first password is screened for unsupported characters; the confirmation only
        // has to be equal to it.
        if (checkIfSuperValidationValidate(password)) {
            return new ValidatorResult(false, context.getString(R.string.please_enter_english_string));
        }
        // A null confirmation is always a mismatch, even when the password is also null.
        boolean isValid = passwordConfirm != null && passwordConfirm.equals(password);

        String errorMsg = !isValid ?
                context.getString(R.string.validation_password_must_match) : "";
        return new ValidatorResult(isValid, errorMsg);
    }

    /*
     *  Checks if the passed Network SSID name is valid
     */
    @NonNull
    public ValidatorResult validateSSID(@Nullable String ssid) {
        // The product-type check in ProductTypeUtils lowers the maximum from 32 to 27 characters.
        int maxLimit = ProductTypeUtils.isNighthawk() ? NETWORK_SSID_MAX_LIMIT_NIGHTHAWK : NETWORK_SSID_MAX_LIMIT;
        return validateSSID(ssid, maxLimit);
    }

    /*
     *  Checks if the passed Network SSID name is valid
     */
    @NonNull
    public ValidatorResult validateSSID(@Nullable String ssid, int nMaxLimit) {

        // The global ezmesh character setting is read per call and decides part of the character
        // rules in the Kotlin SSID validator.
        return WiFiCredentialsValidatorKt.validateWiFiSSID(
                this,
                ssid,
                nMaxLimit,
                GlobalModeSetting.getEzmeshCharEnabled(),
                new AndroidResourceProvider(context)
        );
    }

    /**
     * The length is not trimmed, so a single space passes as a first name; the same holds for the
     * last-name and account-name checks that follow.
     */
    @NonNull
    public ValidatorResult validateFirstNameNotBlank(@Nullable String firstName) {
        if (checkIfSuperValidationValidate(firstName)) {
            return new ValidatorResult(false, context.getString(R.string.please_enter_english_string));
        }
        boolean isValid = firstName != null && firstName.length() >= 1;

        String errorMsg = !isValid ?
                context.getString(R.string.validation_first_name_too_short) : "";
        return new ValidatorResult(isValid, errorMsg);
    }

    @NonNull
    public ValidatorResult validateLastNameNotBlank(@Nullable String lastName) {
        if (checkIfSuperValidationValidate(lastName)) {
            return new ValidatorResult(false, context.getString(R.string.please_enter_english_string));
        }
        boolean isValid = lastName != null && lastName.length() >= 1;

        String errorMsg = !isValid ?
                context.getString(R.string.validation_last_name_too_short) : "";
        return new ValidatorResult(isValid, errorMsg);
    }

    @NonNull
    public ValidatorResult validateUserNameNotBlank(@Nullable String userName) {
        if (checkIfSuperValidationValidate(userName)) {
            return new ValidatorResult(false, context.getString(R.string.please_enter_english_string));
        }
        boolean isValid = userName != null && userName.length() >= 1;

        String errorMsg = !isValid ?
                context.getString(R.string.validation_account_name_too_short) : "";
        return new ValidatorResult(isValid, errorMsg);
    }

    /**
     * Unlike validateUserNameNotBlank, this check does not screen characters, so any non-null,
     * non-empty string passes.
     */
    @NonNull
    public ValidatorResult validateUserNameNotEmpty(@Nullable String userName) {
        boolean isValid = userName != null &&
                userName.length() >= 1;

        String errorMsg = !isValid ?
                context.getString(R.string.validation_username_name_too_short) : "";
        return new ValidatorResult(isValid, errorMsg);
    }


    /**
     * Only null and the empty string fail; no character or length-range rules apply.
     */
    @NonNull
    public ValidatorResult validatePasswordNotBlank(@Nullable String password) {
        boolean isValid = password != null && password.length() >= 1;

        String errorMsg = !isValid ?
                context.getString(R.string.validation_password_name_too_short) : "";
        return new ValidatorResult(isValid, errorMsg);
    }

    /**
     * Non-ASCII input gets the English-only message; otherwise the whole string must match the
     * Android IPv4 address pattern.
     */
    @NonNull
    public ValidatorResult validateIp(@Nullable String value) {
        if (checkIfSuperValidationValidate(value)) {
            return new ValidatorResult(false, context.getString(R.string.please_enter_english_string));
        }
        boolean isValid = false;

        if (null != value && !TextUtils.isEmpty(value)) {
            isValid = Patterns.IP_ADDRESS.matcher(value).matches();
        }

        String errorMsg = !isValid ?
                context.getString(R.string.validation_not_valid_ip_address) : "";

        return new ValidatorResult(isValid, errorMsg);
    }

    public final boolean getXmlEncoded() {
        return GlobalModeSetting.isXMLEncodingSupported();
    }

    /**
     * Uses the current global XML-encoding flag to pick the character rule for the answer.
     */
    @NonNull
    public ValidatorResult validateAnswer(@Nullable String answer) {
        return validateAnswer(answer, getXmlEncoded());
    }

    @NonNull
    public ValidatorResult validateAnswer(@Nullable String answer, boolean xmLEncoded) {
        NtgrLogger.ntgrLog(CLASS_NAME, "ValidatorResult: xmlEncoded = " + xmLEncoded);

        // Null or empty answers fall through to the too-short message at the end.
        boolean isValid = answer != null && answer.length() >= 1;
        if (isValid) {
            // With XML encoding on, only characters outside printable ASCII are rejected; with it
            // off, only letters, digits and spaces are allowed.
            if (xmLEncoded) {
                if (checkIfSuperValidationValidate(answer)) {
                    return new ValidatorResult(false, context.getString(R.string.security_answer_validate_special_char));
                }
            } else {
                for (char c : answer.toCharArray()) {
                    String subString = c + "";
                    if (!subString.matches(COMMON_REG_EX)) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "validateAnswer: subString = " + subString);
                        return new ValidatorResult(false, context.getString(R.string.security_answer_validate_No_special_char));
                    }
                }
            }

            // The length cap is checked after the character rules, so a 70-character answer
            // containing "!" with XML encoding off reports the special-character error, not the
            // length error.
            if (answer.length() > ANSWER_MAX_LIMIT) {
                return new ValidatorResult(false, context.getString(R.string.validation_answer_too_long));
            }

            return new ValidatorResult(true, "");
        }
        return new ValidatorResult(false, context.getString(R.string.validation_answer_too_short));
    }

    /**
     * Position 0 fails and every other value, including a negative one, passes.
     */
    @NonNull
    public ValidatorResult validateQuestion(int questionPos) {
        boolean isValid = questionPos != 0;

        String errorMsg = !isValid ?
                context.getString(R.string.validation_question) : "";
        return new ValidatorResult(isValid, errorMsg);
    }


    @NonNull
    public ValidatorResult validateCountryNameNotBlank(@Nullable String charName) {
        boolean isValid = charName != null && charName.length() >= 1;

        String errorMsg = !isValid ?
                context.getString(R.string.validation_country_name_too_short) : "";
        return new ValidatorResult(isValid, errorMsg);
    }

    @NonNull
    public ValidatorResult validateStateNameNotBlank(@Nullable String charName) {
        boolean isValid = charName != null && charName.length() >= 1;

        String errorMsg = !isValid ?
                context.getString(R.string.validation_state_name_too_short) : "";
        return new ValidatorResult(isValid, errorMsg);
    }

    @NonNull
    public ValidatorResult validateZipCodeNotBlank(@Nullable String charName) {
        boolean isValid = charName != null && charName.length() >= 1;

        String errorMsg = !isValid ?
                context.getString(R.string.validation_zip_code_too_short) : "";
        return new ValidatorResult(isValid, errorMsg);
    }

    @NonNull
    public ValidatorResult validateRouterName(@Nullable String routerName, @NonNull RouterStatusModel routerStatusModel) {
        return validateRouterName(routerName, ValidateNetgearDeviceType.ROUTER, routerStatusModel);
    }

    /**
     * Maps the device type to a localized label that the delegate uses in its messages; ROUTER and
     * any other value get the router label.
     */
    @NonNull
    public ValidatorResult validateRouterName(@Nullable String routerName,
                                              @NonNull ValidateNetgearDeviceType netgearDeviceType,
                                              @NonNull RouterStatusModel routerStatusModel) {
        String errorString;
        switch (netgearDeviceType) {
            case EXTENDER:
                errorString = context.getString(R.string.connected_device_extender);
                break;
            case SATELLITE:
                errorString = context.getString(R.string.satellite);
                break;
            case ROUTER:
            default:
                errorString = context.getString(R.string.connected_device_router);
                break;
        }
        return validateRouterName(routerName, routerStatusModel, errorString);
    }

    @NonNull
    public ValidatorResult validateExtenderName(@Nullable String extenderName,
                                                @NonNull RouterStatusModel routerStatusModel) {
        return validateRouterName(extenderName, ValidateNetgearDeviceType.EXTENDER, routerStatusModel);
    }

    /**
     * Device-name rules come wholly from the delegate chosen for this router.
     */
    @NonNull
    public ValidatorResult validateDeviceName(@Nullable String deviceName, @NonNull RouterStatusModel routerStatusModel) {
        return getValidatorDelegate(routerStatusModel).validateDeviceName(deviceName);
    }

    /**
     * The maximum length depends on both the delegate chosen for the router and the requested
     * device type.
     */
    @NonNull
    public Integer getDeviceNameMaxLength(@NonNull RouterStatusModel routerStatusModel, @NonNull ValidateNetgearDeviceType netgearDeviceType) {
        return getValidatorDelegate(routerStatusModel).getDeviceNameMaxLength(netgearDeviceType);
    }

    /**
     * @param routerName routerName
     * @return validation result from the delegate handling the given router
     */
    @NonNull
    public ValidatorResult validateRouterName(@Nullable String routerName, @NonNull RouterStatusModel routerStatusModel, @NonNull String deviceTypeName) {
        return getValidatorDelegate(routerStatusModel).validateRouterName(routerName, deviceTypeName);
    }

    /**
     * Returns the first delegate whose handlesDevice accepts the router; if several accept, the
     * earlier one in the list wins.
     */
    @NonNull
    public final ValidatorDelegate getValidatorDelegate(@NonNull RouterStatusModel routerStatusModel) {
        for (ValidatorDelegate validator : validators) {
            if (validator.handlesDevice(routerStatusModel)) {
                return validator;
            }
        }
        // Reached only when no delegate accepts the router, and it is the same instance added
        // first in the constructor.
        return defaultValidator;
    }

    @NonNull
    public ValidatorResult validateSatelliteName(@Nullable String satellteTextName,
                                                 @NonNull RouterStatusModel routerStatusModel) {
        return validateRouterName(satellteTextName, ValidateNetgearDeviceType.SATELLITE, routerStatusModel);
    }

    @NonNull
    public ValidatorResult validateProfileName(@Nullable String profileName,
                                               @Nullable List<Profile> profileList) {
        // Must not be empty || length exceeding 60 characters or exist
        if (profileName == null || profileName.isEmpty()) {
            // Checks run in order: empty, then longer than 60 characters, then duplicates, so an
            // over-long name is reported as too long even if it also exists.
            return (new ValidatorResult(false, context.getString(R.string.profile_empty)));
        } else if (profileName.length() > MAX_PROFILE_NAME_LIMIT) {
            return (new ValidatorResult(false, context.getString(R.string.profile_too_long)));
        } else if (profileList != null) {
            // A null list skips the duplicate check; names are compared ignoring case and without
            // trimming, so "Kids" clashes with "kids" but not with "Kids ".
            for (Profile profile : profileList) {
                if (profileName.equalsIgnoreCase(profile.getName())) {
                    return (new ValidatorResult(false, context.getString(R.string.profile_exists_error)));
                }
            }
        }
        return (new ValidatorResult(true, ""));
    }

    @NonNull
    public ValidatorResult validateOfftimeName(@Nullable String newFlexOffTimeName,
                                               @NonNull String oldOffTimeId,
                                               @Nullable List<FlexOffTime> flexOffTimeList) {
        // Must not be empty || length exceeding 60 characters || restrict + , ; & or exist
        if (newFlexOffTimeName == null || newFlexOffTimeName.isEmpty()) {
            // Checks run in order: empty, then longer than 60 characters, then restricted symbols,
            // then duplicates.
            return (new ValidatorResult(false, context.getString(R.string.offtime_empty)));
        } else if (newFlexOffTimeName.length() > MAX_PROFILE_NAME_LIMIT) {
            return (new ValidatorResult(false, context.getString(R.string.offtime_too_long)));
        } else if (isContainSomeSpecialChar(newFlexOffTimeName)) {
            return (new ValidatorResult(false, context.getString(R.string.offtime_restrict_symbol)));
        } else if (flexOffTimeList != null) {
            for (FlexOffTime flexOffTime : flexOffTimeList) {
                // An entry whose id equals oldOffTimeId is skipped, so saving "Bedtime" over its
                // own entry passes, while another entry named "bedtime" fails.
                if (newFlexOffTimeName.equalsIgnoreCase(flexOffTime.getName()) && !flexOffTime.getId().equals(oldOffTimeId)) {
                    return (new ValidatorResult(false, context.getString(R.string.offtime_exists_error)));
                }
            }
        }
        return (new ValidatorResult(true, ""));
    }

    /**
     * True if any of the characters + , ; or & appears anywhere in the name.
     */
    public final boolean isContainSomeSpecialChar(@NonNull String offTimeName) {
        return offTimeName.contains(CHAR_PLUS) ||
                offTimeName.contains(CHAR_COMMA) ||
                offTimeName.contains(CHAR_SEMICOLON) ||
                offTimeName.contains(CHAR_AMPERSAND);
    }

    /**
     * Valid only when the whole URL matches the pattern and the circle helper finds no path;
     * duplicates are checked only after that.
     */
    @NonNull
    public ValidatorResult validateURL(@Nullable String url,
                                       @Nullable List<CustomFilterState> customFilterStates) {
        final String URL_REGEX = REGEX_FOR_CIRCLE_ADD_URL;
        Pattern p = Pattern.compile(URL_REGEX);

        // A null URL fails here and gets the invalid-URL message, not the duplicate message.
        final boolean isPatternMatch = ((url != null) && p.matcher(url).matches() && (!CircleUIHelper.isCircleUrlContainsPath(url)));
        if (isPatternMatch) {
            // The URL is compared after CircleUIHelper.removeSchemeFromUrl, and the comparison
            // with each saved site ignores case.
            if (customFilterStates != null && isDuplicate(CircleUIHelper.removeSchemeFromUrl(url), customFilterStates)) {
                return new ValidatorResult(false, context.getString(R.string.duplicate_url));
            } else {
                return new ValidatorResult(true, "");
            }
        }
        return new ValidatorResult(false, context.getString(R.string.invalid_url));
    }


    public final boolean isDuplicate(@Nullable String urlScheme,
                                     @NonNull List<CustomFilterState> customFilterStates) {
        for (CustomFilterState cu : customFilterStates) {
            // A null input never counts as a duplicate, and an empty list also yields false.
            if ((urlScheme != null) && urlScheme.equalsIgnoreCase(cu.getSite())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern and path rule as the two-argument overload, but with no duplicate check;
     * TextUtils.isEmpty also turns a null into invalid.
     */
    @NonNull
    public ValidatorResult validateURL(@NonNull String url) {
        final String URL_REGEX = "^(https?://)?(www\\.)?([-a-zA-Z-0-9]{1,63}\\.){0,3}?[a-zA-Z0-9][-a-zA-Z0-9]{0,61}[a-zA-Z0-9]\\.[a-zA-Z]{2,61}";
        Pattern p = Pattern.compile(URL_REGEX);

        boolean isUrlValid =
                !TextUtils.isEmpty(url) && p.matcher(url).matches() && !CircleUIHelper.isCircleUrlContainsPath(url);
        if (isUrlValid) {
            return new ValidatorResult(true, "");
        } else {
            return new ValidatorResult(false, context.getString(R.string.invalid_url));
        }
    }


    /**
     * @param password for validation
     * @return => true if password has 10 to 32 lengths
     */
    public boolean isPasswordLengthValid(@Nullable String password) {
        // The bounds are inclusive: 10 and 32 characters pass, while 9 and 33 fail.
        NtgrLogger.ntgrLog(CLASS_NAME, "isPasswordLengthValid");

        if (null == password) {
            return false;
        }
        return password.length() >= CHANGE_ADMIN_PSWD_MIN_LIMIT && password.length() <= CHANGE_ADMIN_PSWD_MAX_LIMIT;
    }

    /**
     * @param password for validation
     * @return => true if password contains upper letter
     */
    public boolean hasPasswordUpperLetter(@Nullable String password) {
        NtgrLogger.ntgrLog(CLASS_NAME, "hasPasswordUpperLetter");

        if (null == password) {
            return false;
        }
        // Only ASCII A to Z counts, so a password whose only capital is "É" returns false.
        Pattern MY_PATTERN = Pattern.compile("(.*[A-Z].*)");
        Matcher matcher = MY_PATTERN.matcher(password);
        return matcher.matches();
    }

    /**
     * @param password for validation
     * @return => true if password contains lower letter
     */
    public boolean hasPasswordLowerLetter(@Nullable String password) {
        NtgrLogger.ntgrLog(CLASS_NAME, "hasPasswordLowerLetter");

        if (null == password) {
            return false;
        }
        // Only ASCII a to z counts as a lowercase letter.
        Pattern MY_PATTERN = Pattern.compile("(.*[a-z].*)");
        Matcher matcher = MY_PATTERN.matcher(password);
        return matcher.matches();
    }

    /**
     * @param password for validation
     * @return => true if password contains special character
     */
    public boolean hasPasswordSpecialChar(@NonNull String password) {
        NtgrLogger.ntgrLog(CLASS_NAME, "hasPasswordSpecialChar");

        // Guards against null or empty input even though the parameter is marked non-null.
        if (TextUtils.isEmpty(password)) {
            return false;
        }

        for (char c : password.toCharArray()) {
            String subString = String.valueOf(c);
            // Returns true on the first character found in SUPPORTED_SPECIAL_CHARS, so "abc!" is
            // true and "abc def" is false.
            if (SUPPORTED_SPECIAL_CHARS.contains(subString)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param routerCharName => room name to be checked.
     *                       Room name should have 1 to 32 characters, start with a letter or '#'
     *                       and contain only letters, digits and spaces.
     * @return validation result with an error message when the name is invalid
     */
    @NonNull
    public ValidatorResult validateRoomNameLength(@Nullable String routerCharName) {
        NtgrLogger.ntgrLog(CLASS_NAME, "validateRoomNameLength room name is:" + routerCharName);
        String errorMsg;
        // The localized room-name label is inserted into both length messages.
        String titleName = context.getString(R.string.wifi_analy_roomname);
        // Length bounds apply to the untrimmed string, while the character pattern below is
        // applied after trimming.
        if (routerCharName == null || routerCharName.length() < MIN_ADD_EDIT_ROOMNAME_LIMIT) {//check for room name less than 1 character.
            NtgrLogger.ntgrLog(CLASS_NAME, "validateRoomNameLength room name is too short");

            errorMsg = context.getString(R.string.validation_roomname_too_short, titleName);
            return new ValidatorResult(false, errorMsg);
        } else if (routerCharName.length() > MAX_ADD_EDIT_ROOMNAME_LIMIT) {//check for room name greater than 32 characters.
            NtgrLogger.ntgrLog(CLASS_NAME, "validateRoomNameLength room name is too long" + routerCharName.length());

            // The message gets both the label and the 32-character limit as format arguments.
            errorMsg = context.getString(R.string.validation_roomname_too_long, titleName, MAX_ADD_EDIT_ROOMNAME_LIMIT);
            return new ValidatorResult(false, errorMsg);
        } else {
            Pattern charactersPattern = Pattern.compile(ROOM_NAME_CHAR_REG_EX);
            // The trimmed name must start with a letter or '#' and then hold only letters, digits
            // and spaces. "#Den 2" passes and "1Den" fails; three spaces pass the length check but
            // trim to an empty string and fail here.
            if (!charactersPattern.matcher(routerCharName.trim()).matches()) {
                NtgrLogger.ntgrLog(CLASS_NAME, "validateRoomNameLength room name donot matches the rules");

                errorMsg = context.getString(R.string.wifi_analy_room_name_check);
                return new ValidatorResult(false, errorMsg);
            }
            return new ValidatorResult(true, "");
        }
    }
}
