/*
 * Builds a tabbed settings screen and wires its action buttons. The pager adapter gets the
 * fragment manager and a flag that tells it whether the selected product type is LTE. Reboot and
 * factory reset go to handlers inherited from BaseActivity; about and licenses start their own
 * activities.
 */
package com.torvilor.netgearup.core.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.adapter.RouterSettingPagerAdapter;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;

/**
 * <h>RouterSettingActivity</h><br>
 * The router's settings: its information, its internet port (LAN/WAN) and, on an LTE router, its
 * SIM (RouterSettingPagerAdapter), with a reboot of the router, its factory reset (with the admin
 * password, which the router checks), the about screen and the open source licenses.
 */
public class RouterSettingActivity extends BaseActivity {
    public static final String CLASS_NAME = "RouterSettingActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_setting);
        ViewPager pager = findViewById(R.id.router_setting_pager);
        // The LTE flag is computed once here, so the set of pages stays fixed while this activity
        // lives.
        pager.setAdapter(new RouterSettingPagerAdapter(getSupportFragmentManager(), this,
                ProductTypeUtils.isLteProductTypeSelected(routerStatusModel)));
        TabLayout tabs = findViewById(R.id.router_setting_tabs);
        // TabLayout builds its tabs from the adapter's page titles and keeps tab selection and
        // swiping in step.
        tabs.setupWithViewPager(pager);
        findViewById(R.id.router_setting_reboot).setOnClickListener(v -> rebootHandler.startReboot(this));
        findViewById(R.id.router_setting_factory_reset).setOnClickListener(v -> askFactoryReset());
        findViewById(R.id.router_setting_about).setOnClickListener(v -> startActivity(new Intent(this, AboutActivity.class)));
        findViewById(R.id.router_setting_licenses).setOnClickListener(v -> startActivity(new Intent(this, LicenseActivity.class)));
        findViewById(R.id.router_setting_close).setOnClickListener(v -> finish());
    }

    private void askFactoryReset() {
        EditText password = new EditText(this);
        // Combining the text class with the password variation masks the typed characters.
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(this)
                .setTitle(R.string.admin_password_title)
                .setView(password)
                .setPositiveButton(R.string.factory_reset, (dialog, which) -> factoryResetHandler.startFactoryReset(password.getText().toString()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
