/*
 * Offers the static IP, PPPoE and PPTP connection setups, each in a dialog built by showForm from
 * a layout and a FormAction. The dialog's Apply button runs the action. If the action returns
 * true, the dialog is dismissed and the activity finishes; if it returns false, the field errors
 * stay visible and the dialog stays open. isOrbi, read once from the intent, decides whether
 * orbiWizardController or routerWizardController receives the values.
 */
package com.torvilor.netgearup.core.view;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.databinding.ActivityAdvancedConfigBinding;
import com.torvilor.nhora.ui.ToolbarState;

/**
 * <h>AdvancedConfigActivity</h><br>
 * The Internet connection types that setup did not find by itself (NavController.showAdvancedConfig,
 * and showOrbiAdvancedConfig with "isOrbi"): static IP, PPPoE and PPTP. Each asks for its settings
 * in a dialog and hands them to the router or Orbi wizard controller, whose wizard screen then
 * shows the change; this screen closes.
 */
public class AdvancedConfigActivity extends BaseActivity {
    public static final String CLASS_NAME = "AdvancedConfigActivity";
    /**
     * This is set from the "isOrbi" extra, which defaults to false and so selects the router
     * controller.
     */
    private boolean isOrbi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAdvancedConfigBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_advanced_config);
        isOrbi = getIntent().getBooleanExtra("isOrbi", false);
        binding.toolbar.setToolbarState(new ToolbarState(getString(R.string.advanced_setup), true, v -> finish(),
                false, null, false, R.drawable.ic_header_logo, R.color.toolbar_background));
        binding.staticIpLayout.setOnClickListener(v -> showForm(R.layout.dialog_static_ip, this::setStaticIp));
        binding.pppopeLaoyout.setOnClickListener(v -> showForm(R.layout.dialog_pppoe, this::setPppoe));
        binding.pptpLayout.setOnClickListener(v -> showForm(R.layout.dialog_pptp, this::setPptp));
    }

    private interface FormAction {
        /** Returns false when a field is not valid, which keeps the dialog open. */
        boolean apply(@NonNull View form);
    }

    /**
     * Apply is given a null listener and then replaced after show(), because getButton returns
     * nothing before the dialog is shown. The default handler would also dismiss the dialog even
     * when the input is invalid.
     */
    private void showForm(@LayoutRes int layout, @NonNull FormAction action) {
        View form = getLayoutInflater().inflate(layout, null);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(form)
                .setPositiveButton(R.string.apply, null)
                .setNegativeButton(R.string.cancel, null)
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (action.apply(form)) {
                dialog.dismiss();
                finish();
            }
        });
    }

    @NonNull
    private static String text(@NonNull View form, int id) {
        // Each value is trimmed, and that includes the passwords.
        return ((EditText) form.findViewById(id)).getText().toString().trim();
    }

    /**
     * The field counts as valid when validateIp returns an empty error. The field's error marker
     * is set or cleared to match the result.
     */
    private boolean validIp(@NonNull View form, int id) {
        EditText field = form.findViewById(id);
        String error = validator.validateIp(field.getText().toString().trim()).error;
        field.setError(error.isEmpty() ? null : error);
        return error.isEmpty();
    }

    private boolean setStaticIp(@NonNull View form) {
        // A non-short-circuit & is used so that every field is validated and every invalid field
        // shows its error at once.
        boolean valid = validIp(form, R.id.static_ip_address) & validIp(form, R.id.static_ip_subnet)
                & validIp(form, R.id.static_ip_gateway) & validIp(form, R.id.static_ip_dns);
        if (valid) {
            NtgrLog.log(CLASS_NAME, "setStaticIp isOrbi " + isOrbi);
            if (isOrbi) {
                orbiWizardController.setStaticIP(text(form, R.id.static_ip_address), text(form, R.id.static_ip_subnet),
                        text(form, R.id.static_ip_gateway), text(form, R.id.static_ip_dns), null);
            } else {
                routerWizardController.setStaticIP(text(form, R.id.static_ip_address), text(form, R.id.static_ip_subnet),
                        text(form, R.id.static_ip_gateway), text(form, R.id.static_ip_dns), null);
            }
        }
        return valid;
    }

    private boolean setPppoe(@NonNull View form) {
        EditText userName = form.findViewById(R.id.pppoe_username);
        // The PPPoE form requires only a non-blank user name; the password is not checked.
        String error = validator.validateUserNameNotBlank(userName.getText().toString().trim()).error;
        userName.setError(error.isEmpty() ? null : error);
        if (!error.isEmpty()) {
            return false;
        }
        NtgrLog.log(CLASS_NAME, "setPppoe isOrbi " + isOrbi);
        if (isOrbi) {
            orbiWizardController.setPPPoE(text(form, R.id.pppoe_username), text(form, R.id.pppoe_password), null);
        } else {
            routerWizardController.setPPPoE(text(form, R.id.pppoe_username), text(form, R.id.pppoe_password), null);
        }
        return true;
    }

    private boolean setPptp(@NonNull View form) {
        EditText userName = form.findViewById(R.id.pptp_username);
        String error = validator.validateUserNameNotBlank(userName.getText().toString().trim()).error;
        userName.setError(error.isEmpty() ? null : error);
        // This also uses &, so the user name error and the server IP error can both show. The own
        // IP field is not validated.
        boolean valid = error.isEmpty() & validIp(form, R.id.pptp_server_ip);
        if (valid) {
            NtgrLog.log(CLASS_NAME, "setPptp isOrbi " + isOrbi);
            String user = text(form, R.id.pptp_username);
            String password = text(form, R.id.pptp_password);
            String myIp = text(form, R.id.pptp_my_ip);
            String serverIp = text(form, R.id.pptp_server_ip);
            if (isOrbi) {
                // The form collects four of the nine values, and the remaining parameters are
                // passed as empty strings.
                orbiWizardController.setPptp(user, password, "", "", myIp, serverIp, "", "", "");
            } else {
                routerWizardController.setPptp(user, password, "", "", myIp, serverIp, "", "", "");
            }
        }
        return valid;
    }
}
