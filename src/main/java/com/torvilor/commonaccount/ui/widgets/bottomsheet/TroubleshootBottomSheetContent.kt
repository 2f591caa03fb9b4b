/*
 * Renders a bottom sheet body with a no-internet title, a close icon, a subtitle and a scrolling
 * list of troubleshooting cards read from a string array. The caller owns isSheetOpen, and this
 * code only ever sets it to false, either from the close icon or from a release after a drag. A
 * remembered offsetY ties the drag handling together: draggable adds deltas to it, the offset
 * modifier moves the column by it, and a gesture loop calls closeBottomSheet when the finger
 * lifts, which either dismisses the sheet or resets the offset. ListItemCardView draws each list
 * entry as one rounded card.
 */
package com.torvilor.commonaccount.ui.widgets.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import com.torvilor.commonaccount.R
import com.torvilor.commonaccount.ui.theme.CTATextDark
import com.torvilor.commonaccount.ui.theme.TextDark
import com.torvilor.commonaccount.ui.theme.White
import com.torvilor.commonaccount.ui.widgets.textview.TextHeadline
import com.torvilor.commonaccount.ui.widgets.textview.TextTitle1
import com.torvilor.commonaccount.ui.widgets.textview.TextTitle3
import kotlin.math.roundToInt

@Composable
fun TroubleshootBottomSheetContent(isSheetOpen: MutableState<Boolean>) {
    // Vertical drag distance in pixels, kept across recompositions. It starts at 0 and grows
    // positive as the sheet is pulled down.
    val offsetY = remember { mutableStateOf(0f) }

    // Dismisses the sheet when dragged far enough, otherwise snaps it back
    fun closeBottomSheet(isSheetOpen: MutableState<Boolean>, offsetY: MutableState<Float>) {
        // The threshold is a raw 100 pixels, not dp. For example, a release at 150 closes the
        // sheet, while a release at 60 sets the offset back to 0 so the sheet snaps back into
        // place.
        if (offsetY.value > 100f) {
            isSheetOpen.value = false
        } else {
            offsetY.value = 0f
        }
    }

    // The offset modifier draws any negative offsetY as 0, so the sheet never rises above its
    // resting position.
    Column(
        modifier = Modifier
            .padding(top = dimensionResource(id = R.dimen.cam_50_dp))
            .offset { IntOffset(0, if (offsetY.value >= 0) offsetY.value.roundToInt() else 0) }
            .draggable(
                state = rememberDraggableState { delta ->
                    if (offsetY.value >= 0) {
                        // Deltas are added only while offsetY is non-negative. An upward drag can
                        // push it below zero once, and the next delta then resets it to 0. For
                        // example, 5 plus a delta of -20 gives -15, which is drawn at 0, and the
                        // following event sets it to 0.
                        offsetY.value += delta
                    } else {
                        offsetY.value = 0f
                    }
                },
                orientation = Orientation.Vertical
            )
            .pointerInput(Unit) {
                // Keyed on Unit, so the block is installed once and not restarted on
                // recomposition. Each touch sequence waits for a press, then reads events until
                // the finger lifts, and only then decides on dismissal. A plain tap also reaches
                // closeBottomSheet, but with offsetY at 0 it only resets the offset.
                awaitEachGesture {
                    // Wait for at least one pointer to press down
                    awaitFirstDown()

                    // The loop ends at the first event in which no pointer is still pressed.
                    do {
                        // This PointerEvent contains details including events, id, and position
                        val event = awaitPointerEvent()
                    } while (event.changes.any { it.pressed })
                    // User lifted

                    closeBottomSheet(isSheetOpen, offsetY)
                }
            }
            .clip(
                RoundedCornerShape(
                    topStart = dimensionResource(id = R.dimen.cam_32_dp),
                    topEnd = dimensionResource(id = R.dimen.cam_32_dp)
                )
            )
            .background(White)
            .fillMaxHeight(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The icon has no weight, so the weighted title takes whatever width the icon leaves.
            TextTitle1(
                text = stringResource(R.string.cam_no_internet_connection),
                color = TextDark,
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.cam_25_dp),
                        top = dimensionResource(R.dimen.cam_48_dp),
                        end = dimensionResource(R.dimen.cam_85_dp),
                        bottom = dimensionResource(R.dimen.cam_16_dp)
                    )
                    .weight(8f),
                textAlign = TextAlign.Start,
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_close_sheet),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        top = dimensionResource(R.dimen.cam_24_dp),
                        end = dimensionResource(R.dimen.cam_24_dp)
                    )
                    .align(Alignment.Top)
                    .clickable {
                        // The close icon dismisses the sheet at once, whatever the current drag
                        // offset.
                        isSheetOpen.value = false
                    },
                tint = MaterialTheme.colorScheme.primary,
            )
        }
        TextTitle3(
            text = stringResource(R.string.cam_to_troubleshoot),
            color = TextDark,
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.cam_23_dp),
                    end = dimensionResource(id = R.dimen.cam_26_dp),
                    bottom = dimensionResource(R.dimen.cam_16_dp)
                ),
            textAlign = TextAlign.Start,
        )
        // Each string in the array becomes one card, in array order. An empty array leaves the
        // list blank.
        val list = stringArrayResource(id = R.array.cam_troubleshooting_options)
        LazyColumn(
            modifier = Modifier
                .padding(bottom = dimensionResource(id = R.dimen.cam_40_dp))
        ) {
            items(
                count = list.size,
            ) {
                ListItemCardView(list[it])
            }
        }
    }
}

/**
 * Shows one troubleshooting entry as a full-width, inset, rounded card.
 */
@Composable
fun ListItemCardView(text: String) {
    // The card colors are transparent, so the inner Box's primaryContainer background is what
    // shows, inside the card's 16dp rounded shape.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.cam_22_dp),
                end = dimensionResource(R.dimen.cam_22_dp),
                bottom = dimensionResource(R.dimen.cam_16_dp),
            ),
        shape = RoundedCornerShape(dimensionResource(R.dimen.cam_16_dp)),
        colors = CardDefaults.cardColors(Color.Transparent)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.primaryContainer),
        ) {
            TextHeadline(
                text,
                color = CTATextDark,
                modifier = Modifier.padding(dimensionResource(R.dimen.cam_16_dp)),
                textAlign = TextAlign.Start
            )
        }
    }
}
