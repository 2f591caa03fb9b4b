/*
 * Supplies the ViewPager2 pages of the welcome screen, one page per entry of sliderCounts: an
 * entry of 0 becomes the slide-one fragment and any other value the slide-two fragment. Both
 * fragments receive the dashboard flag under "from", and only slide two also gets the plan flag.
 */
package com.torvilor.nhora.armor.ui.armor_plus

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ArmorPlusWelcomeScreenPagerAdapter(
    fragment: Fragment,
    private val sliderCounts: List<Int>,
    private val isFromArmorDashboard: Boolean,
    private val isPlanArmorPlus: Boolean
) : FragmentStateAdapter(fragment) {

    companion object {
        private const val TAG = "ArmorPlusWelcomeScreenPagerAdapter"
    }

    override fun getItemCount(): Int = sliderCounts.size

    override fun createFragment(position: Int): Fragment {
        // Pages are chosen by the entry's value, not by position, so a list such as [0, 1] gives
        // slide one then slide two, while [1, 1] gives two slide-two pages.
        return if (sliderCounts[position] == 0) {
            ArmorPlusWelcomeScreenSlideOneFragment().apply {
                arguments = bundleOf(
                    "from" to isFromArmorDashboard
                )
            }
        } else {
            ArmorPlusWelcomeScreenSlideTwoFragment().apply {
                arguments = bundleOf(
                    "from" to isFromArmorDashboard,
                    "IS_PLAN_ARMOR_PLUS" to isPlanArmorPlus
                )
            }
        }
    }
}
