/*
 * Plain container whose @Inject fields are filled in when the app component's inject is called on
 * it; CircleBaseFragment then copies them out.
 */
package com.torvilor.netgearup.core.view.circlemodule.fragments

import com.torvilor.netgearup.core.circle.control.CircleWizardController
import com.torvilor.netgearup.core.circle.util.CircleHelper
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.Validator

import javax.inject.Inject

class CircleBaseFragmentInjectionHolder {

    /**
     * All six fields stay uninitialized until inject runs, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var circleWizardController: CircleWizardController

    @Inject
    lateinit var localStorageModel: LocalStorageModel

    @Inject
    lateinit var routerStatusModel: RouterStatusModel

    @Inject
    lateinit var navController: NavController

    @Inject
    lateinit var circleHelper: CircleHelper

    @Inject
    lateinit var validator: Validator
}
