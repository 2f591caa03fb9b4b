/*
 * Renders the screen shown after a reset attempt fails. From top to bottom it shows a back-only
 * header, a centered title, a router hero image, three explanatory paragraphs and a full-width
 * try-again button. The composable keeps no state of its own: it reads only heroImage from the UI
 * state and forwards back and try-again taps to the caller's callbacks, so navigation and retry
 * are decided outside it. A preview renders it in the dark theme with the default state and no-op
 * callbacks.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_unsuccessful.compose_views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.torvilor.netgearup.R
import com.torvilor.nhora.sso_mismatch.ui.components.RouterImageWithGlowEffects
import com.torvilor.nhora.sso_mismatch.ui.components.buttons.PrimaryButton
import com.torvilor.nhora.sso_mismatch.ui.components.theme.NetgearThemeDark
import com.torvilor.nhora.sso_mismatch.ui.components.theme.typography
import com.torvilor.nhora.sso_mismatch.ui.components.topbar.TopHeader
import com.torvilor.nhora.sso_mismatch.ui.mismatch_unsuccessful.SsoMismatchResetUnsuccessfulScreenUIState

/**
 * Stateless, so it recomposes only when uiState or the callbacks change. onBackClick goes to the
 * header's back icon, and handleTryAgainClick runs once per button tap.
 */
@Composable
fun SsoMismatchResetUnsuccessfulScreen(
    uiState: SsoMismatchResetUnsuccessfulScreenUIState,
    onBackClick: () -> Unit,
    handleTryAgainClick: () -> Unit,
) {
    // The outer column paints the theme background across the whole screen. The header sits
    // outside the padded inner column, so it spans the full width.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // The unnamed third argument gets an empty lambda, so that slot does nothing on this
        // screen. The info button is hidden anyway.
        TopHeader(toolbarBackButtonVisible = true, toolbarInfoButtonVisible = false, {}, onBackIconClicked = onBackClick)
        // fillMaxSize gives this column a bounded height. The weighted image box below needs that
        // bound to share out the space left over.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = dimensionResource(R.dimen.screen_horizontal_margin),
                    top = dimensionResource(R.dimen.content_margin_small),
                    end = dimensionResource(R.dimen.screen_horizontal_margin),
                    bottom = dimensionResource(R.dimen.screen_bottom_margin)
                )
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.reset_unsuccessful),
                style = typography.titleLarge,
                color = MaterialTheme.colorScheme.onPrimary,
                textAlign = TextAlign.Center
            )
            // The spacers above and below the image use the same dimension, so the hero image sits
            // evenly between the title and the text block.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._70dp)))

            // weight(1f) measures this box after all its fixed-height siblings and gives it only
            // the height that remains, capped at hero_image_height. The column does not scroll, so
            // on a short screen the image shrinks rather than pushing the try-again button off the
            // bottom.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(
                        max = dimensionResource(R.dimen.hero_image_height)
                    )
                    .padding(
                        vertical = dimensionResource(R.dimen._20dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The arguments are positional: the state's hero image, a background drawable, and
                // a fill modifier so the image takes the box's bounded area.
                RouterImageWithGlowEffects(
                    uiState.heroImage,
                    R.drawable.ic_modem_bg,
                    Modifier.fillMaxSize()
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._70dp)))

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.make_sure),
                style = typography.headlineMedium,
                color = MaterialTheme.colorScheme.onPrimary,
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._12dp)))
            // The three paragraphs use the same body style and full width. Only the spacing
            // between them differs.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.reset_unsuccessful_description1),
                style = typography.bodyMedium,
                color = MaterialTheme.colorScheme.onPrimary
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.content_margin_small)))

            // Second description text
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(
                    id = R.string.reset_unsuccessful_description2,
                    stringResource(id = com.clarisite.mobile.R.string.app_name)
                ),
                style = typography.bodyMedium,
                color = MaterialTheme.colorScheme.onPrimary
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._20dp)))

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.reset_unsuccessful_description),
                style = typography.bodyMedium,
                color = MaterialTheme.colorScheme.onPrimary
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.content_margin_xlarge)))

            // The click lambda is passed positionally as the first parameter. The fixed height
            // keeps the button from stretching inside the column.
            PrimaryButton(
                {
                    handleTryAgainClick()
                },
                text = stringResource(id = R.string.try_again),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen._56dp)),
            )

            // This spacer adds a gap below the button on top of the inner column's bottom padding.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16dp)))
        }
    }
}

/**
 * The preview needs no view model: the default UI state supplies the hero image, and the callbacks
 * do nothing.
 */
@Preview(showBackground = true)
@Composable
fun SsoMismatchResetUnsuccessfulScreenPreview() {
    // The dark theme wrapper supplies the MaterialTheme color scheme that the screen reads for its
    // background and onPrimary text.
    NetgearThemeDark {
        SsoMismatchResetUnsuccessfulScreen(
            uiState = SsoMismatchResetUnsuccessfulScreenUIState.defaultState, // Empty object for default state
            onBackClick = {},
            handleTryAgainClick = {}
        )
    }
}
