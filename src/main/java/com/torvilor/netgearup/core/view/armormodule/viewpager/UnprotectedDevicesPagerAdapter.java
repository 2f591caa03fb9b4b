/*
 * Builds the two pages of the unprotected devices pager, each a fresh fragment whose arguments
 * carry a list_type value. Position 0 gets ArmorBdUnprotectedDeviceFragment with the not-installed
 * type, plus the caller's from value. Every other position gets ProtectedDeviceFragment with the
 * installed type. mTitles holds the matching tab labels in the same order.
 */
package com.torvilor.netgearup.core.view.armormodule.viewpager;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.armormodule.fragment.ArmorBdUnprotectedDeviceFragment;
import com.torvilor.netgearup.core.view.armormodule.fragment.ProtectedDeviceFragment;

/**
 * This class is the view pager adapter on the unprotected devices screen. We have two tabs there : installed and not installed.
 */
public class UnprotectedDevicesPagerAdapter extends FragmentStatePagerAdapter {

    public static final String CLASS_NAME = "UnprotectedDevicesPagerAdapter";

    /**
     * The fixed page count; it sizes mTitles and is what getCount returns.
     */
    public static final int M_FRAGMENT_COUNT = 2;

    @NonNull
    public String from = "";
    public final String[] mTitles = new String[M_FRAGMENT_COUNT];

    /**
     * @param from to know from screen called
     */
    public UnprotectedDevicesPagerAdapter(@NonNull FragmentManager fm, int behavior, @NonNull Context context, @NonNull String from) {
        // behavior is passed to FragmentStatePagerAdapter unchanged.
        super(fm, behavior);
        NtgrLogger.ntgrLog(CLASS_NAME,"inside constructor");
        this.from = from;
        //Set titles
        mTitles[0] = context.getString(R.string.not_installed);
        mTitles[1] = context.getString(R.string.installed);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        NtgrLogger.ntgrLog(CLASS_NAME,"inside getItem: "+ position);
        // A new Bundle is created on each call, so each created fragment owns its own arguments.
        Bundle b=new Bundle();
        switch (position) {
            case 0:
                Fragment unprotectedDeviceFragment  = new ArmorBdUnprotectedDeviceFragment();
                b.putString("list_type", "unprotected_not_installed");
                // Only the not-installed page receives the caller's from value.
                b.putString("From", from);
                unprotectedDeviceFragment.setArguments(b);
                return unprotectedDeviceFragment;
            // Any position other than 0 lands here; for example, position 1 gets
            // ProtectedDeviceFragment with list_type set to unprotected_installed and no From
            // entry.
            default:
                Fragment protectedDeviceFragment = new ProtectedDeviceFragment();
                b.putString("list_type", "unprotected_installed");
                protectedDeviceFragment.setArguments(b);
                NtgrLogger.ntgrLog(CLASS_NAME,"getItem: default case called, position "+position);
                return protectedDeviceFragment;
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        NtgrLogger.ntgrLog(CLASS_NAME,"inside getPageTitle : "+ mTitles[position]);
        // The position must be 0 or 1, the only indexes mTitles has, as sized by M_FRAGMENT_COUNT.
        return mTitles[position];
    }

    @Override
    public int getCount() {
        return M_FRAGMENT_COUNT;
    }
}
