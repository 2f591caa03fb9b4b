package com.torvilor.commonaccount.Activity.nointernet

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
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.torvilor.commonaccount.R
import com.torvilor.commonaccount.Activity.sso.HybridEventViewModel
import com.torvilor.commonaccount.ui.theme.CTAWhiteSecondaryRipple
import com.torvilor.commonaccount.ui.theme.GreyScale
import com.torvilor.commonaccount.ui.theme.White
import com.torvilor.commonaccount.ui.widgets.animations.AnimationView
import com.torvilor.commonaccount.ui.widgets.bottomsheet.TroubleshootBottomSheet
import com.torvilor.commonaccount.ui.widgets.button.PrimaryCTA
import com.torvilor.commonaccount.ui.widgets.button.SecondaryCTA
import com.torvilor.commonaccount.ui.widgets.imageview.ImageView
import com.torvilor.commonaccount.ui.widgets.textview.TextBody
import com.torvilor.commonaccount.ui.widgets.textview.TextTitle1

/**
 * The opt-in is needed for pointerInteropFilter, which is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RootLayout(viewModel: HybridEventViewModel) {
    val focusManager = LocalFocusManager.current
    // SideEffect runs after every successful recomposition, so focus is cleared with force each
    // time this screen recomposes, not only on first entry.
    SideEffect {
        focusManager.clearFocus(true)
    }

    // rememberSaveable keeps the sheet's open state across configuration changes such as rotation,
    // so an open troubleshooting sheet stays open.
    val isSheetOpen = rememberSaveable { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = GreyScale)
            // Any touch clears focus; the event is not consumed.
            .pointerInteropFilter {
                // Clearing focus here drops any open keyboard as soon as the user touches anywhere
                // in the screen.
                focusManager.clearFocus()
                // Returning false leaves the touch unconsumed, so the back arrow, buttons and
                // sheet beneath still receive it.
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
            ImageView(
                painter = painterResource(id = R.drawable.ic_back_arrow),
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.cam_24_dp),
                        top = dimensionResource(id = R.dimen.cam_56_dp))
                    .clickable(onClick = {
                        viewModel.noInternetOnBackClicked()
                    })
            )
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
            // Size is applied before padding, so the top padding is taken out of the fixed square
            // and the animation itself draws smaller than that size.
            AnimationView(
                rawId = R.raw.anim_no_internet,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.cam_160_dp))
                    .padding(top = dimensionResource(id = R.dimen.cam_24_dp))
                    .align(alignment = Alignment.CenterHorizontally)
            )

        }
        // This column is anchored to the bottom of the full-screen Box independently of the top
        // column, so the buttons stay at the bottom edge whatever the height of the text above.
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
            PrimaryCTA(
                buttonText = stringResource(id = R.string.cam_troubleshoot),
                content_modifier = Modifier
                    .fillMaxWidth()
                    .height(height = dimensionResource(id = R.dimen.cam_48_dp)),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
            )
            {
                // Opening the sheet only flips local state; the view model is not told that
                // troubleshooting was requested.
                isSheetOpen.value = true
            }

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.cam_16_dp)))

            // Retrying is left entirely to the view model; this screen keeps no state of its own
            // about the retry.
            SecondaryCTA(
                buttonText = stringResource(id = R.string.cam_try_again),
                content_modifier = Modifier
                    .fillMaxWidth()
                    .height(height = dimensionResource(id = R.dimen.cam_48_dp)),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                colorRipple = CTAWhiteSecondaryRipple,
                function = viewModel::noInternetOnSecondaryClick
            )
        }

        // The sheet takes the state holder itself rather than its value, so it can set it back to
        // false when dismissed; it is placed last in the Box so it draws above both columns.
        TroubleshootBottomSheet(openDialog = isSheetOpen)

    }
}
