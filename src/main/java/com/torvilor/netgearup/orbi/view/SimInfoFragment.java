/*
 * Shows the SIM network status, IMEI and phone number from the broadband info of the host
 * SatelliteInfoActivity's routerStatusModel. Each field falls back to the NA string when the value
 * is null or empty.
 */
package com.torvilor.netgearup.orbi.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;

public class SimInfoFragment extends Fragment {

    private TextView tvSIMNetworkStatus;
    private TextView tvImei;
    private TextView tvSIMPhonenumber;
    private SatelliteInfoActivity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host activity to be a SatelliteInfoActivity, and it runs outside
        // any try block, so any other host throws a ClassCastException here.
        activity = (SatelliteInfoActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        // Every exception is only logged. If inflation fails, null is returned as the view; if a
        // later step fails, the view is returned with some text fields left unset.
        try {
            view = inflater.inflate(R.layout.fragment_sim_info, container, false);

            tvSIMNetworkStatus = view.findViewById(R.id.tv_sim_network_status);
            tvImei = view.findViewById(R.id.tv_imei);
            tvSIMPhonenumber = view.findViewById(R.id.tv_sim_phone_number);

            // TextUtils.isEmpty treats null and "" alike, so either one shows the NA string.
            if (!TextUtils.isEmpty(activity.routerStatusModel.getBroadbandInfo().getNewModemCurrentStatus()))
                tvSIMNetworkStatus.setText(activity.routerStatusModel.getBroadbandInfo().getNewModemCurrentStatus());
            else
                tvSIMNetworkStatus.setText(getString(R.string.na));

            if (!TextUtils.isEmpty(activity.routerStatusModel.getBroadbandInfo().getNewIMEI()))
                tvImei.setText(activity.routerStatusModel.getBroadbandInfo().getNewIMEI());
            else
                tvImei.setText(getString(R.string.na));

            if (!TextUtils.isEmpty(activity.routerStatusModel.getBroadbandInfo().getNewPhoneNumber()))
                tvSIMPhonenumber.setText(activity.routerStatusModel.getBroadbandInfo().getNewPhoneNumber());
            else
                tvSIMPhonenumber.setText(getString(R.string.na));

        } catch (Exception e) {
            NtgrLogger.ntgrLog("SimInfoFragment", "onCreateView: ", e);
        }
        return view;
    }

    /**
     * Both overrides only delegate to the superclass and add no behaviour.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
