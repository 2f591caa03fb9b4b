/*
 * Holds composable lambdas for the subscription upgrade UI: a header that runs as a lazy-list
 * item, plus standalone samples of the result dialog (success and failure) and of the upgrade
 * section. Every callback passed by these samples is an empty lambda, so no interaction reaches
 * real logic. The success sample fills two placeholders in its description string with a fixed
 * price and date, while the failure sample uses its string as is. Both samples convert their
 * HTML-formatted string resource to annotated text with toAnnotatedStringFromHtml before passing
 * it as the dialog body.
 */
package com.torvilor.nhora.subscriptionUpgrade.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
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

import com.torvilor.nhora.sso_mismatch.ui.components.theme.typography
import com.torvilor.nhora.ui.util.toAnnotatedStringFromHtml

import com.torvilor.netgearup.R

/**
 * Marked internal, so these lambdas are visible only within this module.
 */
internal object SubscriptionUpgradeSingletons {

    /**
     * The LazyItemScope receiver means this lambda can only be invoked inside a lazy list item
     * block. It emits a centred logo, a 1dp divider and a column of two headline texts in that
     * order.
     */
    internal val upgradeOfferHeader: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // ContentScale.Crop fills the image bounds and trims the edges when the drawable's
            // aspect ratio differs from them.
            Image(
                painter = painterResource(id = R.drawable.ic_netgear_bd_logo),
                contentDescription = "Splash Background",
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen._16dp))
                    .align(Alignment.Center),
                contentScale = androidx.compose.ui.layout.ContentScale.Crop
            )
        }
        HorizontalDivider(
            thickness = dimensionResource(R.dimen._1dp)
        )
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen._20dp),
                top = dimensionResource(id = R.dimen._20dp),
                end = dimensionResource(id = R.dimen._20dp),
                bottom = dimensionResource(id = R.dimen._16dp)
            ),
            verticalArrangement = Arrangement.spacedBy(
                dimensionResource(id = R.dimen._20dp),
                Alignment.Top
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // Aligning this child to CenterHorizontally overrides the column's Start alignment for
            // it alone, and TextAlign.Center centres any wrapped lines within it.
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.get_free_armor_plus),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = typography.headlineMedium.copy(
                    fontWeight = FontWeight.Medium
                )
            )
            // This text sits 20dp below the heading because of the column's spacedBy arrangement.
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.armor_plus_gives_you_all),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = typography.headlineSmall
            )
        }
    }

    // ─── SubscriptionUpgradeResultDialog (success) ───────────────────────────────

    internal val successResultDialogSample: @Composable () -> Unit = {
        val cleanText = stringResource(
            R.string.subscription_upgrade_success_popup_description,
            "\$149.99",
            "Aug 20, 2026"
        ).toAnnotatedStringFromHtml()
        SubscriptionUpgradeResultDialog(
            isSuccess = true,
            body = cleanText,
            callReload = {},
            onDismiss = {}
        )
    }

    // ─── SubscriptionUpgradeResultDialog (failure) ───────────────────────────────

    internal val failureResultDialogSample: @Composable () -> Unit = {
        val cleanText = stringResource(R.string.subscription_upgrade_failure_popup_description)
            .toAnnotatedStringFromHtml()
        SubscriptionUpgradeResultDialog(
            isSuccess = false,
            body = cleanText,
            callReload = {},
            onDismiss = {}
        )
    }

    // ─── SubscriptionUpgradeSection ──────────────────────────────────────────────

    internal val upgradeSectionSample: @Composable () -> Unit = {
        SubscriptionUpgradeSection(callSubscriptionUpgradeApi = {})
    }
}
