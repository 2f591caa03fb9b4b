/*
 * Static helpers over the ConnectLoginSettings singleton that read and write the stored login
 * state: device name, user mail and name, account type, organization data, profile image, user
 * traits and newsletter flags. Nearly every method forwards to one getter or setter. getUserMail
 * first runs a check on ConnectLoginManager. getActivityId reads ConnectGlobalSettings instead.
 */
package com.bd.android.connect.login;

import androidx.annotation.Nullable;

import com.bd.android.connect.ConnectGlobalSettings;

public final class ConnectLoginUtils
{
    public static void setDeviceName(String deviceName)
    {
        ConnectLoginSettings.getInstance().setDeviceName(deviceName);
    }

    public static String getDeviceName()
    {
        return ConnectLoginSettings.getInstance().getDeviceName();
    }

    /**
     * Login status comes only from whether a user token is stored; a missing settings instance
     * also counts as logged out.
     */
    public static boolean isLoggedIn()
    {
        ConnectLoginSettings connectLoginSettings = ConnectLoginSettings.getInstance();
        return connectLoginSettings != null && connectLoginSettings.getConnectUserToken() != null;
    }

    public static String getUserMail()
    {
        // Runs checkBugFixUserMail on the login manager before the stored mail is read, so the
        // returned value reflects whatever that check changes.
        ConnectLoginManager.getInstance().checkBugFixUserMail();
        return ConnectLoginSettings.getInstance().getUserMail();
    }

    public static void setUserMail(String mail)
    {
        ConnectLoginSettings.getInstance().setUserMail(mail);
    }

    public static String getConnectDeviceID()
    {
        return ConnectLoginSettings.getInstance().getConnectDeviceID();
    }

    /**
     * Case-sensitive exact match, so a null account type or "SOHO" both give false.
     */
    public static boolean isSohoUser()
    {
        return "soho".equals(ConnectLoginSettings.getInstance().getAccountType());
    }

    public static String getUserName()
    {
        return ConnectLoginSettings.getInstance().getUserName();
    }

    @Nullable
    public static String getCommercialContractWebsite()
    {
        return ConnectLoginSettings.getInstance().getCommercialContractWebsite();
    }

    @Nullable
    public static String getCommercialContractPhone()
    {
        return ConnectLoginSettings.getInstance().getCommercialContractPhone();
    }

    @Nullable
    public static String getCommercialContractEmail()
    {
        return ConnectLoginSettings.getInstance().getCommercialContractEmail();
    }

    @Nullable
    public static String getOrganizationName()
    {
        return ConnectLoginSettings.getInstance().getOrganizationName();
    }

    /**
     * Level 1 and level 2 are mutually exclusive; any other level, for example 0, makes both this
     * and isManagedUserLevel2 return false.
     */
    public static boolean isManagedUser() { return ConnectLoginSettings.getInstance().getOrganizationLevel() == 1; }

    public static boolean isManagedUserLevel2() { return ConnectLoginSettings.getInstance().getOrganizationLevel() == 2; }

    /**
     * Nulls six identity values, including the token, so isLoggedIn returns false afterwards.
     * Device name, account type, organization data, traits and newsletter flags are left as they
     * were.
     */
    public static void clearUserCredentials()
    {
        ConnectLoginSettings connectLoginSettings = ConnectLoginSettings.getInstance();
        connectLoginSettings.setConnectDeviceID(null);
        connectLoginSettings.setConnectUserToken(null);
        connectLoginSettings.setUserMail(null);
        connectLoginSettings.setUserName(null);
        connectLoginSettings.setUserFingerprint(null);
        connectLoginSettings.setProfileImageUrl(null);
    }

    public static String getProfileImageUrl()
    {
        return ConnectLoginSettings.getInstance().getProfileImageUrl();
    }

    @Nullable
    public static String getUserTraits()
    {
        return ConnectLoginSettings.getInstance().getUserTraits();
    }

    public static boolean getNewsletterOffersEnabled() {
        return ConnectLoginSettings.getInstance().getNewsletterOffersEnabled();
    }

    public static boolean getNewsletterThreatsInsightsEnabled() {
        return ConnectLoginSettings.getInstance().getNewsletterThreatsInsightsEnabled();
    }

    public static boolean getNewsletterNewsEnabled() {
        return ConnectLoginSettings.getInstance().getNewsletterNewsEnabled();
    }

    public static String getActivityId() {
        return ConnectGlobalSettings.getInstance().getActivityId();
    }
}
