/*
 * Renders an outlined text input whose text is owned by the caller. The public composable stacks
 * the field, an optional right-aligned counter line and an optional error-colored supporting line
 * in a Column. Typing and clearing are both reported through onTextChange. The private field keeps
 * its own focus flag in remembered state. That flag switches the label style and decides, together
 * with the text and the clearable switch, whether a clear icon appears. Four previews render
 * sample states inside the app theme.
 */
package com.torvilor.nhora.ui.components.textField

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.torvilor.netgearup.R
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.typography

/**
 * The modifier is applied to the inner field only, not to the surrounding Column, so width or
 * padding set by the caller does not reach the counter or supporting lines.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextFieldWithCountingCounter(
    modifier: Modifier = Modifier,
    text: String,
    label: String = "",
    supportingText: String? = "",
    counter: String = "",
    clearable: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    onTextChange: (text: String) -> Unit,
) {
    // Children are laid out top to bottom in a fixed order: field, then counter, then supporting
    // text. Each optional line is dropped entirely when its string is empty.
    Column {
        InputOutlinedTextField(
            modifier = modifier,
            text = text,
            label = label,
            counter = counter,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            clearable = clearable,
            onTextChange = onTextChange
        )
        // The counter is shown exactly as given, with no counting done here; for example "150 of
        // 200" appears right-aligned beneath the field.
        if (counter.isNotEmpty()) {
            Text(
                text = counter,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(id = R.dimen._4dp),
                        end = dimensionResource(id = R.dimen._16dp)
                    ),
                color = MaterialTheme.colorScheme.onSecondary,
                textAlign = TextAlign.End,
                style = typography.displaySmall,
            )
        }
        // isNullOrEmpty hides the line for both null and "" (the default). Passing that check
        // smart-casts supportingText to a non-null String for Text.
        if (!supportingText.isNullOrEmpty()) {
            Text(
                text = supportingText,
                color = MaterialTheme.colorScheme.error,
                style = typography.displaySmall
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun InputOutlinedTextField(
    modifier: Modifier = Modifier,
    text: String,
    label: String = "",
    counter: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    clearable: Boolean = false,
    onTextChange: (text: String) -> Unit,
) {
    // Focus state is remembered per call site and starts false, so the label begins in labelSmall
    // and the clear icon stays hidden until the field gains focus.
    val isFocused = remember { mutableStateOf(false) }
    // All three conditions must hold. With clearable = true and text "", as in the last preview,
    // the icon is still not shown.
    val isClearIcon = clearable && text.isNotEmpty() && isFocused.value
    // onFocusChanged is chained after the caller's modifier, so focus changes update isFocused
    // regardless of what the caller supplied.
    val modifierCombined = modifier
        .onFocusChanged { isFocused.value = it.isFocused }

    // The shown value is always the caller's text. If onTextChange does not feed the new string
    // back as text, keystrokes have no visible effect; the previews pass {}, so their fields stay
    // fixed.
    OutlinedTextField(
        value = text,
        onValueChange = onTextChange,
        modifier = modifierCombined,
        enabled = true,
        readOnly = false,
        textStyle = typography.bodyMedium,
        label = {
            Text(
                text = label,
                style = if (isFocused.value) typography.displaySmall else typography.labelSmall
            )
        },
        trailingIcon = {
            if (isClearIcon) {
                // The trailingIcon slot is always supplied, but it emits nothing while isClearIcon
                // is false, so no icon space is drawn in that case.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_circlex),
                    contentDescription = "Clear text",
                    modifier = Modifier.clickable {
                        // Clearing does not reset any local state; it only asks the caller for "".
                        // Once that empty text comes back, isClearIcon turns false and the icon
                        // disappears on the next recomposition.
                        onTextChange("")
                    },
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._8dp)),
        colors = TextFieldDefaults.colors(
            focusedTextColor = MaterialTheme.colorScheme.onSurface,
            unfocusedTextColor = MaterialTheme.colorScheme.onSurface,
            focusedLabelColor = MaterialTheme.colorScheme.primary,
            unfocusedLabelColor = MaterialTheme.colorScheme.onSurface,
        ),
    )
}

@Preview
@Composable
fun FilledInputTextFieldPreview() {
    NetgearTheme {
        Column {
            // This call and the next differ only in text, so they show a filled field and an empty
            // one under the same defaults: no counter, no supporting line and no clear icon.
            TextFieldWithCountingCounter(
                text = "FULL",
                label = "ENABLED",
                onTextChange = {}
            )
            TextFieldWithCountingCounter(
                text = "",
                label = "DISABLED",
                onTextChange = {}
            )
        }
    }
}

@Preview
@Composable
fun InputTextFieldErrorPreview() {
    NetgearTheme {
        Column {
            // A non-empty supportingText is the only input that adds the error-colored line below
            // the field.
            TextFieldWithCountingCounter(
                text = "ERROR",
                label = "ERROR",
                onTextChange = {},
                supportingText = "ERROR SUPPORTING TEXT"
            )
        }
    }
}

@Preview
@Composable
fun InputTextFieldWithRemainingTextIndicationPreview() {
    NetgearTheme {
        Column {
            // Both calls set a counter, so the counter line appears whether the field holds text
            // or is empty.
            TextFieldWithCountingCounter(
                text = "ENABLED",
                label = "ENABLED",
                counter = "150 of 200",
                onTextChange = {}
            )
            TextFieldWithCountingCounter(
                text = "",
                label = "DISABLED",
                counter = "150 of 200",
                onTextChange = {}
            )
        }
    }
}

/**
 * The keyboard settings are passed straight through to OutlinedTextField. The second call enables
 * clearable, but its empty text keeps the clear icon hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun FilledInputTextFieldWithRemainingTextIndicationPreview() {
    NetgearTheme {
        Column {
            TextFieldWithCountingCounter(
                text = "FULL",
                label = "ENABLED",
                counter = "150 of 200",
                supportingText = "ERROR",
                onTextChange = {},
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {}
                )
            )
            TextFieldWithCountingCounter(
                text = "",
                label = "DISABLED",
                counter = "150 of 200",
                onTextChange = {},
                supportingText = "ERROR",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {}
                ),
                clearable = true
            )
        }
    }
}
