package com.torvilor.nhora.core

import androidx.databinding.ViewDataBinding

/**
 * Base of the routed screens whose view model carries the toolbar state and the back/help
 * navigation ([BaseToolbarNavViewModel]) and whose troubleshooting steps [BaseTSFragment] shows.
 */
abstract class BaseToolbarNavFragment<VM : BaseToolbarNavViewModel<*>, DB : ViewDataBinding> : BaseTSFragment<VM, DB>()
