/*
 * Lists the kinds of network-map node: internet, router and satellite.
 */
package com.torvilor.netgearup.core.model.vo.networkmap;

public enum NodeType {
    internet,
    router,
    satellite
}
