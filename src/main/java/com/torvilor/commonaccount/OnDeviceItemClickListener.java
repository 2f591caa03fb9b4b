/*
 * Callbacks for renaming a device item and for a click with a device id and ap_mac.
 */
package com.torvilor.commonaccount;

import com.torvilor.commonaccount.Model.Mfa.Item;

    public interface OnDeviceItemClickListener {
        void updateNickName(Item itemData, String deviceName);

        void onDeviceItemClick(int deviceId,long ap_mac);
    }
