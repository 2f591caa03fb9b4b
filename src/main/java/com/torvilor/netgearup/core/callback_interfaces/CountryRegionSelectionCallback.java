/*
 * Reports the chosen country or region as an int position.
 */
package com.torvilor.netgearup.core.callback_interfaces;

public interface CountryRegionSelectionCallback {
    void onCountryRegionSelected(int position);
}
