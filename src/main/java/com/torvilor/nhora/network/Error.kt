package com.torvilor.nhora.network

interface Error {
    val status: Int
    val message: String
    /**
     * Nullable because not every error carries a data payload; callers must handle its absence.
     */
    val data: String?
    val code: Int
    val type: Int
}
