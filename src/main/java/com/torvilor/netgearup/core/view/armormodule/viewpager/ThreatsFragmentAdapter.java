/*
 * Supplies a two-tab pager of blocked and unblocked threat lists. The titles array fixes both the
 * page count and the tab labels. getItem builds a new fragment for each requested position and
 * records it in fragmentSparseArray. getFragmentSparseArray exposes that map so callers can reach
 * the fragment for a tab.
 */
package com.torvilor.netgearup.core.view.armormodule.viewpager;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.armormodule.tilesdetail.ThreatsBlockedFragment;
import com.torvilor.netgearup.core.view.armormodule.tilesdetail.ThreatsUnBlockedFragment;

public class ThreatsFragmentAdapter extends FragmentStatePagerAdapter {

    public static final String CLASS_NAME = "ThreatsFragmentAdapter";
    public static final int BLOCKED_FRAGMENT = 0;
    public static final int UNBLOCKED_FRAGMENT = 1;

    // To hold fragments of each tab with their position.
    public SparseArray<Fragment> fragmentSparseArray = new SparseArray<>();
    public String[] titles; // titles for fragments

    public ThreatsFragmentAdapter(@NonNull FragmentManager fm, @NonNull Context context, int threatsBlockedNotificationEnabled, int threatsBlockDataCount) {
        super(fm);
        // The order matches the position constants: index 0 is blocked and index 1 is unblocked,
        // which gives a page count of 2.
        titles = new String[]{context.getString(R.string.blocked), context.getString(R.string.unblocked)};
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case BLOCKED_FRAGMENT:
            // default shares the blocked branch, so any position other than 1 yields a
            // ThreatsBlockedFragment.
            default:
                fragment = new ThreatsBlockedFragment();
                NtgrLogger.ntgrLog(CLASS_NAME, "Threats Blocked Fragment");
                break;
            case UNBLOCKED_FRAGMENT:
                fragment = new ThreatsUnBlockedFragment();
                NtgrLogger.ntgrLog(CLASS_NAME, "Threats Unblocked Fragment");
                break;
        }
        // SparseArray.append falls back to put when the key is not larger than every existing key,
        // so a fragment re-created for a position replaces the earlier entry.
        fragmentSparseArray.append(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return titles != null ? titles.length : 0;
    }

    @NonNull
    @Override
    public CharSequence getPageTitle(int position) {
        // Out-of-range positions get an empty title instead of an exception; for example, position
        // 2 returns "".
        String title = titles != null && position >= 0 && position < titles.length ? titles[position] : "";
        NtgrLogger.ntgrLog(CLASS_NAME, "Threats Fragment title "+title);
        return title;
    }

    @NonNull
    public SparseArray<Fragment> getFragmentSparseArray() {
        return fragmentSparseArray;
    }
}
