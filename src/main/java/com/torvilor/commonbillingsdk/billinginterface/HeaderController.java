package com.torvilor.commonbillingsdk.billinginterface;

/**
 * Lets a screen react to the back control in its header.
 */
public interface HeaderController {

    /**
     * Called when back is pressed in the header.
     */
    void onBackPressHeader();
}
