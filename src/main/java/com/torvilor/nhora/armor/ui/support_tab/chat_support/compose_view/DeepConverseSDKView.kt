/*
 * Hosts a chat SDK view inside Compose. An effect builds and loads the view once, then stores it
 * in remembered state, and the column shows it through AndroidView only while that state is
 * non-null. The close callback destroys the view, clears the state and then calls onCrossClick. A
 * finished page load calls onChatBotLoadedSuccess, and leaving composition destroys whatever view
 * is still held.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_support.compose_view

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.deepconverse.android_sdk.DeepConverseSDK
import com.torvilor.nhora.armor.ui.support_tab.chat_support.ChatSupportUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun DeepConverseChatbotScreen(
    uiState: ChatSupportUiState,
    modifier: Modifier,
    onChatBotLoadedSuccess: () -> Unit,
    onCrossClick: () -> Unit
) {
    val context = LocalContext.current
    val deepConverseSDK = remember { mutableStateOf<DeepConverseSDK?>(null) }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so it runs once per entry into composition; later changes to uiState,
    // including medaData, do not rebuild the view.
    LaunchedEffect(Unit) {
        deepConverseSDK.value?.destroyView()
        val DCSDK = DeepConverseSDK(
            context,
            ChatSupportUiState.DOMAIN,
            ChatSupportUiState.BOTNAME,
            uiState.medaData
        )
        DCSDK.setLayoutParams(
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // Clearing the state on the main thread removes the AndroidView on the next recomposition
        // before the caller is told to close.
        DCSDK.setWebViewCallback {
            coroutineScope.launch {
                withContext(Dispatchers.Main) {
                    deepConverseSDK.value?.destroyView()
                    deepConverseSDK.value = null
                }
                onCrossClick()
            }
        }
        DCSDK.setWebViewLoadingCallback(object : DeepConverseSDK.WebViewLoadingCallback {
            override fun onUrlLoaded() {
                onChatBotLoadedSuccess()
            }

            override fun onUrlLoading() {
            }
        })
        DCSDK.load()
        // Stored only after load is started; this state write triggers the recomposition that
        // displays the view.
        deepConverseSDK.value = DCSDK
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The factory returns the existing SDK instance rather than creating one, so a null state
        // leaves the column empty.
        deepConverseSDK.value?.let {
            AndroidView(
                factory = { _ -> it },
                modifier = Modifier.fillMaxSize()
            )
        }
    }

    // Clean up the resources when the composable leaves the composition
    DisposableEffect(Unit) {
        onDispose {
            deepConverseSDK.value?.destroyView()
        }
    }
}
