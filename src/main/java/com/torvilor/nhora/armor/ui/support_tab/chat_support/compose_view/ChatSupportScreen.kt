/*
 * Builds the full-screen live chat support view: a padded column with a titled close bar above the
 * chatbot content, and a progress indicator layered over both while the UI state reports loading.
 * The caller owns the state and both callbacks. The cross in the top bar and the chatbot's own
 * cross both call the same closeChatSupport lambda, and the load-success callback is passed
 * unchanged to the chatbot view.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_support.compose_view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.ui.support_tab.chat_support.ChatSupportUiState
import com.torvilor.nhora.ui.components.progressBars.CircularProgressBar
import com.torvilor.nhora.ui.components.topbar.TitleWithCrossIcon
import com.torvilor.nhora.ui.theme.NetgearTheme

@Composable
fun ChatSupportScreen(
    uiState: ChatSupportUiState,
    closeChatSupport: () -> Unit,
    onChatBotLoadedSuccess: () -> Unit,
) {
    // Box stacks its children, so the progress bar composed after the Column is drawn on top of
    // it. imePadding moves the content up out from under the on-screen keyboard.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.onBackground)
            .imePadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding is uneven: 24dp at start and bottom, 16dp at top and end. Children are spaced
        // 8dp apart.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = dimensionResource(id = R.dimen._24dp),
                    top = dimensionResource(id = R.dimen._16dp),
                    end = dimensionResource(id = R.dimen._16dp),
                    bottom = dimensionResource(id = R.dimen._24dp)
                ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._8dp)),
            horizontalAlignment = Alignment.Start,
        ) {

            // top bar
            TitleWithCrossIcon(stringResource(R.string.live_chat)) {
                closeChatSupport()
            }

            // Inside the Column, fillMaxHeight takes the height that remains below the top bar and
            // its spacing.
            DeepConverseChatbotScreen(
                uiState = uiState,
                modifier = Modifier
                    .fillMaxHeight(fraction = 1.0f)
                    .padding(
                        top = dimensionResource(id = R.dimen._8dp),
                        end = dimensionResource(id = R.dimen._8dp)
                    ),
                onChatBotLoadedSuccess = onChatBotLoadedSuccess,
                onCrossClick = closeChatSupport
            )
        }

        // loading indicator drawn over the chat content
        if (uiState.isLoading) {
            // This runs on every recomposition while loading is true, not just once, so the line
            // can be logged many times.
            NtgrLog.log("ChatSupportScreen", "DeepConverse is loading")
            CircularProgressBar()
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ChatSupportScreenPreview() {
    NetgearTheme {
        // The default state is not loading, so the preview shows the chat without the loading overlay.
        ChatSupportScreen(
            uiState = ChatSupportUiState.defaultState,
            closeChatSupport = {},
            onChatBotLoadedSuccess = {}
        )
    }
}
