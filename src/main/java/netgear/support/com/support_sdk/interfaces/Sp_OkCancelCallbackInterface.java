/*
 * Callback interface receiving the dialog whose OK or Cancel button was pressed.
 */
package netgear.support.com.support_sdk.interfaces;

import android.app.Dialog;

public interface Sp_OkCancelCallbackInterface {
    void onCancelClick(Dialog dialog);
    void onOkClick(Dialog dialog);
}
