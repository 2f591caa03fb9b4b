/*
 * Callback reporting a CIF result tagged with a non-null caller string; the CIF model itself may
 * be null.
 */
package com.torvilor.netgearup.core.callback_interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.model.CIFResponseModel;

public interface ArmorAutoActivationCallback {

    /**
     * deviceCIF may be null
     */
    void getCIFCallBack(@NonNull String caller , @Nullable CIFResponseModel deviceCIF);
}
