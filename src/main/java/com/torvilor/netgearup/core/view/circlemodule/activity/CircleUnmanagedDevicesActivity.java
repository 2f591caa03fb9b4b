/*
 * Hosts one of two fragments in fragment_container: the device list when the router reports
 * unmanaged devices, otherwise the introduction. replaceFragment swaps whatever fragment is shown
 * for another one. getUnmanagedDeviceList reads the device list from the current router data.
 */
package com.torvilor.netgearup.core.view.circlemodule.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleUMDeviceListFragment;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleUMNoDevicesFragment;
import com.torvilor.netgearup.databinding.ActivityCircleUnmanagedDevicesBinding;

import java.util.List;

/**
 * <h>CircleUnmanagedDevicesActivity</h><br>
 * The always-on (unmanaged) devices, opened for the unmanaged profile
 * (CircleWizardController.initializeUpdateWizardFlow): the device list when the router has such
 * devices, else the set-up introduction, whose button shows the list.
 */
public class CircleUnmanagedDevicesActivity extends BaseActivity {
    public static final String CLASS_NAME = "CircleUnmanagedDevicesActivity";

    protected ActivityCircleUnmanagedDevicesBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_unmanaged_devices);
        binding.circleHeader.backBtn.setOnClickListener(v -> finish());
        // After recreation the fragment manager restores the fragment already shown, so the choice
        // is made only on first creation. Replacing it again would discard that restored fragment.
        if (savedInstanceState == null) {
            replaceFragment(getUnmanagedDeviceList().isEmpty() ? new CircleUMNoDevicesFragment() : new CircleUMDeviceListFragment());
        }
    }

    public void replaceFragment(@NonNull Fragment fragment) {
        // replace removes whatever fragment the container holds, so only one of the two is shown
        // at a time.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    @NonNull
    public List<AttachedDevice> getUnmanagedDeviceList() {
        // The list is read from routerStatusModel on each call, so it follows the latest router
        // data.
        return CDManagmentHelper.getUnmanagedProfileDeviceList(routerStatusModel);
    }
}
