/*
 * Renders a white, elevated, full-width card with a title, a subtitle and one action, and sends
 * that action to the caller's onClick. RecommendationCardBody chooses between a borderless text
 * link and a full-width primary button based on showCta. The three previews wrap it in
 * NetgearTheme: two show the text link and one shows the button.
 */
package com.torvilor.nhora.ui.components.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues

import com.torvilor.netgearup.R
import com.torvilor.nhora.ui.components.button.PrimaryButton
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.typography

/**
 * clickableText is shown only when showCta is false. If it is null, orEmpty turns it into an empty
 * label rather than a crash. onClick is wired to whichever of the two buttons is shown.
 */
@Composable
fun RecommendationCardBody(
    titleText: String,
    subTitleText: String,
    clickableText: String? = "",
    showCta: Boolean = false,
    onClick: () -> Unit
) {
    // The horizontal padding insets the card from the screen edges, while the inner Column padding
    // keeps the text off the card's border.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen._16dp),
                end = dimensionResource(id = R.dimen._16dp)
            ),
        shape = MaterialTheme.shapes.medium.copy(CornerSize(dimensionResource(id = R.dimen._16dp))),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimensionResource(id = R.dimen._3dp)
        )
    ) {
        // spacedBy puts 8dp between each pair of children, so the title, subtitle and action are
        // evenly spaced from the top.
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen._8dp), Alignment.Top),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(dimensionResource(id = R.dimen._16dp))
        ) {
            Text(
                text = titleText,
                color = MaterialTheme.colorScheme.onSurface,
                style = typography.labelLarge
            )
            Text(
                text = subTitleText,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = typography.bodyMedium
            )
            // With showCta false (the default), a plain TextButton shows the caller's text.
            if (!showCta)
                TextButton(onClick =
                    onClick,
                    contentPadding = PaddingValues(0.dp)){
                    Text(text = clickableText.orEmpty())
                }
            else
                PrimaryButton(
                    onCtaClicked = onClick,
                    text = stringResource(id = R.string.install_netgear_app),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen._56dp))
                )
        }
    }
}

@Preview
@Composable
fun RecommendationCardSecurityOnTheGoPreview() {
    NetgearTheme {
        RecommendationCardBody(
            titleText = "Security On The Go",
            subTitleText = "Ensure your network is secure from anywhere using the NETGEAR app, both at home and on the go.",
            onClick = {},
            clickableText = "Learn more"
        )
    }
}

@Preview
@Composable
fun RecommendationCardNotificationPreview() {
    NetgearTheme {
        // Because showCta is true, the "Try Now" text here is never displayed; the preview shows
        // the resource label instead.
        RecommendationCardBody(
            titleText = "Get Alerts Directly",
            subTitleText = "Receive instant notifications about your network's status and performance.",
            onClick = {},
            clickableText = "Try Now",
            showCta = true
        )
    }
}

@Preview
@Composable
fun RecommendationCardGuestWifiPreview() {
    NetgearTheme {
        RecommendationCardBody(
            titleText = "Set Up Secure Guest Wi-Fi",
            subTitleText = "Shield your internet connection by setting up separate network for guests to use, that won't compromise your privacy.",
            onClick = {},
            clickableText = "Set Up Now"
        )
    }
}
