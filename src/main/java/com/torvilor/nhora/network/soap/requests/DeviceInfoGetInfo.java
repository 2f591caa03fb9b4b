/*
 * Carries no data: its annotations alone make Simple XML write an empty GetInfo element under the
 * n0 prefix bound to the DeviceInfo service namespace.
 */
package com.torvilor.nhora.network.soap.requests;

import androidx.compose.runtime.internal.StabilityInferred;

import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(prefix = "n0", reference = "urn:NETGEAR-ROUTER:service:DeviceInfo:1")
@Root(name = "GetInfo")
@StabilityInferred(parameters = 1)
public final class DeviceInfoGetInfo implements SoapRequestBody {
    public static final int $stable = 0;
}
