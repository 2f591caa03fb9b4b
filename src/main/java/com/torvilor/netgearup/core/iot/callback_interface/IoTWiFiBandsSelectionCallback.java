/*
 * Tells the listener the single chosen band, the chosen band list and whether the clicked box is
 * now checked.
 */
package com.torvilor.netgearup.core.iot.callback_interface;

import androidx.annotation.NonNull;

import java.util.List;

public interface IoTWiFiBandsSelectionCallback {
  void onIoTWiFiBandSelected(@NonNull String selectedVal, @NonNull List<String> selectedBandList, @NonNull boolean isBandSelected);
}
