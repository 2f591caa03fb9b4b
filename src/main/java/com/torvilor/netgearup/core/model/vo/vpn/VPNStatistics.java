package com.torvilor.netgearup.core.model.vo.vpn;

/**
 * The statistics object of a VPN status response; the app reads none of its values.
 */
public class VPNStatistics {
}
