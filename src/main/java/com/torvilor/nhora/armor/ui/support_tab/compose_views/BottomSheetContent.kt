/*
 * Shows a modal bottom sheet that offers three support actions: call support, chat with support,
 * and cancel. Each row is drawn by BottomSheetItem. Tapping a row starts a coroutine that first
 * animates the sheet closed and then runs the matching callback from the caller. The caller keeps
 * control of whether the sheet is shown at all, because swiping or tapping outside the sheet also
 * calls onDismiss. A preview renders a single row inside the app theme.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.torvilor.netgearup.R
import com.torvilor.nhora.ui.components.button.SecondaryButton
import com.torvilor.nhora.ui.theme.NetgearTheme
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because ModalBottomSheet and its state holder are experimental Material 3
 * APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)

@Composable
fun BottomSheetContent(
    onDismiss: () -> Unit,
    contactSupportClicked: () -> Unit,
    chatSupportClicked: () -> Unit
) {
    // With skipPartiallyExpanded set to false, the sheet may rest half-open as well as fully
    // expanded.
    val modalBottomSheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // hide() is a suspend function, so the click handlers need a coroutine scope tied to this
    // composition to call it.
    val scope = rememberCoroutineScope()

    // The 4dp top padding and the 4dp height come after the 50dp width in the chain, so the bar is
    // 50dp wide. The background is applied after the height, so the colour fills only the 4dp bar.
    // With 12dp above it, the handle area is 12 + 4 + 4 = 20dp tall.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = modalBottomSheetState,
        // The sheet draws its own handle at the top of the content
        dragHandle = {},
        content = {
            Box(
                modifier = Modifier
                    .width(dimensionResource(R.dimen._50dp))
                    .padding(
                        top = dimensionResource(R.dimen._12dp),
                        bottom = dimensionResource(R.dimen._4dp)
                    )
                    .height(dimensionResource(R.dimen._4dp))
                    .alpha(0.4f)
                    .background(color = MaterialTheme.colorScheme.onSurfaceVariant)
                    .align(Alignment.CenterHorizontally)
            )
            Column(
                modifier = Modifier
                    .background(color = MaterialTheme.colorScheme.surfaceVariant)
                    .padding(bottom = dimensionResource(R.dimen._32dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                BottomSheetItem(
                    textId = R.string.call_customer_support,
                    onClick = {
                        scope.launch {
                            // hide() is awaited before the callback runs, so the caller acts only
                            // after the closing animation has finished.
                            modalBottomSheetState.hide()
                            contactSupportClicked()
                        }
                    }
                )
                BottomSheetItem(
                    textId = R.string.chat_with_customer,
                    onClick = {
                        scope.launch {
                            modalBottomSheetState.hide()
                            chatSupportClicked()
                        }
                    }
                )
                // This row uses the theme's error colour to set it apart; the other rows keep the
                // default outline colour.
                BottomSheetItem(
                    textId = R.string.cancel,
                    color = MaterialTheme.colorScheme.error,
                    onClick = {
                        scope.launch {
                            modalBottomSheetState.hide()
                            // The cancel row ends in the same onDismiss that a swipe or outside
                            // tap would trigger, so the caller handles every way of closing in one
                            // place.
                            onDismiss()
                        }
                    }
                )
            }
        },
        containerColor = MaterialTheme.colorScheme.surfaceVariant,
        shape = RectangleShape
    )
}

/**
 * The colour defaults to the outline colour and is passed straight through to the button.
 */
@Composable
fun BottomSheetItem(
    @StringRes textId: Int,
    color: Color = MaterialTheme.colorScheme.outline,
    onClick: () -> Unit
) {
    // The PaddingValues arguments are start, top, end and bottom, giving 16dp at the sides and 8dp
    // above and below. Because the 56dp height follows the padding in this chain, each row takes 8
    // + 56 + 8 = 72dp.
    SecondaryButton(
        onCtaClicked = onClick,
        text = stringResource(textId),
        modifier = Modifier
            .padding(
                PaddingValues(
                    dimensionResource(R.dimen._16dp),
                    dimensionResource(R.dimen._8dp),
                    dimensionResource(R.dimen._16dp),
                    dimensionResource(R.dimen._8dp)
                )
            )
            .fillMaxWidth()
            .height(dimensionResource(R.dimen._56dp)),
        color = color
    )
}

/**
 * The preview shows only one row, so the sheet itself and its state are never created here.
 */
@Preview
@Composable
fun ListItemPreview() {
    NetgearTheme {
        BottomSheetItem(
            textId = R.string.call_customer_support,
            onClick = {}
        )
    }
}
