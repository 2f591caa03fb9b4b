/*
 * Holds the fixed values the account module shares: request keys, relative path fragments, query
 * and cookie parameter prefixes, event and screen names, error codes and messages, input length
 * limits, timer values and country code lists. No logic runs here; callers read these static
 * fields and either concatenate them into URLs and log lines or compare them with incoming values.
 * Most fields are static final String or int literals, and Java inlines such compile-time
 * constants into every class that reads them, so a changed value reaches those classes only when
 * they are recompiled. The boxed Integer codes, the device model field, the country lists and the
 * few non-final fields are instead read at runtime, and the mutable ones are shared by all code in
 * the process.
 */
package com.torvilor.commonaccount.util;

import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Only static members are declared and no constructor, so Java supplies a public no-argument one;
 * an instance carries no state, and every field is reached through the class name.
 */
public class Constants {
    /**
     * These labels are plain literals, and a comparison with equals is case-sensitive, so a
     * received value must match the capitalization exactly.
     */
    public static final String DATA_SOURCE_ANDROID = "Android";
    public static final String ORBI = "Orbi";
    public static final String INSIGHT = "Insight";
    public static final String NIGHTHAWK = "Nighthawk";

    /**
     * UTF-8 is a charset every Java platform must support, so passing this name to a standard API
     * that takes a charset name, such as URLEncoder.encode, never fails for lack of that charset.
     */
    public static final String ENCODING_TYPE = "UTF-8";

    /**
     * The address ends with a slash, so a relative path such as user_session is appended with no
     * separator of its own.
     */
    public static final String DOWNTIME_API ="https://downtime-status.example/";
    public static final String KEY_LOGIN = "login";
    public static final String KEY_CREATE_ACCOUNT = "createAccount";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_PAS = "password";
    public static final String user_session = "user/session";
    public static final String USER_EMAIL = "user_email=";
    public static final String KEY_INVALID_EMAIL_MESSAGE = "Email must be between 6-190 symbols in public email format";
    public static final String KEY_CLIENT_CONTEXT = "client_context";
    /**
     * The path fragments here have no leading slash and are joined after a base ending in one;
     * API_HYBRID itself ends with a slash, so API_HYBRID + ACCOUNTS_HYBRID gives
     * "api/account/hybrid".
     */
    public static final String API_HYBRID = "api/";
    public static final String API_ACTION_GET = "_get_";
    /**
     * A status of zero means success for this code, which is a different kind of value from the
     * HTTP-style SUCCESS_CODE of 200 declared further down; the two are not interchangeable.
     */
    public static final int API_SUCCESS_CODE = 0;
    public static final String ACCOUNTS_HYBRID = "account/hybrid";
    public static final String LOGIN_HYBRID = "login/hybrid";
    public static final String SIGNUP_HYBRID = "signup/hybrid";
    public static final String MFA_HYBRID = "mfa/hybrid/verify";
    public static final String OAUTH_TOKEN = "oauth/token";

    public static final String TOUCH_ID = "touchId";
    public static final String LANDING_HYBRID = "landing/hybrid";
    public static final String LOGOUT_HYBRID = "logout";
    public static final String LOGOUT_USER = "logoutUser";
    public static final String CS_TIME = "CSTime";
    public static final String Session = "Session";

    public static final String KEY_API_SERVICE_NETGEAR_PLUS = "NetgearPlus";
    public static final String KEY_API_PLAN_ID_NETGEAR_PLUS = "planId";
    public static final String KEY_API_SERVICE_NETGEAR_PLUS_TITLE = "layoutText";
    public static final String KEY_API_SERVICE_NETGEAR_PLUS_IMAGE = "icon";

    public static final String ENCRYPTION_KEY = "utf-8";
    public static final String APP_VERSION = "appVersion";
    public static final String APP_NAME = "appName";
    public static final String APP_TYPE = "appType";
    public static final String APP_INITIALS = "appInitials";
    public static final String APP_INITIALS_P = "appInitialsP";

    /**
     * Both OS labels begin with a literal dollar sign, the same character as DOLLAR_SYMBOL, so the
     * prefix must be part of any text compared with them.
     */
    public static final String OS_ANDROID = "$Android";
    public static final String OS_IOS = "$iOS";
    public final static String CLOUD_SERVICE_NAME = "cloudServiceName";
    public static final String CLAIM_DEVICE_TOKEN = "claimDeviceToken";
    public static final String SEGMENTS = "segments";

    /**
     * Event names from here on are matched as exact strings, so changing a value here without
     * changing whatever produces or consumes the same text breaks the match without any compile
     * error.
     */
    public  static final String pageLoadedEvent = "pageloaded";
    public  static final String ok = "ok";
    public  static final String timeOut = "timeOut";
    public  static final String noInternet = "noInternet";
    /**
     * This is an int, unlike the Strings around it, and it shares the value 30 with
     * DATA_ON_BACK_PRESS and SUPPORT_DIALOG_VISIBLE_TIME, so a switch on an int cannot list two of
     * these as separate case labels.
     */
    public  static final int maintenance = 30;
    public  static final String CHECK = "check";
    public static final String xid = "xid";
    public static final String auth = "auth";
    public static final String ocIsReachable = "ocIsReachable";
    public static final String ocGetAccessToken = "getAccessToken";
    public static final String ocGetLocation_MFA = "ocGetLocation_MFA";



