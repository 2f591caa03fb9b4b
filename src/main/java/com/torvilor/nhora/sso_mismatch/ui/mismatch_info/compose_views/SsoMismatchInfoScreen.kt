/*
 * Renders a stateless screen that shows the text from SsoMismatchInfoScreenUiIState and offers
 * three actions. The caller supplies the state and three callbacks, and each button calls exactly
 * one of them. A title, subtitle and description sit at the top, and the three buttons sit at the
 * bottom.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_info.compose_views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.torvilor.netgearup.R
import com.torvilor.nhora.sso_mismatch.ui.components.buttons.CustomTextButton
import com.torvilor.nhora.sso_mismatch.ui.components.buttons.PrimaryButton
import com.torvilor.nhora.sso_mismatch.ui.components.buttons.SecondaryButton
import com.torvilor.nhora.sso_mismatch.ui.components.theme.NetgearThemeDark
import com.torvilor.nhora.sso_mismatch.ui.components.theme.typography
import com.torvilor.nhora.sso_mismatch.ui.mismatch_info.SsoMismatchInfoScreenUiIState

/**
 * Holds no state of its own, so whatever shows the screen decides what login, reset and continue
 * do and rebuilds this with a new uiState to change the text.
 */
@Composable
fun SsoMismatchInfoScreen(
    uiState: SsoMismatchInfoScreenUiIState,
    onLoginButtonClick: () -> Unit,
    onResetButtonClick: () -> Unit,
    onContinueButtonClick: () -> Unit
) {

    // fillMaxSize gives the column a fixed height for the weighted spacer below to share out. The
    // padding uses the same horizontal margin on both sides and leaves a large top inset above the
    // title.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(
                start = dimensionResource(id = R.dimen.screen_horizontal_margin),
                top = dimensionResource(id = R.dimen._112dp),
                end = dimensionResource(id = R.dimen.screen_horizontal_margin),
                bottom = dimensionResource(id = R.dimen.screen_bottom_margin),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The three texts appear in order: title, subtitle, then description. Each is drawn in
        // onPrimary over the background colour, with a small gap after the title and an
        // extra-large gap after the subtitle.
        Text(
            text = uiState.title,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onPrimary,
            style = typography.titleLarge,
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.content_margin_small)))
        Text(
            text = uiState.subTitle,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onPrimary,
            style = typography.headlineMedium,
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.content_margin_xlarge)))
        Text(
            text = uiState.description,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onPrimary,
            style = typography.bodyMedium,
        )

        // weight(1f) works here because the call sits inside the column's scope. The spacer takes
        // whatever height the texts and fixed spacers leave, which pushes the buttons to the
        // bottom edge above the bottom margin.
        Spacer(modifier = Modifier.weight(1f))
        // Button labels come from string resources rather than from uiState, so they stay the same
        // whatever state is passed in. All three buttons share one height resource and have 16dp
        // gaps between them.
        PrimaryButton(
            onCtaClicked = { onLoginButtonClick() },
            text = stringResource(R.string.sso_mismatch_info_primary_cta_text),
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen._56dp))
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._16dp)))
        SecondaryButton(
            onCtaClicked = { onResetButtonClick() },
            text = stringResource(R.string.sso_mismatch_info_secondary_cta_text),
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen._56dp))
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._16dp)))
        CustomTextButton(
            onCtaClicked = { onContinueButtonClick() },
            text = stringResource(R.string.sso_mismatch_info_tertiary_cta_text),
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen._56dp))
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SSOResetScreenPreview() {
    NetgearThemeDark {
    }
}
