/*
 * Base class for circle-module fragments that supplies shared dependencies as properties. When
 * attached, it creates a CircleBaseFragmentInjectionHolder and has the application's component
 * inject it. It then copies each injected dependency into its own lateinit properties, so
 * subclasses can read them directly.
 */
package com.torvilor.netgearup.core.view.circlemodule.fragments

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.circle.control.CircleWizardController
import com.torvilor.netgearup.core.circle.util.CircleHelper
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.Validator
import com.torvilor.netgearup.core.view.V2BaseFragment

abstract class CircleBaseFragment<DB: ViewDataBinding> : V2BaseFragment<DB>() {

    lateinit var holder: CircleBaseFragmentInjectionHolder

    lateinit var circleWizardController: CircleWizardController

    lateinit var localStorageModel: LocalStorageModel

    lateinit var routerStatusModel: RouterStatusModel

    lateinit var validator: Validator

    lateinit var navController: NavController

    lateinit var circleHelper: CircleHelper

    // Injects the holder through the app component and copies its dependencies
    fun init() {
        holder = CircleBaseFragmentInjectionHolder()
        (NetgearUpApp.getContext() as NetgearUpApp).component.inject(holder)
        circleWizardController = holder.circleWizardController
        localStorageModel = holder.localStorageModel
        routerStatusModel = holder.routerStatusModel
        navController = holder.navController
        circleHelper = holder.circleHelper
        validator = holder.validator
    }

    override fun onAttach(context: Context) {
        // This runs before super.onAttach so that every property is set before the superclass
        // attach logic runs. Reading any property before this point throws
        // UninitializedPropertyAccessException.
        init()
        super.onAttach(context)
    }
}
