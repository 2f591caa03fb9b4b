/*
 * Base ViewModel whose internal constructor requires a CommonAccountManager and limits subclassing
 * to this module.
 */
package com.torvilor.commonaccount.core

import androidx.lifecycle.ViewModel
import com.torvilor.commonaccount.CommonAccountManager

abstract class BaseViewModel internal constructor(
    private val cam: CommonAccountManager
) : ViewModel()
