/*
 * Static helpers for Wi-Fi settings screens. They check passphrases and SSIDs with a Validator and
 * show the verdict in an error TextView, detect when a new SSID repeats one already stored for a
 * main band, a guest band or the VAP in a RouterStatusModel, and enable, dim or color views. The
 * SSID path runs from onSsidTextChanged into validateNetworkName. That method applies the
 * validator's format check first and only then the duplicate check through isValidNewSSID and its
 * per-band helpers, and it disables the primary button on a duplicate. Band title strings double
 * as band identifiers, so the bandName a dialog passes decides which stored SSIDs are exempt from
 * the duplicate check. The nested Encryption enum maps router security-mode strings to localized
 * labels read through the application context.
 */
package com.torvilor.netgearup.core.utils;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.GuestStatus;

import java.util.Arrays;

/**
 * Final and made of static members plus the nested Encryption enum, so every helper is called on
 * the class itself.
 */
public final class WifiSettingHelper {
    /**
     * Tag passed to every NtgrLogger call in this class.
     */
    public static final String CLASS_NAME = "WifiSettingHelper";
    public static final String SECURITY_ENCRYPTION_WPA2_PSK_WPA3_PERSONAL =
            "WPA2-PSK [AES] + WPA3-Personal [SAE]";
    /**
     * toggleSettingByEnabledState compares only against this exact value; DISABLED and any other
     * text are treated the same way, as off.
     */
    public static final String ENABLED = "1";
    public static final String DISABLED = "0";
    public static final int ENCRYPTION_NONE = 0;
    /**
     * Matched exactly and case-sensitively by removeNoneSecurityMethod and
     * getParticularEncryption, whereas the password validators compare against the localized
     * Encryption.NONE_STR label, ignoring case.
     */
    public static final String ENCRYPTION_NONE_STR = "None";
    public static final String ENCRYPTION_WPA2_PERSONAL_STR = "WPA2-Personal";
    public static final String ENCRYPTION_WPA3_PERSONAL_STR = "WPA3-Personal";
    public static final String ENCRYPTION_WPA_WPA2_PERSONAL_STR = "WPA/WPA2-Personal";
    public static final String ENCRYPTION_WPA2_WPA3_PERSONAL_STR = "WPA2/WPA3-Personal";
    public static final String ENCRYPTION_WPA2_PSK_STR = "WPA2-PSK";
    public static final String ENCRYPTION_WPA_WPA2_PSK_STR = "WPA-PSK/WPA2-PSK";
    public static final String ENCRYPTION_WPA2_PSK_GCMP_STR = "WPA2-PSK(GCMP)";
    public static final String SECURITY_ENCRYPTION_WPA3_PERSONAL_SAE = "WPA3-Personal [SAE]";

    public static final String ENCRYPTION_WPA_WPA2_ENTERPRISE_STR = "WPA/WPA2-Enterprise";
    public static final int ENCRYPTION_WPA2_PSK_6E = 0;
    public static final int ENCRYPTION_WPA2_PSK = 1;
    public static final int ENCRYPTION_WPA3_PSK_DEFAULT = 0;
    public static final String TYPE_KEY = "type";
    /**
     * The band titles act as band keys: isMainWiFiSSIDBand and the getChannelId switch compare
     * against them with exact equality, so editing this text changes which band is matched.
     */
    public static final String BAND_TITLE_2G = "2.4 GHz Details";
    public static final String BAND_TITLE_5G1 = "5 GHz 1 Details";
    public static final String BAND_TITLE_5G = "5 GHz Details";
    public static final String BAND_TITLE_6G = "6 GHz Details";
    public static final String BAND_TITLE_60G = "60 GHz Details";
    /**
     * Guest titles are recognised only by isGuestWiFiSSIDBand, and only when the router supports a
     * shared guest SSID.
     */
    public static final String BAND_TITLE_GUEST_2G = "Guest 2.4 GHz Details";
    public static final String BAND_TITLE_GUEST_5G1 = "Guest 5 GHz 1 Details";
    public static final String BAND_TITLE_GUEST_5G = "Guest 5 GHz Details";
    public static final String BAND_TITLE_GUEST_6G = "Guest 6 GHz Details";
    /**
     * Fragments spliced between values in the validation log lines.
     */
    public static final String ERROR_STR = "'; error = '";
    public static final String VALIDATOR_RESULT_STR = "'; validatorResult = '";
    public static final String IOT_STATUS_2G = "IoT 2.4 GHz Details";
    public static final String PRIORITY_WIFI_SECURITY_METHOD = "Priority WiFi Security Method";