    /**
     * TITLE holds the same text as CAM_ACCOUNT_MANAGEMENT_WEBVIEW_TITLE, so either field names the
     * same key, and a switch on strings cannot list both as case labels.
     */
    public static final String TITLE = "TITLE";
    /**
     * The request-style codes in this class are 1, 2, 100 and 9001 (MFA_REQUEST, TRUST_REQUEST,
     * this one and PLAY_SERVICES_UPDATE_REQUEST), all distinct, so code dispatching on a returned
     * code can tell them apart; a new code must avoid these four values.
     */
    public static final int REQUEST_CODE_READ_SMS = 100;
    /**
     * Length caps are character counts; whether a cap is inclusive depends on the check that reads
     * it, but with FIRST_NAME_LENGTH at 63 a 64-character first name exceeds it under either
     * reading.
     */
    public static final int FIRST_NAME_LENGTH = 63;
    public static final int LAST_NAME_LENGTH = 63;
    public static final int APARTMENT_NAME_LENGTH = 30;
    public static final int ADDRESS_NAME_LENGTH = 64;
    public static final int CITY_NAME_LENGTH = 30;
    public static final int STATE_NAME_LENGTH = 30;
    public static final int ZIP_LENGTH = 15;
    public static final int DATA_ON_BACK_PRESS = 30;
    /**
     * Nicknames range from 5 to 30 characters; a 4-character nickname is below the minimum and a
     * 31-character one above the maximum whether the bounds are checked inclusively or
     * exclusively.
     */
    public static final int NICK_NAME_MIN_LENGTH = 5;
    public static final int NICK_NAME_MAX_LENGTH = 30;

    /**
     * A lower bound on birth year only; a year of 1899 falls below it.
     */
    public static final int BIRTH_YEAR_MIN_VALUE = 1900;

    public static final String birth_year_clicked = "clickBirth";
    public static final String clickCountry = "clickCountry";

    public static final String register = "register";
    public static final String signupClicked = "signupClicked";

    public static final String emailUsage = "emailUsage";
    public static final String googleSigninClicked = "googleSigninClicked";

    public static final String loginClicked = "loginClicked";
    public static final String usePasswordInsteadClicked = "usePasswordInsteadClicked";
    public static final String useOneTimePasswordClicked = "useOneTimePasswordClicked";
    public static final String loginUsingOTPClicked = "loginUsingOTPClicked";
    public static final String touchID = "touchID";
    public static final String touchIDAndroid = "touchIDAndroid";
    public static final String authResponse = "authResponse";
    public static final String ocAuthUsingOpenIdResponse = "ocAuthUsingOpenIdResponse";

    public static final String registerResponse = "registerResponse";
    public static final String fbLoginSuccess = "fbLoginSuccess";
    public static final String resetPasswordClicked = "resetPasswordClicked";
    public static final String otpResetPasswordClicked = "otpResetPasswordClicked";

    public static final String ocResetPasswordResponse = "ocResetPasswordResponse";
    public static final String ocRequestPasswordResetResponse = "ocRequestPasswordResetResponse";
    public static final String resendCodeClicked = "resendCodeClicked";
    public static final String resendCodeResponse = "resendCodeResponse";
    public static final String gotoSignup = "gotoSignup";
    public static final String gotoForgotPassword = "gotoForgotPassword";
    public static final String gotoLogin = "gotoLogin";
    public static final String GoToTnC = "gotoTnC";
    public static final String GoToPrivacyPolicy = "gotoPrivacyPolicy";
    public static final String RESET_EML_ADD = "resetPassswordEmail";

    public static final String UP = "Up";
    public static final long TIME_OUT = -1;
    public static final int SUPPORT_DIALOG_VISIBLE_TIME = 30;
    public static final int EASING_DURATION = 500;

    /**
     * Both countdown values are long literals, and their ratio is 10000 / 1000 = 10, so a timer
     * driven by the pair steps about ten times before it ends.
     */
    public static final long COUNTDOWN_TIMER_VALUE = 10000L;
    public static final long COUNTDOWN_TIMER_INTERVAL = 1000L;
    /**
     * The push window runs from 1000 to 40000, a span of 39000 between start and end, stored as
     * int rather than long.
     */
    public static final int COUNTDOWN_START_TIMER_FOR_PUSH = 1000;
    public static final int COUNTDOWN_END_TIMER_FOR_PUSH = 40000;

    /**
     * DEFAULT_COUNTRY is upper case, matching customMasterList but not the lower-case listUsIndia
     * or listEuropean: customMasterList.contains(DEFAULT_COUNTRY) is true while
     * listUsIndia.contains(DEFAULT_COUNTRY) is false.
     */
    public static final String DEFAULT_COUNTRY = "US";
    public static final String COUNTRIES_FILENAME = "countries.json";
    public static final String ERRORCODES_FILENAME = "error_codes.json";
    public static final String SELECTED_POSITION = "SelectedPosition";

    public static final String REQUEST_CODE = "REQUEST_CODE";
    public static final String USER_REDIRECTION = "USER_REDIRECT";
    public static final String TRUST_LEVEL = "TRUST_LEVEL";

    public static final int USER_REDIRECT_FROM_DEVICE_LIMIT_REACHED = 1;

