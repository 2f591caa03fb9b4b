/*
 * Feeds a ViewPager with slider pages: each position becomes a fragment made by
 * AbstractSliderFragment.newInstance from the content model at that index. Only the current page
 * is resumed, and the state adapter may drop pages that leave view and call getItem again for them
 * later.
 */
package com.torvilor.netgearup.core.view.educationalslider.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torvilor.netgearup.core.model.vo.educationalslider.SliderFragmentContentModel;
import com.torvilor.netgearup.core.view.educationalslider.fragments.AbstractSliderFragment;

import java.util.List;

/** One AbstractSliderFragment per page of the educational slider, built from that page's content. */
public class SliderViewPagerAdapter extends FragmentStatePagerAdapter {

    private final int numFragments;
    @NonNull
    private final List<SliderFragmentContentModel> sliderFragmentContentModels;

    public SliderViewPagerAdapter(@NonNull FragmentManager fragmentManager, int numFragments,
                                  @NonNull List<SliderFragmentContentModel> sliderFragmentContentModels) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.numFragments = numFragments;
        this.sliderFragmentContentModels = sliderFragmentContentModels;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return AbstractSliderFragment.newInstance(sliderFragmentContentModels.get(position));
    }

    @Override
    public int getCount() {
        // The count comes from numFragments, not from the list, so numFragments must not exceed
        // the list size or getItem fails on get(position).
        return numFragments;
    }
}
