/*
 * Supplies a two-page pager where both pages are CircleFilterV2AppsCategoryFragment instances:
 * page 0 is built with true and page 1 with false. The two title strings fix the page count.
 * instantiateItem records each attached fragment in fragmentSparseArray by position and
 * destroyItem drops it. getCurrentVisibleFragment reads from that cache, so it can only return
 * pages the pager currently holds.
 */
package com.torvilor.netgearup.core.view.circlemodule.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleFilterV2AppsCategoryFragment;

public class CircleFilterV2PagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Page titles in page order, platforms first and category second; the length of this array is
     * what getCount reports.
     */
    public String[] titles;

    public final static String CLASS_NAME = "CircleFilterV2PagerAdapter";

    public static final int APP_POSITION = 0;
    /**
     * Fragments currently attached to the pager, keyed by page position; written by
     * instantiateItem and pruned by destroyItem.
     */
    public SparseArray<Fragment> fragmentSparseArray;

    public CircleFilterV2PagerAdapter(@NonNull final FragmentManager fm, @NonNull Context applicationContext) {
        super(fm);
        fragmentSparseArray = new SparseArray<>();
        titles = new String[]{applicationContext.getString(R.string.circle_usage_platforms),
                applicationContext.getString(R.string.circle_usage_category)
        };
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        Fragment selectedFragment;
        // Only position 0 yields true, so every other position, in practice page 1, gets the
        // category variant.
        boolean appsFilterSelected = position == APP_POSITION;
        selectedFragment = CircleFilterV2AppsCategoryFragment.newInstance(appsFilterSelected);
        NtgrLogger.ntgrLog(CLASS_NAME, "getItem Fragment " + position);
        return selectedFragment;
    }


    @Override
    @NonNull
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        // The superclass can hand back a fragment restored from saved state without calling
        // getItem, so caching here covers both new and restored pages.
        final Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentSparseArray.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
        // The entry is dropped only when position is non-negative and below the current number of
        // cached entries; the superclass teardown runs in every case.
        if (position >= 0 && fragmentSparseArray != null && position < fragmentSparseArray.size()) {
            fragmentSparseArray.remove(position);
        }
        super.destroyItem(container, position, object);
    }

    @Nullable
    public Fragment getCurrentVisibleFragment(final int position) {
        // Gives null for a negative position, for one at or past the cached-entry count, or when
        // no fragment is stored under that key.
        if(fragmentSparseArray != null && position >= 0 && position < fragmentSparseArray.size()){
            return fragmentSparseArray.get(position);
        }else{
            return null;
        }
    }

    @Override
    public int getCount(){
        return titles != null ? titles.length : 0;
    }

    @NonNull
    @Override
    public CharSequence getPageTitle(int position){
        String title = "";
        // An out-of-range position returns an empty title instead of throwing.
        if(titles!=null && position>=0 && position< titles.length){
            title = titles[position];
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getPageTitle title " + title);
        return title;
    }
}
