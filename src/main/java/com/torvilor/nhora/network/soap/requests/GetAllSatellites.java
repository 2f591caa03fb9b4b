/*
 * Field-less request body whose annotations map it to an empty GetAllSatellites element in the
 * n0-prefixed DeviceInfo service namespace for Simple XML.
 */
package com.torvilor.nhora.network.soap.requests;

import androidx.compose.runtime.internal.StabilityInferred;

import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(prefix = "n0", reference = "urn:NETGEAR-ROUTER:service:DeviceInfo:1")
@Root(name = "GetAllSatellites")
@StabilityInferred(parameters = 1)
public final class GetAllSatellites implements SoapRequestBody {
    public static final int $stable = 0;
}
