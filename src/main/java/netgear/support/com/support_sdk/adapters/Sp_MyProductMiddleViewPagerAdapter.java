/*
 * Supplies three product tabs to a pager: videos, articles and community. The constructor creates
 * each fragment once and passes all three the same arguments bundle, which holds the model number
 * under "item", so every tab reads the same product. getItem returns these stored instances by
 * position, while the page count and titles come from the tabs list.
 */
package netgear.support.com.support_sdk.adapters;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import netgear.support.com.support_sdk.fragments.Sp_MyProductArticlesFragment;
import netgear.support.com.support_sdk.fragments.Sp_MyProductCommunityFragment;
import netgear.support.com.support_sdk.fragments.Sp_MyProductVideosFragment;

public class Sp_MyProductMiddleViewPagerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<String> tabs;
    private Sp_MyProductVideosFragment videosFragment;
    private Sp_MyProductArticlesFragment articlesFragment;
    private Sp_MyProductCommunityFragment communityFragment;

    public Sp_MyProductMiddleViewPagerAdapter(FragmentManager manager, ArrayList<String> tabs, int model) {
        super(manager);
        this.tabs = tabs;
        Bundle bundle = new Bundle();
        bundle.putInt("item", model);
        videosFragment =  new Sp_MyProductVideosFragment();
        videosFragment.setArguments(bundle);
        articlesFragment =  new Sp_MyProductArticlesFragment();
        articlesFragment.setArguments(bundle);
        communityFragment =  new Sp_MyProductCommunityFragment();
        communityFragment.setArguments(bundle);
    }

    @Override
    public @Nullable
    Fragment getItem(int position) {
        // All three fields are set in the constructor and never reassigned, so the fallbacks never
        // apply. Position 0 gives videos, 1 gives articles, 2 gives community and any other
        // position gives null.
        switch (position) {
            case 0:
                return videosFragment != null ? videosFragment : articlesFragment != null ? articlesFragment : communityFragment != null ? communityFragment : null;
            case 1:
                return articlesFragment != null ? articlesFragment : communityFragment != null ? communityFragment :null;
            case 2:
                return communityFragment != null ? communityFragment : null;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // Pages beyond index 2 get a null fragment from getItem, so the count is taken from the
        // tabs list alone.
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position);
    }

}
