package com.torvilor.nhora.subscriptionUpgrade.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.torvilor.netgearup.R
import com.torvilor.nhora.sso_mismatch.ui.components.theme.boxBackground
import com.torvilor.nhora.sso_mismatch.ui.components.theme.shapes
import com.torvilor.nhora.sso_mismatch.ui.components.theme.typography
import com.torvilor.nhora.subscriptionUpgrade.data.models.SubscriptionUpgradeFeaturesModel
import com.torvilor.nhora.subscriptionUpgrade.ui.viewmodel.SubscriptionUpgradeViewModel
import com.torvilor.nhora.ui.components.button.PrimaryButton
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.util.toAnnotatedStringFromHtml

@Composable
fun SubscriptionUpgrade(viewmodel: SubscriptionUpgradeViewModel) {
    // Passes only the API trigger down, so the section can be previewed without a view model.
    SubscriptionUpgradeSection(viewmodel::callSubscriptionUpgradeApi)
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SubscriptionUpgradeSection(callSubscriptionUpgradeApi: () -> Unit) {
    // Built on every recomposition because stringResource must be read inside composition; the
    // list is small and fixed at two entries.
    val featureList = listOf(
        SubscriptionUpgradeFeaturesModel(
            featureIcon = R.drawable.ic_security,
            featureText = stringResource(id = R.string.unlimited_vpn_helps)
        ),
        SubscriptionUpgradeFeaturesModel(
            featureIcon = R.drawable.ic_block,
            featureText = stringResource(id = R.string.unlimited_adblocker)
        )
    )
    // Held with remember only, so the tick is lost on configuration change or process recreation
    // and the user must agree again.
    var isChecked by remember { mutableStateOf(false) }
    // Providing null turns off the overscroll effect for everything inside, so the list shows no
    // stretch or glow when dragged past its ends.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Scrollable content area
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._8dp)),
                horizontalAlignment = Alignment.Start,
            ) {
                item {
                    SubscriptionUpgradeScreenCopy(R.drawable.ic_subscription_upgrade)
                }
                items(featureList) { featureListItem ->
                    Box(
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(R.dimen._20dp))
                            .fillMaxWidth()
                            .clip(shapes.medium)
                            .background(boxBackground),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Row(
                            modifier = Modifier.padding(
                                horizontal = dimensionResource(R.dimen._20dp),
                                vertical = dimensionResource(R.dimen._16dp),
                            ),
                            horizontalArrangement = Arrangement.spacedBy(
                                dimensionResource(R.dimen._12dp),
                                Alignment.Start
                            ),
                            verticalAlignment = Alignment.Top
                        ) {
                            Icon(
                                imageVector = ImageVector.vectorResource(featureListItem.featureIcon),
                                contentDescription = "",
                                tint = Color.Unspecified
                            )
                            Text(
                                text = featureListItem.featureText,
                                style = typography.bodyMedium,
                                textAlign = TextAlign.Start,
                                color = MaterialTheme.colorScheme.onSurface
                            )
                        }
                    }
                }
            }
            // Fixed bottom section
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen._20dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CustomAgreementCheckbox(
                    checked = isChecked,
                    onCheckedChange = { isChecked = it }
                )
                Spacer(Modifier.height(dimensionResource(R.dimen._16dp)))
                PrimaryButton(
                    onCtaClicked = {
                        if(isChecked) {
                            callSubscriptionUpgradeApi()
                        }
                    },
                    stringResource(R.string.upgrade_now),
                    modifier = Modifier
                        .padding(bottom = dimensionResource(R.dimen._24dp))
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen._56dp)),
                    enabled = isChecked
                )
            }
        }
    }
}

