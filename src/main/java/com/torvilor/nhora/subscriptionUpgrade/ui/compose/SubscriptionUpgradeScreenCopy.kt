/*
 * Draws the top of the subscription upgrade screen from one drawable resource and two fixed
 * strings. It has no root layout of its own: the Box, the divider and the Column are emitted
 * straight into the caller's layout, so the caller decides how they stack.
 */
package com.torvilor.nhora.subscriptionUpgrade.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.torvilor.netgearup.R
import com.torvilor.nhora.sso_mismatch.ui.components.theme.typography

/**
 * Head of the upgrade offer: the given image over a divider, then the offer's title and what it
 * brings.
 */
@Composable
fun SubscriptionUpgradeScreenCopy(@DrawableRes image: Int) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // contentDescription is null, so accessibility services treat the image as decorative.
        Image(
            painter = painterResource(id = image),
            contentDescription = null,
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen._16dp))
                .align(Alignment.Center)
        )
    }
    HorizontalDivider(thickness = dimensionResource(R.dimen._1dp))
    // Children default to Alignment.Start, but both Text calls override it with
    // align(CenterHorizontally). spacedBy puts the _20dp gap only between the two texts, not above
    // or below them.
    Column(
        modifier = Modifier.padding(
            start = dimensionResource(id = R.dimen._20dp),
            top = dimensionResource(id = R.dimen._20dp),
            end = dimensionResource(id = R.dimen._20dp),
            bottom = dimensionResource(id = R.dimen._16dp)
        ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen._20dp), Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        // The colour comes from MaterialTheme while the type scale comes from the imported
        // typography object, so changing the theme's typography does not restyle this text.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(R.string.get_free_armor_plus),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = typography.headlineMedium.copy(fontWeight = FontWeight.Medium)
        )
        // Styled like the title but with headlineSmall and that style's own weight.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(R.string.armor_plus_gives_you_all),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = typography.headlineSmall
        )
    }
}
