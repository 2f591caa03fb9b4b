/*
 * Another empty request body: Simple XML maps it to a GetAttachDevice2 element in the same
 * n0-prefixed DeviceInfo namespace, with no child elements.
 */
package com.torvilor.nhora.network.soap.requests;

import androidx.compose.runtime.internal.StabilityInferred;

import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(prefix = "n0", reference = "urn:NETGEAR-ROUTER:service:DeviceInfo:1")
@Root(name = "GetAttachDevice2")
@StabilityInferred(parameters = 1)
public final class GetAttachDevice2 implements SoapRequestBody {
    public static final int $stable = 0;
}
