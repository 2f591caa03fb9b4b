/*
 * Feeds a two-tab speed test pager: position 1 is the history page and any other position the test
 * page, with titles from string resources. Each page built by getItem is recorded by position in
 * fragmentSparseArray for getFragmentSparseArray. The history title carries a leading image while
 * the local storage flag reports that the history tab has not been clicked. As a
 * FragmentStatePagerAdapter, pages out of view may be destroyed and later rebuilt through getItem
 * again.
 */
package com.torvilor.netgearup.core.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.view.SpeedTestFragment;
import com.torvilor.netgearup.core.view.SpeedTestHistoryFragment;

public class SpeedTestViewPagerAdapter extends FragmentStatePagerAdapter {

    public String[] titles;

    public SparseArray<Fragment> fragmentSparseArray = new SparseArray<>();
    public Context mContext;
    public LocalStorageModel mLocalStorageModel;

    public SpeedTestViewPagerAdapter(@NonNull FragmentManager fm, @NonNull Context context, @NonNull final LocalStorageModel localStorageModel) {
        super(fm);
        this.mContext = context;
        titles = new String[]{context.getString(R.string.speed_test_test_tab), context.getString(R.string.speed_test_history_tab)};
        mLocalStorageModel = localStorageModel;
    }

    @Override
    public @NonNull Fragment getItem(int position) {
        final Fragment fragment;
        // Case 0 falls through to default, so every position except 1 gives the test page.
        switch (position) {
            case 1:
                fragment =new SpeedTestHistoryFragment();
                break;
            case 0:
        default:
            fragment = new SpeedTestFragment();
            break;
        }

        // A rebuilt page for the same position replaces the stored entry.
        fragmentSparseArray.append(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public @NonNull
    CharSequence getPageTitle(int position) {
        // The flag is read on each call, so the image is dropped only when the title is requested
        // again after the flag changes.
        if (position == 1 && !mLocalStorageModel.getHistoryTabClicked()) {
            // The span covers index 0 only, so the image takes the first of the three spaces and
            // the other two separate it from the text.
            SpannableString sb = new SpannableString("   " + titles[position]); // space added before text for image
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.new_history_tab, mContext.getTheme());
            // If the drawable cannot be loaded, the padded title is still returned, just without
            // the image.
            if (drawable !=null) {
                // ImageSpan draws the drawable within its bounds, which start at zero size, so
                // they are set to its intrinsic size here.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ImageSpan span = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
                sb.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return sb;
        }
        return titles[position];
    }

    public @NonNull
    SparseArray<Fragment> getFragmentSparseArray() {
        return fragmentSparseArray;
    }
}
