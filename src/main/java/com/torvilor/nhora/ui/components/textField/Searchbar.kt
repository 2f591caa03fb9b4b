/*
 * A Material 3 search field whose text, focus, colour and keyboard handling are driven by the
 * caller and by a keyboard-visibility check. The caller owns the query: each edit goes out through
 * onTextChange and returns as the new text argument. rememberKeyboardVisibility listens to layout
 * passes of the host view and returns a boolean. SearchBarLayout clears focus whenever that
 * boolean is false, so closing the keyboard also unfocuses the field. A search starts from a tap
 * on the trailing icon or from the keyboard's Done action, and two previews show the empty and
 * filled states.
 */
package com.torvilor.nhora.ui.components.textField

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import com.torvilor.netgearup.R
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.typography

@Composable
fun SearchBarLayout(
    modifier: Modifier = Modifier,
    text: String,
    onTextChange: (String) -> Unit,
    onSearch: () -> Unit,
) {
    val focusManager = LocalFocusManager.current

    val focusRequester = remember { FocusRequester() }
    // Set only from onFocusChanged below, and read only to pick containerColor.
    val isSearchFocused = remember { mutableStateOf(false) }

    val keyboardController = LocalSoftwareKeyboardController.current
    val isKeyboardOpen = rememberKeyboardVisibility()



    // isBlank also counts whitespace, so text "" or "  " while focused gives a transparent
    // container, while "home network", or any text when unfocused, gives onBackground.
    val containerColor = if (text.isBlank() && isSearchFocused.value)
        Color.Transparent
    else
        MaterialTheme.colorScheme.onBackground
    // Drop focus once the soft keyboard has been dismissed
    LaunchedEffect(isKeyboardOpen) {
        // The effect restarts each time isKeyboardOpen changes, and it also runs on first
        // composition, while the value is still false, so focus is cleared at that point too.
        if (!isKeyboardOpen) {
            focusManager.clearFocus()
        }
    }
    // The field keeps no text of its own, so a typed character shows only after the caller passes
    // it back as text. Done hides the keyboard, clears focus and then calls onSearch, while an
    // icon tap calls only onSearch and leaves focus alone.
    TextField(
        value = text,
        onValueChange = { onTextChange(it) },
        modifier = modifier
            .focusRequester(focusRequester)
            .onFocusChanged { focusState ->
                isSearchFocused.value = focusState.isFocused
                if (!focusState.isFocused) {
                    focusManager.clearFocus()
                }
            },
        textStyle = typography.bodyMedium,
        placeholder = {
            Text(text = stringResource(id = R.string.search))
        },
        trailingIcon = {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_support_search),
                contentDescription = stringResource(id = R.string.search),
                modifier = Modifier.clickable { onSearch() },
                tint = Color.Unspecified
            )
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                keyboardController?.hide()
                focusManager.clearFocus()
                onSearch()
            }
        ),
        shape = androidx.compose.foundation.shape.RoundedCornerShape(
            dimensionResource(R.dimen._8dp)
        ),
        colors = TextFieldDefaults.colors(
            focusedTextColor = MaterialTheme.colorScheme.onSurface,
            unfocusedTextColor = MaterialTheme.colorScheme.onSurface,
            focusedContainerColor = containerColor,
            unfocusedContainerColor = containerColor,
            cursorColor = MaterialTheme.colorScheme.primary,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        )
    )
}

/**
 * Recomputed on every global layout pass of the current view, and each write to the state
 * recomposes the caller.
 */
@Composable
fun rememberKeyboardVisibility(): Boolean {
    val view = LocalView.current
    val isKeyboardVisible = remember { mutableStateOf(false) }

    // Keyed on view, so a new host view removes the old listener and registers a fresh one, and
    // onDispose removes it when the composable leaves composition.
    DisposableEffect(view) {
        // Treat the keyboard as open when it covers more than 15% of the root view
        val observer = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height
            // The keyboard's height is taken as the root height minus the bottom of the visible
            // frame: a root of 2000 px with a bottom of 1200 gives 800, above the 300 threshold,
            // so true; a bottom of 1950 gives 50, so false.
            val keypadHeight = screenHeight - rect.bottom
            isKeyboardVisible.value = keypadHeight > screenHeight * 0.15
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(observer)

        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(observer)
        }
    }

    // Stays false until the first layout callback runs.
    return isKeyboardVisible.value
}

@Preview
@Composable
fun SearchBarPreview() {
    NetgearTheme {
        SearchBarLayout(
            modifier = Modifier.height(dimensionResource(R.dimen._40dp)),
            text = "",
            onTextChange = {},
            onSearch = {},

        )
    }
}

@Preview
@Composable
fun SearchBarWithQueryPreview() {
    // With non-blank text the container uses onBackground whether or not the field is focused.
    NetgearTheme {
        SearchBarLayout(
            modifier = Modifier.height(dimensionResource(R.dimen._40dp)),
            text = "home network",
            onTextChange = {},
            onSearch = {},

        )
    }
}
