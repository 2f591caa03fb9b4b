package com.torvilor.netgearup.core.callback_interfaces;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.model.CIFResponseModel;

/**
 * Implementers must treat a null model as a missing or failed response.
 */
public interface CommonCIFmoduleCallback {
    /**
     * getting result from Common CIF Module
     */
    void getCifResponse(@Nullable CIFResponseModel cifResponseModel);
}
