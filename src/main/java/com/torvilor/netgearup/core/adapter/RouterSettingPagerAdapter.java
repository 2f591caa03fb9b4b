/*
 * Supplies the pages of a router settings pager: two tabs, or three when built with isLTEOrbi,
 * with titles read from string resources. getItem builds a new fragment for a position and records
 * it by position in fragmentSparseArray, which callers reach through getFragmentSparseArray.
 */
package com.torvilor.netgearup.core.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.InternetPortInfoFragment;
import com.torvilor.netgearup.core.view.RouterInfoFragment;
import com.torvilor.netgearup.core.view.RouterSIMInfoFragment;

public class RouterSettingPagerAdapter extends FragmentPagerAdapter {

    public String[] titles;

    public SparseArray<Fragment> fragmentSparseArray = new SparseArray<>();

    public RouterSettingPagerAdapter(@NonNull FragmentManager fm, @NonNull Context context, boolean isLTEOrbi) {
        super(fm);
        // The title array's length is the page count, so this flag decides whether position 2, the
        // SIM page, is ever requested.
        if(isLTEOrbi) {
            titles = new String[]{context.getString(R.string.router_information), context.getString(R.string.internet_port), context.getString(R.string.router_sim_info)};
        }
        else
            titles  = new String[]{context.getString(R.string.router_information), context.getString(R.string.internet_port)};

    }

    @Override
    public @NonNull Fragment getItem(int position) {
        Fragment fragment;
        // Position 1 gives the internet port page, 2 the SIM page, and any other position,
        // including 0, the router info page.
        switch (position){
            case 1:
                fragment = new InternetPortInfoFragment();
                break;
            case 2:
                Bundle bundle = new Bundle();
                // Only the SIM fragment gets arguments: the routerSetting value stored under its
                // fromActivity key.
                bundle.putString(RouterSIMInfoFragment.fromActivity,RouterSIMInfoFragment.routerSetting);
                fragment =  new RouterSIMInfoFragment();
                fragment.setArguments(bundle);
                break;
            default:
                fragment = new RouterInfoFragment();
        }

        // If getItem runs again for a position already stored, SparseArray replaces that entry, so
        // the map holds the latest fragment built for each position.
        fragmentSparseArray.append(position,fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }



    @Override
    public @NonNull CharSequence getPageTitle(int position) {
        return titles[position];
    }

    public @NonNull SparseArray<Fragment> getFragmentSparseArray() {
        return fragmentSparseArray;
    }
}
