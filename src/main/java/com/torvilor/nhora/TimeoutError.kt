/*
 * An NtgrError subclass whose only content is the fixed label "TimeoutError".
 */
package com.torvilor.nhora

import com.torvilor.nhora.util.NtgrError

class TimeoutError : NtgrError("TimeoutError")
