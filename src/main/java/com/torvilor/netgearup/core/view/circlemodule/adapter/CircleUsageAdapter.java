/*
 * Feeds a two-tab usage pager, with a platforms page at position 0 and a category page otherwise,
 * and keeps the attached fragments in a position-keyed SparseArray. Every page reports
 * POSITION_NONE and the adapter saves no state, so a data refresh rebuilds the pages. The
 * container must be a NonSwipeableDynamicHeightViewPager: when a new page becomes primary,
 * setPrimaryItem has it measure that page's view so the pager height follows the visible fragment.
 */
package com.torvilor.netgearup.core.view.circlemodule.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUsageDataHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleSwipeBaseFragment;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleUsageCategoryFragment;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleUsagePlatFormsFragment;
import com.torvilor.netgearup.core.view.components.NonSwipeableDynamicHeightViewPager;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"PMD.AvoidFieldNameMatchingMethodName"})
public class CircleUsageAdapter extends FragmentStatePagerAdapter {

	public static final String CLASS_NAME = "CircleUsageAdapter";
	public static final int USAGE_SITES = 0;
	public static final int USAGE_CATEGORY = 1;
	public SparseArray<Fragment> fragmentSparseArray;
	public String[] titles;
	// Position of the last page whose view was measured; -1 forces a measure on the next
	// setPrimaryItem call.
	public int mCurrentPosition = -1;
	public CircleUsageDataHelper circleUsageDataHelper;

	public CircleUsageAdapter(@NonNull FragmentManager fm, @NonNull Context context,@NonNull CircleUsageDataHelper circleUsageDataHelper) {
		super(fm);
		this.circleUsageDataHelper = circleUsageDataHelper;
		fragmentSparseArray = new SparseArray<>();
		titles = new String[]{context.getString(R.string.circle_usage_apps),context.getString(R.string.circle_usage_category)};
	}

	@NonNull
	@Override
	public Fragment getItem(int position) {
		CircleSwipeBaseFragment fragment;
		// Position 1 and any other value produce the category fragment; both pages are created
		// through newInstance factories.
		switch (position) {
			case USAGE_SITES:
				fragment = CircleUsagePlatFormsFragment.newInstance();
				NtgrLogger.ntgrLog(CLASS_NAME, "CircleUsagePlatForms Fragment");
				break;
			case USAGE_CATEGORY:
				NtgrLogger.ntgrLog(CLASS_NAME, "CircleUsageCategory Fragment");
				// falls through
			default:
				fragment = CircleUsageCategoryFragment.newInstance();
				NtgrLogger.ntgrLog(CLASS_NAME, "CircleUsagePlatForms default executed");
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
		if (titles != null && position >= 0 && position < titles.length) {
			title = titles[position];
		}
		NtgrLogger.ntgrLog(CLASS_NAME, "CircleC Usage Fragment title " + title);
		return title;
	}

	@Nullable
	public SparseArray<Fragment> getFragmentSparseArray() {
		return fragmentSparseArray;
	}

	@NotNull
	@Override
	public Object instantiateItem(@NotNull ViewGroup container, int position) {
		NtgrLogger.ntgrLog(CLASS_NAME, "instantiateItem called  "+position);
		Fragment fragment = (Fragment) super.instantiateItem(container, position);
		fragmentSparseArray.put(position, fragment);
		return fragment;
	}

	@Override
	public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
		NtgrLogger.ntgrLog(CLASS_NAME, "destroyItem called  "+position);
		// Removal happens only when the position is below the number of stored entries; with pages
		// 0 and 1 stored, the size is 2, so destroying position 1 removes it.
		if (position >= 0 && fragmentSparseArray != null && position < fragmentSparseArray.size()) {
			fragmentSparseArray.remove(position);
		}
		super.destroyItem(container, position, object);
	}

	@Nullable
	public Fragment getCurrentVisibleFragment(int position) {
		// The lookup is bounded by the count of stored entries as well as by sign, so with only
		// position 0 stored (size 1), a request for position 1 returns null.
		return fragmentSparseArray != null && position >= 0 && position < fragmentSparseArray.size() ? fragmentSparseArray.get(position) : null;
	}

	@Override
	@Nullable
	public Parcelable saveState() {
		// Returning null means the adapter gives the pager no saved fragment states to restore.
		return null;
	}

	@Override
	public void notifyDataSetChanged() {
		// Resetting this value makes the next setPrimaryItem call measure again, even if the same
		// page stays primary.
		mCurrentPosition = -1;
		super.notifyDataSetChanged();
	}

	@Override
	public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		super.setPrimaryItem(container, position, object);
		// Measuring runs only when the primary page changes or the data is refreshed, not on every call.
		if (position != mCurrentPosition) {
			Fragment fragment = (Fragment) object;
			// The cast throws a ClassCastException if the adapter is attached to any other pager
			// type.
			NonSwipeableDynamicHeightViewPager pager = (NonSwipeableDynamicHeightViewPager) container;
			// While the fragment has no view, mCurrentPosition is left unchanged, so a later call
			// for the same position tries to measure again.
			if (fragment.getView() != null) {
				mCurrentPosition = position;
				pager.measureCurrentView(fragment.getView());
			}
		}
	}

	@Override
	public int getItemPosition(@NonNull Object object) {
		// POSITION_NONE tells the ViewPager that every page has changed, so notifyDataSetChanged
		// destroys and recreates each attached fragment.
		return POSITION_NONE;
	}
}
