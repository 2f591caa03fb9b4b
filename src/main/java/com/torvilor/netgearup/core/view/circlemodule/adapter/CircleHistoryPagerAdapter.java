/*
 * Supplies a two-tab pager for browsing history: tab 0 shows visited sites and tab 1 restricted
 * ones, with titles read from string resources at construction. The length of the titles array
 * sets the page count. instantiateItem caches each attached fragment in fragmentSparseArray by
 * position, destroyItem removes it, and getCurrentVisibleFragment looks it up, so callers reach
 * only fragments the pager currently holds.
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
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleRestrictedHistoryFragment;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleVisitedHistoryFragment;

import org.jetbrains.annotations.NotNull;

public class CircleHistoryPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Titles in tab order, visited then restricted; its length is the page count.
     */
    public String[] titles;

    public final static String CLASS_NAME = "CircleHistoryAdapter";

    /**
     * Tab positions; they must stay in step with the order of titles.
     */
    public static final int VISITED_HISTORY = 0;
    public static final int RESTRICTED_HISTORY = 1;
    /**
     * Attached fragments keyed by tab position, filled in instantiateItem and pruned in
     * destroyItem.
     */
    public SparseArray<Fragment> fragmentSparseArray;

    public CircleHistoryPagerAdapter(@NonNull final FragmentManager fm, @NonNull Context mContext) {
        super(fm);
        fragmentSparseArray = new SparseArray<>();
        titles = new String[]{mContext.getString(R.string.circle_history_visited),
                mContext.getString(R.string.circle_history_restricted)
        };


    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        Fragment selectedFragment = null;
        // A new fragment is created on every call; the superclass decides when to call this.
        switch (position) {
            case VISITED_HISTORY:
                selectedFragment = new CircleVisitedHistoryFragment();
                NtgrLogger.ntgrLog(CLASS_NAME, "CircleHistoryVisitedFragment Fragment");
                break;
            // Position 1 logs and then falls through into default, so both messages appear and it
            // gets the restricted fragment, as does any other unmatched position.
            case RESTRICTED_HISTORY:
                NtgrLogger.ntgrLog(CLASS_NAME, "CircleHistoryRestrictedFragment Fragment");
            default:
                NtgrLogger.ntgrLog(CLASS_NAME, "CircleHistory default executed");
                selectedFragment = new CircleRestrictedHistoryFragment();
                break;

        }
        return selectedFragment;
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull final ViewGroup container, final int position) {
        // The superclass may return a fragment restored from saved state, so the cache stores
        // whatever is actually attached, not only what getItem built.
        final Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentSparseArray.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NotNull final ViewGroup container, final int position, @NotNull final Object object) {
        // Removal happens only for a non-negative position below the number of cached entries; the
        // superclass is always called afterwards.
        if (position >= 0 && fragmentSparseArray != null && position < fragmentSparseArray.size()) {
            fragmentSparseArray.remove(position);
        }
        super.destroyItem(container, position, object);
    }

    @Nullable
    public Fragment getCurrentVisibleFragment(final int position) {
        // Null for a negative position, a position at or beyond the cached-entry count, or an
        // absent key.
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
        // Positions outside the titles array produce an empty title.
        if(titles!=null && position>=0 && position< titles.length){
            title = titles[position];
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "CircleHistory title " + title);
        return title;
    }
}
