/*
 * Lets the user create or edit the router's APN settings. The form is prefilled from the APN
 * setting on the shared router status model, and saving sends the entered values through the LTE
 * handler. onCreate must run initIds before setValues, because setValues writes into the looked-up
 * views and seeds pdpValue and authValue, which the spinner setup then uses to preselect entries.
 * Saving writes the new setting into the model before the request goes out. On failure the setting
 * captured at creation is put back, and on success the screen closes.
 */
package com.torvilor.netgearup.lte.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.lte.ApnSetting;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.lte.handler.LteHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity for adding APN settings.
 */
public class AddApnActivity extends BaseActivity {
    public static final String CLASS_NAME = "AddApnActivity";
    /**
     * APN Name field.
     */
    public EditText apnName;
    /**
     * Username field.
     */
    public EditText apnUserName;
    /**
     * Password field.
     */
    public EditText apnPassword;
    /**
     * PDP and Authentication Spinners.
     */
    public Spinner pdpSpinner, authSpinner;
    /**
     * Applied Apn Details.
     */
    @Nullable
    protected ApnSetting mApnSetting = new ApnSetting();
    /**
     * PDP value initialized by default to null.
     */
    @Nullable
    protected String pdpValue;

    /**
     * Authentication value initialized by default to null.
     */
    @Nullable
    protected String authValue;
    /**
     * "Add/ Edit Apn" title head TextView.
     */
    public TextView head;

    /**
     * Init method connects each class view to the layout
     *
     * @param savedInstanceState instance of the saved state of this activity
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is picked by product type and must be applied before setContentView so that
        // the inflated layout uses its styles.
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_add_apn);
        // initIds must come first because setValues writes into the views it looks up.
        initIds();
        setValues();
        // Keeps the setting loaded at start so that hitApi's failure callback can put it back
        // after getApnValues has replaced the model's copy.
        mApnSetting = routerStatusModel.getApnSetting();
        List<String> pdpList = new ArrayList<>();
        pdpList.add("IPv4");
        pdpList.add("PPP");
        pdpList.add("IPv6");
        pdpList.add("IPv4v6");

        List<String> authType = new ArrayList<>();
        authType.add("None");
        authType.add("PAP");
        authType.add("CHAP");
        authType.add("MSCHAPV2");

        // Both adapters list entries in the same order as pdpList and authType, so a spinner
        // position indexes straight into those lists in the listeners below.
        ArrayAdapter adapterPdp = new ArrayAdapter(this, R.layout.custom_simple_spinner_item_black, pdpList);
        ArrayAdapter adapterAuth = new ArrayAdapter(this, R.layout.custom_simple_spinner_item_black, authType);
        pdpSpinner.setAdapter(adapterPdp);

        // When no setting was loaded, pdpValue is null and the spinner stays on its first entry,
        // IPv4.
        if (pdpValue != null) {
            int pdpPosition = adapterPdp.getPosition(pdpValue);
            pdpSpinner.setSelection(pdpPosition);
        }

        pdpSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports its initial selection through this callback, so
                // pdpValue holds the shown entry even if the user never changes it.
                pdpValue = pdpList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do-nothing
            }
        });

        authSpinner.setAdapter(adapterAuth);

        if (authValue != null) {
            int authPosition = adapterAuth.getPosition(authValue);
            // unknown auth type falls back to the first entry
            if (authPosition == -1) {
                authPosition = 0;
            }
            authSpinner.setSelection(authPosition);
        }

        authSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // As with the PDP spinner, this also runs for the initial selection, so authValue
                // matches what is displayed.
                authValue = authType.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do-nothing
            }
        });
    }

    /**
     * initIds method initializes all the views and their on click actions
     */
    public final void initIds() {
        ImageView back = findViewById(R.id.iv_back);
        head = findViewById(R.id.head);
        apnName = findViewById(R.id.et_apn_value);
        apnUserName = findViewById(R.id.et_username);
        apnPassword = findViewById(R.id.et_password);
        pdpSpinner = findViewById(R.id.spinner_pdp);
        authSpinner = findViewById(R.id.spinner_auth);
        Button btnSave = findViewById(R.id.btn_primary);
        // Shows the progress dialog before the request starts, and both callbacks in hitApi hide
        // it again.
        btnSave.setOnClickListener(v -> {
            showLoader(true);
            hitApi();
        });
        back.setOnClickListener(v -> onBackPressed());

    }

    /**
     * Populates the fields from the stored APN setting.
     */
    private void setValues() {
        NtgrLogger.ntgrLog(CLASS_NAME, "POPULATING FIELDS");
        // With no stored setting the fields stay empty, the title keeps its layout text, and
        // pdpValue and authValue stay null.
        ApnSetting apnSetting = routerStatusModel.getApnSetting();
        if (apnSetting != null) {
            apnName.setText(apnSetting.getApnName());
            apnUserName.setText(apnSetting.getUsername());
            apnPassword.setText(apnSetting.getPassword());
            pdpValue = apnSetting.getType();
            authValue = apnSetting.getAuthtype();
            head.setText(getString(R.string.edit_apn));
        }

    }

    /**
     * Getting values from fields.
     *
     * @return instance of ApnSetting.
     */
    public final ApnSetting getApnValues() {
        ApnSetting apnSetting = new ApnSetting();
        // Text is trimmed before it is stored, so " internet " becomes "internet".
        apnSetting.setApnName(apnName.getText().toString().trim());
        apnSetting.setUsername(apnUserName.getText().toString().trim());
        apnSetting.setPassword(apnPassword.getText().toString().trim());
        // A null selection leaves that field unset on the new object rather than writing null.
        if (pdpValue != null) {
            apnSetting.setType(pdpValue);
        }
        if (authValue != null) {
            apnSetting.setAuthtype(authValue);
        }
        // The model is updated before the request is sent, and hitApi's failure callback restores
        // mApnSetting to undo this.
        routerStatusModel.setApnSetting(apnSetting);
        return apnSetting;
    }

    @Override
    public void showDetectionIndicatorForResume() {
        //Not needed in AddApnActivity
    }

    public void showLoader(boolean show) {
        if (show) {
            navController.showProgressDialog(this, getString(R.string.please_wait));
        } else {
            navController.cancelProgressDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the progress dialog in case the activity is destroyed while a request is still
        // pending.
        showLoader(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any loader left from before the pause. The activity then registers with the
        // navigation controller and re-registers the LTE callbacks on every resume.
        showLoader(false);
        navController.registerAddApnActivity(this);
        lteHandler.registerLteHandlerCallbacks();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the controller holds this activity only
        // while it is resumed.
        navController.unRegisterAddApnActivity(this);
    }

    public final void hitApi() {
        // getApnValues is evaluated as an argument, so the model already holds the new values when
        // setApnSetting is called.
        lteHandler.setApnSetting(new LteHandler.SetApnSettingCallback() {
            @Override
            public void success() {
                showLoader(false);
                // On success the screen closes.
                finish();
            }

            @Override
            public void failure() {
                showLoader(false);
                navController.showAlertDialog(AddApnActivity.this, getString(R.string.unknown_error));
                // Restores the setting captured in onCreate, which may be null if none had been
                // loaded.
                routerStatusModel.setApnSetting(mApnSetting);

            }
        }, getApnValues());
    }
}
