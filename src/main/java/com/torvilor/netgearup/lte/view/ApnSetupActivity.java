package com.torvilor.netgearup.lte.view;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.lte.ApnSetting;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;

/**
 * Activity showing the current APN settings.
 */
public class ApnSetupActivity extends BaseActivity {
    /**
     * Apn Name TextView.
     */
    public TextView apnName;
    /**
     * Username TextView.
     */
    public TextView userName;
    /**
     * Password TextView.
     */
    public TextView password;
    /**
     * PDP TextView.
     */
    public TextView pdp;
    /**
     * Authentication TextView.
     */
    public TextView authentication;

    /**
     * Init method connects each class view to the layout
     *
     * @param savedInstanceState instance of the saved state of this activity
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_apn_setup);
        // Views are set here; the values are filled in onResume so they refresh after returning
        // from the edit screen.
        initViews();
    }

    /**
     * initViews initialize all the views in the layout. They are: apn name, username, password, pdp and authentication fields.
     */
    private void initViews() {
        ImageView back = findViewById(R.id.iv_back);
        apnName = findViewById(R.id.tv_apn_name);
        userName = findViewById(R.id.tv_user_name);
        password = findViewById(R.id.tv_password);
        pdp = findViewById(R.id.tv_pdp);
        authentication = findViewById(R.id.tv_authentication);
        Button btnEdit = findViewById(R.id.btn_primary);
        back.setOnClickListener(v -> onBackPressed());
        btnEdit.setOnClickListener(v -> navController.showAddApnScreen());
    }

    /**
     * Setting values to fields.
     */
    private void setValues() {
        ApnSetting apnSetting = routerStatusModel.getApnSetting();
        // Without a stored setting the text views keep their layout values.
        if (apnSetting != null) {
            apnName.setText(apnSetting.getApnName());
            userName.setText(apnSetting.getUsername());
            password.setText(apnSetting.getPassword());
            pdp.setText(apnSetting.getType());
            authentication.setText(apnSetting.getAuthtype());
        }

    }

    @Override
    public void showDetectionIndicatorForResume() {
        //Not needed in ApnSetupActivity
    }

    @Override
    public void onResume() {
        super.onResume();
        navController.registerApnSetupActivity(this);
        // Runs on every resume so edits saved in AddApnActivity show when the user comes back.
        setValues();
    }
}
