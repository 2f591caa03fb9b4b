/*
 * Empty request body sharing the GetInfo element name with DeviceInfoGetInfo, so only the
 * namespace, the LANConfigSecurity service, tells the two requests apart.
 */
package com.torvilor.nhora.network.soap.requests;

import androidx.compose.runtime.internal.StabilityInferred;

import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(prefix = "n0", reference = "urn:NETGEAR-ROUTER:service:LANConfigSecurity:1")
@Root(name = "GetInfo")
@StabilityInferred(parameters = 1)
public final class LANConfigSecurityGetInfo implements SoapRequestBody {
    public static final int $stable = 0;
}