    public static final int PLAY_SERVICES_UPDATE_REQUEST = 9001;

    // Error Code
    public static final String ERROR_CODE = " OC_Error_Code : ";
    /**
     * These labels concatenate into one message line; ERROR_CODE and ERROR_MESSAGE start with a
     * space and HTTP_CODE does not, so HTTP_CODE + 401 + ERROR_CODE + 9015 gives "Http_Code : 401
     * OC_Error_Code : 9015".
     */
    public static final String HTTP_CODE = "Http_Code : ";
    public static final String ERROR_MESSAGE = " OC_Error_Message : ";
    public static final String SOMETHING_WENT_WRONG = "Something went wrong. Try again.";

    // CAM error codes
    public static final int CAM_PASSWORD_NOT_CORRECT = 9015;
    /**
     * Unlike the numeric codes on either side, this one is a String, so it is matched with equals
     * on text rather than compared as a number.
     */
    public static final String CAM_ACCOUNT_ALREADY_EXISTS = "CAM_ACCOUNT_ALREADY_EXISTS";
    public static final String CAM_ACCOUNT_ALREADY_EXISTS_MSG = "Account does not exist in xcloud";
    /**
     * The numeric codes run 9015 through 9019 with no gaps, each a distinct int usable as a switch
     * case label.
     */
    public static final int CAM_ACCOUNT_NOT_FOUND = 9016;
    public static final int CAM_ACCOUNT_LOCKED = 9017;
    public static final int CAM_EMAIL_EXIST_BUT_PASSWORD_DOES_NOT_MATCH = 9018;
    public static final int CAM_EMAIL_AND_PASSWORD_DOES_NOT_MATCH = 9019;


    /**
     * These codes are boxed Integer objects, not int, so they are not compile-time constants and
     * cannot be switch case labels; == between two Integer objects compares identity, which for
     * 200, 400 and other values outside -128 to 127 can be false even when the numbers match, so
     * compare with equals or unbox to int.
     */
    public final static Integer SUCCESS_CODE = 200;
    public final static Integer ERROR_CODE_400 = 400;
    public final static Integer ERROR_CODE_401 = 401;
    public final static Integer ERROR_CODE_403 = 403;
    public final static Integer ERROR_CODE_404 = 404;
    public final static Integer ERROR_CODE_500 = 500;
    public final static Integer ERROR_CODE_INTERNET_DISCONNECTED = -2;
    public final static Integer ERROR_CODE_CONNECTION_ABORTED = -6;
    public final static Integer ERROR_CODE_9471 = 9471;



    /**
     * Each list is a new ArrayList copied from Arrays.asList, so unlike that fixed-size view it
     * can grow and shrink; the field is neither final nor wrapped, so any caller can add, remove
     * or reassign, and every reader in the process sees the change.
     */
    public static ArrayList<String> listUsIndia = new ArrayList<>(Arrays.asList("in","us"));
    /**
     * Holds 28 lower-case two-letter country codes; contains is case-sensitive, so contains("de")
     * is true while contains("DE") is false.
     */
    public static ArrayList<String> listEuropean = new ArrayList<>(Arrays.asList("at","be","bg","hr","cy","cz","dk","ee","fi","fr","de","gr","hu","ie","it","lv","lt","lu","mt","nl","pl","pt","ro","sk","si","es","se","gb"));
    /**
     * These codes are upper case, the opposite of the two lists above, so a lookup serving all
     * three must normalize case first, for example toUpperCase(Locale.ROOT) for this list, which
     * avoids locale-specific case rules.
     */
    public static ArrayList<String> customMasterList = new ArrayList<>(Arrays.asList("AF","AL","DZ","AD","AR","AM","AU","AT","AZ","BS","BH","BD","BY","BE","BZ","BO","BA","BR","BN","BG","CA","CL","CN","CO","CR","HR","CY","CZ","DK","DO","EC","EG","SV","EE","FI","FR","GF","PF","GE","DE","GI","GR","GL","GP","GU","GT","HN","HK","HU","IS","IN","ID","IR","IQ","IE","IL","IT","JM","JP","JO","KZ","KE","KR","KW","LV","LB","LY","LI","LT","LU","MO","MK","MY","MT","MQ","MU","MX","MD","MC","MA","NL","AN","NZ","NI","NG","KP","NO","OM","PK","PA","PY","PE","PH","PL","PT","PR","QA","RE","RO","RU","SM","SA","RS","SG","SK","SI","ZA","ES","LK","SE","CH","TW","TH","TT","TN","TR","AE","GB","UA","US","VI","UY","VA","VE","VN","YE","ZW"));


    /**
     * REFRESH_TOKEN, KEY_ACCOUNT_PLL and PARAM_PLATFORM each end in '=' with no separator in
     * front, so the value follows directly and the caller adds any '&' or ';' between pairs.
     */
    public final static String REFRESH_TOKEN = "refreshtoken=";
    public final static String KEY_ACCOUNT_PLL = "_accountPLL=";

    public final static String SMS_TEXT_MESSAGE = "SMS TEXT MESSAGE";
    /**
     * "string" is the resource type name Android uses for string resources, the form the defType
     * argument of Resources.getIdentifier expects.
     */
    public final static String DEFTYPE = "string";

