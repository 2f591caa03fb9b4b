/*
 * Supplies the ViewPager2 pages from sliderCounts, one page per entry. An entry of 0 becomes slide
 * one, and any other value becomes slide two.
 */
package com.torvilor.nhora.armorplus

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ArmorPlusWelcomeScreenPagerAdapter(fragment: Fragment, private val sliderCounts: List<Int>,
                                          private val isFromArmorDashboard: Boolean)
    : FragmentStateAdapter(fragment) {
    companion object {
        private const val TAG = "ArmorPlusWelcomeScreenPagerAdapter"
    }

    override fun getItemCount(): Int {
        return sliderCounts.size
    }

    override fun createFragment(position: Int): Fragment {
        // With listOf(0, 1), position 0 gives slide one and position 1 gives slide two. Both
        // slides receive isFromArmorDashboard under the "from" argument key.
        return if(sliderCounts[position] == 0) {
            val slideOneFragment = ArmorPlusWelcomeScreenSlideOneFragment()
            val bundle = bundleOf(
                "from" to isFromArmorDashboard
            )
            slideOneFragment.arguments= bundle
            slideOneFragment
        } else {
            val slideTwoFragment = ArmorPlusWelcomeScreenSlideTwoFragment()
            val bundle = bundleOf(
                "from" to isFromArmorDashboard
            )
            slideTwoFragment.arguments= bundle
            slideTwoFragment
        }
    }

}
