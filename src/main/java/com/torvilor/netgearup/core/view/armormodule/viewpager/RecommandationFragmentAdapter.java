package com.torvilor.netgearup.core.view.armormodule.viewpager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.SecurityScoreModel;

import java.util.List;

/**
 * The recommendation cards of the security dashboard, one RecommendationFragment for each score
 * criterion at risk. The list is kept by reference, so notifyDataSetChanged shows its changes.
 */
public class RecommandationFragmentAdapter extends FragmentStatePagerAdapter {

    @NonNull
    private final List<SecurityScoreModel> riskSecurityData;
    @NonNull
    private final RouterStatusModel routerStatusModel;

    public RecommandationFragmentAdapter(@NonNull FragmentManager fm, @NonNull List<SecurityScoreModel> riskSecurityData,
                                         @NonNull RouterStatusModel routerStatusModel) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.riskSecurityData = riskSecurityData;
        this.routerStatusModel = routerStatusModel;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return RecommendationFragment.newInstance(riskSecurityData.get(position), routerStatusModel.getSerialNumber());
    }

    @Override
    public int getCount() {
        return riskSecurityData.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A removed recommendation must not leave its page behind.
        return POSITION_NONE;
    }
}