    /**
     * @param validator       Validtor object.
     * @param passphraseField passphrase view field.
     * @param errorMsgView    error message view field.
     * @param encryptionMode  Wifi encryption mde.
     * @param press           WPA3 encryption value passed to the validator.
     * @return true means validate pass.
     */
    public static boolean validateNetworkPassword(@Nullable EditText passphraseField, @Nullable Validator validator, @Nullable TextView errorMsgView
            , @Nullable String encryptionMode, final double press, @Nullable String modelNumber) {

        // Returns true at once for an open network; otherwise runs the validator and mirrors its
        // error text and verdict into errorMsgView. If the validator or the error view is null,
        // the result is false, so a missing view counts as a failed check.
        NtgrLogger.ntgrLog(CLASS_NAME, "validateNetworkPassword()" + encryptionMode);
        // The None shortcut applies only to models that ProductTypeUtils does not report as
        // 6E-capable; on 6E models even an open network goes through the validator.
        if (!ProductTypeUtils.isModel6ESupported(modelNumber) && (Encryption.NONE_STR.getValue().equalsIgnoreCase(encryptionMode))) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Password is valid.");
            if (errorMsgView != null) {
                errorMsgView.setVisibility(View.GONE);
            }
            return true;
        }

        // A null field is validated as an empty password rather than rejected here.
        String password = "";
        if (passphraseField != null) {
            password = passphraseField.getText().toString();
        }

