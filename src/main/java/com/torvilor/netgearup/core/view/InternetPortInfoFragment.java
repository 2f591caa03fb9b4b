/*
 * Shows the router's internet-port details, read from the routerStatusModel of the hosting
 * RouterSettingActivity. onCreate casts the host activity and keeps it. onCreateView inflates the
 * layout, looks up each row's views, then calls setData. setData fills each row or hides it when
 * its value is null or empty. Any exception in setData is logged, and the rows it has not reached
 * stay as inflated.
 */
package com.torvilor.netgearup.core.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;

import java.util.Locale;

/** InternetPortInfoFragment fragment */
public class InternetPortInfoFragment extends Fragment {
    /** Logging class name */
    public static final String CLASS_NAME = "InternetPortInfoFragment";

    /** gateway TextView */
    public TextView gatewayTv;

    /** subnetMask TextView */
    public TextView subnetMaskTv;

    /** dnsServer TextView */
    public TextView dnsServerTv;

    /** addressingType TextView */
    public TextView addressingTypeTv;

    /** macAddress ConstraintLayout */
    public ConstraintLayout macAddressCl;

    /** gateway ConstraintLayout */
    public ConstraintLayout gatewayCL;

    /** subnet ConstraintLayout */
    public ConstraintLayout subnetCL;

    /** dns ConstraintLayout */
    public ConstraintLayout dnsServeCL;

    /** addressing ConstraintLayout */
    public ConstraintLayout addressingCL;

    /** macAddress TextView */
    public TextView macAddressTv;

    /** ipAddress TextView */
    public TextView ipAddressTv;

    /** parentActivity object of RouterSettingsActivity */
    public RouterSettingActivity parentActivity;

    /**
     * setData method
     *
     * <p>Method is configured to handle null Text Strings.
     */
    private void setData() {
        // Rows are filled in order, so an exception partway through leaves the later rows
        // untouched.
        try {
            /** show gateway address only when the device has an ip address. */
            if (!NetworkUtils.getIpAdress(parentActivity).isEmpty()) {
                gatewayTv.setText(parentActivity.routerStatusModel.defaultGateway);
            } else {
                gatewayCL.setVisibility(View.GONE);
            }

            if (parentActivity.routerStatusModel.subnetMask != null
                    && !parentActivity.routerStatusModel.subnetMask.isEmpty()) {
                subnetMaskTv.setText(parentActivity.routerStatusModel.subnetMask);
            } else {
                subnetCL.setVisibility(View.GONE);
            }

            /** show each dns server on its own line */
            if (parentActivity.routerStatusModel.dnsServer != null
                    && !parentActivity.routerStatusModel.dnsServer.isEmpty()) {
                String filteredDns =
                        parentActivity
                                .routerStatusModel
                                .dnsServer
                                .trim()
                                .replace(" ", "\n");

                dnsServerTv.setText(filteredDns);
            } else {
                dnsServeCL.setVisibility(View.GONE);
            }

            if (parentActivity.routerStatusModel.addressingType != null
                    && !parentActivity.routerStatusModel.addressingType.isEmpty()) {
                addressingTypeTv.setText(parentActivity.routerStatusModel.addressingType);
            } else {
                addressingCL.setVisibility(View.GONE);
            }

            String macAddressTemp = "";
            // The deviceClass decides the source: cable routers show cmMACAddress, and other
            // routers show wanMACAddress.
            if (ProductTypeUtils.isCableRouter(parentActivity.routerStatusModel.deviceClass)) {
                macAddressTemp = parentActivity.routerStatusModel.cmMACAddress;
            } else {
                macAddressTemp = parentActivity.routerStatusModel.wanMACAddress;
            }

            if (macAddressTemp != null && !macAddressTemp.isEmpty()) {
                // A 12-character value is passed to getFormattedMacAddress before upper-casing.
                // Any other length, such as a 17-character value that already has separators, is
                // only upper-cased. Locale.US keeps the case mapping the same whatever the device
                // locale.
                if (macAddressTemp.length() == 12) {
                    macAddressTemp = NetworkUtils.getFormattedMacAddress(macAddressTemp);
                    macAddressTemp = macAddressTemp.toUpperCase(Locale.US);
                    macAddressTv.setText(macAddressTemp);

                } else {
                    macAddressTemp = macAddressTemp.toUpperCase(Locale.US);
                    macAddressTv.setText(macAddressTemp);
                }
            } else {
                macAddressCl.setVisibility(View.GONE);
            }

            /* show ip address only when the wan ip address is available */
            if (parentActivity.routerStatusModel.wanIPAddress != null
                    && !parentActivity.routerStatusModel.wanIPAddress.isEmpty()) {
                ipAddressTv.setText(parentActivity.routerStatusModel.wanIPAddress);
            } else {
                // Unlike the other rows, only the text view is hidden here, not a surrounding
                // container.
                ipAddressTv.setVisibility(View.GONE);
            }
        } catch (Exception exception) {
            NtgrLogger.ntgrLog(
                    CLASS_NAME, "setData -> Exception" + exception.getMessage(), exception);
        }
    }

    public InternetPortInfoFragment() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /** parentActivity initialization */
        parentActivity = (RouterSettingActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_internet_port_info, container, false);

        gatewayTv = view.findViewById(R.id.gateway_tv);
        subnetMaskTv = view.findViewById(R.id.subnet_tv);
        dnsServerTv = view.findViewById(R.id.dns_server_tv);
        addressingTypeTv = view.findViewById(R.id.address_type_tv);
        macAddressCl = view.findViewById(R.id.mac_address_cl);
        gatewayCL = view.findViewById(R.id.gateway_cl);
        subnetCL = view.findViewById(R.id.subnet_cl);
        dnsServeCL = view.findViewById(R.id.dns_server_cl);
        addressingCL = view.findViewById(R.id.address_type_cl);
        macAddressTv = view.findViewById(R.id.mac_address_tv);
        ipAddressTv = view.findViewById(R.id.ip_address_tv);

        // setData runs only after every view is bound, because it writes to all of them, and it
        // runs again each time the view is recreated.
        setData();
        return view;
    }
}
