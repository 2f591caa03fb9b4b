/*
 * Single listener that receives either an untyped success payload or a DataError, one callback per
 * outcome.
 */
package com.torvilor.netgearup.core.view.armormodule.nativearmorsdk;

import androidx.annotation.NonNull;

import com.lantavia.csdklib.DataError;

/* Generic Response Interface Class */
public interface NativeArmorSDKInterface {

    void onSuccess(@NonNull Object data);

    void onError(@NonNull DataError error);

}
