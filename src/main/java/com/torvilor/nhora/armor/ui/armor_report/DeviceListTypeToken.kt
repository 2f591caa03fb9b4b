/*
 * Gives Gson the generic type List<DeviceList> for deserializing JSON arrays.
 */
package com.torvilor.nhora.armor.ui.armor_report

import com.google.gson.reflect.TypeToken
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList

 class DeviceListTypeToken: TypeToken<List<DeviceList>>()
