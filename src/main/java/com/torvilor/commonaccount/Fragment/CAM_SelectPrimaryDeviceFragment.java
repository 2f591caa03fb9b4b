/*
 * Inflates a layout with one tappable row that opens a new CAM_DeviceListFragment through the
 * host's openFragment, and sets the host's action bar title to the two-step verification string on
 * each resume. Both paths cast the host to CAM_PrimaryDeviceActivity, so this fragment only works
 * inside that activity.
 */
package com.torvilor.commonaccount.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvilor.commonaccount.Activity.CAM_PrimaryDeviceActivity;
import com.torvilor.commonaccount.R;

public class CAM_SelectPrimaryDeviceFragment extends Fragment {
    private Context mActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.cam_fragment_primary_device_layout, container, false);
        RelativeLayout relativeLayout = root.findViewById(R.id.rl_primaryDevice);
        // Captured here because onResume reads it, and onCreateView always runs before onResume in
        // the fragment lifecycle.
        mActivity = getActivity();
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new list fragment is built on every tap, so repeated taps each open a fresh
                // instance.
                CAM_DeviceListFragment deviceListFragment = new CAM_DeviceListFragment();
                if((CAM_PrimaryDeviceActivity) mActivity != null) {
                    ((CAM_PrimaryDeviceActivity) mActivity).openFragment(deviceListFragment, true);
                }
            }
        });
        return root;
    }

    /**
     * Runs on every return to this screen, so the title is restored after the list fragment is
     * popped.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((CAM_PrimaryDeviceActivity) mActivity).setActionBarTitle(getResources().getString(R.string.cam_title_two_step_verfication), true);
    }
}
