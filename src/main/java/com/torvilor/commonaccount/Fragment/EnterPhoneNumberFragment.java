/*
 * Collects a phone number with a country picker, validates and formats it, and asks
 * CommonAccountManager to start pairing an SMS factor using the access token passed through
 * newInstance. A click on the action button locks the inputs, checks that the text is non-empty
 * and valid for the selected country, formats it to E.164 with the plus removed, and sends it only
 * when Util.isNetworkAvailable reports a network. Each outcome of the request does one of three
 * things: it unlocks the inputs and shows an error, it opens a limit dialog, or it hands the
 * returned pairing code and digits to the host through OnEnterPhoneNumberListener. The host must
 * implement that interface. When the host is MultiFactorAuthentication or MFASettingsActivity, the
 * fragment also sets its action bar title and toggles its action bar around the request.
 */
package com.torvilor.commonaccount.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.torvilor.commonaccount.Activity.MFASettingsActivity;
import com.torvilor.commonaccount.Activity.MultiFactorAuthentication;
import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.Mfa.MfaResponse;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.handleResponseParsingListener;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.CountryPicker.CountryCodePicker;
import com.torvilor.commonaccount.util.Util;

import java.security.Security;

import org.jetbrains.annotations.NotNull;
import org.spongycastle.jce.provider.BouncyCastleProvider;

/**
 * Fields set in onCreateView are read later by the click handler and the asynchronous request
 * callbacks, so those callbacks check getActivity() before touching most views, in case the
 * fragment has been detached by then.
 */
public class EnterPhoneNumberFragment extends Fragment {

    /**
     * Bundle key shared by newInstance and onCreate, so both sides must use this same constant.
     */
    private static final String ACCESS_TOKEN = "ACCESS_TOKEN";

    /**
     * Read once in onCreate from the arguments and passed unchanged to
     * startPairingFactorMfaUsingOneCloud; it stays null if the fragment was created without
     * arguments.
     */
    private String mAccessToken;
    private TextView mErrorBanner;
    /**
     * Null until a pairing code arrives; then it holds the picker's selected name code, so a
     * rebuilt view of this same instance reopens on that country instead of the stored current
     * country.
     */
    private String updatedCountryCode = null;
    private ButtonWithCircularProgress actionPhoneNumber;
    private OnEnterPhoneNumberListener mListener;
    private Activity mActivity;
    private CountryCodePicker phoneNumber;
    private TextInputLayout phoneNumberTextInputLayout;
    private EditText phone_number_text;
    /**
     * Holds the last successful E.164 result; it is written only when parsing succeeds, and it is
     * read both when sending the request and when reporting to the listener, so both see the same
     * digits.
     */
    private String formattedNumber = "";
    private LinearLayout mLayoutEnterPhoneNumber;