    public final static String MOBILE_APP_KEY = "YOUR_MOBILE_APP_KEY";
    public final static String PARAM_PLATFORM = "platform=";


    /**
     * The access-token and maintenance codes are Strings "1023" and "1024", not numbers, so a
     * numeric code must be turned into text before equals can match; the Integer 1023 never equals
     * the String "1023".
     */
    public final static String ERROR_CODE_ACCESS_TOKEN_INVALID = "1023";
    public final static String ERROR_MESSAGE_ACCESS_TOKEN_INVALID = "Access token expires. Showing login screen.";

    public final static String ERROR_CODE_BLSDK_MAINTENANCE_PHASE = "1024";
    public final static String ERROR_MESSAGE_BLSDK_MAINTENANCE_PHASE = "We are under maintenance,Please try again after sometime";

    public final static String ERROR_CODE_9000 = "9000 ";
    public final static String DOLLAR_SYMBOL = "$";
    /**
     * The value starts with a dot, so it works as a domain suffix: a host label concatenated in
     * front of it forms a full host name.
     */
    public final static String HOST = ".account-host.example";
    public final static String PAYMENT_SOURCE = "BSDK";
    public final static String SOURCE_APP = "CSDK";

    /**
     * WIFI and MOBILE match in spelling and case the type names that Android's
     * NetworkInfo.getTypeName returns for those two connection kinds.
     */
    public final static String KEY_NETWORK_INFO_WIFI ="WIFI";
    public final static String KEY_NETWORK_INFO_MOBILE ="MOBILE";


    /**
     * 5 * 60 * 1000 is folded at compile time to 300000, well within int range; read as
     * milliseconds, that is five minutes.
     */
    public static final int SERVICE_LIST_API_TIME = 5 * 60 * 1000;

    public static final String CHP_API_SERVICE_KEY = "service";
    public static final String ocCreateCHPService = "ocCreateCHPService";

    /**
     * The three landing targets are numbered 0, 1 and 2; any other value matches none of them.
     */
    public static final int LAND_ACCOUNT_MANAGEMENT_AFTER_LOGIN = 0;
    public static final int LAND_BILLING_AFTER_LOGIN = 1;
    public static final int LAND_SUPPORT_AFTER_LOGIN = 2;
    public static final String BILLING_BUY_PLAN_API = "BILLING_BUY_PLAN_API";
    public static final String PLAN_TYPE = "Type";
    public static final String BUY_PLAN_TYPE = "plan_type";
    public static final String SERVICE_TYPE = "PlanType";
    public static final String CAT_ID = "cat_id";

    public static final String ON_BACK_PRESS = "backButtonClick";
    public static final String OPEN_DETAIL = "openDetail";
    /**
     * These display texts are fixed English literals, not drawn from localized resources, so they
     * read the same whatever the device language.
     */
    public static final String NoInternetConnection = "No Internet Connection";
    public static final String RequestTimeOut = "Your request timed out";
    public static final String ONE_CLOUD_API = "OneCloudApi";
    public static final String UNABLE_TO_PARSE_RESPONSE = "Unable to parse response format";
    public static final String NO_CONTRACTS_FOR_SERVICE_PLAN = "No Contracts available for the Service Type, Plan Type passed";
    public static final String NO_CONTRACTS_FOR_SERIAL_NO = "No Contracts available for the SerialNumber, Service Type, Plan Type passed";
    public static final String PURCHASE = "purchase";
    public static final String ACTIVATED = "activated";
    public static final String TRIAL = "trial";
    public static final String PRIMARY = "PRIMARY";

    /**
     * MFA type, state and role values are upper-case literals compared exactly; MFA_ROLE_PRIMARY
     * and PRIMARY both hold "PRIMARY", so either field matches the same text.
     */
    public final static String MFA_TYPE_SMS = "SMS";
    public final static String MFA_TYPE_EMAIL = "EMAIL";
    public final static String MFA_TYPE_PUSH = "PUSH";
    public final static String MFA_STATE_ENABLED = "ENABLED";
    public final static String MFA_STATE_DISABLED = "DISABLED";
    public final static String MFA_STATE_LIMITED = "LIMITED";
    public final static String MFA_ROLE_PRIMARY = "PRIMARY";
    public final static String MFA_ROLE_SECONDARY = "SECONDARY";

    /**
     * A mutable process-wide flag starting false; any code can set it, and every later reader sees
     * the new value. It is not volatile, so a write on one thread is guaranteed visible on another
     * only through some other happens-before edge, such as a shared lock.
     */
    public static boolean showFactorsListDirectly = false;

    public static final String CAM_SDK = "CAM SDK";

    public static final String ACCESS_TOKEN_QUERY = "accessToken";

    /**
     * The suffixes such as _MFA, _GDPR and _JWT are part of each value, so they must be kept when
     * these names are matched.
     */
    public static final String OC_REGISTER_MFA_GDPR = "ocRegister_MFA_GDPR";
    public static final String OC_AUTH_MFA = "ocAuth_MFA";
    public static final String OC_PASSWORD_RESET_MFA = "ocRequestPasswordReset_MFA";
    public static final String CAM_RESET_PASSWORD = "ocResetPassword_MFA";

