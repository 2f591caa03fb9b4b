package com.torvilor.nhora

/**
 * Carries the fixed name "TimeoutError" for timeout failures.
 */
class TimeoutError : NtgrError("TimeoutError")
