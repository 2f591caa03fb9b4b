/*
 * Supplies the entitlements, contracts and RMA tabs for one selected product to a view pager. All
 * three fragments are built in the constructor and share one argument Bundle, which holds the
 * selected item and a source value of 2. getTabView inflates a custom tab view whose text is the
 * tab title at the same index.
 */
package netgear.support.com.support_sdk.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.fragments.Sp_MyProductContractsFragment;
import netgear.support.com.support_sdk.fragments.Sp_MyProductEntitlementsFragment;
import netgear.support.com.support_sdk.fragments.Sp_MyProductRMAFragment;
import netgear.support.com.support_sdk.utils.Sp_Constants;

public class Sp_MyProductBottomViewPagerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<String> tabs;
    private Sp_MyProductEntitlementsFragment entitlementsFragment;
    private Sp_MyProductContractsFragment contractsFragment;
    private Sp_MyProductRMAFragment rmaFragment;
    private int itemSelected;
    private Bundle bundle;
    private Context context;

    public Sp_MyProductBottomViewPagerAdapter(Context context, FragmentManager fm, ArrayList<String> mTabs, int itemSelected) {
        super(fm);
        this.context = context;
        this.tabs = mTabs;
        this.itemSelected = itemSelected;
        // Must run before the setArguments calls, because it is what creates the bundle they pass
        // on.
        initBundle();
        entitlementsFragment = new Sp_MyProductEntitlementsFragment();
        contractsFragment = new Sp_MyProductContractsFragment();
        rmaFragment = new Sp_MyProductRMAFragment();
        entitlementsFragment.setArguments(bundle);
        contractsFragment.setArguments(bundle);
        rmaFragment.setArguments(bundle);
    }

    private void initBundle() {
        bundle = new Bundle();
        // The int is autoboxed, so the receiving fragments must read it as a Serializable under
        // this key.
        bundle.putSerializable(Sp_Constants.SP_ITEM_KEY_STRING, itemSelected);
        bundle.putInt("source", 2);
    }

    @Nullable
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return entitlementsFragment;
            case 1:
                return contractsFragment;
            case 2:
                return rmaFragment;
        }
        // Positions past 2 return null, so at most three tabs are backed by fragments.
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

    public View getTabView(int position) {

        // Inflated with a null root, so the layout params on the tab layout's root are not applied
        // until the caller attaches the view.
        View tab = LayoutInflater.from(context).inflate(R.layout.sp_custom_tab, null);
        TextView tv = (TextView) tab.findViewById(R.id.sp_custom_text);
        tv.setText(tabs.get(position));

        return tab;
    }

}