    public static final String ocGetFactors_MFA = "ocGetFactors_MFA";
    public static final String FACTORS = "factors";
    public static final String OC_Start2FAauth_MFA = "ocStart2FAauth_MFA";
    public static final String FINISH_2FA_AUTH = "ocFinish2FAauth_MFA";
    public static final String ocAccessTokenValidate_MFA = "ocAccessTokenValidate_MFA";
    public static final String ocGetPrivacyPolicy = "ocGetPrivacyPolicy";
    public static final String ocUpdateFactorNickname_MFA = "ocUpdateFactorNickname_MFA";
    public static final String ocEnableFactor_MFA = "ocEnableFactor_MFA";
    public static final String ocGetFactorId_MFA = "ocGetFactorId_MFA";
    public static final String ocUnpairFactor_MFA = "ocUnpairFactor_MFA";
    public static final String ocGetUserProfile_MFA_GDPR = "ocGetUserProfile_MFA_GDPR";
    public static final String ocPairTrustedUnpairFactor_MFA = "ocPairTrustedUnpairFactor_MFA";
    public static final String ocPairTrusted_MFA = "ocPairTrusted_MFA";
    public static final String ocStartPairingFactor_MFA = "ocStartPairingFactor_MFA";
    public static final String ocFinishPairingFactor_MFA = "ocFinishPairingFactor_MFA";
    public static final String ocFinishPairingCAM_MFA = "ocFinishPairingCAM_MFA";
    public static final String ocUpdateUserProfile_MFA_GDPR = "ocUpdateUserProfile_MFA_GDPR";
    public static final String ocSetPrimary_MFA = "ocSetPrimary_MFA";
    public static final String ocUpdateUserProfilePicture_MFA = "ocUpdateUserProfilePicture_MFA";
    public static final String ocDeleteUserprofilepicture_MFA = "ocDeleteUserprofilepicture_MFA";
    public static final String ocGetUserProfilePicture_MFA = "ocGetUserProfilePicture_MFA";
    public static final String ocUpdateDeniedTimestamp_MFA = "ocUpdateDeniedTimestamp_MFA";
    public static final String ocCreateCommonAriaAccount = "ocCreateCommonAriaAccount";
    public static final String ocChangePassword_MFA = "ocChangePassword_MFA";
    public static final String ocProductRegister_MFA = "ocProductRegister_MFA";
    public static final String ocChangeEmailCAM_MFA = "ocChangeEmailCAM_MFA";
    public static final String ocRequestEmailConfirmation_MFA = "ocRequestEmailConfirmation_MFA";
    public static final String ocGetUserDetailsFromSerialNumber_MFA = "ocGetUserDetailsFromSerialNumber_MFA";
    public static final String ocGeneratePasswordLessOtpClicked = "ocGeneratePasswordLessOtpClicked";
    public static final String ocGeneratePasswordLessOtpResponse = "ocGeneratePasswordLessOtpResponse";

    /**
     * Build.MODEL is read from the device when this class initializes, so this field is not a
     * compile-time constant: it is not inlined into callers, and its text differs from one device
     * to another, unlike the literals around it.
     */
    public static final String DEVICE_NICK_NAME = Build.MODEL;
    public static final String DEVICE_NAME = "DEVICE_NAME";

    public static final int MFA_REQUEST = 1;
    public static final int TRUST_REQUEST = 2;
    /**
     * The four action strings are distinct, and an IntentFilter matches actions by exact text, so
     * a receiver registered for one of them does not receive the others.
     */
    public static final String INTENT_FILTER_APPROVE_AUTHENTICATION = "APPROVE_AUTHENTICATION";
    public static final String INTENT_FILTER_DENY_AUTHENTICATION = "DENY_AUTHENTICATION";
    public static final String INTENT_FILTER_APPROVE_PAIRING = "APPROVE_PAIRING";
    public static final String INTENT_FILTER_DENY_PAIRING = "DENY_PAIRING";

    public static final String ocCustomerGetContracts_MFA = "ocCustomerGetContracts_MFA";
    public static final String ocCustomerGetAllContracts_MFA = "ocCustomerGetAllContracts_MFA";
    public static final String ocCustomerGetProducts_MFA = "ocCustomerGetProducts_MFA";
    public static final String ocRegistrationSearchBySerialNumber_JWT="ocRegistrationSearchBySerialNumber_JWT";

    public static final String TOUCH_ID_NOT_SETUP = "touch_id_not_setup";
    public static final String TOUCH_ID_ENABLE = "touch_id_not_enable";
    public static final String TOUCH_ID_NOT_DISABLE = "touch_id_not_disable";
    /**
     * Every PARAM_ value here starts with '&' and ends with '=', so it is appended after a query
     * that already holds a parameter; PARAM_APP_ID + "42" adds "&app_id=42".
     */
    public static final String PARAM_TOUCH_FACE_ID_SUPPORTED = "&IsTouchFaceIdSupported=";
    public static final String PARAM_TOUCH_FACE_ID_ENABLED = "&IsTouchFaceEnabled=";
    public static final String PARAM_MFA_CONFIG = "&mfaConfig=";
    public static final String PARAM_APP_ID = "&app_id=";
    public static final String PARAM_CLIENT_ID = "&clientId=";
    public static final String PARAM_IS_REMOTE = "&isRemote=";
    public static final String PARAM_BACK_BUTTON_VISIBILITY = "&backButtonVisibility=";
    public static final String PARAM_SUPPORTED_TYPE = "&SupportedType=";
    public static final String PARAM_REDIRECT_URL = "&redirectUrl=";
    public static final String PARAM_SETUP_2FA = "&setup2FA=";

