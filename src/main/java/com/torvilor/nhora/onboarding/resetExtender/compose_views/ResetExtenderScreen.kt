/*
 * Shows a fixed page of instructions for resetting an extender. From top to bottom it has a header
 * with only the back button, a title, a body text and an illustration. The screen keeps no state.
 * Its only input is onBackClick, which it hands straight to TopHeader, so the caller decides where
 * back goes. All texts, margins and the picture come from resources, so wording and spacing are
 * changed there.
 */
package com.torvilor.nhora.onboarding.resetExtender.compose_views

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torvilor.netgearup.R
import com.torvilor.nhora.sso_mismatch.ui.components.theme.NetgearThemeDark
import com.torvilor.nhora.sso_mismatch.ui.components.theme.typography
import com.torvilor.nhora.sso_mismatch.ui.components.topbar.TopHeader

@Composable
fun ResetExtenderScreen(onBackClick: () -> Unit) {
    // The outer column fills the screen and paints the theme background color behind both the
    // header and the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // onBackClick is passed by position as the fourth argument, so it relies on the parameter
        // order of TopHeader. The info button is hidden and its handler is empty.
        TopHeader(
            toolbarBackButtonVisible = true,
            toolbarInfoButtonVisible = false,
            onInfoIconClicked = { },
            onBackClick
        )
        // spacedBy(4.dp) adds 4 dp between the title, the body text and the image, on top of any
        // padding each of them sets.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Bottom padding is 0 dp, so the gap to the body text is only the 4 dp column spacing.
            Text(
                text = stringResource(R.string.reset_your_extender),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen.content_margin_xlarge),
                        top = dimensionResource(R.dimen.content_margin_xlarge),
                        end = dimensionResource(R.dimen.content_margin_xlarge),
                        bottom = 0.dp
                    ),
                color = MaterialTheme.colorScheme.onPrimary,
                style = typography.titleLarge
            )
            Text(
                text = stringResource(R.string.resetting_extender),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen.content_margin_xlarge),
                        top = 0.dp,
                        end = dimensionResource(R.dimen.content_margin_xlarge),
                        bottom = 0.dp
                    ),
                color = MaterialTheme.colorScheme.onPrimary,
                style = typography.bodyMedium
            )
            // Unlike the texts, the image has no horizontal margin. It has the same vertical
            // padding above and below.
            Image(
                painter = painterResource(R.drawable.reset_extender),
                contentDescription = "Reset Extender",
                modifier = Modifier.padding(
                    horizontal = 0.dp, vertical = dimensionResource(R.dimen._16dp)
                )
            )

        }
    }
}

/**
 * The preview wraps the screen in the dark theme because all colors are read from MaterialTheme.
 */
@Preview(showBackground = true)
@Composable
fun ResetExtenderScreenPreview() {
    NetgearThemeDark {
        ResetExtenderScreen(onBackClick = {})
    }
}
