/*
 * Supplies a ViewPager with open cases at position 0 and closed cases at position 1. Both
 * fragments are created once in the constructor and the same instances are returned on every
 * getItem call. Page titles and the page count come from titleArraylist. update() calls
 * notifyDataSetChanged, which makes the pager call getItemPosition for each page fragment. That
 * hook asks the fragment to refresh its cases and then returns the default result.
 */
package netgear.support.com.support_sdk.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import netgear.support.com.support_sdk.fragments.Sp_MyClosecasesFragment;
import netgear.support.com.support_sdk.fragments.Sp_MyOpenCasesFragment;

public class Sp_AllCasesViewPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<String> titleArraylist;
    private Sp_MyOpenCasesFragment openCasesFragment;
    private Sp_MyClosecasesFragment closeCasesFragment;

    public Sp_AllCasesViewPagerAdapter(FragmentManager fm, ArrayList<String> titleArraylist) {
        super(fm);
        this.titleArraylist = titleArraylist;
        this.openCasesFragment = new Sp_MyOpenCasesFragment();
        this.closeCasesFragment =new Sp_MyClosecasesFragment();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 and 1 return null, so the title list should hold at most two
        // entries.
        switch (position) {
            case 0 :
                if(openCasesFragment != null){
                    return openCasesFragment;
                }
            case 1:
                if(closeCasesFragment != null){
                    return closeCasesFragment;
                }
            default:
                return null;
        }
    }

    public void update(){
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if(object instanceof Sp_MyOpenCasesFragment){
            ((Sp_MyOpenCasesFragment)object).updateCasesData();
        }else if(object instanceof Sp_MyClosecasesFragment){
            ((Sp_MyClosecasesFragment)object).updateCasesData();
        }

        // The default is POSITION_UNCHANGED, so the pager keeps the existing fragments. Refreshing
        // happens through updateCasesData, not by recreating pages.
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each page position needs a matching entry in titleArraylist.
        return titleArraylist.get(position);
    }

    @Override
    public int getCount() {
        return titleArraylist.size();
    }
}
