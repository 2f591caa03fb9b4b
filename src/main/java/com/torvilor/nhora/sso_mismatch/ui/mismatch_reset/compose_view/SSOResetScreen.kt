/*
 * Draws a full-screen Compose page for the SSO mismatch reset: a header with a back arrow, a title
 * and description built from the app name, and two full-width buttons pushed to the bottom. The
 * screen holds no state. It only hands three caller callbacks to its controls: the header arrow
 * calls onBackClick, the primary button calls onRestClick and the secondary button calls
 * onGoBackClick. A preview renders it in the dark theme with empty callbacks.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_reset.compose_view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torvilor.netgearup.R
import com.torvilor.nhora.sso_mismatch.ui.components.buttons.PrimaryButton
import com.torvilor.nhora.sso_mismatch.ui.components.buttons.SecondaryButton
import com.torvilor.nhora.sso_mismatch.ui.components.theme.NetgearThemeDark
import com.torvilor.nhora.sso_mismatch.ui.components.theme.typography
import com.torvilor.nhora.sso_mismatch.ui.components.topbar.TopHeader

/**
 * The header arrow and the secondary button take separate callbacks, so the caller decides whether
 * they behave the same.
 */
@Composable
fun SSOResetScreen(
    onBackClick: () -> Unit,
    onGoBackClick: () -> Unit,
    onRestClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The info callback is a no-op and the info icon is hidden; only the back click is wired
        // to a caller.
        TopHeader(toolbarBackButtonVisible = true, toolbarInfoButtonVisible = false, onInfoIconClicked = {}, onBackIconClicked = onBackClick)
        // This column fills the height left under the header, which gives the weighted spacer room
        // to push the buttons down. spacedBy(16.dp) puts 16dp between every pair of children,
        // including on both sides of the spacers.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The app name fills the title's single format argument and comes from
            // com.clarisite.mobile.R, not from the screen's own R class.
            Text(
                text = stringResource(
                    R.string.reset_sso_mismatch_title,
                    stringResource(com.clarisite.mobile.R.string.app_name)
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen.content_margin_xlarge),
                        end = dimensionResource(R.dimen.content_margin_xlarge),
                        top = dimensionResource(R.dimen.content_margin_medium),
                        bottom = 0.dp
                    ),
                color = MaterialTheme.colorScheme.onPrimary,
                style = typography.titleLarge
            )

            // The app name is passed twice, so the description format can use it in two places. A
            // format string that asks for more arguments than given makes String.format throw.
            Text(
                text = stringResource(
                    R.string.reset_sso_mismatch_description,
                    stringResource(com.clarisite.mobile.R.string.app_name),
                    stringResource(com.clarisite.mobile.R.string.app_name)
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen.content_margin_xlarge),
                        end = dimensionResource(R.dimen.content_margin_xlarge),
                        top = 0.dp,
                        bottom = 0.dp
                    ),
                color = MaterialTheme.colorScheme.onPrimary,
                style = typography.bodyMedium
            )

            // With weight(1f) as the column's only weighted child, this spacer takes all leftover
            // height and pins the buttons to the bottom. When the text already fills the screen,
            // it shrinks to zero.
            Spacer(modifier = Modifier.weight(1f))

            // Height is set before padding, so the button stays 56dp tall with no vertical inset.
            // Its width is the full width less 32dp on each side. The colors are inverted: the
            // container uses onPrimary.
            PrimaryButton(
                onCtaClicked = onRestClick,
                text = stringResource(
                    R.string.reset_sso_mismatch_primary_button_title,
                    stringResource(com.clarisite.mobile.R.string.app_name)
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen._56dp))
                    .padding(
                        PaddingValues(
                            horizontal = dimensionResource(R.dimen._32dp),
                            vertical = 0.dp
                        )
                    ),
                containerColor = MaterialTheme.colorScheme.onPrimary,
                contentColor = MaterialTheme.colorScheme.tertiaryContainer
            )

            // The secondary button uses the same height and insets as the primary button so the
            // two line up.
            SecondaryButton(
                onCtaClicked = onGoBackClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen._56dp))
                    .padding(
                        PaddingValues(
                            horizontal = dimensionResource(R.dimen._32dp),
                            vertical = 0.dp
                        )
                    ),
                text = stringResource(R.string.reset_sso_mismatch_secondary_button_title),
                color = MaterialTheme.colorScheme.onPrimary,
            )
            // Together with the column's 16dp spacing, this leaves 32dp below the secondary
            // button.
            Spacer(modifier = Modifier.height(16.dp))
        }

    }
}

/**
 * The preview passes empty callbacks, so the buttons do nothing when tapped in the preview.
 */
@Preview(showBackground = true)
@Composable
fun SSOResetScreenPreview() {
    NetgearThemeDark {
        SSOResetScreen(onGoBackClick = {}, onBackClick = {}, onRestClick = {})
    }
}