    // Cookie header and cookie keys
    public final static String HTTP_COOKIE = "Cookie";
    /**
     * Ends in '=' so the token value is appended to form one name=value pair; several cookies sent
     * under the HTTP_COOKIE header are joined with "; " in the standard cookie format.
     */
    public static final String HTTP_WAF_TOKEN_COOKIE = "aws-waf-token=";

    /**
     * These screen names are plain strings equal to their own field names; renaming a screen class
     * does not change them.
     */
    public static final String LandingLoginActivity = "LandingLoginActivity";
    public static final String EnableTouchIdFragment = "EnableTouchIdFragment";
    public static final String FACTOR_TO_BE_REMOVED  = "factorsToBeRemoved";
    public static final String ocFinishPairingPSE_MFA  = "ocFinishPairingPSE_MFA";

    public static final String ocGetPurchaseDateBySN = "ocGetPurchaseDateBySN";
    public static final String ocFetchPurchaseContracts_v2 = "ocFetchPurchaseContracts_v2";
    /**
     * The reason texts here are readable sentences rather than keys, so matching them with equals
     * depends on the exact wording, capitals and spaces included.
     */
    public final static String CAM_PRESS_CANCEL = "User Press Cancel";
    public final static String CAM_USER_DENIED_TRUSTING = "User Denied Trusting";
    public final static String CAM_USER_DISCARDED_MFA = "User Discarded MFA";
    public final static String CAM_DEBUGLOG= "CAM_DEBUG_LOG";
    public final static String CAM_TOKEN_VALIDATION_CONNECTION_ERROR= "CAM_TOKEN_VALIDATION_CONNECTION_ERROR";


    public final static String ocCheckEmailUsage = "ocCheckEmailUsage";

    public static final String ocAuthUsingOtpResponse = "ocAuthUsingOtpResponse";

    /**
     * From here the event names are upper-case keys, and some values differ from their field
     * names, such as CAM_TRY_ANOTHER_METHOD_APPSEE_EVENT, whose value drops the last word; a log
     * records the value, not the field name.
     */
    public static final String CAM_MFA = "CAM_MFA";
    public static final String CAM_LOGIN_WITH_PUSH = "CAM_LOGIN_WITH_PUSH";
    public static final String CAM_LOGIN_WITH_TOUCHID = "CAM_LOGIN_WITH_TOUCHID";
    public static final String CAM_RESEND_PUSH = "CAM_RESEND_PUSH";
    public static final String CAM_TRY_ANOTHER_METHOD_APPSEE_EVENT = "CAM_TRY_ANOTHER_METHOD";
    public static final String CAM_LOGIN_APPSEE_EVENT = "CAM_LOGIN";
    public static final String CAM_FORGOT_PASSWORD_APPSEE_EVENT = "CAM_FORGOT_PASSWORD";
    public static final String CAM_CREATE_ACCOUNT_APPSEE_EVENT = "CAM_CREATE_ACCOUNT";
    public static final String CAM_CHANGE_PASSWORD_APPSEE_EVENT = "CAM_CHANGE_PASSWORD";
    public static final String CAM_CHANGE_EMAIL_APPSEE_EVENT = "CAM_CHANGE_EMAIL";
    public static final String CAM_ENABLE_MFA_APPSEE_EVENT_CREATE_ACCT = "CAM_ENABLE_MFA";
    public static final String CAM_PUSH_SELECTED_APPSEE_EVENT_CREATE_ACCT = "CAM_ENABLE_MFA_WITH_PUSH";
    public static final String CAM_PUSH_SELECTED_APPSEE_EVENT_ACCMGMT = "CAM_ENABLE_MFA_WITH_PUSH_ACCMGMT";
    public static final String CAM_SMS_SELECTED_APPSEE_EVENT_CREATE_ACCT = "CAM_ENABLE_MFA_WITH_SMS";
    public static final String CAM_SMS_SELECTED_APPSEE_EVENT_ACCMGMT = "CAM_ENABLE_MFA_WITH_SMS_ACCMGMT";
    public static final String CAM_RESEND_OTP_FOR_EMAIL="CAM_RESEND_OTP_FOR_EMAIL";

