package com.torvilor.nhora.core

/** The screens of this package name the factory here; it is the one of nhora.util. */
typealias BaseViewModelFactory<VM> = com.torvilor.nhora.util.BaseViewModelFactory<VM>
