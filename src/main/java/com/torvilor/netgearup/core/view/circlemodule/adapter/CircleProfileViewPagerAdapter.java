/*
 * Backs a six-tab pager for a profile screen, in the order settings, usage, history, reward,
 * device list and managed sites. The position constants index into that title order. getItem
 * builds a new fragment for a position and caches it, instantiateItem overwrites the cache entry
 * with the fragment actually attached, and destroyItem removes it, so getCurrentVisibleFragment
 * returns the live fragment for a tab or null. getTabView builds a custom tab showing the title,
 * plus a dot that appears only on the device-list tab when the caller says a device is unmapped.
 */
package com.torvilor.netgearup.core.view.circlemodule.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleCDFragment;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleHistoryFragment;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleRewardFragment;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleSettingsFragment;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleUrlManagerFragment;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleUsageFragment;

import org.jetbrains.annotations.NotNull;

public class CircleProfileViewPagerAdapter extends FragmentStatePagerAdapter {

    public static final String CLASS_NAME = "CircleProfileViewPagerAdapter";

    /**
     * These positions match the index order of titles, so both must be reordered together.
     */
    public static final int SETTINGS_FRAGMENT = 0;
    public static final int USAGE_FRAGMENT = 1;
    public static final int HISTORY_FRAGMENT = 2;
    public static final int REWARD_FRAGMENT = 3;
    public static final int DEVICE_LIST_FRAGMENT = 4;
    public static final int SITES_MANGER_FRAGMENT = 5;

    public String[] titles;
    /**
     * Kept only so getTabView can inflate tab layouts.
     */
    public Context mContext;
    public SparseArray<Fragment> fragmentSparseArray;

    public CircleProfileViewPagerAdapter(@NonNull final FragmentManager fm, @NonNull Context applicationContext) {
        super(fm);
        this.mContext = applicationContext;
        fragmentSparseArray = new SparseArray<>();
        titles = new String[]{applicationContext.getString(R.string.settings),
                applicationContext.getString(R.string.circle_profile_tab_usage),
                applicationContext.getString(R.string.speed_test_history_tab),
                applicationContext.getString(R.string.circle_profile_reward_tab),
                applicationContext.getString(R.string.circle_profile_tab_device_list),
                applicationContext.getString(R.string.circle_profile_tab_managed_sites)
        };
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        Fragment selectedFragment = null;
        // Settings falls through into default, and default sits before the other cases, so
        // position 0 and any position outside 1 to 5 produce CircleSettingsFragment.
        switch (position) {
            case SETTINGS_FRAGMENT:
                NtgrLogger.ntgrLog(CLASS_NAME, "Circle Profile Settings Fragment");
            default:
                NtgrLogger.ntgrLog(CLASS_NAME, "Circle Profile default executed");
                selectedFragment = new CircleSettingsFragment();
                break;
            case USAGE_FRAGMENT:
                selectedFragment = new CircleUsageFragment();
                NtgrLogger.ntgrLog(CLASS_NAME, "Circle Profile Usage Fragment");
                break;
            case HISTORY_FRAGMENT:
                selectedFragment = new CircleHistoryFragment();
                NtgrLogger.ntgrLog(CLASS_NAME, "Circle Profile History Fragment");
                break;

            case REWARD_FRAGMENT:
                selectedFragment = new CircleRewardFragment();
                NtgrLogger.ntgrLog(CLASS_NAME, "Circle Profile Reward Fragment");
                break;

            case DEVICE_LIST_FRAGMENT:
                selectedFragment = new CircleCDFragment();
                Bundle bundle = new Bundle();
                // The device-list fragment is told through its arguments to use the
                // "profile_detail" list type.
                bundle.putString("list_type", "profile_detail");
                selectedFragment.setArguments(bundle);
                NtgrLogger.ntgrLog(CLASS_NAME, "Circle Profile DeviceList Fragment");
                break;
            case SITES_MANGER_FRAGMENT:
                selectedFragment = new CircleUrlManagerFragment();
                NtgrLogger.ntgrLog(CLASS_NAME, "Circle Profile CircleUrlManagerFragment");
                break;
        }
        // The new fragment is cached at once; instantiateItem later replaces this entry with the
        // attached fragment, which may be a restored one.
        fragmentSparseArray.append(position, selectedFragment);
        return selectedFragment;
    }


    @Override
    public int getCount() {
        return titles != null ? titles.length : 0;
    }

    @NonNull
    @Override
    public CharSequence getPageTitle(int position) {
        String title = "";
        if (titles != null && position >= 0 && position < titles.length) {
            title = titles[position];
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "Circle Profile Fragment title " + title);
        return title;
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull final ViewGroup container, final int position) {
        final Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentSparseArray.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NotNull final ViewGroup container, final int position, @NotNull final Object object) {
        // Any non-negative position is removed, with no upper bound; SparseArray ignores keys it
        // does not hold.
        if (position >= 0 && fragmentSparseArray != null) {
            fragmentSparseArray.remove(position);
        }
        super.destroyItem(container, position, object);
    }

    @Nullable
    public Fragment getCurrentVisibleFragment(final int position) {
        // SparseArray.get returns null for a key with no entry, so unseen tabs yield null.
        if (fragmentSparseArray != null && position >= 0) {
            return fragmentSparseArray.get(position);
        } else {
            return null;
        }
    }

    @NonNull
    public View getTabView(final int position , final boolean isDeviceNotMapped) {
        // With a null root, LayoutInflater ignores the layout parameters declared on custom_tab's
        // root element.
        View tab = LayoutInflater.from(mContext).inflate(R.layout.custom_tab, null);
        TextView tv = tab.findViewById(R.id.tab_name);
        // titles is indexed without a bounds check, so position must be 0 to 5.
        tv.setText(titles[position]);
        ImageView showDot = tab.findViewById(R.id.tab_dot);
        // The dot is visible only on the device-list tab and only when isDeviceNotMapped is true.
        // Every other tab uses INVISIBLE, which keeps the dot's space in the layout.
        if(position == DEVICE_LIST_FRAGMENT && isDeviceNotMapped){
            showDot.setVisibility(View.VISIBLE);
        }
        else {
            showDot.setVisibility(View.INVISIBLE);
        }
        return tab;
    }


}
