/*
 * Gives callers one place to obtain a CdilService and an SpcService, each marked as never null.
 */
package com.torvilor.nhora.network.chp;

import com.torvilor.nhora.network.chp.cdil.CdilService;
import com.torvilor.nhora.network.chp.spc.SpcService;

import org.jetbrains.annotations.NotNull;

public interface ChpApiServicesProvider {

    @NotNull
    CdilService getCdilService();

    @NotNull
    SpcService getSpcService();
}
