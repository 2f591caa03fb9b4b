/*
 * Shared constants: string keys and values, factor type names, error codes and message texts, int
 * states and two long durations, all implicitly public, static and final.
 */
package com.torvilor.commonaccount.util;

public interface Globalkeys {

	String KEY_SYSTEM_URL = "system_url";

    String MFA_TYPE_EMAIL = "EMAIL";
    String MFA_TYPE_SMS = "SMS";
    String MFA_TYPE_PUSH = "PUSH";
    /**
     * Same string as MFA_TYPE_EMAIL, so the two are equal under equals and interchangeable as
     * keys.
     */
    String KEY_EMAIL = "EMAIL";
    String KEY_TITLE = "TITLE";
    String KEY_MESSAGE = "MESSAGE";

	String KEY_ACCESSTOKEN = "ACCESS_TOKEN";
	/**
	 * Differs from KEY_ACCESSTOKEN only in case, so the two are distinct keys.
	 */
	String ACCESS_TOKEN = "access_token";
	String KEY_GIGYA_METHODNAME = "socialize.getUserInfo";
	
	 /*Cam Enum - button state */
    int ON_REFRESH = 0;
    /**
     * Together with ON_REFRESH, these states run from 0 to 3 in the listed order. Each needs a
     * distinct value so comparisons can tell them apart.
     */
    int ON_MFA_ENABLE = 1;
    int ON_FACTORS_REFRESH = 2;
    int ON_RECOVERY_ERROR = 3;


    long PROGRESS_BAR_TIMER = 30000;

    long DOWNTIME_API_DELAY = 300;
    String KEY_IS_AUTO_FB_LINKING_NEEDED = "isAutoFbLinkingNeeded";
    String KEY_IS_FROM_CREATE_ACCOUNT = "isFromCreateAccount";
    String KEY_HYBRID_PAGE = "hybridPage";
    String SOCIAL_PROVIDER = "facebook";
    String KEY_LOGIN = "login";
    String KEY_PROVIDER = "provider";
    String KEY_LOGINMODE = "loginMode";
    String KEY_EMAIL_FROM_CREATE_ACCOUNT = "emailFromCreateAccount";
    String KEY_IS_SESSION_EXPIRED = "isSessionExpired";
    String KEY_IS_OPEN_ACC_MANAGEMENT = "isOpenAccMgmt";
    String KEY_IS_OPEN_SUPPORT = "isOpenSupport";
    String KEY_IS_2FA_SCREEN_OPEN = "isDirectOpen2FAScreen";
    String KEY_IS_LOGIN_PAGE_OPEN = "isDirectLoginScreenOpened";
    String KEY_IS_SIGN_UP_PAGE_OPEN = "isDirectSignUpScreenOpened";
    String KEY_IS_BILLING_OPENED = "isBillingOpened";
    String KEY_CID = "cid";
    /*
     * Hide Welcome and select privacy contract screen
     */
    String KEY_HIDE_STEPS = "HIDE_STEPS";

    /*
     * error code for cam setup
     */
    String ERROR_CODE_9015 = "9015";
    /**
     * The error codes are strings, so compare them with equals against other string codes, not
     * against ints.
     */
    String ERROR_CODE_9016 = "9016";
    String ERROR_CODE_9022 = "9022";
    String ERROR_CODE_9025 = "9025";
    /**
     * These are fixed message texts, so an equals comparison against them depends on exact wording
     * and case.
     */
    String CAM_INVALID_FACTORID = "Invalid factorId (cannot found factor for this user)";
    String CAM_APP_UNINSTALLED = "The application was removed from your device. Try another verification method to log in.";
    String CAM_MFA_RESTRICTED = "Mfa is limited for the region";
    String CAM_GIGYA_EXCEPTION = "Gigya request exception";
    String CAM_SOCIAL_SECURITY_TOKEN_EXPIRED = "Social security is expired";
    String CAM_SECOND_STEP_AUTH_COMPLETED = "Second Step Authentication for this account is already completed";
    String CAM_MAX_FACTORS_REACHED = "Maximum allowed factors has been reached";
    String FACTOR_ROLE = "factor_role";

    String KEY_APP_TYPE = "app_type";
    /**
     * An int, unlike the string error codes above, so it cannot be compared directly with them.
     */
    int ERROR_CODE_SUCCESS = 0;
}
