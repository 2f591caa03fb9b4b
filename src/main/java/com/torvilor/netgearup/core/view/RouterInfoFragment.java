/*
 * Builds the router information page by inflating its layout and filling four text views from the
 * host activity's shared RouterStatusModel. Each value goes through setText, so a missing value
 * shows a placeholder instead of a blank.
 */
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
 * <h>RouterInfoFragment</h><br>
 * The first page of the router settings: the router's model, name, serial number and firmware.
 */
public class RouterInfoFragment extends Fragment {
    public static final String CLASS_NAME = "RouterInfoFragment";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_router_info, container, false);
        // The host must be a BaseActivity, or the cast throws. The model is read only when the
        // view is created, so later changes show only when the view is built again.
        RouterStatusModel routerStatusModel = ((BaseActivity) requireActivity()).routerStatusModel;
        setText(view.findViewById(R.id.tv_router_info_model), routerStatusModel.model);
        setText(view.findViewById(R.id.tv_router_info_name), routerStatusModel.deviceName);
        setText(view.findViewById(R.id.tv_router_info_serial), routerStatusModel.serialNumber);
        setText(view.findViewById(R.id.tv_router_info_firmware), routerStatusModel.firmwareVersion);
        return view;
    }

    /** Empty or null values show the "na" string. */
    private void setText(@NonNull TextView textView, @Nullable String value) {
        textView.setText(TextUtils.isEmpty(value) ? getString(R.string.na) : value);
    }
}
