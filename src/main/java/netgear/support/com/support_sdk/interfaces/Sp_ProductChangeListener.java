/*
 * Callback interface passing a Bundle to the implementer's refreshFragment handler.
 */
package netgear.support.com.support_sdk.interfaces;

import android.os.Bundle;

public interface Sp_ProductChangeListener {
    void refreshFragment(Bundle bundle);
}
