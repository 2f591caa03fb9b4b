/*
 * Shows a bottom sheet only while the caller's shared flag is true. Each of its three actions sets
 * that flag to false first, and the two support actions then call the caller's handler.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun ContactSupportBottomSheet(
    isSheetOpen: MutableState<Boolean>,
    onContactSupportClicked : () -> Unit,
    onChatSupportClick : () -> Unit,
) {
    if (isSheetOpen.value) {
        BottomSheetContent(onDismiss = {
            isSheetOpen.value = false
        }, contactSupportClicked = {
            isSheetOpen.value = false
            onContactSupportClicked()
        }) {
            // The trailing lambda is the chat action; closing the sheet comes before
            // onChatSupportClick runs.
            isSheetOpen.value = false
            onChatSupportClick()
        }
    }
}

@Composable
@Preview
fun BottomSheetPreview() {
    // The preview starts with the sheet open and gives every action an empty handler.
    ContactSupportBottomSheet(rememberSaveable { mutableStateOf(true) },{},{})
}
