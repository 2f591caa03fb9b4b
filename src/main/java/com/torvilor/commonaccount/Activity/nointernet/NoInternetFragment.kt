package com.torvilor.commonaccount.Activity.nointernet

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.torvilor.commonaccount.Activity.sso.HybridEventViewModel
import com.torvilor.commonaccount.CommonAccountManager
import com.torvilor.commonaccount.R
import com.torvilor.commonaccount.core.contentView
import com.torvilor.commonaccount.ui.theme.CAMComposeTheme
import com.torvilor.commonaccount.ui.theme.greyScale

class NoInternetFragment : Fragment() {
    lateinit var systemUiController: SystemUiController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView? {

        // Disposing with the view lifecycle ties the composition to the fragment's view, so it
        // survives until onDestroyView.
        return contentView(
            compositionStrategy = ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        ) {

            //create HybridEventViewModel from the host activity instance
            var ssoModel =
                activity?.let { ViewModelProvider(it).get(HybridEventViewModel::class.java) }
            // Without a host activity there is no shared view model, so nothing is composed and
            // the view stays empty.
            if (ssoModel == null) return@contentView
            val appContextId = CommonAccountManager.getInstance().appContextId
            CAMComposeTheme(appContextId) {
                val context = LocalView.current
                systemUiController = rememberSystemUiController()
                // SideEffect runs after every successful recomposition, so the grey status bar is
                // set again each time, both directly on the window and through the controller.
                SideEffect {
                    (context.context as Activity).window.statusBarColor =
                        greyScale.toArgb()
                    systemUiController.setStatusBarColor(
                        greyScale
                    )
                }
                // Keyed on Unit, so the effect runs once per composition and onDispose restores
                // the status bar to the theme's colorPrimary when this screen leaves composition.
                DisposableEffect(Unit) {
                    onDispose {
                        var typedValue = TypedValue()
                        context.context.theme.resolveAttribute(
                            R.attr.colorPrimary,
                            typedValue,
                            true
                        )
                        // With resolveRefs set to true the attribute resolves to its final value,
                        // so data holds the ARGB colour itself and not a reference to a colour
                        // resource.
                        val color: Int = typedValue.data
                        systemUiController.setStatusBarColor(
                            Color(color)
                        )
                    }
                }
                RootLayout(ssoModel)
            }
        }
    }
}
