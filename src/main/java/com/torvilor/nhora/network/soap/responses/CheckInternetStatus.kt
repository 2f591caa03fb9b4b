/*
 * Holds the internet link status and WAN type read from a CheckInternetStatusResponse element, and
 * is Parcelable so it can travel between Android components.
 */
package com.torvilor.nhora.network.soap.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false lets unknown child elements pass; csTime has no XML annotation, so parsing leaves
 * it at 0.
 */
@Root(name = "CheckInternetStatusResponse", strict = false)
@Parcelize
data class CheckInternetStatus @JvmOverloads constructor(
    @field:Element(name = "InternetLinkStatus", required = false)
    var internetLinkStatus: String = "",
    @field:Element(name = "WANType", required = false)
    var wanType: String = "",
    var csTime: Long = 0L):Parcelable
