/*
 * Holds one app flow attribute as a flow name, key and value, each nullable.
 */
package com.instabug.apm.appflow.model

internal data class AppFlowAttribute(
    val name: String?,
    val key: String?,
    val value: String?
)
