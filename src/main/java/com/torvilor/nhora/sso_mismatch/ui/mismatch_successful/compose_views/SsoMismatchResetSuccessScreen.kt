/*
 * Shows a full-screen Compose layout after a successful reset: a centered title and description, a
 * router hero image, and two full-width buttons below it. The state supplies only the hero image.
 * Both button clicks are passed back to the caller through the two lambdas, so navigation happens
 * elsewhere. A preview renders it in the dark theme with the default state and no-op handlers.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_successful.compose_views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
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
import com.torvilor.nhora.sso_mismatch.ui.components.buttons.SecondaryButton
import com.torvilor.nhora.sso_mismatch.ui.components.theme.NetgearThemeDark
import com.torvilor.nhora.sso_mismatch.ui.components.theme.typography
import com.torvilor.nhora.sso_mismatch.ui.mismatch_successful.SsoMismatchResetSuccessScreenUIState
import com.torvilor.nhora.ui.util.KeepScreenOn

/**
 * Stateless apart from its inputs. uiState is read only for heroImage, handleSetUpClick drives the
 * primary button and handleGoToDashboardClick drives the secondary one.
 */
@Composable
fun SsoMismatchResetSuccessScreen(
    uiState: SsoMismatchResetSuccessScreenUIState,
    handleSetUpClick: () -> Unit,
    handleGoToDashboardClick: () -> Unit
) {
    KeepScreenOn()
    // background comes before padding, so the background colour fills the whole screen including
    // the margins, while the content sits inside the padded area with a large top inset.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(
                start = dimensionResource(R.dimen.screen_horizontal_margin),
                top = dimensionResource(R.dimen._112dp),
                end = dimensionResource(R.dimen.screen_horizontal_margin),
                bottom = dimensionResource(R.dimen.screen_bottom_margin)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        Text(
            text = stringResource(R.string.reset_successful),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onPrimary,
            textAlign = TextAlign.Center,
            style = typography.titleLarge,
        )

        Spacer(Modifier.height(dimensionResource(R.dimen.content_margin_medium)))

        // Description, centered
        Text(
            text = stringResource(
                R.string.reset_successful_description,
                stringResource(com.clarisite.mobile.R.string.app_name)
            ),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onPrimary,
            textAlign = TextAlign.Center,
            style = typography.bodyMedium,
        )

        Spacer(Modifier.height(dimensionResource(R.dimen._70dp)))

        // weight(1f) gives this box all vertical space left after the fixed texts, spacers and
        // buttons, and heightIn then caps it at hero_image_height. When the leftover space exceeds
        // that cap, the surplus stays below the last spacer because of Arrangement.Top. On short
        // screens the weighted box shrinks first.
        Box(
            modifier = Modifier
                .weight(1f)
                .heightIn(max = dimensionResource(R.dimen.hero_image_height))
                .padding(vertical = dimensionResource(R.dimen._20dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // The hero image from the state is drawn with ic_modem_bg as its background drawable
            // and fills the box inside the box's vertical padding.
            RouterImageWithGlowEffects(
                uiState.heroImage,
                R.drawable.ic_modem_bg,
                Modifier.fillMaxSize()
            )
        }

        // Fixed gap between the image area and the buttons. It is not absorbed by the weighted
        // box.
        Spacer(Modifier.height(dimensionResource(R.dimen._100dp)))

        // Buttons
        PrimaryButton(
            onCtaClicked = handleSetUpClick,
            text = stringResource(R.string.sso_mismatch_reset_success_primary_cta_text),
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen._56dp))
        )

        Spacer(Modifier.height(dimensionResource(R.dimen._16dp))) // 16 (inter-button spacing)

        SecondaryButton(
            onCtaClicked = handleGoToDashboardClick,
            text = stringResource(R.string.go_to_dashboard),
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen._56dp))
        )

        // Trailing gap added on top of the column's bottom padding.
        Spacer(Modifier.height(dimensionResource(R.dimen._16dp)))
    }
}

@Preview(showBackground = true)
@Composable
fun SsoMismatchResetSuccessScreenPreview() {
    // The theme supplies the MaterialTheme colour scheme that the screen reads for its background
    // and its onPrimary text.
    NetgearThemeDark(
        content = {
            SsoMismatchResetSuccessScreen(
                uiState = SsoMismatchResetSuccessScreenUIState.defaultState,
                {}, {}
            )
        }
    )
}