    /**
     * Key prefixes ending in a colon build "key:value" text, so CAM_APPSEE_KEY_ERROR_CODE + 9017
     * gives "ErrorCode:9017"; TouchID and the words from Started to Logout carry no colon and
     * stand alone.
     */
    public static final String CAM_APPSEE_KEY_URL = "URL:";
    public static final String CAM_APPSEE_KEY_TOUCH_ID = "TouchID";
    public static final String CAM_APPSEE_KEY_COOKIES = "Cookies:";
    public static final String CAM_APPSEE_KEY_ERROR_CODE = "ErrorCode:";
    public static final String CAM_APPSEE_KEY_ERROR_DESC = "ErrorDescription:";
    public static final String CAM_APPSEE_KEY_EVENT_NAME = "EventName:";
    public static final String CAM_APPSEE_KEY_EVENT_RESPONSE = "EventResponse:";
    public static final String CAM_APPSEE_KEY_STARTED = "Started";
    public static final String CAM_APPSEE_KEY_FAILURE = "Failure";
    public static final String CAM_APPSEE_KEY_RESPONSE = "Response";
    public static final String CAM_APPSEE_KEY_SUCCESS = "Success";
    public static final String CAM_APPSEE_KEY_RESULT = "Result";
    public static final String CAM_APPSEE_KEY_LOGOUT = "Logout";
    public static final String CAM_NEVER_REMIND_EVENT = "CAM_NEVER_REMIND_EVENT";
    public static final String CAM_MAYBE_LATER = "CAM_MAYBE_LATER";
    public static final String CAM_CREATE_ARIA_ACCOUNT = "CAM_CREATE_ARIA_ACCOUNT";
    public static final String CAM_FORGOT_PASSWORD_OTP = "CAM_FORGOT_PASSWORD_OTP";
    public static final String CAM_RESEND_EMAIL = "CAM_RESEND_EMAIL";
    public static final String CAM_RESEND_EMAIL_FROM_ACCMGMT = "CAM_RESEND_EMAIL_FROM_ACCMGMT";
    public static final String CAM_VERIFY_EMAIL_FROM_ACCMGMT = "CAM_VERIFY_EMAIL_FROM_ACCMGMT";
    public static final String CAM_VERIFY_EMAIL_CHANGE_EMAIL = "CAM_VERIFY_EMAIL_CHANGE_EMAIL";

    /**
     * CAM_HYBRID_LOGIN_PAGE and CAM_HYBRID_LOGIN_PAGE_LOADED hold the same text, so an event
     * recorded through either cannot be told apart from the other afterward.
     */
    public static final String CAM_HYBRID_LOGIN_PAGE = "CAM_HYBRID_LOGIN_PAGE_LOADED";

    public static final String CAM_SHAPE_FILE = "Netgear_333_Android_07222021.json";

    public final static String CAM_LOGIN_ENABLE_TOUCHID = "CAM_LOGIN_ENABLE_TOUCHID";
    public final static String CAM_CREATE_ACC_ENABLE_TOUCHID = "CAM_CREATE_ACC_ENABLE_TOUCHID";
    public final static String CAM_BIOMETRIC_PROMPT_CONDITION = "CAM_BIOMETRIC_PROMPT_COND";
    public final static String CAM_LOGIN_ERROR_CODE = "CAM_LOGIN_ERROR_CODE";

    public static final String CAM_ONLY_PUSH_FACTOR = "Only Push Factor";
    public static final String CAM_ONLY_PRIMARY_FACTOR = "Only Primary Factor";

    public static final String CAM_INTERNET_CHECK_OC_API_REACHABLE = "CAM_OneCloud_API_Reachable";
    public static final String CAM_INTERNET_CHECK_ONBOARDING = "CAM_INTERNET_CHECK_ONBOARDING";
    public static final String CAM_INTERNET_CHECK_RETURNING = "CAM_INTERNET_CHECK_RETURNING";
    public static final String CAM_INTERNET_CHECK_FORGOT_PASSWORD = "CAM_INTERNET_CHECK_FORGOT_PASSWORD";
    /**
     * These two names, TRUE, MAXIMUM_LIMIT_REACHED_POPUP and the two NATIVE screen names are plain
     * static fields rather than final ones: any code may reassign them, and each later reader gets
     * the new value.
     */
    public static String CAM_LOGIN_SCREEN_REPEATEDLY_INTERNET_CHECK = "CAM_LOGIN_SCREEN_REPEATEDLY_INTERNET_CHECK";
    public static String CAM_CREATE_ACCOUNT_SCREEN_REPEATEDLY_INTERNET_CHECK = "CAM_CREATE_ACCOUNT_SCREEN_REPEATEDLY_INTERNET_CHECK";

    /**
     * TRUE holds the text "true", not a boolean; Boolean.parseBoolean(TRUE) returns true, while
     * TRUE.equals(Boolean.TRUE) is false because the types differ.
     */
    public static String TRUE = "true";



    // Registration Constants
    public static final String CAM_PRODUCT_REGISTRATION = "CAM_PRODUCT_REGISTRATION";
    public static final String CAM_MY_ACCOUNT_DELETE = "CAM_MY_ACCOUNT_DELETE";

    // Landing ->Create Account Constants
    public final static String  CAM_INTERNET_CHECK_LANDING_CREATE_ACCOUNT = "CAM_INTERNET_CHECK_LANDING_CREATE_ACCOUNT";

