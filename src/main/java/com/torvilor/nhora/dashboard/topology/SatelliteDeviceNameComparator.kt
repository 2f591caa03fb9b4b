/*
 * Orders satellites by device name.
 */
package com.torvilor.nhora.dashboard.topology

import com.torvilor.netgearup.core.model.vo.Satellite

private class SatelliteDeviceNameComparator : Comparator<Satellite> {
    /**
     * compareValues sorts a null name before any non-null name.
     */
    override fun compare(a: Satellite, b: Satellite): Int = compareValues(a.deviceName, b.deviceName)
}
