/*
 * Supplies the three URL manager tabs to a ViewPager, mapping each position to a newly created
 * limited, unlimited or restricted list fragment; tab titles are read from string resources once,
 * in the constructor. instantiateItem records the fragment the pager attaches in a position-keyed
 * SparseArray and destroyItem removes it, so getCurrentVisibleFragment returns only fragments the
 * pager currently holds.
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
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleSwipeBaseFragment;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleUrlManagerLimitedFragment;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleUrlManagerRestrictedFragment;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleUrlManagerUnlimitedFragment;

import org.jetbrains.annotations.NotNull;

/**
 * This class manages fragment viewpager based adapter for switching over fragments on tab change
 */
public class CircleUrlManagerViewPagerAdapter extends FragmentStatePagerAdapter {
	public static final String CLASS_NAME = "CircleUrlManagerViewPagerAdapter";
	/**
	 * Tab positions follow the order of titles, so position 1 shows the unlimited list under the
	 * second title.
	 */
	public static final int LIMITED_URL_MANAGER = 0;
	public static final int UNLIMITED_URL_MANAGER = 1;
	public static final int RESTRICTED_URL_MANAGER = 2;
	public SparseArray<Fragment> fragmentSparseArray;
	public String[] titles;

	public CircleUrlManagerViewPagerAdapter(@NonNull FragmentManager fm, @NonNull Context context) {
		super(fm);
		fragmentSparseArray = new SparseArray<>();
		// The length of this array is the page count, so a new tab needs both a title here and a
		// case in getItem.
		titles = new String[]{context.getString(R.string.circle_url_manager_limited),
                context.getString(R.string.circle_url_manager_unlimited),
                context.getString(R.string.circle_url_mgr_restricted)};
	}

	@Override
	@NonNull
	public Fragment getItem(int position) {
		CircleSwipeBaseFragment fragment;
		// A new fragment is built on each call, which FragmentStatePagerAdapter makes when it
		// holds no fragment for the position. Position 2 and any value outside 0 to 2 both produce
		// the restricted fragment.
		switch (position) {
			case LIMITED_URL_MANAGER:
				fragment = new CircleUrlManagerLimitedFragment();
				NtgrLogger.ntgrLog(CLASS_NAME, "CircleUrlManagerLimitedFragment Fragment");
				break;
			case UNLIMITED_URL_MANAGER:
				fragment = new CircleUrlManagerUnlimitedFragment();
				NtgrLogger.ntgrLog(CLASS_NAME, "CircleUrlManagerUnlimitedFragment Fragment");
				break;
			case RESTRICTED_URL_MANAGER:
				NtgrLogger.ntgrLog(CLASS_NAME, "CircleUrlManagerRestrictedFragment Fragment");
				// falls through
			default:
				fragment = new CircleUrlManagerRestrictedFragment();
				NtgrLogger.ntgrLog(CLASS_NAME, "CircleUrlManager default executed");
				break;
		}
		return fragment;
	}

	@Override
	public int getCount() {
		return titles != null ? titles.length : 0;
	}

	@Override
	@NonNull
	public CharSequence getPageTitle(int position) {
		String title = "";
		// Positions outside the array give an empty title instead of an exception; for example, 3
		// or -1 returns an empty string.
		if (titles != null && position >= 0 && position < titles.length) {
			title = titles[position];}
		NtgrLogger.ntgrLog(CLASS_NAME, "CircleUrlManagerFragment title " + title);
		return title;
	}

	@Override
	@NotNull
	public Object instantiateItem(@NotNull ViewGroup container, int position) {
		// The superclass can return a fragment it already holds instead of a fresh one from
		// getItem, so the map always stores the instance the pager actually shows.
		Fragment fragment = (Fragment) super.instantiateItem(container, position);
		fragmentSparseArray.put(position, fragment);
		return fragment;
	}

	@Override
	public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
		// Removal is keyed by tab position, the same key used by
		// getCurrentVisibleFragment.
		if (position >= 0 && fragmentSparseArray != null) {
			fragmentSparseArray.remove(position);

		}
		super.destroyItem(container, position, object);
	}

	@Nullable
	public Fragment getCurrentVisibleFragment(int position) {
		// Returns null for negative positions and for tabs that are not yet instantiated or are
		// already destroyed, so callers must check the result.
		return fragmentSparseArray != null && position >= 0 ? fragmentSparseArray.get(position) : null;
	}
}