    // Landing -> Login Account Constants
    public final static String  CAM_INTERNET_CHECK_LANDING_LOGIN = "CAM_INTERNET_CHECK_LANDING_LOGIN";
    public final static String CAM_ENABLE_MFA_ACCMGMT = "CAM_ENABLE_MFA_ACCMGMT";
    public final static String CAM_DISABLE_MFA_ACCMGMT = "CAM_DISABLE_MFA_ACCMGMT";
    public final static String CAM_DEVICE_TRUSTING_ACCMGMT_WITH_SMS = "CAM_DEVICE_TRUSTING_ACCMGMT_WITH_SMS";
    public final static String CAM_DEVICE_TRUSTING_AFTER_LOGIN = "CAM_DEVICE_TRUSTING_AFTER_LOGIN";
    public final static String CAM_DEVICE_TRUSTING_AFTER_SIGNUP_WITH_SMS = "CAM_DEVICE_TRUSTING_AFTER_SIGNUP_WITH_SMS";
    public final static String CAM_HYBRID_CREATE_ACCOUNT_RELOADED = "CAM_HYBRID_CREATE_ACCOUNT_LOADED";
    public final static String CAM_HYBRID_LOGIN_PAGE_LOADED = "CAM_HYBRID_LOGIN_PAGE_LOADED";
    public final static String CAM_RESEND_OTP_FOR_ENABLE_SMS_ACCMGMT = "CAM_RESEND_OTP_FOR_ENABLE_SMS_ACCMGMT";
    public final static String CAM_RESEND_OTP_FOR_LOGIN_SMS = "CAM_RESEND_OTP_FOR_LOGIN_SMS";

    // Account management events
    public final static String CAM_REMOVE_FACTOR = "CAM_REMOVE_FACTOR";
    public final static String CAM_SET_PRIMARY = "CAM_SET_PRIMARY";
    public final static String CAM_EDIT_PROFILE_PICTURE = "CAM_EDIT_PROFILE_PICTURE";
    public final static String CAM_DELETE_PROFILE_PICTURE = "CAM_DELETE_PROFILE_PICTURE";
    public final static String CAM_UPDATE_NICK_NAME = "CAM_UPDATE_NICK_NAME";
    public final static String CAM_EDIT_PROFILE = "CAM_EDIT_PROFILE";
    /**
     * The delete-account steps use lower-case "cta_" values, unlike the upper-case CAM_ events
     * around them, so a filter on the CAM_ prefix passes over these five.
     */
    public final static String CAM_DELETE_ACCOUNT_CTA_PRESS = "cta_delete";
    public final static String CAM_DELETE_ACCOUNT_TERM_AGREE = "cta_delete_terms_agreed";
    public final static String CAM_DELETE_ACCOUNT_STARTED = "cta_started";
    public final static String CAM_DELETE_ACCOUNT_BACK = "cta_back";
    public final static String CAM_DELETE_ACCOUNT_FAILURE = "cta_failure";


    public final static String CAM_RESET_SOURCE_PARAM = "eStore";

    public final static String CAM_RESEND_OTP_FOR_ONBOARDING_SMS = "CAM_RESEND_OTP_FOR_ONBOARDING_SMS";

    public final static String CAM_LOGIN_WITH_SMS = "CAM_LOGIN_WITH_SMS";

    public final static String CAM_LOGIN_WITH_EMAIL = "CAM_LOGIN_WITH_EMAIL";

    public final static String CAM_EXTERISK_SYMBOL = "*";
    public final static String CAM_EMAIL_TEXT = "Email";

    public static final String CAM_LOGOUT = "CAM_LOGOUT";

    public static final String CAM_PRIVACY_POLICY = "CAM_PRIVACY_POLICY";

    public static final String CAM_HYBRID_LOGIN_WITH_OTP = "CAM_HYBRID_LOGIN_WITH_OTP";
    public static final String CAM_HYBRID_LOGIN_WITH_OTP_INITIATED = "CAM_HYBRID_LOGIN_WITH_OTP_INITIATED";
    public static final String CAM_HYBRID_RESENT_OTP = "CAM_HYBRID_RESENT_OTP";
    public static final String CAM_HYBRID_LOGIN_WITH_GOOGLE = "CAM_HYBRID_LOGIN_WITH_GOOGLE";

    public static String MAXIMUM_LIMIT_REACHED_POPUP = "MAXIMUM_LIMIT_REACHED_POPUP";

    public static final String CAM_SSO = "CAM_SSO";

    public static String CAM_NATIVE_LOGIN_SCREEN_PRESENTED = "CAM_NATIVE_LOGIN_SCREEN_PRESENTED";
    public static String CAM_NATIVE_CREATE_ACCOUNT_SCREEN_PRESENTED = "CAM_NATIVE_CREATE_ACCOUNT_SCREEN_PRESENTED";

    /**
     * Each screen value starts with "Screen_", and that prefix is part of the text a match must
     * use.
     */
    public final static String SCREEN_SSO_LANDING = "Screen_SSOLanding";
    public final static String SCREEN_SSO_SIGN_IN = "Screen_SSOSignIn";
    public final static String SCREEN_SSO_CREATE_ACCOUNT = "Screen_SSOCreateAccount";
    public final static String SCREEN_ACCOUNT_MANAGEMENT = "Screen_AccountManagement";

    public final static String CAM_ACCOUNT_MANAGEMENT_WEBVIEW_TITLE = "TITLE";

    public static final String CAM_ACCOUNT_MANAGEMENT = "CAM_ACCOUNT_MANAGEMENT";
    public static final String ACManagementActivity = "ACManagementActivity";
    public static final String LandingActivity = "LandingActivity";

    /**
     * Although it shares a name stem with CAM_LOGIN_WITH_PUSH, this holds a sentence rather than
     * an upper-case key, so the two values never equal each other.
     */
    public final static String CAM_LOGIN_WITH_PUSH_FAILURE = "User choose try another verification method";

}