        if (validator != null && errorMsgView != null) {
            // A null mode is passed as an empty string so the validator always gets a non-null
            // mode; press is forwarded unchanged.
            ValidatorResult validatorResult = validator.validatePassphrase(password, press, encryptionMode == null ? "" : encryptionMode);

            // The text is set even on success while the view is hidden, so the view does not keep
            // an earlier failure's message.
            errorMsgView.setText(validatorResult.error);
            if (validatorResult.valid) {
                errorMsgView.setVisibility(View.GONE);
            } else {
                errorMsgView.setVisibility(View.VISIBLE);
            }

            NtgrLogger.ntgrLog(CLASS_NAME, "validateNetworkPassword: validatorResult = '" + validatorResult.valid + ERROR_STR + validatorResult.error + "'");
            return validatorResult.valid;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "validateNetworkPassword -> validator/errorTextView is null");
        return false;
    }

    /**
     * @param validator          Validtor object.
     * @param passphraseField    passphrase view field.
     * @param errorMsgView       error message view field.
     * @param encryptionMode     Wifi encryption mde.
     * @param press              WPA3 encryption value passed to the validator.
     * @param isWiFiBandDialogue true for the main Wi-Fi network.
     * @return true means validate pass.
     */
    public static boolean validateNetworkPassword(@Nullable EditText passphraseField, @Nullable Validator validator, @Nullable TextView errorMsgView
            , @Nullable String encryptionMode, final double press, boolean isWiFiBandDialogue, @Nullable String modelNumber) {

        // Behaves like the other overload except for when an open network may skip validation.
        NtgrLogger.ntgrLog(CLASS_NAME, "validateNetworkPassword");
        // Skips validation for None unless the model is 6E-capable and this is the main band
        // dialogue; e.g. a guest dialogue on a 6E model with mode None returns true, while the
        // main-band dialogue on the same model still validates the passphrase.
        if (!ProductTypeUtils.isModel6ESupported(modelNumber) || !isWiFiBandDialogue) {
            if ((Encryption.NONE_STR.getValue().equalsIgnoreCase(encryptionMode))) {
                NtgrLogger.ntgrLog(CLASS_NAME, "Password is valid.");
                if (errorMsgView != null) {
                    errorMsgView.setVisibility(View.GONE);
                }
                return true;
            }
        }

        String password = "";
        if (passphraseField != null) {
            password = passphraseField.getText().toString();
        }

        if (validator != null && errorMsgView != null) {
            ValidatorResult validatorResult = validator.validatePassphrase(password, press, encryptionMode == null ? "" : encryptionMode);

            errorMsgView.setText(validatorResult.error);
            if (validatorResult.valid) {
                errorMsgView.setVisibility(View.GONE);
            } else {
                errorMsgView.setVisibility(View.VISIBLE);
            }

            NtgrLogger.ntgrLog(CLASS_NAME, "validateNetworkPassword: validatorResult = '" + validatorResult.valid + ERROR_STR + validatorResult.error + "'");
            return validatorResult.valid;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "validateNetworkPassword -> validator/errorTextView is null");
        return false;
    }

    /**
     * Validate Guest network SSID input for over all wifi band network.
     *
     * @param isIgnoreSame check flag.
     * @param ssidField    Guest or Main SSID view field.
     * @param errorMsgView Error message field.
     * @param guestSupport Router status model.
     * @param validator    Validtor object.
     * @return true/false
     */
    public static boolean validateNetworkName(boolean isIgnoreSame, @Nullable EditText ssidField
            , @Nullable TextView errorMsgView, @Nullable RouterStatusModel guestSupport
            , @Nullable Validator validator, @Nullable String sameSsidMessage
            , @Nullable Button primaryButton, @Nullable String bandName) {
        // Returns false without touching any view when errorMsgView, guestSupport or validator is
        // null. The duplicate check runs only after the format check passes and only when
        // isIgnoreSame is false.
        NtgrLogger.ntgrLog(CLASS_NAME, "validateNetworkName: band = " + bandName);
        if (errorMsgView != null && guestSupport != null && validator != null) {
            String ssid = "";
            if (ssidField != null) {
                ssid = ssidField.getText().toString();
            }
            ValidatorResult validatorResult = validator.validateSSID(ssid);

            errorMsgView.setText(validatorResult.error);
            if (validatorResult.valid) {
                // isValidNewSSID returns true when the SSID matches one already stored, so true
                // here means a duplicate; e.g. bandName BAND_TITLE_GUEST_2G with ssid "HomeNet"
                // equal to band2GStatus's SSID is flagged, because a guest title gives no
                // exemption from main-band matches.
                if (!isIgnoreSame && isValidNewSSID(guestSupport, ssid, bandName)) {
                    // Show the duplicate SSID error and disable the primary button
                    setDuplicateSsidVisible(errorMsgView, sameSsidMessage, primaryButton);
                    // Forcing invalid makes the step below show the view. If sameSsidMessage or
                    // primaryButton is null, setDuplicateSsidVisible did nothing, so the view
                    // shows the validator's text instead.
                    validatorResult.valid = false;
                }
            }
            if (validatorResult.valid) {
                errorMsgView.setVisibility(View.GONE);
            } else {
                errorMsgView.setVisibility(View.VISIBLE);
            }

            NtgrLogger.ntgrLog(CLASS_NAME, "validateNetworkName: new SSID = '" + ssid + VALIDATOR_RESULT_STR + validatorResult.valid + ERROR_STR + validatorResult.error + "'");
            return validatorResult.valid;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "validateNetworkName: errorTextView/routerStatusModel/validator is null");
        return false;
    }

    /**
     * True when newSSID matches a main band, a guest band or the VAP SSID, checked in that order
     * and stopping at the first match.
     */
    public static boolean isValidNewSSID(@NonNull RouterStatusModel routerStatusModel, @NonNull final String newSSID, @Nullable final String bandName) {
        return isValidMainNewSSID(routerStatusModel, newSSID, bandName) ||
                isValidGuestNewSSID(routerStatusModel, newSSID, bandName) ||
                validateNewSSIDWithIOTWifiSSID(routerStatusModel, newSSID);
    }

    /**
     * Covers all five main band statuses; a null status simply never matches.
     */
    public static boolean isValidMainNewSSID(@NonNull RouterStatusModel routerStatusModel, @NonNull final String newSSID, @Nullable final String bandName) {
        return isValidMainNewSSID2G5G(routerStatusModel, newSSID, bandName) || isValidMainNewSSID6G60G(routerStatusModel, newSSID, bandName);
    }

    /**
     * Checks the 2.4 GHz, 5 GHz and second 5 GHz statuses with the same bandName exemption.
     */
    public static boolean isValidMainNewSSID2G5G(@NonNull RouterStatusModel routerStatusModel, @NonNull final String newSSID, @Nullable final String bandName) {
        return validateNewSSIDWithWiFiBand(routerStatusModel.band2GStatus, newSSID, bandName) ||
                validateNewSSIDWithWiFiBand(routerStatusModel.band5GStatus, newSSID, bandName) ||
                validateNewSSIDWithWiFiBand(routerStatusModel.band5G1Status, newSSID, bandName);
    }

    public static boolean isValidMainNewSSID6G60G(@NonNull RouterStatusModel routerStatusModel, @NonNull final String newSSID, @Nullable final String bandName) {
        return validateNewSSIDWithWiFiBand(routerStatusModel.band6GStatus, newSSID, bandName) ||
                validateNewSSIDWithWiFiBand(routerStatusModel.band60GStatus, newSSID, bandName);
    }

    /**
     * Reads the shared-guest-SSID flag once and hands it to every guest band check;
     * getFeatureList() is dereferenced directly, so the model is expected to carry a feature list.
     */
    public static boolean isValidGuestNewSSID(@NonNull RouterStatusModel routerStatusModel, @NonNull final String newSSID, @Nullable final String bandName) {
        final boolean isSameGuestSSIDSupported = FeatureListHelper.isSameGuestSSIDSupported(routerStatusModel.getFeatureList().getSupportSameGuestSSID());
        return isValidGuestNewSSID2G5G(routerStatusModel, newSSID, bandName, isSameGuestSSIDSupported) || isValidGuestNewSSID6G(routerStatusModel, newSSID, bandName, isSameGuestSSIDSupported);
    }

    /**
     * Runs the guest check on the 2.4 GHz, 5 GHz and second 5 GHz guest statuses.
     */
    public static boolean isValidGuestNewSSID2G5G(@NonNull RouterStatusModel routerStatusModel, @NonNull final String newSSID, @Nullable final String bandName, final boolean isSameGuestSSIDSupported) {
        return validateNewSSIDWithGuestWiFiBand(routerStatusModel.guestStatus, newSSID, bandName, isSameGuestSSIDSupported) ||
                validateNewSSIDWithGuestWiFiBand(routerStatusModel.guest5GStatus, newSSID, bandName, isSameGuestSSIDSupported) ||
                validateNewSSIDWithGuestWiFiBand(routerStatusModel.guest5G1Status, newSSID, bandName, isSameGuestSSIDSupported);
    }

    public static boolean isValidGuestNewSSID6G(@NonNull RouterStatusModel routerStatusModel, @NonNull final String newSSID, @Nullable final String bandName, final boolean isSameGuestSSIDSupported) {
        return validateNewSSIDWithGuestWiFiBand(routerStatusModel.guest6GStatus, newSSID, bandName, isSameGuestSSIDSupported);
    }

    /**
     * A match needs a non-null, non-empty stored SSID and exact case-sensitive equality. Any main
     * band title as bandName cancels the match, so editing the 2.4 GHz band to the 5 GHz band's
     * SSID is not flagged.
     */
    public static boolean validateNewSSIDWithWiFiBand(@Nullable final BandStatus band35GStatus, @Nullable final String newSSID, @Nullable final String bandName) {
        return band35GStatus != null && band35GStatus.getSsid() != null &&
                !band35GStatus.getSsid().equals("") && newSSID != null &&
                newSSID.equals(band35GStatus.getSsid()) && !isMainWiFiSSIDBand(bandName);
    }

    /**
     * Guest matches are cancelled only when a shared guest SSID is supported and bandName is a
     * guest title; with support off, setting guest 2.4 GHz to the guest 5 GHz SSID counts as a
     * duplicate, and a main band title never cancels a guest match.
     */
    public static boolean validateNewSSIDWithGuestWiFiBand(@Nullable final GuestStatus guestStatus, @Nullable final String newSSID, @Nullable final String bandName, final boolean isSameGuestSSIDSupported) {
        return guestStatus != null && !guestStatus.getSsid().equals("") && newSSID != null &&
                newSSID.equals(guestStatus.getSsid()) && !isGuestWiFiSSIDBand(bandName, isSameGuestSSIDSupported);
    }

    /**
     * isAnyValueNull runs first so the later dereferences see non-null values. The check applies
     * only when FeatureListHelper accepts the generic Wi-Fi architecture value and a VAP exists,
     * and no bandName exempts it.
     */
    public static boolean validateNewSSIDWithIOTWifiSSID(@Nullable final RouterStatusModel guestSupport, @Nullable final String newSSID) {
        return (!isAnyValueNull(guestSupport, newSSID)) &&
                FeatureListHelper.isGenericWiFiArchSupportSupported(guestSupport.getFeatureList().getGenericWiFiArchSupport(), 1.0) &&
                guestSupport.getVap() != null && newSSID.equals(guestSupport.getVap().getSsid());
    }

    /**
     * Exact, case-sensitive title comparison; null or guest titles return false.
     */
    public static boolean isMainWiFiSSIDBand(@Nullable String bandName) {
        return BAND_TITLE_2G.equals(bandName) || BAND_TITLE_5G.equals(bandName) || BAND_TITLE_5G1.equals(bandName) || BAND_TITLE_6G.equals(bandName) || BAND_TITLE_60G.equals(bandName);
    }

    /**
     * Always false when a shared guest SSID isn't supported, whatever the band.
     */
    public static boolean isGuestWiFiSSIDBand(@Nullable String bandName, final boolean isSameGuestSSIDSupported) {
        return isSameGuestSSIDSupported && (BAND_TITLE_GUEST_2G.equals(bandName) || BAND_TITLE_GUEST_5G.equals(bandName) || BAND_TITLE_GUEST_5G1.equals(bandName) || BAND_TITLE_GUEST_6G.equals(bandName));
    }


    /**
     * Validate Guest network SSID input.
     *
     * @param ssidField    Guest or Main SSID view field.
     * @param errorMsgView Error message field.
     * @param guestSupport Router status model.
     * @param validator    Validtor object.
     * @return true/false
     */
    public static boolean validateNetworkName(@Nullable EditText ssidField, @Nullable TextView errorMsgView
            , @Nullable RouterStatusModel guestSupport, @Nullable Validator validator
            , @Nullable String sameSsidMessage, @Nullable Button primaryButton, @Nullable String bandName) {

        // Passes isIgnoreSame as false, so the duplicate check always runs after a format-valid
        // SSID.
        return validateNetworkName(false, ssidField, errorMsgView, guestSupport, validator, sameSsidMessage, primaryButton, bandName);
    }


    /**
     * Error message will be visible if user enter the same SSID value.
     *
     * @param errorMsgView   Error message field.
     * @param sameSsidMsg    message.
     * @param primaryButton  Primary button in dialog
     */
    public static void setDuplicateSsidVisible(@Nullable TextView errorMsgView, @Nullable String sameSsidMsg, @Nullable Button primaryButton) {
        // Does nothing unless all three are non-null, so the message and the disabled button
        // appear together or not at all.
        if (errorMsgView != null && sameSsidMsg != null && primaryButton != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setDuplicateSsidVisible(); errorMessage = " + sameSsidMsg);
            errorMsgView.setVisibility(View.VISIBLE);
            errorMsgView.setText(sameSsidMsg);
            setPrimaryButtonEnabled(false, primaryButton);
        }
    }

    // Functionality in case of Save button
    public static void setPrimaryButtonEnabled(final boolean enable, @Nullable Button primaryButton) {
        if (primaryButton != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setPrimaryButtonEnabled(), enabled = " + enable);
            primaryButton.setEnabled(enable);
            // Half opacity gives the disabled look; enabling restores full opacity.
            primaryButton.setAlpha(enable ? 1.0f : 0.5f);
        }
    }

    // Enables or disables the view and dims it when disabled
    public static void setViewEnabled(final boolean enabled, @Nullable View view) {
        if (view != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setViewEnabled(), enabled = " + enabled);
            // Same enable-and-dim pattern as setPrimaryButtonEnabled, for any view.
            view.setEnabled(enabled);
            view.setAlpha(enabled ? 1.0f : 0.5f);
        }
    }

    /**
     * Enable/Disable the view
     *
     * @param isEnable flag
     * @param view     view to enable or disable
     */
    public static void setViewEnableDisable(final boolean isEnable, @Nullable View view) {
        if (view != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setViewEnableDisable(), enabled = " + isEnable);
            // Unlike setViewEnabled, alpha is left unchanged, so a disabled view keeps its normal
            // look.
            view.setEnabled(isEnable);
        }
    }

    /**
     * Enable/disable the view color
     *
     * @param isEnabled: to check if the view is to be enabled or disabled
     * @param view:      to change the color of text fields
     * @param isTitle:   to check if the view is title or not
     */
    public static void setViewColor(@NonNull Context context, final boolean isEnabled, @Nullable AppCompatTextView view, final boolean isTitle) {
        if (view != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setViewEnabled(), enabled = " + isEnabled);
            // Title text and body text use separate enabled/disabled color pairs, resolved through
            // the given context.
            if (isTitle) {
                view.setTextColor(ContextCompat.getColor(context, isEnabled ? R.color.text_title_color_enable : R.color.text_title_color_disable));
            } else {
                view.setTextColor(ContextCompat.getColor(context, isEnabled ? R.color.text_color_enable : R.color.text_color_disable));
            }
        }
    }

    /**
     * TextChanged listener for SSID EditView
     *
     * @param ssidField            SSID view field.
     * @param ssid                 previous SSID value.
     * @param errorMsgView         Error message field.
     * @param routerStatusModel    router status model
     * @param validator            Validator object.
     * @param ssidAlreadyExistsMsg error msg : Sam ssid exists message.
     */
    public static void onSsidTextChanged(@Nullable EditText ssidField, @Nullable String ssid, @Nullable TextView errorMsgView
            , @Nullable RouterStatusModel routerStatusModel, @Nullable Validator validator, @Nullable String ssidAlreadyExistsMsg
            , @Nullable Button primaryButton, @Nullable String bandName) {
        // Ignores the change unless the field, its text, the previous ssid, the error view and the
        // validator are all non-null; routerStatusModel may still be null, in which case
        // validateNetworkName returns false.
        if (ssidField != null && ssidField.getText() != null && ssid != null && errorMsgView != null && validator != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "onSsidTextChanged()");
            // Validation runs only when the text differs from the previous SSID; typing back the
            // original value just hides the error, which also keeps an unchanged SSID from
            // matching its own stored value in the duplicate check.
            if (!ssidField.getText().toString().equals(ssid)) {
                WifiSettingHelper.validateNetworkName(ssidField, errorMsgView, routerStatusModel, validator, ssidAlreadyExistsMsg, primaryButton, bandName);
            } else {
                errorMsgView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Set Wi-Fi network name and password to not available (N/A) status.
     *
     * @param context   Activity or Fragment context
     * @param ssidField SSID Edit field view, it should be editable.
     * @param pwField   Password Edit field view, it should be editable as of now.
     */
    public static void setSsidPasswordNotAvailable(@Nullable Context context, @Nullable EditText ssidField, @Nullable EditText pwField) {
        // Does nothing unless all three are non-null; both fields then get the same not_available
        // string.
        if (context != null && ssidField != null && pwField != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setSsidPasswordNotAvailable()");
            ssidField.setText(context.getString(R.string.not_available));
            pwField.setText(context.getString(R.string.not_available));
        }
    }

    /**
     * Set Wi-Fi password to not available (N/A) status.
     *
     * @param context Activity or Fragment context
     * @param pwField Password Edit field view, it should be editable as of now.
     */
    public static void setPasswordNotAvailable(@Nullable Context context, @Nullable EditText pwField) {
        if (context != null && pwField != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setPasswordNotAvailable()");
            pwField.setText(context.getString(R.string.not_available));
            // Moves the cursor to the end of the inserted text.
            pwField.setSelection(pwField.getText().toString().length());
        }
    }

    /**
     * Should be called at the time of Initialization of Fragment Set the initial status of
     * Settings layout.
     *
     * @param parentLayout - parent layout.
     */
    public static void showWifiSettingsLayout(@Nullable View parentLayout) {
        // Makes the settings layout visible when the view is non-null.
        if (parentLayout != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "showWifiSettingsLayout()");
            parentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hide Wi-Fi settings layout.
     *
     * @param parentLayout Parent layout.
     */
    public static void hideWifiSettingsLayout(@Nullable View parentLayout) {
        // Uses GONE, so the hidden layout takes no space.
        if (parentLayout != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "hideWifiSettingsLayout()");
            parentLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Toggle Wi-Fi band settings.
     *
     * @param enable                  Settings layout visible/hide flag.
     * @param enableButton            On/Off button view.
     * @param settingsParentLayoutVar Parent layout.
     */
    public static void toggleSettingByEnabledState(@Nullable String enable, @Nullable CheckBox enableButton, @Nullable View settingsParentLayoutVar) {
        // Only the exact string "1" checks the box and shows the layout; any other value unchecks
        // it and hides it, and a null value or checkbox leaves both the box and the layout
        // untouched.
        if (enable != null && enableButton != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "toggleSettingByEnabledState()");
            if (enable.equals(ENABLED)) {
                enableButton.setChecked(true);
                // Visible setting layout.
                showWifiSettingsLayout(settingsParentLayoutVar);
            } else {
                enableButton.setChecked(false);
                // Hide setting layout.
                hideWifiSettingsLayout(settingsParentLayoutVar);
            }
        }
    }


    /**
     * Removes the leading "None" security method, if present.
     *
     * @return String array.
     */
    @NonNull
    public static String[] removeNoneSecurityMethod(@Nullable String[] encryptions) {
        // A null input yields a new empty array rather than null.
        if (encryptions == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "removeNoneSecurityMethod: encryptionValues is null");
            return new String[0];
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "removeNoneSecurityMethod: encryptionValues = " + Arrays.toString(encryptions));
        // Only index 0 is checked, case-sensitively; e.g. {"None","WPA2-PSK","WPA-PSK/WPA2-PSK"}
        // becomes a new two-element array, while {"WPA2-PSK","None"} is returned as the same array
        // object.
        if (encryptions.length > 0 && encryptions[0].equals(ENCRYPTION_NONE_STR)) {
            String[] det_encryptions = new String[encryptions.length - 1];
            System.arraycopy(encryptions, 1, det_encryptions, 0, encryptions.length - 1);
            return det_encryptions;
        } else {
            return encryptions;
        }
    }


    /**
     * @param band              Bandwidth
     * @param routerStatusModel Router Status Model
     * @return wifi router channel id, or empty if not available
     */
    @NonNull
    public static String getChannelId(@NonNull RouterStatusModel routerStatusModel, @NonNull String band) {
        // Returns empty unless RouterVersionHelper reports the firmware at or above wifiChannel;
        // Boolean.TRUE.equals treats any other result, including null, as false.
        String routerChannelId = "";
        String firmware = routerStatusModel.firmware;
        Boolean versionCheck = Boolean.TRUE.equals(RouterVersionHelper.isVersionStringEqualOrGreater(firmware, routerStatusModel.wifiChannel));

        if (versionCheck) {
            // band must be non-null for a String switch. The 2.4 GHz title and all guest titles
            // fall to default, so getChannelId(model, BAND_TITLE_2G) returns "" even when
            // band2GStatus has a channel.
            switch (band) {
                case BAND_TITLE_5G:
                    if (routerStatusModel.band5GStatus != null && routerStatusModel.band5GStatus.getChannel() != null) {
                        routerChannelId = routerStatusModel.band5GStatus.getChannel();
                    }
                    break;
                case BAND_TITLE_5G1:
                    if (routerStatusModel.band5G1Status != null && routerStatusModel.band5G1Status.getChannel() != null) {
                        routerChannelId = routerStatusModel.band5G1Status.getChannel();
                    }
                    break;
                case BAND_TITLE_6G:
                    if (routerStatusModel.band6GStatus != null && routerStatusModel.band6GStatus.getChannel() != null) {
                        routerChannelId = routerStatusModel.band6GStatus.getChannel();
                    }
                    break;
                case BAND_TITLE_60G:
                    if (routerStatusModel.band60GStatus != null && routerStatusModel.band60GStatus.getChannel() != null) {
                        routerChannelId = routerStatusModel.band60GStatus.getChannel();
                    }
                    break;
                default:
            }
        }
        return routerChannelId;
    }

    /**
     * Pairs each router security-mode key with a string resource for its display label. Several
     * keys share a label; e.g. WPA2-Personal, WPA2-PSK and WPA2-PSK(GCMP) all use
     * encryption_key_WPA2_Personal.
     */
    public enum Encryption {
        /**
         * Fallback that getParticularEncryption returns for unrecognised modes; its key is empty.
         */
        DEFAULT("", 0),
        NONE_STR(ENCRYPTION_NONE_STR, R.string.encryption_key_none),
        WPA2_PERSONAL_STR(ENCRYPTION_WPA2_PERSONAL_STR, R.string.encryption_key_WPA2_Personal),
        WPA3_PERSONAL_STR(ENCRYPTION_WPA3_PERSONAL_STR, R.string.encryption_key_WPA3_Personal),
        WPA_WPA2_PERSONAL_STR(ENCRYPTION_WPA_WPA2_PERSONAL_STR, R.string.encryption_key_WPA_WPA2_Personal),
        WPA2_WPA3_PERSONAL_STR(ENCRYPTION_WPA2_WPA3_PERSONAL_STR, R.string.encryption_key_WPA2_WPA3_Personal),
        WPA2_PSK_STR(ENCRYPTION_WPA2_PSK_STR, R.string.encryption_key_WPA2_Personal),
        WPA_WPA2_PSK_STR(ENCRYPTION_WPA_WPA2_PSK_STR, R.string.encryption_key_WPA_WPA2_Personal),
        WPA2_PSK_GCMP_STR(ENCRYPTION_WPA2_PSK_GCMP_STR, R.string.encryption_key_WPA2_Personal),
        WPA_WPA2_ENTERPRISE_STR(ENCRYPTION_WPA_WPA2_ENTERPRISE_STR, R.string.encryption_key_WPA_WPA2_Enterprise),
        SECURITY_WPA2_PSK_WPA3_PERSONAL(SECURITY_ENCRYPTION_WPA2_PSK_WPA3_PERSONAL, R.string.encryption_key_WPA2_WPA3_Personal),
        SECURITY_WPA3_PERSONAL(SECURITY_ENCRYPTION_WPA3_PERSONAL_SAE, R.string.encryption_key_WPA3_Personal),
        ;
        private final String key;
        private final int stringId;

        Encryption(String mKey, int iStringId) {
            key = mKey;
            stringId = iStringId;
        }

        @NonNull
        public static Encryption getParticularEncryption(@NonNull String securityMode) {
            switch (securityMode) {
                case ENCRYPTION_NONE_STR:
                    return Encryption.NONE_STR;
                case ENCRYPTION_WPA2_PERSONAL_STR:
                    return Encryption.WPA2_PERSONAL_STR;
                case ENCRYPTION_WPA3_PERSONAL_STR:
                    return Encryption.WPA3_PERSONAL_STR;
                case ENCRYPTION_WPA_WPA2_PERSONAL_STR:
                    return Encryption.WPA_WPA2_PERSONAL_STR;
                case ENCRYPTION_WPA2_WPA3_PERSONAL_STR:
                    return Encryption.WPA2_WPA3_PERSONAL_STR;
                case ENCRYPTION_WPA2_PSK_STR:
                    return Encryption.WPA2_PSK_STR;
                case ENCRYPTION_WPA_WPA2_PSK_STR:
                    return Encryption.WPA_WPA2_PSK_STR;
                case ENCRYPTION_WPA2_PSK_GCMP_STR:
                    return Encryption.WPA2_PSK_GCMP_STR;
                case ENCRYPTION_WPA_WPA2_ENTERPRISE_STR:
                    return Encryption.WPA_WPA2_ENTERPRISE_STR;
                case SECURITY_ENCRYPTION_WPA2_PSK_WPA3_PERSONAL:
                    return Encryption.SECURITY_WPA2_PSK_WPA3_PERSONAL;
                case SECURITY_ENCRYPTION_WPA3_PERSONAL_SAE:
                    return Encryption.SECURITY_WPA3_PERSONAL;
                default:
                    return Encryption.DEFAULT;
            }
        }

        @NonNull
        public String getKey() {
            // The raw router-side mode string, not the localized label.
            return key;
        }

        @NonNull
        public String getValue() {
            // Resolved on each call through the application context, so it follows the current
            // locale and may differ from getKey().
            return NetgearUpApp.getContext().getString(stringId);
        }
    }

    /**
     * True if either argument is null; guards the dereferences in validateNewSSIDWithIOTWifiSSID.
     */
    public static boolean isAnyValueNull(@Nullable final RouterStatusModel routerStatusModel, @Nullable final String newSSID) {
        return newSSID == null || routerStatusModel == null;
    }

}
