/*
 * Shows the 2.4 GHz and 5 GHz networks picked in the extender wizard and collects a passphrase for
 * each. onCreate binds the views, then setValues shows or hides each band's row depending on
 * whether extenderWizardController holds a selected band status and whether its security mode is
 * "None". A "use same password" toggle keeps its state in the image view's tag as "check" or
 * "uncheck"; while it is checked, the 2.4 GHz text is copied into the 5 GHz field and that field
 * is locked. Next validates both passphrases, stores them on the band statuses, marks the wizard
 * step completed and finishes. navController registers the activity on each resume and unregisters
 * it on back or after a successful Next; updatePwdVerifyScreenWithError refills both fields from
 * the stored passphrases and flags them as incorrect.
 */
package com.torvilor.netgearup.extender.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ValidatorResult;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.nhora.util.SignalStrengthUtils;

/**
 * This class is used to enter password
 */
public class EnterPasswordVerifyExt extends BaseActivity
{
    /**
     * Log tag passed to NtgrLogger in onPause.
     */
    public static final String CLASS_NAME = "EnterPasswordVerifyExt";
    /**
     * Tag values for the toggle; they are read with equalsIgnoreCase, so the case of a stored tag
     * does not matter.
     */
    public static final String CHECK = "check";
    public static final String UNCHECK = "uncheck";
    @Nullable
    protected EditText etPassword, et5gPassword;
    /**
     * These views are used without null checks, so the layout must contain every one of them.
     */
    public ImageView iv2gLock, iv2gSignal, iv5gLock, iv5gSignal;

    /**
     * Its tag, rather than a boolean field, is the single record of whether the 5 GHz field
     * mirrors the 2.4 GHz one.
     */
    @Nullable
    protected ImageView ivUseSamePwd;
    public RelativeLayout rl2gSsidPwd, rl5gSsidPwd, rlUseSamePwd;
    public TextView tv2gSsid, tv5gSsid, tv2gError, tv5gError, tvUseSamePwd;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before any findViewById call below, or every lookup returns
        // null.
        setContentView(R.layout.activity_enter_password_verify_ext);
        // Keeps the display awake while this page is in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        etPassword = findViewById(R.id.et_password);
        et5gPassword = findViewById(R.id.et_5g_password);
        Button btnNext = findViewById(R.id.btn_next);
        tv2gSsid = findViewById(R.id.tv_ssid);
        tv5gSsid = findViewById(R.id.tv_5g_ssid);
        tvUseSamePwd = findViewById(R.id.tv_use_same_pwd);
        ivUseSamePwd = findViewById(R.id.iv_use_same_pwd);
        iv2gLock = findViewById(R.id.iv_lock);
        iv2gSignal = findViewById(R.id.iv_signal);
        iv5gLock = findViewById(R.id.iv_5g_lock);
        iv5gSignal = findViewById(R.id.iv_5g_signal);
        rlUseSamePwd = findViewById(R.id.rl_use_same_pwd);
        rl5gSsidPwd = findViewById(R.id.rl_5g_ssid_pwd);
        rl2gSsidPwd = findViewById(R.id.rl_2g_ssid_pwd);
        ImageButton btnBack = findViewById(R.id.nighthawk_back);
        tv2gError = findViewById(R.id.tv_2g_error);
        tv5gError = findViewById(R.id.tv_5g_error);

        // Runs after all views are bound and before listeners are attached, because it reads the
        // view fields and toggles edit text states.
        setValues();

        btnNext.setOnClickListener(v -> handleNextBtnClick());

        btnBack.setOnClickListener(v -> onBackPressed());

        if (ivUseSamePwd != null) {
            ivUseSamePwd.setOnClickListener(v -> handleUseSamePswdClick());
        }
        if (etPassword != null) {
            etPassword.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

                }

