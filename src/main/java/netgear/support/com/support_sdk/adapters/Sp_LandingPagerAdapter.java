/*
 * Supplies the two landing tabs to a view pager. Position 0 is the products fragment and position
 * 1 is the topics fragment. Both are created once in the constructor and the same instances are
 * returned each time. Titles and the page count come from the tab list passed in.
 */
package netgear.support.com.support_sdk.adapters;

import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import netgear.support.com.support_sdk.fragments.Sp_MyProductsFragment;
import netgear.support.com.support_sdk.fragments.Sp_TopicsFragment;

public class Sp_LandingPagerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<String> tabs;
    private Sp_MyProductsFragment mMyProductsFragmentSpsdk;
    private Sp_TopicsFragment mTopicsFragmentSpsdk;

    public Sp_LandingPagerAdapter(FragmentManager fm, ArrayList<String> mTabs) {
        super(fm);
        this.tabs = mTabs;
        mMyProductsFragmentSpsdk = new Sp_MyProductsFragment();
        mTopicsFragmentSpsdk = new Sp_TopicsFragment();
    }

    @Nullable
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return mMyProductsFragmentSpsdk;
            case 1:
                return mTopicsFragmentSpsdk;
        }
        // Any position other than 0 or 1 gets null, so the tab list is expected to hold two
        // entries.
        return null;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position);
    }

    /**
     * Returning null means the pager saves no fragment state to restore later.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }
}