@Composable
fun CustomAgreementCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The drawable swaps with checked, so this icon alone shows the agreement state.
    val checkboxIcon = painterResource(
        if (checked) R.drawable.checked_ar_offer_terms else R.drawable.unchecked_upgrade_offer
    )

    // The price is passed as a fixed literal into the string's format argument, so the shown
    // amount changes only here, not with any value from the view model.
    val agreementText = stringResource(R.string.i_agree_that_aplus, "$149.99")
    // The resource holds HTML markup; converting it keeps styled spans such as bold text instead
    // of showing raw tags.
    val annotatedText = agreementText.toAnnotatedStringFromHtml()
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen._8dp),
                top = dimensionResource(R.dimen._12dp),
                end = dimensionResource(R.dimen._0dp),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only the 24dp icon is clickable; tapping the agreement text does not toggle the box.
        Icon(
            painter = checkboxIcon,
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen._24dp))
                .clickable {
                    // Reports the inverted value and lets the caller own the state, so the icon
                    // follows whatever the caller stores, not an internal flag.
                    onCheckedChange(!checked)
                },
            tint = Color.Unspecified,
        )
        Text(
            text = annotatedText,
            style = typography.bodySmall.copy(
                color = colorResource(R.color.ar_incentive_content_sub_text_color),
                lineHeight = dimensionResource(R.dimen._20dp).value.sp
            ),
            modifier = Modifier.padding(start = dimensionResource(R.dimen._8dp))
        )
    }
}

@Composable
fun SubscriptionUpgradeResultDialog(
    isSuccess: Boolean,
    body: AnnotatedString,
    onDismiss: () -> Unit,
    callReload: () -> Unit,
) {
    // Icon and title are both picked from isSuccess; the body comes from the caller, so it must
    // match the same outcome.
    val icon = if (isSuccess) R.drawable.ic_success_tick else R.drawable.ic_failure
    val title = if (isSuccess) {
        stringResource(id = R.string.subscription_upgrade_success_popup_header)
    } else {
        stringResource(id = R.string.subscription_upgrade_failure_popup_header)
    }
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen._16dp),
                    top = dimensionResource(R.dimen._16dp),
                    end = dimensionResource(R.dimen._16dp),
                    bottom = dimensionResource(R.dimen._8dp)
                ),
            shape = MaterialTheme.shapes.large,
            elevation = CardDefaults.cardElevation(
                defaultElevation = dimensionResource(R.dimen._3dp)
            )
        ) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.onBackground)
                        .padding(
                            start = dimensionResource(R.dimen._24dp),
                            top = dimensionResource(R.dimen._28dp),
                            end = dimensionResource(R.dimen._24dp),
                            bottom = dimensionResource(R.dimen._24dp)
                        ),
                    verticalArrangement = Arrangement.spacedBy(
                        dimensionResource(R.dimen._16dp),
                        Alignment.Top
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = "",
                        tint = Color.Unspecified
                    )
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        // Weight 1f lets the title column fill the row width so the centered title
                        // wraps within the card.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(
                                dimensionResource(R.dimen._8dp),
                                Alignment.Top
                            ),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = title,
                                color = MaterialTheme.colorScheme.onSurface,
                                style = typography.headlineSmall
                            )
                        }
                    }
                    Text(
                        text = body,
                        textAlign = TextAlign.Center,
                        style = typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSecondary
                    )
                    PrimaryButton(
                        onCtaClicked = {
                            callReload()
                            onDismiss()
                        },
                        text = stringResource(R.string.subscription_upgrade_popup_cta),
                        modifier = Modifier
                            .height(dimensionResource(R.dimen._56dp))
                            .fillMaxWidth()
                    )
                }
                // Declared after the column so it draws on top of the content at the top end
                // corner of the box.
                Icon(
                    painter = painterResource(R.drawable.ic_cross),
                    contentDescription = "",
                    modifier = Modifier
                        .clickable {
                            // Same order as the button, so closing with the cross also triggers
                            // the reload.
                            callReload()
                            onDismiss()
                        }
                        .align(Alignment.TopEnd)
                        .padding(all = dimensionResource(R.dimen._12dp)),
                    tint = Color.Unspecified
                )
            }
        }
    }
}

@Composable
@Preview
fun SuccessDialogPreview() {
    NetgearTheme {
        SubscriptionUpgradeResultDialog(
            isSuccess = true,
            body = AnnotatedString(stringResource(id = R.string.subscription_upgrade_success_popup_body)),
            onDismiss = {},
            callReload = {}
        )
    }
}

@Composable
@Preview
fun FailureDialogPreview() {
    NetgearTheme {
        SubscriptionUpgradeResultDialog(
            isSuccess = false,
            body = AnnotatedString(stringResource(id = R.string.subscription_upgrade_failure_popup_body)),
            onDismiss = {},
            callReload = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SubscriptionUpgradeSectionPreview() {
    NetgearTheme {
        // Empty lambda stands in for the API call so the layout renders in the preview.
        SubscriptionUpgradeSection {}
    }
}
