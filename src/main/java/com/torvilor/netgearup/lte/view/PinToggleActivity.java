/*
 * The switch starts from the PIN mode stored in routerStatusModel. Apply sends the switch's mode
 * with the PIN typed in etPin, and Change PIN sends the new and the old PIN. Both requests end in
 * done, wrongPin or failed, and each of these cancels the progress dialog. routerStatusModel is
 * written only after a successful mode change, and wrongPin and failed reset the switch from it,
 * so a refused change returns the switch to the last confirmed mode.
 */
package com.torvilor.netgearup.lte.view;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.lte.handler.LteHandler;
import com.torvilor.netgearup.lte.util.LteUIHelper;

/**
 * SIM PIN lock of an unlocked SIM: turns the PIN request on or off (the current PIN confirms it)
 * and changes the PIN. The PIN mode is "1" when the lock is on and "0" when it is off.
 */
public class PinToggleActivity extends BaseActivity {
    public static final String CLASS_NAME = "PinToggleActivity";
    /**
     * Compared with routerStatusModel.getSimPinMode(); any other value, including null, shows the
     * switch off.
     */
    public static final String PIN_MODE_ON = "1";
    public static final String PIN_MODE_OFF = "0";
    public CompoundButton switchPinLock;
    public EditText etPin;
    public EditText etOldPin;
    public EditText etNewPin;
    public TextView tvError;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_pin_toggle);

        switchPinLock = findViewById(R.id.switch_pin_lock);
        etPin = findViewById(R.id.et_pin);
        etOldPin = findViewById(R.id.et_old_pin);
        etNewPin = findViewById(R.id.et_new_pin);
        tvError = findViewById(R.id.tv_error);
        Button btnApply = findViewById(R.id.btn_apply);
        Button btnChangePin = findViewById(R.id.btn_change_pin);

        switchPinLock.setChecked(PIN_MODE_ON.equals(routerStatusModel.getSimPinMode()));
        // The mode is read from the switch when Apply is tapped, so moving the switch sends
        // nothing to the router by itself.
        btnApply.setOnClickListener(view -> setPinMode(switchPinLock.isChecked() ? PIN_MODE_ON : PIN_MODE_OFF));
        btnChangePin.setOnClickListener(view -> changePin());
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

    /**
     * The PIN in etPin is needed to turn the lock either on or off. With the field empty, the
     * method returns without sending or showing anything.
     */
    public final void setPinMode(final String mode) {
        String pin = etPin.getText().toString();
        if (pin.isEmpty()) {
            return;
        }
        navController.showProgressDialog(this, getString(R.string.please_wait));
        lteHandler.setSimPinMode(mode, pin, new LteHandler.SetSimPinModeCallback() {
            @Override
            public void success() {
                // Stored only once the router accepts the change, so the later resets in wrongPin
                // and failed read the confirmed mode.
                routerStatusModel.setSimPinMode(mode);
                done();
            }

            @Override
            public void incorrectPin(int remainingTrys) {
                wrongPin(remainingTrys);
            }

            @Override
            public void failure() {
                failed();
            }
        });
    }

    public final void changePin() {
        String oldPin = etOldPin.getText().toString();
        String newPin = etNewPin.getText().toString();
        if (oldPin.isEmpty() || newPin.isEmpty()) {
            return;
        }
        navController.showProgressDialog(this, getString(R.string.please_wait));
        // The new PIN goes first, then the old one.
        lteHandler.changeSimPin(newPin, oldPin, new LteHandler.ChangePinCodeCallback() {
            @Override
            public void success() {
                // The stored PIN mode is left as it is, because this request only changes the
                // code.
                done();
            }

            @Override
            public void incorrectPin(int remainingTrys) {
                wrongPin(remainingTrys);
            }

            @Override
            public void failure() {
                failed();
            }
        });
    }

    /**
     * Shared by both successful requests. It clears all three PIN fields and the error text, so no
     * PIN stays on screen after a save.
     */
    public final void done() {
        navController.cancelProgressDialog();
        tvError.setText("");
        etPin.setText("");
        etOldPin.setText("");
        etNewPin.setText("");
        Toast.makeText(this, R.string.lte_sim_pin_saved, Toast.LENGTH_SHORT).show();
    }

    public final void wrongPin(int remainingTrys) {
        navController.cancelProgressDialog();
        // The switch goes back to the stored mode because the requested change did not take
        // effect. After a failed PIN change it moves only if the user toggled it in the meantime.
        switchPinLock.setChecked(PIN_MODE_ON.equals(routerStatusModel.getSimPinMode()));
        // The last argument is always true here, because this screen only ever asks for a PIN,
        // never a PUK.
        tvError.setText(LteUIHelper.getPINPUKErrorMessage(remainingTrys, getString(R.string.incorrect_sim_pin_error), this, true));
    }

    public final void failed() {
        navController.cancelProgressDialog();
        switchPinLock.setChecked(PIN_MODE_ON.equals(routerStatusModel.getSimPinMode()));
        navController.showAlertDialog(this, getString(R.string.something_went_wrong));
    }
}
