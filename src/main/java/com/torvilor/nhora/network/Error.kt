package com.torvilor.nhora.network

interface Error {
    /** The errors of the older shape (no HTTP status of their own) report their type. */
    val status: Int get() = type
    val message: String
    /**
     * Nullable because not every error carries a data payload; callers must handle its absence.
     */
    val data: String?
    val code: Int
    val type: Int
}
