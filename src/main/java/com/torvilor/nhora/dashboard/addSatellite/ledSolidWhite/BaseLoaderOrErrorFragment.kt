package com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite

import androidx.databinding.ViewDataBinding
import com.torvilor.nhora.core.BaseToolbarNavFragment
import com.torvilor.nhora.core.BaseToolbarNavViewModel

/**
 * Base of the LED screens of the add-a-satellite flow: a toolbar screen whose view model drives
 * the toolbar, the back and the help actions through [BaseToolbarNavFragment].
 */
abstract class BaseLoaderOrErrorFragment<VM : BaseToolbarNavViewModel<*>, DB : ViewDataBinding> :
    BaseToolbarNavFragment<VM, DB>()
