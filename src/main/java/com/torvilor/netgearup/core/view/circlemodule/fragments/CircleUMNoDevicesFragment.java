/*
 * Shows the empty-state screen for unmanaged devices and moves to the device list from there.
 * onAttach keeps the host activity. onCreateView then inflates the binding, sends a "started"
 * analytics event, styles the views in setData and wires the setup text. Tapping the setup text
 * sends a "cta_setup" event and asks the host to replace this fragment with a
 * CircleUMDeviceListFragment. setData reads both the binding and parentActivity, so it only works
 * after onAttach has run and the layout has been inflated.
 */
package com.torvilor.netgearup.core.view.circlemodule.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleUnmanagedDevicesActivity;
import com.torvilor.netgearup.databinding.FragmentCircleUmNoDevicesBinding;

public class CircleUMNoDevicesFragment extends Fragment {
    public static final String CLASS_NAME = "CircleUMNoDevicesFragment";
    public FragmentCircleUmNoDevicesBinding fragmentNoDeviceBinding;
    public CircleUnmanagedDevicesActivity parentActivity;

    public CircleUMNoDevicesFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if any other activity type hosts this fragment. The
        // stored reference is what setData and the setup click handler use later.
        parentActivity = (CircleUnmanagedDevicesActivity) context;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentNoDeviceBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_circle_um_no_devices, container, false);
        NtgrEventManager.sendSPCKidsAndAlwaysOnEvent("Screen_AlwaysOnSetup","started");
        // This must come after inflation, because setData writes into the binding's image and text
        // views.
        setData();

        fragmentNoDeviceBinding.tvSetup.setOnClickListener(view -> {
            NtgrEventManager.sendSPCKidsAndAlwaysOnEvent("Screen_AlwaysOnSetup","cta_setup");
            // Each tap builds a fresh list fragment instance and hands it to the host to swap in.
            parentActivity.replaceFragment(new CircleUMDeviceListFragment());
        });
        return fragmentNoDeviceBinding.getRoot();
    }

    private void setData() {
        NtgrLogger.ntgrLog(CLASS_NAME, "setData");
        fragmentNoDeviceBinding.illustrationImage.setImageDrawable(ContextCompat.getDrawable(parentActivity.getAppContext(), R.drawable.il_image_nw_pause));
        // Orbi products colour the setup text with colorPrimary and every other product uses
        // colorDark.
        fragmentNoDeviceBinding.tvSetup.setTextColor(ProductTypeUtils.isOrbi() ?
                getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.colorDark));

    }
}
