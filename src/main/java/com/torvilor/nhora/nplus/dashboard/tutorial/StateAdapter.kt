/*
 * Feeds a FragmentPagerAdapter from a list of tab labels. getItem compares each entry with the
 * localized security and support tab strings and builds the matching fragment, falling back to an
 * OnBoardingContentFragment for that position, while getCount follows the list size.
 * setPrimaryItem records the fragment reported as shown, which getCurrentFragment returns.
 */
package com.torvilor.nhora.nplus.dashboard.tutorial

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.torvilor.netgearup.R
import com.torvilor.netgearup.nplus.dashboard.home.ArmorSecurityFragment
import com.torvilor.netgearup.nplus.dashboard.home.NplusSupportFragment

class StateAdapter(fm: FragmentManager, var list: ArrayList<String>, var argument:String, val context: Context) : FragmentPagerAdapter(fm)
{
    /**
     * Matching is exact text against the current resources, so labels must come from the same
     * string resources; argument is passed on only to the security fragment.
     */
    override fun getItem(position: Int): Fragment {
        val fragment = if (list[position] == context.resources.getString(R.string.tab_security)){
            ArmorSecurityFragment.newInstance(position, argument)!!
        } else if (list[position] == context.resources.getString(R.string.tab_support)) {
            NplusSupportFragment()
        } else {
            OnBoardingContentFragment.newInstance(position)
        }

        return fragment
    }

    /**
     * Stays null until the pager first calls setPrimaryItem.
     */
    private var mCurrentFragment: Fragment? = null

    fun getCurrentFragment(): Fragment? = mCurrentFragment

    override fun getCount(): Int = list.size


    /**
     * Override this to keep track of the fragment currently being displayed
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        if (getCurrentFragment() !== obj) {
            mCurrentFragment = obj as Fragment
        }
        super.setPrimaryItem(container, position, obj)
    }
}
