/*
 * Wraps a typed data payload with a status code and optional metadata.
 */
package com.torvilor.nhora.data.network.oc.core

data class ResponseMeta<T>(
    val MostViewedArticle: Any?=null,
    val meta:Meta?=null,
    val data:T,
    val code:Int
)
