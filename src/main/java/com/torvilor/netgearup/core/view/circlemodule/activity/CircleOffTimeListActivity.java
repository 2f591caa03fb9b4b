/*
 * Lists the managed profile's off-times and lets each one be switched on or off in place. onResume
 * rebuilds the shared offTimes list from the controller every time the screen shows, so changes
 * made in CircleOffTimeActivity appear on return. The adapter reads its count and rows from that
 * list. A switch tap builds a changed entry and hands it to the controller behind a progress
 * dialog.
 */
package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.model.vo.circle.FlexOffTime;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.databinding.ActivityCircleOffTimeListBinding;
import com.torvilor.netgearup.databinding.ListItemOffTimeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * <h>CircleOffTimeListActivity</h><br>
 * The off-times of the managed profile: each row shows its name and time range, its switch turns
 * it on or off (the "N" days prefix) and saves at once without leaving the list, and a tap opens it
 * in CircleOffTimeActivity, as the add button does for a new one.
 */
public class CircleOffTimeListActivity extends BaseActivity {
    public static final String CLASS_NAME = "CircleOffTimeListActivity";

    protected ActivityCircleOffTimeListBinding binding;
    /**
     * Holds only entries of the OFFTIME type and is refilled in onResume; the adapter's rows come
     * from it.
     */
    protected final List<FlexOffTime> offTimes = new ArrayList<>();
    protected BaseAdapter offTimeAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_off_time_list);
        binding.circleHeader.backBtn.setOnClickListener(v -> finish());
        Profile profile = circleWizardController.getManagedProfile();
        binding.offTimeProfileName.setText(profile == null ? "" : profile.getName());
        binding.tvAddProfile.setOnClickListener(v -> startActivity(new Intent(this, CircleOffTimeActivity.class)));
        offTimeAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return offTimes.size();
            }

            @Override
            public FlexOffTime getItem(int position) {
                return offTimes.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ListItemOffTimeBinding row = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_item_off_time, parent, false);
                FlexOffTime offTime = getItem(position);
                row.offTimeNameCircle.setText(offTime.getName());
                row.timeRangeCircle.setText(getString(R.string.circle_time_range, offTime.getStart(), offTime.getEnd()));
                row.enableWeekDaysBedTime.setChecked(offTime.isEnabled());
                // At click time the switch already shows its new state, so isChecked is the state
                // the user asked for.
                row.enableWeekDaysBedTime.setOnClickListener(v -> enableOffTime(offTime, row.enableWeekDaysBedTime.isChecked()));
                row.llOffTimeList.setOnClickListener(v -> startActivity(new Intent(CircleOffTimeListActivity.this, CircleOffTimeActivity.class)
                        .putExtra(CircleOffTimeActivity.OFF_TIME_ID, offTime.getId())));
                return row.getRoot();
            }
        };
        binding.offTimeList.setAdapter(offTimeAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is cleared before refilling so repeated resumes do not add duplicates.
        offTimes.clear();
        for (FlexOffTime offTime : circleWizardController.getProfileFlexOffTime()) {
            if (CircleHelper.OFFTIME.equals(offTime.getType())) {
                offTimes.add(offTime);
            }
        }
        // The heading tells the user when the profile has no off-times.
        binding.offTimeSelect.setText(offTimes.isEmpty() ? R.string.offtime_none : R.string.circle_off_time_title);
        offTimeAdapter.notifyDataSetChanged();
    }

    private void enableOffTime(@NonNull FlexOffTime offTime, boolean enable) {
        Profile profile = circleWizardController.getManagedProfile();
        if (profile == null) {
            return;
        }
        // The change is made on a new FlexOffTime built from the entry, so the listed entry keeps
        // its old days until the list is refilled.
        FlexOffTime changed = new FlexOffTime(offTime);
        // Removing any prefix first gives the right result whatever the current state. For
        // example, "N135" becomes "135" when enabling and "N135" again when disabling, never
        // "NN135".
        String days = offTime.getDays().replace(CircleHelper.DSBLD_PRFX_N, "");
        changed.setDays(enable ? days : CircleHelper.DSBLD_PRFX_N + days);
        navController.showProgressDialog(this, getString(R.string.please_wait));
        circleWizardController.saveCustomOffTime(changed, false, profile);
    }
}
