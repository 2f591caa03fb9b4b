/*
 * Shows a full-screen offline screen inside a fragment, drawn with Compose. The fragment takes a
 * HybridEventViewModel scoped to the host activity, turns the status bar GreyScale while the
 * screen is composed and sets it back to the theme's colorPrimary when the composition is
 * disposed, then renders RootLayout. RootLayout sends the back-arrow and try-again clicks to that
 * view model. It opens a troubleshoot bottom sheet through a saveable boolean state that it shares
 * with TroubleshootBottomSheet.
 */
package com.torvilor.commonaccount.Activity.nointernet

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.torvilor.commonaccount.Activity.sso.HybridEventViewModel
import com.torvilor.commonaccount.CommonAccountManager
import com.torvilor.commonaccount.R
import com.torvilor.commonaccount.core.contentView
import com.torvilor.commonaccount.ui.theme.CAMComposeTheme
import com.torvilor.commonaccount.ui.theme.CTAWhiteSecondaryRipple
import com.torvilor.commonaccount.ui.theme.GreyScale
import com.torvilor.commonaccount.ui.theme.White
import com.torvilor.commonaccount.ui.theme.GreyScale
import com.torvilor.commonaccount.ui.widgets.animations.AnimationView
import com.torvilor.commonaccount.ui.widgets.bottomsheet.TroubleshootBottomSheet
import com.torvilor.commonaccount.ui.widgets.button.PrimaryCTA
import com.torvilor.commonaccount.ui.widgets.button.SecondaryCTA
import com.torvilor.commonaccount.ui.widgets.imageview.ImageView
import com.torvilor.commonaccount.ui.widgets.textview.TextBody
import com.torvilor.commonaccount.ui.widgets.textview.TextTitle1

class NoInternetFragment : Fragment() {
    /**
     * Assigned during composition, then read by the SideEffect and the onDispose block; reading it
     * before the first composition throws UninitializedPropertyAccessException.
     */
    lateinit var systemUiController: SystemUiController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView? {

        // The composition is tied to the fragment's view lifecycle rather than the fragment
        // itself, so the disposal below runs when the view is destroyed, even if the fragment
        // instance stays around.
        return contentView(
            compositionStrategy = ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        ) {

            //create HybridEventViewModel from the host activity instance
            var ssoModel =
                activity?.let { ViewModelProvider(it).get(HybridEventViewModel::class.java) }
            // With no host activity there is no view model to drive the buttons, so the lambda
            // returns without emitting anything and the view stays blank.
            if (ssoModel == null) return@contentView
            // Passed to the theme so the colours follow the current app context.
            val appContextId = CommonAccountManager.getInstance().appContextId
            CAMComposeTheme(appContextId) {
                // The view's context is used below both to reach the Activity window and to
                // resolve theme attributes.
                val context = LocalView.current
                systemUiController = rememberSystemUiController()
                // SideEffect runs after every successful recomposition, so the grey status bar is
                // re-applied each time. It is set on the window directly and again through the
                // controller.
                SideEffect {
                    (context.context as Activity).window.statusBarColor =
                        GreyScale.toArgb()
                    systemUiController.setStatusBarColor(
                        GreyScale
                    )
                }
                // The Unit key never changes, so onDispose runs exactly once, when this
                // composition leaves, and restores the status bar for whatever screen follows.
                DisposableEffect(Unit) {
                    onDispose {
                        var typedValue = TypedValue()
                        // The true flag resolves references, so typedValue.data ends up as the
                        // final colour int instead of a resource reference.
                        context.context.theme.resolveAttribute(
                            R.attr.colorPrimary,
                            typedValue,
                            true
                        )
                        // Read as an ARGB int and wrapped in a Compose Color for the controller.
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

/**
 * pointerInteropFilter is experimental API, hence the opt-in.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RootLayout(viewModel: HybridEventViewModel) {
    val focusManager = LocalFocusManager.current
    // Forces focus off any field after every recomposition, for example after the sheet state
    // flips.
    SideEffect {
        focusManager.clearFocus(true)
    }

    // rememberSaveable keeps the sheet's open flag across configuration changes. The same
    // MutableState is written by the Troubleshoot button and handed to the sheet.
    val isSheetOpen = rememberSaveable { mutableStateOf(false) }

    // Children stack in order: the top content column, the bottom button column, then the sheet,
    // which is drawn last and so sits above both.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = GreyScale)
            // Any touch clears focus; the event is not consumed.
            .pointerInteropFilter {
                // Called with the default, non-forced clear, unlike the forced clear in the
                // SideEffect above.
                focusManager.clearFocus()
                false
            },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The back arrow only reports the click to the view model; this composable does no
            // navigation itself.
            ImageView(
                painter = painterResource(id = R.drawable.ic_back_arrow),
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.cam_24_dp),
                        top = dimensionResource(id = R.dimen.cam_56_dp))
                    .clickable(onClick = {
                        viewModel.noInternetOnBackClicked()
                    })
            )
            // The parent Column aligns its children to the start, so each text re-centres itself
            // with its own align modifier.
            TextTitle1(
                text = stringResource(id = R.string.cam_no_internet_connection),
                color = White,
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.cam_24_dp),
                        top = dimensionResource(id = R.dimen.cam_24_dp),
                        end = dimensionResource(id = R.dimen.cam_24_dp),
                        bottom = dimensionResource(id = R.dimen.cam_16_dp))
                    .align(Alignment.CenterHorizontally)
            )

            TextBody(
                text = stringResource(id = R.string.cam_we_cant_load_this_page),
                color = White,
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.cam_24_dp),
                        end = dimensionResource(id = R.dimen.cam_24_dp))
                    .align(Alignment.CenterHorizontally)
            )
            // The size is applied before the padding, so the top padding is taken out of the fixed
            // square rather than added to it.
            AnimationView(
                animResourceFile = R.raw.anim_no_internet,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.cam_160_dp))
                    .padding(top = dimensionResource(id = R.dimen.cam_24_dp))
                    .align(alignment = Alignment.CenterHorizontally)
            )

        }
        // Anchored to the bottom of the Box, independent of how tall the top column grows.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .wrapContentHeight()
                .padding(start = dimensionResource(id = R.dimen.cam_24_dp),
                    end = dimensionResource(id = R.dimen.cam_24_dp),
                    bottom = dimensionResource(id = R.dimen.cam_40_dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only sets the shared flag to true; the bottom sheet reads that flag to show itself.
            PrimaryCTA(
                text = stringResource(id = R.string.cam_troubleshoot),
                textModifier = Modifier
                    .fillMaxWidth()
                    .height(height = dimensionResource(id = R.dimen.cam_48_dp)),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                onClick = {
                isSheetOpen.value = true
            })

            // Separates the two stacked buttons.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.cam_16_dp)))

            // The method reference sends the try-again click straight to the view model.
            SecondaryCTA(
                text = stringResource(id = R.string.cam_try_again),
                textModifier = Modifier
                    .fillMaxWidth()
                    .height(height = dimensionResource(id = R.dimen.cam_48_dp)),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                rippleColor = CTAWhiteSecondaryRipple,
                onClick = viewModel::noInternetOnSecondaryClick
            )
        }

        // Receives the state object itself rather than its value, so it observes the same flag the
        // Troubleshoot button sets.
        TroubleshootBottomSheet(isSheetOpen = isSheetOpen)

    }
}