                @Override
                public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                    // On each keystroke in the 2.4 GHz field, if the toggle is checked, the text
                    // is copied into the 5 GHz field only when the 5 GHz band is secured. The 5
                    // GHz field is disabled in either case. Setting the 5 GHz text does not
                    // re-enter this watcher, which is attached only to etPassword.
                    if (ivUseSamePwd.getTag().toString().equalsIgnoreCase(CHECK)) {
                        if (extenderWizardController.selected5GBandStatus != null
                                && !"None".equalsIgnoreCase(extenderWizardController.selected5GBandStatus.getSecurityMode())) {
                            if (et5gPassword != null) {
                                et5gPassword.setText(etPassword.getText().toString());
                            }
                        }
                       setEnableDisableEditText(false, et5gPassword);
                    }
                }

                @Override
                public void afterTextChanged(final Editable s) {

                }
            });
        }
    }

    /**
     * Method used to handle the operation when the Next button is clicked.
     * 5GHz password field is visible only when the 5GHz SSID is found
     */
    private void handleNextBtnClick() {
        // A field missing from the layout leaves its value null, and that null is passed to the
        // validator unchanged.
        String pwd2g = null, pwd5g = null;
        if (etPassword != null) {
            pwd2g = this.etPassword.getText().toString().trim();
        }
        if (et5gPassword != null) {
            pwd5g = this.et5gPassword.getText().toString().trim();
        }
        // Both results are computed up front but are only consulted for a band that exists and is
        // not open.
        ValidatorResult validatorResult2G = validator.validatePassphrase(pwd2g, routerStatusModel.getFeatureList().getWpa3Encryption(), 0);
        ValidatorResult validatorResult5G = validator.validatePassphrase(pwd5g, routerStatusModel.getFeatureList().getWpa3Encryption(), 0);
        // The 2.4 GHz error takes priority and only one error shows at a time. If both passphrases
        // are invalid, the first tap shows the 2.4 GHz error; after that is fixed, the next tap
        // shows the 5 GHz one.
        if (extenderWizardController.selected2GBandStatus != null && !extenderWizardController.selected2GBandStatus.getSecurityMode().equalsIgnoreCase("None")
                && !validatorResult2G.valid) {
            tv5gError.setVisibility(View.GONE);
            tv2gError.setText(validatorResult2G.error);
            tv2gError.setVisibility(View.VISIBLE);

        } else if (extenderWizardController.selected5GBandStatus != null && !extenderWizardController.selected5GBandStatus.getSecurityMode().equalsIgnoreCase("None")
                && !validatorResult5G.valid) {
            tv2gError.setVisibility(View.GONE);
            tv5gError.setText(validatorResult5G.error);
            tv5gError.setVisibility(View.VISIBLE);

        } else {
            // Success path: for an open band the stored passphrase is whatever the disabled field
            // holds after trimming.
            tv2gError.setVisibility(View.GONE);
            tv5gError.setVisibility(View.GONE);
            if (extenderWizardController.selected2GBandStatus != null)
                extenderWizardController.selected2GBandStatus.setPassphrase(pwd2g);
            if (extenderWizardController.selected5GBandStatus != null)
                extenderWizardController.selected5GBandStatus.setPassphrase(pwd5g);
            // The step is marked completed before checkExtenderWizardProgress runs, so the
            // progress check sees it as done.
            wizardStatusModel.stepShowPwdEnterScreen.setCompleted(true);
            extenderWizardController.checkExtenderWizardProgress();
            // The activity finishes first and then drops its registration with navController, as
            // onBackPressed also does.
            finish();
            navController.unRegisterEnterPasswordVerifyExt(this);
        }
    }

    /**
     * This handleUseSamePswdClick method toggles the use-same-password option and
     * updates the 5GHz edittext view accordingly
     */
    public final void handleUseSamePswdClick() {
        // Checked to unchecked: the 5 GHz field is re-enabled and keeps its current text, so the
        // user edits from the mirrored value. Any other state, including an absent toggle view,
        // takes the else branch and copies the 2.4 GHz text.
        if (ivUseSamePwd != null && ivUseSamePwd.getTag().toString().equalsIgnoreCase(CHECK)) {
            ivUseSamePwd.setImageResource(R.drawable.unchecked_grey);
            ivUseSamePwd.setTag(UNCHECK);
            if (et5gPassword != null) {
                et5gPassword.setText(et5gPassword.getText().toString());
            }
            setEnableDisableEditText(true, et5gPassword);
        } else {
            if (ivUseSamePwd != null) {
                ivUseSamePwd.setImageResource(R.drawable.checked_green);
                ivUseSamePwd.setTag(CHECK);
            }
            if (et5gPassword != null && etPassword != null) {
                et5gPassword.setText(etPassword.getText().toString());
            }
            setEnableDisableEditText(false, et5gPassword);
        }

    }

    /**
     * This setValues method is use to set values
     */
    private void setValues() {

        // The 2.4 GHz row and divider appear only when a 2.4 GHz band was selected.
        if (this.extenderWizardController.selected2GBandStatus != null) {
            rl2gSsidPwd.setVisibility(View.VISIBLE);
            rlUseSamePwd.setVisibility(View.VISIBLE);
            findViewById(R.id.view_divider1).setVisibility(View.VISIBLE);
            tv2gSsid.setText(this.extenderWizardController.selected2GBandStatus.getSsid());

            // A security mode of "None" (any case) hides the lock and disables the field, because
            // an open network needs no passphrase.
            if (this.extenderWizardController.selected2GBandStatus.getSecurityMode().equalsIgnoreCase("None")) {
                iv2gLock.setVisibility(View.GONE);
                setEnableDisableEditText(false, etPassword);
            } else {
                iv2gLock.setImageResource(R.drawable.ic_lock);
                iv2gLock.setVisibility(View.VISIBLE);
                setEnableDisableEditText(true, etPassword);
            }
            // The signal icon resource is chosen from the band's signal strength; the two extra
            // arguments are passed as empty strings.
            iv2gSignal.setImageResource(SignalStrengthUtils.getSignalStrengthNonCDIL(
                    this.extenderWizardController.selected2GBandStatus.getSignalStrength(), "", ""));
        } else {
            rl2gSsidPwd.setVisibility(View.GONE);
            rlUseSamePwd.setVisibility(View.GONE);
            findViewById(R.id.view_divider1).setVisibility(View.GONE);
        }

        if (this.extenderWizardController.selected5GBandStatus != null) {
            rlUseSamePwd.setVisibility(View.VISIBLE);
            rl5gSsidPwd.setVisibility(View.VISIBLE);
            // Substitutes the 5 GHz SSID for the "{?}" placeholder in the toggle label. The
            // placeholder is gone after the first substitution, so a later call would leave the
            // label unchanged.
            tvUseSamePwd.setText(tvUseSamePwd.getText().toString().replace("{?}", this.extenderWizardController.selected5GBandStatus.getSsid()));
            tv5gSsid.setText(this.extenderWizardController.selected5GBandStatus.getSsid());

            if (this.extenderWizardController.selected5GBandStatus.getSecurityMode().equalsIgnoreCase("None")) {
                iv5gLock.setVisibility(View.GONE);
                setEnableDisableEditText(false, et5gPassword);
            } else {
                iv5gLock.setImageResource(R.drawable.ic_lock);
                iv5gLock.setVisibility(View.VISIBLE);
                setEnableDisableEditText(true, et5gPassword);
            }
            iv5gSignal.setImageResource(SignalStrengthUtils.getSignalStrengthNonCDIL(
                    this.extenderWizardController.selected5GBandStatus.getSignalStrength(), "", ""));
        } else {
            rlUseSamePwd.setVisibility(View.GONE);
            rl5gSsidPwd.setVisibility(View.GONE);
        }

        // Final decision on the toggle row overrides the visibility set above. It shows only when
        // both bands exist and both are secured; for example, a secured 2.4 GHz band with an open
        // 5 GHz band hides it.
        if (extenderWizardController.selected2GBandStatus != null && extenderWizardController.selected5GBandStatus != null) {
            if (!extenderWizardController.selected2GBandStatus.getSecurityMode().equalsIgnoreCase("None") &&
            !extenderWizardController.selected5GBandStatus.getSecurityMode().equalsIgnoreCase("None")) {
                rlUseSamePwd.setVisibility(View.VISIBLE);
            } else {
                rlUseSamePwd.setVisibility(View.GONE);
            }
        } else {
            rlUseSamePwd.setVisibility(View.GONE);
        }
    }

    /**
     * This setEnableDisableEditText method is use to enable disable the edittext
     * @param canEnable This is for whether the edittext can be enable or disable
     * @param editText The editText that user want to disable or enable
     */
    public void setEnableDisableEditText(final boolean canEnable, @Nullable final EditText editText) {
        // A null edit text is ignored. Disabling removes focus, touch-focus, click and long-click,
        // and dims the field to half opacity; enabling restores all of them and full opacity.
        if (editText != null) {
            if (canEnable) {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.setClickable(true);
                editText.setLongClickable(true);
                editText.setAlpha(1f);
            } else {
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                editText.setClickable(false);
                editText.setLongClickable(false);
                editText.setAlpha(0.5f);
            }

        }
    }


    /**
     * This updatePwdVerifyScreenWithError method is use to show error message
     * if entered password is not correct
     */

    public void updatePwdVerifyScreenWithError() {
        // Each present band gets its stored passphrase back in its field and an "incorrect"
        // message. Setting the 2.4 GHz text fires the watcher, which may copy it into the 5 GHz
        // field; the 5 GHz assignment that follows overwrites that copy with the stored 5 GHz
        // value.
        if (extenderWizardController.selected2GBandStatus != null) {
            if (etPassword != null) {
                etPassword.setText(extenderWizardController.selected2GBandStatus.getPassphrase());
            }
            tv2gError.setVisibility(View.VISIBLE);
            tv2gError.setText(R.string.incorrect_pwd);
        }
        if (extenderWizardController.selected5GBandStatus != null) {
            if (et5gPassword != null) {
                et5gPassword.setText(extenderWizardController.selected5GBandStatus.getPassphrase());
            }
            tv5gError.setVisibility(View.VISIBLE);
            tv5gError.setText(R.string.incorrect_pwd);
        }
        // Check the user has the same password for both the bands or not. If the user has
        // the different password for each band then editable those edit text
        if (etPassword != null && et5gPassword != null && etPassword.getText().toString().equals(et5gPassword.getText().toString())) {
            if (ivUseSamePwd != null) {
                ivUseSamePwd.setImageResource(R.drawable.checked_green);
                ivUseSamePwd.setTag(CHECK);
            }
            et5gPassword.setText(etPassword.getText().toString());
            setEnableDisableEditText(false, et5gPassword);

        } else {
            if (ivUseSamePwd != null) {
                ivUseSamePwd.setImageResource(R.drawable.unchecked_grey);
                ivUseSamePwd.setTag(UNCHECK);
            }
            if (et5gPassword != null) {
                et5gPassword.setText(et5gPassword.getText().toString());
            }
            setEnableDisableEditText(true, et5gPassword);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration happens on every resume, so returning to this screen makes it current again
        // for navController.
        navController.registerEnterPasswordVerifyExt(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only logs; no state is saved when the activity pauses.
        NtgrLogger.ntgrLog(CLASS_NAME,"onPause method called");
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, and the registration is then removed so the
        // screen is no longer current.
        super.onBackPressed();
        navController.unRegisterEnterPasswordVerifyExt(this);
    }

    @Override
    public void showDetectionIndicatorForResume() {
        // DO NOTHING
    }
}
