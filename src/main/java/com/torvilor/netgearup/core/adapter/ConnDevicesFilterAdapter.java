/*
 * Supplies a two-page pager, with the sort-by filter page at position 0 and the GHz-selection page
 * at position 1, titled from string resources. Each fragment it creates or restores is recorded by
 * position in a SparseArray, so callers can reach the live pages through getFragmentSparseArray.
 */
package com.torvilor.netgearup.core.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.ConnDevicesSelectGhzFilterFragment;
import com.torvilor.netgearup.core.view.ConnDevicesSortByFilterFragment;

public class ConnDevicesFilterAdapter extends FragmentStatePagerAdapter {

    public String[] titles;
    public SparseArray<Fragment> fragmentSparseArray;

    public ConnDevicesFilterAdapter(@NonNull FragmentManager fm, @NonNull Context context) {
        super(fm);
        fragmentSparseArray = new SparseArray<>();
        titles = new String[]{context.getString(R.string.sort_by), context.getString(R.string.select_ghz)};
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Only position 1 gives the GHz page, so any other position, 0 included, gives the sort-by
        // page.
        if (position == 1) {
            fragment = new ConnDevicesSelectGhzFilterFragment();
        } else {
            fragment = new ConnDevicesSortByFilterFragment();
        }
        fragmentSparseArray.append(position, fragment);
        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // After a state restore the base adapter can return a saved fragment without calling
        // getItem, so put records that instance and replaces any entry getItem appended.
        Object item = super.instantiateItem(container, position);
        if (item instanceof Fragment) {
            fragmentSparseArray.put(position, (Fragment) item);
        }
        return item;
    }

    @Override
    public int getCount() {
        // The page count comes from the titles array, so a new page needs both a title here and a
        // branch in getItem.
        return titles.length;
    }

    @Override
    @NonNull
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    public @NonNull SparseArray<Fragment> getFragmentSparseArray() {
        return fragmentSparseArray;
    }
}
