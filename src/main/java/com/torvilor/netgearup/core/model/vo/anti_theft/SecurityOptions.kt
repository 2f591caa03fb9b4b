/*
 * Plain holder grouping a security option's title, top drawable and
 * ArmorUtils.SecurityOptionsType.
 */
package com.torvilor.netgearup.core.model.vo.anti_theft

import android.graphics.drawable.Drawable

import com.torvilor.netgearup.core.utils.ArmorUtils

class SecurityOptions (val title: String, val top: Drawable, val securityOptionsType: ArmorUtils.SecurityOptionsType)
