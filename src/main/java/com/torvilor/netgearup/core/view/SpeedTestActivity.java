package com.torvilor.netgearup.core.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.adapter.SpeedTestViewPagerAdapter;

/**
 * <h>SpeedTestActivity</h><br>
 * Two tabs (SpeedTestViewPagerAdapter): the speed test that the router runs and the history of
 * past results, which a finished test refreshes through updateHistory.
 */
public class SpeedTestActivity extends BaseActivity {
    public static final String CLASS_NAME = "SpeedTestActivity";

    @Nullable
    protected SpeedTestViewPagerAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_test);
        ViewPager pager = findViewById(R.id.speed_test_pager);
        adapter = new SpeedTestViewPagerAdapter(getSupportFragmentManager(), this, localStorageModel);
        pager.setAdapter(adapter);
        TabLayout tabs = findViewById(R.id.speed_test_tabs);
        tabs.setupWithViewPager(pager);
        findViewById(R.id.speed_test_close).setOnClickListener(v -> finish());
    }

    /** A finished test was stored: the history tab shows it. */
    public void updateHistory() {
        Fragment history = adapter == null ? null : adapter.getFragmentSparseArray().get(1);
        if (history instanceof SpeedTestHistoryFragment && history.isAdded()) {
            ((SpeedTestHistoryFragment) history).updateHistory(false);
        }
    }
}
