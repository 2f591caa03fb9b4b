package com.torvilor.netgearup.core.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.RouterStatusModel;

/**
 * <h>RouterSIMInfoFragment</h><br>
 * The SIM page of an LTE router: network status, IMEI and phone number of its SIM. The argument
 * {@link #fromActivity} tells which screen hosts it (router settings or the satellite view).
 */
public class RouterSIMInfoFragment extends Fragment {
    public static final String CLASS_NAME = "RouterSIMInfoFragment";
    /** Argument key naming the host screen. */
    public static final String fromActivity = "fromActivity";
    public static final String routerSetting = "routerSetting";
    public static final String satelliteView = "satelliteView";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sim_info, container, false);
        RouterStatusModel routerStatusModel = ((BaseActivity) requireActivity()).routerStatusModel;
        if (routerStatusModel.getBroadbandInfo() != null) {
            setText(view.findViewById(R.id.tv_sim_network_status), routerStatusModel.getBroadbandInfo().getNewModemCurrentStatus());
            setText(view.findViewById(R.id.tv_imei), routerStatusModel.getBroadbandInfo().getNewIMEI());
            setText(view.findViewById(R.id.tv_sim_phone_number), routerStatusModel.getBroadbandInfo().getNewPhoneNumber());
        }
        return view;
    }

    /** Empty or null values show the "na" string. */
    private void setText(@NonNull TextView textView, @Nullable String value) {
        textView.setText(TextUtils.isEmpty(value) ? getString(R.string.na) : value);
    }
}
