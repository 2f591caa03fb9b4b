package com.torvilor.nhora.util

/** A failure the app reports through a [Result], named by [name] (e.g. "TimeoutError"). */
open class NtgrError(val name: String)
