/*
 * Data class of six mutable strings; its equality, hashCode and copy cover all six.
 */
package com.torvilor.netgearup.core.view.armormodule.tilesdetail

data class ThreatDetailModel (
    var header: String,
    var title: String,
    var label: String,
    var body: String,
    var learnMoreDesc: String,
    var primaryCTA: String )
