package com.torvilor.nhora.dashboard

import com.torvilor.nhora.screenrouting.ScreenRouterImpl
import com.torvilor.nhora.screenrouting.ScreenRouterService

/**
 * The screen router is a process-wide object that the tests of one run share: this forgets the
 * screen an earlier test routed to, as a new process starts with none, so that a screen started
 * here is not given that screen's fragment when it starts.
 */
fun forgetRoutedScreen() {
    val delegate = ScreenRouterService::class.java.getDeclaredField("screenRouter\$delegate")
    delegate.isAccessible = true
    val router = delegate.get(null) as Lazy<*>
    if (router.isInitialized()) {
        (router.value as ScreenRouterImpl).apply {
            activeScreen = null
            activeAction = null
        }
    }
}
