/*
 * The intent's "type" extra picks PIN or PUK mode. Its "retryCount" extra, when it is all digits,
 * shows the attempts left before anything is entered. submit sends either the PUK with a new PIN
 * or the PIN alone through lteHandler. Each reply ends in unlocked, wrongCode or failed, and each
 * of these first cancels the progress dialog. type can change at run time: a PIN reply with no
 * attempts left switches the screen to PUK mode, and from then on isPuk and showType read the new
 * value.
 */
package com.torvilor.netgearup.lte.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.lte.handler.LteHandler;
import com.torvilor.netgearup.lte.util.LteUIHelper;

/**
 * Unlocks a locked SIM: with type "pin" the user enters the SIM PIN; with type "puk" the PUK and
 * a new PIN. A wrong code shows the attempts left; the screen closes once the SIM is unlocked.
 */
public class PinSecurityActivity extends BaseActivity {
    public static final String CLASS_NAME = "PinSecurityActivity";
    /**
     * Any type other than this value, including a missing extra, means PIN mode.
     */
    public static final String TYPE_PUK = "puk";
    /**
     * Null when the intent has no "type" extra; isPuk then returns false.
     */
    public String type;
    public EditText etPuk;
    public EditText etPin;
    public TextView tvAttempts;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_pin_security);

        type = getIntent().getStringExtra("type");
        String retryCount = getIntent().getStringExtra("retryCount");
        NtgrLogger.ntgrLog(CLASS_NAME, "from: " + getIntent().getStringExtra("from"));

        etPuk = findViewById(R.id.et_puk);
        etPin = findViewById(R.id.et_pin);
        tvAttempts = findViewById(R.id.tv_attempts);
        Button btnSubmit = findViewById(R.id.btn_submit);
        showType();
        // isDigitsOnly returns true for an empty string, so the isEmpty test comes first. A
        // missing, empty or non-numeric count skips the message instead of reaching parseInt.
        if (!TextUtils.isEmpty(retryCount) && TextUtils.isDigitsOnly(retryCount)) {
            // The last argument is true in PIN mode and false in PUK mode. The error text is empty
            // because no attempt has failed yet.
            tvAttempts.setText(LteUIHelper.getPINPUKErrorMessage(Integer.parseInt(retryCount), "", this, !isPuk()));
        }
        btnSubmit.setOnClickListener(view -> submit());
    }

    @Override
    public void onResume() {
        super.onResume();
        lteHandler.registerLteHandlerCallbacks();
    }

    @Override
    public void showDetectionIndicatorForResume() {
        //Override super. Explicitly empty
    }

    public boolean isPuk() {
        return TYPE_PUK.equals(type);
    }

    public final void showType() {
        etPuk.setVisibility(isPuk() ? View.VISIBLE : View.GONE);
        // In PUK mode the PIN field takes the new SIM PIN that goes along with the PUK.
        etPin.setHint(isPuk() ? R.string.lte_new_sim_pin : R.string.lte_sim_pin);
    }

    public final void submit() {
        String pin = etPin.getText().toString();
        // While a required field is empty, nothing is sent and nothing is shown. The PIN is always
        // required; the PUK only in PUK mode.
        if (pin.isEmpty() || (isPuk() && etPuk.getText().toString().isEmpty())) {
            return;
        }
        navController.showProgressDialog(this, getString(R.string.please_wait));
        if (isPuk()) {
            // The PUK goes first, then the new PIN.
            lteHandler.enterSimPuk(etPuk.getText().toString(), pin, new LteHandler.EnterSimPukCallback() {
                @Override
                public void success(int attempts) {
                    unlocked();
                }

                @Override
                public void incorrectPuk(int remainingTrys) {
                    wrongCode(remainingTrys, getString(R.string.incorrect_sim_puk_error));
                }

                @Override
                public void failure() {
                    failed();
                }
            });
        } else {
            lteHandler.enterSimPin(pin, new LteHandler.EnterSimPinCallback() {
                @Override
                public void success(int attempts) {
                    unlocked();
                }

                @Override
                public void incorrectPin(int remainingTrys) {
                    wrongCode(remainingTrys, getString(R.string.incorrect_sim_pin_error));
                    // No PIN attempt left: the SIM now wants its PUK.
                    if (remainingTrys == 0) {
                        // Example: remainingTrys 0 shows the error, sets type to "puk", shows the
                        // PUK field and switches the PIN hint to the new-PIN hint, so the next
                        // submit goes through enterSimPuk.
                        type = TYPE_PUK;
                        showType();
                    }
                }

                @Override
                public void failure() {
                    failed();
                }
            });
        }
    }

    public final void unlocked() {
        navController.cancelProgressDialog();
        finish();
    }

    public final void wrongCode(int remainingTrys, String error) {
        navController.cancelProgressDialog();
        // Both fields are cleared on a wrong code, so a retry starts from empty input.
        etPin.setText("");
        etPuk.setText("");
        // Reads isPuk at call time, so after a PIN failure with no attempts left the message is
        // still worded for PIN mode, because the switch to PUK follows this call.
        tvAttempts.setText(LteUIHelper.getPINPUKErrorMessage(remainingTrys, error, this, !isPuk()));
    }

    public final void failed() {
        navController.cancelProgressDialog();
        navController.showAlertDialog(this, getString(R.string.something_went_wrong));
    }
}
