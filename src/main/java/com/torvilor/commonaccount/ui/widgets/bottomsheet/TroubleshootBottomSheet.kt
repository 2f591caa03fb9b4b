/*
 * Shows the troubleshooting sheet content sliding up while the shared Boolean state is true, and
 * sliding back down when it turns false. The same MutableState is passed to
 * TroubleshootBottomSheetContent, so any change that content makes to the value drives this
 * animation.
 */
package com.torvilor.commonaccount.ui.widgets.bottomsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun TroubleshootBottomSheet(isSheetOpen: MutableState<Boolean>) {
    // Both transitions last 500 ms with EaseIn. An offset of fullHeight moves the content down by
    // its own measured height, so a 300 px sheet starts and ends 300 px below its resting place.
    AnimatedVisibility(
        visible = isSheetOpen.value,
        enter = slideInVertically(
            animationSpec = tween(
                durationMillis = 500,
                easing = EaseIn
            ),
            initialOffsetY = { fullHeight -> fullHeight }

        ),
        exit = slideOutVertically(
            animationSpec = tween(
                durationMillis = 500,
                easing = EaseIn
            ),
            targetOffsetY = { fullHeight ->

                fullHeight
            }
        )
    ) {
        TroubleshootBottomSheetContent(isSheetOpen)
    }
}
