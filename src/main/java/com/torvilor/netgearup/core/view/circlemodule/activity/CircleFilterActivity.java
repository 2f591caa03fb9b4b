package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.databinding.ActivityCircleFilterBinding;

import java.util.Arrays;

/**
 * <h>CircleFilterActivity</h><br>
 * The content filter level of the profile being created or updated, the wizard's content
 * selection step (CircleWizardController.showContentSelection): one of the "age" levels (Kid,
 * Teen, Adult, None), shown with the labels of "age_to_show". Save hands the level to
 * CircleWizardController.contentSelectionNext, which creates or updates the profile and moves the
 * wizard on, closing this screen.
 */
public class CircleFilterActivity extends BaseActivity {
    public static final String CLASS_NAME = "CircleFilterActivity";

    protected ActivityCircleFilterBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_filter);
        binding.circleHeader.backBtn.setOnClickListener(v -> finish());
        String[] levels = getResources().getStringArray(R.array.age);
        String[] labels = getResources().getStringArray(R.array.age_to_show);
        Profile profile = circleWizardController.getManagedProfile();
        binding.filterProfileName.setText(profile == null ? "" : profile.getName());
        binding.filterList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        binding.filterList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, labels));
        int current = Arrays.asList(levels).indexOf(circleWizardController.getProfileFilter().getId());
        binding.filterList.setItemChecked(Math.max(current, 0), true);
        binding.btnSave.setOnClickListener(v -> {
            int position = binding.filterList.getCheckedItemPosition();
            NtgrLog.log(CLASS_NAME, "save: level = " + levels[position]);
            navController.showProgressDialog(this, getString(R.string.please_wait));
            circleWizardController.contentSelectionNext(levels[position], labels[position], circleWizardController.getManagedProfile());
        });
    }
}
