/*
 * Supplies the pages of a view pager for setting app time limits, as either one untitled page or
 * two titled pages. The constructor fills the title list once, and getCount, getPageTitle and
 * getItem all read from it. Each page is a time-limit fragment given a flag that says whether it
 * is the first page. Each fragment created is also kept by position in a sparse array.
 */
package com.torvilor.netgearup.core.view.circlemodule.adapter;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleAddTimeLimitToAppUsageFragment;

import java.util.ArrayList;

public class AddTimeLimitToUsageAppsAdapter extends FragmentStatePagerAdapter {

    public static final String CLASS_NAME = "AddTimeLimitToUsageAppsAdapter";

    public boolean isTabRequired;
    public ArrayList<String> titles = new ArrayList<>();
    public SparseArray<Fragment> fragmentSparseArray = new SparseArray<>();
    public Context context;

    /**
     * @param isTableRequired true - creation of two tabs - one for weekdays and one for weekends, For false it will create single tab single fragment
     */
    public AddTimeLimitToUsageAppsAdapter(@Nullable Context context, @NonNull FragmentManager fm, boolean isTableRequired) {
        super(fm);
        isTabRequired = isTableRequired;
        this.context = context;
        // This must run after the flag and context are set, because it reads both to decide
        // whether to add the two titles.
        getTabList();
    }
    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Page 0 gets true and every other page gets false, so with tabs on, only the first
        // (weekdays) page is flagged.
        CircleAddTimeLimitToAppUsageFragment circleAddTimeLimitToAppUsageFragment = CircleAddTimeLimitToAppUsageFragment.newInstance(position == 0);
        fragmentSparseArray.append(position, circleAddTimeLimitToAppUsageFragment);
        NtgrLogger.ntgrLog(CLASS_NAME, "getItem "+isTabRequired+" "+position);
        return circleAddTimeLimitToAppUsageFragment;
    }

    @Override
    public int getCount() {
        int size = 1;
        // With tabs on, the count follows the titles: two after construction, or zero if the
        // context was null. With tabs off it is always one.
        if (isTabRequired && titles != null) { // If tab enabled then return 2 tabs
            size = titles.size();
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getCount "+isTabRequired+" "+size);
        return size;
    }

    /**
     * When this method is overridden to generate titles,
     * the text will be displayed in the tab layout
     */
    @NonNull
    @Override
    public CharSequence getPageTitle(int position) {
        // Any position outside the title list, including every position when tabs are off, gets an
        // empty title instead of an exception.
        return (titles != null && position >= 0 && position < titles.size()) ? titles.get(position) : "";
    }

    /**
     * Each call inserts two more titles at indexes 0 and 1, so any call after the constructor's
     * raises the tab count.
     */
    public final ArrayList<String> getTabList() {
        if (isTabRequired && context != null) {
            titles.add(0, context.getString(R.string.circle_bed_time_weekdays_setting));
            titles.add(1, context.getString(R.string.circle_bed_time_weekends_setting));
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "initView "+isTabRequired+" "+titles.size()+" "+isTabRequired);
        return titles;
    }
}
