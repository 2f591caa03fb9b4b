// Missing class of the in-tree Bitdefender SDK copy (com.bd, not served by any registry): told of the
// accessibility service's connection, events and end.
package com.bd.android.shared.accessibility;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

public interface AccessibilityServiceListener {

    boolean isInitialized();

    void onServiceConnected(AccessibilityService service);

    void onAccessibilityEvent(AccessibilityEvent event);

    void onDestroy();
}
