/*
 * Shows the details of one attached device, taken from the launching intent's extras, and lets the
 * user block or allow it. onCreate copies each string extra into an AttachedDevice and puts each
 * value in its TextView. It then decides whether to show the block checkbox by comparing the
 * device's MAC and IP with the phone's own Wi-Fi connection and by checking routerStatusModel.
 * Toggling the checkbox passes the device MAC and the new checked state to securityHandler, and
 * onResume rewrites the same text from the stored device.
 */
package com.torvilor.netgearup.core.view;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;

public class DeviceActivity extends BaseActivity {

    /**
     * These views are looked up once in onCreate and written again in onResume, so onResume
     * depends on onCreate having assigned them first.
     */
    private TextView ip,
            linkRate,
            mac,
            signalStrength,
            status,
            connectionType,
            name,
            deviceType,
            uplink,
            downlink,
            qosPriority;
    /**
     * Filled from the intent extras in onCreate; the block listener reads its MAC each time the
     * checkbox changes.
     */
    private AttachedDevice device = new AttachedDevice();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device);
        // Each key below is read as a String, and a key missing from the extras yields null for
        // that field.
        Bundle b = getIntent().getExtras();

        device.setName(b.getString("name"));
        device.setIpAddress(b.getString("ip"));
        device.setLinkRate(b.getString("linkRate"));
        device.setMacAddress(b.getString("mac"));
        device.setSignalStrength(b.getString("signalStrength"));
        device.setStatus(b.getString("status"));
        device.setConnectionType(b.getString("connectionType"));
        device.setDeviceType(b.getString("deviceType"));
        device.setUpload(b.getString("upload"));
        device.setDownload(b.getString("download"));
        device.setQosPriority(b.getString("qosPriority"));

        name = findViewById(R.id.device_name);
        ip = findViewById(R.id.device_ip);
        linkRate = findViewById(R.id.device_linkRate);
        mac = findViewById(R.id.device_mac);
        signalStrength = findViewById(R.id.device_signalStrength);
        status = findViewById(R.id.device_status);
        connectionType = findViewById(R.id.device_connection_type);
        deviceType = findViewById(R.id.device_type);
        uplink = findViewById(R.id.device_upload);
        downlink = findViewById(R.id.device_download);
        qosPriority = findViewById(R.id.device_qos_priority);
        TextView blockLabel = findViewById(R.id.device_block_enable);
        CheckBox enableBlockCheckBox = findViewById(R.id.device_block_enable_val);

        // The platform calls onResume after onCreate, so these same values are written a second
        // time there.
        name.setText(device.getName());
        ip.setText(device.getIpAddress());
        linkRate.setText(device.getLinkRate());
        mac.setText(device.getMacAddress());
        signalStrength.setText(device.getSignalStrength());
        status.setText(device.getStatus());
        connectionType.setText(device.getConnectionType());
        deviceType.setText(device.getDeviceType());
        uplink.setText(device.getUpload());
        downlink.setText(device.getDownload());
        qosPriority.setText(device.getQosPriority());

        // The phone's own Wi-Fi MAC and IP address are read so the block control can be hidden for
        // this device itself.
        WifiManager wifiMgr = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wInfo = wifiMgr.getConnectionInfo();
        String connectedDeviceMacAddress = wInfo.getMacAddress();
        // formatIpAddress turns the int address into dotted form, reading the lowest byte first:
        // 0x0100A8C0 gives 192.168.0.1.
        String connectedDeviceIpAddress = Formatter.formatIpAddress(wInfo.getIpAddress());
        /*
         * Device block is hidden for the connected device itself or when the router does not support blocking.
         */
        if(device.getMacAddress().equalsIgnoreCase(connectedDeviceMacAddress) || connectedDeviceIpAddress.equals(device.getIpAddress()) || !routerStatusModel.getDeviceBlockEnable()){
            blockLabel.setVisibility(View.GONE);
            enableBlockCheckBox.setVisibility(View.GONE);
        }

        //init checkbox blocked if device status = block
        enableBlockCheckBox.setChecked(device.getStatus().equals("Block"));

        // On Check change event of checkbox
        enableBlockCheckBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {

            // On block / allow devices
            securityHandler.allowOrBlockDevice(buttonView, isChecked, device.getMacAddress());
        });
    }

    /**
     * Shows the text of the same device object again; nothing is re-read from the intent.
     */
    @Override
    public void onResume() {
        super.onResume();
        name.setText(device.getName());
        ip.setText(device.getIpAddress());
        linkRate.setText(device.getLinkRate());
        mac.setText(device.getMacAddress());
        signalStrength.setText(device.getSignalStrength());
        status.setText(device.getStatus());
        connectionType.setText(device.getConnectionType());
        deviceType.setText(device.getDeviceType());
        uplink.setText(device.getUpload());
        downlink.setText(device.getDownload());
        qosPriority.setText(device.getQosPriority());
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