    /**
     * Use this factory instead of the constructor so the token travels in the arguments bundle and
     * is read back in onCreate.
     */
    public static EnterPhoneNumberFragment newInstance(String accessToken) {

        EnterPhoneNumberFragment fragment = new EnterPhoneNumberFragment();
        Bundle args = new Bundle();
        args.putString(ACCESS_TOKEN, accessToken);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Substring test on the release string, so for example both 5.0 and 5.0.2 match; the
        // provider named SC is removed here and again in onCreateView, and onDestroyView adds a
        // BouncyCastleProvider back under the same test.
        if (Build.VERSION.RELEASE.contains("5.0")) {
            Security.removeProvider("SC");
        }
        super.onCreate(savedInstanceState);
        // Without arguments mAccessToken stays null and is still sent as is when the button is
        // pressed.
        if (getArguments() != null) {
            mAccessToken = getArguments().getString(ACCESS_TOKEN);

        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.cam_fragment_enter_phone_number, container, false);
        if (Build.VERSION.RELEASE.contains("5.0")) {
            Security.removeProvider("SC");
        }
        mActivity = getActivity();

        mErrorBanner = view.findViewById(R.id.error_banner);
        phoneNumber = view.findViewById(R.id.phone_number);
        // The master list from resources limits which countries the picker offers before the
        // default country is applied below.
        phoneNumber.setCustomMasterCountries(getString(R.string.cam_countryMasterList));

        phone_number_text = view.findViewById(R.id.phone_number_text);
        // Links the text field to the picker so the picker can read the number typed for the
        // selected country.
        phoneNumber.registerCarrierNumberEditText(phone_number_text);
        // Switches the picker's language only when a language can be derived from the locale;
        // otherwise the picker keeps its default.
        if (phoneNumber.getLanguageFromLocale() != null) {
            phoneNumber.changeLanguage(phoneNumber.getLanguageFromLocale());
        }
        phoneNumberTextInputLayout = view.findViewById(R.id.phone_number_text_input_layout);
        actionPhoneNumber = view.findViewById(R.id.action_add_phone_number);
        // Util.setFilters is applied to the field together with its layout before any text is
        // entered.
        Util.setFilters(phone_number_text, phoneNumberTextInputLayout);

        // The first view uses the country stored in PreferenceManager; after a pairing code has
        // arrived, the country chosen then is restored instead.
        if (updatedCountryCode == null) {
            phoneNumber.setCountryForNameCode(PreferenceManager.getInstance(getActivity()).getCurrentCountry());
        } else {
            phoneNumber.setCountryForNameCode(updatedCountryCode);
        }

        phoneNumber.setKeyboardAutoPopOnSearch(false);

        // Sets the button's starting look from any text already present, since the watcher below
        // only reacts to later edits.
        if (phone_number_text != null && !phone_number_text.getText().toString().isEmpty()) {
            // Phone number present: remove the button alpha
            Util.removeButtonAlpha(actionPhoneNumber);
        } else {
            // Phone number empty: set the button alpha
            Util.setButtonAlpha(actionPhoneNumber);
        }


        // Only onTextChanged does work; the other two callbacks are required by TextWatcher and
        // left empty.
        phone_number_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the raw length, so a field holding only spaces still counts as filled here,
                // although the click handler trims it and treats it as empty.
                if (s.length() > 0) {
                    Util.removeButtonAlpha(actionPhoneNumber);
                } else {
                    Util.setButtonAlpha(actionPhoneNumber);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Steps on click: lock the inputs, reject empty text, validate for the selected country,
        // format to E.164, then send if a network is available. Every failure branch below
        // re-enables the inputs it needs, clears the progress indicator and records a failure
        // event.
        actionPhoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inputs are locked before validation so a second tap cannot start a parallel
                // request; each exit path below unlocks them again.
                phoneNumber.setEnableView(false);
                actionPhoneNumber.setEnabled(false);
                phoneNumber.setClickable(false);
                phoneNumber.setEnabled(false);
                String text = phone_number_text.getText().toString().trim();
                phoneNumberTextInputLayout.setError(null);

                // Trimmed empty text shows the field error and unlocks the picker, field and
                // button, then returns before any parsing or network work.
                if (TextUtils.isEmpty(text)) {
                    if (getActivity() != null) {
                        phoneNumberTextInputLayout.setError(getResources().getString(R.string.cam_phone_number_error));
                    }
                    phoneNumber.setEnableView(true);
                    phone_number_text.setEnabled(true);
                    actionPhoneNumber.setEnabled(true);
                    // The failure event name depends on isFromAccMGMT; the same two-way choice is
                    // repeated for every failure below, each time with the English text of the
                    // error shown.
                    if (PreferenceManager.getInstance(mActivity).isFromAccMGMT()) {
                        Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_SMS_ACCMGMT", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_phone_number_error"));
                    } else {
                        Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_SMS", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_phone_number_error"));
                    }
                    return;
                }
                // The ISO name code of the selected country, for example US, is the region used
                // both to validate and to parse the text.
                String country = phoneNumber.getSelectedCountryNameCode();
                // Only text that Util.validatePhoneNumber accepts for this country reaches parsing
                // and the request; anything else takes the invalid-number branch at the end.
                boolean isValidatePhoneNumber = Util.validatePhoneNumber(text, country);
                if (isValidatePhoneNumber) {
                    PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                    Phonenumber.PhoneNumber number = null;
                    // Parsing after validation should normally succeed; if it throws, the trace is
                    // printed, number stays null and formattedNumber keeps its previous value.
                    try {
                        number = phoneUtil.parse(text, country);
                    } catch (NumberParseException e) {
                        e.printStackTrace();
                    }

                    // Example: text (201) 555-0123 with country US parses and formats to
                    // +12015550123, and the request below then sends 12015550123.
                    if (number != null) {
                        formattedNumber = phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164);
                    }
                    // The progress indicator and a cleared, invisible banner are shown before the
                    // keyboard is hidden and the network is checked.
                    actionPhoneNumber.showProgress(true);
                    mErrorBanner.setText(null);
                    mErrorBanner.setVisibility(View.INVISIBLE);
                    // A failure while hiding the keyboard is caught and printed so it cannot stop
                    // the request from being sent.
                    try {
                        if (mActivity.getCurrentFocus() != null)
                            Util.hideSoftKeyboard(mActivity, mActivity.getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // No network skips the request and goes to the else branch, which shows
                        // the server-not-responding banner.
                        if (Util.isNetworkAvailable(mActivity)) {
                            // Passing false locks the host's action bar while the request runs;
                            // every callback passes true to unlock it again.
                            disableBackButton(false);
                            phone_number_text.setEnabled(false);
                            // Starts pairing with the token, the factor type SMS and the E.164
                            // digits without the plus; the result arrives through exactly one of
                            // failure, success or error below.
                            CommonAccountManager.getInstance().startPairingFactorMfaUsingOneCloud(mAccessToken, "SMS",
                                    formattedNumber.replace("+", ""), new RestController.MethodsCallback<MfaResponse>() {
                                        @Override
                                        public void failure(Throwable e) {
                                            // A thrown failure shows the text from
                                            // Util.NetworkErrorHandler in the banner and records
                                            // e.getMessage() as the failure detail.
                                            disableBackButton(true);
                                            if (getActivity() != null) {
                                                phoneNumber.setEnableView(true);
                                                phone_number_text.setEnabled(true);
                                                actionPhoneNumber.setEnabled(true);
                                                mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, e));
                                                actionPhoneNumber.showProgress(false);
                                                mErrorBanner.setVisibility(View.VISIBLE);
                                                Util.hideErrorBanner(mErrorBanner);
                                                if (PreferenceManager.getInstance(mActivity).isFromAccMGMT()) {
                                                    Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_SMS_ACCMGMT", "Failure", e.getMessage());
                                                } else {
                                                    Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_SMS", "Failure", e.getMessage());
                                                }
                                            }
                                        }

                                        @Override
                                        public void success(MfaResponse response) {
                                            // A response only means the call completed;
                                            // Util.handleResponseCodeParsing then decides between
                                            // onSuccess and onFailure from its contents.
                                            disableBackButton(true);
                                            phoneNumber.setEnableView(true);
                                            actionPhoneNumber.showProgress(false);
                                            // The listener's two paths split the outcome:
                                            // onSuccess goes on to the pairing code, and onFailure
                                            // receives a message to compare and show.
                                            Util.handleResponseCodeParsing(mActivity, response, new handleResponseParsingListener() {
                                                @Override
                                                public void onSuccess() {
                                                    disableBackButton(true);
                                                    if (getActivity() != null) {
                                                        phone_number_text.setEnabled(true);
                                                        actionPhoneNumber.setEnabled(true);
                                                        phoneNumber.setClickable(true);
                                                    }
                                                    // Only a response whose data carries a non-null
                                                    // pairing code moves on; otherwise onSuccess just
                                                    // unlocks the inputs.
                                                    if (response != null && response.getData() != null && response.getData().getFactorPairingCode() != null) {
                                                        // Saves the chosen country so that a view rebuilt
                                                        // after the next screen opens with the same
                                                        // selection.
                                                        if (phoneNumber != null && phoneNumber.getSelectedCountry() != null && phoneNumber.getSelectedCountry().getNameCode() != null) {
                                                            updatedCountryCode = phoneNumber.getSelectedCountry().getNameCode();

                                                        }
                                                        // Passes the code on through onGetFactorPairingCode,
                                                        // which reads the formattedNumber set earlier in
                                                        // this click.
                                                        onGetFactorPairingCode(response.getData().getFactorPairingCode());
                                                    }
                                                }

                                                @Override
                                                public void onFailure(String message) {
                                                    if (getActivity() != null) {
                                                        // A case-insensitive match on the maximum-factors
                                                        // resource string opens the limit dialog. In that
                                                        // branch the inputs are not unlocked here; the
                                                        // dialog's OK button removes the fragment instead.
                                                        if (message.equalsIgnoreCase(getActivity().getResources()
                                                                .getString(R.string.cam_maximum_allowed_factors_has_been_reached))) {
                                                            showAlertPopUp();
                                                        } else {
                                                            phone_number_text.setEnabled(true);
                                                            actionPhoneNumber.setEnabled(true);
                                                            actionPhoneNumber.showProgress(false);
                                                            // An empty message unlocks the inputs without
                                                            // showing the banner.
                                                            if (!message.isEmpty()) {
                                                                mErrorBanner.setText(message);
                                                                mErrorBanner.setVisibility(View.VISIBLE);
                                                                Util.hideErrorBanner(mErrorBanner);
                                                            }
                                                        }
                                                        // The failure event is logged after either branch,
                                                        // using the English text that Util derives from the
                                                        // response.
                                                        if (PreferenceManager.getInstance(mActivity).isFromAccMGMT()) {
                                                            Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_SMS_ACCMGMT", "Failure", Util.getEnglishLocalisedStringByResponse(response, getActivity()));
                                                        } else {
                                                            Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_SMS", "Failure", Util.getEnglishLocalisedStringByResponse(response, getActivity()));
                                                        }
                                                    }
                                                }
                                            });
                                        }

                                        @Override
                                        public void error(String error) {
                                            // An error string from the request is not shown; the
                                            // generic common-error text is shown and logged
                                            // instead.
                                            disableBackButton(true);
                                            if (getActivity() != null) {
                                                phoneNumber.setEnableView(true);
                                                phoneNumber.setClickable(true);
                                                phone_number_text.setEnabled(true);
                                                actionPhoneNumber.setEnabled(true);
                                                mErrorBanner.setText(getActivity().getResources().getString(R.string.cam_common_error));
                                                actionPhoneNumber.showProgress(false);
                                                mErrorBanner.setVisibility(View.VISIBLE);
                                                Util.hideErrorBanner(mErrorBanner);
                                                if (PreferenceManager.getInstance(mActivity).isFromAccMGMT()) {
                                                    Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_SMS_ACCMGMT", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));
                                                } else {
                                                    Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_SMS", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));
                                                }
                                            }
                                        }
                                    });

                        } else {
                            // The no-network path does the same unlocking as the other failures
                            // and shows the server-not-responding text.
                            if (getActivity() != null) {
                                disableBackButton(true);
                                phoneNumber.setEnableView(true);
                                actionPhoneNumber.setEnabled(true);
                                phone_number_text.setEnabled(true);
                                phoneNumber.setClickable(true);
                                actionPhoneNumber.showProgress(false);
                                mErrorBanner.setText(mActivity.getResources().getString(R.string.cam_error_server_not_responding));
                                mErrorBanner.setVisibility(View.VISIBLE);
                                Util.hideErrorBanner(mErrorBanner);
                                if (PreferenceManager.getInstance(mActivity).isFromAccMGMT()) {
                                    Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_SMS_ACCMGMT", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_error_server_not_responding"));
                                } else {
                                    Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_SMS", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_error_server_not_responding"));
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception thrown while starting the request unlocks the inputs and
                        // shows the common error; unlike the other failure paths, no failure event
                        // is recorded here.
                        e.printStackTrace();
                        disableBackButton(true);
                        if (getActivity() != null) {
                            phone_number_text.setEnabled(true);
                            phoneNumber.setEnableView(true);
                            actionPhoneNumber.setEnabled(true);
                            phoneNumber.setClickable(true);
                            actionPhoneNumber.showProgress(false);
                            mErrorBanner.setText(mActivity.getResources().getString(R.string.cam_common_error));
                            mErrorBanner.setVisibility(View.VISIBLE);
                            Util.hideErrorBanner(mErrorBanner);
                        }
                    }
                } else {
                    // Text that fails validation shows the invalid-number error on the input
                    // layout rather than the banner, and the request is never sent.
                    if (getActivity() != null) {
                        disableBackButton(true);
                        phone_number_text.setEnabled(true);
                        phoneNumber.setEnableView(true);
                        actionPhoneNumber.setEnabled(true);
                        actionPhoneNumber.showProgress(false);
                        phoneNumber.setClickable(true);
                        phoneNumberTextInputLayout.setError(getResources().getString(R.string.cam_Invalid_Phone_number));
                        if (PreferenceManager.getInstance(mActivity).isFromAccMGMT()) {
                            Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_SMS_ACCMGMT", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_Invalid_Phone_number"));
                        } else {
                            Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_SMS", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_Invalid_Phone_number"));
                        }
                    }
                }
            }
        });

        mLayoutEnterPhoneNumber = view.findViewById(R.id.mLayoutEnterPhoneNumber);


        // Touching the layout background hides the soft keyboard when a view in the activity has
        // focus.
        mLayoutEnterPhoneNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (getActivity() != null && getActivity().getCurrentFocus() != null) {
                    Util.hideSoftKeyboard(getActivity(), getActivity().getCurrentFocus().getWindowToken(), 0);
                }
                // Returning true consumes every touch on this layout, including those that do not
                // hide the keyboard.
                return true;
            }
        });
        return view;
    }

    /**
     * Shown when the server reports that the factor limit has been reached; it does nothing if the
     * fragment is no longer attached.
     */
    private void showAlertPopUp() {
        if (getActivity() != null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            // set message of alert dialog
            dialogBuilder.setMessage(getActivity().getResources().getString(R.string.cam_max_limit_reach_popup_up_msg))
                    .setTitle(getActivity().getResources().getString(R.string.cam_unable_to_add))
                    // the dialog is not cancelable
                    .setCancelable(false)
                    // positive button text and action
                    .setPositiveButton(getActivity().getResources().getString(R.string.cam_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            try {
                                // The lookup uses the class's simple name as the tag, so the
                                // removal only happens if the fragment was added under that tag;
                                // otherwise the dialog just closes.
                                Fragment enterPhoneFragment = getActivity().getSupportFragmentManager().findFragmentByTag(EnterPhoneNumberFragment.class.getSimpleName());

                                if (enterPhoneFragment != null) {
                                    getActivity().getSupportFragmentManager().beginTransaction().remove(enterPhoneFragment).commit();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

            // create alert dialog
            AlertDialog alertDialog = dialogBuilder.create();
            // Hides the banner before the dialog appears, so an older error is not left visible
            // behind it.
            mErrorBanner.setVisibility(View.GONE);
            // show alert dialog
            alertDialog.show();
        }
    }

    /**
     * Sends the pairing code and the formatted digits without the plus, for example 12015550123,
     * to the host; nothing is sent if the listener was cleared in onDetach.
     */
    public void onGetFactorPairingCode(String factorPairingCode) {
        if (mListener != null) {
            mListener.onEnterPhoneNumber(factorPairingCode, formattedNumber.replace("+", ""));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener, otherwise attaching throws a
        // RuntimeException that names the context.
        if (context instanceof OnEnterPhoneNumberListener) {
            mListener = (OnEnterPhoneNumberListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnEnterPhoneNumberListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a late request callback reaching onGetFactorPairingCode does not call
        // into a detached host.
        mListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses mActivity from onCreateView to choose the host type, sets the add-SMS title, and
        // shows the support action bar only while the activity is not finishing.
        if (mActivity instanceof MultiFactorAuthentication) {
            ((MultiFactorAuthentication) mActivity).setActionBarTitle(mActivity.getResources().getString(R.string.cam_title_add_sms_verification), Boolean.TRUE);
            if (getActivity() != null && !getActivity().isFinishing() && ((MultiFactorAuthentication) getActivity()).getSupportActionBar() != null) {
                ((MultiFactorAuthentication) getActivity()).getSupportActionBar().show();
            }
        } else if (mActivity instanceof MFASettingsActivity) {
            ((MFASettingsActivity) mActivity).setActionBarTitle(mActivity.getResources().getString(R.string.cam_title_add_sms_verification), Boolean.TRUE);
            if (getActivity() != null && !getActivity().isFinishing() && ((MFASettingsActivity) getActivity()).getSupportActionBar() != null) {
                ((MFASettingsActivity) getActivity()).getSupportActionBar().show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // When the fragment is destroyed, the host title goes back to the previous screen's title,
        // unless the activity is finishing.
        if (mActivity != null && !mActivity.isFinishing() && mActivity instanceof MultiFactorAuthentication) {
            // In MultiFactorAuthentication, the flag from getFromMFASettings picks between the
            // two-step-verification title and the registration title.
            if (((MultiFactorAuthentication) mActivity).getFromMFASettings()) {
                ((MultiFactorAuthentication) mActivity).setActionBarTitle(mActivity.getResources().getString(R.string.cam_title_two_step_verfication), Boolean.TRUE);
            } else {
                ((MultiFactorAuthentication) mActivity).setActionBarTitle(mActivity.getResources().getString(R.string.cam_title_activity_registration), Boolean.TRUE);
            }
            if (getActivity() != null && !getActivity().isFinishing() && ((MultiFactorAuthentication) getActivity()).getSupportActionBar() != null) {
                ((MultiFactorAuthentication) getActivity()).getSupportActionBar().show();
            }
        } else if (mActivity != null && !mActivity.isFinishing() && mActivity instanceof MFASettingsActivity) {
            ((MFASettingsActivity) mActivity).setActionBarTitle(mActivity.getResources().getString(R.string.cam_title_two_step_verfication), Boolean.TRUE);
            if (getActivity() != null && !getActivity().isFinishing() && ((MFASettingsActivity) getActivity()).getSupportActionBar() != null) {
                ((MFASettingsActivity) getActivity()).getSupportActionBar().show();
            }
        }
    }

    /**
     * Despite its name, both branches pass isEnable straight to the host's enableDisableActionBar:
     * false locks the action bar and true unlocks it. Hosts of other types are left unchanged.
     */
    private void disableBackButton(boolean isEnable) {
        if (!isEnable) {
            if (getActivity() instanceof MultiFactorAuthentication) {
                ((MultiFactorAuthentication) getActivity()).enableDisableActionBar(isEnable);
            } else if (getActivity() instanceof MFASettingsActivity) {
                ((MFASettingsActivity) getActivity()).enableDisableActionBar(isEnable);
            }
        } else {
            if (getActivity() instanceof MultiFactorAuthentication) {
                ((MultiFactorAuthentication) getActivity()).enableDisableActionBar(isEnable);
            } else if (getActivity() instanceof MFASettingsActivity) {
                ((MFASettingsActivity) getActivity()).enableDisableActionBar(isEnable);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // This mirrors the removal in onCreate and onCreateView. It adds the provider back only under the same
        // release check, so other screens see the provider set they had before.
        if (Build.VERSION.RELEASE.contains("5.0")) {
            Security.addProvider(new BouncyCastleProvider());
        }
        super.onDestroyView();
    }

    /**
     * Implemented by the host activity, which receives the pairing code and the phone digits
     * without a leading plus once pairing has started.
     */
    public interface OnEnterPhoneNumberListener {
        void onEnterPhoneNumber(String factorCode, String phoneNumber);
    }
}
