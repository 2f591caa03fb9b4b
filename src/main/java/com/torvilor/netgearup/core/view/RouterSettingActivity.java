package com.torvilor.netgearup.core.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.adapter.RouterSettingPagerAdapter;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;

/**
 * <h>RouterSettingActivity</h><br>
 * The router's settings: its information, its internet port (LAN/WAN) and, on an LTE router, its
 * SIM (RouterSettingPagerAdapter), with a reboot of the router, the about screen and the open
 * source licenses.
 */
public class RouterSettingActivity extends BaseActivity {
    public static final String CLASS_NAME = "RouterSettingActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_setting);
        ViewPager pager = findViewById(R.id.router_setting_pager);
        pager.setAdapter(new RouterSettingPagerAdapter(getSupportFragmentManager(), this,
                ProductTypeUtils.isLteProductTypeSelected(routerStatusModel)));
        TabLayout tabs = findViewById(R.id.router_setting_tabs);
        tabs.setupWithViewPager(pager);
        findViewById(R.id.router_setting_reboot).setOnClickListener(v -> rebootHandler.startReboot(this));
        findViewById(R.id.router_setting_about).setOnClickListener(v -> startActivity(new Intent(this, AboutActivity.class)));
        findViewById(R.id.router_setting_licenses).setOnClickListener(v -> startActivity(new Intent(this, LicenseActivity.class)));
        findViewById(R.id.router_setting_close).setOnClickListener(v -> finish());
    }
}
