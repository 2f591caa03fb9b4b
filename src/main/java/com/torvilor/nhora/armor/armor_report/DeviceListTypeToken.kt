package com.torvilor.nhora.armor.armor_report

import com.google.gson.reflect.TypeToken
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList

/**
 * TypeToken for device list deserialization
 */
class DeviceListTypeToken internal constructor() : TypeToken<List<DeviceList>>()
